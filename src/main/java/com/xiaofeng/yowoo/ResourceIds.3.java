package com.xiaofeng.yowoo;

/**
 * Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Classes that use one copy the number into their own bytecode. A changed value
 * therefore reaches only the classes recompiled with this one. Being constants, the fields can
 * also serve as case labels in a switch.
 */
public final class ResourceIds {

    /**
     * Values rise by one in declaration order. They run from 2130838009 on the first field to
     * 2130838035 on the twenty-seventh (2130838009 + 26), so no two names in this class share a
     * number.
     */
    public static final class Drawable2 {
        /**
         * The field name is the only link from a symbolic name to its number. Renaming a field
         * breaks every caller that names it at compile time. Changing a number silently changes
         * what those callers get once they are rebuilt.
         */
        public static final int umeng_socialize_tx_off=2130838009;
        public static final int umeng_socialize_tx_on=2130838010;
        public static final int umeng_socialize_wechat=2130838011;
        public static final int umeng_socialize_wechat_gray=2130838012;
        public static final int umeng_socialize_window_shadow_pad=2130838013;
        public static final int umeng_socialize_wxcircle=2130838014;
        public static final int umeng_socialize_wxcircle_gray=2130838015;
        public static final int umeng_socialize_x_button=2130838016;
        public static final int update_hunter_plan=2130838017;
        public static final int viewpager_title_textcolor=2130838018;
        public static final int vip=2130838019;
        /**
         * These three levels are consecutive (2130838020, 2130838021, 2130838022), so level_1 + 1
         * gives level_2 right now. That holds only while nothing is declared between them; callers
         * that need a level should name the field rather than add an offset.
         */
        public static final int voice_volumn_level_1=2130838020;
        public static final int voice_volumn_level_2=2130838021;
        public static final int voice_volumn_level_3=2130838022;
        public static final int vpi_tab_indicator=2130838023;
        public static final int vpi_tab_selected_pressed_holo=2130838024;
        public static final int vpi_tab_unselected_pressed_holo=2130838025;
        public static final int wheel_bg=2130838026;
        public static final int wheel_val=2130838027;
        public static final int widget_email=2130838028;
        public static final int widget_password=2130838029;
        public static final int widget_slidingmenu_shadow=2130838030;
        public static final int yowoo_drink=2130838031;
        public static final int yowoo_food=2130838032;
        public static final int yowoo_gift=2130838033;
        public static final int yowoo_loadding=2130838034;
        /**
         * This is the last value, 2130838035. It stays below the smallest value in ViewIds
         * (2131361792), so the two classes' ranges do not overlap.
         */
        public static final int yowoo_white=2130838035;
    }
    /**
     * Fields here are sorted by name in character-code order, not by value, so neighbouring lines
     * often hold numbers far apart. Values lie between 2131361792 (left) and 2131362835
     * (action_settings). That span holds 1044 possible values for 431 fields, so the numbers here
     * are not contiguous and no id can be worked out from a neighbour's.
     */
    public static final class ViewIds {
        /**
         * This field sits first only because an uppercase 'A' sorts before every lowercase letter.
         * Its value, 2131361945, is larger than that of several entries below it, such as
         * accont_user_iv at 2131361847.
         */
        public static final int AlipayTitle=2131361945;
        public static final int accont_user_iv=2131361847;
        public static final int account_manager_title_layout=2131361852;
        /**
         * This holds the largest value in the class, 2131362835, even though it is near the top of
         * the list.
         */
        public static final int action_settings=2131362835;
        public static final int ad_indicator=2131362809;
        public static final int ad_viewpager=2131362808;
        public static final int ad_viewpager_netiv=2131361974;
        public static final int ad_viewpager_title=2131361975;
        public static final int add_custom_tag=2131362092;
        public static final int add_image_view=2131362788;
        public static final int add_tag_title=2131362791;
        public static final int add_user_self_define_tag=2131362796;
        public static final int addr_choose_iv=2131361940;
        public static final int addr_city=2131361911;
        public static final int addr_container=2131361909;
        public static final int addr_district=2131361912;
        public static final int addr_prov_city_district=2131361929;
        public static final int addr_province=2131361910;
        public static final int address_delete_tv=2131361934;
        public static final int address_edit_text=2131361921;
        public static final int address_label=2131361920;
        public static final int address_text_view=2131361941;
        public static final int afterDescendants=2131361834;
        public static final int alert_msg=2131361942;
        public static final int all=2131361832;
        public static final int alphabet_index=2131362033;
        public static final int alphabet_index_bar=2131362032;
        public static final int always=2131361810;
        public static final int alwaysScroll=2131361838;
        public static final int amend_identity_head_image=2131362159;
        public static final int animation=2131361830;
        public static final int animation_textview=2131362834;
        public static final int anyRtl=2131361821;
        public static final int app_description_text_view=2131361844;
        public static final int app_logo=2131362199;
        public static final int app_logo_province=2131362200;
        public static final int app_name=2131362201;
        public static final int app_name_title=2131362198;
        public static final int app_need_size=2131362204;
        public static final int app_progress=2131362205;
        public static final int app_size=2131362203;
        public static final int app_version=2131362202;
        public static final int area_label_text_view=2131362454;
        public static final int area_list_view=2131362470;
        public static final int authcode_container=2131361962;
        public static final int authcode_edit_text=2131361963;
        public static final int authcode_tv=2131361964;
        public static final int authcode_viewstub=2131362472;
        public static final int auto=2131361807;
        public static final int balance_container=2131361967;
        public static final int balance_scrollview=2131361966;
        public static final int balance_tv=2131361968;
        public static final int beforeDescendants=2131361833;
        public static final int big_image_gallery=2131362195;
        public static final int big_image_view=2131362807;
        public static final int blocksDescendants=2131361835;
        public static final int bottom_layout=2131362001;
        public static final int bottom_menu_layout=2131362191;
        public static final int bottom_tip_view=2131362408;
        public static final int brand_list_name=2131361977;
        public static final int brand_list_picture=2131361976;
        public static final int btn_goto_pay=2131362047;
        public static final int btn_refresh=2131361946;
        public static final int buy_select_bottom_layout=2131361987;
        public static final int buy_select_buy_tv=2131361988;
        public static final int buy_select_count_et=2131361982;
        public static final int buy_select_count_layout=2131361980;
        public static final int buy_select_count_plus=2131361983;
        public static final int buy_select_count_reduce=2131361981;
        public static final int buy_select_delete_iv=2131361994;
        public static final int buy_select_lv=2131361995;
        public static final int buy_select_price_tv=2131361993;
        public static final int buy_select_product_iv=2131361991;
        public static final int buy_select_sum_price_tv=2131361989;
        public static final int buy_select_text_gv=2131361985;
        public static final int buy_select_text_item_tv=2131361986;
        public static final int buy_select_text_name_tv=2131361979;
        public static final int buy_select_text_stock_tv=2131361984;
        public static final int buy_select_title_tv=2131361992;
        public static final int buy_select_top_layout=2131361990;
        public static final int buyer_addr=2131362044;
        public static final int buyer_name=2131362043;
        public static final int cabinet_gridview=2131361997;
        public static final int cabinet_no_data_textview=2131361996;
        public static final int cancelBtn=2131362512;
        public static final int cancel_item_view=2131362060;
        public static final int cancel_price_et=2131362272;
        public static final int cancel_price_tv=2131362271;
        public static final int case_bottom_left_iv=2131362291;
        public static final int case_bottom_right_iv=2131362294;
        public static final int catalog_region=2131362246;
        public static final int category_label_text_view=2131362451;
        public static final int category_linearlayout=2131362450;
        public static final int category_text_view=2131362452;
        public static final int cellphone_edit_text=2131362471;
        public static final int cellphone_tv=2131362476;
        public static final int center=2131361825;
        public static final int chat_emotion_btn=2131362011;
        public static final int chat_send_btn=2131362008;
        public static final int chat_view_progress_layout=2131362014;
        public static final int check_image_view=2131362070;
        public static final int checked_radio_button=2131361933;
        public static final int city_layout=2131361918;
        public static final int city_text_view=2131361919;
        public static final int click_down=2131362217;
        public static final int click_down_img=2131362218;
        public static final int click_upload=2131362206;
        public static final int close=2131362245;
        public static final int collapse_requestor_lay_out=2131362015;
        public static final int comment_list_content=2131362027;
        public static final int comment_list_edit_layout=2131362019;
        public static final int comment_list_headerIv=2131362022;
        public static final int comment_list_lv=2131362018;
        public static final int comment_list_name1=2131362024;
        public static final int comment_list_name2=2131362026;
        public static final int comment_list_progress_view=2131362020;
        public static final int comment_list_reply_tv=2131362025;
        public static final int comment_list_time_tv=2131362021;
        public static final int comment_list_title_layout=2131362016;
        public static final int comment_list_user_ll=2131362023;
        public static final int commit_text_view=2131361927;
        public static final int confirm_edit_text=2131362302;
        public static final int contact_list_view=2131362031;
        public static final int contentBtnLayout=2131362511;
        public static final int contentEdit=2131362519;
        public static final int contentLayout=2131362510;
        public static final int contentVp=2131362030;
        public static final int content_edit=2131362270;
        public static final int content_fragment=2131362098;
        public static final int content_list_view=2131362066;
        public static final int content_text_view=2131361960;
        public static final int context_dialog_title_line=2131362005;
        public static final int continent_list_view=2131362469;
        public static final int count_text_view=2131362069;
        public static final int country_layout=2131361914;
        public static final int country_linearlayout=2131362453;
        public static final int country_text_view=2131361915;
        public static final int cover_image_view=2131362067;
        public static final int create_cabinent_choose_linear_layout=2131362293;
        public static final int create_cabinent_choose_text_view=2131362295;
        public static final int ctv_label=2131362261;
        public static final int custom_dialog_ll=2131362263;
        public static final int datepicker=2131362071;
        public static final int defaultPosition=2131361813;
        public static final int delete_image_view=2131362095;
        public static final int description_text_view=2131361902;
        public static final int descritionTv=2131362156;
        public static final int detail_comment_count_tv=2131362412;
        public static final int dialog_button_group=2131362075;
        public static final int dialog_content_view=2131362074;
        public static final int dialog_divider=2131362072;
        public static final int dialog_message=2131362073;
        public static final int dialog_split_v=2131362077;
        public static final int dialog_title=2131362004;
        public static final int disabled=2131361836;
        public static final int discard=2131362059;
        public static final int dotslayout=2131361887;
        public static final int down_click_linearLayout=2131362212;
        public static final int downlaod_progress_horizontal=2131362332;
        public static final int download_app_name=2131362330;
        public static final int download_app_version=2131362331;
        public static final int download_icon=2131361955;
        public static final int download_layout=2131362326;
        public static final int download_name=2131361956;
        public static final int dynamic_content_layout=2131362084;
        public static final int dynamic_item_cover_iv=2131362086;
        public static final int dynamic_item_gv=2131362085;
        public static final int dynamic_item_product_content_tv=2131362088;
        public static final int dynamic_item_product_title_tv=2131362087;
        public static final int dynamic_item_state_tv=2131362083;
        public static final int dynamic_item_time_tv=2131362082;
        public static final int dynamic_item_user_iv=2131362080;
        public static final int dynamic_item_user_name_tv=2131362081;
        public static final int ed_message=2131362010;
        public static final int edit_button=2131361935;
        public static final int edit_my_labels=2131362632;
        public static final int et_identity_info=2131361949;
        public static final int et_input_indicator=2131361950;
        public static final int express_layout=2131361896;
        public static final int express_name_text_view=2131361898;
        public static final int express_name_text_view_label=2131361897;
        public static final int expression_tab=2131362012;
        public static final int expressions=2131362013;
        public static final int finish_identity_amend=2131361948;
        public static final int firstStrong=2131361820;
        public static final int first_item_view=2131362061;
        public static final int first_line=2131362062;
        public static final int forward_toolbar_indicator=2131362134;
        public static final int fullscreen=2131361795;
        public static final int gone=2131361799;
        public static final int goto_pay_container=2131362046;
        public static final int gravity=2131361822;
        public static final int grid_view_root_layout=2131362495;
        public static final int guide_indicator=2131361845;
        public static final int half_textview=2131362509;
        public static final int hardware=2131361815;
        public static final int header=2131362739;
        public static final int header_photo_Image_View=2131362296;
        public static final int high=2131361809;
        public static final int home_address_bg_iv=2131362107;
        /**
         * The numeric suffix does not map to a fixed step. home_address_layout_3 is 2131362613 but
         * home_address_layout_4 is 2131362615, because home_adress_ll_2 holds 2131362614 in
         * between. Look up each numbered view by its own field rather than by adding to the first.
         */
        public static final int home_address_layout_1=2131362611;
        public static final int home_address_layout_2=2131362612;
        public static final int home_address_layout_3=2131362613;
        public static final int home_address_layout_4=2131362615;
        public static final int home_address_layout_5=2131362616;
        public static final int home_address_layout_6=2131362617;
        public static final int home_address_name_tv=2131362108;
        public static final int home_address_rl=2131362609;
        public static final int home_adress_ll_1=2131362610;
        public static final int home_adress_ll_2=2131362614;
        public static final int home_detail_head_top_atteion_tv=2131362563;
        public static final int home_good_content_1=2131362111;
        public static final int home_good_iv_1=2131362109;
        public static final int home_good_layout_1=2131362597;
        public static final int home_good_layout_2=2131362598;
        public static final int home_good_name_1=2131362110;
        public static final int home_good_price_1=2131362113;
        public static final int home_good_rl_1=2131362596;
        public static final int home_good_tip_1=2131362112;
        /**
         * The numbered image ids skip the same way. home_goods_iv_2 is 2131362591 and
         * home_goods_iv_3 is 2131362593, with home_goods_ll_2 at 2131362592 between them.
         */
        public static final int home_goods_iv_1=2131362590;
        public static final int home_goods_iv_2=2131362591;
        public static final int home_goods_iv_3=2131362593;
        public static final int home_goods_iv_4=2131362594;
        public static final int home_goods_ll_1=2131362589;
        public static final int home_goods_ll_2=2131362592;
        public static final int home_hot_popular_product_more=2131362595;
        public static final int home_hot_product_more=2131362588;
        public static final int home_hot_shopping_place_more=2131362608;
        public static final int home_hot_story_more=2131362599;
        public static final int home_hot_user_more=2131362603;
        public static final int home_item_story_operate_layout=2131362125;
        public static final int home_linear_layout=2131362028;
        public static final int home_main_layout=2131362586;
        public static final int home_recommend_tip_view=2131362135;
        public static final int home_story_atteion_tv=2131362119;
        public static final int home_story_content_1=2131362131;
        public static final int home_story_content_layout=2131362122;
        public static final int home_story_content_tv=2131362124;
        public static final int home_story_item_comment_tv=2131362127;
        public static final int home_story_item_heart_tv=2131362126;
        public static final int home_story_item_iamge_layout=2131362120;
        public static final int home_story_item_iv=2131362121;
        public static final int home_story_item_layout=2131361978;
        public static final int home_story_item_share_tv=2131362128;
        public static final int home_story_item_user_head_iv=2131362117;
        public static final int home_story_item_user_name_tv=2131362118;
        public static final int home_story_iv_1=2131362129;
        public static final int home_story_layout_1=2131362601;
        public static final int home_story_layout_2=2131362602;
        public static final int home_story_name_1=2131362130;
        public static final int home_story_operate_layout=2131362553;
        public static final int home_story_rl=2131362600;
        public static final int home_story_title_tv=2131362123;
        public static final int home_story_user_iv=2131362132;
        public static final int home_story_user_layout=2131362116;
        public static final int home_story_user_name_tv=2131362133;
        public static final int home_title_layout=2131362584;
        public static final int home_user_bg_iv=2131362138;
        public static final int home_user_fans_tv=2131362143;
        public static final int home_user_fllows_tv=2131362142;
        public static final int home_user_layout_1=2131362606;
        public static final int home_user_layout_2=2131362607;
        public static final int home_user_ll_1=2131362605;
        public static final int home_user_name=2131362141;
        public static final int home_user_picture_iv=2131362140;
        public static final int home_user_rl=2131362604;
        public static final int home_user_tip_tv=2131362139;
        public static final int home_viewpager_ad=2131362587;
        public static final int home_waitting_layout=2131362585;
        public static final int horizontal=2131361801;
        public static final int hot_users_recommend_tab=2131362145;
        public static final int icon_authcode=2131361965;
        public static final int icon_cellphone=2131361861;
        public static final int icon_confirm_password=2131362301;
        public static final int icon_logo=2131361860;
        public static final int icon_password=2131361863;
        public static final int id_text_view=2131361932;
        public static final int identity_amend=2131361951;
        public static final int identity_chooser_text=2131362165;
        public static final int identity_head_image=2131362161;
        public static final int identity_nickname=2131362163;
        public static final int ifContentScrolls=2131361811;
        public static final int im_chat_check_layout=2131362167;
        public static final int image=2131362057;
        public static final int image_bottom_left_iv=2131362181;
        public static final int image_bottom_left_layout=2131362180;
        public static final int image_bottom_left_tv=2131362182;
        public static final int image_bottom_mid_iv=2131362184;
        public static final int image_bottom_mid_layout=2131362183;
        public static final int image_bottom_mid_tv=2131362185;
        public static final int image_bottom_right_iv=2131362187;
        public static final int image_bottom_right_layout=2131362186;
        public static final int image_bottom_right_tv=2131362188;
        public static final int image_bottom_tv=2131362179;
        public static final int image_count_text_view=2131362677;
        public static final int image_description=2131362196;
        public static final int image_view=2131362178;
        public static final int image_viewer_scoll_view=2131361905;
        public static final int imageview=2131362621;
        public static final int imbtn_emotion_switch=2131362170;
        public static final int imbtn_input_plus=2131362166;
        public static final int imbtn_input_switcher_iv=2131362168;
        public static final int imbtn_input_switcher_tv=2131362169;
        public static final int indicator_to_sign_in=2131361867;
        public static final int inherit=2131361818;
        public static final int input_custom_tag=2131362091;
        public static final int input_layout=2131362009;
        public static final int input_rl=2131362007;
        public static final int insideInset=2131361804;
        public static final int insideOverlay=2131361803;
        public static final int instruction_edit_text_view=2131362456;
        public static final int instruction_label_text_view=2131361913;
        public static final int interest_collection_tv=2131362619;
        public static final int interest_dynamic_tv=2131362618;
        public static final int interest_vp=2131362620;
        public static final int invisible=2131361798;
        public static final int item_cover=2131362528;
        public static final int item_more_tv=2131362257;
        public static final int item_product_collection_tv=2131362529;
        public static final int item_product_current_price_tv=2131362531;
        public static final int item_product_price_tv=2131362420;
        public static final int item_send_to_layout=2131362571;
        public static final int item_title_tv=2131362530;
        public static final int item_user_iv=2131362533;
        public static final int item_user_title_tv=2131362534;
        public static final int iv_find_list_item_photo=2131362035;
        public static final int iv_find_list_item_sex=2131362037;
        public static final int iv_message=2131362250;
        public static final int iv_message_foreground=2131362255;
        public static final int iv_next_indicator=2131362045;
        public static final int iv_photo=2131362249;
        public static final int iv_recommend_hotuser_item_photo=2131362149;
        public static final int iv_recommend_hotuser_satisfaciont_view=2131362151;
        public static final int iv_talk_fg=2131362175;
        public static final int iv_talk_icon=2131362176;
        public static final int iv_warning=2131362252;
        public static final int keyword_edit_text=2131362274;
        public static final int layout_addr_next_indicator=2131362040;
        public static final int lb_dlg_btn_fst=2131362265;
        public static final int lb_dlg_btn_sec=2131362266;
        public static final int lb_dlg_btn_trd=2131362267;
        public static final int lb_dlg_message=2131362264;
        public static final int lb_dlg_title=2131362262;
        /**
         * This holds the smallest value in the class, 2131361792, though it sorts far down the
         * list by name.
         */
        public static final int left=2131361792;
        public static final int leftTabTV=2131362625;
        public static final int left_button=2131362076;
        public static final int left_iv=2131361879;
        public static final int left_menu=2131362192;
        public static final int left_tv=2131361888;
        public static final int list=2131362824;
        public static final int listView=2131362707;
        public static final int list_view_root_layout=2131362079;
        public static final int listview_footer_content=2131362497;
        public static final int listview_footer_hint_textview=2131362499;
        public static final int listview_footer_progressbar=2131362498;
        public static final int listview_header_arrow=2131362504;
        public static final int listview_header_content=2131362500;
        public static final int listview_header_hint_textview=2131362502;
        public static final int listview_header_progressbar=2131362505;
        public static final int listview_header_text=2131362501;
        public static final int listview_header_time=2131362503;
        public static final int listview_item_click=2131362148;
        public static final int ll_share_seconde_layout=2131362524;
        public static final int ll_share_to_copy=2131362523;
        public static final int ll_share_to_qq_zone=2131362521;
        public static final int ll_share_to_sina=2131362525;
        public static final int ll_share_to_wechat=2131362522;
        public static final int ll_share_to_weixin=2131362520;
        public static final int loading=2131362193;
        public static final int loadingTv=2131362446;
        public static final int local_image_view=2131362258;
        public static final int local_search_iv=2131362275;
        public static final int locale=2131361819;
        public static final int locationTv=2131362158;
        public static final int login_account=2131361862;
        public static final int login_action=2131361866;
        public static final int login_forget_password=2131361865;
        public static final int login_password=2131361864;
        public static final int login_root_view=2131361858;
        public static final int login_with_qq=2131362683;
        public static final int login_with_weibo=2131362681;
        public static final int login_with_weixin=2131362682;
        public static final int logistics_detail_lv=2131362278;
        public static final int logistics_detail_progress=2131362279;
        public static final int logistics_detail_recevie_btn=2131362277;
        public static final int logistics_item_center_layout=2131362286;
        public static final int logistics_item_center_view=2131362287;
        public static final int logistics_item_content_tv=2131362289;
        public static final int logistics_item_head_id_tv=2131362284;
        public static final int logistics_item_head_name_tv=2131362282;
        public static final int logistics_item_head_time_tv=2131362283;
        public static final int logistics_item_left_layout=2131362281;
        public static final int logistics_item_time_tv=2131362288;
        public static final int logistics_item_top_view=2131362285;
        public static final int logistics_title_layout=2131362280;
        public static final int low=2131361808;
        public static final int ls_message=2131362173;
        public static final int ltr=2131361816;
        public static final int lv_search_user=2131362489;
        public static final int ly_chat_image=2131362254;
        public static final int ly_grid_album=2131362455;
        public static final int ly_talk_tip=2131362174;
        public static final int ly_title=2131362172;
        public static final int m_background=2131362197;
        public static final int mainView=2131361943;
        public static final int main_viewpager=2131361871;
        public static final int manage_app=2131362214;
        public static final int margin=2131361794;
        public static final int material_pre_choose_linear_layout=2131362290;
        public static final int material_pre_choose_text_view=2131362292;
        public static final int maybe=2131362219;
        public static final int maybe_list=2131362220;
        public static final int menu_description_text_view=2131362806;
        public static final int menu_grid_view=2131361906;
        public static final int menu_icon_image_view=2131362099;
        public static final int menu_item_view=2131362002;
        public static final int menu_name_text_view=2131362101;
        public static final int message_content_Text_View=2131362299;
        public static final int message_list_sf_listview=2131362311;
        public static final int message_list_title_layout=2131362310;
        public static final int message_no_data_textview=2131362496;
        public static final int message_time_Text_View=2131362300;
        public static final int modify_passwd_viewstub=2131362474;
        public static final int money_unit=2131362789;
        public static final int more_text_tv=2131362136;
        public static final int multipleChoice=2131361840;
        public static final int multipleChoiceModal=2131361841;
        public static final int multiple_item_dialog_content=2131362006;
        public static final int multiple_item_dialog_title=2131362003;
        public static final int my_bottom_tab_honor=2131362638;
        public static final int my_bottom_tab_product=2131362639;
    }
}
