/*
 * Holds one public static int per name, each set to a fixed number, as a table that other code
 * reads by field name; nothing here computes or changes a value. The fields are listed in
 * character-code order of their names, so uppercase comes before lowercase and an underscore comes
 * before any lowercase letter. The values climb in that same order, and no two fields share a
 * value. Because the fields are static and not final, each is set once when the class initializes
 * and is read as a live field on every access.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but an instance has no state because every member is static. It has 1065
 * fields, running from 2131755008 to 2131756253. That span of 1245 could hold 1246 distinct
 * values, so 181 values inside it go unassigned; they sit in gaps between neighbouring fields, and
 * the larger gaps are noted where they occur.
 */
public final class StringResources {
	
	/**
	 * CP opens the table at 2131755008, the lowest value. The next four fields each rise by one,
	 * so SP equals CP plus 4. These uppercase names come first because uppercase letters have
	 * lower character codes than lowercase ones. The fields are not final, so they are not
	 * constant expressions. They cannot serve as switch case labels or annotation values, and an
	 * assignment from any class changes what every later reader sees.
	 */
	public static int CP =2131755008;
	public static int LP =2131755009;
	public static int MVP =2131755010;
	public static int SCP =2131755011;
	public static int SP =2131755012;
	/**
	 * a_stock starts the lowercase names at 2131755013, one past SP. It sorts ahead of about
	 * because underscore (code 95) comes before 'b' (code 98). The twenty names that share this
	 * prefix run without a gap up to a_stock_tweets at 2131755032. Within them, a name that is a
	 * prefix of another, such as a_stock_research, comes before its longer forms.
	 */
	public static int a_stock=2131755013;
	public static int a_stock_announce=2131755014;
	public static int a_stock_announce_no_data=2131755015;
	public static int a_stock_comment=2131755016;
	public static int a_stock_goto_index=2131755017;
	public static int a_stock_info_no_data=2131755018;
	public static int a_stock_more=2131755019;
	public static int a_stock_news=2131755020;
	public static int a_stock_news_no_data=2131755021;
	public static int a_stock_relate=2131755022;
	public static int a_stock_relate_news_more=2131755023;
	public static int a_stock_related_no_data=2131755024;
	public static int a_stock_related_stock=2131755025;
	public static int a_stock_research=2131755026;
	public static int a_stock_research_category=2131755027;
	public static int a_stock_research_date=2131755028;
	public static int a_stock_research_name=2131755029;
	public static int a_stock_research_no_data=2131755030;
	public static int a_stock_tweet_no_data=2131755031;
	public static int a_stock_tweets=2131755032;
	/**
	 * about jumps to 2131755060, which is 28 above a_stock_tweets. That leaves the 27 values
	 * 2131755033 through 2131755059 unassigned, one of the three largest gaps in the table. Code
	 * that walks the values by adding one will meet numbers that no field holds. about_content
	 * follows at plus one, because a shorter name that is a prefix of a longer one always sorts
	 * first.
	 */
	public static int about=2131755060;
	public static int about_content=2131755061;
	public static int account=2131755062;
	public static int account_number=2131755063;
	public static int account_state_normal=2131755064;
	public static int action=2131755065;
	public static int action_complete=2131755066;
	public static int action_order_cancel=2131755067;
	public static int action_order_detail=2131755068;
	public static int action_order_modify=2131755069;
	public static int action_position_close=2131755070;
	public static int action_stock_buy=2131755071;
	public static int action_stock_detail=2131755072;
	public static int action_stock_sell=2131755073;
	public static int add_watch_list=2131755074;
	/**
	 * alert takes 2131755076 while add_watch_list holds 2131755074, so 2131755075 is skipped. Gaps
	 * can be as small as a single value. The only rule the table keeps is that values increase
	 * with name order, not that they are consecutive.
	 */
	public static int alert=2131755076;
	public static int all_stock=2131755077;
	public static int allow=2131755078;
	public static int amount=2131755079;
	public static int amplitude=2131755080;
	public static int analysis=2131755081;
	/**
	 * arrow at 2131755085 follows analysis at 2131755081, leaving 2131755082 through 2131755084
	 * unused, a gap of three.
	 */
	public static int arrow=2131755085;
	public static int assets_liabilities_chart=2131755086;
	public static int assets_sum=2131755087;
	public static int auto=2131755088;
	public static int big_deal_orientation_in_five_days=2131755089;
	public static int board_name=2131755090;
	public static int bracket=2131755092;
	/**
	 * The eleven fields that share the broker_ prefix run from 2131755093 to 2131755103 with no
	 * gap. They are ordered purely by the spelling of their suffixes, so broker_others sits among
	 * them where its letters place it rather than at the end.
	 */
	public static int broker_bluestore=2131755093;
	public static int broker_boci=2131755094;
	public static int broker_first=2131755095;
	public static int broker_futu=2131755096;
	public static int broker_huasheng=2131755097;
	public static int broker_ib=2131755098;
	public static int broker_jimu=2131755099;
	public static int broker_others=2131755100;
	public static int broker_scott=2131755101;
	public static int broker_snow=2131755102;
	public static int broker_sogotrade=2131755103;
	/**
	 * The nine btn_ fields occupy 2131755104 through 2131755112 without a break. btn_resend_pin
	 * comes just before btn_resend_pin_audio because the shorter name is its prefix, and btn_retry
	 * comes just before btn_retry_pdf for the same reason.
	 */
	public static int btn_add_index=2131755104;
	public static int btn_click_send_pin=2131755105;
	public static int btn_close=2131755106;
	public static int btn_continue=2131755107;
	public static int btn_resend_pin=2131755108;
	public static int btn_resend_pin_audio=2131755109;
	public static int btn_retry=2131755110;
	public static int btn_retry_pdf=2131755111;
	public static int btn_submitting=2131755112;
	public static int buy=2131755113;
	public static int buy_one=2131755114;
	/**
	 * camera at 2131755122 sits eight above buy_one at 2131755114. The seven values 2131755115
	 * through 2131755121 belong to no field.
	 */
	public static int camera=2131755122;
	public static int cancel=2131755123;
	public static int capital_per_stockholder=2131755124;
	public static int capital_structure=2131755125;
	public static int cash_flow_chart=2131755126;
	/**
	 * chart_no_data_text at 2131755129 follows cash_flow_chart at 2131755126, so 2131755127 and
	 * 2131755128 are skipped.
	 */
	public static int chart_no_data_text=2131755129;
	public static int chinese_colon=2131755130;
	public static int chinese_comma=2131755131;
	public static int choose_focus_area=2131755132;
	public static int choose_focus_industry=2131755133;
	public static int choose_focus_stock=2131755134;
	public static int choose_stock_max_size_alert=2131755135;
	public static int choose_stock_size_alert=2131755136;
	public static int clear=2131755137;
	public static int close_market=2131755138;
	public static int close_position=2131755139;
	/**
	 * Each name ending in _balance is exactly one above its base name. cn_yuan is 2131755140 and
	 * cn_yuan_balance is 2131755141, and hk_dollar, nz_yuan and us_dollar pair with their _balance
	 * fields the same way. The pairing comes from sort order, because a base name is a prefix of
	 * its _balance form.
	 */
	public static int cn_yuan=2131755140;
	public static int cn_yuan_balance=2131755141;
	public static int code=2131755142;
	public static int comma=2131755143;
	public static int comment=2131755144;
	public static int comment_count=2131755145;
	/**
	 * company_survey at 2131755151 lies six above comment_count at 2131755145, leaving five unused
	 * values from 2131755146 through 2131755150.
	 */
	public static int company_survey=2131755151;
	public static int complete=2131755152;
	public static int complete_and_save=2131755153;
	public static int confirm=2131755154;
	public static int content_can_not_empty=2131755155;
	public static int contract=2131755156;
	public static int count=2131755157;
	public static int country=2131755158;
	public static int currency=2131755159;
	public static int current_account=2131755160;
	public static int date=2131755161;
	public static int day=2131755162;
	public static int day_time=2131755163;
	public static int deal=2131755164;
	public static int debts_sum=2131755165;
	public static int debug=2131755166;
	public static int decrements_amount=2131755167;
	public static int delete=2131755168;
	public static int detail=2131755169;
	/**
	 * The dialog_ fields span 2131755170 to 2131755200, which is 31 values, but only 28 fields
	 * carry the prefix. The three unused values are 2131755181, 2131755192 and 2131755193, so a
	 * loop over this range would meet numbers that map to no name.
	 */
	public static int dialog_back=2131755170;
	public static int dialog_btn_customer_service=2131755171;
	public static int dialog_btn_find_password=2131755172;
	public static int dialog_btn_hk_stock_lv0=2131755173;
	public static int dialog_btn_hk_stock_lv2=2131755174;
	public static int dialog_btn_hk_stock_lv2_down=2131755175;
	public static int dialog_btn_hk_stock_lv2_down_cancel=2131755176;
	public static int dialog_btn_input=2131755177;
	public static int dialog_btn_phone_verify_code_log_in=2131755178;
	public static int dialog_cancel=2131755179;
	public static int dialog_confirm_remove_portfolio=2131755180;
	public static int dialog_content_unbind=2131755182;
	public static int dialog_content_update_not_saved=2131755183;
	public static int dialog_continue=2131755184;
	public static int dialog_copy=2131755185;
	public static int dialog_currency_exchange_text=2131755186;
	public static int dialog_hint_input_captcha=2131755187;
	public static int dialog_hint_refresh_captcha=2131755188;
	public static int dialog_hk_quote_level_content=2131755189;
	public static int dialog_hk_quote_level_title=2131755190;
	public static int dialog_input_password_content=2131755191;
	public static int dialog_loading=2131755194;
	public static int dialog_market_fee_hk_link_delay=2131755195;
	public static int dialog_market_text_common=2131755196;
	public static int dialog_ok=2131755197;
	public static int dialog_positive_call=2131755198;
	public static int dialog_stock_rating_title=2131755199;
	public static int dialog_title_input_captcha=2131755200;
	/**
	 * discount_rate at 2131755203 follows dialog_title_input_captcha at 2131755200, skipping
	 * 2131755201 and 2131755202.
	 */
	public static int discount_rate=2131755203;
	public static int discovery=2131755204;
	public static int download_and_install=2131755205;
	public static int drop_list=2131755206;
	public static int edit=2131755207;
	public static int edit_hint_search_stock=2131755208;
	public static int edit_hint_search_stock_landscape=2131755209;
	public static int edit_info_stop_ratio=2131755210;
	public static int edit_portfolio=2131755211;
	public static int empty=2131755212;
	public static int eps=2131755213;
	public static int equity=2131755214;
	public static int error_msg_format=2131755215;
	public static int etf=2131755216;
	/**
	 * failed at 2131755219 comes three above etf at 2131755216, leaving 2131755217 and 2131755218
	 * unassigned.
	 */
	public static int failed=2131755219;
	public static int favor=2131755220;
	/**
	 * The seventeen feedback_ fields take the consecutive values 2131755221 through 2131755237,
	 * since 2131755237 minus 2131755221 plus one gives 17. feedback_finish precedes its three
	 * longer forms, and feedback_finish_auto_desc, feedback_finish_pm_desc and
	 * feedback_finish_user_desc follow in a, p, u order.
	 */
	public static int feedback_description=2131755221;
	public static int feedback_detail=2131755222;
	public static int feedback_finish=2131755223;
	public static int feedback_finish_auto_desc=2131755224;
	public static int feedback_finish_pm_desc=2131755225;
	public static int feedback_finish_user_desc=2131755226;
	public static int feedback_hint=2131755227;
	public static int feedback_history=2131755228;
	public static int feedback_max_num=2131755229;
	public static int feedback_me=2131755230;
	public static int feedback_no_content=2131755231;
	public static int feedback_not_finish=2131755232;
	public static int feedback_problems=2131755233;
	public static int feedback_reply=2131755234;
	public static int feedback_tips=2131755235;
	public static int feedback_title=2131755236;
	public static int feedback_upload_image=2131755237;
	public static int fill_contact_info=2131755238;
	public static int fill_contact_info_tips=2131755239;
	public static int financing_cashflow=2131755240;
	public static int flats_amount=2131755241;
	public static int float_a_share=2131755242;
	public static int floating_market_value=2131755243;
	public static int floating_shares=2131755244;
	public static int floating_stockholder=2131755245;
	public static int from=2131755246;
	public static int fund_stockholder=2131755247;
	public static int fundamental_condition=2131755248;
	public static int fundamental_finance=2131755249;
	public static int fundamental_fund=2131755250;
	public static int fundamental_position_holder=2131755251;
	public static int global=2131755252;
	public static int group_option=2131755253;
	public static int have_not_choose_focus_industry=2131755254;
	/**
	 * highest at 2131755257 follows have_not_choose_focus_industry at 2131755254, with 2131755255
	 * and 2131755256 unused.
	 */
	public static int highest=2131755257;
	public static int hint_local_server_ip=2131755258;
	public static int hint_search=2131755259;
	public static int history=2131755260;
	public static int hk_dollar=2131755261;
	public static int hk_dollar_balance=2131755262;
	public static int hk_min_order_size=2131755263;
	public static int hk_stock=2131755264;
	public static int hk_stock_constituent_stock=2131755265;
	public static int hold=2131755266;
	public static int hours=2131755267;
	public static int id_number=2131755268;
	public static int income_chart=2131755269;
	public static int increases_amount=2131755270;
	public static int index_relative_etfs=2131755271;
	public static int information=2131755272;
	public static int inner_browers_current_url_tips=2131755273;
	public static int investment_cashflow=2131755274;
	public static int join_topic=2131755275;
	public static int just_now=2131755276;
	public static int last_close=2131755277;
	public static int like_count=2131755278;
	public static int listing_date=2131755279;
	public static int loading=2131755280;
	public static int log_in=2131755281;
	public static int log_in_password=2131755282;
	public static int lowest=2131755283;
	public static int mail=2131755284;
	public static int main_currency_type=2131755285;
	public static int manage_portfolio=2131755286;
	public static int market=2131755287;
	public static int market_switch_all=2131755288;
	public static int market_switch_cn=2131755289;
	public static int market_switch_hk=2131755290;
	public static int market_switch_us=2131755291;
	public static int market_tab_cn_concept=2131755292;
	public static int market_tab_star=2131755293;
	public static int market_value=2131755294;
	public static int market_value_holding=2131755295;
	public static int market_value_no_space=2131755296;
	public static int minuites_ago=2131755297;
	public static int minute=2131755298;
	public static int mobile=2131755299;
	/**
	 * modify at 2131755302 follows mobile at 2131755299, so 2131755300 and 2131755301 hold no
	 * name.
	 */
	public static int modify=2131755302;
	public static int money=2131755303;
	public static int month=2131755304;
	/**
	 * The 147 fields prefixed msg_ run from 2131755305 to 2131755451 with no gap, since 2131755451
	 * minus 2131755305 plus one equals 147. That makes it the longest unbroken stretch of one
	 * prefix in the table, so its value range exactly bounds its names.
	 */
	public static int msg_a_stock_tweet_unsupported=2131755305;
	public static int msg_account_has_bind=2131755306;
	public static int msg_add_more=2131755307;
	/**
	 * The 24 msg_auth_ fields occupy 2131755308 through 2131755331. msg_auth_error_ names sort
	 * before msg_auth_expired because 'r' comes before 'x' at the fifth letter of the suffix.
	 */
	public static int msg_auth_access_token_invalid_as_modify=2131755308;
	public static int msg_auth_client_params_error=2131755309;
	public static int msg_auth_error_access_token_expired=2131755310;
	public static int msg_auth_error_token_error=2131755311;
	public static int msg_auth_expired=2131755312;
	public static int msg_auth_find_password_id_not_match=2131755313;
	public static int msg_auth_find_password_verify_code_expired=2131755314;
	public static int msg_auth_find_password_verify_code_wrong=2131755315;
	public static int msg_auth_grant_type_error=2131755316;
	public static int msg_auth_refresh_token_invalid_as_modify=2131755317;
	public static int msg_auth_scope_error_not_authorized=2131755318;
	public static int msg_auth_server_failed=2131755319;
	public static int msg_auth_server_maintenance=2131755320;
	public static int msg_auth_token_other_device_login_refresh=2131755321;
	/**
	 * The eight msg_auth_trade_error_ fields take 2131755322 through 2131755329. password_frozen
	 * sits directly before password_frozen_params, which shows again that a shorter prefix name
	 * always lands one value below its extension.
	 */
	public static int msg_auth_trade_error_invalid_password=2131755322;
	public static int msg_auth_trade_error_password_create_failed=2131755323;
	public static int msg_auth_trade_error_password_error=2131755324;
	public static int msg_auth_trade_error_password_exist=2131755325;
	public static int msg_auth_trade_error_password_frozen=2131755326;
	public static int msg_auth_trade_error_password_frozen_params=2131755327;
	public static int msg_auth_trade_error_password_not_correct=2131755328;
	public static int msg_auth_trade_error_password_same=2131755329;
	public static int msg_auth_user_not_open_account=2131755330;
	public static int msg_auth_user_or_password_not_correct=2131755331;
	public static int msg_bind_error=2131755332;
	public static int msg_choose_image_path_failed=2131755333;
	public static int msg_common_error=2131755334;
	public static int msg_confirm_clear_portfolio=2131755335;
	public static int msg_confirm_quit_app=2131755336;
	public static int msg_create_crop_image_failed=2131755337;
	public static int msg_create_group_name_error=2131755338;
	public static int msg_create_shoot_image_failed=2131755339;
	public static int msg_device_not_have_camera=2131755340;
	public static int msg_dialog_camera=2131755341;
	public static int msg_double_tap_exit=2131755342;
	public static int msg_downloading=2131755343;
	public static int msg_edit_chinese_name_invalid=2131755344;
	public static int msg_edit_chinese_name_too_long=2131755345;
	public static int msg_edit_chinese_name_too_short=2131755346;
	public static int msg_edit_email_empty=2131755347;
	public static int msg_edit_email_invalid=2131755348;
	public static int msg_edit_id_card_invalid=2131755349;
	public static int msg_edit_id_num_empty=2131755350;
	public static int msg_edit_id_num_invalid=2131755351;
	public static int msg_edit_id_num_length_error=2131755352;
	public static int msg_edit_name_pinyin_invalid=2131755353;
	public static int msg_exchange=2131755354;
	public static int msg_file_no_external_dir_found=2131755355;
	public static int msg_hk_stock_finance_tips=2131755356;
	public static int msg_image_not_exist=2131755357;
	public static int msg_input_below_zero=2131755358;
	public static int msg_input_invalid_format=2131755359;
	public static int msg_input_invalid_number=2131755360;
	public static int msg_input_larger_than_max=2131755361;
	public static int msg_invalid_id_card_format=2131755362;
	public static int msg_invalid_id_card_length=2131755363;
	public static int msg_invalid_identify_code_length=2131755364;
	public static int msg_invalid_identify_code_null=2131755365;
	public static int msg_invalid_input_empty=2131755366;
	public static int msg_invalid_input_password_all_letter_or_number=2131755367;
	public static int msg_invalid_input_password_length=2131755368;
	public static int msg_invalid_input_password_long=2131755369;
	public static int msg_invalid_input_password_short=2131755370;
	public static int msg_invalid_input_password_unsupport_char=2131755371;
	public static int msg_invalid_input_phone_invalid=2131755372;
	public static int msg_invalid_input_phone_uid_invalid=2131755373;
	public static int msg_invalid_invite_code=2131755374;
	public static int msg_load_new_messages_failed=2131755375;
	public static int msg_load_portfolio_list_failed=2131755376;
	public static int msg_load_stock_brief_failed=2131755377;
	public static int msg_load_stock_detail_failed=2131755378;
	public static int msg_loading_log_in=2131755379;
	public static int msg_loading_request_account_status=2131755380;
	public static int msg_market_data_switch_error=2131755381;
	public static int msg_mqtt_connection_error=2131755382;
	/**
	 * The seven msg_network_ fields run from 2131755383 to 2131755389 in spelling order:
	 * connect_exception, error, fail, not_connected, not_stable, timeout and unknown_host. Their
	 * values carry no ranking beyond that alphabetical order.
	 */
	public static int msg_network_connect_exception=2131755383;
	public static int msg_network_error=2131755384;
	public static int msg_network_fail=2131755385;
	public static int msg_network_not_connected=2131755386;
	public static int msg_network_not_stable=2131755387;
	public static int msg_network_timeout=2131755388;
	public static int msg_network_unknown_host=2131755389;
	public static int msg_no_crop_image_app_found=2131755390;
	public static int msg_no_gallery_app_found=2131755391;
	public static int msg_no_more_historical_data=2131755392;
	public static int msg_no_new_version=2131755393;
	public static int msg_no_shoot_app_found=2131755394;
	public static int msg_open_account_get_image_failed=2131755395;
	public static int msg_option_not_exist=2131755396;
	public static int msg_order_none_addi_option_detail=2131755397;
	public static int msg_pin_requesting=2131755398;
	public static int msg_place_order_quote_not_ready=2131755399;
	public static int msg_quote_error=2131755400;
	public static int msg_quote_not_outside_rth=2131755401;
	public static int msg_reconnecting=2131755402;
	/**
	 * The fifteen msg_register_ fields fill 2131755403 through 2131755417 contiguously. The four
	 * msg_register_pwd_ names end the group because "pwd" sorts after "put".
	 */
	public static int msg_register_coupon_code_not_exist=2131755403;
	public static int msg_register_frequency_error=2131755404;
	public static int msg_register_invalid_phone=2131755405;
	public static int msg_register_invalid_tel_number=2131755406;
	public static int msg_register_invite_code_already_set=2131755407;
	public static int msg_register_invite_code_not_exist=2131755408;
	public static int msg_register_login_password_length_error=2131755409;
	public static int msg_register_login_server_error=2131755410;
	public static int msg_register_name_length_error=2131755411;
	public static int msg_register_phone_already_used=2131755412;
	public static int msg_register_put_server_error=2131755413;
	public static int msg_register_pwd_is_pure=2131755414;
	public static int msg_register_pwd_special_char=2131755415;
	public static int msg_register_pwd_too_long=2131755416;
	public static int msg_register_pwd_too_short=2131755417;
	public static int msg_reset_password_new_old_same=2131755418;
	public static int msg_reset_password_not_match=2131755419;
	public static int msg_response_error_code=2131755420;
	public static int msg_response_parse_failed=2131755421;
	public static int msg_screen_shot_create_failed=2131755422;
	public static int msg_set_crop_image_path_failed=2131755423;
	public static int msg_set_local_download_path_failed=2131755424;
	public static int msg_set_shoot_image_path_failed=2131755425;
	public static int msg_share_image_not_exist=2131755426;
	public static int msg_signup_and_login=2131755427;
	public static int msg_sms_verification_code_expired=2131755428;
	public static int msg_sms_verification_code_invalid=2131755429;
	public static int msg_sso_auth_failed=2131755430;
	public static int msg_sso_login_error=2131755431;
	public static int msg_sso_login_non_binding=2131755432;
	public static int msg_stock_detail_not_ready=2131755433;
	public static int msg_suffix_edit_text_empty=2131755434;
	public static int msg_trade_need_opened_account=2131755435;
	public static int msg_trade_not_support_params=2131755436;
	public static int msg_trade_untradable_stock=2131755437;
	public static int msg_update_asset_failed=2131755438;
	public static int msg_update_chart_failed=2131755439;
	/**
	 * The five msg_upload_id_ fields cover 2131755440 to 2131755444. The suffixes _1 and _2 order
	 * by character, so a name ending _10 would sort between them rather than after _2.
	 */
	public static int msg_upload_id_compress_failed=2131755440;
	public static int msg_upload_id_copy_temp_file_failed=2131755441;
	public static int msg_upload_id_failed_not_image=2131755442;
	public static int msg_upload_id_no_picture_1=2131755443;
	public static int msg_upload_id_no_picture_2=2131755444;
	public static int msg_verify_app_name_and_token=2131755445;
	public static int msg_verify_limited_account=2131755446;
	public static int msg_verify_trust_succeed=2131755447;
	public static int msg_virtual_account_cannot_ipo=2131755448;
	public static int msg_watchlist_exist_error=2131755449;
	public static int msg_watchlist_quantity_exceeds=2131755450;
	public static int msg_wi_pnl_not_support=2131755451;
	/**
	 * multiple_choice at 2131755453 follows msg_wi_pnl_not_support at 2131755451, leaving
	 * 2131755452 unused and ending the unbroken msg_ run.
	 */
	public static int multiple_choice=2131755453;
	public static int my_portfolio=2131755454;
	public static int name=2131755455;
	public static int net_assets_pershare=2131755456;
	public static int net_margin=2131755457;
	public static int net_worth=2131755458;
	/**
	 * The five network_status_ fields at 2131755459 through 2131755463 are ordered bad, error,
	 * excellent, good and slow. Comparing their values therefore gives an alphabetical order of
	 * suffixes, not any ranking the words might suggest.
	 */
	public static int network_status_bad=2131755459;
	public static int network_status_error=2131755460;
	public static int network_status_excellent=2131755461;
	public static int network_status_good=2131755462;
	public static int network_status_slow=2131755463;
	public static int news_click_load_more=2131755464;
	public static int news_no_more_data=2131755465;
	public static int news_switch_im=2131755466;
	public static int next_step=2131755467;
	public static int no=2131755468;
	public static int non_distribution_profit=2131755469;
	public static int not_warn_again=2131755470;
	/**
	 * The six notification_ fields hold 2131755471 through 2131755476. The three notification_msg_
	 * names come before the three notification_title_ names, and within each group connecting
	 * precedes disconnected by spelling.
	 */
	public static int notification_msg_mqtt_connecting=2131755471;
	public static int notification_msg_mqtt_disconnected=2131755472;
	public static int notification_msg_network_error=2131755473;
	public static int notification_title_mqtt_connected=2131755474;
	public static int notification_title_mqtt_connecting=2131755475;
	public static int notification_title_mqtt_disconnected=2131755476;
	public static int num_per_lot=2131755477;
	public static int nz_yuan=2131755478;
	public static int nz_yuan_balance=2131755479;
	public static int open_today=2131755480;
	public static int opening=2131755481;
	public static int operating_profit=2131755482;
	public static int operating_receipt=2131755483;
	public static int operation=2131755484;
	public static int operational_cashflow=2131755485;
	public static int option=2131755486;
	public static int option_call=2131755487;
	public static int option_put=2131755488;
	public static int option_right_call=2131755489;
	public static int option_right_put=2131755490;
	public static int order=2131755491;
	public static int order_canceled=2131755492;
	public static int order_extra_info=2131755493;
	public static int order_manual_canceled=2131755494;
	public static int order_status=2131755495;
	public static int order_system_canceled=2131755496;
	public static int orders=2131755497;
	public static int outside_rth_post=2131755498;
	public static int outside_rth_pre=2131755499;
	public static int password=2131755500;
	/**
	 * percent at 2131755506 is six above password at 2131755500, so the five values 2131755501
	 * through 2131755505 are unassigned.
	 */
	public static int percent=2131755506;
	public static int percent_symbol=2131755507;
	/**
	 * The eleven permission_auth_ fields run without a gap from 2131755508 to 2131755518.
	 * permission_auth_reject comes right before permission_auth_reject_tips, following the
	 * prefix-first rule.
	 */
	public static int permission_auth_call=2131755508;
	public static int permission_auth_camera=2131755509;
	public static int permission_auth_contact=2131755510;
	public static int permission_auth_flow=2131755511;
	public static int permission_auth_goto=2131755512;
	public static int permission_auth_mic=2131755513;
	public static int permission_auth_not_found_tips=2131755514;
	public static int permission_auth_reject=2131755515;
	public static int permission_auth_reject_tips=2131755516;
	public static int permission_auth_storage=2131755517;
	public static int permission_auth_title=2131755518;
	public static int phone_number=2131755519;
	public static int photo=2131755520;
	public static int pin=2131755521;
	/**
	 * placeholder_two (2131755522) comes before placeholder_zero (2131755523) because 't' sorts
	 * before 'z'. Number words order by spelling, not by the number they spell.
	 */
	public static int placeholder_two=2131755522;
	public static int placeholder_zero=2131755523;
	public static int point=2131755524;
	public static int portfolio=2131755525;
	public static int portfolio_btn_hk_stock_lv0=2131755526;
	public static int portfolio_list=2131755527;
	public static int position=2131755528;
	public static int position_cost_price=2131755529;
	public static int positive_dialog_camera=2131755530;
	public static int price=2131755531;
	public static int price_earning=2131755532;
	public static int profit_and_loss=2131755533;
	public static int profit_and_loss_curve=2131755534;
	public static int profit_and_loss_text=2131755535;
	/**
	 * The six profit_ fields hold 2131755536 through 2131755541, and each _point form sits one
	 * above its base. For example, profit_max_loss is 2131755537 and profit_max_loss_point is
	 * 2131755538.
	 */
	public static int profit_break_even_point=2131755536;
	public static int profit_max_loss=2131755537;
	public static int profit_max_loss_point=2131755538;
	public static int profit_max_profit=2131755539;
	public static int profit_max_profit_point=2131755540;
	public static int profit_stock_price=2131755541;
	public static int purchase_count=2131755542;
	public static int question_mark=2131755543;
	public static int register=2131755544;
	public static int registered_address=2131755545;
	public static int registered_capital=2131755546;
	public static int reply=2131755547;
	public static int report=2131755548;
	/**
	 * The six route_ fields take 2131755549 through 2131755554. The two route_action_ names
	 * precede the four route_status_ names because 'a' sorts before 's'.
	 */
	public static int route_action_failed=2131755549;
	public static int route_action_switch=2131755550;
	public static int route_status_failed=2131755551;
	public static int route_status_retrying=2131755552;
	public static int route_status_success=2131755553;
	public static int route_status_switching=2131755554;
	public static int save=2131755555;
	public static int screenshot=2131755556;
	/**
	 * search_settings_description at 2131755558 follows screenshot at 2131755556, skipping
	 * 2131755557.
	 */
	public static int search_settings_description=2131755558;
	public static int second=2131755559;
	public static int seconds_ago=2131755560;
	/**
	 * security_normal jumps to 2131755628, which is 68 above seconds_ago at 2131755560 and leaves
	 * 67 values unused, the largest gap in the table. A further 29 values are skipped before
	 * security_strong and 10 before security_weak. Together these three fields account for 106 of
	 * the table's 181 unused values.
	 */
	public static int security_normal=2131755628;
	public static int security_strong=2131755658;
	public static int security_weak=2131755669;
	/**
	 * select_all at 2131755670 sits exactly one above security_weak, and from here the values
	 * resume rising by one.
	 */
	public static int select_all=2131755670;
	public static int sell=2131755671;
	public static int sell_one=2131755672;
	public static int send=2131755673;
	public static int server_switch_failed=2131755674;
	public static int server_switch_name=2131755675;
	public static int server_switch_pending=2131755676;
	public static int settings_server_switch=2131755677;
	public static int settings_trade_account_switch=2131755678;
	public static int settlement_date=2131755679;
	public static int share=2131755680;
	public static int sina_weibo=2131755681;
	public static int single_choice=2131755682;
	public static int skip=2131755683;
	/**
	 * The five speed_test_result_ fields count up from 2131755684 to 2131755688 in digit order.
	 * stock then takes 2131755690, skipping 2131755689.
	 */
	public static int speed_test_result_1=2131755684;
	public static int speed_test_result_2=2131755685;
	public static int speed_test_result_3=2131755686;
	public static int speed_test_result_4=2131755687;
	public static int speed_test_result_5=2131755688;
	public static int stock=2131755690;
	public static int stock_code=2131755691;
	public static int stock_header_already=2131755692;
	public static int stock_header_before=2131755693;
	public static int stock_holders=2131755694;
	public static int stock_index_setting=2131755695;
	public static int stockholders_equity=2131755696;
	public static int subtitle=2131755697;
	public static int succeed=2131755698;
	public static int surname_and_personal_name=2131755699;
	public static int tab_account=2131755700;
	public static int temporarily_no_data=2131755701;
	public static int temporarily_not_opened=2131755702;
	/**
	 * The text_ fields form the largest prefix group: 458 names from 2131755703 to 2131756170.
	 * That range holds 468 values, so 10 go unused inside it. text_ADP, text_CPI,
	 * text_ECRI_weekly_index, text_GDP_QOQ, text_PPI_YOY and text_US_time_zone sort ahead of
	 * text_a_stock only because uppercase codes are lower.
	 */
	public static int text_ADP=2131755703;
	public static int text_ADP_explain=2131755704;
	public static int text_CPI=2131755705;
	public static int text_CPI_explain=2131755706;
	public static int text_ECRI_weekly_index=2131755707;
	public static int text_ECRI_weekly_index_explain=2131755708;
	public static int text_GDP_QOQ=2131755709;
	public static int text_GDP_QOQ_explain=2131755710;
	public static int text_PPI_YOY=2131755711;
	public static int text_PPI_YOY_explain=2131755712;
	public static int text_US_time_zone=2131755713;
	/**
	 * text_a_stock at 2131755714 is one above text_US_time_zone. text_manufacturing_PMI stays
	 * among the 'm' names further on, since its uppercase letters come after the point where names
	 * differ.
	 */
	public static int text_a_stock=2131755714;
	public static int text_a_stock_detail_holder_num=2131755715;
	public static int text_a_stock_detail_holding_avg=2131755716;
	public static int text_a_stock_detail_industry=2131755717;
	public static int text_a_stock_detail_latest_research=2131755718;
	public static int text_a_stock_detail_profit_tendency=2131755719;
	public static int text_account_advanced=2131755720;
	public static int text_account_settings=2131755721;
	public static int text_account_state=2131755722;
	public static int text_action_left_cancel_sort=2131755723;
	public static int text_actual=2131755724;
	public static int text_add_portfolio=2131755725;
	public static int text_add_portfolio_success=2131755726;
	public static int text_add_portfolio_tips=2131755727;
	public static int text_add_reminder_failed=2131755728;
	public static int text_add_reminder_successful=2131755729;
	public static int text_agreement_and_disclaimer=2131755730;
	public static int text_ah_premium=2131755731;
	public static int text_ali_pay=2131755732;
	public static int text_all_group=2131755733;
	public static int text_analyst_evaluate_empty=2131755734;
	public static int text_analyst_grade_function=2131755735;
	public static int text_analyst_grade_function_explain=2131755736;
	public static int text_analyst_grade_level=2131755737;
	public static int text_assist_graph_index=2131755738;
	public static int text_bar_chart_in_label=2131755739;
	public static int text_bar_chart_out_label=2131755740;
	public static int text_before_call_level=2131755741;
	public static int text_beijing_time_zone=2131755742;
	public static int text_belonged_plate=2131755743;
	public static int text_big_inflow=2131755744;
	public static int text_big_outflow=2131755745;
	public static int text_bind_exist_account=2131755746;
	public static int text_block=2131755747;
	public static int text_break_even_point=2131755748;
	public static int text_breakeven_points=2131755749;
	public static int text_brief=2131755750;
	public static int text_buy_ask_view=2131755751;
	public static int text_buy_back_amount=2131755752;
	public static int text_buy_back_data=2131755753;
	public static int text_buy_back_date=2131755754;
	public static int text_buy_back_money=2131755755;
	public static int text_buy_back_price=2131755756;
	public static int text_buy_in=2131755757;
	public static int text_buy_list=2131755758;
	public static int text_buy_one=2131755759;
	public static int text_call_price=2131755760;
	public static int text_campaigns=2131755761;
	public static int text_candle_chart_gap=2131755762;
	public static int text_capital_flow=2131755763;
	public static int text_capital_flow_five_days=2131755764;
	public static int text_chart_data_less_one_year=2131755765;
	public static int text_clear_history=2131755766;
	public static int text_close_price=2131755767;
	/**
	 * The 23 text_company_action_ fields, from 2131755768 to 2131755790, come after
	 * text_company_action itself. Each _format name sits one above its base, as
	 * text_company_action_dividend at 2131755773 and text_company_action_dividend_format at
	 * 2131755774 show.
	 */
	public static int text_company_action=2131755768;
	public static int text_company_action_alarm_format=2131755769;
	public static int text_company_action_content=2131755770;
	public static int text_company_action_date=2131755771;
	public static int text_company_action_delist=2131755772;
	public static int text_company_action_dividend=2131755773;
	public static int text_company_action_dividend_format=2131755774;
	public static int text_company_action_earning=2131755775;
	public static int text_company_action_earning_simple=2131755776;
	public static int text_company_action_exright=2131755777;
	public static int text_company_action_exright_date=2131755778;
	public static int text_company_action_hk_disclaimer=2131755779;
	public static int text_company_action_ipo=2131755780;
	public static int text_company_action_ipo_format=2131755781;
	public static int text_company_action_push=2131755782;
	public static int text_company_action_reverse_split=2131755783;
	public static int text_company_action_reverse_split_format=2131755784;
	public static int text_company_action_rights_deal=2131755785;
	public static int text_company_action_split=2131755786;
	public static int text_company_action_split_format=2131755787;
	public static int text_company_action_stop_deal=2131755788;
	public static int text_company_action_symbol_change=2131755789;
	public static int text_company_action_symbol_change_format=2131755790;
	public static int text_company_name=2131755791;
	public static int text_company_profile=2131755792;
	public static int text_contact_way=2131755793;
	public static int text_create_group=2131755794;
	public static int text_currency_unit=2131755795;
	public static int text_custom_group=2131755796;
	public static int text_customer_service=2131755797;
	public static int text_customer_service_call=2131755798;
	public static int text_data_collect_time=2131755799;
	public static int text_data_efinitions=2131755800;
	public static int text_data_efinitions_explain=2131755801;
	public static int text_date_day_picker_title=2131755802;
	public static int text_date_picker_title=2131755803;
	public static int text_day_to_cover=2131755804;
	public static int text_decrease=2131755805;
	public static int text_decrease_institutions=2131755806;
	public static int text_delist=2131755807;
	public static int text_disclaimer_link=2131755808;
	public static int text_disclaimer_title=2131755809;
	public static int text_distribution=2131755810;
	public static int text_edit_portfolio_add_to_group=2131755811;
	public static int text_edit_portfolio_bulk=2131755812;
	public static int text_edit_portfolio_drag=2131755813;
	public static int text_edit_portfolio_stick=2131755814;
	public static int text_edit_portfolio_stick_success=2131755815;
	public static int text_edit_portfolio_stock=2131755816;
	public static int text_effective_gearing=2131755817;
	public static int text_eft_earnings=2131755818;
	public static int text_empty_constituent_stock=2131755819;
	public static int text_empty_data=2131755820;
	public static int text_empty_finance=2131755821;
	public static int text_empty_insider=2131755822;
	public static int text_empty_message_list=2131755823;
	public static int text_empty_notice=2131755824;
	public static int text_empty_order_list=2131755825;
	public static int text_empty_portfolio_list=2131755826;
	public static int text_empty_relative_stock=2131755827;
	public static int text_empty_research=2131755828;
	public static int text_empty_tweet=2131755829;
	public static int text_entitlement_price=2131755830;
	public static int text_entitlement_ratio=2131755831;
	public static int text_etf_brief=2131755832;
	/**
	 * text_etf_earnings_500 precedes text_etf_earnings_one_month because the digit '5' (code 53)
	 * is lower than 'o'. The remaining earnings suffixes then follow alphabetically: one_month,
	 * one_year, range, three_months, three_years.
	 */
	public static int text_etf_earnings_500=2131755833;
	public static int text_etf_earnings_one_month=2131755834;
	public static int text_etf_earnings_one_year=2131755835;
	public static int text_etf_earnings_range=2131755836;
	public static int text_etf_earnings_three_months=2131755837;
	public static int text_etf_earnings_three_years=2131755838;
	public static int text_etf_group_area=2131755839;
	public static int text_etf_group_bulk=2131755840;
	public static int text_etf_group_foreign=2131755841;
	public static int text_etf_group_index=2131755842;
	public static int text_etf_holdings=2131755843;
	public static int text_etf_holdings_percent=2131755844;
	public static int text_etf_leverage_filter_item=2131755845;
	public static int text_etf_leverage_filter_title=2131755846;
	public static int text_etf_list=2131755847;
	public static int text_etf_sectors=2131755848;
	public static int text_etf_sectors_percent=2131755849;
	public static int text_etf_sectors_weight_tips=2131755850;
	public static int text_exceed_portfolio_limit=2131755851;
	public static int text_expect=2131755852;
	public static int text_expire_date=2131755853;
	public static int text_feedback=2131755854;
	public static int text_finance_calendar=2131755855;
	public static int text_finance_report_date=2131755856;
	public static int text_finance_report_reminder=2131755857;
	public static int text_find_pwd=2131755858;
	public static int text_five_level=2131755859;
	public static int text_follow_list=2131755860;
	public static int text_follow_package=2131755861;
	public static int text_fund=2131755862;
	public static int text_fund_brief=2131755863;
	public static int text_fundamental_portfolio_subtitle=2131755864;
	public static int text_fundamental_subtitle=2131755865;
	public static int text_gearing=2131755866;
	public static int text_get_verify_code=2131755867;
	public static int text_get_verify_code_resend=2131755868;
	public static int text_getting_verify_code=2131755869;
	/**
	 * text_halted at 2131755872 follows text_getting_verify_code at 2131755869. This skips
	 * 2131755870 and 2131755871, the first of the ten unused values inside the text_ group.
	 */
	public static int text_halted=2131755872;
	public static int text_has_bind=2131755873;
	public static int text_hedging_value=2131755874;
	public static int text_high_limit_price=2131755875;
	public static int text_high_price=2131755876;
	public static int text_historical_volatility=2131755877;
	public static int text_hk_ask_bid_seat=2131755878;
	public static int text_hk_ask_broker=2131755879;
	public static int text_hk_bid_broker=2131755880;
	public static int text_hk_stock_finance_income=2131755881;
	public static int text_hk_stock_through_holding=2131755882;
	public static int text_hk_stock_through_holding_ratio=2131755883;
	public static int text_holding_change_summary=2131755884;
	public static int text_holding_price_line=2131755885;
	public static int text_hot_etf=2131755886;
	public static int text_hot_stock_list=2131755887;
	public static int text_hot_stock_review=2131755888;
	public static int text_hot_transaction=2131755889;
	public static int text_implied_volatility=2131755890;
	public static int text_in_out_price=2131755891;
	public static int text_increase=2131755892;
	public static int text_increase_institutions=2131755893;
	public static int text_index_etf=2131755894;
	public static int text_index_explain=2131755895;
	public static int text_index_param_not_support=2131755896;
	public static int text_initial_jobless_claims=2131755897;
	public static int text_initial_jobless_claims_explain=2131755898;
	public static int text_input_numeric=2131755899;
	public static int text_institution_holding_compare=2131755900;
	public static int text_institution_holding_ratio=2131755901;
	public static int text_institution_holding_shares=2131755902;
	public static int text_institution_num=2131755903;
	public static int text_institutional_holding=2131755904;
	public static int text_institutional_holding_tips=2131755905;
	public static int text_iopt_name_guide=2131755906;
	public static int text_iopt_type=2131755907;
	public static int text_issuing_company=2131755908;
	public static int text_iv_change=2131755909;
	public static int text_iw_type=2131755910;
	public static int text_k_chart_height=2131755911;
	public static int text_k_line_chart_addition=2131755912;
	public static int text_k_line_market_data=2131755913;
	public static int text_key_statistics=2131755914;
	public static int text_label_latest_price=2131755915;
	public static int text_language_settings=2131755916;
	public static int text_last_price=2131755917;
	public static int text_last_trading_date=2131755918;
	public static int text_latest_ipo=2131755919;
	public static int text_latest_list=2131755920;
	public static int text_latest_price=2131755921;
	public static int text_list_end=2131755922;
	public static int text_load_chart_data_failed=2131755923;
	public static int text_log_in=2131755924;
	public static int text_low_limit_price=2131755925;
	public static int text_low_price=2131755926;
	public static int text_main_graph_index=2131755927;
	public static int text_manufacturing_PMI=2131755928;
	public static int text_manufacturing_PMI_explain=2131755929;
	public static int text_market_emotion_empty=2131755930;
	public static int text_market_hk_limit=2131755931;
	public static int text_market_list_filter_billion=2131755932;
	public static int text_market_list_filter_one=2131755933;
	public static int text_market_list_filter_tips=2131755934;
	public static int text_market_tick_level=2131755935;
	public static int text_market_tick_tick=2131755936;
	public static int text_mobile_quick_login=2131755937;
	public static int text_mrq_desc_cn=2131755938;
	public static int text_msg=2131755939;
	public static int text_msg_center=2131755940;
	public static int text_msg_system=2131755941;
	public static int text_need_bind_email=2131755942;
	public static int text_need_bind_phone=2131755943;
	public static int text_news=2131755944;
	public static int text_news_letter=2131755945;
	public static int text_news_source=2131755946;
	public static int text_no_buy_back_data=2131755947;
	public static int text_no_etf_desc=2131755948;
	public static int text_no_short_data=2131755949;
	public static int text_non_bind=2131755950;
	public static int text_nonfarm_payrolls=2131755951;
	public static int text_nonfarm_payrolls_explain=2131755952;
	public static int text_not_log_in=2131755953;
	public static int text_not_tap_to_view=2131755954;
	public static int text_notice=2131755955;
	public static int text_open_price=2131755956;
	public static int text_option_particular_changes=2131755957;
	public static int text_order_filled_count=2131755958;
	public static int text_order_status=2131755959;
	public static int text_order_type_canceled=2131755960;
	public static int text_order_type_example=2131755961;
	public static int text_order_type_to_cancel=2131755962;
	public static int text_org_change_date=2131755963;
	public static int text_org_change_shares=2131755964;
	public static int text_org_holding_ratio=2131755965;
	public static int text_org_name=2131755966;
	public static int text_orientation_example=2131755967;
	public static int text_os=2131755968;
	public static int text_pay_agreement=2131755969;
	public static int text_pay_amount=2131755970;
	public static int text_pay_amount_cnh=2131755971;
	public static int text_pay_amount_usd=2131755972;
	public static int text_pay_not_support_refund=2131755973;
	public static int text_pay_now=2131755974;
	public static int text_pay_read_and_agree=2131755975;
	/**
	 * text_personal_settings at 2131755982 is seven above text_pay_read_and_agree at 2131755975.
	 * The six values 2131755976 through 2131755981 are unused, the largest gap inside the text_
	 * group.
	 */
	public static int text_personal_settings=2131755982;
	public static int text_photo_caption=2131755983;
	public static int text_pin=2131755984;
	public static int text_portfolio_click_add=2131755985;
	public static int text_position_info=2131755986;
	public static int text_pre_market=2131755987;
	public static int text_premium=2131755988;
	public static int text_premium_rate=2131755989;
	/**
	 * The seven text_price_alert_ fields occupy 2131755990 through 2131755996 in spelling order,
	 * so the down_to pair comes before the hint, null, up_and_down_by and up_to names.
	 */
	public static int text_price_alert_down_to_error=2131755990;
	public static int text_price_alert_down_to_tips=2131755991;
	public static int text_price_alert_hint=2131755992;
	public static int text_price_alert_null=2131755993;
	public static int text_price_alert_up_and_down_by_error=2131755994;
	public static int text_price_alert_up_to_error=2131755995;
	public static int text_price_alert_up_to_tips=2131755996;
	public static int text_price_change=2131755997;
	public static int text_price_change_ratio=2131755998;
	public static int text_price_distribution=2131755999;
	public static int text_price_float_52_weeks=2131756000;
	public static int text_price_float_day=2131756001;
	public static int text_price_latest=2131756002;
	/**
	 * text_quotation_real_time at 2131756004 follows text_price_latest at 2131756002, leaving
	 * 2131756003 unused.
	 */
	public static int text_quotation_real_time=2131756004;
	public static int text_quotation_state=2131756005;
	public static int text_quote_name=2131756006;
	public static int text_rating_agencies=2131756007;
	public static int text_red_down_green_rise=2131756008;
	public static int text_red_rise_green_down=2131756009;
	public static int text_related=2131756010;
	public static int text_remain_days=2131756011;
	public static int text_remove_portfolio=2131756012;
	public static int text_remove_portfolio_success=2131756013;
	public static int text_research=2131756014;
	public static int text_reset=2131756015;
	public static int text_route_url_loading=2131756016;
	public static int text_search=2131756017;
	public static int text_search_history_as_below=2131756018;
	public static int text_search_no_data_prompt=2131756019;
	public static int text_search_result_as_below=2131756020;
	public static int text_search_stock=2131756021;
	public static int text_select_date=2131756022;
	public static int text_sell_one=2131756023;
	public static int text_sell_out=2131756024;
	public static int text_sentiment_avg=2131756025;
	public static int text_set=2131756026;
	public static int text_settings=2131756027;
	/**
	 * The 21 text_settings_ fields follow the bare text_settings at 2131756027 and fill 2131756028
	 * through 2131756048. text_settings_omnibus sits just before its _real and _simulation
	 * extensions, following the prefix-first rule.
	 */
	public static int text_settings_astock_tradeable_filter=2131756028;
	public static int text_settings_check_new_version=2131756029;
	public static int text_settings_choose_server=2131756030;
	public static int text_settings_domain_sync=2131756031;
	public static int text_settings_hstock_mkt_filter=2131756032;
	public static int text_settings_hstock_price_filter=2131756033;
	public static int text_settings_join_us=2131756034;
	public static int text_settings_local_server=2131756035;
	public static int text_settings_new_version_info=2131756036;
	public static int text_settings_omnibus=2131756037;
	public static int text_settings_omnibus_real=2131756038;
	public static int text_settings_omnibus_simulation=2131756039;
	public static int text_settings_rate=2131756040;
	public static int text_settings_reset_all_masks=2131756041;
	public static int text_settings_rise_down=2131756042;
	public static int text_settings_theme=2131756043;
	public static int text_settings_toolbox=2131756044;
	public static int text_settings_usstock_mkt_filter=2131756045;
	public static int text_settings_usstock_price_filter=2131756046;
	public static int text_settings_website=2131756047;
	public static int text_settings_welcome=2131756048;
	public static int text_share_stock_detail_default=2131756049;
	public static int text_share_stock_detail_default_twitter=2131756050;
	public static int text_share_stock_detail_screenshot=2131756051;
	public static int text_share_stock_detail_screenshot_twitter=2131756052;
	public static int text_share_stock_detail_screenshot_url=2131756053;
	public static int text_shares_per_lot=2131756054;
	public static int text_short=2131756055;
	public static int text_short_amount=2131756056;
	public static int text_short_date=2131756057;
	public static int text_short_interest=2131756058;
	public static int text_short_interest_data=2131756059;
	public static int text_short_percent=2131756060;
	public static int text_skip_ad=2131756061;
	public static int text_small_inflow=2131756062;
	public static int text_small_outflow=2131756063;
	public static int text_splash_login=2131756064;
	public static int text_splash_register=2131756065;
	public static int text_stock_added=2131756066;
	public static int text_stock_business=2131756067;
	public static int text_stock_condition=2131756068;
	public static int text_stock_detail=2131756069;
	public static int text_stock_detail_setting_page=2131756070;
	public static int text_stock_detail_setting_tips_hk=2131756071;
	public static int text_stock_detail_setting_tips_us=2131756072;
	public static int text_stock_dividend_conversed=2131756073;
	public static int text_stock_dividend_money=2131756074;
	public static int text_stock_dividend_register_day=2131756075;
	public static int text_stock_dividend_reminder_execute_day=2131756076;
	public static int text_stock_dividend_reminder_no_time=2131756077;
	public static int text_stock_dividend_stock=2131756078;
	public static int text_stock_finance_balance=2131756079;
	public static int text_stock_finance_cash_flow=2131756080;
	public static int text_stock_finance_cashflow=2131756081;
	public static int text_stock_finance_equity=2131756082;
	public static int text_stock_finance_forecast=2131756083;
	public static int text_stock_finance_income=2131756084;
	public static int text_stock_finance_profit=2131756085;
	public static int text_stock_halted=2131756086;
	public static int text_stock_market=2131756087;
	public static int text_stock_material=2131756088;
	public static int text_stock_name_code=2131756089;
	public static int text_stock_package_hk_limit=2131756090;
	public static int text_stock_particular_changes=2131756091;
	public static int text_stock_price_change_ratio=2131756092;
	public static int text_stock_website=2131756093;
	public static int text_strike_price=2131756094;
	public static int text_string_fold=2131756095;
	public static int text_string_unfold=2131756096;
	public static int text_submit=2131756097;
	public static int text_subscribe_real_time_quotation=2131756098;
	public static int text_symbol_changed_tips=2131756099;
	/**
	 * text_tab_entrust at 2131756101 follows text_symbol_changed_tips at 2131756099. It skips
	 * 2131756100, the last of the ten unused values in the text_ group.
	 */
	public static int text_tab_entrust=2131756101;
	public static int text_tab_stock=2131756102;
	public static int text_tab_tween=2131756103;
	public static int text_tab_user=2131756104;
	public static int text_tap_to_view=2131756105;
	public static int text_target_forecast_tips=2131756106;
	public static int text_ten_level=2131756107;
	public static int text_theme_auto_change=2131756108;
	public static int text_theme_auto_change_close=2131756109;
	public static int text_theme_auto_change_open=2131756110;
	public static int text_theme_auto_change_period=2131756111;
	public static int text_theme_auto_change_tips=2131756112;
	public static int text_theme_night=2131756113;
	public static int text_tiger_college=2131756114;
	public static int text_time_pattern_month_day=2131756115;
	public static int text_title_about_etf=2131756116;
	public static int text_today_fund=2131756117;
	public static int text_today_fund_explain=2131756118;
	public static int text_top_five_stock_holders=2131756119;
	public static int text_total_assets_params=2131756120;
	public static int text_tourist_mode=2131756121;
	public static int text_trade_balance=2131756122;
	public static int text_trade_balance_explain=2131756123;
	public static int text_trade_close=2131756124;
	public static int text_trade_tick=2131756125;
	public static int text_ttm_desc_cn=2131756126;
	public static int text_tweet=2131756127;
	public static int text_tweet_coupon=2131756128;
	public static int text_tweet_coupon_excess=2131756129;
	public static int text_understand_the_function=2131756130;
	public static int text_unemployment_rate=2131756131;
	public static int text_unemployment_rate_explain=2131756132;
	/**
	 * The three text_unit_ fields are ordered billion, million, thousand by spelling, at
	 * 2131756133, 2131756134 and 2131756135. Their values therefore run opposite to the sizes the
	 * words name.
	 */
	public static int text_unit_billion=2131756133;
	public static int text_unit_million=2131756134;
	public static int text_unit_thousand=2131756135;
	public static int text_unusual_option=2131756136;
	public static int text_update_available=2131756137;
	public static int text_update_background=2131756138;
	public static int text_update_downloading=2131756139;
	public static int text_update_in_monet=2131756140;
	public static int text_update_later=2131756141;
	public static int text_update_now=2131756142;
	public static int text_update_stop=2131756143;
	public static int text_update_wait_install=2131756144;
	public static int text_us_stock_finance_no_data=2131756145;
	public static int text_us_unusual_settings_tips=2131756146;
	public static int text_version_name=2131756147;
	public static int text_war_definition=2131756148;
	public static int text_war_name_guide=2131756149;
	public static int text_warrants_before_call_level=2131756150;
	public static int text_warrants_call_price=2131756151;
	public static int text_warrants_entitlement_ratio=2131756152;
	public static int text_warrants_gearing=2131756153;
	public static int text_warrants_implied_volatility=2131756154;
	public static int text_warrants_in_out_price=2131756155;
	public static int text_warrants_os=2131756156;
	public static int text_warrants_type_selected_tips=2131756157;
	public static int text_wechat_pay=2131756158;
	public static int text_what_is_etf=2131756159;
	/**
	 * The ten text_wi_ fields span 2131756160 to 2131756169. The four text_wi_type_simple_ names
	 * come after the four plain text_wi_type_ names because "simple" sorts after "put".
	 */
	public static int text_wi_delta=2131756160;
	public static int text_wi_lot_size=2131756161;
	public static int text_wi_type_bear=2131756162;
	public static int text_wi_type_bull=2131756163;
	public static int text_wi_type_call=2131756164;
	public static int text_wi_type_put=2131756165;
	public static int text_wi_type_simple_bear=2131756166;
	public static int text_wi_type_simple_bull=2131756167;
	public static int text_wi_type_simple_call=2131756168;
	public static int text_wi_type_simple_put=2131756169;
	public static int text_with_brackets=2131756170;
	public static int tiger_community=2131756171;
	public static int tips_edit_portfolio_group_name=2131756172;
	/**
	 * The bare title at 2131756173 comes before the 45 title_ fields, which run without a gap from
	 * 2131756174 to 2131756218. title_a_unusual_stock leads them because "a_" sorts before
	 * "about".
	 */
	public static int title=2131756173;
	public static int title_a_unusual_stock=2131756174;
	public static int title_about=2131756175;
	public static int title_activity_a_stock_trade=2131756176;
	public static int title_activity_index_alert=2131756177;
	public static int title_activity_manage_group=2131756178;
	public static int title_activity_price_alert=2131756179;
	public static int title_activity_screen_shot=2131756180;
	public static int title_activity_trade_settings=2131756181;
	public static int title_analyst_grade_explain=2131756182;
	public static int title_client_agreement=2131756183;
	/**
	 * The 24 title_dialog_ fields occupy 2131756184 through 2131756207. Each _no_enter or _omnibus
	 * form sits one above its base, for example title_dialog_us_stock_split at 2131756205 and
	 * title_dialog_us_stock_split_no_enter at 2131756206.
	 */
	public static int title_dialog_camera=2131756184;
	public static int title_dialog_close_loan=2131756185;
	public static int title_dialog_hk_stock_lv0=2131756186;
	public static int title_dialog_hk_stock_lv2=2131756187;
	public static int title_dialog_hk_stock_lv2_coupon=2131756188;
	public static int title_dialog_hk_stock_lv2_limited=2131756189;
	public static int title_dialog_hk_stock_quote=2131756190;
	public static int title_dialog_notice=2131756191;
	public static int title_dialog_sellable=2131756192;
	public static int title_dialog_tips=2131756193;
	public static int title_dialog_tradeable=2131756194;
	public static int title_dialog_unbind=2131756195;
	public static int title_dialog_untradeable=2131756196;
	public static int title_dialog_us_stock_cannot_short=2131756197;
	public static int title_dialog_us_stock_cannot_short_omnibus=2131756198;
	public static int title_dialog_us_stock_consolidate=2131756199;
	public static int title_dialog_us_stock_consolidate_no_enter=2131756200;
	public static int title_dialog_us_stock_lv0=2131756201;
	public static int title_dialog_us_stock_lv1=2131756202;
	public static int title_dialog_us_stock_quite_market=2131756203;
	public static int title_dialog_us_stock_quote=2131756204;
	public static int title_dialog_us_stock_split=2131756205;
	public static int title_dialog_us_stock_split_no_enter=2131756206;
	public static int title_dialog_us_stock_split_tips=2131756207;
	public static int title_disclaimer=2131756208;
	public static int title_h_unusual_stock=2131756209;
	public static int title_help_explain=2131756210;
	public static int title_hk_market_data_disclaimer=2131756211;
	public static int title_mobile_help=2131756212;
	public static int title_privacy_policy=2131756213;
	public static int title_product_agreement=2131756214;
	public static int title_security_disclaimer=2131756215;
	public static int title_us_equity_finance_disclaimer=2131756216;
	public static int title_us_market_data_disclaimer=2131756217;
	public static int title_us_unusual_stock=2131756218;
	public static int today=2131756219;
	public static int top_list=2131756220;
	public static int total_market_value=2131756221;
	public static int trade_count=2131756222;
	public static int trading_in=2131756223;
	public static int turnover_amount=2131756224;
	public static int turnover_rate=2131756225;
	public static int turnover_volume=2131756226;
	public static int tweet_detail=2131756227;
	public static int type_and_price=2131756228;
	/**
	 * The five unit_ fields hold 2131756229 through 2131756233, and each _short form is one above
	 * its full form. unit_thousand_billion comes last by spelling.
	 */
	public static int unit_hundred_million=2131756229;
	public static int unit_hundred_million_short=2131756230;
	public static int unit_ten_thousand=2131756231;
	public static int unit_ten_thousand_short=2131756232;
	public static int unit_thousand_billion=2131756233;
	public static int upgrade=2131756234;
	public static int us_dollar=2131756235;
	public static int us_dollar_balance=2131756236;
	public static int us_stock=2131756237;
	public static int us_stock_important_notice=2131756238;
	public static int us_stock_latest_notice=2131756239;
	public static int user_choose_server_group=2131756240;
	public static int version=2131756241;
	public static int virtual_open_account=2131756242;
	public static int virtual_real_trade=2131756243;
	public static int virtual_reward=2131756244;
	public static int virtual_tiger_college=2131756245;
	public static int volume=2131756246;
	public static int vote=2131756247;
	public static int watchlist_operation_failed=2131756248;
	public static int weixin=2131756249;
	public static int xiaomi=2131756250;
	public static int year=2131756251;
	public static int yes=2131756252;
	/**
	 * yuan closes the table at 2131756253, the highest value. It lies 15727394 below
	 * Integer.MAX_VALUE (2147483647), so adding any non-negative int offset up to that amount
	 * stays within range without overflowing.
	 */
	public static int yuan=2131756253;
}
