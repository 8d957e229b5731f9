package com.xiaofeng.yowoo;

/**
 * Each id packs three fields into one int as 0xPPTTEEEE: package byte 0x7f, a type byte, then a
 * 16-bit entry index. Every nested class below keeps a single type byte for all its members.
 * Because the package byte is below 0x80, every id here is a positive int, and none is 0.
 */
public final class ResourceIds {
    /**
     * Type byte 0x04. Entries run from 0x0000 to 0x0023 in the same order as they are declared, 36
     * in all.
     */
    public static final class AnimRes {
        /**
         * Entry 0 of this type. In decimal, 0x7f040000 is 2130968576: 0x7f000000 is 127 × 16777216
         * = 2130706432, plus 0x40000 = 262144. Logs and debuggers often print ids in this decimal
         * form.
         */
        public static final int activity_fade_in = 0x7f040000;
        public static final int activity_gradually_fade_in = 0x7f040001;
        public static final int activity_gradually_fade_out = 0x7f040002;
        public static final int activity_left_in = 0x7f040003;
        public static final int activity_left_out = 0x7f040004;
        public static final int activity_right_in = 0x7f040005;
        public static final int activity_right_out = 0x7f040006;
        public static final int activity_scale_small_out = 0x7f040007;
        public static final int activity_start_out = 0x7f040008;
        public static final int activity_start_up = 0x7f040009;
        /**
         * Entry index 0x000a, that is 10, within type 0x04. This gives 2130968576 + 10 =
         * 2130968586 in decimal.
         */
        public static final int add_good_start_up = 0x7f04000a;
        /**
         * AttrRes.alpha has the same name, but its id is 0x7f010056. The two differ in the type
         * byte, so the names collide only in Java and the ids stay distinct. Always qualify the
         * name with its nested class.
         */
        public static final int alpha = 0x7f04000b;
        public static final int push_down_in = 0x7f04000c;
        public static final int push_down_out = 0x7f04000d;
        public static final int push_up_in = 0x7f04000e;
        public static final int push_up_out = 0x7f04000f;
        public static final int shake_umeng_socialize_cycle_5 = 0x7f040010;
        public static final int shake_umeng_socialize_dlg_alpha = 0x7f040011;
        public static final int shake_umeng_socialize_dlg_scale = 0x7f040012;
        public static final int shake_umeng_socialize_edit_anim = 0x7f040013;
        public static final int shake_umeng_socialize_imageview_rotate = 0x7f040014;
        public static final int shake_umeng_socialize_scrshot_dlg = 0x7f040015;
        public static final int umeng_socialize_fade_in = 0x7f040016;
        public static final int umeng_socialize_fade_out = 0x7f040017;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f040018;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f040019;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f04001a;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f04001b;
        public static final int view_rotate1 = 0x7f04001c;
        public static final int view_rotate2 = 0x7f04001d;
        public static final int view_rotate3 = 0x7f04001e;
        public static final int widget_sliding_menu_push_right_in = 0x7f04001f;
        public static final int widget_sliding_menu_push_right_out = 0x7f040020;
        public static final int zoom_good = 0x7f040021;
        public static final int zoon_in = 0x7f040022;
        public static final int zoon_out = 0x7f040023;
    }

    /**
     * Type byte 0x0c with a single entry at index 0. The whole id is still nonzero because the
     * package and type bytes are set.
     */
    public static final class StringRes {
        public static final int identity_info_title = 0x7f0c0000;
    }

    /**
     * Type byte 0x01. Members are listed by name, not by id, so a member's position in this list
     * says nothing about its value. For example, mode is entry 0x0000 while it sits in the middle
     * of the list.
     */
    public static final class AttrRes {
        public static final int ErrorDefaultBackground = 0x7f01001c;
        /**
         * This sorts after ErrorDefaultBackground by name, yet its entry 0x001b is one below that
         * member's 0x001c. Don't infer one id from a neighbour's.
         */
        public static final int ErrorDefaultBackgroundAbove = 0x7f01001b;
        public static final int ErrorDefaultIcon = 0x7f01001a;
        public static final int ErrorTextColor = 0x7f01001d;
        public static final int absListViewStyle = 0x7f01001e;
        public static final int accessibilityFocusable = 0x7f010066;
        public static final int addStatesFromChildren = 0x7f01006e;
        /**
         * Same name as AnimRes.alpha, but a different id: type byte 0x01 here against 0x04 there.
         */
        public static final int alpha = 0x7f010056;
        public static final int alwaysDrawnWithCache = 0x7f01006d;
        public static final int animateLayoutChanges = 0x7f010067;
        public static final int animationCache = 0x7f01006b;
        public static final int behindOffset = 0x7f010003;
        public static final int behindScrollScale = 0x7f010005;
        public static final int behindWidth = 0x7f010004;
        public static final int cacheColorHint = 0x7f010077;
        public static final int centered = 0x7f01000e;
        public static final int choiceMode = 0x7f01007a;
        public static final int clickable = 0x7f010048;
        public static final int clipChildren = 0x7f010068;
        public static final int clipToPadding = 0x7f010069;
        public static final int contentDescription = 0x7f010053;
        public static final int descendantFocusability = 0x7f01006f;
        public static final int dividerHeight = 0x7f01007c;
        public static final int drawSelectorOnTop = 0x7f010072;
        public static final int drawingCacheQuality = 0x7f01004c;
        public static final int duplicateParentState = 0x7f01004e;
        public static final int fadeDegree = 0x7f01000b;
        public static final int fadeEnabled = 0x7f01000a;
        public static final int fadeScrollbars = 0x7f010036;
        public static final int fadingEdge = 0x7f010040;
        public static final int fadingEdgeLength = 0x7f010042;
        public static final int fastScrollAlwaysVisible = 0x7f01007b;
        public static final int fastScrollEnabled = 0x7f010078;
        public static final int filterTouchesWhenObscured = 0x7f01004b;
        public static final int fitsSystemWindows = 0x7f010032;
        public static final int focusable = 0x7f01002f;
        public static final int focusableInTouchMode = 0x7f010030;
        public static final int footerDividersEnabled = 0x7f01007e;
        public static final int hapticFeedbackEnabled = 0x7f010052;
        public static final int headerDividersEnabled = 0x7f01007d;
        public static final int id = 0x7f010024;
        public static final int importantForAccessibility = 0x7f010065;
        public static final int innerColor = 0x7f010018;
        public static final int isScrollContainer = 0x7f010035;
        public static final int keepScreenOn = 0x7f01004d;
        public static final int layerType = 0x7f010061;
        public static final int layoutAnimation = 0x7f01006a;
        public static final int layoutDirection = 0x7f010062;
        public static final int listSelector = 0x7f010071;
        public static final int listViewStyle = 0x7f01001f;
        public static final int longClickable = 0x7f010049;
        public static final int minHeight = 0x7f01004f;
        public static final int minWidth = 0x7f010050;
        /**
         * Entry index 0 of the attribute type, the lowest id in this class.
         */
        public static final int mode = 0x7f010000;
        public static final int nextFocusDown = 0x7f010046;
        public static final int nextFocusForward = 0x7f010047;
        public static final int nextFocusLeft = 0x7f010043;
        public static final int nextFocusRight = 0x7f010044;
        public static final int nextFocusUp = 0x7f010045;
        public static final int onClick = 0x7f010054;
        public static final int outerColor = 0x7f010019;
        /**
         * Entry 0x0080, the highest id in this class. overScrollHeader, listed just below, is
         * 0x007f.
         */
        public static final int overScrollFooter = 0x7f010080;
        public static final int overScrollHeader = 0x7f01007f;
        public static final int overScrollMode = 0x7f010055;
        /**
         * DimenRes.padding uses the same name with id 0x7f06004f. Only the class qualifier tells
         * the attribute and the dimension apart.
         */
        public static final int padding = 0x7f010028;
        public static final int paddingBottom = 0x7f01002c;
        public static final int paddingEnd = 0x7f01002e;
        public static final int paddingLeft = 0x7f010029;
        public static final int paddingRight = 0x7f01002b;
        public static final int paddingStart = 0x7f01002d;
        public static final int paddingTop = 0x7f01002a;
        public static final int persistentDrawingCache = 0x7f01006c;
        /**
         * plaColumnNumber is 0x0020, plaLandscapeColumnNumber 0x0021, then the two padding
         * attributes 0x0022 and 0x0023. The name order here differs from that id order.
         */
        public static final int plaColumnNumber = 0x7f010020;
        public static final int plaColumnPaddingLeft = 0x7f010022;
        public static final int plaColumnPaddingRight = 0x7f010023;
        public static final int plaLandscapeColumnNumber = 0x7f010021;
        public static final int requiresFadingEdge = 0x7f010041;
        public static final int rotation = 0x7f01005b;
        public static final int rotationX = 0x7f01005c;
        public static final int rotationY = 0x7f01005d;
        public static final int saveEnabled = 0x7f01004a;
        public static final int scaleX = 0x7f01005e;
        public static final int scaleY = 0x7f01005f;
        public static final int scrollX = 0x7f010026;
        public static final int scrollY = 0x7f010027;
        public static final int scrollbarAlwaysDrawHorizontalTrack = 0x7f01003e;
        public static final int scrollbarAlwaysDrawVerticalTrack = 0x7f01003f;
        public static final int scrollbarDefaultDelayBeforeFade = 0x7f010038;
        public static final int scrollbarFadeDuration = 0x7f010037;
        public static final int scrollbarSize = 0x7f010039;
        public static final int scrollbarStyle = 0x7f010034;
        public static final int scrollbarThumbHorizontal = 0x7f01003a;
        public static final int scrollbarThumbVertical = 0x7f01003b;
        public static final int scrollbarTrackHorizontal = 0x7f01003c;
        public static final int scrollbarTrackVertical = 0x7f01003d;
        public static final int scrollbars = 0x7f010033;
        public static final int scrollingCache = 0x7f010074;
        public static final int selectedColor = 0x7f01000f;
        public static final int selectorDrawable = 0x7f01000d;
        public static final int selectorEnabled = 0x7f01000c;
        public static final int shadowDrawable = 0x7f010008;
        public static final int shadowWidth = 0x7f010009;
        public static final int smoothScrollbar = 0x7f010079;
        public static final int soundEffectsEnabled = 0x7f010051;
        public static final int splitMotionEvents = 0x7f010070;
        public static final int stackFromBottom = 0x7f010073;
        public static final int strokeWidth = 0x7f010010;
        public static final int tag = 0x7f010025;
        public static final int textAlignment = 0x7f010064;
        public static final int textDirection = 0x7f010063;
        public static final int textFilterEnabled = 0x7f010075;
        public static final int touchModeAbove = 0x7f010006;
        public static final int touchModeBehind = 0x7f010007;
        public static final int transcriptMode = 0x7f010076;
        public static final int transformPivotX = 0x7f010059;
        public static final int transformPivotY = 0x7f01005a;
        public static final int translationX = 0x7f010057;
        public static final int translationY = 0x7f010058;
        public static final int unselectedColor = 0x7f010011;
        public static final int verticalScrollbarPosition = 0x7f010060;
        public static final int viewAbove = 0x7f010001;
        public static final int viewBehind = 0x7f010002;
        public static final int visibility = 0x7f010031;
        public static final int vpiCirclePageIndicatorStyle = 0x7f010012;
        public static final int vpiIconPageIndicatorStyle = 0x7f010013;
        public static final int vpiLinePageIndicatorStyle = 0x7f010014;
        public static final int vpiTabPageIndicatorStyle = 0x7f010016;
        public static final int vpiTitlePageIndicatorStyle = 0x7f010015;
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f010017;
    }

    /**
     * Type byte 0x09. As in AttrRes, the list is ordered by name and the entry indices are not.
     */
    public static final class ColorRes {
        /**
         * TextColorBlack is entry 0x0000, TextColorWhite 0x0001 and TextColorGray 0x0002. The
         * declaration order puts Gray before White.
         */
        public static final int TextColorBlack = 0x7f090000;
        public static final int TextColorGray = 0x7f090002;
        public static final int TextColorWhite = 0x7f090001;
        public static final int ToastBgColor = 0x7f090003;
        public static final int account_card_divider_bg = 0x7f090043;
        public static final int account_manager_bg = 0x7f090042;
        public static final int bgColor = 0x7f090008;
        public static final int bg_alert_edittext = 0x7f090027;
        public static final int bg_blue = 0x7f090046;
        public static final int bg_blue_dark = 0x7f090020;
        public static final int bg_blue_half = 0x7f090047;
        public static final int bg_blue_light = 0x7f09001f;
        public static final int bg_bright_green = 0x7f090024;
        public static final int bg_dark_gray_a = 0x7f09004f;
        /**
         * DrawableRes.bg_gray has the same name with id 0x7f02001e. The two constants refer to
         * different resource types.
         */
        public static final int bg_gray = 0x7f09004b;
        public static final int bg_gray_a = 0x7f09004d;
        public static final int bg_gray_b = 0x7f09004e;
        public static final int bg_gray_half = 0x7f09004c;
        public static final int bg_gray_light = 0x7f090023;
        public static final int bg_half = 0x7f090051;
        public static final int bg_hint = 0x7f090057;
        public static final int bg_orange = 0x7f090021;
        public static final int bg_orange_dark = 0x7f090022;
        public static final int bg_press = 0x7f090050;
        public static final int bg_red = 0x7f09004a;
        public static final int bg_red_half = 0x7f090049;
        public static final int bg_text_orange = 0x7f090026;
        public static final int bg_violet = 0x7f090025;
        public static final int bg_white = 0x7f090048;
        public static final int black = 0x7f090010;
        public static final int btnColor = 0x7f090004;
        public static final int color_a = 0x7f090031;
        public static final int color_b = 0x7f090032;
        public static final int color_c = 0x7f090033;
        public static final int color_d = 0x7f090034;
        public static final int color_e = 0x7f090035;
        public static final int color_ee = 0x7f090036;
        public static final int color_f = 0x7f090037;
        public static final int color_g = 0x7f090038;
        public static final int color_h = 0x7f090039;
        public static final int color_i = 0x7f09003a;
        public static final int color_j = 0x7f09003b;
        public static final int color_k = 0x7f09003c;
        public static final int color_l = 0x7f09003d;
        public static final int color_m = 0x7f09003e;
        public static final int color_n = 0x7f09003f;
        public static final int default_underline_indicator_selected_color = 0x7f090065;
        public static final int dialog_tiltle_blue = 0x7f09000e;
        public static final int downLoadBackFocus = 0x7f09000c;
        public static final int downLoadBackNomal = 0x7f09000b;
        public static final int downLoadBackPressed = 0x7f09000d;
        public static final int downLoadTextNomal = 0x7f090009;
        public static final int downLoadTextPressed = 0x7f09000a;
        public static final int half_gray = 0x7f090045;
        public static final int half_white = 0x7f090063;
        public static final int item_blue = 0x7f09002a;
        public static final int item_blue_dark = 0x7f09002b;
        public static final int item_blue_light = 0x7f090029;
        public static final int item_gray = 0x7f09002c;
        public static final int item_gray_light = 0x7f09002d;
        public static final int item_gray_line = 0x7f09002e;
        public static final int item_translucent = 0x7f09002f;
        public static final int item_transparent = 0x7f090030;
        public static final int item_white = 0x7f090028;
        public static final int login_text_hint = 0x7f090052;
        public static final int my_gray = 0x7f090058;
        public static final int random_color1 = 0x7f09005a;
        public static final int random_color2 = 0x7f09005b;
        public static final int random_color3 = 0x7f09005c;
        public static final int random_color4 = 0x7f09005d;
        public static final int random_color5 = 0x7f09005e;
        public static final int random_color6 = 0x7f09005f;
        public static final int random_color7 = 0x7f090060;
        public static final int random_color8 = 0x7f090061;
        public static final int random_color9 = 0x7f090062;
        public static final int red_bt_normal = 0x7f090040;
        public static final int red_bt_selector = 0x7f090041;
        public static final int secondbtntextColor = 0x7f090006;
        public static final int select_content_bg = 0x7f090064;
        public static final int selector_interest_top_text = 0x7f09007b;
        public static final int selector_tab_text = 0x7f09007c;
        public static final int selector_titile_text = 0x7f09007d;
        public static final int textColorforCheckBox = 0x7f090007;
        public static final int textColorforItemTitle = 0x7f090005;
        public static final int text_black = 0x7f090012;
        public static final int text_black_dark = 0x7f090014;
        public static final int text_black_light = 0x7f090013;
        public static final int text_blue = 0x7f090016;
        public static final int text_blue_dark = 0x7f090017;
        public static final int text_bright_green = 0x7f09001b;
        public static final int text_bright_orange = 0x7f090019;
        public static final int text_click_blue = 0x7f09001d;
        /**
         * DimenRes.text_content has the same name with id 0x7f060036.
         */
        public static final int text_content = 0x7f090054;
        public static final int text_gray_dark = 0x7f090015;
        public static final int text_green_dark = 0x7f09001a;
        public static final int text_hint = 0x7f090055;
        public static final int text_orange = 0x7f090018;
        public static final int text_red = 0x7f090056;
        /**
         * DimenRes.text_title has the same name with id 0x7f060035.
         */
        public static final int text_title = 0x7f090053;
        public static final int text_violet = 0x7f09001e;
        public static final int text_white = 0x7f090011;
        public static final int text_yellow_dark = 0x7f09001c;
        public static final int transparent = 0x7f090044;
        public static final int umeng_socialize_color_group = 0x7f090067;
        public static final int umeng_socialize_comments_bg = 0x7f090066;
        public static final int umeng_socialize_divider = 0x7f09006a;
        public static final int umeng_socialize_edit_bg = 0x7f090071;
        public static final int umeng_socialize_grid_divider_line = 0x7f090072;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f090069;
        public static final int umeng_socialize_list_item_textcolor = 0x7f090068;
        public static final int umeng_socialize_text_friends_list = 0x7f09006d;
        public static final int umeng_socialize_text_share_content = 0x7f09006e;
        public static final int umeng_socialize_text_time = 0x7f09006b;
        public static final int umeng_socialize_text_title = 0x7f09006c;
        public static final int umeng_socialize_text_ucenter = 0x7f090070;
        public static final int umeng_socialize_ucenter_bg = 0x7f09006f;
        public static final int user_define_tags_bg = 0x7f090059;
        public static final int vpi__background_holo_dark = 0x7f090073;
        public static final int vpi__background_holo_light = 0x7f090074;
        public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f090077;
        public static final int vpi__bright_foreground_disabled_holo_light = 0x7f090078;
        public static final int vpi__bright_foreground_holo_dark = 0x7f090075;
        public static final int vpi__bright_foreground_holo_light = 0x7f090076;
        public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f090079;
        public static final int vpi__bright_foreground_inverse_holo_light = 0x7f09007a;
        public static final int vpi_dark_theme = 0x7f09007e;
        /**
         * white is entry 0x000f, while black, listed higher up, is 0x0010.
         */
        public static final int white = 0x7f09000f;
    }

    /**
     * Type byte 0x0e with a single entry at index 0.
     */
    public static final class LayoutRes {
        public static final int title_layout = 0x7f0e0000;
    }

    /**
     * Type byte 0x06. Members are listed by name and the entry indices do not follow that order.
     * For example, activity_title_height is 0x0031 while its neighbours are 0x0000 and 0x0001.
     */
    public static final class DimenRes {
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_title_height = 0x7f060031;
        public static final int activity_vertical_margin = 0x7f060001;
        public static final int add_animation_height = 0x7f06002e;
        public static final int alphabet_size = 0x7f060056;
        public static final int banner_title_height = 0x7f06003f;
        public static final int banner_title_padding = 0x7f06003e;
        public static final int buy_select_height = 0x7f06004e;
        public static final int chat_item_image_width = 0x7f06000a;
        public static final int chat_message_thumb_size = 0x7f060023;
        public static final int circle_radius_len = 0x7f06003c;
        public static final int click_itemt_height = 0x7f060038;
        public static final int detail_story_list_min_height = 0x7f060054;
        public static final int drawable_size = 0x7f060022;
        public static final int dynamic_gridview_padding_size = 0x7f060055;
        public static final int grid_view_small_item_size = 0x7f06001f;
        public static final int guide_pointer_margin_bottom = 0x7f060026;
        public static final int hit_head_size = 0x7f060033;
        public static final int home_left_item_size = 0x7f060004;
        public static final int im_progress_size = 0x7f06002f;
        public static final int image_grid_large_item_size = 0x7f06001d;
        public static final int image_grid_view_item_horizontal_space = 0x7f060020;
        public static final int image_grid_view_item_size = 0x7f06001e;
        public static final int image_margin = 0x7f060034;
        public static final int indicator_height = 0x7f06003d;
        public static final int input_soft_size = 0x7f060003;
        public static final int item_height = 0x7f060050;
        public static final int large_head_photo_size = 0x7f060014;
        public static final int large_space_size = 0x7f06001a;
        public static final int large_text_size = 0x7f06000d;
        public static final int line_size = 0x7f060002;
        public static final int list_margin_right_left = 0x7f06002d;
        public static final int list_view_item_max_size = 0x7f060024;
        public static final int listview_item_image_height = 0x7f060009;
        public static final int listview_item_image_width = 0x7f060008;
        public static final int listview_margin = 0x7f060007;
        public static final int login_account_top = 0x7f060015;
        public static final int medium_head_photo_size = 0x7f060013;
        public static final int medium_large_space_size = 0x7f060019;
        public static final int medium_space_size = 0x7f060018;
        public static final int medium_text_size = 0x7f06000e;
        public static final int order_count_reduce_margin_left = 0x7f06004d;
        public static final int order_state_center_big_size = 0x7f060052;
        public static final int order_state_center_small_size = 0x7f060051;
        /**
         * Same name as AttrRes.padding, a different resource type (0x06 against 0x01).
         */
        public static final int padding = 0x7f06004f;
        public static final int pic_rid = 0x7f06003a;
        public static final int pic_size = 0x7f060039;
        public static final int popup_menu_top = 0x7f060021;
        public static final int product_ad_height = 0x7f060040;
        public static final int product_detail_order_button_lr_padding = 0x7f06004a;
        public static final int product_detail_order_button_tb_padding = 0x7f060049;
        public static final int product_detail_order_count_height = 0x7f060043;
        public static final int product_detail_order_count_lr_padding = 0x7f060048;
        public static final int product_detail_order_count_tb_padding = 0x7f060047;
        public static final int product_detail_order_count_width = 0x7f060046;
        public static final int product_detail_order_margin_left_right = 0x7f060044;
        public static final int product_detail_order_padding = 0x7f060045;
        public static final int product_detail_order_remark_lr_padding = 0x7f06004c;
        public static final int product_detail_order_remark_tb_padding = 0x7f06004b;
        public static final int product_image_width = 0x7f060042;
        public static final int seller_header_image_width = 0x7f060041;
        public static final int sf_list_view_refresh_height = 0x7f060030;
        public static final int shadow_width = 0x7f060005;
        public static final int share_layout_bottom_height = 0x7f060025;
        public static final int slidingmenu_offset = 0x7f060006;
        public static final int small_head_photo_size = 0x7f060012;
        public static final int small_large_space_size = 0x7f06001b;
        public static final int small_space_size = 0x7f060017;
        public static final int small_text_size = 0x7f06000f;
        public static final int small_tiny_text_size = 0x7f060011;
        public static final int story_item_padding_size = 0x7f060053;
        public static final int super_large_text_size = 0x7f06000b;
        /**
         * Same name as ColorRes.text_content, a different resource type (0x06 against 0x09).
         */
        public static final int text_content = 0x7f060036;
        public static final int text_content_small = 0x7f060037;
        public static final int text_size_d = 0x7f06002a;
        public static final int text_size_l = 0x7f060028;
        public static final int text_size_m = 0x7f060029;
        public static final int text_size_s = 0x7f06002b;
        public static final int text_size_ss = 0x7f06002c;
        public static final int text_size_xl = 0x7f060027;
        /**
         * Same name as ColorRes.text_title, a different resource type (0x06 against 0x09).
         */
        public static final int text_title = 0x7f060035;
        public static final int tiny_space_size = 0x7f060016;
        public static final int tiny_text_size = 0x7f060010;
        public static final int toast_top_height = 0x7f060032;
        public static final int top_search_width = 0x7f06003b;
        public static final int umeng_socialize_pad_window_height = 0x7f060057;
        public static final int umeng_socialize_pad_window_width = 0x7f060058;
        public static final int very_large_text_size = 0x7f06000c;
        public static final int x_large_space_size = 0x7f06001c;
    }

    /**
     * Type byte 0x02. Entries run from 0x0000 to 0x0045 in declaration order, 70 in all. Inserting
     * a drawable in the middle of the name order at build time would shift every later index by
     * one.
     */
    public static final class DrawableRes {
        public static final int address_search = 0x7f020000;
        public static final int alert_msg_background_container = 0x7f020001;
        public static final int alert_msg_background_rectangle = 0x7f020002;
        public static final int anim_audio_left = 0x7f020003;
        public static final int anim_audio_right = 0x7f020004;
        public static final int app_loadding = 0x7f020005;
        public static final int app_loadding_white = 0x7f020006;
        public static final int app_loading0 = 0x7f020007;
        public static final int app_logo = 0x7f020008;
        public static final int arrow_down = 0x7f020009;
        public static final int arrow_down_big = 0x7f02000a;
        public static final int arrow_down_paddingleft = 0x7f02000b;
        public static final int arrow_left_return = 0x7f02000c;
        public static final int arrow_left_return_press = 0x7f02000d;
        public static final int arrow_right_normal = 0x7f02000e;
        public static final int arrow_right_pressed = 0x7f02000f;
        public static final int arrow_top_window = 0x7f020010;
        public static final int arrow_up = 0x7f020011;
        public static final int arrow_up_big = 0x7f020012;
        public static final int attention_icon = 0x7f020013;
        public static final int attention_ok = 0x7f020014;
        public static final int background_image_description = 0x7f020015;
        public static final int bg_blue_shape = 0x7f020016;
        public static final int bg_btn_dlg_pressed = 0x7f020017;
        public static final int bg_chat = 0x7f020018;
        public static final int bg_chat_other = 0x7f020019;
        public static final int bg_chat_other_pressed = 0x7f02001a;
        public static final int bg_chat_self = 0x7f02001b;
        public static final int bg_chat_self_pressed = 0x7f02001c;
        public static final int bg_chat_talk = 0x7f02001d;
        public static final int bg_gray = 0x7f02001e;
        public static final int bg_gray_shape_press = 0x7f02001f;
        public static final int bg_radio_selected = 0x7f020020;
        public static final int bg_radio_unselected = 0x7f020021;
        public static final int bg_red_shape = 0x7f020022;
        public static final int bg_search = 0x7f020023;
        public static final int blue_center_emty = 0x7f020024;
        public static final int border_gray_light = 0x7f020025;
        public static final int bottom_bule_bg = 0x7f020026;
        public static final int bottom_corner_rectangle_dark_gray_a = 0x7f020027;
        public static final int btn_search_pressed = 0x7f020028;
        public static final int button_gray_press = 0x7f020029;
        public static final int center_blue = 0x7f02002a;
        public static final int center_emty_bg = 0x7f02002b;
        public static final int center_gray = 0x7f02002c;
        public static final int center_gray_b = 0x7f02002d;
        public static final int center_long = 0x7f02002e;
        public static final int center_red = 0x7f02002f;
        public static final int center_white = 0x7f020030;
        public static final int chat_add_button_normal = 0x7f020031;
        public static final int chat_add_button_pressed = 0x7f020032;
        public static final int chat_bg = 0x7f020033;
        public static final int chat_button_drawable = 0x7f020034;
        public static final int chat_emotion_switch = 0x7f020035;
        public static final int chat_record_button_normal = 0x7f020036;
        public static final int chat_text_button_normal = 0x7f020037;
        public static final int chat_text_button_pressed = 0x7f020038;
        public static final int checkbox_bg_selecter = 0x7f020039;
        public static final int checkbox_checked = 0x7f02003a;
        public static final int checkbox_uncheck = 0x7f02003b;
        public static final int circle_rectangle_bright_green_background = 0x7f02003c;
        public static final int close_blue = 0x7f02003d;
        public static final int color_item1_bg = 0x7f02003e;
        public static final int color_text_pop = 0x7f02003f;
        public static final int comment_icon = 0x7f020040;
        public static final int contact_seller = 0x7f020041;
        public static final int continent_chooser_normal = 0x7f020042;
        public static final int continent_chooser_pressed = 0x7f020043;
        public static final int corner_gray_bg = 0x7f020044;
        /**
         * Last entry, 0x0045, that is 69, so the count of drawables here is 69 + 1 = 70.
         */
        public static final int corner_rectangle_dark_gray_a = 0x7f020045;
    }
}
