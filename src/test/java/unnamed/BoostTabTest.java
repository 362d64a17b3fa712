/*
 * Tests the boost tab of MainActivity, which is page 1. Several tests set BatteryBoostFragment's
 * static fields directly before calling its estimators, relying on AppTestSupport having reset
 * them. The boost tests click the button and wait in runBoost until the result panel shows. They
 * then advance the main looper with finishBoost until the cleaning flag drops, and check what was
 * stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.provider.Settings;

import com.brivelin.tool.batteryspeed.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;

public class BoostTabTest extends AppTestSupport {

	/**
	 * Reads the four digit views as their resource names with the digit prefix removed. They show
	 * hours and minutes, so 108 minutes appears as 0148.
	 */
	private static String digits(MainActivity main) {
		int[] ids = {R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4};
		StringBuilder shown = new StringBuilder();
		for (int id : ids) {
			shown.append(background(main, id).substring("digit".length()));
		}
		return shown.toString();
	}

	@Test
	public void batteryBroadcastShowsLevelStateAndTime() {
		// Sticky, and sent before the activity starts, so the receivers registered at start get it
		// at once.
		app.sendStickyBroadcast(battery(50, 2, 2));
		MainActivity main = startMain();
		assertEquals("50%", text(main, R.id.title));
		assertEquals("正在充电... 需时:", text(main, R.id.status));
		// Half used, charging on USB: 50 * 15 / 500 * 1.2 * 60 = 108 minutes.
		assertEquals("0148", digits(main));
		assertNotNull(main.findViewById(R.id.line_slider).getAnimation());
		// Half used turns the ring to -180; the sweep towards it starts from a full turn, drawn alone.
		final List<Float> sweeps = new ArrayList<>();
		((BatteryBoostFragment) fragment(main, 1)).ringView.draw(new Canvas() {
			@Override
			public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
				sweeps.add(sweepAngle);
			}
		});
		// Only drawArc calls are recorded; a single arc with sweep -360 is expected.
		assertEquals(Arrays.asList(-360f), sweeps);

		app.sendStickyBroadcast(battery(100, 5, 2));
		idle();
		assertEquals("已充满! 可用时长:", text(main, R.id.status));
		assertNull(main.findViewById(R.id.line_slider).getAnimation());

		BatteryBoostFragment.baseOffset = 10;
		app.sendStickyBroadcast(battery(50, 3, 0));
		idle();
		// The sum below, 2192, times 50 / 100 gives 1096 minutes, shown as 18 h 16 min.
		assertEquals("正在耗电... 可用:", text(main, R.id.status));
		// Mobile network, so mode 0; no brightness setting reads 0: (1800 + 10 + 382) * 50 / 100.
		assertEquals("1816", digits(main));
	}

	@Test
	public void estimateRemainingTakesModeBaseAndBrightness() {
		MainActivity main = startMain();
		Settings.System.putInt(main.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 55);
		BatteryBoostFragment.baseOffset = 10;
		BatteryBoostFragment.batteryPercent = 100;
		// At full battery with baseOffset 10 and brightness 55, modes 1, 2 and 3 add 190, 700 and
		// 1000 minutes over mode 0. Mode 4 gives the same result as mode 1.
		assertEquals(2110, BatteryBoostFragment.estimateRemaining(main, 0));
		assertEquals(2300, BatteryBoostFragment.estimateRemaining(main, 1));
		assertEquals(2810, BatteryBoostFragment.estimateRemaining(main, 2));
		assertEquals(3110, BatteryBoostFragment.estimateRemaining(main, 3));
		assertEquals(2300, BatteryBoostFragment.estimateRemaining(main, 4));
	}

	@Test
	public void chargeMinutesDependOnChargerAndBoost() {
		MainActivity main = startMain();
		BatteryBoostFragment fragment = fragment(main, 1);
		BatteryBoostFragment.usedPercent = 50;
		BatteryBoostFragment.savingPercent = 30;
		// With half the battery used, true (the USB case) gives 108 minutes and false gives 67. A
		// stored boost brings the true case down to 75.
		assertEquals(108, fragment.computeChargeMinutes(true));
		assertEquals(67, fragment.computeChargeMinutes(false));
		BatteryBoostFragment.saveChargeTime(main, true, 0);
		assertEquals(75, fragment.computeChargeMinutes(true));
	}

	@Test
	public void useCountRisesPerBoostAndResetsBelowZero() {
		// The count starts at 0 and resetUseCount sets it to -1, so the next boost brings it back
		// to 0 instead of 1.
		assertEquals(0, BatteryBoostFragment.getUseCount(app));
		BatteryBoostFragment.incrementUseCount(app);
		assertEquals(1, BatteryBoostFragment.getUseCount(app));
		BatteryBoostFragment.resetUseCount(app);
		assertEquals(-1, BatteryBoostFragment.getUseCount(app));
		BatteryBoostFragment.incrementUseCount(app);
		assertEquals(0, BatteryBoostFragment.getUseCount(app));
	}

	private static void runBoost(MainActivity main) throws InterruptedException {
		main.findViewById(R.id.boost_btn).performClick();
		// Waits for both the cleaning flag and the visible result panel, because the boost reaches
		// them through the app loader and posted work.
		await(() -> BatteryBoostFragment.cleaning && main.findViewById(R.id.boost_result_holder).isShown());
		assertTrue(BatteryBoostFragment.cleaning);
	}

	private static void finishBoost() {
		// Up to 100 steps of 500 ms, 50 s of looper time in all, stopping as soon as cleaning
		// drops.
		for (int i = 0; i < 100 && BatteryBoostFragment.cleaning; i++) {
			idleFor(500);
		}
		assertFalse(BatteryBoostFragment.cleaning);
	}

	@Test
	public void boostCleansRunningAppsAndStoresTheSavedTime() throws Exception {
		ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
		// Four running processes, of which only the three installed packages have labels. The
		// check below expects those three in the rows.
		for (String name : new String[] {"com.example.video", "com.example.chat", "com.example.maps", "android.process.media"}) {
			processes.add(new ActivityManager.RunningAppProcessInfo(name, 1, new String[] {name}));
		}
		shadowOf(manager).setProcesses(processes);
		install("com.example.video", "Video");
		install("com.example.chat", "Chat");
		install("com.example.maps", "Maps");
		// A stored activation makes the click run the boost instead of opening SpeedActivity.
		BatteryBoostFragment.saveState(app, true);
		MainActivity main = startMain();

		runBoost(main);
		assertEquals("正在清理后台进程...", text(main, R.id.clean_item));
		List<String> shown = new ArrayList<>();
		for (int id : new int[] {R.id.app_name_0, R.id.app_name_1, R.id.app_name_2}) {
			shown.add(text(main, id));
		}
		assertTrue(shown.containsAll(Arrays.asList("Video", "Chat", "Maps")));
		// During a boost, Back is refused with a toast, and the tab click below leaves page 1
		// selected.
		main.onBackPressed();
		assertToast("正在启动充电加速，请勿做其他操作!");
		assertFalse(main.isFinishing());
		main.findViewById(R.id.bt_tab_2).performClick();
		assertEquals(1, MainActivity.getViewPager(main).getCurrentItem());

		finishBoost();
		// The apps are killed on a thread of their own; the last one in the list goes last.
		await(() -> "com.example.maps".equals(shadowOf(manager).getBackgroundPackage()));
		assertEquals("com.example.maps", shadowOf(manager).getBackgroundPackage());
		// The minutes are read back from storage, so the text is checked against whatever the
		// boost saved.
		int minutes = BatteryBoostFragment.getMinute(app);
		assertEquals("充电加速为您节省了" + minutes + "分钟", text(main, R.id.saved_text));
		assertEquals("已加速完成", text(main, R.id.boost_btn));
		assertEquals(1, BatteryBoostFragment.getUseCount(app));
		assertTrue(BatteryBoostFragment.getChargeTime(app) > 0);

		// The stored charge time now blocks a second boost.
		main.findViewById(R.id.boost_btn).performClick();
		assertToast("暂时无需重新加速");
	}

	@Test
	public void boostWithFewerThanThreeAppsStepsThroughTips() throws Exception {
		// No running processes are set up, so there are fewer than three apps and the tips path
		// runs.
		BatteryBoostFragment.saveState(app, true);
		MainActivity main = startMain();

		runBoost(main);
		assertEquals("正在提升充电效率...", text(main, R.id.clean_item));
		assertTrue(Arrays.asList(BatteryBoostFragment.tips).contains(text(main, R.id.app_name_0)));
		finishBoost();
		// With nothing running, no package was sent to the background.
		assertNull(shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
		assertEquals("已加速完成", text(main, R.id.boost_btn));
	}

	@Test
	public void boostOlderThanEightHoursIsClearedOnEntry() {
		long hour = 60 * 60 * 1000L;
		// A boost stored 7 hours ago still counts on entry. One stored 9 hours ago is cleared by
		// the pause and resume below, which re-enter the tab.
		app.getSharedPreferences("SPEED", 0).edit().putLong("time", System.currentTimeMillis() - 7 * hour).commit();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		MainActivity main = controller.get();
		assertEquals("已加速完成", text(main, R.id.boost_btn));

		app.getSharedPreferences("SPEED", 0).edit().putLong("time", System.currentTimeMillis() - 9 * hour).commit();
		controller.pause().resume();
		assertEquals("开启充电加速", text(main, R.id.boost_btn));
		assertEquals(0, BatteryBoostFragment.getChargeTime(app));
	}
}
