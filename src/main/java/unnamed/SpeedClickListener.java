/*
 * Click handler for the speed-up screen, active only when a network is present. An already
 * activated screen just closes. Otherwise 50 points are spent to activate boosting and the texts
 * are updated, or, with fewer points, the balance is shown and the ad wall opens. Each branch
 * reports an Analytics event chosen by channel and index.
 */
package unnamed;

import android.view.View;

import com.brivelin.sdk.my.os.PointsManager;
import com.brivelin.sdk.my.os.ServiceManager;
import com.brivelin.tool.batteryspeed.MainActivity;
import com.brivelin.tool.batteryspeed.SpeedActivity;

public class SpeedClickListener implements View.OnClickListener {
	final SpeedActivity activity;
	private final int index;

	public SpeedClickListener(SpeedActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// true shows a toast when offline, and the click then does nothing else.
		if (DeviceUtil.checkNetwork(activity, true)) {
			if (SpeedActivity.isActivated(activity)) {
				activity.finish();
			} else {
				int points =  PointsManager.getInstance(activity).queryPoints();
				// 50 points is both the threshold and the cost, e.g. a balance of 70 leaves 20.
				if (points >= 50) {
					 PointsManager.getInstance(activity).spendPoints(50);
	                // Activation is saved before the texts change; the flag set below makes the
	                // next click only finish the activity.
	                BatteryBoostFragment.saveState(activity, true);
					 SpeedActivity.getTitleText(activity).setText("恭喜您！已成功激活充电加速功能");
					 SpeedActivity.getSubtitleText(activity).setText("请尽情体验充电加速吧！");
					 SpeedActivity.getActionButton(activity).setText("我知道了");
					SpeedActivity.setActivated(activity, true);
					 if (MainActivity.isOfficialChannel(activity)) {
						 // On the official channel, index -1 reports a separate event name.
						 if (index == -1) {
							 Analytics.onEvent(activity, "onClickSpeedUpdateOK2");
						 } else {
							 Analytics.onEvent(activity, "onClickSpeedUpdateOK");
						 }
					 } else {
						 Analytics.onEvent(activity, "onClickSpeedDialogOK");
					 }
				} else {
					ToastUtil.showLong(activity, "当前积分" + points);
					 ServiceManager.getInstance(activity).showAdWall();
					 if (MainActivity.isOfficialChannel(activity)) {
						 Analytics.onEvent(activity, "onClickSpeedUpdateAdwall");
					 } else {
						 Analytics.onEvent(activity, "onClickSpeedDialogAdwall");
					 }
				}
			}
		}
	}
}
