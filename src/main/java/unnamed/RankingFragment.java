/*
 * Ranks apps by foreground time over the last 24 hours and shows one row per app with its
 * percentage. The layout is inflated once in onCreate, and every onCreateView hands back that same
 * view. Each entry into the tab starts a worker thread that queries UsageStatsManager, sums and
 * sorts the times and resolves labels and icons. The worker then posts the result to the main
 * thread. The static loading flag spans that whole path: it is set in dispatchEnter and cleared
 * only after showRows has added the rows.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Power-use ranking: each app's share of the foreground time of the last day, most first. The
 * ranking is loaded on a background thread each time the tab is entered.
 */
public class RankingFragment extends BaseTabFragment {
	public static final String logTag = RankingFragment.class.getName();

	/**
	 * True from the start of a load until its rows are on screen. MainActivity refuses Back
	 * meanwhile.
	 */
	public static boolean loading;

	private View rootView;
	private LinearLayout listLayout;
	/**
	 * Built with no looper argument, so it posts to the looper of the thread that creates the
	 * fragment; showRows needs that to be the main thread.
	 */
	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.logInfo(logTag, "onCreate Fragment1");
		rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_1,
				(ViewGroup) getActivity().findViewById(R.id.my_view_pager), false);
		listLayout = (LinearLayout) rootView.findViewById(R.id.llyt_list);
		created = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view can have only one parent, so the reused rootView is detached from its previous
		// container before it is returned. Adding it again while still attached would throw.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeViewInLayout(rootView);
		}
		return rootView;
	}

	@Override
	public void dispatchEnter(boolean fromOnResume) {
		super.dispatchEnter(fromOnResume);
		// Before onCreate has run, rootView and listLayout are unset, so nothing is loaded and
		// loading is left as it was.
		if (!created) {
			return;
		}
		loading = true;
		final Context context = getActivity();
		new Thread(new Runnable() {
			@Override
			public void run() {
				loadRanking(context);
			}
		}).start();
	}

	/**
	 * Sums each package's foreground time over the daily entries, leaves out packages with none
	 * and those the PackageManager can't find, and posts the rows from most to least.
	 */
	private void loadRanking(Context context) {
		UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
		long now = System.currentTimeMillis();
		// Daily buckets can each carry the same package, so times are summed per package name
		// instead of being taken from one entry.
		List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 24 * 60 * 60 * 1000L, now);
		final Map<String, Long> times = new HashMap<>();
		long total = 0;
		if (stats != null) {
			for (UsageStats entry : stats) {
				long time = entry.getTotalTimeInForeground();
				// Entries with no foreground time are skipped. A package therefore appears only
				// with a positive sum, and total is positive whenever any package is ranked, so
				// the division below never divides by zero.
				if (time > 0) {
					Long sum = times.get(entry.getPackageName());
					times.put(entry.getPackageName(), sum == null ? time : sum + time);
					total += time;
				}
			}
		}
		List<String> packages = new ArrayList<>(times.keySet());
		Collections.sort(packages, new Comparator<String>() {
			@Override
			public int compare(String a, String b) {
				return times.get(b).compareTo(times.get(a));
			}
		});

		PackageManager pm = context.getPackageManager();
		final List<CharSequence> labels = new ArrayList<>();
		final List<Drawable> icons = new ArrayList<>();
		final List<Integer> shares = new ArrayList<>();
		for (String packageName : packages) {
			try {
				ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
				labels.add(info.loadLabel(pm));
				icons.add(info.loadIcon(pm));
				// Integer percent of total, rounded down: with 2 h and 1 h the shares are 66 and
				// 33. total also counts packages that can't be resolved, so the shown shares can
				// add up to well under 100.
				shares.add((int) (times.get(packageName) * 100 / total));
			} catch (PackageManager.NameNotFoundException e) {
				Logger.logInfo(logTag, "not found: " + packageName);
			}
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				showRows(labels, icons, shares);
			}
		});
	}

	private void showRows(List<CharSequence> labels, List<Drawable> icons, List<Integer> shares) {
		listLayout.removeAllViews();
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// The three lists were filled together, and only for resolved packages, so index i is the
		// same app in each.
		for (int i = 0; i < labels.size(); i++) {
			View row = inflater.inflate(R.layout.item_rank, listLayout, false);
			row.findViewById(R.id.v_icon).setBackgroundDrawable(icons.get(i));
			((TextView) row.findViewById(R.id.tv_name)).setText(labels.get(i));
			((ProgressBar) row.findViewById(R.id.pb_rank)).setProgress(shares.get(i));
			((TextView) row.findViewById(R.id.tv_percent)).setText(shares.get(i) + "%");
			listLayout.addView(row);
		}
		loading = false;
	}
}
