/*
 * Base class for the app's Robolectric tests. resetProcessState runs before each test and restores
 * the static fields and the stored version. The static helpers start MainActivity and drive the
 * main looper, and they wait for work that background threads post to it. Other helpers build
 * battery broadcasts, register fake packages, find the pager's fragments and read a view's text or
 * background resource.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.brivelin.tool.batteryspeed.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric. The app keeps its state in static fields, which live as long as
 * the sandbox, so each test starts from the values of a fresh process of an installed version.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
	protected Context app;

	@Before
	public void resetProcessState() {
		app = RuntimeEnvironment.getApplication();
		BatteryBoostFragment.cleaning = false;
		BatteryBoostFragment.charging = false;
		BatteryBoostFragment.batteryStatus = 0;
		BatteryBoostFragment.batteryPercent = 0;
		RankingFragment.loading = false;
		PowerSaveFragment.currentMode = 0;
		ToastUtil.currentToast = null;
		// This version has started before; MainScreenTest's upgrade test starts from an older one.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("VERSION_CODE", 1).commit();
	}

	static MainActivity startMain() {
		// setup() takes the activity through create, start and resume; idle() then runs whatever
		// it posted.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return main;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Lets background threads post to the main looper until the condition holds. */
	static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// At most 500 rounds of 10 ms, about five seconds of real time. On timeout it returns
		// without failing, so callers must assert afterwards, as assertToast does.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}

	/** ToastUtil shows its toasts from a thread of their own. */
	static void assertToast(final String text) throws InterruptedException {
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	static Intent battery(int level, int status, int plugged) {
		// scale 100 makes level equal to the percent. status and plugged use the BatteryManager
		// values: status 2 charging, 3 discharging, 5 full; plugged 0 unplugged, 2 USB.
		return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
				.putExtra("status", status).putExtra("plugged", plugged);
	}

	static void install(String packageName, String label) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		// nonLocalizedLabel is what loadLabel returns, so the app shows this label for the
		// package.
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	@SuppressWarnings("unchecked")
	static <T> T fragment(MainActivity main, int index) {
		// FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>. A page that
		// has not been created yet gives null, and the caller chooses the type the result is cast
		// to.
		return (T) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.my_view_pager + ":" + index);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The name of the drawable resource that the view shows, such as digit4. */
	static String background(Activity activity, int id) {
		ShadowDrawable drawable = shadowOf(activity.findViewById(id).getBackground());
		// Works only for a background loaded from a resource; the entry name is the resource name
		// without package or type.
		return activity.getResources().getResourceEntryName(drawable.getCreatedFromResId());
	}
}
