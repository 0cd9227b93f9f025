/*
 * Reads and writes one boolean in KeyValueStore under a private key; the default of true means a
 * fresh install shows the tip until false is stored.
 */
package unnamed;

/**
 * Stored state of the token list's copy tip; shown until it is dismissed once.
 */
public final class TipPreferences {

    private static final String KEY_SHOW_COPY_TIP = "show_copy_tip";

    private TipPreferences() {
    }

    public static boolean shouldShowCopyTip() {
        return KeyValueStore.getBoolean(KEY_SHOW_COPY_TIP, true);
    }

    public static void setShowCopyTip(boolean show) {
        KeyValueStore.putBoolean(KEY_SHOW_COPY_TIP, show);
    }
}
