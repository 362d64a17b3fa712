/*
 * Pager adapter serving tab fragments and page titles from two parallel lists supplied by the
 * caller.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brivelin.tool.batteryspeed.MainActivity;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

	private List fragments;
	private List titles;
	final MainActivity activity;

	public MainPagerAdapter(MainActivity activity, FragmentManager fm, List fragments, List titles) {
		super(fm);
		this.activity = activity;
		this.fragments = fragments;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		// A null list yields zero pages.
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public Fragment getItem(int index) {
		// Each element must be a BaseTabFragment, or the cast throws; index must be below
		// getCount.
		return fragments == null || fragments.size() == 0 ? null : (BaseTabFragment) fragments.get(index);
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		// A title list shorter than the fragment list leaves the extra pages blank, e.g. 3
		// fragments and 2 titles give page 2 an empty title.
		return titles.size() > position ? (String) titles.get(position) : "";
	}
}
