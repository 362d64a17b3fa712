/*
 * Base tab fragment that logs entering and leaving and reports page start and end to Analytics
 * under its concrete class's simple name. Both dispatch methods do nothing unless a subclass has
 * set visible to true.
 */
package unnamed;

import android.support.v4.app.Fragment;

public class BaseTabFragment extends Fragment {
	protected boolean visible;
	protected boolean created;
	protected final String tag;
	
	public BaseTabFragment() {
		// getClass() resolves to the runtime subclass, so each tab is tracked under its own page
		// name.
		this.tag = this.getClass().getSimpleName();
	}

	/**
	 * The flag only changes the log label; the Analytics call is the same either way.
	 */
	public void dispatchEnter(boolean fromOnResume) {
		if (visible) {
			if (fromOnResume) {
				Logger.logInfo(tag, "onEnter_onResume " + tag);
			} else {
				Logger.logInfo(tag, "onEnter " + tag);
			}
			Analytics.onPageStart(tag);
		}
	}
	
	public void dispatchExit(boolean fromOnPause) {
		if (visible) {
			if (fromOnPause) {
				Logger.logInfo(tag, "onExit_onPause " + tag);
			} else {
				Logger.logInfo(tag, "onExit " + tag);
			}
			Analytics.onPageEnd(tag);
		}
	}
}
