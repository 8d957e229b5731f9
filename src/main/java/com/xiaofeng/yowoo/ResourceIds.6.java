package com.xiaofeng.yowoo;

/**
 * Holds only int constants grouped by resource kind in nested classes, with no methods or state.
 * Every field is a compile-time constant, so javac copies the number into each class that reads
 * it. Editing a value here changes nothing in already compiled callers until they are rebuilt too.
 * The same inlining lets these fields serve as case labels in a switch.
 */
public final class ResourceIds {
	/**
	 * Within each nested class the fields are listed by name, in character-code order, not by
	 * value. This is why the numbers do not rise down the list.
	 */
	public static final class RawResources {
		/**
		 * This name sorts after sendmassage but has the higher value: 0x7f050001 against
		 * 0x7f050000. Keep the name order and the values independent when adding entries.
		 */
		public static final int shake_sound = 0x7f050001;
		/**
		 * The name is used exactly as spelled. Any reference to this sound must match it character
		 * for character, since the compiler resolves the field by that spelling.
		 */
		public static final int sendmassage = 0x7f050000;
	}
	/**
	 * Sorted by character code, so an uppercase letter sorts ahead of an underscore. That is why
	 * servicePlace comes before service_location. A new field belongs at its name position,
	 * whatever its value.
	 */
	public static final class StringResources {
		/**
		 * All values here are below 0x80000000, so each fits a Java int as a positive number. The
		 * largest shown, 0x7f0702a0 region aside, stays under Integer.MAX_VALUE, which is
		 * 0x7fffffff.
		 */
		public static final int about_app = 0x7f070171;
		public static final int about_app_qq_group = 0x7f070173;
		public static final int account = 0x7f070057;
		public static final int account_balance = 0x7f070227;
		public static final int account_manager = 0x7f0701d3;
		public static final int account_turnover = 0x7f07022f;
		public static final int action_settings = 0x7f070001;
		public static final int add = 0x7f070206;
		public static final int add_brand = 0x7f07018e;
		public static final int add_treasure_list_hint = 0x7f07011d;
		public static final int address = 0x7f0701d5;
		public static final int address_empty_hint = 0x7f07021b;
		public static final int address_info = 0x7f0701c0;
		public static final int address_manager = 0x7f0701d4;
		public static final int addressee = 0x7f0701ca;
		public static final int alert_dialog_title = 0x7f070075;
		public static final int all_picture_menu_text = 0x7f0701ac;
		public static final int animation_add_one = 0x7f070262;
		public static final int app_back = 0x7f07002c;
		/**
		 * app_cancel and the plain cancel further down are separate fields with different values,
		 * 0x7f07002d and 0x7f070005. Swapping one for the other compiles cleanly but points at a
		 * different entry.
		 */
		public static final int app_cancel = 0x7f07002d;
		public static final int app_copyright = 0x7f070175;
		public static final int app_description = 0x7f070174;
		public static final int app_edit = 0x7f070031;
		public static final int app_exit_tip = 0x7f070028;
		public static final int app_loading = 0x7f070011;
		public static final int app_modify = 0x7f070012;
		/**
		 * app_name has the lowest value in this class, 0x7f070000. Values rise from there without
		 * any link to the alphabetical position of the names.
		 */
		public static final int app_name = 0x7f070000;
		public static final int app_no = 0x7f07002a;
		public static final int app_ok = 0x7f07002b;
		public static final int app_revoke = 0x7f07002e;
		public static final int app_yes = 0x7f070029;
		public static final int apply_fail = 0x7f0700c1;
		public static final int apply_suceess = 0x7f0700c0;
		public static final int apply_task = 0x7f0700b8;
		public static final int attented = 0x7f0700ad;
		public static final int attention = 0x7f070180;
		public static final int attention_list = 0x7f070187;
		public static final int attentioning = 0x7f0700ab;
		public static final int attentioning_ta = 0x7f0700ac;
		public static final int auth_status = 0x7f07017f;
		public static final int auto = 0x7f0701b4;
		public static final int balance_label = 0x7f070208;
		public static final int bound_account = 0x7f07006f;
		public static final int bound_sucess = 0x7f070062;
		public static final int bound_title = 0x7f070061;
		public static final int bound_wait = 0x7f07006b;
		public static final int brand_picture = 0x7f070195;
		public static final int buy_history = 0x7f07017c;
		public static final int buy_record = 0x7f0701d1;
		public static final int buyer_comment = 0x7f070246;
		public static final int buyer_name = 0x7f0701df;
		public static final int cabinet_title = 0x7f070197;
		public static final int can_not_save_photos = 0x7f070116;
		public static final int can_withdraw = 0x7f070228;
		public static final int cancel = 0x7f070005;
		public static final int cancel_input_hint = 0x7f0701bd;
		public static final int cancel_install_alipay = 0x7f07000c;
		public static final int cancel_install_msp = 0x7f07000b;
		public static final int cartoon_description = 0x7f07019b;
		public static final int cartoon_description_empty = 0x7f0701a5;
		public static final int cartoon_description_hint = 0x7f0701a4;
		public static final int case_save_cancle = 0x7f0701ba;
		public static final int case_save_cancle_confirm = 0x7f0701b8;
		public static final int case_save_cancle_delete_confirm = 0x7f0701b9;
		public static final int case_save_delete_confirm = 0x7f0701b7;
		public static final int case_save_emty = 0x7f0701af;
		public static final int cellphone_empty = 0x7f07007c;
		public static final int cellphone_unvalid = 0x7f07007d;
		public static final int chat_btn_send = 0x7f070021;
		public static final int chat_btn_talk = 0x7f070022;
		public static final int chat_caution = 0x7f070026;
		public static final int chat_caution_btn = 0x7f070027;
		public static final int chat_caution_title = 0x7f070025;
		public static final int chat_poptip_cancel = 0x7f070024;
		public static final int chat_poptip_talk = 0x7f070023;
		public static final int chat_tab_title = 0x7f070221;
		public static final int chat_title = 0x7f070030;
		public static final int chatting = 0x7f0700a5;
		public static final int check_phone = 0x7f07006d;
		public static final int check_verifyCode = 0x7f07006c;
		public static final int choose_material_title = 0x7f07019a;
		public static final int city = 0x7f0701d9;
		public static final int close = 0x7f070032;
		public static final int com_facebook_loading = 0x7f07029e;
		public static final int comment = 0x7f07018b;
		public static final int comment_fail = 0x7f0700bf;
		public static final int comment_hint = 0x7f07018c;
		public static final int comment_suceess = 0x7f0700be;
		public static final int comment_tab_title = 0x7f070223;
		public static final int commenting = 0x7f07018d;
		public static final int commit_order = 0x7f0701cd;
		public static final int confirm_title = 0x7f070003;
		public static final int consequence = 0x7f0700a7;
		public static final int contact_manager = 0x7f0701a3;
		public static final int contact_phone = 0x7f0701cb;
		public static final int contact_phone_label = 0x7f0701e0;
		public static final int contact_seller = 0x7f07024a;
		public static final int contact_title = 0x7f070119;
		public static final int content_description_icon = 0x7f070006;
		public static final int copy_ok = 0x7f07015c;
		public static final int country = 0x7f0701d6;
		public static final int country_empty_hint = 0x7f07021c;
		public static final int create_cabinent = 0x7f070199;
		public static final int create_ordering = 0x7f0701ec;
		public static final int delete = 0x7f07018f;
		public static final int delete_brand = 0x7f070190;
		public static final int delete_brand_info = 0x7f070193;
		public static final int delete_fail = 0x7f0701a1;
		public static final int delete_seek_treasure_list = 0x7f07011f;
		public static final int delete_success = 0x7f0701a2;
		public static final int delete_txt = 0x7f07002f;
		public static final int description_empty = 0x7f070182;
		/**
		 * description_length_max and description_max_length are distinct fields, 0x7f0700fb and
		 * 0x7f0700f3. The compiler cannot catch a mix-up because both are plain ints.
		 */
		public static final int description_length_max = 0x7f0700fb;
		public static final int description_max_length = 0x7f0700f3;
		public static final int descrition = 0x7f070108;
		public static final int detail = 0x7f070189;
		public static final int detail_address = 0x7f0701da;
		public static final int download = 0x7f070009;
		public static final int download_fail = 0x7f07000a;
		public static final int edit_profile_title = 0x7f0700f6;
		public static final int empty = 0x7f070020;
		public static final int ensure = 0x7f070004;
		public static final int fans = 0x7f070181;
		public static final int fans_list = 0x7f070188;
		public static final int feedback_app = 0x7f070170;
		public static final int fill_company_label = 0x7f070204;
		public static final int fill_info_title = 0x7f0700f5;
		public static final int find_city_same = 0x7f070177;
		public static final int find_label_same = 0x7f070176;
		public static final int find_no_data = 0x7f07017a;
		public static final int find_register = 0x7f070178;
		public static final int finish = 0x7f070113;
		public static final int follow_fail = 0x7f0700bb;
		public static final int follow_success = 0x7f0700ba;
		public static final int force_choose_identity = 0x7f070118;
		public static final int force_complete_profile = 0x7f070117;
		public static final int force_logout_text = 0x7f070076;
		public static final int get_data = 0x7f070017;
		public static final int get_default_address = 0x7f0701ea;
		public static final int get_produce = 0x7f07015f;
		public static final int get_verifyCode_hint = 0x7f070069;
		public static final int getback_password = 0x7f070063;
		public static final int getback_password_wait = 0x7f07006e;
		public static final int go_hunter = 0x7f0700cd;
		public static final int gossip = 0x7f070247;
		public static final int hello_world = 0x7f070002;
		public static final int hint_text_for_define_tag = 0x7f070250;
		public static final int hit_good_fail = 0x7f0700a0;
		public static final int hit_good_success = 0x7f07009f;
		public static final int home_hunter = 0x7f070097;
		public static final int home_needer = 0x7f070098;
		public static final int home_title = 0x7f070096;
		public static final int hot_product_recommend_title = 0x7f07024b;
		public static final int hot_shopping_place_title = 0x7f07024f;
		public static final int hot_story_recommend_title = 0x7f07024d;
		public static final int hot_user_recommend_title = 0x7f07024e;
		public static final int hunter_address_empty = 0x7f0700d2;
		public static final int hunter_area = 0x7f0700da;
		public static final int hunter_brand = 0x7f0700dc;
		public static final int hunter_category = 0x7f0700db;
		public static final int hunter_chatting = 0x7f0700e9;
		public static final int hunter_date_empty = 0x7f0700d3;
		public static final int hunter_descrition = 0x7f0700e5;
		public static final int hunter_detail_title = 0x7f0700e4;
		public static final int hunter_history = 0x7f070161;
		public static final int hunter_history_title = 0x7f0700ec;
		public static final int hunter_instruction = 0x7f0700d0;
		public static final int hunter_instruction_empty = 0x7f0700d1;
		public static final int hunter_latest_schedule = 0x7f0700e6;
		public static final int hunter_level = 0x7f0700e8;
		public static final int hunter_publish_fail = 0x7f0700e0;
		public static final int hunter_publish_instruction = 0x7f070135;
		public static final int hunter_publish_success = 0x7f0700e1;
		public static final int hunter_schedule = 0x7f0700d9;
		public static final int hunter_service_hint = 0x7f0700d5;
		public static final int hunter_service_history = 0x7f0700ea;
		public static final int hunter_service_state_history = 0x7f0700eb;
		public static final int hunter_submit = 0x7f0700df;
		public static final int hunter_time = 0x7f0700dd;
		public static final int hunter_time_split = 0x7f0700de;
		public static final int hunter_vice_history = 0x7f0700e7;
		public static final int huntering = 0x7f0700aa;
		public static final int i_want_to_buy = 0x7f070249;
		public static final int identity_chooser_prompt = 0x7f07008a;
		public static final int identity_publish_hint = 0x7f0700d4;
		public static final int identity_title = 0x7f07008b;
		public static final int image_bottom_detail = 0x7f0701be;
		public static final int image_content_description = 0x7f070013;
		public static final int input_user_account_hint = 0x7f07007a;
		public static final int input_user_password_hint = 0x7f070082;
		public static final int input_user_repassword_hint = 0x7f070085;
		public static final int input_vouchers_description = 0x7f07020a;
		public static final int install_alipay = 0x7f07000f;
		public static final int install_msp = 0x7f07000e;
		/**
		 * label_1 through label_8 hold eight consecutive values, 0x7f07010b to 0x7f070112. For
		 * example, label_1 plus 3 equals label_4, which is 0x7f07010e. That holds only while all
		 * eight stay unchanged together.
		 */
		public static final int label_1 = 0x7f07010b;
		public static final int label_2 = 0x7f07010c;
		public static final int label_3 = 0x7f07010d;
		public static final int label_4 = 0x7f07010e;
		public static final int label_5 = 0x7f07010f;
		public static final int label_6 = 0x7f070110;
		public static final int label_7 = 0x7f070111;
		public static final int label_8 = 0x7f070112;
		public static final int label_empty_hint = 0x7f0701a8;
		public static final int label_max_warn = 0x7f070087;
		public static final int label_menu_text = 0x7f0701b5;
		public static final int label_title = 0x7f0701a7;
		public static final int leading_page = 0x7f070260;
		public static final int leave_counts = 0x7f0701c6;
		public static final int list_type = 0x7f07009a;
		public static final int listview_footer_hint_normal = 0x7f070055;
		public static final int listview_footer_hint_ready = 0x7f070056;
		public static final int listview_header_hint_just_now = 0x7f070051;
		public static final int listview_header_hint_loading = 0x7f070053;
		public static final int listview_header_hint_normal = 0x7f070050;
		public static final int listview_header_hint_ready = 0x7f070052;
		public static final int listview_header_last_time = 0x7f070054;
		public static final int login = 0x7f07005a;
		public static final int login_wait = 0x7f07005b;
		public static final int manage_seek_treasure_list = 0x7f07011e;
		public static final int map_type = 0x7f070099;
		public static final int material_library_title = 0x7f070196;
		public static final int material_pre_choose = 0x7f070198;
		public static final int max_image_size_hint = 0x7f07001c;
		public static final int max_label_count_hint = 0x7f0701b3;
		public static final int menu_chat_message = 0x7f070091;
		public static final int menu_complain = 0x7f070095;
		public static final int menu_find_ta = 0x7f070093;
		public static final int menu_home = 0x7f070090;
		public static final int menu_my_attention = 0x7f070092;
		public static final int menu_setting = 0x7f070094;
		public static final int menu_tab_seek_treasure_list = 0x7f07011c;
		/**
		 * message_max_length sits next to description_max_length in value, 0x7f0700f4 against
		 * 0x7f0700f3. The two are still unrelated fields and neither can stand in for the other.
		 */
		public static final int message_max_length = 0x7f0700f4;
		public static final int message_menu_delete_chat = 0x7f070232;
		public static final int message_menu_delete_comment = 0x7f070234;
		public static final int message_menu_delete_order = 0x7f070233;
		public static final int message_title = 0x7f07011a;
		public static final int min_image_size_hint = 0x7f07001d;
		public static final int mobile_hint = 0x7f070064;
		public static final int modify = 0x7f070194;
		public static final int modify_cabinet_name = 0x7f07019f;
		public static final int modify_fail = 0x7f0701a0;
		public static final int modify_password = 0x7f070066;
		public static final int modify_password_success = 0x7f070074;
		public static final int modify_profile_requesting = 0x7f070100;
		public static final int modify_profile_success = 0x7f0700ff;
		public static final int money_unit = 0x7f070231;
		public static final int money_unit_label = 0x7f07020b;
		public static final int more_brand = 0x7f0701bc;
		public static final int must_have = 0x7f070103;
		public static final int my_attention = 0x7f07017d;
		public static final int my_label = 0x7f070109;
		public static final int my_label_note = 0x7f07010a;
		public static final int my_main_tag = 0x7f070251;
		public static final int my_other_tag = 0x7f070252;
		public static final int my_profile_title = 0x7f0700f0;
		public static final int my_save = 0x7f070186;
		public static final int name = 0x7f0701dc;
		public static final int name_empty_hint = 0x7f07021d;
		public static final int name_too_long_hint = 0x7f07021e;
		public static final int need_help = 0x7f07009c;
		public static final int need_helped = 0x7f0700b7;
		public static final int need_hunter = 0x7f0700ce;
		public static final int net_cabinet = 0x7f070185;
		public static final int new_address = 0x7f0701c1;
		public static final int new_address_title = 0x7f0701e1;
		public static final int news_delete_confirm = 0x7f0700ca;
		public static final int news_delete_fail = 0x7f0700cc;
		public static final int news_delete_success = 0x7f0700cb;
		public static final int next_step_hint = 0x7f07019c;
		public static final int nick_name = 0x7f0700f8;
		public static final int nick_name_empty = 0x7f0700f9;
		public static final int nick_name_exist = 0x7f0700fc;
		public static final int nick_name_length_max = 0x7f0700fa;
		public static final int no_address_hint = 0x7f0701b1;
		public static final int no_brand_hint = 0x7f070146;
		public static final int no_brand_no_data = 0x7f0701b2;
		public static final int no_brand_please_create = 0x7f0701b0;
		public static final int no_buy_record = 0x7f0701d2;
		public static final int no_category_hint = 0x7f070147;
		public static final int no_data_empty = 0x7f070179;
		public static final int no_material_click_hint = 0x7f07001e;
		public static final int no_material_hint = 0x7f0701ad;
		public static final int no_message_hint = 0x7f0701ae;
		public static final int no_need_update_txt = 0x7f07001b;
		public static final int no_related_news = 0x7f0700c4;
		public static final int no_restrict_text = 0x7f070014;
		public static final int no_sale_record = 0x7f0701d0;
		public static final int no_settlement_balance_hint = 0x7f07020c;
		public static final int no_tasklist = 0x7f070162;
		public static final int no_valid_news = 0x7f0700c5;
		public static final int notifying = 0x7f0700a6;
		public static final int now_to_order = 0x7f0701bf;
		public static final int open_now = 0x7f070229;
		public static final int open_withdraw_tips = 0x7f07022a;
		public static final int order_action_ask_return = 0x7f070200;
		public static final int order_action_clear_balance = 0x7f0701fb;
		public static final int order_action_comment = 0x7f0701ff;
		public static final int order_action_deliver = 0x7f0701fd;
		public static final int order_action_logistics = 0x7f070201;
		public static final int order_action_pay_balance = 0x7f0701fc;
		public static final int order_action_pay_deposit = 0x7f0701fa;
		public static final int order_action_receipt = 0x7f0701fe;
		public static final int order_cancel_confirm = 0x7f07020e;
		public static final int order_cancel_reason = 0x7f070211;
		public static final int order_comment_title = 0x7f07020d;
		public static final int order_complete_confirm = 0x7f070210;
		public static final int order_counts = 0x7f0701c5;
		public static final int order_detail_address = 0x7f0701e4;
		public static final int order_detail_count = 0x7f0701e3;
		public static final int order_detail_price = 0x7f0701e2;
		public static final int order_detail_user_name = 0x7f0701e5;
		public static final int order_detail_user_phone = 0x7f0701e6;
		public static final int order_info = 0x7f0701c4;
		public static final int order_no_label = 0x7f070205;
		public static final int order_price = 0x7f0701c7;
		public static final int order_price_rmb = 0x7f0701c8;
		public static final int order_receive_cancel = 0x7f070213;
		public static final int order_receive_cancel_confirm = 0x7f070218;
		public static final int order_receive_return = 0x7f070215;
		public static final int order_receive_return_confirm = 0x7f070224;
		public static final int order_refuse_cancel = 0x7f070214;
		public static final int order_refuse_cancel_confirm = 0x7f070219;
		public static final int order_refuse_return = 0x7f070216;
		public static final int order_refuse_return_confirm = 0x7f070225;
		public static final int order_return_confirm = 0x7f07020f;
		public static final int order_return_reason = 0x7f070212;
		public static final int order_revoke_cancel_confirm = 0x7f070217;
		/**
		 * The thirteen order_state_ fields cover the unbroken span 0x7f0701ed to 0x7f0701f9. The
		 * lowest is order_state_started and the highest is order_state_unkonwn. Sorting by name
		 * scatters them through this block, so read the values, not the list position, to see that
		 * span.
		 */
		public static final int order_state_canceled = 0x7f0701f3;
		public static final int order_state_closed = 0x7f0701f4;
		public static final int order_state_confirmed = 0x7f0701f0;
		public static final int order_state_final_paid = 0x7f0701ee;
		public static final int order_state_finished = 0x7f0701f1;
		public static final int order_state_intervening = 0x7f0701f8;
		public static final int order_state_on_cancel = 0x7f0701f2;
		public static final int order_state_on_return = 0x7f0701f5;
		public static final int order_state_return_ok = 0x7f0701f6;
		public static final int order_state_return_shipped = 0x7f0701f7;
		public static final int order_state_shipped = 0x7f0701ef;
		public static final int order_state_started = 0x7f0701ed;
		/**
		 * The name is used exactly as spelled, including its letter order. References must match
		 * it as written.
		 */
		public static final int order_state_unkonwn = 0x7f0701f9;
		public static final int order_status = 0x7f0701c9;
		public static final int order_tab_title = 0x7f070222;
		public static final int origin_password = 0x7f070102;
		public static final int other_profile_title = 0x7f0700f1;
		public static final int password = 0x7f070058;
		public static final int password_err = 0x7f070101;
		public static final int password_hint = 0x7f070065;
		public static final int phone = 0x7f0701dd;
		public static final int phone_empty_hint = 0x7f07021f;
		public static final int plase_set_account = 0x7f0700f2;
		public static final int please_attion = 0x7f070033;
		public static final int please_produce = 0x7f070160;
		public static final int please_waiting = 0x7f070019;
		public static final int popular_product_recommend_title = 0x7f07024c;
		public static final int preview_text = 0x7f070016;
		public static final int price_description_empty = 0x7f0701a6;
		public static final int price_menu_text = 0x7f0701b6;
		public static final int private_chat = 0x7f0700a8;
		public static final int processing = 0x7f070008;
		public static final int product_detail = 0x7f070245;
		public static final int products = 0x7f0700d6;
		public static final int profile_description_empty = 0x7f0700fe;
		public static final int prov_city_dist_empty_hint = 0x7f07021a;
		public static final int prov_city_district = 0x7f0701d7;
		public static final int province = 0x7f0701d8;
		public static final int ptr_last_updated = 0x7f07023d;
		public static final int ptr_pull_to_refresh = 0x7f07023a;
		public static final int ptr_refreshing = 0x7f07023c;
		public static final int ptr_release_to_refresh = 0x7f07023b;
		public static final int publish_fail = 0x7f0700e2;
		public static final int publish_product_edit_hint = 0x7f070244;
		public static final int publish_success = 0x7f0700e3;
		public static final int pull_to_refresh_pull_label = 0x7f070263;
		public static final int pull_to_refresh_refreshing_label = 0x7f070265;
		public static final int pull_to_refresh_release_label = 0x7f070264;
		public static final int pull_to_refresh_tap_label = 0x7f070266;
		public static final int qq_login = 0x7f07005c;
		public static final int receiver = 0x7f0701db;
		public static final int receiver_label = 0x7f0701de;
		public static final int reconfirm_password_hint = 0x7f070067;
		public static final int redo = 0x7f07000d;
		public static final int refresh = 0x7f070007;
		public static final int reget_register_code = 0x7f070089;
		public static final int region_select_country_title = 0x7f0700c9;
		public static final int region_select_identity_title = 0x7f0700c8;
		public static final int region_select_news_title = 0x7f0700c6;
		public static final int region_select_tasks_title = 0x7f0700c7;
		public static final int register = 0x7f07005e;
		public static final int register_hint = 0x7f070070;
		public static final int register_success = 0x7f070072;
		public static final int register_text = 0x7f07005f;
		public static final int register_title = 0x7f070060;
		public static final int register_wait = 0x7f07006a;
		public static final int remark_order = 0x7f0701ce;
		public static final int remote_call_failed = 0x7f0701e7;
		public static final int reply = 0x7f07018a;
		public static final int reporting = 0x7f0700b1;
		public static final int reset_password_hint = 0x7f070071;
		public static final int reset_success = 0x7f070073;
		/**
		 * The response_error_ fields all fall within 0x7f070037 to 0x7f07004a, but not in name
		 * order. response_error_token_invalid has the lowest value and response_error_user_blocked
		 * the highest.
		 */
		public static final int response_error_bound_fail = 0x7f070043;
		public static final int response_error_login_fail = 0x7f07003f;
		public static final int response_error_mobile_not_valid = 0x7f070039;
		public static final int response_error_modify_password_failed = 0x7f070040;
		public static final int response_error_modify_userinfo_failed = 0x7f070048;
		public static final int response_error_parameters_error = 0x7f070038;
		public static final int response_error_parses_json_error = 0x7f070047;
		public static final int response_error_password_error = 0x7f07003e;
		public static final int response_error_register_fail = 0x7f070042;
		public static final int response_error_reset_password_fail = 0x7f070044;
		public static final int response_error_system_is_busy = 0x7f070045;
		public static final int response_error_token_invalid = 0x7f070037;
		public static final int response_error_unknown = 0x7f070046;
		/**
		 * response_error_user_block and response_error_user_blocked are two different fields,
		 * 0x7f070049 and 0x7f07004a. They sit next to each other both by name and by value, so
		 * they are easy to confuse.
		 */
		public static final int response_error_user_block = 0x7f070049;
		public static final int response_error_user_blocked = 0x7f07004a;
		public static final int response_error_user_not_exist = 0x7f070041;
		public static final int response_error_user_registered = 0x7f07003a;
		public static final int response_error_verification_code_empty = 0x7f07003b;
		public static final int response_error_verification_code_error = 0x7f07003c;
		public static final int response_error_verification_code_expired = 0x7f07003d;
		/**
		 * The name is used exactly as spelled. Callers must match it character for character.
		 */
		public static final int rmb_symbool = 0x7f07001f;
		public static final int sale_record = 0x7f0701cf;
		public static final int save_image_fail = 0x7f070036;
		public static final int save_image_ok = 0x7f070035;
		public static final int scan_cabinet = 0x7f0701bb;
		public static final int search_case = 0x7f07016d;
		public static final int search_case_hint = 0x7f07016e;
		public static final int search_common_hint = 0x7f070169;
		public static final int search_content_hint = 0x7f07016b;
		public static final int search_hint = 0x7f07009b;
		public static final int search_hunter = 0x7f070166;
		public static final int search_no_adapter_data = 0x7f070164;
		public static final int search_not_user_hint = 0x7f070168;
		public static final int search_task = 0x7f070167;
		public static final int search_user = 0x7f07016c;
		public static final int search_user_hint = 0x7f07016a;
		public static final int search_waiting = 0x7f070165;
		public static final int select_brand_title = 0x7f070141;
		public static final int select_category_title = 0x7f070142;
		public static final int select_city_title = 0x7f070145;
		public static final int select_company_label = 0x7f070203;
		public static final int select_hunter_list = 0x7f070120;
		public static final int select_label_title = 0x7f070143;
		public static final int select_province_title = 0x7f070144;
		public static final int selected_express_company_label = 0x7f070202;
		public static final int selected_photos = 0x7f070115;
		public static final int sell_out = 0x7f070230;
		public static final int sended_register_code = 0x7f070088;
		/**
		 * The server_ fields run in value order erro, timeout, no_internet, other_error,
		 * parse_error, from 0x7f07004b to 0x7f07004f. That order differs from the alphabetical one
		 * shown here.
		 */
		public static final int server_erro = 0x7f07004b;
		public static final int server_no_internet = 0x7f07004d;
		public static final int server_other_error = 0x7f07004e;
		public static final int server_parse_error = 0x7f07004f;
		public static final int server_timeout = 0x7f07004c;
		/**
		 * This is the only camel-case name in the block. Because an uppercase letter has a lower
		 * character code than an underscore, it sorts ahead of service_location.
		 */
		public static final int servicePlace = 0x7f0700a2;
		public static final int service_location = 0x7f0700ef;
		public static final int set_default_address_fail = 0x7f0701e9;
		public static final int set_default_address_success = 0x7f0701e8;
		public static final int set_header_icon = 0x7f070107;
		public static final int setting_i_auth = 0x7f070153;
		public static final int setting_logout = 0x7f070154;
		public static final int setting_modify_password = 0x7f070152;
		public static final int setting_my_information = 0x7f070151;
		public static final int setting_new_password = 0x7f07014e;
		public static final int setting_old_password = 0x7f07014d;
		public static final int setting_renew_password = 0x7f07014f;
		public static final int setting_set_account = 0x7f070150;
		public static final int setting_title = 0x7f07014c;
		public static final int setting_user_logout_txt = 0x7f070155;
		public static final int settlement_balance = 0x7f070209;
		/**
		 * sex, sex_man and sex_female take three consecutive values, 0x7f070104 to 0x7f070106.
		 * sex_female has the higher value even though it sorts first by name.
		 */
		public static final int sex = 0x7f070104;
		public static final int sex_female = 0x7f070106;
		public static final int sex_man = 0x7f070105;
		public static final int share = 0x7f0700a9;
		public static final int share_case = 0x7f07019e;
		public static final int share_complete = 0x7f07015e;
		public static final int share_start = 0x7f07015d;
		public static final int share_to_copy = 0x7f07015b;
		public static final int share_to_hunter = 0x7f0701a9;
		public static final int share_to_hunter_fail = 0x7f0701ab;
		public static final int share_to_hunter_sucess = 0x7f0701aa;
		public static final int share_to_qq_zone = 0x7f070158;
		public static final int share_to_sina = 0x7f070159;
		public static final int share_to_tx = 0x7f07015a;
		/**
		 * share_to_wechat and share_to_weixin are separate fields, 0x7f070156 and 0x7f070157. Each
		 * must be referenced by its own name.
		 */
		public static final int share_to_wechat = 0x7f070156;
		public static final int share_to_weixin = 0x7f070157;
		public static final int shield_by_user = 0x7f070121;
		public static final int shield_cancel_fail = 0x7f070127;
		public static final int shield_cancel_success = 0x7f070126;
		public static final int shield_cancel_text = 0x7f070125;
		public static final int shield_dialog_prompt = 0x7f070123;
		/**
		 * shield_fail's value, 0x7f070129, is higher than shield_cancel_fail's, 0x7f070127. So
		 * among the shield_ fields listed, the name order and the value order disagree here as
		 * well.
		 */
		public static final int shield_fail = 0x7f070129;
	}
}
