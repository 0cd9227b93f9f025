/*
 * Exposes R's styleable data for three custom views. Each int array lists the attributes a view
 * reads, and each int beside it is that attribute's index within the array. A view passes the
 * array to obtainStyledAttributes and then reads the resulting TypedArray at those indices. The
 * fields are static and non-final, so they are not compile-time constants and cannot serve as
 * switch labels.
 */
package unnamed;

/**
 * Styleable attribute arrays and indices of the base widgets.
 */
public final class StyleableIds {
    /**
     * This field holds the same array object as R, not a copy, and the array's order fixes the
     * values of the index fields below.
     */
    public static int[] FakeActionBar = R.styleable.FakeActionBar;
    public static int FakeActionBar_abActionTextColor = R.styleable.FakeActionBar_abActionTextColor;
    public static int FakeActionBar_abBackgroundColor = R.styleable.FakeActionBar_abBackgroundColor;
    public static int FakeActionBar_abIconLeft = R.styleable.FakeActionBar_abIconLeft;
    public static int FakeActionBar_abIconLeft2 = R.styleable.FakeActionBar_abIconLeft2;
    public static int FakeActionBar_abIconRight = R.styleable.FakeActionBar_abIconRight;
    public static int FakeActionBar_abIconRight2 = R.styleable.FakeActionBar_abIconRight2;
    public static int FakeActionBar_abIconTint = R.styleable.FakeActionBar_abIconTint;
    public static int FakeActionBar_abSubtitle = R.styleable.FakeActionBar_abSubtitle;
    public static int FakeActionBar_abTextLeft = R.styleable.FakeActionBar_abTextLeft;
    public static int FakeActionBar_abTextRight = R.styleable.FakeActionBar_abTextRight;
    public static int FakeActionBar_abTitle = R.styleable.FakeActionBar_abTitle;
    public static int FakeActionBar_abTitleTextColor = R.styleable.FakeActionBar_abTitleTextColor;
    public static int FakeActionBar_refreshIconPosition = R.styleable.FakeActionBar_refreshIconPosition;
    /**
     * The PrefItemView index fields are valid only for a TypedArray obtained with this array, not
     * with FakeActionBar's or SingleColorButton's.
     */
    public static int[] PrefItemView = R.styleable.PrefItemView;
    public static int PrefItemView_checkable = R.styleable.PrefItemView_checkable;
    public static int PrefItemView_checkboxBg = R.styleable.PrefItemView_checkboxBg;
    public static int PrefItemView_leftImage = R.styleable.PrefItemView_leftImage;
    public static int PrefItemView_leftImageSingleColor = R.styleable.PrefItemView_leftImageSingleColor;
    public static int PrefItemView_leftImageSingleColorTint = R.styleable.PrefItemView_leftImageSingleColorTint;
    public static int PrefItemView_leftTextColor = R.styleable.PrefItemView_leftTextColor;
    public static int PrefItemView_rightImage = R.styleable.PrefItemView_rightImage;
    public static int PrefItemView_rightText = R.styleable.PrefItemView_rightText;
    public static int PrefItemView_rightTextColor = R.styleable.PrefItemView_rightTextColor;
    public static int PrefItemView_rightTextSize = R.styleable.PrefItemView_rightTextSize;
    public static int PrefItemView_subtitleText = R.styleable.PrefItemView_subtitleText;
    public static int PrefItemView_subtitleTextSize = R.styleable.PrefItemView_subtitleTextSize;
    public static int PrefItemView_titleText = R.styleable.PrefItemView_titleText;
    public static int PrefItemView_titleTextSize = R.styleable.PrefItemView_titleTextSize;
    public static int[] SingleColorButton = R.styleable.SingleColorButton;
    public static int SingleColorButton_SCBTint = R.styleable.SingleColorButton_SCBTint;
}
