package com.xiaofeng.yowoo;

/**
 * Holder of resource id constants.
 */
public final class ResourceIds {

    // Drawable resource ids, mapping drawable names to their numeric ids.
    public static final class Drawable {

		/**
		 * Values rise in steps of exactly one, from 2130837574 here to 2130838008 on the last
		 * entry. That gives 2130838008 - 2130837574 + 1 = 435 distinct ids, one per name, and no
		 * value repeats. This entry holds the lowest value in the class and the last entry holds
		 * the highest, so every id here lies in that inclusive range. All values are positive and
		 * below Integer.MAX_VALUE (2147483647), so they fit in an int without sign issues. Because
		 * each field is a static final int set from a literal, Java copies the number into every
		 * class that reads it. After any value here changes, those classes must be recompiled, or
		 * they keep the old number. Because all values differ, any of them can share one switch
		 * statement as case labels; a duplicated value there would not compile.
		 */
		public static final int corner_rectangle_gray_a=2130837574;
		public static final int corner_red_bg=2130837575;
		public static final int corner_text_content_bg=2130837576;
		public static final int corner_text_title_bg=2130837577;
		public static final int create_cabinet_left=2130837578;
		public static final int crop_camera_height=2130837579;
		public static final int crop_camera_width=2130837580;
		public static final int crop_indicator_autocrop=2130837581;
		public static final int cyan_green=2130837582;
		public static final int defaul_photo=2130837583;
		public static final int default_img=2130837584;
		public static final int default_my=2130837585;
		public static final int default_my_bg=2130837586;
		public static final int delete_icon_gray=2130837587;
		public static final int detail_delete=2130837588;
		public static final int dialog_bg_click=2130837589;
		public static final int dialog_bg_normal=2130837590;
		public static final int dialog_button_colorlist=2130837591;
		public static final int dialog_button_submit=2130837592;
		public static final int dialog_cut_line=2130837593;
		public static final int dialog_split_h=2130837594;
		public static final int dialog_split_v=2130837595;
		public static final int down_search=2130837596;
		public static final int edit_icon_gray=2130837597;
		public static final int emotion_delete=2130837598;
		public static final int empty_photo=2130837599;
		public static final int fg_isrecording=2130837600;
		public static final int flower_all=2130837601;
		public static final int flower_half=2130837602;
		public static final int goicon=2130837603;
		public static final int gradent_white_to_tran=2130837604;
		public static final int gray_empty=2130837605;
		/**
		 * The ids follow the character order of the names, so each guide_n_top entry sits between
		 * guide_n and guide_(n+1). That puts the guide_n ids two apart, not one: guide_1 is
		 * 2130837606, guide_2 is 2130837608 and guide_3 is 2130837610. Only guide_n_top lies
		 * exactly one above its guide_n.
		 */
		public static final int guide_1=2130837606;
		public static final int guide_1_top=2130837607;
		public static final int guide_2=2130837608;
		public static final int guide_2_top=2130837609;
		public static final int guide_3=2130837610;
		public static final int guide_3_top=2130837611;
		public static final int guide_dot_focused=2130837612;
		public static final int guide_dot_unfocused=2130837613;
		public static final int guide_dots_selecter=2130837614;
		/**
		 * An underscore sorts before any lowercase letter, so hear_small_gray (2130837615) comes
		 * ahead of heart_gray (2130837617) even though "hear" reads as the shorter word.
		 */
		public static final int hear_small_gray=2130837615;
		public static final int hear_small_red=2130837616;
		public static final int heart_gray=2130837617;
		public static final int heart_red=2130837618;
		public static final int hit_all_list_bg=2130837619;
		public static final int home_left_arrow=2130837620;
		public static final int home_message=2130837621;
		public static final int home_right_arrow=2130837622;
		public static final int home_right_big_arrow=2130837623;
		public static final int home_search=2130837624;
		public static final int home_tip=2130837625;
		public static final int hot_users_already_attention=2130837626;
		public static final int hot_users_not_attention=2130837627;
		public static final int i_want_to_buy=2130837628;
		/**
		 * ic_launcher falls between i_want_to_buy and icon_account for the same reason: '_' (95)
		 * sorts before 'c' (99), and 'c' before 'o'.
		 */
		public static final int ic_launcher=2130837629;
		public static final int icon_account=2130837630;
		public static final int icon_add=2130837631;
		public static final int icon_addr_choose=2130837632;
		public static final int icon_address=2130837633;
		public static final int icon_alert=2130837634;
		public static final int icon_authcode=2130837635;
		public static final int icon_back=2130837636;
		public static final int icon_buy=2130837637;
		public static final int icon_cellphone=2130837638;
		public static final int icon_close=2130837639;
		public static final int icon_delete=2130837640;
		/**
		 * icon_labe_red (2130837641) sorts before icon_label (2130837642) because '_' (95) comes
		 * before 'l' (108). Adjacent numbers here do not mean the two names share a stem.
		 */
		public static final int icon_labe_red=2130837641;
		public static final int icon_label=2130837642;
		public static final int icon_list=2130837643;
		public static final int icon_logo=2130837644;
		public static final int icon_msg_background=2130837645;
		public static final int icon_new_brand=2130837646;
		public static final int icon_pan=2130837647;
		public static final int icon_password=2130837648;
		public static final int icon_publish_product=2130837649;
		public static final int icon_publish_product_press=2130837650;
		public static final int icon_publish_story=2130837651;
		public static final int icon_publish_story_press=2130837652;
		public static final int icon_qq=2130837653;
		public static final int icon_sell=2130837654;
		public static final int icon_sina_weibo=2130837655;
		public static final int icon_story_connect=2130837656;
		public static final int icon_story_connect_press=2130837657;
		public static final int icon_story_express=2130837658;
		public static final int icon_story_express_press=2130837659;
		public static final int icon_story_pic=2130837660;
		public static final int icon_story_pic_press=2130837661;
		public static final int icon_substract=2130837662;
		public static final int icon_wechat=2130837663;
		public static final int icon_weibo=2130837664;
		public static final int icon_weixin=2130837665;
		public static final int identity_layout_normal=2130837666;
		public static final int identity_layout_pressed=2130837667;
		public static final int image_add=2130837668;
		public static final int image_choose_checked=2130837669;
		public static final int image_choose_unchecked=2130837670;
		public static final int image_description_back_ground=2130837671;
		public static final int img_add=2130837672;
		public static final int img_btn_camera=2130837673;
		public static final int img_chat_plus=2130837674;
		public static final int img_chat_talk=2130837675;
		public static final int img_default_album=2130837676;
		public static final int img_voice=2130837677;
		public static final int img_voice_left=2130837678;
		/**
		 * The three left frames run without a gap: img_voice_left_f1 is 2130837679 and f3 is
		 * 2130837681. So frame k, for k from 1 to 3, is img_voice_left_f1 + (k - 1). That holds
		 * only while no other name sorts between them.
		 */
		public static final int img_voice_left_f1=2130837679;
		public static final int img_voice_left_f2=2130837680;
		public static final int img_voice_left_f3=2130837681;
		public static final int img_voice_right=2130837682;
		/**
		 * The right frames have the same layout: img_voice_right_f1 through f3 are 2130837683 to
		 * 2130837685, directly after img_voice_right at 2130837682.
		 */
		public static final int img_voice_right_f1=2130837683;
		public static final int img_voice_right_f2=2130837684;
		public static final int img_voice_right_f3=2130837685;
		public static final int img_warning=2130837686;
		public static final int input_textview_bg=2130837687;
		public static final int interest_top_left_select=2130837688;
		public static final int interest_top_left_unselect=2130837689;
		public static final int interest_top_right_select=2130837690;
		public static final int interest_top_right_unselect=2130837691;
		public static final int large_guide_dot_focused=2130837692;
		public static final int large_guide_dot_unfocused=2130837693;
		public static final int large_guide_dots_selecter=2130837694;
		public static final int large_unread_dot=2130837695;
		/**
		 * Digits sort before an underscore ('1' is 49, '_' is 95), so both level1 and level2 pairs
		 * come before level_1 (2130837700). Within each pair the red id is the gray id plus one:
		 * level1_gray is 2130837696 and level1_red is 2130837697.
		 */
		public static final int level1_gray=2130837696;
		public static final int level1_red=2130837697;
		public static final int level2_gray=2130837698;
		public static final int level2_red=2130837699;
		public static final int level_1=2130837700;
		public static final int light_white=2130837701;
		public static final int line=2130837702;
		public static final int line_gray_light_layout_spliter=2130837703;
		public static final int list_diver_bg=2130837704;
		public static final int location=2130837705;
		public static final int location_gray=2130837706;
		public static final int login_register_bg=2130837707;
		public static final int mark_female_large=2130837708;
		public static final int mark_female_small=2130837709;
		public static final int mark_man_large=2130837710;
		public static final int mark_man_small=2130837711;
		public static final int material_pre_choose_left=2130837712;
		public static final int menu_chat_message_normal=2130837713;
		public static final int menu_chat_message_pressed=2130837714;
		public static final int menu_find_normal=2130837715;
		public static final int menu_find_press=2130837716;
		public static final int menu_home_normal=2130837717;
		public static final int menu_home_pressed=2130837718;
		public static final int menu_item_add_seek_list_normal=2130837719;
		public static final int menu_item_add_seek_list_pressed=2130837720;
		public static final int menu_item_choose_image_normal=2130837721;
		public static final int menu_item_shield_normal=2130837722;
		public static final int menu_item_take_photo_normal=2130837723;
		public static final int menu_my_attention_normal=2130837724;
		public static final int menu_my_home_normal=2130837725;
		public static final int menu_my_home_pressed=2130837726;
		public static final int menu_publish_normal=2130837727;
		public static final int my_tag_blue=2130837728;
		public static final int my_tag_gray=2130837729;
		public static final int novice_task_border_left_bright_green_bg_white=2130837730;
		public static final int novice_task_border_left_orange_bg_white=2130837731;
		public static final int novice_task_border_left_violet_bg_white=2130837732;
		public static final int order_detail_connect_icon=2130837733;
		public static final int order_detail_dynamic_icon=2130837734;
		public static final int order_photo=2130837735;
		public static final int popup_bg=2130837736;
		public static final int progres_t=2130837737;
		public static final int progres_t_white=2130837738;
		public static final int progress_center=2130837739;
		public static final int progress_empty=2130837740;
		public static final int progress_fail=2130837741;
		public static final int progress_leve1=2130837742;
		public static final int qq_logo=2130837743;
		public static final int radiobutton_bg_selecter=2130837744;
		public static final int rectangle_bottom_line_dark_gray_a=2130837745;
		public static final int rectangle_bottom_line_transparent_background=2130837746;
		public static final int rectangle_bright_green_background=2130837747;
		public static final int rectangle_dark_border_light_background_gray=2130837748;
		public static final int rectangle_gray_light_except_left=2130837749;
		public static final int rectangle_gray_light_except_right=2130837750;
		public static final int rectangle_light_gray_background=2130837751;
		public static final int rectangle_light_gray_border=2130837752;
		public static final int rectangle_orangle_background=2130837753;
		public static final int rectangle_violet_background=2130837754;
		public static final int red_center_emty=2130837755;
		public static final int red_emty_btn_narmal=2130837756;
		public static final int red_emty_btn_press=2130837757;
		public static final int red_emty_btn_selecter=2130837758;
		public static final int red_point=2130837759;
		public static final int red_point_back_ground=2130837760;
		public static final int refresh=2130837761;
		public static final int refresh_button=2130837762;
		public static final int refresh_push=2130837763;
		public static final int remove_contact_drawable=2130837764;
		public static final int replay_photo=2130837765;
		public static final int right_top_detail_bg=2130837766;
		public static final int rmb_symbool_left=2130837767;
		public static final int round_gray_bg=2130837768;
		public static final int search_white=2130837769;
		public static final int selector_arrow_left_bg=2130837770;
		public static final int selector_bg_blue_shape_bg=2130837771;
		public static final int selector_bg_red_shape_bg=2130837772;
		public static final int selector_btn_add_image=2130837773;
		public static final int selector_btn_continent_chooser=2130837774;
		public static final int selector_btn_red=2130837775;
		public static final int selector_chat_add_button=2130837776;
		public static final int selector_chat_other=2130837777;
		public static final int selector_chat_self=2130837778;
		public static final int selector_chat_text_button=2130837779;
		public static final int selector_collection_star=2130837780;
		public static final int selector_corner_text_content_bg=2130837781;
		public static final int selector_favorite_heart=2130837782;
		public static final int selector_favorite_small_heart=2130837783;
		public static final int selector_find_tab_text=2130837784;
		public static final int selector_home_top_bg=2130837785;
		public static final int selector_identity_layout=2130837786;
		public static final int selector_interest_top_left=2130837787;
		public static final int selector_interest_top_right=2130837788;
		public static final int selector_item_bg=2130837789;
		public static final int selector_item_half_bg=2130837790;
		public static final int selector_item_white_bg=2130837791;
		public static final int selector_layout_background=2130837792;
		public static final int selector_main_t_white_bg=2130837793;
		public static final int selector_main_transparent_bg=2130837794;
		public static final int selector_main_white_bg=2130837795;
		public static final int selector_main_white_gray=2130837796;
		public static final int selector_menu_chat_message=2130837797;
		public static final int selector_menu_find=2130837798;
		public static final int selector_menu_home=2130837799;
		public static final int selector_menu_item_add_seek_list=2130837800;
		public static final int selector_menu_item_choose_image=2130837801;
		public static final int selector_menu_item_shield=2130837802;
		public static final int selector_menu_item_take_photo=2130837803;
		public static final int selector_menu_my_home=2130837804;
		public static final int selector_my_bottom_tab=2130837805;
		public static final int selector_my_label_bg=2130837806;
		public static final int selector_right_arrow=2130837807;
		public static final int selector_square_text_content_bg=2130837808;
		public static final int selector_top_message_bg=2130837809;
		public static final int selector_top_setting_bg=2130837810;
		public static final int selector_vpi_tab_indicator=2130837811;
		public static final int shade_line=2130837812;
		public static final int shadow_bg=2130837813;
		public static final int shake_umeng_socialize_close=2130837814;
		public static final int shake_umeng_socialize_close_button_style=2130837815;
		public static final int shake_umeng_socialize_close_pressed=2130837816;
		public static final int shake_umeng_socialize_edittext_corner=2130837817;
		public static final int shake_umeng_socialize_imgview_border=2130837818;
		public static final int shake_umeng_socialize_preview_edit_corners_style=2130837819;
		public static final int shake_umeng_socialize_shake_layout_corner=2130837820;
		public static final int shake_umeng_socialize_share_btn_style=2130837821;
		public static final int shape_bg_corner_translucent=2130837822;
		public static final int share_copy=2130837823;
		public static final int share_icon=2130837824;
		public static final int share_icon_press=2130837825;
		public static final int share_qzone=2130837826;
		public static final int share_sina=2130837827;
		public static final int share_tencent=2130837828;
		public static final int share_wechat=2130837829;
		public static final int share_wx=2130837830;
		public static final int shopping_bucket=2130837831;
		public static final int show_product_corner=2130837832;
		public static final int sina_logo=2130837833;
		public static final int small_round_rectangle_bg=2130837834;
		public static final int small_unread_dot=2130837835;
		/**
		 * The smiley ids follow the character order of their names, not the number in the suffix.
		 * smiley_0 is 2130837836 and smiley_1 is 2130837837, but smiley_10 takes 2130837838, and
		 * smiley_2 only comes at 2130837848. Adding n to smiley_0 gives smiley_n only for n of 0
		 * or 1: smiley_0 + 2 yields smiley_10. Look up each smiley by its own name instead.
		 */
		public static final int smiley_0=2130837836;
		public static final int smiley_1=2130837837;
		public static final int smiley_10=2130837838;
		public static final int smiley_11=2130837839;
		public static final int smiley_12=2130837840;
		public static final int smiley_13=2130837841;
		public static final int smiley_14=2130837842;
		public static final int smiley_15=2130837843;
		public static final int smiley_16=2130837844;
		public static final int smiley_17=2130837845;
		public static final int smiley_18=2130837846;
		public static final int smiley_19=2130837847;
		/**
		 * smiley_2 (2130837848) comes right after smiley_19, because smiley_10 through smiley_19
		 * take the ten slots 2130837838 to 2130837847 ahead of it.
		 */
		public static final int smiley_2=2130837848;
		public static final int smiley_20=2130837849;
		public static final int smiley_21=2130837850;
		public static final int smiley_22=2130837851;
		public static final int smiley_23=2130837852;
		public static final int smiley_24=2130837853;
		public static final int smiley_25=2130837854;
		public static final int smiley_26=2130837855;
		public static final int smiley_27=2130837856;
		public static final int smiley_28=2130837857;
		public static final int smiley_29=2130837858;
		/**
		 * smiley_3 is 2130837859, directly after smiley_29. The same pattern repeats for each
		 * leading digit up to smiley_9.
		 */
		public static final int smiley_3=2130837859;
		public static final int smiley_30=2130837860;
		public static final int smiley_31=2130837861;
		public static final int smiley_32=2130837862;
		public static final int smiley_33=2130837863;
		public static final int smiley_34=2130837864;
		public static final int smiley_35=2130837865;
		public static final int smiley_36=2130837866;
		public static final int smiley_37=2130837867;
		public static final int smiley_38=2130837868;
		public static final int smiley_39=2130837869;
		public static final int smiley_4=2130837870;
		public static final int smiley_40=2130837871;
		public static final int smiley_41=2130837872;
		public static final int smiley_42=2130837873;
		public static final int smiley_43=2130837874;
		public static final int smiley_44=2130837875;
		public static final int smiley_45=2130837876;
		public static final int smiley_46=2130837877;
		public static final int smiley_47=2130837878;
		public static final int smiley_48=2130837879;
		public static final int smiley_49=2130837880;
		/**
		 * smiley_5 (2130837881) is followed by smiley_50 through smiley_59, not by smiley_6, which
		 * lands at 2130837892.
		 */
		public static final int smiley_5=2130837881;
		public static final int smiley_50=2130837882;
		public static final int smiley_51=2130837883;
		public static final int smiley_52=2130837884;
		public static final int smiley_53=2130837885;
		public static final int smiley_54=2130837886;
		public static final int smiley_55=2130837887;
		public static final int smiley_56=2130837888;
		public static final int smiley_57=2130837889;
		public static final int smiley_58=2130837890;
		public static final int smiley_59=2130837891;
		public static final int smiley_6=2130837892;
		public static final int smiley_60=2130837893;
		public static final int smiley_61=2130837894;
		public static final int smiley_62=2130837895;
		public static final int smiley_63=2130837896;
		public static final int smiley_64=2130837897;
		public static final int smiley_65=2130837898;
		public static final int smiley_66=2130837899;
		public static final int smiley_67=2130837900;
		public static final int smiley_68=2130837901;
		public static final int smiley_69=2130837902;
		public static final int smiley_7=2130837903;
		public static final int smiley_70=2130837904;
		public static final int smiley_71=2130837905;
		/**
		 * smiley_8 and smiley_9 have no two-digit followers, so they sit together at 2130837906
		 * and 2130837907. The block holds 72 entries, smiley_0 through smiley_71 with none
		 * missing, from 2130837836 to 2130837907. A loop over 0 to 71 that needs these ids has to
		 * map each index by name, not by offset.
		 */
		public static final int smiley_8=2130837906;
		public static final int smiley_9=2130837907;
		public static final int splash_bg=2130837908;
		public static final int square_content_bg=2130837909;
		public static final int square_gray_bg=2130837910;
		public static final int square_red_bg=2130837911;
		public static final int star_gray=2130837912;
		public static final int star_red=2130837913;
		public static final int title=2130837914;
		public static final int title_background=2130837915;
		public static final int top_corner_rectangle_bottom_line_dark_gray_a=2130837916;
		public static final int top_message=2130837917;
		public static final int top_message_press=2130837918;
		public static final int top_setting=2130837919;
		public static final int top_setting_press=2130837920;
		public static final int top_up_dialog=2130837921;
		public static final int trans=2130837922;
		public static final int umeng_socialize_action_back=2130837923;
		public static final int umeng_socialize_action_back_normal=2130837924;
		public static final int umeng_socialize_action_back_selected=2130837925;
		public static final int umeng_socialize_action_like=2130837926;
		public static final int umeng_socialize_action_unlike=2130837927;
		public static final int umeng_socialize_at_button=2130837928;
		public static final int umeng_socialize_at_normal=2130837929;
		public static final int umeng_socialize_at_selected=2130837930;
		public static final int umeng_socialize_bind_bg=2130837931;
		public static final int umeng_socialize_button_blue=2130837932;
		public static final int umeng_socialize_button_grey=2130837933;
		public static final int umeng_socialize_button_grey_blue=2130837934;
		public static final int umeng_socialize_button_login=2130837935;
		public static final int umeng_socialize_button_login_normal=2130837936;
		public static final int umeng_socialize_button_login_pressed=2130837937;
		public static final int umeng_socialize_button_red=2130837938;
		public static final int umeng_socialize_button_red_blue=2130837939;
		public static final int umeng_socialize_button_white=2130837940;
		public static final int umeng_socialize_button_white_blue=2130837941;
		public static final int umeng_socialize_checked=2130837942;
		public static final int umeng_socialize_comment_bg=2130837943;
		public static final int umeng_socialize_comment_item_bg_shape=2130837944;
		public static final int umeng_socialize_commnet_header_bg=2130837945;
		public static final int umeng_socialize_default_avatar=2130837946;
		public static final int umeng_socialize_divider_line=2130837947;
		public static final int umeng_socialize_douban_off=2130837948;
		public static final int umeng_socialize_douban_on=2130837949;
		public static final int umeng_socialize_facebook=2130837950;
		public static final int umeng_socialize_fetch_image=2130837951;
		public static final int umeng_socialize_fetch_location_disabled=2130837952;
		public static final int umeng_socialize_follow_check=2130837953;
		public static final int umeng_socialize_follow_off=2130837954;
		public static final int umeng_socialize_follow_on=2130837955;
		public static final int umeng_socialize_gmail_off=2130837956;
		public static final int umeng_socialize_gmail_on=2130837957;
		public static final int umeng_socialize_google=2130837958;
		public static final int umeng_socialize_light_bar_bg=2130837959;
		public static final int umeng_socialize_light_bar_bg_pad=2130837960;
		public static final int umeng_socialize_location_grey=2130837961;
		public static final int umeng_socialize_location_ic=2130837962;
		public static final int umeng_socialize_location_mark=2130837963;
		public static final int umeng_socialize_location_off=2130837964;
		public static final int umeng_socialize_location_on=2130837965;
		public static final int umeng_socialize_nav_bar_bg=2130837966;
		public static final int umeng_socialize_nav_bar_bg_pad=2130837967;
		public static final int umeng_socialize_oauth_check=2130837968;
		public static final int umeng_socialize_oauth_check_off=2130837969;
		public static final int umeng_socialize_oauth_check_on=2130837970;
		public static final int umeng_socialize_pulltorefresh_arrow=2130837971;
		public static final int umeng_socialize_pv=2130837972;
		public static final int umeng_socialize_qq_off=2130837973;
		public static final int umeng_socialize_qq_on=2130837974;
		public static final int umeng_socialize_qzone_off=2130837975;
		public static final int umeng_socialize_qzone_on=2130837976;
		public static final int umeng_socialize_refersh=2130837977;
		public static final int umeng_socialize_renren_off=2130837978;
		public static final int umeng_socialize_renren_on=2130837979;
		public static final int umeng_socialize_search_icon=2130837980;
		public static final int umeng_socialize_shape_solid_black=2130837981;
		public static final int umeng_socialize_shape_solid_grey=2130837982;
		public static final int umeng_socialize_share_music=2130837983;
		public static final int umeng_socialize_share_pic=2130837984;
		public static final int umeng_socialize_share_to_button=2130837985;
		public static final int umeng_socialize_share_transparent_corner=2130837986;
		public static final int umeng_socialize_share_video=2130837987;
		public static final int umeng_socialize_shareboard_item_background=2130837988;
		public static final int umeng_socialize_sidebar_normal=2130837989;
		public static final int umeng_socialize_sidebar_selected=2130837990;
		public static final int umeng_socialize_sidebar_selector=2130837991;
		public static final int umeng_socialize_sina_off=2130837992;
		public static final int umeng_socialize_sina_on=2130837993;
		public static final int umeng_socialize_sms_off=2130837994;
		public static final int umeng_socialize_sms_on=2130837995;
		public static final int umeng_socialize_title_back_bt=2130837996;
		public static final int umeng_socialize_title_back_bt_normal=2130837997;
		public static final int umeng_socialize_title_back_bt_selected=2130837998;
		public static final int umeng_socialize_title_right_bt=2130837999;
		public static final int umeng_socialize_title_right_bt_normal=2130838000;
		public static final int umeng_socialize_title_right_bt_selected=2130838001;
		public static final int umeng_socialize_title_tab_button_left=2130838002;
		public static final int umeng_socialize_title_tab_button_right=2130838003;
		public static final int umeng_socialize_title_tab_left_normal=2130838004;
		public static final int umeng_socialize_title_tab_left_pressed=2130838005;
		public static final int umeng_socialize_title_tab_right_normal=2130838006;
		public static final int umeng_socialize_title_tab_right_pressed=2130838007;
		/**
		 * This is the highest id in the class. Any entry added past it, or anywhere in the middle,
		 * either breaks the one-step sequence or forces every later entry to be renumbered, which
		 * in turn needs all readers recompiled.
		 */
		public static final int umeng_socialize_twitter=2130838008;
    }
}
