/*
 * Listens to the animation that hides the clean panel. Once that animation ends, the panel is
 * removed from layout and the result panel slides in. The slide-in is chained to
 * HideTransitionEndListener, which restarts the step loop.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

class HideTransitionListener
        implements Animation.AnimationListener {

    final BatteryBoostFragment owner;

    HideTransitionListener(BatteryBoostFragment fragment) {
        this.owner = fragment;
    }

    public void onAnimationEnd(Animation animation) {
        this.owner.cleanPanel.setVisibility(View.GONE);
        // Same 300 ms linear slide from the slideDownDistance offset as in ChargeCompleteListener,
        // played once.
        TranslateAnimation slideIn = new TranslateAnimation(0.0F,
                0.0F, this.owner.slideDownDistance, 0.0F);
        slideIn.setDuration(300L);
        slideIn.setInterpolator(new LinearInterpolator());
        slideIn.setRepeatCount(0);
        // The chained listener shows resultPanel when the slide starts and resets animationStep
        // when it ends.
        slideIn.setAnimationListener(new HideTransitionEndListener(
                this));
        this.owner.resultPanel.startAnimation(slideIn);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
