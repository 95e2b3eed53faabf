/*
 * Drives MainActivity under Robolectric and checks its pages, the Apply tiles, the intents sent to
 * launchers, the category grids and the icon-picker result. Each test gets a freshly set-up
 * activity from the field initialiser. The grid helper swipes to a page and drains the main looper
 * so the fragment's view exists, then finds that page's grid. install registers a fake activity
 * with the shadow package manager so that intent resolution sees the package. started pops the
 * next started activity recorded by the shadow application.
 */
package ak.launchers.themes.huawei.nova.nova4.nova3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ak.launchers.themes.huawei.nova.nova4.nova3.activity.MainActivity;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.ApplyLauncherFragment;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.IconFragmentAll;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.IconFragmentGames;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.IconFragmentLatest;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.IconFragmentMisc;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.IconFragmentPlay;
import ak.launchers.themes.huawei.nova.nova4.nova3.util.IconsProvider;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Each feature of the app, through MainActivity as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Expected fragment class for each pager position, in the same order as the titles checked
	 * below.
	 */
	private static final Class<?>[] PAGES = {ApplyLauncherFragment.class, IconFragmentAll.class,
			IconFragmentLatest.class, IconFragmentGames.class, IconFragmentPlay.class, IconFragmentMisc.class};
	/**
	 * String-array resource for each category page. Index 0 is the Apply page, which has no array,
	 * and the loops that read this start at 1.
	 */
	private static final int[] ICON_ARRAYS = {0, R.array.icon_pack, R.array.latesticons,
			R.array.gamesicons, R.array.playicons, R.array.miscicons};

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * setup runs create, start and resume, so the pager and its views exist before any test runs.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private GridView grid(int n) {
		return grid(activity, n);
	}

	/** Swipes to page n and returns its grid. */
	private static GridView grid(MainActivity activity, int n) {
		ViewPager pager = activity.findViewById(R.id.pager);
		pager.setCurrentItem(n);
		// Runs the pending pager work; without it the fragment for page n may have no view yet.
		shadowOf(Looper.getMainLooper()).idle();
		// After the idle, the adapter hands back the fragment it already holds for n, whose view
		// is on screen.
		View page = ((Fragment) pager.getAdapter().instantiateItem(pager, n)).getView();
		// The Apply page's grid has a different id from the icon pages' grids.
		return page.findViewById(n == 0 ? R.id.grid : R.id.icon_grid);
	}

	private void tap(int tile) {
		// Clicks with no view, passing the tile as both position and id.
		grid(0).performItemClick(null, tile, tile);
	}

	/** Gives pkg an activity that answers filter, as if that app were installed. */
	private void install(String pkg, IntentFilter filter) throws Exception {
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		// Both the activity and its filter must be registered before the app's package lookups or
		// intent resolution can find pkg.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
	}

	private void installLauncher(String pkg) throws Exception {
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		install(pkg, filter);
	}

	private Intent started() {
		// Gives null if nothing was started since the last call.
		return shadowOf(app).getNextStartedActivity();
	}

	private String string(int id) {
		return activity.getString(id);
	}

	@Test
	public void startShowsSixTitledPagesAndTwentyFourTiles() {
		ViewPager pager = activity.findViewById(R.id.pager);
		String[] titles = {"Apply", "All", "Latest", "Games", "Play", "Misc"};
		assertEquals(6, pager.getAdapter().getCount());
		for (int n = 0; n < 6; n++) {
			assertEquals(titles[n], pager.getAdapter().getPageTitle(n));
			// Swiping first means the class check below sees the fragment the pager made, not a
			// new one.
			grid(n);
			assertEquals(PAGES[n], pager.getAdapter().instantiateItem(pager, n).getClass());
		}
		assertNotNull(MainActivity.ads);
		assertEquals(24, grid(0).getAdapter().getCount());

		// The same fragment back from the back stack makes its view again: still 24 tiles.
		Fragment apply = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
		// Detaching and attaching with commitNow destroys the view and builds it again; the check
		// after it requires exactly 24 tiles, not a doubled list.
		activity.getSupportFragmentManager().beginTransaction().detach(apply).commitNow();
		activity.getSupportFragmentManager().beginTransaction().attach(apply).commitNow();
		assertEquals(24, grid(0).getAdapter().getCount());
	}

	@Test
	public void tileShowsItsLauncherAndRecycledRowShowsTheNewTile() {
		GridView grid = grid(0);
		// A null convertView makes the adapter inflate a new row; position 15 is the Nova tile.
		View row = grid.getAdapter().getView(15, null, grid);
		TextView title = row.findViewById(R.id.title);
		assertEquals(string(R.string.launcher_nova), title.getText().toString());
		assertEquals(activity.getResources().getColor(R.color.apply_launcher_text), title.getCurrentTextColor());
		// Only differs from a default TextView if a custom typeface was set.
		assertNotEquals(new TextView(activity).getTypeface(), title.getTypeface());
		assertEquals(R.drawable.ic_nova, shadowOf(((ImageView) row.findViewById(R.id.list_image)).getDrawable()).getCreatedFromResId());

		// Handing the row back as convertView must reuse that same view and rebind it to tile 0.
		assertEquals(row, grid.getAdapter().getView(0, row, grid));
		assertEquals(string(R.string.launcher_s9), title.getText().toString());
		assertEquals(R.drawable.ic_s9, shadowOf(((ImageView) row.findViewById(R.id.list_image)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void installedLauncherFoundByPackageGetsThePack() throws Exception {
		installLauncher("com.s9launcher.galaxy.launcher");
		tap(0);
		Intent launch = started();
		assertEquals("com.s9launcher.galaxy.launcher", launch.getComponent().getPackageName());
		assertEquals(string(R.string.package_name), launch.getStringExtra("apply_icon_pack"));
	}

	@Test
	public void themeActionIsAimedAtItsLauncher() {
		// Nova is not installed, yet the intent is recorded, because activity checking is off by
		// default in this shadow.
		tap(15);
		Intent theme = started();
		assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", theme.getAction());
		assertEquals("com.teslacoilsw.launcher", theme.getPackage());
		assertEquals("GO", theme.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE"));
		assertEquals(string(R.string.package_name), theme.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
	}

	@Test
	public void missingLauncherOpensItsStorePage() throws Exception {
		// With checking on, starting an intent that nothing resolves throws, so only the market:
		// intents answered by "store" can succeed.
		shadowOf(app).checkActivities(true);
		IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
		market.addCategory(Intent.CATEGORY_DEFAULT);
		market.addDataScheme("market");
		install("store", market);
		// Each row holds the tile, the string with its expected store URI and the expected toast
		// text.
		int[][] tiles = {{0, R.string.launcher_s9_package, R.string.s9_market},
				{3, R.string.launcher_aviate_market, R.string.aviate_market}};
		for (int[] tile : tiles) {
			tap(tile[0]);
			Intent store = started();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals(Uri.parse(string(tile[1])), store.getData());
			assertEquals(string(tile[2]), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void goLauncherGetsTheThemeBroadcastThenStarts() throws Exception {
		installLauncher("com.gau.go.launcherex");
		tap(19);
		// The first broadcast sent; the launch of the activity is checked separately after it.
		Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", broadcast.getAction());
		// The default of 0 makes a missing extra fail the check.
		assertEquals(1, broadcast.getIntExtra("type", 0));
		assertEquals(string(R.string.package_name), broadcast.getStringExtra("pkgname"));
		assertEquals("com.gau.go.launcherex", started().getComponent().getPackageName());
	}

	@Test
	public void adwTileFinishesTheActivity() {
		tap(6);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void eachCategoryShowsTheDrawablesOfItsArray() {
		for (int n = 1; n < 6; n++) {
			GridView grid = grid(n);
			String[] names = activity.getResources().getStringArray(ICON_ARRAYS[n]);
			assertEquals(names.length, grid.getAdapter().getCount());
			for (int i = 0; i < names.length; i++) {
				// Grid items are drawable ids; getIdentifier gives 0 for a name with no drawable.
				assertEquals(activity.getResources().getIdentifier(names[i], "drawable", activity.getPackageName()),
						grid.getAdapter().getItem(i));
			}
		}
	}

	@Test
	public void tappingAnIconReturnsItsProviderUri() throws Exception {
		for (int n = 1; n < 6; n++) {
			// A new activity for each page, since a pick finishes the activity it was made in.
			MainActivity picker = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
			GridView grid = grid(picker, n);
			grid.performItemClick(null, 1, 1);
			int id = (Integer) grid.getItemAtPosition(1);

			assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
			Uri uri = shadowOf(picker).getResultIntent().getData();
			// The authority is the provider's canonical class name and the path is the drawable
			// id.
			assertEquals("content://" + IconsProvider.class.getCanonicalName() + "/" + id, uri.toString());
			assertTrue(picker.isFinishing());
			// Reads the image back through the content resolver from the returned URI.
			Bitmap icon = BitmapFactory.decodeStream(picker.getContentResolver().openInputStream(uri));
			assertEquals(48, icon.getWidth());
			assertEquals(48, icon.getHeight());
			// The first pixel must match the resource decoded directly, so the right drawable was
			// served.
			assertEquals(BitmapFactory.decodeResource(picker.getResources(), id).getPixel(0, 0), icon.getPixel(0, 0));
		}
	}
}
