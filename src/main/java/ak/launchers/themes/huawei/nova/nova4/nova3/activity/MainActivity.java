/*
 * Builds the main screen as a ViewPager fed by a FragmentStatePagerAdapter, with one page for each
 * entry of the page_titles string array. getItem maps positions 0 to 4 to fixed fragments and
 * sends every higher position to the Misc grid. On every onCreate, a fresh Ads object is put in a
 * static field that the pages reach through the class.
 */
package ak.launchers.themes.huawei.nova.nova4.nova3.activity;

import ak.launchers.themes.huawei.nova.nova4.nova3.R;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.ApplyLauncherFragment;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.IconFragmentAll;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.IconFragmentGames;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.IconFragmentLatest;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.IconFragmentMisc;
import ak.launchers.themes.huawei.nova.nova4.nova3.fragment.IconFragmentPlay;
import ak.launchers.themes.huawei.nova.nova4.nova3.util.Ads;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The launcher activity: a pager of the Apply page and the five icon grids.
 */
public class MainActivity extends FragmentActivity {
	/**
	 * Static and replaced on each onCreate, so all pages, from any instance, share the most
	 * recently created Ads.
	 */
	public static Ads ads;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before any fragment, restored ones included, makes its view.
		ads = new Ads();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		final String[] titles = getResources().getStringArray(R.array.page_titles);
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				switch (position) {
					case 0: return new ApplyLauncherFragment();
					case 1: return new IconFragmentAll();
					case 2: return new IconFragmentLatest();
					case 3: return new IconFragmentGames();
					case 4: return new IconFragmentPlay();
					// Covers position 5 and beyond, so a titles array longer than six repeats the
					// Misc grid instead of failing.
					default: return new IconFragmentMisc();
				}
			}

			@Override
			public int getCount() {
				// The page count comes from the resource array, so titles and pages can only grow
				// together.
				return titles.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		});
	}
}
