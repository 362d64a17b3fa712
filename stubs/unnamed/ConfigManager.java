package unnamed;

import android.content.Context;

/**
 * Stand-in for the SDK's configuration start-up, which can't be had: it does nothing.
 */
public class ConfigManager {
	private static ConfigManager instance;

	public static synchronized ConfigManager getInstance() {
		if (instance == null) {
			instance = new ConfigManager();
		}
		return instance;
	}

	public void init(Context context) {
	}
}
