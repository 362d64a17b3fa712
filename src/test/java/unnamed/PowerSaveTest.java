/*
 * Robolectric tests that pin down how PowerSaveFragment picks a mode and applies it. The helpers
 * fake the active network through the ConnectivityManager shadow and read or write the system
 * brightness setting. This lets computeMode be fed each combination and lets applyMode's writes be
 * read back. WiFi changes from a mode's thread, so the tests poll it with await instead of idling
 * once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.brivelin.tool.batteryspeed.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

public class PowerSaveTest extends AppTestSupport {

	/**
	 * A null type clears the active network, which computeMode reads as no connection. Any other
	 * type gives a network that is always connected, so only its type varies.
	 */
	private void network(Integer type) {
		NetworkInfo info = type == null ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				type, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
	}

	/**
	 * Throws SettingNotFoundException if nothing has written SCREEN_BRIGHTNESS yet.
	 */
	private int brightness() throws Settings.SettingNotFoundException {
		return Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
	}

	private void brightness(int value) {
		Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
	}

	/**
	 * Opens the saving tab through its button, then returns the tab's fragment so tests can
	 * inspect its progressDialog.
	 */
	private static PowerSaveFragment openSavingTab(MainActivity main) {
		main.findViewById(R.id.bt_tab_2).performClick();
		return fragment(main, 2);
	}

	@Test
	public void modeButtonSwitchesSavingOnWithBrightnessAndWifi() throws Exception {
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(false);
		MainActivity main = startMain();
		PowerSaveFragment fragment = openSavingTab(main);
		assertEquals("当前模式 : 普通状态", text(main, R.id.mode_name));
		assertEquals("普通状态（可用0小时0分钟）", text(main, R.id.band_1_time));

		main.findViewById(R.id.mode_button).performClick();
		assertEquals("当前模式 : 最佳省电", text(main, R.id.mode_name));
		assertTrue(fragment.progressDialog.isShowing());
		assertEquals("正在切换模式...", shadowOf(fragment.progressDialog).getMessage().toString());
		idleFor(100);
		assertEquals(96, brightness());
		await(wifi::isWifiEnabled);
		assertTrue(wifi.isWifiEnabled());
		// The switching dialog must be gone after a further 3000 ms of idle time.
		idleFor(3000);
		assertFalse(fragment.progressDialog.isShowing());

		// The offset is static and is set before the broadcast, so the time recomputed from that
		// broadcast includes the extra 10.
		BatteryBoostFragment.baseOffset = 10;
		app.sendBroadcast(battery(50, 3, 0));
		idle();
		// Brightness 96 on a mobile network reads as mode 0: (1800 + 10 + 238) * 50 / 100 minutes.
		assertEquals("普通状态（可用17小时4分钟）", text(main, R.id.band_1_time));
	}

	@Test
	public void computeModeReadsNetworkAndBrightness() {
		MainActivity main = startMain();
		// Network and brightness persist between assertions, so each step changes one input. WiFi
		// at 64 gives 1 where mobile gives 0, and brightness 128 on WiFi gives 0. With no network,
		// 33 gives 2 and 32 gives 3.
		network(ConnectivityManager.TYPE_MOBILE);
		brightness(64);
		assertEquals(0, PowerSaveFragment.computeMode(main));
		network(ConnectivityManager.TYPE_WIFI);
		assertEquals(1, PowerSaveFragment.computeMode(main));
		brightness(128);
		assertEquals(0, PowerSaveFragment.computeMode(main));
		network(null);
		brightness(33);
		assertEquals(2, PowerSaveFragment.computeMode(main));
		brightness(32);
		assertEquals(3, PowerSaveFragment.computeMode(main));
	}

	@Test
	public void bandsAndButtonSwitchOnlyToAnotherMode() {
		MainActivity main = startMain();
		PowerSaveFragment fragment = openSavingTab(main);
		// Clicking band_1 while in mode 0 leaves the mode at 0, and the button then takes mode 0
		// to 1.
		main.findViewById(R.id.band_1).performClick();
		assertEquals(0, PowerSaveFragment.currentMode);
		main.findViewById(R.id.mode_button).performClick();
		assertEquals(1, PowerSaveFragment.currentMode);
		main.findViewById(R.id.band_1).performClick();
		assertEquals(1, PowerSaveFragment.currentMode);
		main.findViewById(R.id.band_3).performClick();
		assertEquals(3, PowerSaveFragment.currentMode);
		// Clicking the band of the mode already in force must not start a new switch, so the same
		// dialog object stays in place.
		ProgressDialog switching = fragment.progressDialog;
		main.findViewById(R.id.band_3).performClick();
		assertSame(switching, fragment.progressDialog);
		main.findViewById(R.id.band_2).performClick();
		assertEquals(2, PowerSaveFragment.currentMode);
		switching = fragment.progressDialog;
		main.findViewById(R.id.band_2).performClick();
		assertSame(switching, fragment.progressDialog);
		main.findViewById(R.id.band_1).performClick();
		assertEquals(1, PowerSaveFragment.currentMode);
		main.findViewById(R.id.band_3).performClick();
		main.findViewById(R.id.mode_button).performClick();
		assertEquals(0, PowerSaveFragment.currentMode);
	}

	@Test
	public void eachModeSetsItsBrightnessAndWifi() throws Exception {
		MainActivity main = startMain();
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(true);
		// Expected WiFi state indexed by mode: on for modes 0 and 1, off for 2 and 3.
		boolean[] wifiOn = {true, true, false, false};
		// Each switch turns WiFi over, so waiting for it waits for the mode's thread.
		for (int mode : new int[] {2, 0, 3, 1}) {
			final boolean expected = wifiOn[mode];
			PowerSaveFragment.applyMode(main, mode);
			await(() -> wifi.isWifiEnabled() == expected);
			assertEquals(expected, wifi.isWifiEnabled());
			// Brightness is 128, 96, 64 and 32 for modes 0 to 3.
			assertEquals(128 - 32 * mode, brightness());
		}
	}
}
