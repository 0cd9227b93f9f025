/*
 * Copies the R.layout ids of the remaining screens, dialogs and list rows into mutable static int
 * fields, so callers name layouts through this class; each field takes its value once, when the
 * class loads.
 */
package unnamed;

/**
 * Layout ids of the widgets and the remaining screens.
 */
public final class LayoutIds {
    public static int action_bar_layout = R.layout.action_bar_layout;
    public static int activity_about = R.layout.activity_about;
    public static int activity_destroy_all_token = R.layout.activity_destroy_all_token;
    public static int activity_qrsccan = R.layout.activity_qrsccan;
    public static int dialog_delete_token = R.layout.dialog_delete_token;
    public static int dialog_modify_alias = R.layout.dialog_modify_alias;
    public static int fragment_qr_scan = R.layout.fragment_qr_scan;
    public static int layout_token_item = R.layout.layout_token_item;
    public static int pref_item_view = R.layout.pref_item_view;
    public static int text_ab_subtitle = R.layout.text_ab_subtitle;
    public static int tips_click_copy = R.layout.tips_click_copy;
    public static int widget_fake_action_bar = R.layout.widget_fake_action_bar;
}
