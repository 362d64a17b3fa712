/*
 * Chains the boost result panel from an earlier animation into the tips view. When that animation
 * ends, it rewrites the fragment's three rows and starts a slide-in. The slide-in's listener,
 * TipsTransitionEndListener, hands control back to the fragment's handler. This code reads and
 * changes owner's view arrays and tickDrawable, so the fragment's views must already exist.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

class TipsTransitionListener
        implements Animation.AnimationListener {

    final BatteryBoostFragment owner;

    TipsTransitionListener(BatteryBoostFragment fragment) {
        this.owner = fragment;
    }

    /**
     * Prepares the tips view: icons hidden, rows showing the first three tips, and dots set to
     * tickDrawable. Then comes the same 300 ms slide-in as the hide path, and its end listener
     * always starts message 3. tips must hold at least three entries.
     */
    public void onAnimationEnd(Animation animation) {
        this.owner.cleanStatusText.setText("正在提升充电效率...");
        // Rows 0 to 2 of appIcons, appNames and appDots are used, so each array needs at least
        // three views.
        for (int j = 0; j < 3; j++) {
            this.owner.appIcons[j]
                    .setVisibility(View.GONE);
            this.owner.appNames[j]
                    .setText(BatteryBoostFragment.tips[j]);
            this.owner.appDots[j]
                    .setBackgroundDrawable(
                            this.owner.tickDrawable);
        }
        TranslateAnimation slideIn = new TranslateAnimation(0.0F,
                0.0F, this.owner.slideDownDistance, 0.0F);
        slideIn.setDuration(300L);
        slideIn.setInterpolator(new LinearInterpolator());
        // Runs once, so the end listener, and with it message 3, fires a single time.
        slideIn.setRepeatCount(0);
        slideIn.setAnimationListener(new TipsTransitionEndListener(
                this));
        this.owner.resultPanel.startAnimation(slideIn);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
