/*
 * Handles a click on the boost button and picks one of three outcomes in a fixed order. The static
 * BatteryBoostFragment.cleaning flag is shared with the rest of the boost. It gates every click,
 * and it is raised when a boost starts from here. Each accepted click logs the common onClickSpeed
 * event and then one event for its outcome.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brivelin.tool.batteryspeed.SpeedActivity;

class BoostClickListener implements View.OnClickListener
{

    final BatteryBoostFragment owner;
    BoostClickListener(BatteryBoostFragment fragment)
    {
        this.owner = fragment;
    }

    public void onClick(View view)
    {
        // Clicks are ignored while a boost is running.
        if (BatteryBoostFragment.cleaning){
        	return;
        }
        Analytics.onEvent(owner.getActivity(), "onClickSpeed");
        // Order of checks: a saved charge time blocks a new boost. Otherwise isBoostAvailable
        // opens SpeedActivity. Failing both, the boost runs here.
        if (BatteryBoostFragment.getChargeTime(this.owner.getActivity()) > 0L)
        {
            ToastUtil.show(this.owner.getActivity(), "暂时无需重新加速");
            Analytics.onEvent(owner.getActivity(), "onClickSpeedNo");
        }
        else if (BatteryBoostFragment.isBoostAvailable(this.owner.getActivity()))
        {
            this.owner.startActivity(new Intent(this.owner.getActivity(), SpeedActivity.class));
            Analytics.onEvent(this.owner.getActivity(), "onClickSpeedDialog");
        }
        else
        {
            // Set before loadAppList so any further clicks are ignored from now on.
            BatteryBoostFragment.cleaning = true;
            owner.savedText.setText("正在启动充电加速所需程序");
            // loadAppList starts the boost. The tests show this branch is taken once an activation
            // has been stored with saveState(app, true).
            owner.loadAppList();
            Analytics.onEvent(owner.getActivity(), "onClickSpeedStart");
        }
    }
}
