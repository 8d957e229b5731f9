package com.xiaofeng.yowoo;

/**
 * Holds only integer constants and no behaviour. Because every field is static final and set from
 * a literal, each is a compile-time constant. The compiler copies its value into every class that
 * reads it, so a changed value only reaches classes that are compiled again. The same property
 * lets these names serve as case labels in a switch.
 */
public final class ResourceIds {

	/**
	 * Entries run in name order, compared character by character, not in value order. Upper-case
	 * letters sort before the underscore here, so rightTabTV comes before right_button and
	 * newNewsIndex before new_message_tv. A new entry placed by that rule keeps the list
	 * searchable by name. Its position says nothing about its value.
	 */
	public static final class ViewIds {
		/**
		 * Every value in this class lies between 2131361793 (right) and 2131362823
		 * (slidingmenumain), a span of 1031. All of them sit below Integer.MAX_VALUE, 2147483647,
		 * so none is zero or negative. A lookup that yields 0 or a negative int therefore matches
		 * no constant here.
		 */
		public static final int my_bottom_tab_story = 2131362640;
		public static final int my_head_trade_ll = 2131362641;
		/**
		 * Neighbours by value need not be neighbours by name. my_level_tv is 2131362304,
		 * my_level_distance_tv 2131362305 and my_level_next_level_tv 2131362306. Yet name order
		 * places my_level_tv last of the three.
		 */
		public static final int my_level_distance_tv = 2131362305;
		public static final int my_level_next_level_tv = 2131362306;
		public static final int my_level_tv = 2131362304;
		public static final int my_listview = 2131362650;
		public static final int my_main_tag = 2131362093;
		public static final int my_other_tag = 2131362094;
		public static final int my_progressbar_bg_iv = 2131362308;
		public static final int my_progressbar_progress_iv = 2131362309;
		public static final int my_tag_edit_tv = 2131362634;
		public static final int my_tag_tip_iv = 2131362633;
		public static final int my_tags_title = 2131362635;
		public static final int my_trade_address_manage_rl = 2131362646;
		public static final int my_trade_buy_manage_rl = 2131362644;
		public static final int my_trade_collection_rl = 2131362642;
		public static final int my_trade_flowing_manage_rl = 2131362648;
		public static final int my_user_bg_iv = 2131362627;
		public static final int my_user_follow_or_fans_tv = 2131362631;
		public static final int my_user_head_imageview = 2131362629;
		public static final int my_user_head_layout = 2131362628;
		public static final int my_user_name_tv = 2131362630;
		public static final int my_view = 2131362104;
		public static final int name_container = 2131361937;
		public static final int name_edit_text = 2131361924;
		public static final int name_label = 2131361923;
		public static final int name_text_view = 2131362068;
		public static final int negative_button = 2131362269;
		public static final int network_image_view = 2131362259;
		public static final int never = 2131361812;
		/**
		 * Mixed naming styles (camelCase here, snake_case around it) are kept exactly as written.
		 * Callers refer to each constant by its exact spelling, so renaming one breaks every
		 * reference to it.
		 */
		public static final int newNewsIndex = 2131361884;
		public static final int new_message_tv = 2131361892;
		public static final int newsContentTv = 2131361904;
		public static final int news_list = 2131362527;
		public static final int news_no_data_textview = 2131362804;
		public static final int next_time = 2131362216;
		public static final int nick_name_Text_View = 2131362297;
		public static final int no = 2131361829;
		public static final int no_data_reload_iv = 2131362535;
		public static final int no_data_textview = 2131361931;
		public static final int no_login_image_view = 2131362478;
		public static final int none = 2131361800;
		public static final int normal = 2131361837;
		public static final int notification_background = 2131362312;
		public static final int notification_diffsize = 2131362323;
		public static final int notification_fullsize = 2131362322;
		public static final int notification_icon = 2131362314;
		public static final int notification_layout = 2131362313;
		public static final int notification_name = 2131362316;
		public static final int notification_right = 2131362317;
		public static final int notification_right_left = 2131362318;
		public static final int notification_right_top_left = 2131362319;
		public static final int notification_right_under_left = 2131362321;
		public static final int notification_title = 2131362315;
		public static final int notification_update_icon = 2131362324;
		public static final int notification_update_text = 2131362325;
		public static final int notification_version = 2131362320;
		public static final int numberPictureTv = 2131361907;
		public static final int order_count_plus = 2131362055;
		public static final int order_count_reduce = 2131362053;
		public static final int order_create_all_price = 2131362048;
		public static final int order_create_et = 2131362054;
		public static final int order_detail_bottom_ll = 2131362340;
		public static final int order_detail_bottom_view = 2131362339;
		public static final int order_detail_buyer_user_address_tv = 2131362360;
		public static final int order_detail_buyer_user_info_tv = 2131362359;
		public static final int order_detail_cancel_layout = 2131362364;
		public static final int order_detail_cancel_mark_tv = 2131362365;
		public static final int order_detail_cancle_price_tv = 2131362366;
		public static final int order_detail_comment_layout = 2131362361;
		public static final int order_detail_comment_tv = 2131362362;
		public static final int order_detail_count_tv = 2131362356;
		public static final int order_detail_creattime_tv = 2131362358;
		public static final int order_detail_gridview = 2131362380;
		public static final int order_detail_left_btn = 2131362341;
		public static final int order_detail_logistics_center_layout = 2131362372;
		public static final int order_detail_logistics_center_view = 2131362373;
		public static final int order_detail_logistics_layout = 2131362345;
		/**
		 * These five happen to be consecutive, 2131362367 through 2131362371 for layout1 to
		 * layout5. Computing layoutN as layout1 + (N - 1) gives the right value only while that
		 * holds. Naming each constant does not depend on the spacing.
		 */
		public static final int order_detail_logistics_layout1 = 2131362367;
		public static final int order_detail_logistics_layout2 = 2131362368;
		public static final int order_detail_logistics_layout3 = 2131362369;
		public static final int order_detail_logistics_layout4 = 2131362370;
		public static final int order_detail_logistics_layout5 = 2131362371;
		public static final int order_detail_logistics_state_tv = 2131362374;
		public static final int order_detail_notify_tv = 2131362346;
		public static final int order_detail_orderid_tv = 2131362357;
		public static final int order_detail_photo_iv = 2131362352;
		public static final int order_detail_price_tv = 2131362353;
		public static final int order_detail_product_layout = 2131362351;
		public static final int order_detail_right_btn = 2131362342;
		public static final int order_detail_satisfaction_view = 2131362363;
		public static final int order_detail_sf_list = 2131362343;
		public static final int order_detail_spec_tv = 2131362355;
		public static final int order_detail_user_iv = 2131362348;
		public static final int order_detail_user_layout = 2131362347;
		public static final int order_detail_user_name_tv = 2131362349;
		public static final int order_detail_waitting_layout = 2131362344;
		public static final int order_hist_list_content = 2131362379;
		public static final int order_hist_list_headerIv = 2131362375;
		public static final int order_hist_list_name1 = 2131362378;
		public static final int order_hist_list_status_tv = 2131362377;
		public static final int order_hist_list_time_tv = 2131362376;
		public static final int order_list_action_tips_tv = 2131362390;
		public static final int order_list_brand_tv = 2131362354;
		public static final int order_list_count_tv = 2131362386;
		public static final int order_list_creattime_tv = 2131362389;
		public static final int order_list_order_tv = 2131362388;
		public static final int order_list_photo_iv = 2131362384;
		public static final int order_list_price_tv = 2131362385;
		public static final int order_list_spec_tv = 2131362387;
		public static final int order_list_state_tv = 2131362350;
		public static final int order_list_userInfo_ll = 2131362381;
		public static final int order_list_user_iv = 2131362382;
		public static final int order_list_user_name_tv = 2131362383;
		public static final int order_list_waitting_layout = 2131361998;
		public static final int order_no_edit_text = 2131361901;
		public static final int order_no_label = 2131361900;
		public static final int order_no_layout = 2131361899;
		public static final int order_product_count_container = 2131362052;
		public static final int order_state = 2131362398;
		public static final int order_state_indicator = 2131362810;
		public static final int other_info_rl = 2131362532;
		public static final int other_operation = 2131362213;
		public static final int outsideInset = 2131361806;
		public static final int outsideOverlay = 2131361805;
		public static final int pager = 2131362194;
		public static final int passwd_viewstub = 2131362473;
		public static final int password_edit_text = 2131362391;
		public static final int phone_edit_text = 2131361926;
		public static final int phone_label = 2131361925;
		public static final int plan_content_text_view = 2131362678;
		public static final int plan_location_text_view = 2131362680;
		public static final int plan_time_text_view = 2131362679;
		/**
		 * platform_btn1 to platform_btn5 are also consecutive, 2131362513 to 2131362517. Any index
		 * arithmetic over them rests on that run staying unbroken.
		 */
		public static final int platform_btn1 = 2131362513;
		public static final int platform_btn2 = 2131362514;
		public static final int platform_btn3 = 2131362515;
		public static final int platform_btn4 = 2131362516;
		public static final int platform_btn5 = 2131362517;
		public static final int positive_button = 2131362268;
		public static final int predefined_tags_container = 2131362090;
		public static final int press_record_button = 2131362171;
		public static final int product_bottom_left_iv = 2131362432;
		public static final int product_bottom_ll = 2131362404;
		public static final int product_buy_ll = 2131362405;
		public static final int product_collection_tv = 2131362417;
		public static final int product_comment_layout = 2131362442;
		public static final int product_comment_satisfaction_view = 2131362443;
		public static final int product_contact_ll = 2131362407;
		public static final int product_count_et = 2131362458;
		public static final int product_deposite_et = 2131362461;
		public static final int product_detail_buy_tv = 2131362406;
		public static final int product_detail_comment_tv = 2131362424;
		public static final int product_detail_hafl_show_view = 2131362428;
		public static final int product_detail_item_comment_et = 2131362414;
		public static final int product_detail_item_comment_tv = 2131362413;
		public static final int product_detail_item_tv = 2131362426;
		public static final int product_detail_lv = 2131362409;
		public static final int product_detail_progress = 2131362410;
		public static final int product_detail_share_tv = 2131362418;
		public static final int product_detail_show_type_tv = 2131362423;
		public static final int product_detail_story_layout = 2131362425;
		public static final int product_detail_user_comment_lv = 2131362427;
		public static final int product_detail_user_rl = 2131362431;
		public static final int product_detail_viewpager = 2131362416;
		public static final int product_image = 2131362399;
		public static final int product_info_container = 2131362051;
		public static final int product_item_comment_content_tv = 2131362441;
		public static final int product_item_comment_time_tv = 2131362440;
		public static final int product_item_comment_user_iv = 2131362438;
		public static final int product_item_comment_username_tv = 2131362439;
		public static final int product_load_more_iv = 2131362430;
		public static final int product_main_ll = 2131362415;
		public static final int product_name_et = 2131362449;
		public static final int product_name_tv = 2131362419;
		public static final int product_order_spec = 2131362402;
		public static final int product_price = 2131362401;
		public static final int product_price_et = 2131362457;
		public static final int product_sell_count_tv = 2131362422;
		public static final int product_seller = 2131362397;
		public static final int product_seller_header_image = 2131362396;
		public static final int product_title = 2131362400;
		public static final int product_title_layout = 2131362411;
		public static final int product_total_satisfaction_tv = 2131362444;
		public static final int product_total_satisfaction_viewstub = 2131362017;
		public static final int product_trans_expenses_tv = 2131362421;
		public static final int product_type_spinner = 2131362459;
		public static final int product_user_head_iv = 2131362434;
		public static final int product_user_name_tv = 2131362437;
		public static final int product_yowoo_content_tv = 2131362436;
		public static final int product_yowoo_iv = 2131362433;
		public static final int product_yowoo_title_tv = 2131362435;
		/**
		 * Several similarly named progress entries hold distinct values: progress, progressBar,
		 * progressBar1, progress_bar, progress_bar_parent, progress_progress and
		 * progress_text_view. They differ in case and underscores only, so a reference has to
		 * match the exact spelling to get the intended value.
		 */
		public static final int progress = 2131362253;
		public static final int progressBar = 2131362445;
		public static final int progressBar1 = 2131362307;
		public static final int progress_bar = 2131362303;
		public static final int progress_bar_parent = 2131362749;
		public static final int progress_progress = 2131362447;
		public static final int progress_text_view = 2131362260;
		public static final int province_layout = 2131361916;
		public static final int province_text_view = 2131361917;
		public static final int publishHistoryLv = 2131362154;
		public static final int publish_bottom_connect = 2131362465;
		public static final int publish_bottom_express = 2131362466;
		public static final int publish_bottom_pic = 2131362464;
		public static final int publish_close_iv = 2131362654;
		public static final int publish_code_et = 2131362662;
		public static final int publish_commit_tv = 2131362663;
		public static final int publish_new_good_iv = 2131362657;
		public static final int publish_new_ll = 2131362656;
		public static final int publish_new_story_iv = 2131362658;
		public static final int publish_phone_et = 2131362661;
		public static final int publish_phone_rl = 2131362659;
		public static final int publish_product_deposite_ll = 2131362460;
		public static final int publish_slogan_tv = 2131362655;
		public static final int publish_story_bottom_ll = 2131362463;
		public static final int publish_story_bottom_tip = 2131362467;
		public static final int publish_story_content_et = 2131362468;
		public static final int publish_story_title_et = 2131362462;
		public static final int publish_tip1 = 2131362660;
		public static final int pull_to_refresh_image = 2131362774;
		public static final int pull_to_refresh_progress = 2131362773;
		public static final int pull_to_refresh_text = 2131362775;
		public static final int pull_to_refresh_updated_at = 2131362776;
		public static final int realtabcontent = 2131361870;
		/**
		 * The numbered recommendation sets interleave by value rather than running one kind at a
		 * time. For set 1 the values are recommend_lin1 2131362221, recommend_logo1 2131362222,
		 * rec_install1 2131362223, recommend_pro1 2131362224, status1 2131362225 and recommend1
		 * 2131362226. Set 2 then starts at recommend_lin2, 2131362227. Within one kind the step
		 * between sets is therefore 6, not 1: rec_install1 is 2131362223 and rec_install2 is
		 * 2131362229.
		 */
		public static final int rec_install1 = 2131362223;
		public static final int rec_install2 = 2131362229;
		public static final int rec_install3 = 2131362235;
		public static final int rec_install4 = 2131362241;
		public static final int receiver_label_text_view = 2131361922;
		public static final int receiver_name_text_view = 2131361938;
		public static final int receiver_phone_text_view = 2131361939;
		public static final int recommend1 = 2131362226;
		public static final int recommend2 = 2131362232;
		public static final int recommend3 = 2131362238;
		public static final int recommend4 = 2131362244;
		/**
		 * Same stride of 6 as the other numbered recommendation entries. recommend_lin1 to
		 * recommend_lin4 are 2131362221, 2131362227, 2131362233 and 2131362239.
		 */
		public static final int recommend_lin1 = 2131362221;
		public static final int recommend_lin2 = 2131362227;
		public static final int recommend_lin3 = 2131362233;
		public static final int recommend_lin4 = 2131362239;
		public static final int recommend_logo1 = 2131362222;
		public static final int recommend_logo2 = 2131362228;
		public static final int recommend_logo3 = 2131362234;
		public static final int recommend_logo4 = 2131362240;
		public static final int recommend_pro1 = 2131362224;
		public static final int recommend_pro2 = 2131362230;
		public static final int recommend_pro3 = 2131362236;
		public static final int recommend_pro4 = 2131362242;
		public static final int recomment_hotuser_item_layout = 2131362147;
		public static final int red_point_text_view = 2131362100;
		public static final int region_chooser_layout = 2131362189;
		public static final int register_text_view = 2131362475;
		public static final int remark_edittext = 2131362056;
		public static final int remark_edittext_container = 2131362049;
		public static final int requestor_location_text_view = 2131362480;
		public static final int requestor_nick_name_text_view = 2131362479;
		public static final int requestor_task_status_text_view = 2131362481;
		public static final int reset_name_edit = 2131362089;
		public static final int return_good_commit_tv = 2131362486;
		public static final int return_good_reson_et = 2131362484;
		public static final int return_good_return_price_et = 2131362485;
		public static final int return_good_spinner = 2131362483;
		public static final int return_good_top_layout = 2131362482;
		public static final int return_toolbar_indicator = 2131362137;
		public static final int right = 2131361793;
		public static final int rightTabTV = 2131362626;
		public static final int right_button = 2131362078;
		public static final int right_iv = 2131361891;
		public static final int right_ll = 2131361890;
		public static final int right_tv = 2131361889;
		public static final int rl_scrollview_layout = 2131362050;
		public static final int root_lay_out = 2131362097;
		public static final int rtl = 2131361817;
		public static final int save = 2131362058;
		public static final int screen_snapshot_imageview = 2131362506;
		public static final int scrolling = 2131361831;
		public static final int scrshot_previewImg = 2131362507;
		public static final int searchEdtv = 2131362106;
		public static final int searchFlyt = 2131362105;
		public static final int search_input = 2131361882;
		public static final int search_iv = 2131361883;
		public static final int search_layout = 2131362273;
		public static final int search_no_data_textview = 2131362276;
		public static final int search_text = 2131362706;
		public static final int search_toolbar = 2131362487;
		public static final int search_tv = 2131361881;
		public static final int search_type_product = 2131362491;
		public static final int search_type_story = 2131362492;
		public static final int search_user_no_data_textview = 2131362488;
		public static final int search_user_progress = 2131362490;
		public static final int second_item_view = 2131362063;
		public static final int second_line = 2131362064;
		public static final int section = 2131362703;
		public static final int select_check_box = 2131361903;
		public static final int selected_view = 2131361796;
		public static final int seller_info_container = 2131362395;
		public static final int sendBtn = 2131362518;
		public static final int serviceTimeTv = 2131362157;
		public static final int setting_topview = 2131362811;
		public static final int setup_app_name = 2131362334;
		public static final int setup_app_version = 2131362335;
		public static final int setup_icon = 2131362337;
		public static final int setup_layout = 2131362333;
		public static final int setup_message = 2131362336;
		public static final int setup_text = 2131362338;
		public static final int sf_case_comment_listview = 2131361999;
		public static final int sf_list_news_view = 2131362805;
		public static final int sf_list_recommend_hot_users = 2131362146;
		public static final int sf_list_view = 2131361853;
		public static final int sf_lv_attention_or_fans = 2131361961;
		public static final int share_hunter_item_view = 2131362526;
		public static final int shield_index = 2131362298;
		public static final int singleChoice = 2131361839;
		public static final int single_list_view_root_layout = 2131362000;
		public static final int slideBar = 2131362708;
		public static final int slidingmenumain = 2131362823;
		public static final int software = 2131361814;
		public static final int splash_animation_imageview = 2131362536;
		public static final int split_the_window = 2131362795;
		public static final int startTv = 2131362103;
		public static final int status = 2131362327;
		/**
		 * status1 to status4 belong to the same interleaved sets, so they also step by 6. Their
		 * values are 2131362225, 2131362231, 2131362237 and 2131362243. These are separate from
		 * the unnumbered status at 2131362327.
		 */
		public static final int status1 = 2131362225;
		public static final int status2 = 2131362231;
		public static final int status3 = 2131362237;
		public static final int status4 = 2131362243;
		public static final int status_img = 2131362328;
		public static final int status_txt = 2131362329;
		public static final int step_by_step_register = 2131362477;
		public static final int story_detail_atteion_tv = 2131362546;
		public static final int story_detail_fans_tv = 2131362547;
		public static final int story_detail_foot_satisfaction_tv = 2131362549;
		public static final int story_detail_hafl_show_view = 2131362567;
		public static final int story_detail_head_top_fl = 2131362551;
		public static final int story_detail_head_top_iv = 2131362552;
		public static final int story_detail_item_content_tv = 2131362575;
		public static final int story_detail_item_img_iv = 2131362576;
		public static final int story_detail_item_lv = 2131362566;
		public static final int story_detail_item_tv = 2131362565;
		public static final int story_detail_load_more_iv = 2131362568;
		public static final int story_detail_load_more_view = 2131362429;
		public static final int story_detail_progress = 2131362537;
		public static final int story_detail_satisfaction_layout = 2131362544;
		public static final int story_detail_satisfaction_view = 2131362545;
		public static final int story_detail_story_list_layout = 2131362564;
		public static final int story_detail_top_layout = 2131362448;
		public static final int story_detail_top_line = 2131362562;
		public static final int story_detail_user_comment_lv = 2131362548;
		public static final int story_detail_user_head_iv = 2131362542;
		public static final int story_detail_user_name_tv = 2131362543;
		public static final int story_detail_user_satisfaction_view = 2131362550;
		public static final int story_detail_viewpager_indicator = 2131362541;
		public static final int story_detail_vp = 2131362539;
		public static final int story_item_buy_tv = 2131362577;
		public static final int story_item_comment_content_tv = 2131362574;
		public static final int story_item_comment_send_to_tv = 2131362572;
		public static final int story_item_comment_time_tv = 2131362573;
		public static final int story_item_comment_user_iv = 2131362569;
		public static final int story_item_comment_username_tv = 2131362570;
		public static final int story_item_fans_tv = 2131362561;
		public static final int story_item_head_comment_tv = 2131362555;
		public static final int story_item_head_favorite_tv = 2131362554;
		public static final int story_item_head_share_tv = 2131362556;
		public static final int story_item_head_title_tv = 2131362557;
		public static final int story_item_head_user_iv = 2131362559;
		public static final int story_item_head_username_tv = 2131362560;
		public static final int story_item_time_tv = 2131362558;
		public static final int story_list_listview = 2131362579;
		public static final int story_list_lv = 2131362538;
		public static final int story_list_title_layout = 2131362580;
		public static final int story_list_waitting_layout = 2131362578;
		public static final int story_pager_title = 2131362540;
		public static final int story_user_head_iv = 2131362114;
		public static final int story_user_name_tv = 2131362115;
		public static final int submit_an_application_bt = 2131361972;
		public static final int system_predefined_tags = 2131362793;
		public static final int system_predefined_tags_container = 2131362792;
		/**
		 * tab1 to tab5 are consecutive, 2131361872 to 2131361876, unlike the numbered
		 * recommendation entries. A numeric suffix alone does not tell which spacing applies.
		 */
		public static final int tab1 = 2131361872;
		public static final int tab2 = 2131361873;
		public static final int tab3 = 2131361874;
		public static final int tab4 = 2131361875;
		public static final int tab5 = 2131361876;
		public static final int tabIndicator = 2131362029;
		public static final int tabLlyt = 2131362624;
		public static final int tab_dynamic_listview = 2131362581;
		public static final int tab_dynamic_title_layout = 2131362583;
		public static final int tab_dynamic_waitting_layout = 2131362582;
		public static final int tab_my_head_check_ll = 2131362637;
		public static final int tab_nav = 2131361869;
		public static final int tab_notify_view = 2131362622;
		public static final int tab_product_listview = 2131362651;
		public static final int tab_product_title_layout = 2131362653;
		public static final int tab_product_waitting_layout = 2131362652;
		public static final int tab_story_listview = 2131362665;
		public static final int tab_story_title_layout = 2131362666;
		public static final int tab_story_viewpager_ad = 2131361973;
		public static final int tab_story_waitting_layout = 2131362664;
		public static final int tab_trade_address_manage_rl = 2131362674;
		public static final int tab_trade_buy_manage_rl = 2131362676;
		public static final int tab_trade_flowing_manage_rl = 2131362672;
		public static final int tab_trade_sell_manage_rl = 2131362675;
		public static final int textEnd = 2131361824;
		public static final int textStart = 2131361823;
		public static final int textview = 2131362623;
		public static final int third_item_view = 2131362065;
		public static final int third_party_control = 2131361868;
		public static final int tile_include = 2131362190;
		public static final int timeTv = 2131361908;
		public static final int time_tv = 2131361849;
		/**
		 * title and title_tv are separate constants with different values, 2131362704 and
		 * 2131361885. Likewise time_tv and timeTv are 2131361849 and 2131361908. Names that differ
		 * only in style do not share an id.
		 */
		public static final int title = 2131362704;
		public static final int titleRightIv = 2131361886;
		public static final int title_bg_view = 2131361878;
		public static final int title_buyer_addr = 2131362042;
		public static final int title_buyer_name = 2131362041;
		public static final int title_layout = 2131361877;
		public static final int title_progress = 2131361893;
		public static final int title_task_history = 2131362153;
		public static final int title_tv = 2131361885;
		public static final int toolbar_layout = 2131362508;
		public static final int top_search_ll = 2131361880;
		public static final int topview_about_toolbar = 2131361842;
		public static final int topview_identity_chooser = 2131361947;
		public static final int topview_manage_address_toolbar = 2131361930;
		public static final int topview_order_toolbar = 2131362039;
		public static final int topview_recommend_toolbar = 2131362684;
		public static final int topview_register_toolbar = 2131361859;
		public static final int topview_toolbar = 2131361928;
		public static final int topview_viewstub = 2131362144;
		public static final int trade_account_balance_bg_iv = 2131362670;
		public static final int trade_account_balance_textview = 2131361854;
		public static final int trade_account_balance_tv = 2131361855;
		public static final int trade_account_cash_textview = 2131361856;
		public static final int trade_auth_iv = 2131362669;
		public static final int trade_cash_balance_bg_iv = 2131362671;
		public static final int trade_cash_balance_tv = 2131361857;
		public static final int trade_comment_commit_tv = 2131362688;
		public static final int trade_comment_content_et = 2131362686;
		public static final int trade_comment_satisfaction_view = 2131362687;
		public static final int trade_comment_title_layout = 2131362685;
		/**
		 * The numeric suffix does not follow the value here. iv2 is 2131362673, while iv3 to iv6
		 * are 2131362647, 2131362649, 2131362645 and 2131362643. They fall neither in suffix order
		 * nor at a fixed step. There is also no iv1 in this list. Each of these must be referenced
		 * by its own name.
		 */
		public static final int trade_right_tip_iv2 = 2131362673;
		public static final int trade_right_tip_iv3 = 2131362647;
		public static final int trade_right_tip_iv4 = 2131362649;
		public static final int trade_right_tip_iv5 = 2131362645;
		public static final int trade_right_tip_iv6 = 2131362643;
		public static final int trade_user_iv = 2131362667;
		public static final int trade_user_name_tv = 2131362668;
		public static final int transaction_action_tv = 2131361851;
		public static final int transaction_name_tv = 2131361848;
		public static final int transaction_total_tv = 2131361850;
		public static final int tv_find_list_item_account = 2131362038;
		public static final int tv_find_list_item_name = 2131362036;
		/**
		 * Last entry by name order. A name that sorts after tv_head_image_widget belongs below
		 * this line.
		 */
		public static final int tv_head_image_widget = 2131362160;
	}

}
