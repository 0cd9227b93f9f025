/*
 * Static get and put helpers over one private preferences file, fetched through the application
 * instance on every call. Puts use apply, so they return at once and the write to disk happens in
 * the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaroza.base.app.BaseApp;

/**
 * Small key-value store over the app's SharedPreferences. Values are kept across starts.
 */
public final class KeyValueStore {

    private static final String PREFS_NAME = "security_prefs";

    private KeyValueStore() {
    }

    private static SharedPreferences prefs() {
        // Fetched on each call; the platform caches SharedPreferences per name, so repeated
        // lookups stay cheap. The application instance must already exist.
        return BaseApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        // The default is returned only when the key is absent; a value stored under the key with
        // another type makes the platform throw ClassCastException.
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
