/*
 * Holds one process-wide Handler on the main looper; each register replaces it, and getHandler
 * returns null until the first register.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * The app's main-thread handler; messages go to the callback registered at start.
 */
public class MessageHub {

    private static Handler handler;

    public static void register(Context context, Handler.Callback callback) {
        handler = new Handler(context.getMainLooper(), callback);
    }

    public static Handler getHandler() {
        return handler;
    }
}
