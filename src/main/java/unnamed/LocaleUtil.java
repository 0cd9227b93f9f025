/*
 * Switches the resource locale of the application and of an activity. isLocaleChanged compares the
 * stored choice with the locale an activity was built with and applies the choice on a mismatch;
 * applyDefaultLanguage forces English on the application only.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.quaroza.base.app.BaseApp;

import java.util.Locale;

/**
 * Applies the app's language to the resources' configuration.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    /**
     * True when the chosen language differs from {@code locale} (the one the activity was built
     * with); the chosen one is then applied to the app and the activity.
     */
    public static boolean isLocaleChanged(Activity activity, Locale locale) {
        Locale target = LanguageManager.getCurrentLocale();
        // The same locale means nothing is touched, so calling this on every activity start costs
        // little.
        if (target.equals(locale)) {
            return false;
        }
        // The JVM default is set as well, so locale-sensitive formatting outside resources follows
        // the choice.
        Locale.setDefault(target);
        // Both contexts are updated because an activity's resources are separate from the
        // application's; updating only one would leave the other in the old language.
        applyLocale(activity.getApplicationContext(), target);
        applyLocale(activity, target);
        return true;
    }

    /**
     * Puts the app in the default language (English).
     */
    public static void applyDefaultLanguage() {
        Locale locale = LanguageManager.getDefaultLocale();
        Locale.setDefault(locale);
        applyLocale(BaseApp.getInstance(), locale);
    }

    private static void applyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        // Copies the current configuration, so only the locale changes and other settings such as
        // orientation stay as they are.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
