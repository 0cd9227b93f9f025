/*
 * Copies two R.style ids into non-final static fields read through ViewStyleIds.
 */
package unnamed;

/**
 * Style ids.
 */
public final class ViewStyleIds {
    public static int ImageView_SingleColorButton = R.style.ImageView_SingleColorButton;
    public static int ThemeRemoveTranslucent = R.style.ThemeRemoveTranslucent;
}
