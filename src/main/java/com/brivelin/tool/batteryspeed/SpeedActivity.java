/*
 * Shows the dialog_state layout with two messages chosen by the use count from
 * BatteryBoostFragment, and gives that count and the activity to a SpeedClickListener on the
 * button. The static accessors expose the private views and the activated flag to other classes.
 */
package com.brivelin.tool.batteryspeed;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import unnamed.BatteryBoostFragment;
import unnamed.Logger;
import unnamed.SpeedClickListener;

/**
 * 类描述 : 获取积分以激活此功能
 */
public class SpeedActivity extends MyActivity {
	private TextView titleText;
	private TextView subtitleText;
	private Button actionButton;
	private boolean activated = false;

	public static void setActivated(SpeedActivity activity, boolean activated) {
		activity.activated = activated;
	}

	public static boolean isActivated(SpeedActivity activity) {
		return activity.activated;
	}

	public static TextView getTitleText(SpeedActivity activity) {
		return activity.titleText;
	}

	public static TextView getSubtitleText(SpeedActivity activity) {
		return activity.subtitleText;
	}

	public static Button getActionButton(SpeedActivity activity) {
		return activity.actionButton;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.dialog_state);
		titleText = (TextView) findViewById(R$id.tv_state_1);
		subtitleText = (TextView) findViewById(R$id.tv_state_2);
		actionButton = (Button) findViewById(R$id.btn_state);
		int num = BatteryBoostFragment.getUseCount(this);
		Logger.logInfo(logTag, "version use " + num);
		// Only a count of exactly -1 selects the first pair of texts; any other value, 0 included,
		// selects the second.
		if (num == -1) {
			titleText.setText("程序已升级成功，请重新获取");
			subtitleText.setText("50积分，激活此功能");
		}else{
			titleText.setText("亲，免费获取50积分");
			subtitleText.setText("可激活此功能");
		}
		actionButton.setText("获取积分激活");
		// The listener gets the count read above, not a fresh one.
		actionButton.setOnClickListener(new SpeedClickListener(this, num));
	}
}
