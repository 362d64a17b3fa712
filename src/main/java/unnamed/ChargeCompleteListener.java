/*
 * When the boost animation ends, clears the shared cleaning flag, so the handler's message 2 and 3
 * loops stop reposting. It then records the saved minutes, the charge time and the use count
 * through the fragment's static helpers. It switches the fragment's panels and texts to the
 * finished state, draws a time as four digit images, and hands back to the handler.
 */
package unnamed;

import android.os.BatteryManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

class ChargeCompleteListener
        implements Animation.AnimationListener {

    final BatteryBoostFragment owner;

    ChargeCompleteListener(BatteryBoostFragment fragment) {
        this.owner = fragment;
    }

    public void onAnimationEnd(Animation animation) {
        BatteryBoostFragment.cleaning = false;
        // Saved minutes are the charge estimate scaled by savingPercent with integer math,
        // multiplying first so small values survive: 120 * 25 / 100 = 30.
        int minutes = this.owner.computeChargeMinutes(BatteryBoostFragment.charging)
                * BatteryBoostFragment.savingPercent / 100;
        BatteryBoostFragment.saveMinute(this.owner.getActivity(), minutes);
        BatteryBoostFragment.saveChargeTime(this.owner.getActivity(), true,
                System.currentTimeMillis());
        BatteryBoostFragment.incrementUseCount(this.owner.getActivity());
        this.owner.resultPanel.setVisibility(View.GONE);
        this.owner.savedText.setText("充电加速为您节省了"
                + minutes + "分钟");
        this.owner.boostButton.setText("已加速完成");
        int displayMinutes;
        // While the battery reports charging, the display shows the charge estimate; otherwise it
        // shows the remaining-time estimate for the mode computed by PowerSaveFragment.
        if (BatteryBoostFragment.batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING) {
            displayMinutes = this.owner.computeChargeMinutes(BatteryBoostFragment.charging);
        } else {
            displayMinutes = BatteryBoostFragment.estimateRemaining(this.owner
                    .getActivity(), PowerSaveFragment
                    .computeMode(this.owner.getActivity()));
        }
        // Splits the minutes into HH:MM digits, each used as an index into digitDrawables, which
        // must hold entries 0 to 9: 135 minutes gives 135/600=0, 135/60%10=2, 135%60/10=1,
        // 135%10=5, so 02:15.
        this.owner.hourTensDigit
                .setBackgroundDrawable(this.owner.digitDrawables[displayMinutes / 600]);
        this.owner.hourUnitsDigit
                .setBackgroundDrawable(this.owner.digitDrawables[displayMinutes / 60 % 10]);
        this.owner.minuteTensDigit
                .setBackgroundDrawable(this.owner.digitDrawables[displayMinutes % 60 / 10]);
        this.owner.minuteUnitsDigit
                .setBackgroundDrawable(this.owner.digitDrawables[displayMinutes % 10]);
        // The view starts offset by slideDownDistance on the y axis and moves to its resting place
        // over 300 ms, played once.
        TranslateAnimation slideIn = new TranslateAnimation(0.0F,
                0.0F, this.owner.slideDownDistance, 0.0F);
        slideIn.setDuration(300L);
        slideIn.setInterpolator(new LinearInterpolator());
        slideIn.setRepeatCount(0);
        // Panels switch before cleanPanel slides in. Message 0 then calls startAnimations.
        this.owner.boostPanel.setVisibility(View.GONE);
        this.owner.chargedPanel.setVisibility(View.VISIBLE);
        this.owner.cleanPanel.startAnimation(slideIn);
        this.owner.cleanPanel.setVisibility(View.VISIBLE);
        this.owner.handler.sendEmptyMessage(0);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
