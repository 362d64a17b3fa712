/*
 * Tests MainActivity as a whole. Tab buttons switch the page, the title and the button
 * backgrounds. Each battery receiver is registered once and released when the activity is
 * destroyed. A charger connection leads through LogoActivity to page 1, even when the activity is
 * already running. The stored version code decides whether an upgrade reset runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivelin.tool.batteryspeed.LogoActivity;
import com.brivelin.tool.batteryspeed.MainActivity;
import com.brivelin.tool.batteryspeed.R$id;
import com.brivelin.tool.batteryspeed.SpeedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

public class MainScreenTest extends AppTestSupport {

	/**
	 * Counts receivers of the given class registered on the application, whatever their filters.
	 */
	private int registered(Class<?> receiverClass) {
		int count = 0;
		for (ShadowApplication.Wrapper wrapper : shadowOf((Application) app).getRegisteredReceivers()) {
			count += receiverClass.isInstance(wrapper.broadcastReceiver) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void tabButtonsSwitchPageTitleAndBackgrounds() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		idle();
		MainActivity main = controller.get();
		// Page 1 is selected at start, so its button shows the pressed background.
		assertEquals("btn_menu_2_p", background(main, R.id.bt_tab_1));

		main.findViewById(R.id.bt_tab_2).performClick();
		assertEquals(2, MainActivity.getViewPager(main).getCurrentItem());
		assertEquals("省电模式", text(main, R.id.tv_title));
		assertEquals("btn_menu_1_n", background(main, R.id.bt_tab_0));
		assertEquals("btn_menu_2_n", background(main, R.id.bt_tab_1));
		assertEquals("btn_menu_3_p", background(main, R.id.bt_tab_2));
		assertEquals("当前模式 : 普通状态", text(main, R.id.mode_name));
		// Leaving page 2 and entering it again must not register its receiver a second time; the
		// counts below check this.
		main.findViewById(R.id.bt_tab_1).performClick();
		main.findViewById(R.id.bt_tab_2).performClick();

		main.findViewById(R.id.bt_tab_0).performClick();
		assertEquals("耗电排行", text(main, R.id.tv_title));
		assertEquals("btn_menu_1_p", background(main, R.id.bt_tab_0));
		// Set synchronously when page 0 is entered, before the worker thread has finished.
		assertTrue(RankingFragment.loading);
		await(() -> !RankingFragment.loading);
		// Each page registers its battery receiver once, and gives it up when the screen goes.
		assertEquals(1, registered(ChargingStateReceiver.class));
		assertEquals(1, registered(BatteryLevelReceiver.class));

		// With no load running, Back finishes the activity.
		main.onBackPressed();
		assertTrue(main.isFinishing());
		controller.pause().stop().destroy();
		assertEquals(0, registered(ChargingStateReceiver.class) + registered(BatteryLevelReceiver.class));
	}

	@Test
	public void chargerConnectionOpensTheBoostTab() {
		// The app is expected to react to the charger by starting LogoActivity, which forwards at
		// once to MainActivity.
		app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
		idle();
		Intent logoIntent = shadowOf((Application) app).getNextStartedActivity();
		assertEquals(LogoActivity.class.getName(), logoIntent.getComponent().getClassName());
		LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, logoIntent).setup().get();
		assertTrue(logo.isFinishing());
		Intent mainIntent = shadowOf(logo).getNextStartedActivity();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
		MainActivity main = controller.get();
		assertEquals(1, MainActivity.getViewPager(main).getCurrentItem());

		main.findViewById(R.id.bt_tab_2).performClick();
		// A new intent arriving while page 2 is shown brings page 1 back.
		controller.newIntent(mainIntent);
		assertEquals(1, MainActivity.getViewPager(main).getCurrentItem());
		assertEquals("充电加速器", text(main, R.id.tv_title));
	}

	@Test
	public void firstStartAfterUpgradeResetsTheActivatedBoost() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// A stored version of 0 makes this start an upgrade, which clears the activation, the use
		// count and the charge time.
		prefs.edit().putInt("VERSION_CODE", 0).commit();
		BatteryBoostFragment.saveState(app, true);
		BatteryBoostFragment.incrementUseCount(app);
		BatteryBoostFragment.saveChargeTime(app, true, 0);
		startMain();
		assertFalse(BatteryBoostFragment.isBoosted(app));
		assertEquals(-1, BatteryBoostFragment.getUseCount(app));
		assertEquals(0, BatteryBoostFragment.getChargeTime(app));
		SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class).setup().get();
		assertEquals("程序已升级成功，请重新获取", text(speed, R$id.tv_state_1));

		// Activated again after that first start, the state survives the next start, so the reset
		// runs only once per upgrade.
		BatteryBoostFragment.saveState(app, true);
		BatteryBoostFragment.saveChargeTime(app, true, 0);
		startMain();
		assertTrue(BatteryBoostFragment.isBoosted(app));
		assertTrue(BatteryBoostFragment.getChargeTime(app) > 0);
	}

	@Test
	public void otherChannelNeverStoresTheVersion() throws Exception {
		// With the channel meta-data set to market, checkVersionUpdate returns false and stores no
		// VERSION_CODE.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putString("UMENG_CHANNEL", "market");
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		prefs.edit().remove("VERSION_CODE").commit();
		assertFalse(MainActivity.checkVersionUpdate(app));
		assertFalse(prefs.contains("VERSION_CODE"));
	}
}
