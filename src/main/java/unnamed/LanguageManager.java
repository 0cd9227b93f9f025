/*
 * Maps between an index into the supported locales, the stored language tag and the display names.
 * The index is what the language picker and setLanguage exchange, and the tag is what gets
 * persisted.
 */
package unnamed;

import java.util.Locale;

/**
 * The languages the app ships strings for, and the user's stored choice. English is the default.
 */
public final class LanguageManager {

    /**
     * Holds the chosen locale's language tag, such as "en" or "zh-CN".
     */
    private static final String KEY_LANGUAGE = "app_language";

    private static final Locale[] LOCALES = {Locale.ENGLISH, Locale.SIMPLIFIED_CHINESE};
    /** Each language is named in itself; positions match LOCALES. */
    private static final String[] NAMES = {"English", "简体中文"};

    private LanguageManager() {
    }

    public static String[] getLanguageNames() {
        // Returns a copy, so callers cannot change the shared names.
        return NAMES.clone();
    }

    /**
     * Index of the stored language; 0 (English) when none or an unknown one is stored.
     */
    public static int getCurrentIndex() {
        String tag = KeyValueStore.getString(KEY_LANGUAGE, "");
        for (int i = 0; i < LOCALES.length; i++) {
            // Matched by exact tag string, so any stored tag not found in LOCALES falls back to 0.
            if (LOCALES[i].toLanguageTag().equals(tag)) {
                return i;
            }
        }
        return 0;
    }

    public static String getCurrentLanguageName() {
        return NAMES[getCurrentIndex()];
    }

    public static Locale getCurrentLocale() {
        return LOCALES[getCurrentIndex()];
    }

    public static Locale getDefaultLocale() {
        return LOCALES[0];
    }

    /**
     * Stores the choice; LocaleUtil applies it to the screens.
     */
    public static void setLanguage(int index) {
        // An index outside 0..1 throws ArrayIndexOutOfBoundsException before anything is stored.
        KeyValueStore.putString(KEY_LANGUAGE, LOCALES[index].toLanguageTag());
    }
}
