/*
 * Robolectric tests for the ranking tab, which loads usage statistics in the background while the
 * static RankingFragment.loading flag is true and then fills llyt_list with one row per app. The
 * tests install labelled packages and feed daily usage through the UsageStatsManager shadow. They
 * then open tab 0 and wait for loading to clear before reading the rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivelin.tool.batteryspeed.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

public class RankingTest extends AppTestSupport {

	/**
	 * Each call adds a separate daily entry running from an hour ago to a minute ago, so two calls
	 * for one package give two entries.
	 */
	private void addUsage(String packageName, long foregroundMillis) {
		long now = System.currentTimeMillis();
		UsageStatsManager manager = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
		shadowOf(manager).addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder()
				.setPackageName(packageName).setFirstTimeStamp(now - 3600000).setLastTimeStamp(now - 60000)
				.setTotalTimeInForeground(foregroundMillis).build());
	}

	private static LinearLayout awaitRows(MainActivity main) throws InterruptedException {
		await(() -> !RankingFragment.loading);
		assertFalse(RankingFragment.loading);
		return (LinearLayout) main.findViewById(R.id.llyt_list);
	}

	private static void assertRow(View row, String label, int share) {
		assertEquals(label, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		assertEquals(share + "%", ((TextView) row.findViewById(R.id.tv_percent)).getText().toString());
		assertEquals(share, ((ProgressBar) row.findViewById(R.id.pb_rank)).getProgress());
	}

	@Test
	public void rankingTabListsAppsByShareOfUse() throws Exception {
		install("com.example.video", "Video");
		install("com.example.chat", "Chat");
		install("com.example.maps", "Maps");
		install("com.example.idle", "Idle");
		addUsage("com.example.video", 500000);
		addUsage("com.example.chat", 100000);
		addUsage("com.example.chat", 200000);
		addUsage("com.example.maps", 100000);
		addUsage("com.example.idle", 0);
		// The expected shares imply a total of 1000000 ms that includes this uninstalled package.
		// Video gets 500000 / 1000000 = 50%, Chat's two entries sum to 30%, and Maps gets 10%.
		// Idle and the uninstalled package get no row.
		addUsage("com.example.removed", 100000);
		MainActivity main = startMain();

		main.findViewById(R.id.bt_tab_0).performClick();
		assertTrue(RankingFragment.loading);
		// Pressing back during loading must not finish the activity; the toast asking the user to
		// wait is checked once loading ends.
		main.onBackPressed();
		assertFalse(main.isFinishing());
		LinearLayout list = awaitRows(main);
		assertToast("正在获取耗电排行，请稍候离开");

		assertEquals(3, list.getChildCount());
		assertRow(list.getChildAt(0), "Video", 50);
		assertRow(list.getChildAt(1), "Chat", 30);
		assertRow(list.getChildAt(2), "Maps", 10);
	}

	@Test
	public void noUsageGivesAnEmptyList() throws Exception {
		MainActivity main = startMain();
		main.findViewById(R.id.bt_tab_0).performClick();
		// With no usage at all, loading must still finish and leave the list empty.
		assertEquals(0, awaitRows(main).getChildCount());
	}
}
