/*
 * Holds 468 public static int identifiers whose values all share the upper 16 bits 0x7f07 and
 * whose low 16 bits rise strictly from 0x0000 to 0x02bc. The fields are declared in the order
 * their names sort by character code, and the values follow that same order. No method reads or
 * writes them here; callers reach them as Dimen.name. All values are distinct. Of the 701 low
 * values from 0x0000 to 0x02bc, 233 are held by no field, so the low bits are not a dense index.
 */
package unnamed;

/**
 * Only static fields are declared, so an instance created through the default constructor carries
 * no state of its own. The class is final, so no subclass can add to or hide these fields. The
 * fields are not final, so none of them is a compile-time constant. Other classes therefore read
 * each value at run time instead of copying it in when they compile. None of them can be used as a
 * switch case label; compare with if/else instead.
 */
public final class Dimen {
    /**
     * This is the lowest value in the class, with low 16 bits of zero. It comes before
     * ab_btn_min_width because '_' (0x5f) sorts below 'b' (0x62). Each later field's value is
     * greater than the one declared above it. A new name placed here by sort order would need a
     * value between its neighbours, and this one has none free.
     */
    public static int a_stock_block_list_padding = 0x7f070000;
    public static int a_stock_fundamental_line_head_margin_bottom = 0x7f070001;
    public static int a_stock_fundamental_line_head_margin_top = 0x7f070002;
    public static int a_stock_fundamental_line_margin = 0x7f070003;
    public static int a_stock_fundamental_line_padding = 0x7f070004;
    public static int ab_btn_min_width = 0x7f070005;
    public static int ab_btn_text = 0x7f070006;
    public static int ab_btn_text_padding = 0x7f070007;
    public static int ab_height = 0x7f070008;
    public static int ab_superscript_margin_left = 0x7f070009;
    public static int ab_superscript_margin_top = 0x7f07000a;
    public static int ab_title_layout_margin = 0x7f07000b;
    /**
     * Closes the first unbroken run, 0x0000 through 0x000c, which holds thirteen fields in a row.
     */
    public static int ab_title_layout_margin2 = 0x7f07000c;
    /**
     * The values jump from 0x000c to 0x005e here. The 81 low values 0x000d through 0x005d are held
     * by no field in this class. Code that maps a value back to a field must not assume a field
     * exists for every number in the range.
     */
    public static int account_info_group_divider = 0x7f07005e;
    public static int activity_horizontal_margin = 0x7f07005f;
    public static int activity_vertical_margin = 0x7f070060;
    public static int add_stock_list_footer_margin = 0x7f070061;
    public static int base_button_radius = 0x7f070062;
    public static int base_tweet_reply_radius = 0x7f070063;
    public static int big_divider_height = 0x7f070064;
    public static int block_divider_height = 0x7f070065;
    public static int bottom_bar_height = 0x7f070066;
    public static int bottom_image_padding = 0x7f070067;
    public static int bottom_tab_height = 0x7f070068;
    public static int broker_description_size = 0x7f070069;
    public static int broker_title_size = 0x7f07006a;
    public static int btn_chart_switch_text = 0x7f07006b;
    public static int btn_padding_horizontal = 0x7f07006c;
    public static int button_bar_height = 0x7f07006d;
    /**
     * The three candle_index_chart_portrait fields get their values from name order, not from any
     * size. Here max_height is 0x6e and min_height is 0x6f even though max would be the larger
     * dimension. Compare only the values these identifiers resolve to, never the identifiers
     * themselves.
     */
    public static int candle_index_chart_portrait_max_height = 0x7f07006e;
    public static int candle_index_chart_portrait_min_height = 0x7f07006f;
    public static int candle_index_chart_portrait_origin_height = 0x7f070070;
    public static int candle_line_width_landscape = 0x7f070071;
    public static int candle_line_width_portrait = 0x7f070072;
    /**
     * The values step from 0x0072 to 0x0076. The three values 0x0073 to 0x0075 are unheld.
     */
    public static int checkbox_padding_default = 0x7f070076;
    public static int circle_progress_large = 0x7f070077;
    public static int column_height = 0x7f070078;
    public static int comments_title_max_height = 0x7f070079;
    public static int comments_title_min_height = 0x7f07007a;
    /**
     * The values step from 0x007a to 0x0082. The seven values 0x007b to 0x0081 are unheld.
     */
    public static int corner_change = 0x7f070082;
    public static int corner_radius = 0x7f070083;
    /**
     * This is the second-largest gap: from 0x0083 to 0x00b0. The 44 values 0x0084 through 0x00af
     * are held by no field.
     */
    public static int dialog_button_bar_height = 0x7f0700b0;
    public static int dialog_close = 0x7f0700b1;
    /**
     * Only 0x00b2 is skipped between dialog_close and this field.
     */
    public static int dialog_height_max = 0x7f0700b3;
    public static int dialog_info_line_space = 0x7f0700b4;
    public static int dialog_inset = 0x7f0700b5;
    public static int dialog_invite_code_horizon_padding = 0x7f0700b6;
    /**
     * The values step from 0x00b6 to 0x00ba. The three values 0x00b7 to 0x00b9 are unheld.
     */
    public static int dialog_padding = 0x7f0700ba;
    /**
     * The values step from 0x00ba to 0x00c0. The five values 0x00bb to 0x00bf are unheld.
     */
    public static int dialog_width = 0x7f0700c0;
    /**
     * The values step from 0x00c0 to 0x00c3, leaving two unheld. divide_height and divider_height
     * on the next line are separate fields with separate values, 0x00c3 and 0x00c4. Swapping one
     * for the other changes which identifier a caller gets. divide_ sorts first because '_' (0x5f)
     * is below 'r' (0x72).
     */
    public static int divide_height = 0x7f0700c3;
    public static int divider_height = 0x7f0700c4;
    public static int divider_padding_height = 0x7f0700c5;
    public static int divider_width = 0x7f0700c6;
    /**
     * Digits in names are compared as characters, not as numbers. dp_10 (0x00c7) sorts before
     * dp_140 (0x00c8) because '0' is below '4' at the fifth character. Neither value tells you the
     * size the name mentions.
     */
    public static int dp_10 = 0x7f0700c7;
    public static int dp_140 = 0x7f0700c8;
    public static int drawable_padding_default = 0x7f0700c9;
    public static int drawable_padding_list_item = 0x7f0700ca;
    public static int drawable_padding_small = 0x7f0700cb;
    public static int dropdown_item_char_switch_height = 0x7f0700cc;
    public static int dropdown_item_padding_horizontal = 0x7f0700cd;
    public static int edit_text_inset_bottom = 0x7f0700ce;
    public static int edit_text_inset_horizontal = 0x7f0700cf;
    public static int edit_text_inset_top = 0x7f0700d0;
    public static int edit_text_padding_horizontal = 0x7f0700d1;
    public static int etf_list_item_hot_height = 0x7f0700d2;
    public static int etf_list_item_hot_margin_left = 0x7f0700d3;
    public static int etf_list_item_hot_width = 0x7f0700d4;
    /**
     * The values step from 0x00d4 to 0x00d8. The three values 0x00d5 to 0x00d7 are unheld.
     */
    public static int gap_indicator_space = 0x7f0700d8;
    public static int gap_indicator_width = 0x7f0700d9;
    /**
     * Only 0x00da is skipped between gap_indicator_width and this field.
     */
    public static int guide_tab_height = 0x7f0700db;
    public static int guide_tab_item_width = 0x7f0700dc;
    public static int half_dp = 0x7f0700dd;
    public static int header_footer_text_size = 0x7f0700de;
    public static int height_button_bar = 0x7f0700df;
    public static int height_panel = 0x7f0700e0;
    public static int height_spinner = 0x7f0700e1;
    /**
     * The values step from 0x00e1 to 0x00e9. The seven values 0x00e2 to 0x00e8 are unheld.
     */
    public static int ic_arrow_24_padding = 0x7f0700e9;
    public static int ic_tag_region_size = 0x7f0700ea;
    public static int image_btn_min_width = 0x7f0700eb;
    public static int image_btn_width = 0x7f0700ec;
    public static int image_btn_width_narrow = 0x7f0700ed;
    public static int image_btn_width_wide = 0x7f0700ee;
    public static int image_size_tall = 0x7f0700ef;
    public static int image_width_navigation = 0x7f0700f0;
    public static int image_width_section = 0x7f0700f1;
    public static int index_chart_price_chart_ratio = 0x7f0700f2;
    public static int input_container_height = 0x7f0700f3;
    public static int input_layout_panel_padding_top = 0x7f0700f4;
    public static int input_text_padding_left = 0x7f0700f5;
    public static int item_height_dropdown = 0x7f0700f6;
    public static int item_height_market_today = 0x7f0700f7;
    public static int item_height_news = 0x7f0700f8;
    public static int item_height_pay = 0x7f0700f9;
    public static int item_height_position_asset = 0x7f0700fa;
    public static int item_index_compare_height = 0x7f0700fb;
    public static int item_order_padding_right = 0x7f0700fc;
    public static int item_place_order_height = 0x7f0700fd;
    public static int item_portfolio_height = 0x7f0700fe;
    /**
     * The values step from 0x00fe to 0x0102. The three values 0x00ff to 0x0101 are unheld.
     */
    public static int item_width_order_1 = 0x7f070102;
    public static int item_width_order_state = 0x7f070103;
    public static int k_line_popup_item_width = 0x7f070104;
    public static int layout_height_a_stock_fundamental_info = 0x7f070105;
    public static int layout_height_a_stock_fundamental_title = 0x7f070106;
    public static int layout_height_bottom_bar = 0x7f070107;
    public static int layout_height_button_bottom = 0x7f070108;
    public static int layout_height_button_single_center = 0x7f070109;
    public static int layout_height_chart_switch = 0x7f07010a;
    public static int layout_height_curveline_view = 0x7f07010b;
    public static int layout_height_dialog_order_detail = 0x7f07010c;
    public static int layout_height_list_header_placeholder = 0x7f07010d;
    public static int layout_height_option_chain_header = 0x7f07010e;
    public static int layout_height_option_chain_item = 0x7f07010f;
    public static int layout_height_order_detail = 0x7f070110;
    public static int layout_height_polyline_view = 0x7f070111;
    public static int layout_height_portfolio_first_line = 0x7f070112;
    public static int layout_height_portfolio_second_line = 0x7f070113;
    public static int layout_height_position_panel = 0x7f070114;
    public static int layout_height_sheet_title = 0x7f070115;
    public static int layout_height_text_banner = 0x7f070116;
    public static int layout_height_trade_gateway_text_padding = 0x7f070117;
    public static int layout_height_trade_password = 0x7f070118;
    public static int layout_height_warrants_chain_item = 0x7f070119;
    /**
     * The order is case-sensitive. layout_marginBottom_image_region comes after every
     * layout_height_ field because 'm' is above 'h'. It comes before
     * layout_marginTop_open_text_title because 'B' (0x42) is below 'T' (0x54). Both then come
     * before layout_market_index_divider_margin because 'g' is below 'k'.
     */
    public static int layout_marginBottom_image_region = 0x7f07011a;
    public static int layout_marginTop_open_text_title = 0x7f07011b;
    public static int layout_market_index_divider_margin = 0x7f07011c;
    public static int layout_mini_height_order_detail_edit_panel = 0x7f07011d;
    public static int layout_size_action_bar_item = 0x7f07011e;
    public static int layout_size_action_bar_progress = 0x7f07011f;
    public static int layout_width_astock_order_button = 0x7f070120;
    public static int layout_width_image_button = 0x7f070121;
    public static int layout_width_list_item_pnl_value = 0x7f070122;
    public static int layout_width_place_deal_left_panel = 0x7f070123;
    public static int layout_width_place_deal_left_panel_astock = 0x7f070124;
    public static int layout_width_region_icon = 0x7f070125;
    public static int line_indicator_divider = 0x7f070126;
    public static int line_indicator_space = 0x7f070127;
    public static int line_indicator_space_divider = 0x7f070128;
    public static int line_indicator_width = 0x7f070129;
    public static int list_footer_more_height = 0x7f07012a;
    public static int list_header_height = 0x7f07012b;
    public static int list_header_height_with_gap = 0x7f07012c;
    public static int list_header_height_with_gap_large = 0x7f07012d;
    public static int list_item_big_gap_height = 0x7f07012e;
    public static int list_item_gap_height = 0x7f07012f;
    public static int list_item_market_ratio_width = 0x7f070130;
    public static int list_item_name_margin_right = 0x7f070131;
    public static int list_item_orientation_width = 0x7f070132;
    public static int list_item_premium_price_width = 0x7f070133;
    public static int list_item_price_margin_right = 0x7f070134;
    public static int list_item_price_width = 0x7f070135;
    public static int list_item_ratio_minor_width = 0x7f070136;
    public static int list_item_ratio_width = 0x7f070137;
    public static int list_item_ratio_width_with_padding = 0x7f070138;
    public static int list_item_title_height = 0x7f070139;
    public static int list_line_space = 0x7f07013a;
    public static int list_news_min_height = 0x7f07013b;
    public static int list_padding = 0x7f07013c;
    public static int list_portfolio_min_height = 0x7f07013d;
    public static int list_width_price_chooser = 0x7f07013e;
    public static int log_in_logo_margin_bottom = 0x7f07013f;
    public static int log_in_logo_margin_top = 0x7f070140;
    public static int login_logo_margin_small = 0x7f070141;
    public static int macd_bar_width = 0x7f070142;
    public static int margin_audio_verify = 0x7f070143;
    public static int margin_bottom_finance_list_item = 0x7f070144;
    public static int margin_bottom_live_news_share = 0x7f070145;
    public static int margin_bottom_stock_material = 0x7f070146;
    public static int margin_detail_trade_key_value = 0x7f070147;
    public static int margin_detail_trade_line_space = 0x7f070148;
    public static int margin_etf_vertical = 0x7f070149;
    public static int margin_horizontal_live_news_share = 0x7f07014a;
    public static int margin_horizontal_open = 0x7f07014b;
    public static int margin_horizontal_trade_password = 0x7f07014c;
    public static int margin_min_between_input_button = 0x7f07014d;
    public static int margin_open_item_title_content = 0x7f07014e;
    public static int margin_register_edit_text = 0x7f07014f;
    public static int margin_stock_detail_right_arrow = 0x7f070150;
    public static int margin_top_button_single_center = 0x7f070151;
    public static int margin_top_commit_trade_password = 0x7f070152;
    public static int margin_top_finance_list_item = 0x7f070153;
    public static int margin_top_list_empty_icon = 0x7f070154;
    public static int margin_top_live_news_share = 0x7f070155;
    public static int margin_top_login_problem = 0x7f070156;
    public static int margin_top_login_type_switch = 0x7f070157;
    public static int margin_top_open_state_bottom_button = 0x7f070158;
    public static int margin_top_stock_material = 0x7f070159;
    public static int margin_us_stock_research_vertical = 0x7f07015a;
    public static int min_height_spinner = 0x7f07015b;
    public static int min_item_margin = 0x7f07015c;
    public static int minutes_k_line_popup_height = 0x7f07015d;
    public static int minutes_k_line_popup_width = 0x7f07015e;
    /**
     * This is the largest gap after the first one: from 0x015e to 0x019e. The 63 values 0x015f
     * through 0x019d are held by no field.
     */
    public static int number_chooser_width = 0x7f07019e;
    public static int offset_deal_query = 0x7f07019f;
    public static int one_dp = 0x7f0701a0;
    public static int open_item_margin_top = 0x7f0701a1;
    public static int option_chain_call_put_height = 0x7f0701a2;
    public static int option_chain_chooser_height = 0x7f0701a3;
    public static int option_chain_header_all_height = 0x7f0701a4;
    public static int option_chain_header_height = 0x7f0701a5;
    public static int option_chain_item_padding_vertical = 0x7f0701a6;
    public static int option_chain_item_space_height = 0x7f0701a7;
    public static int option_chain_strike_width = 0x7f0701a8;
    public static int option_detail_margin_horizon = 0x7f0701a9;
    public static int option_detail_margin_vertical = 0x7f0701aa;
    public static int option_detail_trade_list_width = 0x7f0701ab;
    public static int padding_app_update_close = 0x7f0701ac;
    public static int padding_chart_horizontal = 0x7f0701ad;
    public static int padding_dialog_action_horizontal = 0x7f0701ae;
    public static int padding_dialog_action_horizontal_2 = 0x7f0701af;
    public static int padding_dialog_choose_color = 0x7f0701b0;
    public static int padding_dialog_content = 0x7f0701b1;
    public static int padding_dialog_horizontal = 0x7f0701b2;
    public static int padding_dialog_title = 0x7f0701b3;
    public static int padding_dialog_vertical = 0x7f0701b4;
    public static int padding_empty_view = 0x7f0701b5;
    public static int padding_global_horizontal = 0x7f0701b6;
    public static int padding_global_horizontal_big = 0x7f0701b7;
    public static int padding_global_horizontal_small = 0x7f0701b8;
    public static int padding_global_horizontal_tall = 0x7f0701b9;
    public static int padding_global_vertical = 0x7f0701ba;
    public static int padding_global_vertical_big = 0x7f0701bb;
    public static int padding_global_vertical_small = 0x7f0701bc;
    public static int padding_horizontal_menu_item = 0x7f0701bd;
    public static int padding_horizontal_open_account = 0x7f0701be;
    public static int padding_horizontal_panel_open = 0x7f0701bf;
    public static int padding_landscape_option_chain_item = 0x7f0701c0;
    public static int padding_left_main_account_item = 0x7f0701c1;
    public static int padding_left_option_chain_item = 0x7f0701c2;
    public static int padding_log_in = 0x7f0701c3;
    public static int padding_place_order_item_vertical = 0x7f0701c4;
    public static int padding_progress_dialog = 0x7f0701c5;
    public static int padding_right_hk_option_chain_item = 0x7f0701c6;
    public static int padding_right_option_chain_item = 0x7f0701c7;
    public static int padding_right_option_chain_item_right = 0x7f0701c8;
    public static int padding_right_option_chain_item_right_edge = 0x7f0701c9;
    public static int padding_text_view = 0x7f0701ca;
    public static int padding_text_view_horizontal = 0x7f0701cb;
    public static int padding_vertical_asset_simple_info = 0x7f0701cc;
    public static int padding_vertical_option_chain = 0x7f0701cd;
    public static int padding_vertical_search_stock = 0x7f0701ce;
    public static int padding_vertical_section = 0x7f0701cf;
    public static int padding_widget_assets_horizontal = 0x7f0701d0;
    public static int page_indicator_height = 0x7f0701d1;
    public static int panel_open_account_padding_top = 0x7f0701d2;
    public static int plate_item_height = 0x7f0701d3;
    public static int plate_ratio_margin_left = 0x7f0701d4;
    public static int plate_ratio_width = 0x7f0701d5;
    public static int pnl_curve_chart_top_margin = 0x7f0701d6;
    public static int popup_item_height = 0x7f0701d7;
    public static int popup_padding = 0x7f0701d8;
    public static int portfolio_region_margin_left = 0x7f0701d9;
    public static int portfolio_region_margin_top = 0x7f0701da;
    public static int portfolio_region_margin_top_wi = 0x7f0701db;
    public static int pref_item_height = 0x7f0701dc;
    public static int pref_item_two_line_height = 0x7f0701dd;
    public static int primary_button_height = 0x7f0701de;
    public static int primary_button_margin_top = 0x7f0701df;
    public static int progress_size_chart = 0x7f0701e0;
    /**
     * The fields with size words in their names, such as quarter_dp, half_dp, one_dp and three_dp,
     * are ordered only by spelling. Here 0x01e1 for quarter_dp is above 0x00dd for half_dp. The
     * value of an identifier says nothing about the dimension it names.
     */
    public static int quarter_dp = 0x7f0701e1;
    public static int radius_panel = 0x7f0701e2;
    public static int radius_round_rectangle = 0x7f0701e3;
    public static int radius_round_rectangle_big = 0x7f0701e4;
    public static int region_icon_width = 0x7f0701e5;
    public static int register_line_height = 0x7f0701e6;
    public static int round_shape_radius = 0x7f0701e7;
    public static int section_height = 0x7f0701e8;
    /**
     * The values step from 0x01e8 to 0x01eb. The two values 0x01e9 and 0x01ea are unheld.
     */
    public static int seek_line_width = 0x7f0701eb;
    public static int select_stock_not_data_img_top_margin = 0x7f0701ec;
    public static int select_stock_not_data_text_top_margin = 0x7f0701ed;
    public static int separate_bar_height = 0x7f0701ee;
    public static int setting_item_icon_size = 0x7f0701ef;
    public static int setting_item_one_line_height = 0x7f0701f0;
    public static int setting_item_one_line_height_narrow = 0x7f0701f1;
    public static int setting_item_padding_horizontal = 0x7f0701f2;
    public static int setting_item_two_line_height = 0x7f0701f3;
    public static int shadow_width = 0x7f0701f4;
    /**
     * A name that is a prefix of another sorts first. sp_1 (0x01f5) comes before sp_18 (0x01f6),
     * and both come before sp_22 (0x01f7), because '1' is below '2'.
     */
    public static int sp_1 = 0x7f0701f5;
    public static int sp_18 = 0x7f0701f6;
    public static int sp_22 = 0x7f0701f7;
    public static int space_between_asset_items = 0x7f0701f8;
    public static int space_between_two_charts = 0x7f0701f9;
    /**
     * Upper-case letters sort below lower-case ones. space_log_in_icon_Right (0x01fa) comes before
     * space_log_in_icon_left (0x01fb) because 'R' (0x52) is below 'l' (0x6c). It is not placed
     * after left as plain alphabetical order would put it.
     */
    public static int space_log_in_icon_Right = 0x7f0701fa;
    public static int space_log_in_icon_left = 0x7f0701fb;
    public static int space_log_in_icon_text_2 = 0x7f0701fc;
    public static int splash_image_margin = 0x7f0701fd;
    public static int splash_indicator_radius = 0x7f0701fe;
    public static int splash_indicator_stroke_width = 0x7f0701ff;
    public static int splash_space_1_weight = 0x7f070200;
    public static int splash_space_2_weight = 0x7f070201;
    public static int statement_column_text_gap = 0x7f070202;
    /**
     * The ten statement_order_colum_ fields hold the unbroken run 0x0203 through 0x020c.
     * statement_column_text_gap sorts just above them because 'c' is below 'o' at the eleventh
     * character.
     */
    public static int statement_order_colum_action = 0x7f070203;
    public static int statement_order_colum_commission = 0x7f070204;
    public static int statement_order_colum_count = 0x7f070205;
    public static int statement_order_colum_expand = 0x7f070206;
    public static int statement_order_colum_other_fee = 0x7f070207;
    public static int statement_order_colum_platform_fee = 0x7f070208;
    public static int statement_order_colum_pnl = 0x7f070209;
    public static int statement_order_colum_price = 0x7f07020a;
    public static int statement_order_colum_stock = 0x7f07020b;
    public static int statement_order_colum_time = 0x7f07020c;
    public static int statement_padding = 0x7f07020d;
    public static int statement_row_padding = 0x7f07020e;
    public static int stock_detail_carouse_bar_height = 0x7f07020f;
    public static int stock_detail_carouse_panel_height = 0x7f070210;
    public static int stock_detail_column_margin = 0x7f070211;
    public static int stock_detail_left_padding = 0x7f070212;
    public static int stock_detail_list_max_scroll_height = 0x7f070213;
    public static int stock_detail_num_min_width = 0x7f070214;
    public static int stock_detail_right_padding = 0x7f070215;
    public static int stroke_width = 0x7f070216;
    public static int stroke_width_date_picker = 0x7f070217;
    public static int stroke_width_round_rect = 0x7f070218;
    public static int stroke_width_selectable = 0x7f070219;
    public static int tab_bar_bottom_line_space = 0x7f07021a;
    public static int tab_bar_bottom_line_width = 0x7f07021b;
    public static int tab_bar_height = 0x7f07021c;
    public static int tab_bar_text_size = 0x7f07021d;
    public static int tab_global_empty_header_height = 0x7f07021e;
    public static int tab_height = 0x7f07021f;
    public static int tab_padding_horizontal = 0x7f070220;
    public static int tabbar_bottom_height = 0x7f070221;
    public static int tabbar_bottom_padding_top = 0x7f070222;
    public static int text_account_info_big = 0x7f070223;
    public static int text_account_info_item = 0x7f070224;
    public static int text_asset_info = 0x7f070225;
    public static int text_bottom_multiple = 0x7f070226;
    public static int text_bottom_single = 0x7f070227;
    public static int text_card_info = 0x7f070228;
    public static int text_chart_curveline = 0x7f070229;
    public static int text_chart_curveline_title = 0x7f07022a;
    public static int text_chart_polyline = 0x7f07022b;
    public static int text_chart_polyline_title = 0x7f07022c;
    public static int text_dual_line_big = 0x7f07022d;
    public static int text_dual_line_bigger = 0x7f07022e;
    public static int text_dual_line_min = 0x7f07022f;
    public static int text_dual_line_small = 0x7f070230;
    public static int text_edit_right_info = 0x7f070231;
    public static int text_embedded_tab = 0x7f070232;
    public static int text_indicator_size = 0x7f070233;
    public static int text_info = 0x7f070234;
    public static int text_info_margin = 0x7f070235;
    public static int text_info_size = 0x7f070236;
    public static int text_input_hint_width = 0x7f070237;
    public static int text_interval = 0x7f070238;
    public static int text_list_header = 0x7f070239;
    public static int text_list_header_large = 0x7f07023a;
    public static int text_list_item = 0x7f07023b;
    public static int text_list_item_stock_code_large = 0x7f07023c;
    public static int text_list_item_stock_code_small = 0x7f07023d;
    public static int text_list_item_stock_name_large = 0x7f07023e;
    public static int text_list_item_stock_name_middle = 0x7f07023f;
    public static int text_list_item_stock_name_small = 0x7f070240;
    public static int text_list_item_stock_price = 0x7f070241;
    public static int text_list_item_stock_ratio = 0x7f070242;
    public static int text_news_content = 0x7f070243;
    public static int text_news_subtitle = 0x7f070244;
    public static int text_news_title = 0x7f070245;
    public static int text_option_chain_date_normal = 0x7f070246;
    public static int text_option_chain_date_selected = 0x7f070247;
    public static int text_option_detail_latest_price = 0x7f070248;
    public static int text_option_detail_price_big = 0x7f070249;
    public static int text_option_detail_price_medium = 0x7f07024a;
    public static int text_option_detail_price_small = 0x7f07024b;
    public static int text_order_detail_key_min_width = 0x7f07024c;
    public static int text_orientation_size = 0x7f07024d;
    public static int text_pair_info_list = 0x7f07024e;
    public static int text_place_order_price_large = 0x7f07024f;
    public static int text_place_order_price_large_2 = 0x7f070250;
    public static int text_place_order_price_medium = 0x7f070251;
    public static int text_place_order_price_small = 0x7f070252;
    public static int text_pnl_size = 0x7f070253;
    public static int text_section_title = 0x7f070254;
    /**
     * text_size_9sp (0x0255) is the first of the text_size_ fields because '9' (0x39) is below 'a'
     * (0x61). The text_size_ run continues to 0x0299 in name order. For example, giant (0x0267) is
     * below huge (0x026a) and large (0x026c), but that comes from spelling, not from any size.
     */
    public static int text_size_9sp = 0x7f070255;
    public static int text_size_ab_title = 0x7f070256;
    public static int text_size_asset_decimal_part = 0x7f070257;
    public static int text_size_asset_integer_part = 0x7f070258;
    public static int text_size_assets_primary = 0x7f070259;
    public static int text_size_assets_primary_key = 0x7f07025a;
    public static int text_size_big = 0x7f07025b;
    public static int text_size_btn_adjust = 0x7f07025c;
    public static int text_size_btn_single_center = 0x7f07025d;
    public static int text_size_btn_transparent = 0x7f07025e;
    public static int text_size_detail_price_change = 0x7f07025f;
    public static int text_size_dialog_button = 0x7f070260;
    public static int text_size_dialog_content = 0x7f070261;
    public static int text_size_dialog_order_detail = 0x7f070262;
    public static int text_size_dialog_title = 0x7f070263;
    public static int text_size_empty_view = 0x7f070264;
    public static int text_size_etf_item = 0x7f070265;
    public static int text_size_five_level = 0x7f070266;
    public static int text_size_giant = 0x7f070267;
    public static int text_size_hot_stock_list_item = 0x7f070268;
    public static int text_size_hot_stock_list_section = 0x7f070269;
    public static int text_size_huge = 0x7f07026a;
    public static int text_size_item = 0x7f07026b;
    public static int text_size_large = 0x7f07026c;
    public static int text_size_live_news_list_item_share = 0x7f07026d;
    public static int text_size_live_news_share = 0x7f07026e;
    public static int text_size_low = 0x7f07026f;
    public static int text_size_medium = 0x7f070270;
    public static int text_size_micro = 0x7f070271;
    public static int text_size_mid = 0x7f070272;
    public static int text_size_min = 0x7f070273;
    public static int text_size_mini = 0x7f070274;
    public static int text_size_open_item_content = 0x7f070275;
    public static int text_size_open_item_content_2 = 0x7f070276;
    public static int text_size_open_item_title = 0x7f070277;
    public static int text_size_open_item_title_2 = 0x7f070278;
    public static int text_size_open_seek = 0x7f070279;
    public static int text_size_option_chain_item = 0x7f07027a;
    public static int text_size_option_risk = 0x7f07027b;
    public static int text_size_order_detail = 0x7f07027c;
    public static int text_size_outside_rth = 0x7f07027d;
    public static int text_size_place_order_item = 0x7f07027e;
    public static int text_size_place_order_item_big = 0x7f07027f;
    public static int text_size_price_decimal_part = 0x7f070280;
    public static int text_size_price_integer_part = 0x7f070281;
    public static int text_size_primary = 0x7f070282;
    public static int text_size_radio_button_open = 0x7f070283;
    public static int text_size_register_audio_verify = 0x7f070284;
    public static int text_size_register_send_sms = 0x7f070285;
    public static int text_size_regular = 0x7f070286;
    public static int text_size_secondary = 0x7f070287;
    public static int text_size_small = 0x7f070288;
    public static int text_size_sub_title = 0x7f070289;
    public static int text_size_tall = 0x7f07028a;
    public static int text_size_text_input_layout = 0x7f07028b;
    public static int text_size_tiny = 0x7f07028c;
    public static int text_size_title_dual_line = 0x7f07028d;
    public static int text_size_title_min = 0x7f07028e;
    public static int text_size_title_single_line = 0x7f07028f;
    public static int text_size_trade = 0x7f070290;
    public static int text_size_trade_list_code_big = 0x7f070291;
    public static int text_size_trade_list_option_minor = 0x7f070292;
    public static int text_size_trade_strip = 0x7f070293;
    public static int text_size_us_stock_finance_detail_big = 0x7f070294;
    public static int text_size_us_stock_finance_detail_small = 0x7f070295;
    public static int text_size_us_stock_research_big = 0x7f070296;
    public static int text_size_us_stock_research_small = 0x7f070297;
    public static int text_size_us_stock_tab_content = 0x7f070298;
    public static int text_size_us_stock_tab_title = 0x7f070299;
    public static int text_small = 0x7f07029a;
    public static int text_stock_detail_price_large = 0x7f07029b;
    public static int text_stock_detail_price_market = 0x7f07029c;
    public static int text_stock_detail_price_medium = 0x7f07029d;
    public static int text_stock_detail_price_small_landscape = 0x7f07029e;
    public static int text_stock_detail_price_small_portrait = 0x7f07029f;
    public static int text_stock_info_min_height = 0x7f0702a0;
    public static int text_stock_info_small = 0x7f0702a1;
    public static int text_stock_info_small_large = 0x7f0702a2;
    public static int text_tabbar_bottom = 0x7f0702a3;
    public static int text_tweet_content = 0x7f0702a4;
    public static int text_tweet_subtitle = 0x7f0702a5;
    public static int text_tweet_title = 0x7f0702a6;
    public static int text_twoline_smaller = 0x7f0702a7;
    public static int text_width_action_btn = 0x7f0702a8;
    public static int three_dp = 0x7f0702a9;
    public static int toast_text_size = 0x7f0702aa;
    public static int toolbar_height = 0x7f0702ab;
    /**
     * This is the last gap: from 0x02ab to 0x02b4. The eight values 0x02ac to 0x02b3 are unheld.
     */
    public static int two_line_dist = 0x7f0702b4;
    public static int user_head_size_large = 0x7f0702b5;
    public static int user_head_size_mini = 0x7f0702b6;
    public static int user_head_size_normal = 0x7f0702b7;
    public static int user_head_size_secondary = 0x7f0702b8;
    public static int user_head_size_small = 0x7f0702b9;
    public static int user_icon_size = 0x7f0702ba;
    /**
     * zero_dp and zero_sp hold the two highest values, 0x02bb and 0x02bc. That makes 0x7f0702bc
     * the upper bound of the whole set. As a check, 701 low values minus the 233 unheld ones
     * leaves exactly the 468 declared fields.
     */
    public static int zero_dp = 0x7f0702bb;
    public static int zero_sp = 0x7f0702bc;
}
