/*
 * Listener for the slide-in that ends the tips transition. It shows resultPanel as the slide
 * begins, and when the slide ends it resets animationStep and sends message 3 to the fragment's
 * handler.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class TipsTransitionEndListener
        implements Animation.AnimationListener {

    final TipsTransitionListener parent;

    TipsTransitionEndListener(TipsTransitionListener listener) {
        this.parent = listener;
    }

    public void onAnimationEnd(Animation animation) {
        // The step index starts at 0. This path always uses tips, whatever the app count.
        BatteryBoostFragment.animationStep = 0;
        this.parent.owner.handler.sendEmptyMessage(3);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        this.parent.owner.resultPanel
                .setVisibility(View.VISIBLE);
    }
}
