/*
 * Routes the fragment's UI messages on the handler's thread. Messages 0 and 1 delegate to the
 * fragment, and messages 2 and 3 run the step loops. The first three steps of each loop spin a
 * dot, and later steps scroll three text rows. The app loop ends by starting the background task
 * and hiding the boost panel, and the tips loop ends by hiding the result panel. A loop halts at
 * its current step once cleaning is cleared.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Drives the boost animation. Message 2 steps through the app list and message 3 through tips, and
 * each re-posts itself while cleaning is set. animationStep is the shared step index.
 */
class SpeedAnimationHandler extends Handler
{
    final BatteryBoostFragment owner;

    SpeedAnimationHandler(BatteryBoostFragment fragment)
    {
        this.owner = fragment;
    }

    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        switch (msg.what)
        {
            // Posted by ChargeCompleteListener after it switches the panels.
            case 0:
                this.owner.startAnimations();
                break;

            case 1:
                this.owner.showCleanResult();
                break;

            case 2:
                // Checked before the step ranges, so the list size sets the end: with 3 apps,
                // steps 0 to 2 spin dots and step 3 finishes. The break skips both the increment
                // and the repost, so the loop ends here.
                if (BatteryBoostFragment.animationStep == this.owner.appNameList.size())
                {
                    this.owner.appDots[2].clearAnimation();
                    this.owner.appDots[2].setBackground(this.owner.arrowDrawable);
                    this.owner.startBackgroundTask();
                    this.owner.hideBoostPanel();
                    break;
                }
                // Steps 0 to 2 each map to one dot; the dot of the previous step stops and shows
                // the arrow.
                if (BatteryBoostFragment.animationStep < 3)
                {
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    rotateAnimation.setDuration(300L);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    // Dots 0 and 1 turn once in 300 ms. Dot 2 spins until the finishing branch
                    // clears it.
                    rotateAnimation.setRepeatCount(BatteryBoostFragment.animationStep < 2 ? 0 : Animation.INFINITE);
                    this.owner.appDots[BatteryBoostFragment.animationStep].startAnimation(rotateAnimation);
                    if (BatteryBoostFragment.animationStep > 0)
                    {
                        this.owner.appDots[BatteryBoostFragment.animationStep - 1].clearAnimation();
                        this.owner.appDots[BatteryBoostFragment.animationStep - 1].setBackground(this.owner.arrowDrawable);
                    }
                }
                else
                {
                    // From step 3 the rows scroll: with 5 apps, step 3 shows apps 1 to 3 and step
                    // 4 shows apps 2 to 4. The size check above keeps the index below the list
                    // size. appIconList must be at least as long as appNameList.
                    this.owner.appIcons[0].setBackgroundDrawable((Drawable)this.owner.appIconList.get(BatteryBoostFragment.animationStep - 2));
                    this.owner.appNames[0].setText((CharSequence)this.owner.appNameList.get(BatteryBoostFragment.animationStep - 2));
                    this.owner.appIcons[1].setBackgroundDrawable((Drawable)this.owner.appIconList.get(BatteryBoostFragment.animationStep - 1));
                    this.owner.appNames[1].setText((CharSequence)this.owner.appNameList.get(BatteryBoostFragment.animationStep - 1));
                    this.owner.appIcons[2].setBackgroundDrawable((Drawable)this.owner.appIconList.get(BatteryBoostFragment.animationStep));
                    this.owner.appNames[2].setText((CharSequence)this.owner.appNameList.get(BatteryBoostFragment.animationStep));
                }
                // The step advances before the repost, so the next message handles the next app
                // 500 ms later. While cleaning is false, nothing is posted and the loop stops.
                BatteryBoostFragment.animationStep++;
                if (BatteryBoostFragment.cleaning)
                {
                    sendEmptyMessageDelayed(2, 500L);
                }
                break;

            case 3:
                // Ends once every tip has been shown; as in the app loop, the break leaves the
                // step unchanged and posts nothing.
                if (BatteryBoostFragment.animationStep == BatteryBoostFragment.tips.length)
                {
                    this.owner.appDots[2].clearAnimation();
                    this.owner.appDots[2].setBackground(this.owner.arrowDrawable);
                    this.owner.hideResultPanel();
                    break;
                }
                if (BatteryBoostFragment.animationStep < 3)
                {
                    // A 720-degree turn whose length comes from durations for this step. durations
                    // must have at least as many entries as tips, because the repost below reads
                    // it for each step up to tips.length - 1.
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 720.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    rotateAnimation.setDuration(BatteryBoostFragment.durations[BatteryBoostFragment.animationStep]);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setRepeatCount(BatteryBoostFragment.animationStep >= 2 ? Animation.INFINITE : 0);
                    this.owner.appDots[BatteryBoostFragment.animationStep].startAnimation(rotateAnimation);
                    if (BatteryBoostFragment.animationStep > 0)
                    {
                        this.owner.appDots[BatteryBoostFragment.animationStep - 1].clearAnimation();
                        this.owner.appDots[BatteryBoostFragment.animationStep - 1].setBackground(this.owner.arrowDrawable);
                    }
                }
                else
                {
                    // From step 3 the rows scroll through tips: step 3 shows tips 1 to 3.
                    this.owner.appNames[0].setText(BatteryBoostFragment.tips[BatteryBoostFragment.animationStep - 2]);
                    this.owner.appNames[1].setText(BatteryBoostFragment.tips[BatteryBoostFragment.animationStep - 1]);
                    this.owner.appNames[2].setText(BatteryBoostFragment.tips[BatteryBoostFragment.animationStep]);
                }
                // Unlike the app loop, the delay is read before the increment, so each step waits
                // its own duration before the next step runs.
                if (BatteryBoostFragment.cleaning)
                    sendEmptyMessageDelayed(3, BatteryBoostFragment.durations[BatteryBoostFragment.animationStep]);
                BatteryBoostFragment.animationStep++;
                break;

            default:
                break;
        }
    }
}
