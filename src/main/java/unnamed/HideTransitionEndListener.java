/*
 * Finishes the hide transition. The result panel becomes visible as its slide-in starts, and when
 * the slide-in ends the handler's step loop restarts.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class HideTransitionEndListener
        implements Animation.AnimationListener {

    final HideTransitionListener parent;

    HideTransitionEndListener(HideTransitionListener listener) {
        this.parent = listener;
    }

    public void onAnimationEnd(Animation animation) {
        // Resets the shared step before posting, since both handler loops index dots, names and
        // tips by it.
        BatteryBoostFragment.animationStep = 0;
        // Three or more app names run the app-list loop (message 2); fewer fall back to the tips
        // loop (message 3).
        if (this.parent.owner.appNameList.size() >= 3) {
            this.parent.owner.handler.sendEmptyMessage(2);
        } else {
            this.parent.owner.handler.sendEmptyMessage(3);
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        this.parent.owner.resultPanel
                .setVisibility(View.VISIBLE);
    }
}
