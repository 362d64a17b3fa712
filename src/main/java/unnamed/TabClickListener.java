/*
 * Tab click handler that switches the main pager to its tab, unless a boost is running, in which
 * case it shows a warning toast instead.
 */
package unnamed;

import android.view.View;

import com.brivelin.tool.batteryspeed.MainActivity;

public class TabClickListener implements View.OnClickListener {

	private final int tabIndex;
	final MainActivity activity;

	public TabClickListener(MainActivity activity, final int tabIndex) {
		this.activity = activity;
		this.tabIndex = tabIndex;
	}

	@Override
	public void onClick(View v) {
		if (BatteryBoostFragment.cleaning) {
			ToastUtil.show(activity, "正在启动充电加速，请勿做其他操作!");
		} else {
			final int currItem =  MainActivity.getViewPager(activity).getCurrentItem();
			// Clicking the tab that is already selected does nothing.
			if (currItem != tabIndex) {
				MainActivity.switchTab(activity, tabIndex, true);
			}
		}
	}
}
