/*
 * Thin wrappers over android.util.Log that write the text "null" in place of a null message.
 */
package unnamed;

import android.util.Log;

public class Logger
{
    public static void logInfo( String tag, String message )
    {
        Log.i( tag, message == null ? "null" : message );
    }

    public static void logError( String tag, String message )
    {
        Log.e( tag, message == null ? "null" : message );
    }
}
