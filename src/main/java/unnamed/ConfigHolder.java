/*
 * Caches the init state in a static field, loading it lazily from the key-value store on the first
 * get and writing through on set; all callers share the same cached object.
 */
package unnamed;

import android.text.TextUtils;

import com.quaroza.security.data.InitState;

/**
 * Holds the device's InitState, kept across starts as JSON in KeyValueStore. Device init stores
 * each new state with {@link #set(InitState)}; before the first one, get() gives the defaults.
 */
public final class ConfigHolder {

    private static final String KEY_INIT_STATE = "init_state";

    private static InitState current;

    private ConfigHolder() {
    }

    public static InitState get() {
        if (current == null) {
            // A missing or empty entry, or a null result from InitState.fromJson, gives a fresh
            // InitState, which is then cached.
            String json = KeyValueStore.getString(KEY_INIT_STATE, "");
            InitState stored = TextUtils.isEmpty(json) ? null : InitState.fromJson(json);
            current = stored != null ? stored : new InitState();
        }
        return current;
    }

    public static void set(InitState state) {
        current = state;
        // The in-memory copy is updated first, so get returns the new state even before the
        // asynchronous preferences write finishes.
        KeyValueStore.putString(KEY_INIT_STATE, state.toString());
    }
}
