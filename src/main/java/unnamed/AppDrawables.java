/*
 * Holds one static alias of a drawable resource id for the action bar.
 */
package unnamed;

/**
 * The action bar's settings icon (a drawable, passed to setIconRight).
 */
public final class AppDrawables {
    public static int abSettingIcon = R.drawable.ic_ab_setting;
}
