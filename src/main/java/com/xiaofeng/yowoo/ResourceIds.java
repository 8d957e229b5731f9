/*
 * Holds int constants that pair resource names with numeric ids, grouped into nested classes by
 * kind: animations, attributes, colours, dimensions, drawables, view ids, layouts, strings,
 * styles, raw entries and styleable groups. Nothing is computed at run time; every member is a
 * compile-time constant or a constant-backed array, so a reference like ResourceIds.ColorRes.white
 * is inlined where it is used. Within one nested class, the values written in hex or decimal share
 * their upper 16 bits, and the low bits give each entry its slot. Several kinds are spread over
 * two or three nested classes, either with matching or with different upper bits. The styleable
 * class links the attribute ids in AttrRes to index constants that locate them inside its arrays.
 */
package com.xiaofeng.yowoo;

/**
 * Only a namespace: it is final and has no members of its own, just nested classes whose names say
 * which kind of id they hold. Most nested classes list their fields in character order of the
 * name, with upper-case names before lower-case ones, so a field's place in the listing says
 * little about its value. The same simple name often appears in more than one nested class with
 * different values (alpha, padding, title, title_layout, text_content, action_settings, app_logo),
 * so a caller has to name the nested class, and importing two of these classes' members statically
 * would make such names clash.
 */
public final class ResourceIds {
    /**
     * Animation ids from 0x7f040000 to 0x7f040023, 36 entries. Here name order and value order
     * agree: the low 16 bits of each value equal the entry's place in the listing, counting from
     * 0. For example activity_left_in is fifth in the listing, so its value is 0x7f040000 + 4 =
     * 0x7f040004, and zoon_out, last at place 35, is 0x7f040023.
     */
    public static final class AnimRes {
        /**
         * Lowest value in AnimRes; its low 16 bits are zero, so it marks the start of the group's
         * range.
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
         * Place 10 in the listing, which in hex is the digit a, so the value ends in 000a. The
         * entries above it end in 0000 through 0009.
         */
        public static final int add_good_start_up = 0x7f04000a;
        /**
         * This alpha is the animation entry 0x7f040011 in value order, place 11. AttrRes also
         * declares an alpha, 0x7f010056, and the two are different numbers, so code must write
         * AnimRes.alpha or AttrRes.alpha to get the right one.
         */
        public static final int alpha = 0x7f04000b;
        public static final int push_down_in = 0x7f04000c;
        public static final int push_down_out = 0x7f04000d;
        public static final int push_up_in = 0x7f04000e;
        public static final int push_up_out = 0x7f04000f;
        /**
         * The six shake_ entries run 0x7f040010 through 0x7f040015 without a gap, one per line, in
         * the same order as their names.
         */
        public static final int shake_umeng_socialize_cycle_5 = 0x7f040010;
        public static final int shake_umeng_socialize_dlg_alpha = 0x7f040011;
        public static final int shake_umeng_socialize_dlg_scale = 0x7f040012;
        public static final int shake_umeng_socialize_edit_anim = 0x7f040013;
        public static final int shake_umeng_socialize_imageview_rotate = 0x7f040014;
        public static final int shake_umeng_socialize_scrshot_dlg = 0x7f040015;
        /**
         * The entries from here to slide_out_from_bottom take the consecutive values 0x7f040016 to
         * 0x7f04001b. The fade pair comes before the shareboard pair and the slide pair because of
         * name order.
         */
        public static final int umeng_socialize_fade_in = 0x7f040016;
        public static final int umeng_socialize_fade_out = 0x7f040017;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f040018;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f040019;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f04001a;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f04001b;
        /**
         * The numbered suffix matches value order only because 1, 2 and 3 also sort that way as
         * characters: view_rotate1 is 0x1c, view_rotate2 is 0x1d and view_rotate3 is 0x1e. A
         * suffix of 10 would sort before 2.
         */
        public static final int view_rotate1 = 0x7f04001c;
        public static final int view_rotate2 = 0x7f04001d;
        public static final int view_rotate3 = 0x7f04001e;
        /**
         * The two widget_sliding_menu entries take 0x1f and 0x20. From this point on the low byte
         * goes past 0x1f, so the values are no longer below 0x7f040020.
         */
        public static final int widget_sliding_menu_push_right_in = 0x7f04001f;
        public static final int widget_sliding_menu_push_right_out = 0x7f040020;
        /**
         * The last three entries, zoom_good 0x21, zoon_in 0x22 and zoon_out 0x23, close the range.
         * The highest value, 0x7f040023, minus the lowest, 0x7f040000, plus one gives the 36
         * entries in the listing.
         */
        public static final int zoom_good = 0x7f040021;
        public static final int zoon_in = 0x7f040022;
        public static final int zoon_out = 0x7f040023;
    }

    /**
     * Holds one id, 0x7f0c0000, whose upper 16 bits 0x7f0c differ from the 0x7f07 of every hex
     * value in StringResources, so the two classes hold separate number ranges. A check that a
     * string id lies between 0x7f070000 and 0x7f07ffff would reject identity_info_title.
     */
    public static final class StringRes {
        public static final int identity_info_title = 0x7f0c0000;
    }

    /**
     * Attribute ids from 0x7f010000 to 0x7f010080, 129 entries listed by name, upper-case names
     * first, so values jump about from line to line. These values are what the int[] arrays in the
     * styleable class hold. Each array takes a run of consecutive attribute values in rising
     * order, and the matching styleable index constant is the attribute's distance from the start
     * of that run. Changing a value here without changing the matching array and index would break
     * that link.
     */
    public static final class AttrRes {
        /**
         * The four Error entries are 0x7f01001a to 0x7f01001d, but they are not listed in value
         * order: ErrorDefaultIcon is lowest at 0x1a, then BackgroundAbove 0x1b, Background 0x1c
         * and ErrorTextColor 0x1d. That value order, not the name order here, sets the
         * EditTextWithCustomError indices 0, 1, 2 and 3.
         */
        public static final int ErrorDefaultBackground = 0x7f01001c;
        public static final int ErrorDefaultBackgroundAbove = 0x7f01001b;
        public static final int ErrorDefaultIcon = 0x7f01001a;
        public static final int ErrorTextColor = 0x7f01001d;
        /**
         * absListViewStyle (0x1e) and listViewStyle (0x1f) sit in value order between
         * ErrorTextColor (0x1d) and plaColumnNumber (0x20). They fall outside the runs that the
         * styleable arrays below cover, which skip from 0x1d to 0x20.
         */
        public static final int absListViewStyle = 0x7f01001e;
        /**
         * accessibilityFocusable is 0x7f010066, the top of the View run, which starts at id
         * (0x24). Its View index is 0x66 - 0x24 = 0x42 = 66, which is the value of
         * styleable.View_accessibilityFocusable.
         */
        public static final int accessibilityFocusable = 0x7f010066;
        /**
         * addStatesFromChildren 0x6e lies in the ViewGroup run 0x67 to 0x70. It is eighth in that
         * run, so ViewGroup_addStatesFromChildren is 0x6e - 0x67 = 7.
         */
        public static final int addStatesFromChildren = 0x7f01006e;
        /**
         * Shares its name with AnimRes.alpha but is the attribute 0x7f010056. In the View run its
         * index is 0x56 - 0x24 = 0x32 = 50, matching styleable.View_alpha.
         */
        public static final int alpha = 0x7f010056;
        public static final int alwaysDrawnWithCache = 0x7f01006d;
        /**
         * animateLayoutChanges, 0x67, is the lowest value of the ViewGroup run, so ViewGroup[0]
         * holds it and ViewGroup_animateLayoutChanges is 0.
         */
        public static final int animateLayoutChanges = 0x7f010067;
        public static final int animationCache = 0x7f01006b;
        /**
         * The behind/above entries from here down belong to the SlidingMenu run, which starts at
         * 0x7f010000. The low byte is therefore also the index: behindOffset 0x03 gives
         * SlidingMenu_behindOffset 3, behindWidth 0x04 gives 4 and behindScrollScale 0x05 gives 5,
         * even though name order lists Width after ScrollScale.
         */
        public static final int behindOffset = 0x7f010003;
        public static final int behindScrollScale = 0x7f010005;
        public static final int behindWidth = 0x7f010004;
        /**
         * cacheColorHint, 0x77, lies in the AbsListView run, which starts at 0x71 (listSelector),
         * so its index is 0x77 - 0x71 = 6. That is the value of
         * styleable.AbsListView_cacheColorHint, and AbsListView[6] in the array below is
         * 2130772087, the decimal form of 0x7f010077.
         */
        public static final int cacheColorHint = 0x7f010077;
        /**
         * centered (0x0e), selectedColor (0x0f), strokeWidth (0x10) and unselectedColor (0x11)
         * fill the gap between the end of the SlidingMenu run at 0x0d and the start of the
         * PagerIndicatorPanel run at 0x12.
         */
        public static final int centered = 0x7f01000e;
        /**
         * choiceMode 0x7a minus the AbsListView start 0x71 is 9, the value of
         * AbsListView_choiceMode. Names listed near each other, such as choiceMode and clickable,
         * can belong to different styleable groups.
         */
        public static final int choiceMode = 0x7f01007a;
        /**
         * clickable 0x48 is in the View run: 0x48 - 0x24 = 0x24 = 36, the value of View_clickable.
         */
        public static final int clickable = 0x7f010048;
        public static final int clipChildren = 0x7f010068;
        public static final int clipToPadding = 0x7f010069;
        public static final int contentDescription = 0x7f010053;
        public static final int descendantFocusability = 0x7f01006f;
        /**
         * dividerHeight 0x7c is the first value of the ListView run, 0x7c to 0x80, so
         * ListView_dividerHeight is 0. The run follows directly after the AbsListView run, which
         * ends at 0x7b.
         */
        public static final int dividerHeight = 0x7f01007c;
        public static final int drawSelectorOnTop = 0x7f010072;
        public static final int drawingCacheQuality = 0x7f01004c;
        public static final int duplicateParentState = 0x7f01004e;
        /**
         * fadeDegree 0x0b and fadeEnabled 0x0a are listed in reverse value order because "Degree"
         * sorts before "Enabled". Their SlidingMenu indices, 11 and 10, follow the values.
         */
        public static final int fadeDegree = 0x7f01000b;
        public static final int fadeEnabled = 0x7f01000a;
        public static final int fadeScrollbars = 0x7f010036;
        public static final int fadingEdge = 0x7f010040;
        public static final int fadingEdgeLength = 0x7f010042;
        public static final int fastScrollAlwaysVisible = 0x7f01007b;
        public static final int fastScrollEnabled = 0x7f010078;
        public static final int filterTouchesWhenObscured = 0x7f01004b;
        /**
         * fitsSystemWindows 0x32 gives View index 0x32 - 0x24 = 14, the value of
         * View_fitsSystemWindows. The focus entries just below continue the run: focusable 0x2f
         * gives 11, focusableInTouchMode 0x30 gives 12.
         */
        public static final int fitsSystemWindows = 0x7f010032;
        public static final int focusable = 0x7f01002f;
        public static final int focusableInTouchMode = 0x7f010030;
        public static final int footerDividersEnabled = 0x7f01007e;
        public static final int hapticFeedbackEnabled = 0x7f010052;
        public static final int headerDividersEnabled = 0x7f01007d;
        /**
         * id, 0x24, is the lowest value in the View run. View[0] is 2130772004, the decimal form
         * of 0x7f010024, and View_id is 0. Every other View index is measured from this value.
         */
        public static final int id = 0x7f010024;
        public static final int importantForAccessibility = 0x7f010065;
        /**
         * innerColor 0x18 and outerColor 0x19 make up the whole two-element CircleLinearLayout
         * run, with indices 0 and 1.
         */
        public static final int innerColor = 0x7f010018;
        public static final int isScrollContainer = 0x7f010035;
        public static final int keepScreenOn = 0x7f01004d;
        /**
         * layerType 0x61 gives View index 0x61 - 0x24 = 0x3d = 61. layoutDirection 0x62 and the
         * textDirection 0x63 and textAlignment 0x64 entries further down continue the same run up
         * to importantForAccessibility 0x65.
         */
        public static final int layerType = 0x7f010061;
        public static final int layoutAnimation = 0x7f01006a;
        public static final int layoutDirection = 0x7f010062;
        public static final int listSelector = 0x7f010071;
        public static final int listViewStyle = 0x7f01001f;
        public static final int longClickable = 0x7f010049;
        public static final int minHeight = 0x7f01004f;
        public static final int minWidth = 0x7f010050;
        /**
         * mode is 0x7f010000, the lowest attribute value, and opens the SlidingMenu run, so
         * SlidingMenu[0] is 2130771968 and SlidingMenu_mode is 0.
         */
        public static final int mode = 0x7f010000;
        /**
         * The nextFocus entries run 0x43 Left, 0x44 Right, 0x45 Up, 0x46 Down, 0x47 Forward. Their
         * View indices 31 to 35 follow that value order, not the alphabetical order listed here.
         */
        public static final int nextFocusDown = 0x7f010046;
        public static final int nextFocusForward = 0x7f010047;
        public static final int nextFocusLeft = 0x7f010043;
        public static final int nextFocusRight = 0x7f010044;
        public static final int nextFocusUp = 0x7f010045;
        public static final int onClick = 0x7f010054;
        public static final int outerColor = 0x7f010019;
        /**
         * overScrollFooter 0x80 is the highest attribute value and the last element of the
         * ListView run: 0x80 - 0x7c = 4, the value of ListView_overScrollFooter. overScrollHeader
         * 0x7f sits one below it with index 3.
         */
        public static final int overScrollFooter = 0x7f010080;
        public static final int overScrollHeader = 0x7f01007f;
        public static final int overScrollMode = 0x7f010055;
        /**
         * Shares its name with DimenRes.padding but is the attribute 0x7f010028, View index 0x28 -
         * 0x24 = 4. The side-specific paddings run 0x29 Left, 0x2a Top, 0x2b Right, 0x2c Bottom,
         * 0x2d Start, 0x2e End, giving indices 5 to 10.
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
         * The four pla entries are 0x20 to 0x23, but in value order plaLandscapeColumnNumber
         * (0x21) comes second, ahead of the two padding entries. Their indices are therefore 0, 1,
         * 2 and 3 for ColumnNumber, LandscapeColumnNumber, PaddingLeft and PaddingRight, not the
         * listing order here.
         */
        public static final int plaColumnNumber = 0x7f010020;
        public static final int plaColumnPaddingLeft = 0x7f010022;
        public static final int plaColumnPaddingRight = 0x7f010023;
        public static final int plaLandscapeColumnNumber = 0x7f010021;
        public static final int requiresFadingEdge = 0x7f010041;
        /**
         * rotation 0x5b gives View index 0x5b - 0x24 = 0x37 = 55. rotationX and rotationY follow
         * at 56 and 57, and scaleX and scaleY at 0x5e and 0x5f give 58 and 59.
         */
        public static final int rotation = 0x7f01005b;
        public static final int rotationX = 0x7f01005c;
        public static final int rotationY = 0x7f01005d;
        public static final int saveEnabled = 0x7f01004a;
        public static final int scaleX = 0x7f01005e;
        public static final int scaleY = 0x7f01005f;
        /**
         * scrollX 0x26 and scrollY 0x27 sit right after id 0x24 and tag 0x25, giving View indices
         * 2 and 3.
         */
        public static final int scrollX = 0x7f010026;
        public static final int scrollY = 0x7f010027;
        /**
         * The scrollbar group spans 0x33 (scrollbars) to 0x3f (scrollbarAlwaysDrawVerticalTrack)
         * in the View run. Name order puts AlwaysDraw first although those two have the highest
         * values, 0x3e and 0x3f, with indices 26 and 27.
         */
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
        /**
         * selectorDrawable 0x0d is the last value of the SlidingMenu run, index 13, and
         * selectorEnabled 0x0c is index 12. The run therefore has 14 elements, 0x00 through 0x0d.
         */
        public static final int selectorDrawable = 0x7f01000d;
        public static final int selectorEnabled = 0x7f01000c;
        /**
         * shadowDrawable 0x08 and shadowWidth 0x09 give SlidingMenu indices 8 and 9.
         */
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
        /**
         * touchModeAbove 0x06 and touchModeBehind 0x07 give SlidingMenu indices 6 and 7.
         */
        public static final int touchModeAbove = 0x7f010006;
        public static final int touchModeBehind = 0x7f010007;
        public static final int transcriptMode = 0x7f010076;
        public static final int transformPivotX = 0x7f010059;
        public static final int transformPivotY = 0x7f01005a;
        /**
         * translationX 0x57 and translationY 0x58 follow alpha 0x56 in value order, giving View
         * indices 51 and 52. transformPivotX and transformPivotY, listed just above, take 0x59 and
         * 0x5a and indices 53 and 54.
         */
        public static final int translationX = 0x7f010057;
        public static final int translationY = 0x7f010058;
        public static final int unselectedColor = 0x7f010011;
        public static final int verticalScrollbarPosition = 0x7f010060;
        /**
         * viewAbove 0x01 and viewBehind 0x02 give SlidingMenu indices 1 and 2.
         */
        public static final int viewAbove = 0x7f010001;
        public static final int viewBehind = 0x7f010002;
        /**
         * visibility 0x31 gives View index 0x31 - 0x24 = 13, the value of View_visibility.
         */
        public static final int visibility = 0x7f010031;
        public static final int vpiCirclePageIndicatorStyle = 0x7f010012;
        public static final int vpiIconPageIndicatorStyle = 0x7f010013;
        public static final int vpiLinePageIndicatorStyle = 0x7f010014;
        public static final int vpiTabPageIndicatorStyle = 0x7f010016;
        public static final int vpiTitlePageIndicatorStyle = 0x7f010015;
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f010017;
    }

    /**
     * Colour ids from 0x7f090000 to 0x7f09007e, 127 entries. The upper-case entries come first by
     * character order, then lower-case ones, so the values are not in listing order:
     * TextColorWhite is 0x01 but is listed after TextColorGray, 0x02.
     */
    public static final class ColorRes {
        /**
         * The three TextColor entries and ToastBgColor take the four lowest values, 0x00 to 0x03,
         * in the order Black, White, Gray, Toast.
         */
        public static final int TextColorBlack = 0x7f090000;
        public static final int TextColorGray = 0x7f090002;
        public static final int TextColorWhite = 0x7f090001;
        public static final int ToastBgColor = 0x7f090003;
        /**
         * The two account_ entries are 0x43 and 0x42, listed the other way round because "card"
         * sorts before "manager".
         */
        public static final int account_card_divider_bg = 0x7f090043;
        public static final int account_manager_bg = 0x7f090042;
        /**
         * bgColor 0x08 is listed among the bg_ names, but those run 0x1f to 0x27 and 0x46 to 0x57,
         * so a nearby name says nothing about a nearby value.
         */
        public static final int bgColor = 0x7f090008;
        public static final int bg_alert_edittext = 0x7f090027;
        public static final int bg_blue = 0x7f090046;
        public static final int bg_blue_dark = 0x7f090020;
        public static final int bg_blue_half = 0x7f090047;
        public static final int bg_blue_light = 0x7f09001f;
        public static final int bg_bright_green = 0x7f090024;
        public static final int bg_dark_gray_a = 0x7f09004f;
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
        /**
         * black is 0x10 and white, at the end of the listing, is 0x0f, one below it.
         */
        public static final int black = 0x7f090010;
        public static final int btnColor = 0x7f090004;
        /**
         * color_a to color_n take 0x31 to 0x3f without a gap, but color_ee sits between color_e
         * (0x35) and color_f (0x37) at 0x36. So a letter's alphabet position does not give its
         * offset past color_f: color_f is 0x37, not 0x36.
         */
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
        /**
         * This colour entry, 0x65, shares its default_underline_indicator prefix with the two
         * entries in DimenIds, whose values use the different upper bits 0x7f0b.
         */
        public static final int default_underline_indicator_selected_color = 0x7f090065;
        public static final int dialog_tiltle_blue = 0x7f09000e;
        /**
         * The downLoad entries run TextNomal 0x09, TextPressed 0x0a, BackNomal 0x0b, BackFocus
         * 0x0c, BackPressed 0x0d. They are listed by name, so Back comes before Text although Text
         * has the lower values.
         */
        public static final int downLoadBackFocus = 0x7f09000c;
        public static final int downLoadBackNomal = 0x7f09000b;
        public static final int downLoadBackPressed = 0x7f09000d;
        public static final int downLoadTextNomal = 0x7f090009;
        public static final int downLoadTextPressed = 0x7f09000a;
        public static final int half_gray = 0x7f090045;
        public static final int half_white = 0x7f090063;
        /**
         * The item_ colours run 0x28 (item_white) to 0x30 (item_transparent). In value order white
         * comes first and blue_light before blue, unlike the listing.
         */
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
        /**
         * random_color1 to random_color9 are consecutive, so random_colorN equals 0x7f090059 + N.
         * For example random_color5 is 0x7f090059 + 5 = 0x7f09005e. This holds only for the nine
         * entries shown.
         */
        public static final int random_color1 = 0x7f09005a;
        public static final int random_color2 = 0x7f09005b;
        public static final int random_color3 = 0x7f09005c;
        public static final int random_color4 = 0x7f09005d;
        public static final int random_color5 = 0x7f09005e;
        public static final int random_color6 = 0x7f09005f;
        public static final int random_color7 = 0x7f090060;
        public static final int random_color8 = 0x7f090061;
        public static final int random_color9 = 0x7f090062;
        /**
         * red_bt_normal 0x40 and red_bt_selector 0x41 are followed in value order by the account_
         * pair at 0x42 and 0x43.
         */
        public static final int red_bt_normal = 0x7f090040;
        public static final int red_bt_selector = 0x7f090041;
        public static final int secondbtntextColor = 0x7f090006;
        public static final int select_content_bg = 0x7f090064;
        /**
         * The three selector_ colours take 0x7b to 0x7d, near the top of the range. Only
         * vpi_dark_theme, 0x7e, is higher.
         */
        public static final int selector_interest_top_text = 0x7f09007b;
        public static final int selector_tab_text = 0x7f09007c;
        public static final int selector_titile_text = 0x7f09007d;
        public static final int textColorforCheckBox = 0x7f090007;
        public static final int textColorforItemTitle = 0x7f090005;
        /**
         * The text_ colours run from text_white 0x11 through text_violet 0x1e, then continue in a
         * second stretch from text_title 0x53 to text_red 0x56. Because of that gap, a value
         * between 0x1f and 0x52 is not one of these entries.
         */
        public static final int text_black = 0x7f090012;
        public static final int text_black_dark = 0x7f090014;
        public static final int text_black_light = 0x7f090013;
        public static final int text_blue = 0x7f090016;
        public static final int text_blue_dark = 0x7f090017;
        public static final int text_bright_green = 0x7f09001b;
        public static final int text_bright_orange = 0x7f090019;
        public static final int text_click_blue = 0x7f09001d;
        public static final int text_content = 0x7f090054;
        public static final int text_gray_dark = 0x7f090015;
        public static final int text_green_dark = 0x7f09001a;
        public static final int text_hint = 0x7f090055;
        public static final int text_orange = 0x7f090018;
        public static final int text_red = 0x7f090056;
        public static final int text_title = 0x7f090053;
        public static final int text_violet = 0x7f09001e;
        public static final int text_white = 0x7f090011;
        public static final int text_yellow_dark = 0x7f09001c;
        /**
         * transparent is 0x44 and item_transparent is 0x30: two different entries with related
         * names.
         */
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
        /**
         * The eight vpi__ entries, with a double underscore, take 0x73 to 0x7a. vpi_dark_theme,
         * with a single underscore, is listed after them and is 0x7e.
         */
        public static final int vpi__background_holo_dark = 0x7f090073;
        public static final int vpi__background_holo_light = 0x7f090074;
        public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f090077;
        public static final int vpi__bright_foreground_disabled_holo_light = 0x7f090078;
        public static final int vpi__bright_foreground_holo_dark = 0x7f090075;
        public static final int vpi__bright_foreground_holo_light = 0x7f090076;
        public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f090079;
        public static final int vpi__bright_foreground_inverse_holo_light = 0x7f09007a;
        /**
         * Highest colour value, 0x7f09007e. Lowest minus highest shows the 127 slots that match
         * the 127 entries.
         */
        public static final int vpi_dark_theme = 0x7f09007e;
        public static final int white = 0x7f09000f;
    }

    /**
     * Holds one layout id, 0x7f0e0000. LayoutIds holds the other layouts, starting at 2130903040
     * (0x7f030000), so the two classes use separate upper bits. ViewIds also has a title_layout,
     * 2131361877, so three differently valued ids have this simple name across the nested classes.
     */
    public static final class LayoutRes {
        public static final int title_layout = 0x7f0e0000;
    }

    /**
     * Dimension ids from 0x7f060000 to 0x7f060058, 89 entries listed by name. DimenIds holds two
     * more under the separate upper bits 0x7f0b.
     */
    public static final class DimenRes {
        /**
         * activity_horizontal_margin 0x00 and activity_vertical_margin 0x01 are the two lowest
         * values, but activity_title_height, 0x31, is listed between them because of name order.
         */
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_title_height = 0x7f060031;
        public static final int activity_vertical_margin = 0x7f060001;
        public static final int add_animation_height = 0x7f06002e;
        /**
         * alphabet_size is 0x56. Only the pad_window entries at 0x57 and 0x58 are higher.
         */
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
        /**
         * The text sizes are spread over two runs: super_large 0x0b, very_large 0x0c, large 0x0d,
         * medium 0x0e, small 0x0f, tiny 0x10 and small_tiny 0x11 in one, and the text_size_
         * letters in another.
         */
        public static final int large_text_size = 0x7f06000d;
        public static final int line_size = 0x7f060002;
        public static final int list_margin_right_left = 0x7f06002d;
        public static final int list_view_item_max_size = 0x7f060024;
        public static final int listview_item_image_height = 0x7f060009;
        public static final int listview_item_image_width = 0x7f060008;
        public static final int listview_margin = 0x7f060007;
        public static final int login_account_top = 0x7f060015;
        /**
         * The head photo sizes are small 0x12, medium 0x13 and large 0x14, ascending in that
         * order, while the listing orders them large, medium, small.
         */
        public static final int medium_head_photo_size = 0x7f060013;
        public static final int medium_large_space_size = 0x7f060019;
        /**
         * The space sizes run tiny 0x16, small 0x17, medium 0x18, medium_large 0x19, large 0x1a,
         * small_large 0x1b and x_large 0x1c.
         */
        public static final int medium_space_size = 0x7f060018;
        public static final int medium_text_size = 0x7f06000e;
        public static final int order_count_reduce_margin_left = 0x7f06004d;
        public static final int order_state_center_big_size = 0x7f060052;
        public static final int order_state_center_small_size = 0x7f060051;
        /**
         * Shares the name padding with AttrRes.padding but is the dimension 0x7f06004f. The
         * attribute is 0x7f010028, so the two cannot be swapped.
         */
        public static final int padding = 0x7f06004f;
        public static final int pic_rid = 0x7f06003a;
        public static final int pic_size = 0x7f060039;
        public static final int popup_menu_top = 0x7f060021;
        public static final int product_ad_height = 0x7f060040;
        /**
         * The product_detail_order entries span 0x44 to 0x4c. Each padding is listed as lr before
         * tb, but tb has the lower value: for the button, tb is 0x49 and lr is 0x4a.
         */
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
         * Dimension 0x36. ColorRes.text_content is 0x7f090054, and the two are unrelated numbers
         * despite the shared name.
         */
        public static final int text_content = 0x7f060036;
        public static final int text_content_small = 0x7f060037;
        /**
         * The six text_size_ entries, in value order, are xl 0x27, l 0x28, m 0x29, d 0x2a, s 0x2b
         * and ss 0x2c. The listing order d, l, m, s, ss, xl comes only from sorting the names.
         */
        public static final int text_size_d = 0x7f06002a;
        public static final int text_size_l = 0x7f060028;
        public static final int text_size_m = 0x7f060029;
        public static final int text_size_s = 0x7f06002b;
        public static final int text_size_ss = 0x7f06002c;
        public static final int text_size_xl = 0x7f060027;
        public static final int text_title = 0x7f060035;
        public static final int tiny_space_size = 0x7f060016;
        public static final int tiny_text_size = 0x7f060010;
        public static final int toast_top_height = 0x7f060032;
        public static final int top_search_width = 0x7f06003b;
        /**
         * The two pad_window entries hold the top values 0x57 and 0x58. height is one below width,
         * matching name order.
         */
        public static final int umeng_socialize_pad_window_height = 0x7f060057;
        public static final int umeng_socialize_pad_window_width = 0x7f060058;
        public static final int very_large_text_size = 0x7f06000c;
        public static final int x_large_space_size = 0x7f06001c;
    }

    /**
     * The first part of the drawable ids: 70 entries, 0x7f020000 to 0x7f020045, in name order with
     * values rising by one per line. Drawable and Drawable2 carry on the same range in decimal, so
     * the three classes together hold 0x7f020000 to 0x7f020213. To find a drawable by name you
     * first have to know which of the three classes its name falls in.
     */
    public static final class DrawableRes {
        /**
         * 0x7f020000 is 2130837504 in decimal. That is the base from which the decimal values in
         * Drawable and Drawable2 can be converted: subtract it to get the low 16 bits.
         */
        public static final int address_search = 0x7f020000;
        public static final int alert_msg_background_container = 0x7f020001;
        public static final int alert_msg_background_rectangle = 0x7f020002;
        public static final int anim_audio_left = 0x7f020003;
        public static final int anim_audio_right = 0x7f020004;
        public static final int app_loadding = 0x7f020005;
        public static final int app_loadding_white = 0x7f020006;
        /**
         * app_loading0 (0x07) comes after app_loadding_white (0x06) because the misspelled names
         * sort first. The spelling must be used as written.
         */
        public static final int app_loading0 = 0x7f020007;
        public static final int app_logo = 0x7f020008;
        public static final int arrow_down = 0x7f020009;
        public static final int arrow_down_big = 0x7f02000a;
        public static final int arrow_down_paddingleft = 0x7f02000b;
        public static final int arrow_left_return = 0x7f02000c;
        public static final int arrow_left_return_press = 0x7f02000d;
        public static final int arrow_right_normal = 0x7f02000e;
        public static final int arrow_right_pressed = 0x7f02000f;
        /**
         * The arrow_ entries run 0x09 to 0x12 in listing order, since they are in name order too.
         * For example arrow_up_big, ninth of them, is 0x12.
         */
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
         * Last entry of this class, 0x45. In name order the next drawable is
         * corner_rectangle_gray_a, which opens Drawable with the next value, 0x46.
         */
        public static final int corner_rectangle_dark_gray_a = 0x7f020045;
    }

    /*
    * Holder of resource id constants.
    */

    // Drawable resource ids, mapping drawable names to their numeric ids.
    public static final class Drawable {

		/**
		 * First entry of Drawable: 2130837574 - 2130837504 = 70 = 0x46, one above
		 * corner_rectangle_dark_gray_a (0x45) in DrawableRes. The values in this class continue
		 * rising by one per line up to 2130838008, which is 504 or 0x1f8 past the base, for 435
		 * entries.
		 */
		public static final int corner_rectangle_gray_a=2130837574;
		public static final int corner_red_bg=2130837575;
		public static final int corner_text_content_bg=2130837576;
		public static final int corner_text_title_bg=2130837577;
		public static final int create_cabinet_left=2130837578;
		/**
		 * crop_camera_height and crop_camera_width are 2130837579 and 2130837580, 0x4b and 0x4c
		 * past the base, in the same order as their names.
		 */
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
		 * guide_1, guide_1_top, guide_2 and so on alternate because of name order, so guide_N is
		 * not at a fixed step from guide_1: guide_1 is 0x66, guide_2 is 0x68 and guide_3 is 0x6a.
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
		 * 2130837629 - 2130837504 = 125, so this id is 0x7f02007d.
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
		/**
		 * The voice frames are consecutive: img_voice_left_f1, f2 and f3 are 2130837679 to
		 * 2130837681 and img_voice_right_f1 to f3 are 2130837683 to 2130837685. The plain left and
		 * right entries come just before each trio.
		 */
		public static final int img_voice=2130837677;
		public static final int img_voice_left=2130837678;
		public static final int img_voice_left_f1=2130837679;
		public static final int img_voice_left_f2=2130837680;
		public static final int img_voice_left_f3=2130837681;
		public static final int img_voice_right=2130837682;
		public static final int img_voice_right_f1=2130837683;
		public static final int img_voice_right_f2=2130837684;
		public static final int img_voice_right_f3=2130837685;
		public static final int img_warning=2130837686;
		public static final int input_textview_bg=2130837687;
		public static final int interest_top_left_select=2130837688;
		public static final int interest_top_left_unselect=2130837689;
		public static final int interest_top_right_select=2130837690;
		public static final int interest_top_right_unselect=2130837691;
		/**
		 * The large_guide_dot entries reuse the names of the guide_dot entries above with a
		 * prefix, but their values, 2130837692 to 2130837694, are unrelated to guide_dot_focused
		 * (2130837612) and its neighbours.
		 */
		public static final int large_guide_dot_focused=2130837692;
		public static final int large_guide_dot_unfocused=2130837693;
		public static final int large_guide_dots_selecter=2130837694;
		public static final int large_unread_dot=2130837695;
		/**
		 * level1_gray, level1_red, level2_gray and level2_red are 2130837696 to 2130837699.
		 * level_1, with an underscore, comes next at 2130837700.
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
		/**
		 * The red_ entries, from red_center_emty 2130837755 to red_point_back_ground 2130837760,
		 * rise one per line. The misspellings in these names are part of the identifiers and must
		 * be written as they stand.
		 */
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
		/**
		 * The selector_ drawables take the 42 consecutive values 2130837770 to 2130837811. A
		 * colour selector of the same name, such as ColorRes.selector_tab_text, is a different id
		 * in another class.
		 */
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
		 * smiley_0 to smiley_71, 72 entries from 2130837836 (0x14c past the base) to 2130837907.
		 * They are ordered by name as text, so the number in a name does not give its place:
		 * smiley_1 is 2130837837, smiley_10 is 2130837838 and smiley_2 is 2130837848. Code that
		 * steps through them by number has to go by name, not by adding N to smiley_0.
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
		 * smiley_2 lands after smiley_19 because "2" sorts after "19" as text. Its value,
		 * 2130837848, is 12 past smiley_0, not 2.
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
		public static final int smiley_8=2130837906;
		/**
		 * smiley_9 is the last of the run at 2130837907, 71 past smiley_0, although it is not the
		 * highest-numbered name.
		 */
		public static final int smiley_9=2130837907;
		public static final int splash_bg=2130837908;
		public static final int square_content_bg=2130837909;
		public static final int square_gray_bg=2130837910;
		public static final int square_red_bg=2130837911;
		public static final int star_gray=2130837912;
		public static final int star_red=2130837913;
		/**
		 * 2130837914 is 0x19a past the base. ViewIds also has a title, 2131362704, and the two are
		 * different ids.
		 */
		public static final int title=2130837914;
		public static final int title_background=2130837915;
		public static final int top_corner_rectangle_bottom_line_dark_gray_a=2130837916;
		public static final int top_message=2130837917;
		public static final int top_message_press=2130837918;
		public static final int top_setting=2130837919;
		public static final int top_setting_press=2130837920;
		public static final int top_up_dialog=2130837921;
		public static final int trans=2130837922;
		/**
		 * From here to the end of this class, and on into Drawable2, comes a long run of entries
		 * sharing one name prefix. In this class they rise one per line from 2130837923 (0x1a3
		 * past the base) to 2130838008.
		 */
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
		 * Last value of Drawable, 2130838008 (0x7f0201f8). Drawable2 picks up at 2130838009.
		 */
		public static final int umeng_socialize_twitter=2130838008;
    }


    /**
     * The third part of the drawable ids: 27 entries, 2130838009 to 2130838035, that is 0x7f0201f9
     * to 0x7f020213. With the 70 in DrawableRes and the 435 in Drawable this makes 532 consecutive
     * values from 0x7f020000. Name order carries straight on from the last entry of Drawable.
     */
    public static final class Drawable2 {
        /**
         * 2130838009 is exactly one above the last value in Drawable, so no number is skipped
         * between the two classes.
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
         * The three voice_volumn_level entries are 2130838020 to 2130838022, the level number
         * matching the order.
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
        /**
         * The five yowoo_ entries close the drawable range. yowoo_white, 2130838035, is the
         * highest drawable id, 531 or 0x213 past 2130837504.
         */
        public static final int yowoo_drink=2130838031;
        public static final int yowoo_food=2130838032;
        public static final int yowoo_gift=2130838033;
        public static final int yowoo_loadding=2130838034;
        public static final int yowoo_white=2130838035;
    }
    /**
     * View ids in decimal, from 2131361792 (0x7f0a0000) up to 2131362835 (0x7f0a0413), listed by
     * name, so values are not in order. Some runs of numbers belong to names spread far apart in
     * the listing, because those names are not neighbours alphabetically. For example left is
     * 0x7f0a0000 and right is 0x7f0a0001, but they are hundreds of lines apart. To map a value
     * back to a name, search the whole class.
     */
    public static final class ViewIds {
        /**
         * The only name starting with an upper-case letter, so it sorts first. Its value,
         * 2131361945, is 153 or 0x99 past 0x7f0a0000.
         */
        public static final int AlipayTitle=2131361945;
        public static final int accont_user_iv=2131361847;
        public static final int account_manager_title_layout=2131361852;
        /**
         * The highest view id, 2131362835, which is 1043 (0x413) past 2131361792.
         * StringResources.action_settings is 0x7f070001, a different number with the same simple
         * name.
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
        /**
         * afterDescendants (2131361834), beforeDescendants (2131361833) and blocksDescendants
         * (2131361835) are consecutive. In value order it is before, after, blocks, not the name
         * order shown here.
         */
        public static final int afterDescendants=2131361834;
        public static final int alert_msg=2131361942;
        public static final int all=2131361832;
        public static final int alphabet_index=2131362033;
        public static final int alphabet_index_bar=2131362032;
        /**
         * always is 2131361810. ifContentScrolls (2131361811) and never (2131361812) follow it, so
         * these three are one run of numbers listed far apart.
         */
        public static final int always=2131361810;
        public static final int alwaysScroll=2131361838;
        public static final int amend_identity_head_image=2131362159;
        public static final int animation=2131361830;
        public static final int animation_textview=2131362834;
        public static final int anyRtl=2131361821;
        public static final int app_description_text_view=2131361844;
        /**
         * View id 2131362199. DrawableRes.app_logo is 0x7f020008, so passing one where the other
         * is expected mixes two unrelated numbers.
         */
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
        /**
         * auto 2131361807, low 2131361808 and high 2131361809 are consecutive, in the order auto,
         * low, high.
         */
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
        /**
         * center is 2131361825 (0x21 past the base). gravity 0x1e, textStart 0x1f, textEnd 0x20,
         * center 0x21, viewStart 0x22 and viewEnd 0x23 form one run.
         */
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
        /**
         * defaultPosition is 2131361813, 0x15 past the base, just after never (0x14) and before
         * software (0x16).
         */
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
        /**
         * fullscreen is 2131361795 (0x03). left 0x00, right 0x01 and margin 0x02 precede it, and
         * selected_view 0x04 follows.
         */
        public static final int fullscreen=2131361795;
        /**
         * gone is 0x07 past the base. visible 0x05, invisible 0x06, gone 0x07 and none 0x08 are
         * consecutive.
         */
        public static final int gone=2131361799;
        public static final int goto_pay_container=2131362046;
        public static final int gravity=2131361822;
        public static final int grid_view_root_layout=2131362495;
        public static final int guide_indicator=2131361845;
        public static final int half_textview=2131362509;
        /**
         * hardware is 2131361815 (0x17) and software is 2131361814 (0x16), one below it despite
         * coming later in name order.
         */
        public static final int hardware=2131361815;
        public static final int header=2131362739;
        public static final int header_photo_Image_View=2131362296;
        public static final int high=2131361809;
        public static final int home_address_bg_iv=2131362107;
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
        /**
         * horizontal 0x09 and vertical 0x0a are neighbours in value. The four inside/outside
         * entries follow at 0x0b to 0x0e.
         */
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
         * left is 2131361792, exactly 0x7f0a0000 and the lowest view id, so its low 16 bits are
         * zero.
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
        /**
         * locale is 2131361819 (0x1b). ltr 0x18, rtl 0x19, inherit 0x1a, locale 0x1b, firstStrong
         * 0x1c and anyRtl 0x1d make one consecutive run.
         */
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
        /**
         * disabled 0x2c, normal 0x2d, alwaysScroll 0x2e, singleChoice 0x2f, multipleChoice 0x30
         * and multipleChoiceModal 0x31 are consecutive, so multipleChoice is 2131361840 =
         * 2131361792 + 48.
         */
        public static final int multipleChoice=2131361840;
        public static final int multipleChoiceModal=2131361841;
        public static final int multiple_item_dialog_content=2131362006;
        public static final int multiple_item_dialog_title=2131362003;
        public static final int my_bottom_tab_honor=2131362638;
        public static final int my_bottom_tab_product=2131362639;


		/**
		 * my_bottom_tab_honor (2131362638), my_bottom_tab_product (2131362639) and this entry
		 * (2131362640) are consecutive, so story is the highest of the three.
		 */
		public static final int my_bottom_tab_story = 2131362640;
		public static final int my_head_trade_ll = 2131362641;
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
		public static final int newNewsIndex = 2131361884;
		public static final int new_message_tv = 2131361892;
		public static final int newsContentTv = 2131361904;
		public static final int news_list = 2131362527;
		public static final int news_no_data_textview = 2131362804;
		public static final int next_time = 2131362216;
		public static final int nick_name_Text_View = 2131362297;
		/**
		 * yes is 2131361828 (0x24), no is one higher at 0x25, then animation 0x26, scrolling 0x27
		 * and all 0x28.
		 */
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
		/**
		 * order_count_reduce (2131362053) is two below order_count_plus (2131362055).
		 * order_create_et (2131362054) sits between them.
		 */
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
		 * platform_btn1 to platform_btn5 are consecutive: platform_btnN equals 2131362512 + N. For
		 * example platform_btn3 is 2131362515.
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
		public static final int rec_install1 = 2131362223;
		public static final int rec_install2 = 2131362229;
		public static final int rec_install3 = 2131362235;
		public static final int rec_install4 = 2131362241;
		public static final int receiver_label_text_view = 2131361922;
		public static final int receiver_name_text_view = 2131361938;
		public static final int receiver_phone_text_view = 2131361939;
		/**
		 * The recommend groups step by 6: recommend_lin1 is 2131362221, recommend_lin2 is
		 * 2131362227 and so on. Within one group the entries run lin, logo, rec_install, pro,
		 * status, recommend, in that value order.
		 */
		public static final int recommend1 = 2131362226;
		public static final int recommend2 = 2131362232;
		public static final int recommend3 = 2131362238;
		public static final int recommend4 = 2131362244;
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
		 * tab1 to tab5 are consecutive, so tabN equals 2131361871 + N. For example tab3 is
		 * 2131361874. The base value, 2131361871, is main_viewpager.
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
		 * View id 2131362704. Drawable.title is 2130837914, so the shared name does not mean a
		 * shared number.
		 */
		public static final int title = 2131362704;
		public static final int titleRightIv = 2131361886;
		public static final int title_bg_view = 2131361878;
		public static final int title_buyer_addr = 2131362042;
		public static final int title_buyer_name = 2131362041;
		/**
		 * View id 2131361877, distinct from LayoutRes.title_layout (0x7f0e0000). A call expecting
		 * a layout id given this value would get a view id.
		 */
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
		public static final int tv_head_image_widget = 2131362160;



        /**
         * After the break in the listing, the entries continue in name order from
         * tv_head_image_widget above, with no change of range.
         */
        public static final int tv_identity_content = 2131361954;
        public static final int tv_identity_nickname = 2131362162;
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
         * From here down to umeng_xp_ScrollView, the entries sharing one long name prefix span
         * 2131362689 to 2131362787. Their values interleave with name order, not follow it.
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
        public static final int umeng_xp_ScrollView = 2131362740;
        /**
         * update 2131362208, update_msg 2131362209, update_msg1 2131362210 and update_msg2
         * 2131362211 are consecutive. update_notification_progress* are far lower, from
         * 2131361957.
         */
        public static final int update = 2131362208;
        public static final int updateTimeTv = 2131362155;
        public static final int update_msg = 2131362209;
        public static final int update_msg1 = 2131362210;
        public static final int update_msg2 = 2131362211;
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
        public static final int viewEnd = 2131361827;
        public static final int viewStart = 2131361826;
        public static final int viewpager = 2131362102;
        public static final int viewstub_order_state = 2131362403;
        public static final int viewstub_with_account_bound = 2131362493;
        public static final int viewstub_without_account_bound = 2131362494;
        public static final int visible = 2131361797;
        public static final int vp_find = 2131362096;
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
         * The xlistview_ ids, 2131362825 to 2131362833, are separate from the listview_ ids of the
         * same suffixes, 2131362497 to 2131362505.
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
        /**
         * Last by name. Its value, 2131361828, is only 36 past the base, which shows how unrelated
         * name order and value order are in this class.
         */
        public static final int yes = 2131361828;
    }

    /**
     * Two dimension ids, 2131427328 and 2131427329, that is 0x7f0b0000 and 0x7f0b0001. Their upper
     * bits differ from the 0x7f06 of DimenRes.
     */
    public static final class DimenIds {
        public static final int default_underline_indicator_fade_delay = 2131427328;
        public static final int default_underline_indicator_fade_length = 2131427329;
    }

    /**
     * Layout ids from 2130903040 (0x7f030000) to 2130903284 (0x7f0300f4), 245 entries. Unlike most
     * classes here, name order and value order agree: each value is 2130903040 plus the entry's
     * place in the listing. For example activity_main, sixth at place 5, is 2130903045, and
     * zoom_animation_view at place 244 is 2130903284.
     */
    public static final class LayoutIds {
        public static final int about_activity = 2130903040;
        public static final int account_card_list_view_item = 2130903041;
        public static final int account_manager_activity = 2130903042;
        public static final int account_manager_head_layout = 2130903043;
        public static final int activity_login_layout = 2130903044;
        /**
         * Place 5 in the listing, so 2130903040 + 5. A new name sorted into the middle would break
         * this pattern unless the later values moved as well.
         */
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
        /**
         * Place 89, so 2130903040 + 89 = 2130903129. The hot_* layouts around it follow the same
         * rule.
         */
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
        /**
         * Place 189, value 2130903229. The tab_ layouts from tab_dynamic_layout (2130903224) to
         * tab_trade_layout (2130903234) are consecutive.
         */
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
        /**
         * Last and highest layout id, 0xf4 = 244 past the base, which with place 0 at
         * about_activity gives 245 entries.
         */
        public static final int zoom_animation_view = 2130903284;
    }

    /**
     * One style id, 2131558400 = 0x7f0d0000. The lower-case style class below holds the rest under
     * 0x7f080000, so the two style classes use different upper bits.
     */
    public static final class StyleIds {
        public static final int main = 2131558400;
    }

	/**
	 * Two ids, 0x7f050000 and 0x7f050001. They are listed with the higher value first and not in
	 * name order, so sendmassage, the lower value, comes second.
	 */
	public static final class RawResources {
		public static final int shake_sound = 0x7f050001;
		public static final int sendmassage = 0x7f050000;
	}
	/**
	 * String ids from 0x7f070000 up to 0x7f07029e. The first part, through shield_fail, is written
	 * in hex; the rest, from shield_success, is in decimal but uses the same range. Subtract
	 * 2131165184 (0x7f070000) from a decimal value to compare it with the hex ones. Entries are in
	 * name order throughout both parts.
	 */
	public static final class StringResources {
		/**
		 * 0x171 past the base. about_app_qq_group is 0x173 and app_copyright 0x175, so related
		 * names are not always next to each other in value.
		 */
		public static final int about_app = 0x7f070171;
		public static final int about_app_qq_group = 0x7f070173;
		public static final int account = 0x7f070057;
		public static final int account_balance = 0x7f070227;
		public static final int account_manager = 0x7f0701d3;
		public static final int account_turnover = 0x7f07022f;
		/**
		 * 0x7f070001. ViewIds.action_settings is 2131362835, so this name stands for two different
		 * ids.
		 */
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
		/**
		 * animation_add_one is 0x262. Its value is high because values do not follow the alphabet.
		 */
		public static final int animation_add_one = 0x7f070262;
		public static final int app_back = 0x7f07002c;
		public static final int app_cancel = 0x7f07002d;
		public static final int app_copyright = 0x7f070175;
		public static final int app_description = 0x7f070174;
		public static final int app_edit = 0x7f070031;
		public static final int app_exit_tip = 0x7f070028;
		public static final int app_loading = 0x7f070011;
		public static final int app_modify = 0x7f070012;
		/**
		 * app_name is 0x7f070000, the lowest string id, with all low 16 bits zero.
		 */
		public static final int app_name = 0x7f070000;
		public static final int app_no = 0x7f07002a;
		public static final int app_ok = 0x7f07002b;
		public static final int app_revoke = 0x7f07002e;
		/**
		 * app_yes 0x29, app_no 0x2a and app_ok 0x2b, then app_back 0x2c and app_cancel 0x2d. The
		 * listing order comes only from sorting names.
		 */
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
		/**
		 * The chat_ entries from chat_btn_send 0x21 to chat_caution_btn 0x27 are consecutive,
		 * while chat_tab_title is 0x221 and chat_title 0x30.
		 */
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
		/**
		 * hello_world is 0x02, so it sits between app_name (0x00) and action_settings (0x01) above
		 * and confirm_title (0x03) below in value order.
		 */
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
		 * label_1 to label_8 are consecutive, so label_N equals 0x7f07010a + N. For example
		 * label_5 is 0x7f07010f.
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
		/**
		 * The listview_ hints, in value order, are header normal 0x50, just_now 0x51, ready 0x52,
		 * loading 0x53, last_time 0x54, footer normal 0x55, footer ready 0x56. The xlistview_
		 * strings at the end of the class repeat this pattern without just_now.
		 */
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
		/**
		 * The order_action_ entries, in value order, are pay_deposit 0x1fa, clear_balance 0x1fb,
		 * pay_balance 0x1fc, deliver 0x1fd, receipt 0x1fe, comment 0x1ff, ask_return 0x200,
		 * logistics 0x201. They follow directly after order_state_unkonwn at 0x1f9.
		 */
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
		 * The order_state_ values run 0x1ed to 0x1f9 in a different order from the names: started
		 * 0x1ed, final_paid 0x1ee, shipped 0x1ef, confirmed 0x1f0, finished 0x1f1, on_cancel
		 * 0x1f2, canceled 0x1f3, closed 0x1f4, on_return 0x1f5, return_ok 0x1f6, return_shipped
		 * 0x1f7, intervening 0x1f8, unkonwn 0x1f9. The misspelled last name must be used as
		 * written.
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
		/**
		 * The four ptr_ strings are 0x23a pull, 0x23b release, 0x23c refreshing and 0x23d
		 * last_updated, while the pull_to_refresh_ labels further down are 0x263 to 0x266.
		 */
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
		 * The response_error_ strings span 0x37 (token_invalid) to 0x4a (user_blocked). The
		 * server_ strings continue at 0x4b to 0x4f.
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
		public static final int response_error_user_block = 0x7f070049;
		public static final int response_error_user_blocked = 0x7f07004a;
		public static final int response_error_user_not_exist = 0x7f070041;
		public static final int response_error_user_registered = 0x7f07003a;
		public static final int response_error_verification_code_empty = 0x7f07003b;
		public static final int response_error_verification_code_error = 0x7f07003c;
		public static final int response_error_verification_code_expired = 0x7f07003d;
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
		 * server_erro is 0x4b. server_timeout 0x4c, server_no_internet 0x4d, server_other_error
		 * 0x4e and server_parse_error 0x4f follow in that value order.
		 */
		public static final int server_erro = 0x7f07004b;
		public static final int server_no_internet = 0x7f07004d;
		public static final int server_other_error = 0x7f07004e;
		public static final int server_parse_error = 0x7f07004f;
		public static final int server_timeout = 0x7f07004c;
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
		public static final int share_to_wechat = 0x7f070156;
		public static final int share_to_weixin = 0x7f070157;
		/**
		 * The shield_ strings from shield_by_user (0x121) to shield_the_user (0x12a) span two
		 * notations. Those above the break are in hex; shield_success, shield_text,
		 * shield_the_user and shielded_dialog_prompt below it are in decimal.
		 */
		public static final int shield_by_user = 0x7f070121;
		public static final int shield_cancel_fail = 0x7f070127;
		public static final int shield_cancel_success = 0x7f070126;
		public static final int shield_cancel_text = 0x7f070125;
		public static final int shield_dialog_prompt = 0x7f070123;
		/**
		 * Last hex string, 0x129. The decimal entry after the break, shield_success, is
		 * 2131165480, that is 0x128, one below this value.
		 */
		public static final int shield_fail = 0x7f070129;


        /**
         * 2131165480 - 2131165184 = 296 = 0x128. Name order puts it after shield_fail even though
         * its value is lower.
         */
        public static final int shield_success = 2131165480;
        /**
         * 2131165476 - 2131165184 = 292 = 0x124, between shield_dialog_prompt (0x123) and
         * shield_cancel_text (0x125) in the hex part.
         */
        public static final int shield_text = 2131165476;
        public static final int shield_the_user = 2131165482;
        /**
         * 2131165474 is 0x122, one below shield_dialog_prompt (0x123), so the two prompt strings
         * sit side by side in value though far apart in the listing.
         */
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
        /**
         * tab_story 2131165750, tab_product 2131165751, tab_dynamic 2131165752 and tab_my
         * 2131165753 are consecutive in that value order.
         */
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
        /**
         * The eleven text_novice_task_ strings run 2131165781 to 2131165791. In value order, the
         * overall title comes first, then the overall desc, then for each task its name, title and
         * desc: for example one is 2131165783, one_title 2131165784 and one_desc 2131165785.
         */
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
        /**
         * The entries sharing one long prefix from here down run from 2131165799 (0x267) up to
         * 2131165853 (0x29d). The hex com_facebook_loading entry above, at 0x29e, is one past the
         * highest of them.
         */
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
        /**
         * 2131165853 is the highest decimal string id, 0x29d past the base.
         */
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
        /**
         * The xlistview_ strings are 2131165758 to 2131165763, that is 0x23e to 0x243: header
         * normal, ready, loading and last_time, then footer normal and ready. They are separate
         * ids from the listview_ strings at 0x50 to 0x56.
         */
        public static final int xlistview_footer_hint_normal = 2131165762;
        public static final int xlistview_footer_hint_ready = 2131165763;
        public static final int xlistview_header_hint_loading = 2131165760;
        public static final int xlistview_header_hint_normal = 2131165758;
        public static final int xlistview_header_hint_ready = 2131165759;
        public static final int xlistview_header_last_time = 2131165761;
    }

    /**
     * Style ids from 2131230720 (0x7f080000) to 2131230789 (0x7f080045), 70 entries in name order.
     * StyleIds.main uses the different upper bits 0x7f0d. The lower-case class name is part of how
     * it is referenced: ResourceIds.style.AppTheme.
     */
    public static final class style {
        public static final int AlertDialog = 2131230722;
        /**
         * AppBaseTheme is 2131230720, the lowest style id. AppTheme is one above it and
         * AlertDialog two above, although AlertDialog is listed first.
         */
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int CustomDialog = 2131230737;
        public static final int DialogAnimation = 2131230758;
        public static final int Dialog_Fullscreen = 2131230734;
        public static final int LbDialgButton = 2131230738;
        public static final int LbRedButton = 2131230739;
        public static final int LightTheme = 2131230736;
        public static final int Notitle_Fullscreen = 2131230735;
        /**
         * Text is 2131230740 (0x14). Text_Large 0x15, Text_Medium 0x16, Text_Small 0x17 and
         * Text_Micro 0x18 follow, so Micro is highest although name order lists it before Small.
         */
        public static final int Text = 2131230740;
        public static final int TextAppearance_TabPageIndicator = 2131230788;
        public static final int Text_Large = 2131230741;
        public static final int Text_Medium = 2131230742;
        public static final int Text_Micro = 2131230744;
        public static final int Text_Small = 2131230743;
        /**
         * The page-indicator styles are Theme_PageIndicatorDefaults 0x41, Widget 0x42,
         * Widget_TabPageIndicator 0x43, TextAppearance_TabPageIndicator 0x44 and
         * Widget_IconPageIndicator 0x45, the top of the range.
         */
        public static final int Theme_PageIndicatorDefaults = 2131230785;
        public static final int Theme_UMDefault = 2131230781;
        public static final int Theme_UMDialog = 2131230753;
        /**
         * TitleText is 0x19 and its variants are Large 0x1a, Medium 0x1b, Small 0x1c and Micro
         * 0x1d, the same pattern as Text five slots lower.
         */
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
        /**
         * The ptr_ styles, in value order, are headerContainer 0x03, header 0x04, arrow 0x05,
         * spinner 0x06, textwrapper 0x07, text 0x08 and last_updated 0x09.
         */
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
     * Pairs each int[] group of attribute ids with index constants. The array named X holds a run
     * of consecutive AttrRes values in rising order, and X_name is where AttrRes.name sits in X,
     * that is its value minus X[0]. The arrays together cover 0x7f010000 to 0x7f01000d, 0x7f010012
     * to 0x7f01001d, 0x7f010020 to 0x7f010023 and 0x7f010024 to 0x7f010080 without overlap.
     * Changing an attribute value means changing the array element and keeping its index valid.
     */
    public static final class styleable {
        /**
         * The AbsListView indices run 0 to 10 over AttrRes values 0x71 to 0x7b. For example
         * cacheColorHint, 0x77, is 6, and AbsListView[6] is 2130772087, the decimal form of
         * 0x7f010077.
         */
        public static final int AbsListView_cacheColorHint = 6;
        public static final int AbsListView_choiceMode = 9;
        public static final int AbsListView_drawSelectorOnTop = 1;
        public static final int AbsListView_fastScrollAlwaysVisible = 10;
        public static final int AbsListView_fastScrollEnabled = 7;
        /**
         * listSelector, at 0x71, is the lowest value in its run, so its index is 0 and
         * AbsListView[0] is 2130772081, that is 0x7f010071.
         */
        public static final int AbsListView_listSelector = 0;
        public static final int AbsListView_scrollingCache = 3;
        public static final int AbsListView_smoothScrollbar = 8;
        public static final int AbsListView_stackFromBottom = 2;
        public static final int AbsListView_textFilterEnabled = 4;
        public static final int AbsListView_transcriptMode = 5;
        /**
         * innerColor (0x18) is element 0 and outerColor (0x19) is element 1 of the two-element
         * CircleLinearLayout array.
         */
        public static final int CircleLinearLayout_innerColor = 0;
        public static final int CircleLinearLayout_outerColor = 1;
        /**
         * The four indices follow attribute value order, not name order: ErrorDefaultIcon (0x1a)
         * is 0, ErrorDefaultBackgroundAbove (0x1b) is 1, ErrorDefaultBackground (0x1c) is 2 and
         * ErrorTextColor (0x1d) is 3.
         */
        public static final int EditTextWithCustomError_ErrorDefaultBackground = 2;
        public static final int EditTextWithCustomError_ErrorDefaultBackgroundAbove = 1;
        public static final int EditTextWithCustomError_ErrorDefaultIcon = 0;
        public static final int EditTextWithCustomError_ErrorTextColor = 3;
        /**
         * dividerHeight 0x7c is 0, headerDividersEnabled 0x7d is 1, footerDividersEnabled 0x7e is
         * 2, overScrollHeader 0x7f is 3 and overScrollFooter 0x80 is 4.
         */
        public static final int ListView_dividerHeight = 0;
        public static final int ListView_footerDividersEnabled = 2;
        public static final int ListView_headerDividersEnabled = 1;
        public static final int ListView_overScrollFooter = 4;
        public static final int ListView_overScrollHeader = 3;
        /**
         * The six indices follow values 0x12 to 0x17, which is why Title (0x15) is 3 and Tab
         * (0x16) is 4 although Tab sorts first by name.
         */
        public static final int PagerIndicatorPanel_vpiCirclePageIndicatorStyle = 0;
        public static final int PagerIndicatorPanel_vpiIconPageIndicatorStyle = 1;
        public static final int PagerIndicatorPanel_vpiLinePageIndicatorStyle = 2;
        public static final int PagerIndicatorPanel_vpiTabPageIndicatorStyle = 4;
        public static final int PagerIndicatorPanel_vpiTitlePageIndicatorStyle = 3;
        public static final int PagerIndicatorPanel_vpiUnderlinePageIndicatorStyle = 5;
        /**
         * The four column indices map to values 0x20 to 0x23: ColumnNumber 0,
         * LandscapeColumnNumber 1, PaddingLeft 2, PaddingRight 3.
         */
        public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
        public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
        public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
        public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
        /**
         * The SlidingMenu array starts at 0x7f010000, so each index here equals the low byte of
         * the AttrRes value. For example fadeDegree is 0x7f01000b, giving 11.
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
        /**
         * The ViewGroup array starts at 0x67 (animateLayoutChanges, index 0) and ends at 0x70
         * (splitMotionEvents, index 9). For example descendantFocusability, 0x6f, is 8.
         */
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
         * The View indices run 0 to 66 over AttrRes values 0x24 to 0x66, so each one equals the
         * attribute value minus 0x7f010024. For example accessibilityFocusable is 0x66 - 0x24 = 66
         * and visibility is 0x31 - 0x24 = 13.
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
        /**
         * id is 0 because its attribute value, 0x7f010024, opens the View run.
         */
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
        /**
         * padding is 4 (0x28 - 0x24). The side paddings follow their own values, not the names:
         * Left 5, Top 6, Right 7, Bottom 8, Start 9, End 10.
         */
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
        /**
         * The scrollbar indices 15 to 27 come from values 0x33 to 0x3f: scrollbars 15,
         * scrollbarStyle 16, then isScrollContainer 17 and fadeScrollbars 18 inside the same run,
         * up to the two AlwaysDraw tracks at 26 and 27.
         */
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
        /**
         * verticalScrollbarPosition, 0x60, gives 60. It lies between scaleY (59) and layerType
         * (61), although the listing puts it near the end.
         */
        public static final int View_verticalScrollbarPosition = 60;
        public static final int View_visibility = 13;
        /**
         * Eleven consecutive attribute ids, 2130772081 to 2130772091, that is 0x7f010071 to
         * 0x7f01007b. The position of each element is the value of the matching AbsListView_
         * constant above.
         */
        public static final int[] AbsListView = {
            2130772081, 2130772082, 2130772083, 2130772084,
            2130772085, 2130772086, 2130772087, 2130772088,
            2130772089, 2130772090, 2130772091
        };
        /**
         * 2130771992 and 2130771993 are 0x7f010018 and 0x7f010019, innerColor and outerColor.
         */
        public static final int[] CircleLinearLayout = {
            2130771992, 2130771993
        };
        /**
         * 2130771994 to 2130771997 are 0x7f01001a to 0x7f01001d. Element 0 is ErrorDefaultIcon,
         * which is why EditTextWithCustomError_ErrorDefaultIcon is 0.
         */
        public static final int[] EditTextWithCustomError = {
            2130771994, 2130771995, 2130771996, 2130771997
        };
        /**
         * 2130772092 to 2130772096 are 0x7f01007c to 0x7f010080. They start one above the last
         * AbsListView element, 0x7f01007b.
         */
        public static final int[] ListView = {
            2130772092, 2130772093, 2130772094, 2130772095,
            2130772096
        };
        /**
         * 2130771986 to 2130771991 are 0x7f010012 to 0x7f010017, the six vpi style attributes in
         * value order.
         */
        public static final int[] PagerIndicatorPanel = {
            2130771986, 2130771987, 2130771988, 2130771989,
            2130771990, 2130771991
        };
        /**
         * 2130772000 to 2130772003 are 0x7f010020 to 0x7f010023, the four column attributes. They
         * end one below the first View element, 0x7f010024.
         */
        public static final int[] PinterestLikeAdapterView = {
            2130772000, 2130772001, 2130772002, 2130772003
        };
        /**
         * Fourteen elements, 2130771968 to 2130771981, that is 0x7f010000 to 0x7f01000d. Since the
         * first is exactly 0x7f010000, an element's position equals its low byte.
         */
        public static final int[] SlidingMenu = {
            2130771968, 2130771969, 2130771970, 2130771971,
            2130771972, 2130771973, 2130771974, 2130771975,
            2130771976, 2130771977, 2130771978, 2130771979,
            2130771980, 2130771981
        };
        /**
         * Sixty-seven elements, 2130772004 (0x7f010024) to 2130772070 (0x7f010066), rising by one.
         * For example View[50] is 2130772054, the decimal form of 0x7f010056, which is
         * AttrRes.alpha.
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
         * Ten elements, 2130772071 to 2130772080, that is 0x7f010067 to 0x7f010070. The run sits
         * between the end of View (0x66) and the start of AbsListView (0x71), so these four arrays
         * cover 0x24 to 0x80 with no gap.
         */
        public static final int[] ViewGroup = {
            2130772071, 2130772072, 2130772073, 2130772074,
            2130772075, 2130772076, 2130772077, 2130772078,
            2130772079, 2130772080
        };
    }
}
