/*
 * Copies view ids from R.id into static fields so code can name the ids of widget and
 * shared-layout views through ViewIds instead of R. Each field is assigned once, when the class is
 * initialized, and nothing in this class reads them.
 */
package unnamed;

/**
 * Ids of the widgets' and shared layouts' views.
 */
public final class ViewIds {
    /**
     * The fields are static but not final, so their values are not compile-time constants. They
     * cannot be used as switch case labels, and any code can reassign one, after which every later
     * reader sees the new id.
     */
    public static int ab_title_layout = R.id.ab_title_layout;
    public static int action_bar_divider = R.id.action_bar_divider;
    public static int alias = R.id.alias;
    public static int bound_account = R.id.bound_account;
    public static int bound_alias = R.id.bound_alias;
    public static int check_risk = R.id.check_risk;
    public static int checkbox_pref_checkable = R.id.checkbox_pref_checkable;
    public static int confirm = R.id.confirm;
    public static int copy_text = R.id.copy_text;
    public static int delete = R.id.delete;
    public static int edit_alias = R.id.edit_alias;
    /**
     * The left and right pairs and their _2 variants keep the R.id names as they are, so each
     * field name always matches the id it holds.
     */
    public static int fab_image_btn_left = R.id.fab_image_btn_left;
    public static int fab_image_btn_left_2 = R.id.fab_image_btn_left_2;
    public static int fab_image_btn_right = R.id.fab_image_btn_right;
    public static int fab_image_btn_right_2 = R.id.fab_image_btn_right_2;
    public static int fab_subtitle = R.id.fab_subtitle;
    public static int fab_text_action_left = R.id.fab_text_action_left;
    public static int fab_text_action_right = R.id.fab_text_action_right;
    public static int fab_title = R.id.fab_title;
    public static int fragment_container = R.id.fragment_container;
    public static int go_close = R.id.go_close;
    public static int icon_copied = R.id.icon_copied;
    public static int image_pref_left_image = R.id.image_pref_left_image;
    public static int image_pref_right_dot = R.id.image_pref_right_dot;
    public static int image_pref_right_image = R.id.image_pref_right_image;
    public static int layout_ab = R.id.layout_ab;
    public static int preview_view = R.id.preview_view;
    public static int pref_item_agreement = R.id.pref_item_agreement;
    public static int pref_item_collection_list = R.id.pref_item_collection_list;
    public static int pref_item_privacy = R.id.pref_item_privacy;
    public static int pref_item_privacy_summary = R.id.pref_item_privacy_summary;
    public static int pref_item_third_sdk = R.id.pref_item_third_sdk;
    /**
     * progress and progress_bar are separate ids, and each field copies exactly the R.id entry of
     * the same name.
     */
    public static int progress = R.id.progress;
    public static int progress_bar = R.id.progress_bar;
    public static int progress_container_action_bar = R.id.progress_container_action_bar;
    public static int progress_container_solid = R.id.progress_container_solid;
    public static int remain_second = R.id.remain_second;
    public static int text_pref_right_text = R.id.text_pref_right_text;
    public static int text_pref_subtitle = R.id.text_pref_subtitle;
    public static int text_pref_title = R.id.text_pref_title;
    public static int token_code = R.id.token_code;
    public static int token_layout = R.id.token_layout;
    public static int version_text = R.id.version_text;
    public static int viewfinder_view = R.id.viewfinder_view;
}
