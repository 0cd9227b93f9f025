/*
 * Most look-ups go through the application instance from getContext, so they use its configuration
 * and app theme rather than an activity's. The theme helpers share getThemeAttr:
 * getThemeResourceId reads its resourceId, and getThemeColor picks between a referenced colour and
 * an inline one.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.quaroza.base.app.BaseApp;

/**
 * Resource and theme look-ups. Calls without a context read the application's resources.
 */
public class ResUtil {

    private static Context getContext() {
        return BaseApp.getInstance();
    }

    public static String getString(int res) {
        return getContext().getString(res);
    }

    public static String formatString(int res, Object... args) {
        // Fills the string's format specifiers from args, as String.format does.
        return getContext().getString(res, args);
    }

    public static boolean getBoolean(int res) {
        return getContext().getResources().getBoolean(res);
    }

    public static int getColor(int res) {
        return getColor(getContext(), res);
    }

    public static int getColor(Context context, int res) {
        return ContextCompat.getColor(context, res);
    }

    /**
     * Resource id 0 (e.g. a theme attribute that is not set) gives null.
     */
    public static Drawable getDrawable(int res) {
        return res == 0 ? null : AppCompatResources.getDrawable(getContext(), res);
    }

    /**
     * The attribute resolved in the context's theme, references followed.
     */
    public static TypedValue getThemeAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        // The returned boolean is ignored, so an attribute that is not set leaves the fresh value
        // with resourceId 0, which getDrawable turns into null.
        context.getTheme().resolveAttribute(attr, value, true);
        return value;
    }

    public static int getThemeResourceId(Context context, int attr) {
        return getThemeAttr(context, attr).resourceId;
    }

    /**
     * A colour resource named by the attribute, or the literal colour it holds.
     */
    public static int getThemeColor(Context context, int attr) {
        TypedValue value = getThemeAttr(context, attr);
        // Example: an attribute set to a colour resource gives that resource's colour; one set to
        // a literal such as #FF0000 has resourceId 0 and yields data directly.
        return value.resourceId != 0 ? getColor(context, value.resourceId) : value.data;
    }
}
