/*
 * Stand-in for the logging library log.core (not served by any registry): debug lines go to
 * android.util.Log.
 */
package log.core;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
