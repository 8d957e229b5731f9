package com.xiaofeng.yowoo;

/**
 * Every field in this file is a static final int set from a literal, so Java treats it as a
 * constant variable. Its value is copied into each class that reads it at compile time, and it can
 * serve as a switch case label. A changed number reaches a caller only when that caller is
 * recompiled; an older build keeps the old value.
 */
public final class ResourceIds {

    /**
     * View ids are listed by name, not by value, so neighbours in the list can be far apart. For
     * example, tv_identity_content is 2131361954 while the next entry, tv_identity_nickname, is
     * 2131362162. No two entries in this class share a value. A switch over these constants
     * depends on that, because two equal case labels do not compile. A new entry needs a number
     * not already used here.
     */
    public static final class ViewIds {
        public static final int tv_identity_content = 2131361954;
        public static final int tv_identity_nickname = 2131362162;
        /**
         * tv_identity_title, tv_identity_widget and tv_identity_content hold 2131361952,
         * 2131361953 and 2131361954. By value, title comes first, even though it is listed after
         * content and nickname.
         */
        public static final int tv_identity_title = 2131361952;
        public static final int tv_identity_widget = 2131361953;
        public static final int tv_image_progress = 2131362256;
        public static final int tv_logout = 2131362819;
        public static final int tv_message = 2131362251;
        public static final int tv_nick_name_widget = 2131362164;
        public static final int tv_pop_album = 2131362393;
        public static final int tv_pop_camera = 2131362394;
        public static final int tv_pop_emotion = 2131362392;
        public static final int tv_recommend_hotuser_item_attention = 2131362152;
        public static final int tv_recommend_hotuser_item_name = 2131362150;
        public static final int tv_region = 2131362247;
        /**
         * The setting entries and tv_logout form eight consecutive values. They run from
         * tv_setting_user_account at 2131362812 to tv_logout at 2131362819, in the order user
         * account, user info, modify password, version verification, app version display,
         * feedback, about, logout.
         */
        public static final int tv_setting_about = 2131362818;
        public static final int tv_setting_app_version_display = 2131362816;
        public static final int tv_setting_feedback = 2131362817;
        public static final int tv_setting_modify_password = 2131362814;
        public static final int tv_setting_user_account = 2131362812;
        public static final int tv_setting_user_info = 2131362813;
        public static final int tv_setting_version_verification = 2131362815;
        public static final int tv_talk = 2131362177;
        public static final int tv_time = 2131362248;
        /**
         * The 88 umeng_ names below take values between 2131362689 (umeng_socialize_switcher) and
         * 2131362787 (umeng_socialize_title_bar_rightBt_progress). That range holds 99 numbers, so
         * not every number in it belongs to one of these names.
         */
        public static final int umeng_socialize_alert_body = 2131362711;
        public static final int umeng_socialize_alert_button = 2131362713;
        public static final int umeng_socialize_alert_footer = 2131362712;
        public static final int umeng_socialize_avatar_imv = 2131362694;
        public static final int umeng_socialize_bind_cancel = 2131362720;
        public static final int umeng_socialize_bind_douban = 2131362718;
        public static final int umeng_socialize_bind_no_tip = 2131362719;
        public static final int umeng_socialize_bind_qzone = 2131362714;
        public static final int umeng_socialize_bind_renren = 2131362717;
        public static final int umeng_socialize_bind_sina = 2131362716;
        public static final int umeng_socialize_bind_tel = 2131362715;
        public static final int umeng_socialize_comment_avatar = 2131362723;
        public static final int umeng_socialize_comment_item = 2131362721;
        public static final int umeng_socialize_comment_item_content = 2131362725;
        public static final int umeng_socialize_comment_item_has_location = 2131362727;
        public static final int umeng_socialize_comment_item_name = 2131362724;
        public static final int umeng_socialize_comment_item_profile_gp = 2131362722;
        public static final int umeng_socialize_comment_item_time = 2131362726;
        public static final int umeng_socialize_comment_list = 2131362737;
        public static final int umeng_socialize_comment_list_progress = 2131362738;
        public static final int umeng_socialize_comment_more_root = 2131362731;
        public static final int umeng_socialize_comment_write = 2131362736;
        public static final int umeng_socialize_content = 2131362732;
        public static final int umeng_socialize_first_area = 2131362742;
        public static final int umeng_socialize_first_area_title = 2131362741;
        public static final int umeng_socialize_follow = 2131362747;
        public static final int umeng_socialize_follow_check = 2131362748;
        public static final int umeng_socialize_follow_layout = 2131362764;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131362745;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131362696;
        /**
         * The three full alert dialog item fields run icon 2131362696, text 2131362697, status
         * 2131362698. So status is the highest of the three, although it is listed before text.
         */
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131362698;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131362697;
        public static final int umeng_socialize_info = 2131362730;
        public static final int umeng_socialize_line_edit = 2131362735;
        public static final int umeng_socialize_line_serach = 2131362705;
        public static final int umeng_socialize_list_fds = 2131362691;
        public static final int umeng_socialize_list_fds_root = 2131362693;
        public static final int umeng_socialize_list_progress = 2131362692;
        public static final int umeng_socialize_list_recently_fds_root = 2131362690;
        public static final int umeng_socialize_location_ic = 2131362754;
        public static final int umeng_socialize_location_progressbar = 2131362755;
        public static final int umeng_socialize_map = 2131362728;
        public static final int umeng_socialize_map_invisable = 2131362729;
        public static final int umeng_socialize_pb = 2131362734;
        public static final int umeng_socialize_platforms_lv = 2131362701;
        public static final int umeng_socialize_platforms_lv_second = 2131362702;
        public static final int umeng_socialize_post_comment_bottom_area = 2131362751;
        public static final int umeng_socialize_post_comment_edittext = 2131362757;
        public static final int umeng_socialize_post_comment_fetch_img = 2131362758;
        public static final int umeng_socialize_post_comment_location = 2131362752;
        public static final int umeng_socialize_post_comment_previewImg = 2131362753;
        public static final int umeng_socialize_post_comment_titlebar = 2131362750;
        public static final int umeng_socialize_post_cws_ic = 2131362759;
        public static final int umeng_socialize_post_cws_selected = 2131362760;
        public static final int umeng_socialize_post_fetch_image = 2131362772;
        public static final int umeng_socialize_post_ws_area = 2131362756;
        public static final int umeng_socialize_progress = 2131362709;
        public static final int umeng_socialize_second_area = 2131362744;
        public static final int umeng_socialize_second_area_title = 2131362743;
        public static final int umeng_socialize_share_at = 2131362766;
        public static final int umeng_socialize_share_bottom_area = 2131362763;
        public static final int umeng_socialize_share_edittext = 2131362770;
        public static final int umeng_socialize_share_info = 2131362700;
        public static final int umeng_socialize_share_location = 2131362765;
        public static final int umeng_socialize_share_previewImg = 2131362767;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131362769;
        public static final int umeng_socialize_share_previewImg_remove = 2131362768;
        public static final int umeng_socialize_share_root = 2131362761;
        public static final int umeng_socialize_share_titlebar = 2131362762;
        public static final int umeng_socialize_share_word_num = 2131362771;
        public static final int umeng_socialize_shareboard_image = 2131362777;
        public static final int umeng_socialize_shareboard_pltform_name = 2131362778;
        public static final int umeng_socialize_spinner_img = 2131362779;
        public static final int umeng_socialize_spinner_txt = 2131362780;
        public static final int umeng_socialize_switcher = 2131362689;
        public static final int umeng_socialize_text = 2131362733;
        public static final int umeng_socialize_text_view = 2131362695;
        public static final int umeng_socialize_tipinfo = 2131362710;
        public static final int umeng_socialize_title = 2131362699;
        public static final int umeng_socialize_title_bar_leftBt = 2131362781;
        public static final int umeng_socialize_title_bar_middleTv = 2131362782;
        public static final int umeng_socialize_title_bar_middle_tab = 2131362783;
        public static final int umeng_socialize_title_bar_rightBt = 2131362786;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131362787;
        public static final int umeng_socialize_title_middle_left = 2131362784;
        public static final int umeng_socialize_title_middle_right = 2131362785;
        public static final int umeng_socialize_titlebar = 2131362746;
        /**
         * umeng_xp_ScrollView, at 2131362740, sits in the middle of the umeng_socialize_ values,
         * between comment_list_progress (2131362738) and first_area_title (2131362741).
         */
        public static final int umeng_xp_ScrollView = 2131362740;
        public static final int update = 2131362208;
        public static final int updateTimeTv = 2131362155;
        public static final int update_msg = 2131362209;
        public static final int update_msg1 = 2131362210;
        public static final int update_msg2 = 2131362211;
        /**
         * The three update_notification fields run in reverse of their listed order: progresstext
         * 2131361957, progressblock 2131361958, progressbar 2131361959.
         */
        public static final int update_notification_progressbar = 2131361959;
        public static final int update_notification_progressblock = 2131361958;
        public static final int update_notification_progresstext = 2131361957;
        public static final int upload_status = 2131362207;
        public static final int user_addr_container = 2131361936;
        public static final int user_agreement_indicator = 2131361846;
        public static final int user_define_tags_topview = 2131362790;
        public static final int user_info_layout = 2131362034;
        public static final int user_main_tag_content_container = 2131362798;
        public static final int user_main_tag_content_widget = 2131362800;
        public static final int user_main_tag_contnet = 2131362799;
        public static final int user_main_tag_title = 2131362797;
        public static final int user_other_tag_title = 2131362801;
        public static final int user_self_define_tag = 2131362794;
        public static final int user_self_define_tag_content = 2131362803;
        public static final int user_self_define_tag_content_container = 2131362802;
        public static final int user_tags = 2131362636;
        public static final int version_text_view = 2131361843;
        public static final int vertical = 2131361802;
        /**
         * viewStart (2131361826) and viewEnd (2131361827) are adjacent values with start first,
         * though the name order lists viewEnd first.
         */
        public static final int viewEnd = 2131361827;
        public static final int viewStart = 2131361826;
        public static final int viewpager = 2131362102;
        public static final int viewstub_order_state = 2131362403;
        public static final int viewstub_with_account_bound = 2131362493;
        public static final int viewstub_without_account_bound = 2131362494;
        /**
         * visible, at 2131361797, is the lowest value in ViewIds. Every layout id below is smaller
         * still, so a view id and a layout id from this file never coincide.
         */
        public static final int visible = 2131361797;
        public static final int vp_find = 2131362096;
        /**
         * The three waitting_ fields take 2131362820 (progress), 2131362821 (fail) and 2131362822
         * (emtpy). They continue directly after tv_logout at 2131362819.
         */
        public static final int waitting_emtpy_ll = 2131362822;
        public static final int waitting_fail_ll = 2131362821;
        public static final int waitting_progress_ll = 2131362820;
        public static final int webView = 2131361944;
        public static final int web_view = 2131361895;
        public static final int webview_container = 2131361894;
        public static final int wifi_download = 2131362215;
        public static final int withdraw_account_et = 2131361970;
        public static final int withdraw_total_et = 2131361971;
        public static final int withdraw_tv = 2131361969;
        /**
         * Footer and header entries together fill nine consecutive values. The footer has content
         * 2131362825, progressbar 2131362826 and hint 2131362827. The header has content
         * 2131362828, text 2131362829, hint 2131362830, time 2131362831, arrow 2131362832 and
         * progressbar 2131362833, the highest view id here.
         */
        public static final int xlistview_footer_content = 2131362825;
        public static final int xlistview_footer_hint_textview = 2131362827;
        public static final int xlistview_footer_progressbar = 2131362826;
        public static final int xlistview_header_arrow = 2131362832;
        public static final int xlistview_header_content = 2131362828;
        public static final int xlistview_header_hint_textview = 2131362830;
        public static final int xlistview_header_progressbar = 2131362833;
        public static final int xlistview_header_text = 2131362829;
        public static final int xlistview_header_time = 2131362831;
        public static final int yes = 2131361828;
    }

    /**
     * The two dimension ids are consecutive: fade delay 2131427328, fade length 2131427329. Both
     * lie above every view id in this file (highest 2131362833) and below the style id.
     */
    public static final class DimenIds {
        public static final int default_underline_indicator_fade_delay = 2131427328;
        public static final int default_underline_indicator_fade_length = 2131427329;
    }

    /**
     * Layout ids run without gaps in name order. about_activity is 2130903040 and each following
     * entry adds one, ending with zoom_animation_view at 2130903284: 245 names for 245 values.
     * Every number in that run is taken, so an entry added inside the list needs a value outside
     * it.
     */
    public static final class LayoutIds {
        public static final int about_activity = 2130903040;
        public static final int account_card_list_view_item = 2130903041;
        public static final int account_manager_activity = 2130903042;
        public static final int account_manager_head_layout = 2130903043;
        public static final int activity_login_layout = 2130903044;
        public static final int activity_main = 2130903045;
        public static final int activity_main_tab_navigation = 2130903046;
        public static final int activity_title = 2130903047;
        public static final int activity_webview = 2130903048;
        public static final int add_express_info_activity = 2130903049;
        public static final int add_treasure_list_activity = 2130903050;
        public static final int add_treasure_list_hunter_item = 2130903051;
        public static final int addr_province_city_district_layout = 2130903052;
        public static final int addr_province_city_district_wheel_layout = 2130903053;
        public static final int address_edit_activity = 2130903054;
        public static final int address_edit_layout = 2130903055;
        public static final int address_manager_activity = 2130903056;
        public static final int address_manager_list_view_item = 2130903057;
        public static final int alert_msg_popup_window_layout = 2130903058;
        public static final int alipay = 2130903059;
        public static final int alipay_title = 2130903060;
        public static final int amend_user_identity_info_layout = 2130903061;
        public static final int amend_user_identity_listview_item = 2130903062;
        public static final int app_download_notification = 2130903063;
        public static final int area_adapter_item_view = 2130903064;
        public static final int attention_or_fans_activity = 2130903065;
        public static final int authcode_layout = 2130903066;
        public static final int balance_withdraw_activity = 2130903067;
        public static final int banner_layout = 2130903068;
        public static final int banner_viewpager_layout = 2130903069;
        /**
         * banner_viewpager_layout_6 (2130903070) directly follows banner_viewpager_layout
         * (2130903069), because the suffixed name sorts right after the plain one.
         */
        public static final int banner_viewpager_layout_6 = 2130903070;
        public static final int brand_list_item_view = 2130903071;
        public static final int buy_select_text_item_select_count_view = 2130903072;
        public static final int buy_select_text_item_view = 2130903073;
        public static final int buy_select_text_item_view_tv = 2130903074;
        public static final int buy_select_window_layout = 2130903075;
        public static final int cabinet_activity = 2130903076;
        public static final int case_commend_list_activity = 2130903077;
        public static final int case_listview = 2130903078;
        public static final int center_custom_multiple_item_dialog = 2130903079;
        public static final int center_custom_multiple_item_dialog_root = 2130903080;
        public static final int chat_view_layout = 2130903081;
        public static final int collapse_menu_item = 2130903082;
        public static final int comment_list_activity = 2130903083;
        public static final int comment_list_item_layout = 2130903084;
        public static final int common_pager_layout = 2130903085;
        public static final int contact_activity = 2130903086;
        public static final int contact_list_view_header = 2130903087;
        public static final int contact_list_view_item = 2130903088;
        public static final int contact_list_view_toast = 2130903089;
        public static final int context_menu_title = 2130903090;
        public static final int continent_adapter_item_view = 2130903091;
        public static final int create_order_activity = 2130903092;
        public static final int crop_image = 2130903093;
        public static final int custom_multiple_item_dialog = 2130903094;
        public static final int custom_multiple_item_dialog_root = 2130903095;
        public static final int custom_popup_dialog = 2130903096;
        public static final int custom_popup_list_view_dialog = 2130903097;
        public static final int custom_popup_list_view_dialog_item = 2130903098;
        public static final int custom_popup_view = 2130903099;
        public static final int date_dialog = 2130903100;
        public static final int dialog_alert = 2130903101;
        public static final int dynamic_list_item = 2130903102;
        public static final int edit_layout = 2130903103;
        public static final int edit_user_tags_layout = 2130903104;
        public static final int emotion_item = 2130903105;
        public static final int express_info_list_view_item = 2130903106;
        public static final int find_list_view_item = 2130903107;
        public static final int find_ta_view = 2130903108;
        public static final int fragment_activity = 2130903109;
        public static final int grid_home_menu_item = 2130903110;
        public static final int guide_activity = 2130903111;
        public static final int guide_activity_four = 2130903112;
        public static final int guide_activity_one = 2130903113;
        public static final int guide_activity_three = 2130903114;
        public static final int guide_activity_two = 2130903115;
        public static final int home_activity_search = 2130903116;
        public static final int home_address_layout = 2130903117;
        public static final int home_fragment_view = 2130903118;
        public static final int home_good_layout = 2130903119;
        public static final int home_more_activity = 2130903120;
        public static final int home_story_item_view = 2130903121;
        public static final int home_story_layout = 2130903122;
        public static final int home_tab_top_layout = 2130903123;
        public static final int home_tab_top_return_layout = 2130903124;
        public static final int home_user_layout = 2130903125;
        public static final int hot_products_recommend_layout = 2130903126;
        public static final int hot_stories_recommend_layout = 2130903127;
        public static final int hot_users_recommend_layout = 2130903128;
        public static final int hot_users_recommend_listview_item = 2130903129;
        public static final int hunter_history_activity = 2130903130;
        public static final int hunter_publish_info_history_activity = 2130903131;
        public static final int hunter_publish_info_history_list_item = 2130903132;
        public static final int identity_chooser_activity = 2130903133;
        public static final int identity_chooser_item = 2130903134;
        public static final int im_bottom_view = 2130903135;
        public static final int im_chat_activity = 2130903136;
        public static final int image_adapter_item_view = 2130903137;
        public static final int image_bottom_layout = 2130903138;
        public static final int image_chooser_activity = 2130903139;
        public static final int image_chooser_grid_view_item = 2130903140;
        public static final int image_detail_fragment = 2130903141;
        public static final int image_detail_pager = 2130903142;
        public static final int image_grid_view_item = 2130903143;
        public static final int image_viewer_activity = 2130903144;
        public static final int increment_popup_dialog = 2130903145;
        public static final int index_attention_or_fans_activity = 2130903146;
        public static final int index_find_list_view_item = 2130903147;
        public static final int item_contact_list_view = 2130903148;
        public static final int item_message_other = 2130903149;
        public static final int item_message_self = 2130903150;
        public static final int item_message_time = 2130903151;
        public static final int item_more_layout = 2130903152;
        public static final int item_upload_image = 2130903153;
        public static final int label_list_view_item = 2130903154;
        public static final int layout_dialog = 2130903155;
        public static final int layout_input_dialog = 2130903156;
        public static final int lines_edit_layout = 2130903157;
        public static final int list_position = 2130903158;
        public static final int local_search_activity = 2130903159;
        public static final int logistics_activity = 2130903160;
        public static final int logistics_list_head = 2130903161;
        public static final int logistics_list_item = 2130903162;
        public static final int material_fragment_footer = 2130903163;
        public static final int message_list_view_item = 2130903164;
        public static final int message_manager_activity = 2130903165;
        public static final int modify_passwd_layout = 2130903166;
        public static final int multi_item_upload_image = 2130903167;
        public static final int my_bottom_honor = 2130903168;
        public static final int my_progressbar_layout = 2130903169;
        public static final int new_message_fragment_view = 2130903170;
        public static final int notification = 2130903171;
        public static final int notification_inc = 2130903172;
        public static final int order_detail_activity = 2130903173;
        public static final int order_detail_activity_list_head = 2130903174;
        public static final int order_detail_logistics = 2130903175;
        public static final int order_detail_logistics_item = 2130903176;
        public static final int order_hist_list_item_layout = 2130903177;
        public static final int order_list_item = 2130903178;
        public static final int passwd_layout = 2130903179;
        public static final int popup_window = 2130903180;
        public static final int product_and_order_info = 2130903181;
        public static final int product_detail_activity = 2130903182;
        public static final int product_detail_comment_layout = 2130903183;
        public static final int product_detail_head_layout = 2130903184;
        public static final int product_item_comment_layout = 2130903185;
        public static final int product_satisfaction_layout = 2130903186;
        public static final int product_spinner_layout = 2130903187;
        public static final int progress_dialog = 2130903188;
        public static final int progress_layout = 2130903189;
        public static final int publish_product_activity = 2130903190;
        public static final int publish_story_activity = 2130903191;
        public static final int region_chooser_activity = 2130903192;
        public static final int register_activity = 2130903193;
        public static final int register_step_by_step_ac_pager = 2130903194;
        public static final int register_step_by_step_b_pager = 2130903195;
        public static final int register_step_by_step_main_layout = 2130903196;
        public static final int requestor_info_item = 2130903197;
        public static final int return_good_activity = 2130903198;
        public static final int search_activity = 2130903199;
        public static final int search_user_view = 2130903200;
        public static final int search_window_layout = 2130903201;
        public static final int setting_layout = 2130903202;
        public static final int sf_grid_view_with_bottom = 2130903203;
        public static final int sf_listview = 2130903204;
        public static final int sf_listview_footer = 2130903205;
        public static final int sf_listview_header = 2130903206;
        public static final int sf_listview_layout = 2130903207;
        public static final int sf_listview_with_bottom = 2130903208;
        /**
         * The shake_ layouts are placed by their own prefix, not among the umeng_ entries. They
         * take 2130903209 and 2130903210, between sf_listview_with_bottom (2130903208) and
         * share_to_sns_layout (2130903211).
         */
        public static final int shake_umeng_socialize_scrshot_snapshot = 2130903209;
        public static final int shake_umeng_socialize_share_dlg = 2130903210;
        public static final int share_to_sns_layout = 2130903211;
        public static final int show_infos_list = 2130903212;
        public static final int simple_list_view_item = 2130903213;
        public static final int simple_wheel_view_item = 2130903214;
        public static final int single_sf_listview = 2130903215;
        public static final int splash_activity = 2130903216;
        public static final int story_detail_activity = 2130903217;
        public static final int story_detail_head_layout = 2130903218;
        public static final int story_detail_item_foot_layout = 2130903219;
        public static final int story_detail_item_head_layout = 2130903220;
        public static final int story_item_comment_layout = 2130903221;
        public static final int story_item_layout = 2130903222;
        public static final int story_list_activity = 2130903223;
        public static final int tab_dynamic_layout = 2130903224;
        public static final int tab_home_layout = 2130903225;
        public static final int tab_interest_layout = 2130903226;
        public static final int tab_item_view = 2130903227;
        public static final int tab_layout = 2130903228;
        public static final int tab_my_head_layout = 2130903229;
        public static final int tab_my_layout = 2130903230;
        public static final int tab_product_layout = 2130903231;
        public static final int tab_publish_layout = 2130903232;
        public static final int tab_story_layout = 2130903233;
        public static final int tab_trade_layout = 2130903234;
        public static final int task_info_item = 2130903235;
        public static final int third_party_login_layout = 2130903236;
        public static final int topview_recommend_layout = 2130903237;
        public static final int trade_comment_activity = 2130903238;
        /**
         * The umeng_bak_ and umeng_socialize_ layouts fill the consecutive values 2130903239
         * through 2130903268: 30 names, 4 bak entries followed by 26 socialize entries.
         */
        public static final int umeng_bak_at_list = 2130903239;
        public static final int umeng_bak_at_list_item = 2130903240;
        public static final int umeng_bak_platform_item_simple = 2130903241;
        public static final int umeng_bak_platform_selector_dialog = 2130903242;
        public static final int umeng_socialize_at_item = 2130903243;
        public static final int umeng_socialize_at_overlay = 2130903244;
        public static final int umeng_socialize_at_view = 2130903245;
        public static final int umeng_socialize_base_alert_dialog = 2130903246;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903247;
        public static final int umeng_socialize_bind_select_dialog = 2130903248;
        public static final int umeng_socialize_comment_content = 2130903249;
        public static final int umeng_socialize_comment_detail = 2130903250;
        public static final int umeng_socialize_comment_detail_nomap = 2130903251;
        public static final int umeng_socialize_comment_item = 2130903252;
        public static final int umeng_socialize_comment_more = 2130903253;
        public static final int umeng_socialize_comment_view = 2130903254;
        public static final int umeng_socialize_composer_header = 2130903255;
        public static final int umeng_socialize_failed_load_page = 2130903256;
        public static final int umeng_socialize_full_alert_dialog = 2130903257;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903258;
        public static final int umeng_socialize_full_curtain = 2130903259;
        public static final int umeng_socialize_oauth_dialog = 2130903260;
        public static final int umeng_socialize_post_comment = 2130903261;
        public static final int umeng_socialize_post_comment_platform = 2130903262;
        public static final int umeng_socialize_post_share = 2130903263;
        public static final int umeng_socialize_pull_to_refresh_header = 2130903264;
        public static final int umeng_socialize_shareboard_item = 2130903265;
        public static final int umeng_socialize_simple_spinner_item = 2130903266;
        public static final int umeng_socialize_titile_bar = 2130903267;
        public static final int umeng_socialize_titile_bar_comment = 2130903268;
        public static final int upload_form_activity = 2130903269;
        public static final int user_define_tag_layout = 2130903270;
        public static final int user_news_activity = 2130903271;
        public static final int vertical_menu_item = 2130903272;
        public static final int viewer_list_view_item = 2130903273;
        public static final int viewpager_advertisement_compound_layout = 2130903274;
        public static final int viewstub_product_and_order_info = 2130903275;
        public static final int viewstub_with_account_bound_layout = 2130903276;
        public static final int viewstub_without_account_bound_layout = 2130903277;
        public static final int waitting_layout = 2130903278;
        public static final int waitting_progress_layout = 2130903279;
        public static final int widget_sliding_menu_main = 2130903280;
        public static final int xlist_layout = 2130903281;
        public static final int xlistview_footer = 2130903282;
        public static final int xlistview_header = 2130903283;
        public static final int zoom_animation_view = 2130903284;
    }

    /**
     * main, at 2131558400, is the only style constant and the largest value in this file. It still
     * fits in an int, whose maximum is 2147483647.
     */
    public static final class StyleIds {
        public static final int main = 2131558400;
    }
}
