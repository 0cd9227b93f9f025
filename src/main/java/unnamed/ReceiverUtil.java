/*
 * Registers and unregisters broadcast receivers on BaseApp's instance, one action per filter; the
 * exported and local variants differ only in the flag they hand to register. On Android 13 and
 * later that flag reaches the system. On older versions the two-argument call is used, and both
 * variants register alike.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.quaroza.base.app.BaseApp;

/**
 * Receivers for one action each, registered on the application context. Local receivers take
 * broadcasts from this app only.
 */
public class ReceiverUtil {

    public static void registerReceiver(String action, BroadcastReceiver receiver) {
        register(action, receiver, Context.RECEIVER_EXPORTED);
    }

    public static void registerLocalReceiver(String action, BroadcastReceiver receiver) {
        register(action, receiver, Context.RECEIVER_NOT_EXPORTED);
    }

    private static void register(String action, BroadcastReceiver receiver, int flags) {
        IntentFilter filter = new IntentFilter(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BaseApp.getInstance().registerReceiver(receiver, filter, flags);
        } else {
            BaseApp.getInstance().registerReceiver(receiver, filter);
        }
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        BaseApp.getInstance().unregisterReceiver(receiver);
    }

    public static void unregisterLocalReceiver(BroadcastReceiver receiver) {
        // Same call as unregisterReceiver; passing a receiver that is not registered throws
        // IllegalArgumentException.
        unregisterReceiver(receiver);
    }
}
