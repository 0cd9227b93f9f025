/*
 * Copies the token list's view ids from R into static int fields of the same names, so code reads
 * them through this class. Being non-final, the fields are not compile-time constants. They cannot
 * serve as switch case labels, and an assignment anywhere changes them for every reader.
 */
package unnamed;

/**
 * Ids of the token list's views.
 */
public final class SecurityIds {
    public static int account = R.id.account;
    public static int add_new_token = R.id.add_new_token;
    public static int cancel = R.id.cancel;
    public static int confirm = R.id.confirm;
    public static int edit_alias = R.id.edit_alias;
    public static int fragment_token_list = R.id.fragment_token_list;
    public static int gesture_panel = R.id.gesture_panel;
    public static int go_away = R.id.go_away;
    public static int header_tip_close = R.id.header_tip_close;
    public static int layout_continue_open_app = R.id.layout_continue_open_app;
    public static int layout_header_tip = R.id.layout_header_tip;
    public static int layout_header_tip_text = R.id.layout_header_tip_text;
    public static int layout_success = R.id.layout_success;
    public static int open_msg = R.id.open_msg;
    public static int token_list = R.id.token_list;
}
