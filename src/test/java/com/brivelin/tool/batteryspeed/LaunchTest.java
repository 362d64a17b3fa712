/*
 * Finds the launcher activity through the package manager instead of naming it. The test starts it
 * from a launcher intent and advances the main looper by 1.5 seconds. By then the splash must be
 * finishing and must have started another activity. That intent is used to build MainActivity,
 * whose title and selected ViewPager page are printed and checked.
 */
package com.brivelin.tool.batteryspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a launcher does and prints what the main screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherEntryShowsSplashThenBoostTab() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first activity matching MAIN and LAUNCHER for this package is used; if there is
        // none, get(0) throws and the test fails.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the intent the splash started, so whatever that intent carries reaches
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the tasks MainActivity posted during setup before the title and page are read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = (TextView) main.findViewById(unnamed.R.id.tv_title);
        int tab = MainActivity.getViewPager(main).getCurrentItem();
        System.out.println("Main screen: title " + title.getText() + ", tab " + tab + " selected");
        assertEquals("充电加速器", title.getText().toString());
        assertEquals(1, tab);
    }
}
