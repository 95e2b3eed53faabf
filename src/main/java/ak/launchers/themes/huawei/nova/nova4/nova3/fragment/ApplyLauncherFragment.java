/*
 * Shows a grid of home-screen launchers and, when a tile is tapped, tries to pass this app's
 * package name to that launcher or, if the launcher cannot be reached, opens a fallback URI and
 * shows a hint. onCreateView inflates the layout, loads a banner and keeps the grid.
 * onActivityCreated then fills the index list, binds it through ApplyLauncherAdapter and sets the
 * click listener, so it relies on gridView already being set. Each tap is routed by grid position
 * to one of 24 cases. Each case uses a PackageManager launch intent, a custom action caught on
 * ActivityNotFoundException, an explicit component, or a broadcast followed by a launch.
 */
package ak.launchers.themes.huawei.nova.nova4.nova3.fragment;

import ak.launchers.themes.huawei.nova.nova4.nova3.R;
import ak.launchers.themes.huawei.nova.nova4.nova3.activity.MainActivity;
import ak.launchers.themes.huawei.nova.nova4.nova3.adapter.ApplyLauncherAdapter;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ApplyLauncherFragment extends Fragment {
	public Toolbar toolbar;
	Button btnCancel;
	/**
	 * The reference is final and stays the same for the fragment's lifetime. Only its contents
	 * change, and they are refilled on every onActivityCreated before the list is handed to a new
	 * adapter.
	 */
	final List<Integer> applyLauncher = new ArrayList<Integer>();
	/**
	 * Set in onCreateView and read in onActivityCreated. It is null until the view has been
	 * inflated, so binding it any earlier would throw.
	 */
	GridView gridView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent because the returned view is attached to the container by the
		// fragment framework itself.
		View rootView = inflater.inflate(R.layout.apply_launcher_behind, null);

		RelativeLayout adView = rootView.findViewById(R.id.adView);
		// MainActivity.ads is a static field read directly here, so it must already be set before
		// this fragment's view is built, or this line throws.
		MainActivity.ads.loadBanner(adView);

		// The grid is only looked up here. The adapter and listener are attached later, once the
		// host activity exists and getActivity() can supply a context.
		gridView = rootView.findViewById(R.id.grid);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The Fragment superclass requires this call and throws if a subclass skips it.
		super.onActivityCreated(savedInstanceState);

		// Each entry equals its own index, and the click handler switches on the grid position.
		// The adapter shows one tile per entry, so entry n must stay at index n and match case n
		// below. Adding or reordering a launcher means changing this list, the adapter's tiles and
		// the switch together. This runs again whenever the view is made again, so it starts empty.
		applyLauncher.clear();
		applyLauncher.add(0);
		applyLauncher.add(1);
		applyLauncher.add(2);
		applyLauncher.add(3);
		applyLauncher.add(4);
		applyLauncher.add(5);
		applyLauncher.add(6);
		applyLauncher.add(7);
		applyLauncher.add(8);
		applyLauncher.add(9);
		applyLauncher.add(10);
		applyLauncher.add(11);
		applyLauncher.add(12);
		applyLauncher.add(13);
		applyLauncher.add(14);
		applyLauncher.add(15);
		applyLauncher.add(16);
		applyLauncher.add(17);
		applyLauncher.add(18);
		applyLauncher.add(19);
		applyLauncher.add(20);
		applyLauncher.add(21);
		applyLauncher.add(22);
		applyLauncher.add(23);

		// A new adapter is built on each pass using the activity as its context, so a recreated
		// view never reuses a stale adapter.
		gridView.setAdapter(new ApplyLauncherAdapter(getActivity(),
				applyLauncher));

		// The listener reads the tapped position, not the list value. It works only because entry
		// n equals n, as the comment above describes.
		gridView.setOnItemClickListener(new ItemClickListener());
	}

	/**
	 * Kept as an inner, non-static class so it can call the enclosing fragment's getActivity(),
	 * getResources() and startActivity().
	 */
	class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, final View view, int position,
				long id) {
			// There is no default branch, so any position past 23 does nothing. For example,
			// tapping the fifth tile gives position 4, which runs case 4.
			switch (position) {
				case 0: {
					PackageManager manager = getActivity().getPackageManager();
					// getLaunchIntentForPackage returns null when the package is not installed or
					// has no launchable activity. That null is the only signal used to choose
					// between applying and falling back.
					Intent intent = manager
							.getLaunchIntentForPackage("com.s9launcher.galaxy.launcher");
					if (intent != null) {
						// Every launch-intent case below uses this same extra key and the same
						// package_name resource value. Only the target package and the fallback
						// resource ids change from case to case.
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						// Fallback path: an ACTION_VIEW intent whose URI comes from a string
						// resource. This second startActivity sits outside any try, so it needs
						// some app on the device that handles that URI.
						Intent s9Market = new Intent(Intent.ACTION_VIEW);
						s9Market.setData(Uri.parse(getResources().getString(
								R.string.launcher_s9_package)));
						startActivity(s9Market);
						// The hint toast is shown after the view intent is started, so it appears
						// over whatever screen opens.
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.s9_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				// Same flow as case 0, with a different target package and different fallback and
				// hint resources.
				case 1: {
					PackageManager manager = getActivity().getPackageManager();
					Intent intent = manager
							.getLaunchIntentForPackage("com.mi.android.globallauncher");
					if (intent != null) {
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						Intent pocoMarket = new Intent(Intent.ACTION_VIEW);
						pocoMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_poco_package)));
						startActivity(pocoMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.poco_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 2: {
					PackageManager manager = getActivity().getPackageManager();
					Intent intent = manager
							.getLaunchIntentForPackage("launcher.pie.launcher");
					if (intent != null) {
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						Intent pieMarket = new Intent(Intent.ACTION_VIEW);
						pieMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_pie_package)));
						startActivity(pieMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.pie_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 3: {
					// A custom action is not resolved ahead of time. Here the only way to learn
					// that the launcher is absent is the ActivityNotFoundException thrown by
					// startActivity.
					Intent i = new Intent("com.tul.aviate.SET_THEME");
					i.putExtra(
							"THEME_PACKAGE",
							getResources().getString(R.string.package_name));
					// Starts the target activity in a new task, so it does not join this app's
					// task. Some action cases below set this flag and some do not.
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						startActivity(i);
					} catch (ActivityNotFoundException e) {
						Intent aviateMarket = new Intent(Intent.ACTION_VIEW);
						aviateMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_aviate_market)));
						startActivity(aviateMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.aviate_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 4: {
					PackageManager manager = getActivity().getPackageManager();
					Intent intent = manager
							.getLaunchIntentForPackage("com.actionlauncher.playstore");
					if (intent != null) {
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						Intent alMarket = new Intent(Intent.ACTION_VIEW);
						alMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_al_market)));
						startActivity(alMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.al_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 5: {
					// This case sends getActivity().getPackageName(), the host app's package name
					// at runtime, rather than the package_name string resource that the other
					// cases use.
					Intent i = new Intent("com.anddoes.launcher.SET_THEME");
					i.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME",
							getActivity().getPackageName());
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						startActivity(i);
						// This confirmation is shown only when startActivity returns without
						// throwing. A missing launcher skips it and reaches the catch instead.
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.finish_apply),
								Toast.LENGTH_LONG).show();
					} catch (ActivityNotFoundException e) {
						Intent apexMarket = new Intent(Intent.ACTION_VIEW);
						apexMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_apex_market)));
						startActivity(apexMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.apex_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 6: {
					// Unlike case 3, no NEW_TASK flag is added, so the target activity opens in
					// this app's task.
					Intent i = new Intent("org.adw.launcher.one.SET_THEME");
					i.putExtra(
							"org.adw.launcher.one.theme.NAME",
							getResources().getString(R.string.package_name));
					try {
						startActivity(i);
					} catch (ActivityNotFoundException e) {
						Intent adwOneMarket = new Intent(Intent.ACTION_VIEW);
						adwOneMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_adw_one_market)));
						startActivity(adwOneMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.adw_one_market),
								Toast.LENGTH_SHORT).show();
					}
					// finish() runs after both branches, so the host activity closes whether the
					// launcher or the fallback was opened. Cases 7, 8 and 9 end the same way.
					getActivity().finish();
					break;
				}
				case 7: {
					// Same shape as case 6, using its own action, extra key and fallback
					// resources.
					Intent i = new Intent("org.adw.launcher.SET_THEME");
					i.putExtra(
							"org.adw.launcher.theme.NAME",
							getResources().getString(R.string.package_name));
					try {
						startActivity(i);
					} catch (ActivityNotFoundException e) {
						Intent adwTwoMarket = new Intent(Intent.ACTION_VIEW);
						adwTwoMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_adw_two_market)));
						startActivity(adwTwoMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.adw_two_market),
								Toast.LENGTH_SHORT).show();
					}
					getActivity().finish();
					break;
				}
				case 8: {
					// Same shape as cases 6 and 7, using its own action, extra key and fallback
					// resources.
					Intent i = new Intent("org.adwfreak.launcher.SET_THEME");
					i.putExtra("org.adwfreak.launcher.theme.NAME",
							getResources().getString(R.string.package_name));
					try {
						startActivity(i);
					} catch (ActivityNotFoundException e) {
						Intent adwExMarket = new Intent(Intent.ACTION_VIEW);
						adwExMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_adw_ex_market)));
						startActivity(adwExMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.adw_ex_market),
								Toast.LENGTH_SHORT).show();
					}
					getActivity().finish();
					break;
				}
				case 9: {
					// The same string serves as both the action and the extra key. The value is
					// still the package_name resource.
					Intent i = new Intent("com.google.android.launcher");
					i.putExtra("com.google.android.launcher",
							getResources().getString(R.string.package_name));
					try {
						startActivity(i);
					} catch (ActivityNotFoundException e) {
						Intent googleNowMarket = new Intent(Intent.ACTION_VIEW);
						googleNowMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_google_now_market)));
						startActivity(googleNowMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.google_now_market),
								Toast.LENGTH_SHORT).show();
					}
					getActivity().finish();
					break;
				}
				case 10: {
					// Same launch-intent flow as case 0, checked against its own package.
					PackageManager manager = getActivity().getPackageManager();
					Intent intent = manager
							.getLaunchIntentForPackage("com.powerpoint45.launcher");
					if (intent != null) {
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						Intent lucidMarket = new Intent(Intent.ACTION_VIEW);
						lucidMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_lucid_market)));
						startActivity(lucidMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.lucid_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 11: {
					PackageManager manager = getActivity().getPackageManager();
					Intent intent = manager
							.getLaunchIntentForPackage("com.campmobile.launcher");
					if (intent != null) {
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						Intent lineMarket = new Intent(Intent.ACTION_VIEW);
						lineMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_line_market)));
						startActivity(lineMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.line_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 12: {
					Intent i = new Intent(Intent.ACTION_MAIN);
					// An explicit ComponentName skips intent resolution. If that package or
					// activity class is not installed, startActivity throws
					// ActivityNotFoundException and the fallback runs.
					i.setComponent(new ComponentName("com.mobint.hololauncher",
							"com.mobint.hololauncher.SettingsActivity"));
					try {
						startActivity(i);
						// Uses finish_holo_apply rather than finish_apply. That is because this
						// case only opens the launcher's settings screen and sends no package name
						// with it.
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.finish_holo_apply),
								Toast.LENGTH_LONG).show();
					} catch (ActivityNotFoundException e) {
						Intent holoMarket = new Intent(Intent.ACTION_VIEW);
						holoMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_holo_market)));
						startActivity(holoMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.holo_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 13: {
					Intent i = new Intent(Intent.ACTION_MAIN);
					// Identical to case 12 except for the package and activity class, which sit
					// under a different package prefix.
					i.setComponent(new ComponentName(
							"com.mobint.hololauncher.hd",
							"com.mobint.hololauncher.hd.SettingsActivity"));
					try {
						startActivity(i);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.finish_holo_apply),
								Toast.LENGTH_LONG).show();
					} catch (ActivityNotFoundException e) {
						Intent holoHdMarket = new Intent(Intent.ACTION_VIEW);
						holoHdMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_holo_hd_market)));
						startActivity(holoHdMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.holo_hd_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 14: {
					// Same launch-intent flow as case 0, checked against its own package.
					PackageManager manager = getActivity().getPackageManager();
					Intent intent = manager
							.getLaunchIntentForPackage("com.jiubang.go.mini.launcher");
					if (intent != null) {
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						Intent miniMarket = new Intent(Intent.ACTION_VIEW);
						miniMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_mini_market)));
						startActivity(miniMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.mini_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 15: {
					Intent i = new Intent(
							"com.teslacoilsw.launcher.APPLY_ICON_THEME");
					// setPackage limits resolution to that single package, so no other app can
					// answer the action. If that package is absent, startActivity throws and the
					// fallback runs.
					i.setPackage("com.teslacoilsw.launcher");
					// Two extras travel with the action: a fixed type value "GO" and the
					// package_name resource as the package to apply.
					i.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE",
							"GO");
					i.putExtra(
							"com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE",
							getResources().getString(R.string.package_name));
					try {
						startActivity(i);
					} catch (ActivityNotFoundException e) {
						Intent novaMarket = new Intent(Intent.ACTION_VIEW);
						novaMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_nova_market)));
						startActivity(novaMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.nova_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 16: {
					PackageManager manager = getActivity().getPackageManager();
					// This package check only decides which branch runs. The work in the positive
					// branch is a broadcast, and the found launch intent is started afterwards.
					Intent intent = manager
							.getLaunchIntentForPackage("com.gtp.nextlauncher.trial");
					if (intent != null) {
						Intent i = new Intent(
								"com.gau.go.launcherex.MyThemes.mythemeaction");
						// The broadcast carries type 1 and the package name under "pkgname". It is
						// identical to the one case 19 sends.
						i.putExtra("type", 1);
						i.putExtra("pkgname",
								getResources().getString(R.string.package_name));
						// sendBroadcast does not throw when nobody receives it. The broadcast goes
						// out before the launcher is opened, so a receiver can act on it first.
						getActivity().sendBroadcast(i);
						Toast.makeText(getActivity().getBaseContext(),
								getResources().getString(R.string.finish_apply),
								Toast.LENGTH_LONG).show();
						// The launcher is started last, after the broadcast and the confirmation
						// toast.
						startActivity(intent);
					} else {
						Intent nextMarket = new Intent(Intent.ACTION_VIEW);
						nextMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_next_market)));
						startActivity(nextMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.next_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 17: {
					PackageManager manager = getActivity().getPackageManager();
					// Same launch-intent flow as case 0, checked against its own package.
					Intent intent = manager
							.getLaunchIntentForPackage("com.zeroteam.zerolauncher");
					if (intent != null) {
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						Intent zeroMarket = new Intent(Intent.ACTION_VIEW);
						zeroMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_zero_market)));
						startActivity(zeroMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.zero_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 18: {
					PackageManager manager = getActivity().getPackageManager();
					// Same launch-intent flow as case 0, checked against its own package.
					Intent intent = manager
							.getLaunchIntentForPackage("com.tsf.shell");
					if (intent != null) {
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						Intent tsfMarket = new Intent(Intent.ACTION_VIEW);
						tsfMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_tsf_market)));
						startActivity(tsfMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.tsf_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 19: {
					PackageManager manager = getActivity().getPackageManager();
					// Same broadcast-then-launch flow as case 16, but the presence check and the
					// launched app use a different package.
					Intent intent = manager
							.getLaunchIntentForPackage("com.gau.go.launcherex");
					if (intent != null) {
						Intent i = new Intent(
								"com.gau.go.launcherex.MyThemes.mythemeaction");
						i.putExtra("type", 1);
						i.putExtra("pkgname",
								getResources().getString(R.string.package_name));
						getActivity().sendBroadcast(i);
						Toast.makeText(getActivity().getBaseContext(),
								getResources().getString(R.string.finish_apply),
								Toast.LENGTH_LONG).show();
						startActivity(intent);
					} else {
						Intent goMarket = new Intent(Intent.ACTION_VIEW);
						goMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_go_market)));
						startActivity(goMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.go_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 20: {
					// Both extras carry the same value, the package_name resource: once as the
					// package and once as the name.
					Intent i = new Intent("com.kk.launcher.APPLY_ICON_THEME");
					i.putExtra("com.kk.launcher.theme.EXTRA_PKG",
							getResources().getString(R.string.package_name));
					i.putExtra("com.kk.launcher.theme.EXTRA_NAME",
							getResources().getString(R.string.package_name));
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						startActivity(i);
					} catch (ActivityNotFoundException e) {
						Intent kkMarket = new Intent(Intent.ACTION_VIEW);
						kkMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_kk_market)));
						startActivity(kkMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.kk_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 21: {
					PackageManager manager = getActivity().getPackageManager();
					// Cases 21 and 22 check two different packages. Each has its own fallback, so
					// having one installed does not satisfy the other.
					Intent intent = manager
							.getLaunchIntentForPackage("ginlemon.flowerfree");
					if (intent != null) {
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						Intent smartMarket = new Intent(Intent.ACTION_VIEW);
						smartMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_smart_market)));
						startActivity(smartMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.smart_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 22: {
					PackageManager manager = getActivity().getPackageManager();
					Intent intent = manager
							.getLaunchIntentForPackage("ginlemon.flowerpro");
					if (intent != null) {
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						Intent smartProMarket = new Intent(Intent.ACTION_VIEW);
						smartProMarket
								.setData(Uri.parse(getResources().getString(
										R.string.launcher_smartpro_market)));
						startActivity(smartProMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.smartpro_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
				case 23: {
					PackageManager manager = getActivity().getPackageManager();
					// This is the last case, so its index 23 must match the final entry added to
					// the list above. A tile added after it needs a new entry there and a new case
					// here.
					Intent intent = manager
							.getLaunchIntentForPackage("home.solo.launcher.free");
					if (intent != null) {
						intent.putExtra(
								"apply_icon_pack",
								getResources().getString(R.string.package_name));
						startActivity(intent);
					} else {
						Intent soloMarket = new Intent(Intent.ACTION_VIEW);
						soloMarket.setData(Uri.parse(getResources().getString(
								R.string.launcher_solo_market)));
						startActivity(soloMarket);
						Toast.makeText(
								getActivity().getBaseContext(),
								getResources().getString(R.string.solo_market),
								Toast.LENGTH_SHORT).show();
					}
					break;
				}
			}
		}
	}
}
