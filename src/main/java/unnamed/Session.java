/*
 * getToken always returns null, so callers never see a token; debug writes the message to logcat
 * at debug level under the tag Session.
 */
package unnamed;

import android.util.Log;

/**
 * The user session. This app has no sign-in, so there is never a token.
 */
public final class Session {

    private Session() {
    }

    public static String getToken() {
        return null;
    }

    public static void debug(String message) {
        Log.d("Session", message);
    }
}
