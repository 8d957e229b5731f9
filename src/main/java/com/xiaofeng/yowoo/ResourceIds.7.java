package com.xiaofeng.yowoo;

/**
 * Holds resource ids that must match the resource table packaged with the app. The int fields are
 * compile-time constants, which Java copies into calling classes when they are compiled. A changed
 * value does not reach an already compiled caller until that caller is rebuilt. The int[] fields
 * are not constants and are read at run time.
 */
public final class ResourceIds {

    /**
     * String resource ids, passed where a string resource id is expected, such as
     * Context.getString. They are declared by name, not by value: shield_success (2131165480) is
     * listed before shield_text (2131165476). Neither the declaration order nor two values being
     * adjacent says anything about the strings. An id with no matching packaged string makes
     * getString throw Resources.NotFoundException.
     */
    public static final class StringResources {
        public static final int shield_success = 2131165480;
        public static final int shield_text = 2131165476;
        public static final int shield_the_user = 2131165482;
        public static final int shielded_dialog_prompt = 2131165474;
        public static final int show_password = 2131165273;
        public static final int sina_login = 2131165277;
        public static final int situation = 2131165563;
        public static final int source_of_cabinet = 2131165597;
        public static final int start_app = 2131165200;
        public static final int submit_an_pplication = 2131165742;
        public static final int switch_address = 2131165634;
        public static final int switch_address_title = 2131165635;
        public static final int switch_status = 2131165566;
        public static final int tab_blank_char = 2131165205;
        public static final int tab_chatting = 2131165467;
        public static final int tab_dynamic = 2131165752;
        public static final int tab_hunter = 2131165363;
        public static final int tab_my = 2131165753;
        public static final int tab_needHunter = 2131165364;
        public static final int tab_product = 2131165751;
        public static final int tab_qiubao_list = 2131165490;
        public static final int tab_qiubao_list_delete = 2131165491;
        public static final int tab_qiubao_unconfirm = 2131165489;
        public static final int tab_story = 2131165750;
        public static final int tab_task_list = 2131165484;
        public static final int tab_task_unconfirm = 2131165483;
        public static final int take_photos = 2131165460;
        public static final int taskPlace = 2131165347;
        public static final int task_address_empty = 2131165500;
        public static final int task_confirm_private_fail = 2131165486;
        public static final int task_confirm_private_success = 2131165485;
        public static final int task_date_empty = 2131165501;
        public static final int task_delete_confirm = 2131165502;
        public static final int task_delete_fail = 2131165504;
        public static final int task_delete_success = 2131165503;
        public static final int task_history_title = 2131165421;
        public static final int task_instruction_empty = 2131165499;
        public static final int task_private_publish_button = 2131165513;
        public static final int task_private_publish_fail = 2131165514;
        public static final int task_private_publish_success = 2131165515;
        public static final int task_private_publish_title = 2131165512;
        public static final int task_publish_area = 2131165496;
        public static final int task_publish_button = 2131165492;
        public static final int task_publish_hint = 2131165399;
        public static final int task_publish_instruction = 2131165494;
        public static final int task_publish_instruction_hint = 2131165495;
        public static final int task_publish_time = 2131165497;
        public static final int task_publish_time_before = 2131165498;
        public static final int task_refuse_private_fail = 2131165488;
        public static final int task_refuse_private_success = 2131165487;
        public static final int text_for_add_main_tag_hint = 2131165780;
        public static final int text_for_add_tag = 2131165779;
        public static final int text_head_image = 2131165431;
        public static final int text_indicate_to_sign_in = 2131165324;
        public static final int text_novice_task_desc = 2131165782;
        public static final int text_novice_task_one = 2131165783;
        public static final int text_novice_task_one_desc = 2131165785;
        public static final int text_novice_task_one_title = 2131165784;
        public static final int text_novice_task_three = 2131165789;
        public static final int text_novice_task_three_desc = 2131165791;
        public static final int text_novice_task_three_title = 2131165790;
        public static final int text_novice_task_title = 2131165781;
        public static final int text_novice_task_two = 2131165786;
        public static final int text_novice_task_two_desc = 2131165788;
        public static final int text_novice_task_two_title = 2131165787;
        public static final int text_third_party_qq = 2131165327;
        public static final int text_third_party_wechat = 2131165326;
        public static final int text_third_party_weibo = 2131165325;
        public static final int time = 2131165345;
        public static final int timespan = 2131165362;
        public static final int token_invalid_text = 2131165303;
        public static final int totalPictures = 2131165348;
        public static final int transaction_satisfication = 2131165768;
        public static final int umeng_example_home_btn_plus = 2131165847;
        public static final int umeng_socialize_back = 2131165802;
        public static final int umeng_socialize_cancel_btn_str = 2131165850;
        public static final int umeng_socialize_comment = 2131165800;
        public static final int umeng_socialize_comment_detail = 2131165801;
        public static final int umeng_socialize_content_hint = 2131165849;
        public static final int umeng_socialize_friends = 2131165804;
        public static final int umeng_socialize_img_des = 2131165852;
        public static final int umeng_socialize_login = 2131165815;
        public static final int umeng_socialize_login_qq = 2131165814;
        public static final int umeng_socialize_msg_hor = 2131165810;
        public static final int umeng_socialize_msg_min = 2131165809;
        public static final int umeng_socialize_msg_sec = 2131165808;
        public static final int umeng_socialize_near_At = 2131165803;
        public static final int umeng_socialize_network_break_alert = 2131165799;
        public static final int umeng_socialize_send = 2131165805;
        public static final int umeng_socialize_send_btn_str = 2131165851;
        public static final int umeng_socialize_share = 2131165853;
        public static final int umeng_socialize_share_content = 2131165813;
        public static final int umeng_socialize_text_add_custom_platform = 2131165846;
        public static final int umeng_socialize_text_authorize = 2131165817;
        public static final int umeng_socialize_text_choose_account = 2131165816;
        public static final int umeng_socialize_text_comment_hint = 2131165821;
        public static final int umeng_socialize_text_douban_key = 2131165843;
        public static final int umeng_socialize_text_friend_list = 2131165822;
        public static final int umeng_socialize_text_loading_message = 2131165837;
        public static final int umeng_socialize_text_login_fail = 2131165820;
        public static final int umeng_socialize_text_qq_key = 2131165840;
        public static final int umeng_socialize_text_qq_zone_key = 2131165841;
        public static final int umeng_socialize_text_renren_key = 2131165842;
        public static final int umeng_socialize_text_sina_key = 2131165839;
        public static final int umeng_socialize_text_tencent_key = 2131165838;
        public static final int umeng_socialize_text_tencent_no_connection = 2131165824;
        public static final int umeng_socialize_text_tencent_no_install = 2131165827;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131165825;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131165826;
        public static final int umeng_socialize_text_ucenter = 2131165819;
        public static final int umeng_socialize_text_unauthorize = 2131165818;
        public static final int umeng_socialize_text_visitor = 2131165823;
        public static final int umeng_socialize_text_waitting = 2131165828;
        public static final int umeng_socialize_text_waitting_message = 2131165836;
        public static final int umeng_socialize_text_waitting_qq = 2131165833;
        public static final int umeng_socialize_text_waitting_qzone = 2131165834;
        public static final int umeng_socialize_text_waitting_redirect = 2131165835;
        public static final int umeng_socialize_text_waitting_share = 2131165848;
        public static final int umeng_socialize_text_waitting_weixin = 2131165829;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131165830;
        public static final int umeng_socialize_text_waitting_yixin = 2131165831;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131165832;
        public static final int umeng_socialize_text_weixin_circle_key = 2131165845;
        public static final int umeng_socialize_text_weixin_key = 2131165844;
        public static final int umeng_socialize_tip_blacklist = 2131165806;
        public static final int umeng_socialize_tip_loginfailed = 2131165807;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131165811;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131165812;
        public static final int unapply_fail = 2131165379;
        public static final int unapply_suceess = 2131165378;
        public static final int unapply_task = 2131165369;
        public static final int unattentioning = 2131165358;
        public static final int unattentioning_fail = 2131165360;
        public static final int unattentioning_success = 2131165359;
        public static final int unfollow_fail = 2131165373;
        public static final int unfollow_suceess = 2131165372;
        public static final int unvalid_phone_hint = 2131165728;
        public static final int update_brand_name = 2131165585;
        public static final int update_brand_picture = 2131165586;
        public static final int update_description_hint = 2131165400;
        public static final int update_form_min_image_hint = 2131165749;
        public static final int update_hunter_plan = 2131165366;
        public static final int update_hunter_task_list = 2131165539;
        public static final int update_hunter_title = 2131165391;
        public static final int update_ing = 2131165554;
        public static final int update_photo = 2131165365;
        public static final int update_postage = 2131165675;
        public static final int update_time = 2131165422;
        public static final int upload_shopping_vouchers = 2131165703;
        public static final int uploading = 2131165208;
        public static final int uploading_fail = 2131165210;
        public static final int user_account_empty = 2131165307;
        public static final int user_account_long = 2131165313;
        public static final int user_account_short = 2131165312;
        public static final int user_account_type_unvalid = 2131165310;
        public static final int user_account_unvalid = 2131165311;
        public static final int user_agreement_label = 2131165236;
        public static final int user_contracts = 2131165793;
        public static final int user_no_news = 2131165571;
        public static final int user_no_task = 2131165572;
        public static final int user_password_dismatch = 2131165304;
        public static final int user_password_empty = 2131165315;
        public static final int user_password_old_new_cannot_match = 2131165305;
        public static final int user_password_unvalid = 2131165316;
        public static final int user_repassword_empty = 2131165318;
        public static final int user_state_hidden = 2131165342;
        public static final int user_state_show = 2131165341;
        public static final int valid_nick_name = 2131165437;
        public static final int verifyCode_hint = 2131165288;
        public static final int version_verifycation_app = 2131165551;
        public static final int withdraw_account = 2131165739;
        public static final int withdraw_cash = 2131165734;
        public static final int withdraw_total = 2131165740;
        public static final int withdraw_total_hints = 2131165741;
        public static final int write_order_title = 2131165644;
        public static final int xlistview_footer_hint_normal = 2131165762;
        public static final int xlistview_footer_hint_ready = 2131165763;
        public static final int xlistview_header_hint_loading = 2131165760;
        public static final int xlistview_header_hint_normal = 2131165758;
        public static final int xlistview_header_hint_ready = 2131165759;
        public static final int xlistview_header_last_time = 2131165761;
    }

    /**
     * Style and theme ids, passed where a style resource id is expected, such as setTheme or a
     * Dialog constructor. As with the strings, the order is by name: AlertDialog (2131230722)
     * comes first, though AppBaseTheme (2131230720) has the lowest value. Do not derive one
     * style's id from another's.
     */
    public static final class style {
        public static final int AlertDialog = 2131230722;
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int CustomDialog = 2131230737;
        public static final int DialogAnimation = 2131230758;
        public static final int Dialog_Fullscreen = 2131230734;
        public static final int LbDialgButton = 2131230738;
        public static final int LbRedButton = 2131230739;
        public static final int LightTheme = 2131230736;
        public static final int Notitle_Fullscreen = 2131230735;
        public static final int Text = 2131230740;
        public static final int TextAppearance_TabPageIndicator = 2131230788;
        public static final int Text_Large = 2131230741;
        public static final int Text_Medium = 2131230742;
        public static final int Text_Micro = 2131230744;
        public static final int Text_Small = 2131230743;
        public static final int Theme_PageIndicatorDefaults = 2131230785;
        public static final int Theme_UMDefault = 2131230781;
        public static final int Theme_UMDialog = 2131230753;
        public static final int TitleText = 2131230745;
        public static final int TitleText_Large = 2131230746;
        public static final int TitleText_Medium = 2131230747;
        public static final int TitleText_Micro = 2131230749;
        public static final int TitleText_Small = 2131230748;
        public static final int Widget = 2131230786;
        public static final int Widget_IconPageIndicator = 2131230789;
        public static final int Widget_TabPageIndicator = 2131230787;
        public static final int address_edit = 2131230772;
        public static final int caseTagTextView = 2131230763;
        public static final int home_text_content = 2131230767;
        public static final int home_text_title = 2131230766;
        public static final int lan_DialogWindowAnim = 2131230731;
        public static final int largeContentText = 2131230756;
        public static final int login_theme = 2131230768;
        public static final int mediumContentText = 2131230754;
        public static final int myDialog = 2131230757;
        public static final int myLabelCheckTextView = 2131230762;
        public static final int myProgressBarStyle = 2131230760;
        public static final int myProgressBarStyleWhite = 2131230761;
        public static final int notitleDialog = 2131230733;
        public static final int order_count_control_theme = 2131230770;
        public static final int order_theme = 2131230769;
        public static final int popwin_anim_style = 2131230764;
        public static final int progress_dialog = 2131230759;
        public static final int ptr_arrow = 2131230725;
        public static final int ptr_header = 2131230724;
        public static final int ptr_headerContainer = 2131230723;
        public static final int ptr_last_updated = 2131230729;
        public static final int ptr_spinner = 2131230726;
        public static final int ptr_text = 2131230728;
        public static final int ptr_textwrapper = 2131230727;
        public static final int scrshot_dlg_style = 2131230730;
        public static final int search_window_anim_style = 2131230765;
        public static final int settingContentText = 2131230755;
        public static final int setting_item_theme = 2131230771;
        public static final int setting_layout_padding = 2131230752;
        public static final int smallContentText = 2131230751;
        public static final int snapshotDialogWindowAnim = 2131230732;
        public static final int tinyContentText = 2131230750;
        public static final int umeng_socialize_action_bar_item_im = 2131230774;
        public static final int umeng_socialize_action_bar_item_tv = 2131230775;
        public static final int umeng_socialize_action_bar_itemlayout = 2131230773;
        public static final int umeng_socialize_dialog_anim_fade = 2131230779;
        public static final int umeng_socialize_dialog_animations = 2131230778;
        public static final int umeng_socialize_divider = 2131230782;
        public static final int umeng_socialize_edit_padding = 2131230784;
        public static final int umeng_socialize_list_item = 2131230783;
        public static final int umeng_socialize_popup_dialog = 2131230777;
        public static final int umeng_socialize_popup_dialog_anim = 2131230776;
        public static final int umeng_socialize_shareboard_animation = 2131230780;
    }

    /**
     * Each int[] below lists the attribute ids one view accepts. Each int constant named
     * Array_attr is a position in that array and in the TypedArray that obtainStyledAttributes
     * returns for it. An array and its index constants must be edited together. Otherwise a read
     * returns a different attribute's value rather than failing.
     */
    public static final class styleable {
        /**
         * Covers 0 to 10 exactly once, one index for each of the 11 AbsListView entries.
         */
        public static final int AbsListView_cacheColorHint = 6;
        public static final int AbsListView_choiceMode = 9;
        public static final int AbsListView_drawSelectorOnTop = 1;
        public static final int AbsListView_fastScrollAlwaysVisible = 10;
        public static final int AbsListView_fastScrollEnabled = 7;
        public static final int AbsListView_listSelector = 0;
        public static final int AbsListView_scrollingCache = 3;
        public static final int AbsListView_smoothScrollbar = 8;
        public static final int AbsListView_stackFromBottom = 2;
        public static final int AbsListView_textFilterEnabled = 4;
        public static final int AbsListView_transcriptMode = 5;
        public static final int CircleLinearLayout_innerColor = 0;
        public static final int CircleLinearLayout_outerColor = 1;
        public static final int EditTextWithCustomError_ErrorDefaultBackground = 2;
        public static final int EditTextWithCustomError_ErrorDefaultBackgroundAbove = 1;
        public static final int EditTextWithCustomError_ErrorDefaultIcon = 0;
        public static final int EditTextWithCustomError_ErrorTextColor = 3;
        public static final int ListView_dividerHeight = 0;
        public static final int ListView_footerDividersEnabled = 2;
        public static final int ListView_headerDividersEnabled = 1;
        public static final int ListView_overScrollFooter = 4;
        public static final int ListView_overScrollHeader = 3;
        /**
         * Declared by name, but the values are array positions: Tab is 4 and Title is 3.
         * Declaration order says nothing about which position an attribute holds.
         */
        public static final int PagerIndicatorPanel_vpiCirclePageIndicatorStyle = 0;
        public static final int PagerIndicatorPanel_vpiIconPageIndicatorStyle = 1;
        public static final int PagerIndicatorPanel_vpiLinePageIndicatorStyle = 2;
        public static final int PagerIndicatorPanel_vpiTabPageIndicatorStyle = 4;
        public static final int PagerIndicatorPanel_vpiTitlePageIndicatorStyle = 3;
        public static final int PagerIndicatorPanel_vpiUnderlinePageIndicatorStyle = 5;
        public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
        public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
        public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
        public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
        /**
         * One index for each of the 14 SlidingMenu entries, covering 0 to 13 exactly once.
         */
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;
        public static final int ViewGroup_addStatesFromChildren = 7;
        public static final int ViewGroup_alwaysDrawnWithCache = 6;
        public static final int ViewGroup_animateLayoutChanges = 0;
        public static final int ViewGroup_animationCache = 4;
        public static final int ViewGroup_clipChildren = 1;
        public static final int ViewGroup_clipToPadding = 2;
        public static final int ViewGroup_descendantFocusability = 8;
        public static final int ViewGroup_layoutAnimation = 3;
        public static final int ViewGroup_persistentDrawingCache = 5;
        public static final int ViewGroup_splitMotionEvents = 9;
        /**
         * Listed by name, so the values jump around: View_id is 0, View_tag is 1, View_scrollX is
         * 2. Together they cover 0 to 66 exactly once, matching the 67 entries of View.
         */
        public static final int View_accessibilityFocusable = 66;
        public static final int View_alpha = 50;
        public static final int View_clickable = 36;
        public static final int View_contentDescription = 47;
        public static final int View_drawingCacheQuality = 40;
        public static final int View_duplicateParentState = 42;
        public static final int View_fadeScrollbars = 18;
        public static final int View_fadingEdge = 28;
        public static final int View_fadingEdgeLength = 30;
        public static final int View_filterTouchesWhenObscured = 39;
        public static final int View_fitsSystemWindows = 14;
        public static final int View_focusable = 11;
        public static final int View_focusableInTouchMode = 12;
        public static final int View_hapticFeedbackEnabled = 46;
        public static final int View_id = 0;
        public static final int View_importantForAccessibility = 65;
        public static final int View_isScrollContainer = 17;
        public static final int View_keepScreenOn = 41;
        public static final int View_layerType = 61;
        public static final int View_layoutDirection = 62;
        public static final int View_longClickable = 37;
        public static final int View_minHeight = 43;
        public static final int View_minWidth = 44;
        public static final int View_nextFocusDown = 34;
        public static final int View_nextFocusForward = 35;
        public static final int View_nextFocusLeft = 31;
        public static final int View_nextFocusRight = 32;
        public static final int View_nextFocusUp = 33;
        public static final int View_onClick = 48;
        public static final int View_overScrollMode = 49;
        public static final int View_padding = 4;
        public static final int View_paddingBottom = 8;
        public static final int View_paddingEnd = 10;
        public static final int View_paddingLeft = 5;
        public static final int View_paddingRight = 7;
        public static final int View_paddingStart = 9;
        public static final int View_paddingTop = 6;
        public static final int View_requiresFadingEdge = 29;
        public static final int View_rotation = 55;
        public static final int View_rotationX = 56;
        public static final int View_rotationY = 57;
        public static final int View_saveEnabled = 38;
        public static final int View_scaleX = 58;
        public static final int View_scaleY = 59;
        public static final int View_scrollX = 2;
        public static final int View_scrollY = 3;
        public static final int View_scrollbarAlwaysDrawHorizontalTrack = 26;
        public static final int View_scrollbarAlwaysDrawVerticalTrack = 27;
        public static final int View_scrollbarDefaultDelayBeforeFade = 20;
        public static final int View_scrollbarFadeDuration = 19;
        public static final int View_scrollbarSize = 21;
        public static final int View_scrollbarStyle = 16;
        public static final int View_scrollbarThumbHorizontal = 22;
        public static final int View_scrollbarThumbVertical = 23;
        public static final int View_scrollbarTrackHorizontal = 24;
        public static final int View_scrollbarTrackVertical = 25;
        public static final int View_scrollbars = 15;
        public static final int View_soundEffectsEnabled = 45;
        public static final int View_tag = 1;
        public static final int View_textAlignment = 64;
        public static final int View_textDirection = 63;
        public static final int View_transformPivotX = 53;
        public static final int View_transformPivotY = 54;
        public static final int View_translationX = 51;
        public static final int View_translationY = 52;
        public static final int View_verticalScrollbarPosition = 60;
        public static final int View_visibility = 13;
        /**
         * Attribute ids read through obtainStyledAttributes, which expects them in ascending
         * order, as they are here. The AbsListView_ constants are positions in this array, so
         * AbsListView_listSelector (0) reads 2130772081 and AbsListView_fastScrollAlwaysVisible
         * (10) reads 2130772091, the last of the 11 entries. Inserting, removing or reordering an
         * entry shifts every later position, so the matching index constants must change with it.
         */
        public static final int[] AbsListView = {
            2130772081, 2130772082, 2130772083, 2130772084,
            2130772085, 2130772086, 2130772087, 2130772088,
            2130772089, 2130772090, 2130772091
        };
        /**
         * Two ids. innerColor (0) reads 2130771992 and outerColor (1) reads 2130771993.
         */
        public static final int[] CircleLinearLayout = {
            2130771992, 2130771993
        };
        /**
         * Four ids. ErrorDefaultIcon (0) reads 2130771994 and ErrorTextColor (3) reads 2130771997.
         * The two background indices sit between them at 1 and 2.
         */
        public static final int[] EditTextWithCustomError = {
            2130771994, 2130771995, 2130771996, 2130771997
        };
        /**
         * Five ids. ListView_dividerHeight (0) reads 2130772092 and ListView_overScrollFooter (4)
         * reads 2130772096, the last entry.
         */
        public static final int[] ListView = {
            2130772092, 2130772093, 2130772094, 2130772095,
            2130772096
        };
        /**
         * Six ids. The entry read depends on the index constant's value, not on where its name is
         * declared. vpiTitlePageIndicatorStyle (3) reads 2130771989 and vpiTabPageIndicatorStyle
         * (4) reads 2130771990.
         */
        public static final int[] PagerIndicatorPanel = {
            2130771986, 2130771987, 2130771988, 2130771989,
            2130771990, 2130771991
        };
        /**
         * Four ids. plaColumnNumber (0) reads 2130772000 and plaLandscapeColumnNumber (1) reads
         * 2130772001. The two padding indices take the remaining positions 2 and 3.
         */
        public static final int[] PinterestLikeAdapterView = {
            2130772000, 2130772001, 2130772002, 2130772003
        };
        /**
         * 14 ids, so the SlidingMenu_ indices run from 0 to 13. SlidingMenu_mode (0) reads
         * 2130771968 and SlidingMenu_selectorDrawable (13) reads 2130771981.
         */
        public static final int[] SlidingMenu = {
            2130771968, 2130771969, 2130771970, 2130771971,
            2130771972, 2130771973, 2130771974, 2130771975,
            2130771976, 2130771977, 2130771978, 2130771979,
            2130771980, 2130771981
        };
        /**
         * 67 ids, so the View_ indices run from 0 to 66 with no gaps. View_id (0) reads 2130772004
         * and View_accessibilityFocusable (66) reads 2130772070. An index of 67 or more has no
         * entry in this array.
         */
        public static final int[] View = {
            2130772004, 2130772005, 2130772006, 2130772007,
            2130772008, 2130772009, 2130772010, 2130772011,
            2130772012, 2130772013, 2130772014, 2130772015,
            2130772016, 2130772017, 2130772018, 2130772019,
            2130772020, 2130772021, 2130772022, 2130772023,
            2130772024, 2130772025, 2130772026, 2130772027,
            2130772028, 2130772029, 2130772030, 2130772031,
            2130772032, 2130772033, 2130772034, 2130772035,
            2130772036, 2130772037, 2130772038, 2130772039,
            2130772040, 2130772041, 2130772042, 2130772043,
            2130772044, 2130772045, 2130772046, 2130772047,
            2130772048, 2130772049, 2130772050, 2130772051,
            2130772052, 2130772053, 2130772054, 2130772055,
            2130772056, 2130772057, 2130772058, 2130772059,
            2130772060, 2130772061, 2130772062, 2130772063,
            2130772064, 2130772065, 2130772066, 2130772067,
            2130772068, 2130772069, 2130772070
        };
        /**
         * 10 ids, so the ViewGroup_ indices run from 0 to 9. ViewGroup_animateLayoutChanges (0)
         * reads 2130772071 and ViewGroup_splitMotionEvents (9) reads 2130772080.
         */
        public static final int[] ViewGroup = {
            2130772071, 2130772072, 2130772073, 2130772074,
            2130772075, 2130772076, 2130772077, 2130772078,
            2130772079, 2130772080
        };
    }
}
