package unnamed;

import android.content.Context;

/**
 * Stand-in for the SDK's tool start-up hook, which can't be had: it does nothing.
 */
public class ToolInitializer {
	public static void init(Context context) {
	}
}
