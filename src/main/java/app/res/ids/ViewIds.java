package app.res.ids;

/**
 * Holds int view ids. All share the upper half 0x7F09 and differ only in the low 16 bits, from
 * 0x0003 (BOTTOM_END) to 0x0812 (zero_corner_chip). Fields are listed in ASCII order of their
 * names, with upper-case names first and '_' sorting after letters, and the values rise in that
 * same order. No two fields share a value. Fields set by a constant initializer are compile-time
 * constants. The compiler copies their numbers into every class that reads them, so changing one
 * here reaches other classes only when they are recompiled too. Such constants may be used as
 * switch case labels, and reading them never runs class initialization. The fields set in the
 * static block are not constants. They are read from this class at run time, they cannot appear as
 * case labels, and the first read of any of them initializes ViewIds.
 */
public final class ViewIds {

    // aapt resource value: 0x7F090003
    public static final int BOTTOM_END = 0x7F090003;

    // aapt resource value: 0x7F090004
    public static final int BOTTOM_START = 0x7F090004;

    // aapt resource value: 0x7F090009
    public static final int NO_DEBUG = 0x7F090009;

    // aapt resource value: 0x7F09000C
    public static final int SHOW_ALL = 0x7F09000C;

    // aapt resource value: 0x7F09000D
    public static final int SHOW_PATH = 0x7F09000D;

    // aapt resource value: 0x7F09000E
    public static final int SHOW_PROGRESS = 0x7F09000E;

    // aapt resource value: 0x7F090011
    public static final int TOP_END = 0x7F090011;

    // aapt resource value: 0x7F090012
    public static final int TOP_START = 0x7F090012;

    // aapt resource value: 0x7F090016
    public static final int accelerate = 0x7F090016;

    // aapt resource value: 0x7F090017
    public static final int accessibility_action_clickable_span = 0x7F090017;

    // aapt resource value: 0x7F090018
    public static final int accessibility_custom_action_0 = 0x7F090018;

    // aapt resource value: 0x7F090019
    public static final int accessibility_custom_action_1 = 0x7F090019;

    // aapt resource value: 0x7F09001A
    public static final int accessibility_custom_action_10 = 0x7F09001A;

    // aapt resource value: 0x7F09001B
    public static final int accessibility_custom_action_11 = 0x7F09001B;

    // aapt resource value: 0x7F09001C
    public static final int accessibility_custom_action_12 = 0x7F09001C;

    // aapt resource value: 0x7F09001D
    public static final int accessibility_custom_action_13 = 0x7F09001D;

    // aapt resource value: 0x7F09001E
    public static final int accessibility_custom_action_14 = 0x7F09001E;

    // aapt resource value: 0x7F09001F
    public static final int accessibility_custom_action_15 = 0x7F09001F;

    // aapt resource value: 0x7F090020
    public static final int accessibility_custom_action_16 = 0x7F090020;

    // aapt resource value: 0x7F090021
    public static final int accessibility_custom_action_17 = 0x7F090021;

    // aapt resource value: 0x7F090022
    public static final int accessibility_custom_action_18 = 0x7F090022;

    // aapt resource value: 0x7F090023
    public static final int accessibility_custom_action_19 = 0x7F090023;

    // aapt resource value: 0x7F090024
    public static final int accessibility_custom_action_2 = 0x7F090024;

    // aapt resource value: 0x7F090025
    public static final int accessibility_custom_action_20 = 0x7F090025;

    // aapt resource value: 0x7F090026
    public static final int accessibility_custom_action_21 = 0x7F090026;

    // aapt resource value: 0x7F090027
    public static final int accessibility_custom_action_22 = 0x7F090027;

    // aapt resource value: 0x7F090028
    public static final int accessibility_custom_action_23 = 0x7F090028;

    // aapt resource value: 0x7F090029
    public static final int accessibility_custom_action_24 = 0x7F090029;

    // aapt resource value: 0x7F09002A
    public static final int accessibility_custom_action_25 = 0x7F09002A;

    // aapt resource value: 0x7F09002B
    public static final int accessibility_custom_action_26 = 0x7F09002B;

    // aapt resource value: 0x7F09002C
    public static final int accessibility_custom_action_27 = 0x7F09002C;

    // aapt resource value: 0x7F09002D
    public static final int accessibility_custom_action_28 = 0x7F09002D;

    // aapt resource value: 0x7F09002E
    public static final int accessibility_custom_action_29 = 0x7F09002E;

    // aapt resource value: 0x7F09002F
    public static final int accessibility_custom_action_3 = 0x7F09002F;

    // aapt resource value: 0x7F090030
    public static final int accessibility_custom_action_30 = 0x7F090030;

    // aapt resource value: 0x7F090031
    public static final int accessibility_custom_action_31 = 0x7F090031;

    // aapt resource value: 0x7F090032
    public static final int accessibility_custom_action_4 = 0x7F090032;

    // aapt resource value: 0x7F090033
    public static final int accessibility_custom_action_5 = 0x7F090033;

    // aapt resource value: 0x7F090034
    public static final int accessibility_custom_action_6 = 0x7F090034;

    // aapt resource value: 0x7F090035
    public static final int accessibility_custom_action_7 = 0x7F090035;

    // aapt resource value: 0x7F090036
    public static final int accessibility_custom_action_8 = 0x7F090036;

    // aapt resource value: 0x7F090037
    public static final int accessibility_custom_action_9 = 0x7F090037;

    // aapt resource value: 0x7F09003A
    public static final int action_bar = 0x7F09003A;

    // aapt resource value: 0x7F09003B
    public static final int action_bar_activity_content = 0x7F09003B;

    // aapt resource value: 0x7F09003C
    public static final int action_bar_container = 0x7F09003C;

    // aapt resource value: 0x7F09003D
    public static final int action_bar_root = 0x7F09003D;

    // aapt resource value: 0x7F09003E
    public static final int action_bar_spinner = 0x7F09003E;

    // aapt resource value: 0x7F09003F
    public static final int action_bar_subtitle = 0x7F09003F;

    // aapt resource value: 0x7F090040
    public static final int action_bar_title = 0x7F090040;

    // aapt resource value: 0x7F090041
    public static final int action_container = 0x7F090041;

    // aapt resource value: 0x7F090042
    public static final int action_context_bar = 0x7F090042;

    // aapt resource value: 0x7F090043
    public static final int action_divider = 0x7F090043;

    // aapt resource value: 0x7F090044
    public static final int action_image = 0x7F090044;

    // aapt resource value: 0x7F090045
    public static final int action_menu_divider = 0x7F090045;

    // aapt resource value: 0x7F090046
    public static final int action_menu_presenter = 0x7F090046;

    // aapt resource value: 0x7F090047
    public static final int action_mode_bar = 0x7F090047;

    // aapt resource value: 0x7F090048
    public static final int action_mode_bar_stub = 0x7F090048;

    // aapt resource value: 0x7F090049
    public static final int action_mode_close_button = 0x7F090049;

    // aapt resource value: 0x7F09004A
    public static final int action_text = 0x7F09004A;

    // aapt resource value: 0x7F09004B
    public static final int actions = 0x7F09004B;

    // aapt resource value: 0x7F09004C
    public static final int activity_chooser_view_content = 0x7F09004C;

    // aapt resource value: 0x7F09004E
    public static final int add = 0x7F09004E;

    // aapt resource value: 0x7F09005A
    public static final int alertTitle = 0x7F09005A;

    // aapt resource value: 0x7F09005B
    public static final int aligned = 0x7F09005B;

    // aapt resource value: 0x7F090060
    public static final int animateToEnd = 0x7F090060;

    // aapt resource value: 0x7F090061
    public static final int animateToStart = 0x7F090061;

    // aapt resource value: 0x7F090067
    public static final int arc = 0x7F090067;

    // aapt resource value: 0x7F090078
    public static final int asConfigured = 0x7F090078;

    // aapt resource value: 0x7F090079
    public static final int async = 0x7F090079;

    // aapt resource value: 0x7F09007A
    public static final int auto = 0x7F09007A;

    // aapt resource value: 0x7F09007B
    public static final int autoComplete = 0x7F09007B;

    // aapt resource value: 0x7F09007C
    public static final int autoCompleteToEnd = 0x7F09007C;

    // aapt resource value: 0x7F09007D
    public static final int autoCompleteToStart = 0x7F09007D;

    // aapt resource value: 0x7F090089
    public static final int awesome_tips_loading = 0x7F090089;

    // aapt resource value: 0x7F09008A
    public static final int awesome_tips_message = 0x7F09008A;

    // aapt resource value: 0x7F090090
    public static final int barrier = 0x7F090090;

    // aapt resource value: 0x7F090091
    public static final int baseline = 0x7F090091;

    // aapt resource value: 0x7F09009B
    public static final int blocking = 0x7F09009B;

    // aapt resource value: 0x7F09009F
    public static final int bottom = 0x7F09009F;

    // aapt resource value: 0x7F0900A0
    public static final int bottom_bar;

    // aapt resource value: 0x7F0900A6
    public static final int bounce = 0x7F0900A6;

    // aapt resource value: 0x7F0900C2
    public static final int buttonPanel = 0x7F0900C2;

    // aapt resource value: 0x7F0900EE
    public static final int cancel_button = 0x7F0900EE;

    // aapt resource value: 0x7F0900F3
    public static final int card_title_head = 0x7F0900F3;

    // aapt resource value: 0x7F0900F6
    public static final int card_title_more = 0x7F0900F6;

    // aapt resource value: 0x7F0900F7
    public static final int card_title_more_icon = 0x7F0900F7;

    // aapt resource value: 0x7F0900F8
    public static final int card_title_root = 0x7F0900F8;

    // aapt resource value: 0x7F0900F9
    public static final int card_title_text = 0x7F0900F9;

    // aapt resource value: 0x7F0900FF
    public static final int center = 0x7F0900FF;

    // aapt resource value: 0x7F090105
    public static final int chain = 0x7F090105;

    // aapt resource value: 0x7F090108
    public static final int checkBox_toolbar_folder_switch;

    // aapt resource value: 0x7F09010C
    public static final int checkbox = 0x7F09010C;

    // aapt resource value: 0x7F09010D
    public static final int checked = 0x7F09010D;

    // aapt resource value: 0x7F09010E
    public static final int chip = 0x7F09010E;

    // aapt resource value: 0x7F09010F
    public static final int chip1 = 0x7F09010F;

    // aapt resource value: 0x7F090110
    public static final int chip2 = 0x7F090110;

    // aapt resource value: 0x7F090111
    public static final int chip3 = 0x7F090111;

    // aapt resource value: 0x7F090112
    public static final int chip_group = 0x7F090112;

    // aapt resource value: 0x7F090113
    public static final int chronometer = 0x7F090113;

    // aapt resource value: 0x7F090114
    public static final int circle = 0x7F090114;

    // aapt resource value: 0x7F090115
    public static final int circle_center = 0x7F090115;

    // aapt resource value: 0x7F09011A
    public static final int clear_text = 0x7F09011A;

    // aapt resource value: 0x7F09011D
    public static final int clockwise = 0x7F09011D;

    // aapt resource value: 0x7F090129
    public static final int common_title_bar_img_back = 0x7F090129;

    // aapt resource value: 0x7F09012A
    public static final int common_title_bar_img_more = 0x7F09012A;

    // aapt resource value: 0x7F09012B
    public static final int common_title_bar_img_more2 = 0x7F09012B;

    // aapt resource value: 0x7F09012C
    public static final int common_title_bar_text_more = 0x7F09012C;

    // aapt resource value: 0x7F09012D
    public static final int common_title_bar_txt_title = 0x7F09012D;

    // aapt resource value: 0x7F090136
    public static final int confirm_button = 0x7F090136;

    // aapt resource value: 0x7F090137
    public static final int container = 0x7F090137;

    // aapt resource value: 0x7F090139
    public static final int content = 0x7F090139;

    // aapt resource value: 0x7F09013A
    public static final int contentPanel = 0x7F09013A;

    // aapt resource value: 0x7F09013E
    public static final int contiguous = 0x7F09013E;

    // aapt resource value: 0x7F090147
    public static final int coordinator = 0x7F090147;

    // aapt resource value: 0x7F090148
    public static final int cos = 0x7F090148;

    // aapt resource value: 0x7F090149
    public static final int counterclockwise = 0x7F090149;

    // aapt resource value: 0x7F09014F
    public static final int custom = 0x7F09014F;

    // aapt resource value: 0x7F090150
    public static final int customPanel = 0x7F090150;

    // aapt resource value: 0x7F090154
    public static final int cut = 0x7F090154;

    // aapt resource value: 0x7F09015B
    public static final int dataBinding = 0x7F09015B;

    // aapt resource value: 0x7F09015C
    public static final int date_picker_actions = 0x7F09015C;

    // aapt resource value: 0x7F09015D
    public static final int decelerate = 0x7F09015D;

    // aapt resource value: 0x7F09015E
    public static final int decelerateAndComplete = 0x7F09015E;

    // aapt resource value: 0x7F09015F
    public static final int decor_content_parent = 0x7F09015F;

    // aapt resource value: 0x7F090160
    public static final int default_activity_button = 0x7F090160;

    // aapt resource value: 0x7F090162
    public static final int deltaRelative = 0x7F090162;

    // aapt resource value: 0x7F090166
    public static final int design_bottom_sheet = 0x7F090166;

    // aapt resource value: 0x7F090167
    public static final int design_menu_item_action_area = 0x7F090167;

    // aapt resource value: 0x7F090168
    public static final int design_menu_item_action_area_stub = 0x7F090168;

    // aapt resource value: 0x7F090169
    public static final int design_menu_item_text = 0x7F090169;

    // aapt resource value: 0x7F09016A
    public static final int design_navigation_view = 0x7F09016A;

    // aapt resource value: 0x7F09016C
    public static final int dialog_button = 0x7F09016C;

    // aapt resource value: 0x7F090176
    public static final int disjoint = 0x7F090176;

    // aapt resource value: 0x7F090178
    public static final int dlg_action_close = 0x7F090178;

    // aapt resource value: 0x7F090179
    public static final int dlg_action_negative = 0x7F090179;

    // aapt resource value: 0x7F09017A
    public static final int dlg_action_neutral = 0x7F09017A;

    // aapt resource value: 0x7F09017B
    public static final int dlg_action_positive = 0x7F09017B;

    // aapt resource value: 0x7F09017C
    public static final int dlg_actions = 0x7F09017C;

    // aapt resource value: 0x7F09017D
    public static final int dlg_bs_cancel = 0x7F09017D;

    // aapt resource value: 0x7F09017E
    public static final int dlg_bs_cancel_divider = 0x7F09017E;

    // aapt resource value: 0x7F09017F
    public static final int dlg_bs_content = 0x7F09017F;

    // aapt resource value: 0x7F090180
    public static final int dlg_bs_item_grid_image = 0x7F090180;

    // aapt resource value: 0x7F090181
    public static final int dlg_bs_item_grid_text = 0x7F090181;

    // aapt resource value: 0x7F090182
    public static final int dlg_bs_item_text = 0x7F090182;

    // aapt resource value: 0x7F090183
    public static final int dlg_bs_title = 0x7F090183;

    // aapt resource value: 0x7F090184
    public static final int dlg_bs_title_divider = 0x7F090184;

    // aapt resource value: 0x7F090185
    public static final int dlg_content = 0x7F090185;

    // aapt resource value: 0x7F090186
    public static final int dlg_content_message = 0x7F090186;

    // aapt resource value: 0x7F090187
    public static final int dlg_input_edt = 0x7F090187;

    // aapt resource value: 0x7F090188
    public static final int dlg_tips_content = 0x7F090188;

    // aapt resource value: 0x7F090189
    public static final int dlg_tips_loading = 0x7F090189;

    // aapt resource value: 0x7F09018A
    public static final int dlg_tips_message = 0x7F09018A;

    // aapt resource value: 0x7F09018B
    public static final int dlg_title = 0x7F09018B;

    // aapt resource value: 0x7F0901A1
    public static final int down_arrow = 0x7F0901A1;

    // aapt resource value: 0x7F0901A3
    public static final int dragDown = 0x7F0901A3;

    // aapt resource value: 0x7F0901A4
    public static final int dragEnd = 0x7F0901A4;

    // aapt resource value: 0x7F0901A5
    public static final int dragLeft = 0x7F0901A5;

    // aapt resource value: 0x7F0901A6
    public static final int dragRight = 0x7F0901A6;

    // aapt resource value: 0x7F0901A7
    public static final int dragStart = 0x7F0901A7;

    // aapt resource value: 0x7F0901A8
    public static final int dragUp = 0x7F0901A8;

    // aapt resource value: 0x7F0901AA
    public static final int dropdown_menu = 0x7F0901AA;

    // aapt resource value: 0x7F0901AB
    public static final int easeIn = 0x7F0901AB;

    // aapt resource value: 0x7F0901AC
    public static final int easeInOut = 0x7F0901AC;

    // aapt resource value: 0x7F0901AD
    public static final int easeOut = 0x7F0901AD;

    // aapt resource value: 0x7F0901AF
    public static final int edit_query = 0x7F0901AF;

    // aapt resource value: 0x7F0901B3
    public static final int elastic = 0x7F0901B3;

    // aapt resource value: 0x7F0901B4
    public static final int emptyText;

    // aapt resource value: 0x7F0901B5
    public static final int empty_container = 0x7F0901B5;

    // aapt resource value: 0x7F0901B6
    public static final int empty_logo = 0x7F0901B6;

    // aapt resource value: 0x7F0901B9
    public static final int end = 0x7F0901B9;

    // aapt resource value: 0x7F0901BA
    public static final int endToStart = 0x7F0901BA;

    // aapt resource value: 0x7F0901CF
    public static final int expand_activities_button = 0x7F0901CF;

    // aapt resource value: 0x7F0901D0
    public static final int expanded_menu = 0x7F0901D0;

    // aapt resource value: 0x7F0901D1
    public static final int fade = 0x7F0901D1;

    // aapt resource value: 0x7F0901E4
    public static final int fill = 0x7F0901E4;

    // aapt resource value: 0x7F0901E7
    public static final int filled = 0x7F0901E7;

    // aapt resource value: 0x7F0901F1
    public static final int fixed = 0x7F0901F1;

    // aapt resource value: 0x7F0901F8
    public static final int flip = 0x7F0901F8;

    // aapt resource value: 0x7F0901FA
    public static final int floating = 0x7F0901FA;

    // aapt resource value: 0x7F0901FB
    public static final int folder_sheet_recyclerview;

    // aapt resource value: 0x7F0901FD
    public static final int forever = 0x7F0901FD;

    // aapt resource value: 0x7F090200
    public static final int fragmentContainer;

    // aapt resource value: 0x7F090201
    public static final int fragment_container_view_tag = 0x7F090201;

    // aapt resource value: 0x7F09020E
    public static final int ghost_view = 0x7F09020E;

    // aapt resource value: 0x7F09020F
    public static final int ghost_view_holder = 0x7F09020F;

    // aapt resource value: 0x7F090210
    public static final int gif_indicator;

    // aapt resource value: 0x7F090211
    public static final int glide_custom_view_target_tag = 0x7F090211;

    // aapt resource value: 0x7F090213
    public static final int gone = 0x7F090213;

    // aapt resource value: 0x7F09021A
    public static final int group_divider = 0x7F09021A;

    // aapt resource value: 0x7F09021E
    public static final int guideline = 0x7F09021E;

    // aapt resource value: 0x7F090223
    public static final int header_title = 0x7F090223;

    // aapt resource value: 0x7F09022B
    public static final int home = 0x7F09022B;

    // aapt resource value: 0x7F090231
    public static final int honorRequest = 0x7F090231;

    // aapt resource value: 0x7F090237
    public static final int icon = 0x7F090237;

    // aapt resource value: 0x7F090238
    public static final int icon_group = 0x7F090238;

    // aapt resource value: 0x7F09023E
    public static final int ignore = 0x7F09023E;

    // aapt resource value: 0x7F09023F
    public static final int ignoreRequest = 0x7F09023F;

    // aapt resource value: 0x7F090240
    public static final int image = 0x7F090240;

    // aapt resource value: 0x7F090242
    public static final int image_folder_thumbnail;

    // aapt resource value: 0x7F090243
    public static final int image_selected_icon;

    // aapt resource value: 0x7F090245
    public static final int image_thumbnail;

    // aapt resource value: 0x7F090246
    public static final int image_toolbar_back;

    // aapt resource value: 0x7F090247
    public static final int image_toolbar_camera;

    // aapt resource value: 0x7F090249
    public static final int imagepicker_item_root = 0x7F090249;

    // aapt resource value: 0x7F09024C
    public static final int img_arrow = 0x7F09024C;

    // aapt resource value: 0x7F090287
    public static final int info = 0x7F090287;

    // aapt resource value: 0x7F09028A
    public static final int invisible = 0x7F09028A;

    // aapt resource value: 0x7F090293
    public static final int inward = 0x7F090293;

    // aapt resource value: 0x7F090294
    public static final int italic = 0x7F090294;

    // aapt resource value: 0x7F090296
    public static final int item_container = 0x7F090296;

    // aapt resource value: 0x7F0902A0
    public static final int item_touch_helper_previous_elevation = 0x7F0902A0;

    // aapt resource value: 0x7F0902BE
    public static final int jumpToEnd = 0x7F0902BE;

    // aapt resource value: 0x7F0902BF
    public static final int jumpToStart = 0x7F0902BF;

    // aapt resource value: 0x7F090508
    public static final int labeled = 0x7F090508;

    // aapt resource value: 0x7F090509
    public static final int layout = 0x7F090509;

    // aapt resource value: 0x7F09050B
    public static final int left = 0x7F09050B;

    // aapt resource value: 0x7F09050C
    public static final int leftToRight = 0x7F09050C;

    // aapt resource value: 0x7F09050F
    public static final int line1 = 0x7F09050F;

    // aapt resource value: 0x7F090510
    public static final int line3 = 0x7F090510;

    // aapt resource value: 0x7F090511
    public static final int linear = 0x7F090511;

    // aapt resource value: 0x7F090512
    public static final int listMode = 0x7F090512;

    // aapt resource value: 0x7F090513
    public static final int list_item = 0x7F090513;

    // aapt resource value: 0x7F09052B
    public static final int logo_img = 0x7F09052B;

    // aapt resource value: 0x7F09052C
    public static final int logo_root = 0x7F09052C;

    // aapt resource value: 0x7F09052F
    public static final int masked = 0x7F09052F;

    // aapt resource value: 0x7F090530
    public static final int material_clock_display = 0x7F090530;

    // aapt resource value: 0x7F090531
    public static final int material_clock_face = 0x7F090531;

    // aapt resource value: 0x7F090532
    public static final int material_clock_hand = 0x7F090532;

    // aapt resource value: 0x7F090533
    public static final int material_clock_period_am_button = 0x7F090533;

    // aapt resource value: 0x7F090534
    public static final int material_clock_period_pm_button = 0x7F090534;

    // aapt resource value: 0x7F090535
    public static final int material_clock_period_toggle = 0x7F090535;

    // aapt resource value: 0x7F090536
    public static final int material_hour_text_input = 0x7F090536;

    // aapt resource value: 0x7F090537
    public static final int material_hour_tv = 0x7F090537;

    // aapt resource value: 0x7F090538
    public static final int material_label = 0x7F090538;

    // aapt resource value: 0x7F090539
    public static final int material_minute_text_input = 0x7F090539;

    // aapt resource value: 0x7F09053A
    public static final int material_minute_tv = 0x7F09053A;

    // aapt resource value: 0x7F09053B
    public static final int material_textinput_timepicker = 0x7F09053B;

    // aapt resource value: 0x7F09053C
    public static final int material_timepicker_cancel_button = 0x7F09053C;

    // aapt resource value: 0x7F09053D
    public static final int material_timepicker_container = 0x7F09053D;

    // aapt resource value: 0x7F09053E
    public static final int material_timepicker_edit_text = 0x7F09053E;

    // aapt resource value: 0x7F09053F
    public static final int material_timepicker_mode_button = 0x7F09053F;

    // aapt resource value: 0x7F090540
    public static final int material_timepicker_ok_button = 0x7F090540;

    // aapt resource value: 0x7F090541
    public static final int material_timepicker_view = 0x7F090541;

    // aapt resource value: 0x7F090542
    public static final int material_value_index = 0x7F090542;

    // aapt resource value: 0x7F090546
    public static final int menu_bottom_divider = 0x7F090546;

    // aapt resource value: 0x7F090547
    public static final int menu_text = 0x7F090547;

    // aapt resource value: 0x7F090548
    public static final int message = 0x7F090548;

    // aapt resource value: 0x7F09054A
    public static final int middle = 0x7F09054A;

    // aapt resource value: 0x7F09054B
    public static final int mini = 0x7F09054B;

    // aapt resource value: 0x7F09054D
    public static final int month_grid = 0x7F09054D;

    // aapt resource value: 0x7F09054E
    public static final int month_navigation_bar = 0x7F09054E;

    // aapt resource value: 0x7F09054F
    public static final int month_navigation_fragment_toggle = 0x7F09054F;

    // aapt resource value: 0x7F090550
    public static final int month_navigation_next = 0x7F090550;

    // aapt resource value: 0x7F090551
    public static final int month_navigation_previous = 0x7F090551;

    // aapt resource value: 0x7F090552
    public static final int month_title = 0x7F090552;

    // aapt resource value: 0x7F090554
    public static final int more_item = 0x7F090554;

    // aapt resource value: 0x7F090555
    public static final int more_item_icon = 0x7F090555;

    // aapt resource value: 0x7F090556
    public static final int motion_base = 0x7F090556;

    // aapt resource value: 0x7F090557
    public static final int mtrl_anchor_parent = 0x7F090557;

    // aapt resource value: 0x7F090558
    public static final int mtrl_calendar_day_selector_frame = 0x7F090558;

    // aapt resource value: 0x7F090559
    public static final int mtrl_calendar_days_of_week = 0x7F090559;

    // aapt resource value: 0x7F09055A
    public static final int mtrl_calendar_frame = 0x7F09055A;

    // aapt resource value: 0x7F09055B
    public static final int mtrl_calendar_main_pane = 0x7F09055B;

    // aapt resource value: 0x7F09055C
    public static final int mtrl_calendar_months = 0x7F09055C;

    // aapt resource value: 0x7F09055D
    public static final int mtrl_calendar_selection_frame = 0x7F09055D;

    // aapt resource value: 0x7F09055E
    public static final int mtrl_calendar_text_input_frame = 0x7F09055E;

    // aapt resource value: 0x7F09055F
    public static final int mtrl_calendar_year_selector_frame = 0x7F09055F;

    // aapt resource value: 0x7F090560
    public static final int mtrl_card_checked_layer_id = 0x7F090560;

    // aapt resource value: 0x7F090561
    public static final int mtrl_child_content_container = 0x7F090561;

    // aapt resource value: 0x7F090562
    public static final int mtrl_internal_children_alpha_tag = 0x7F090562;

    // aapt resource value: 0x7F090563
    public static final int mtrl_motion_snapshot_view = 0x7F090563;

    // aapt resource value: 0x7F090564
    public static final int mtrl_picker_fullscreen = 0x7F090564;

    // aapt resource value: 0x7F090565
    public static final int mtrl_picker_header = 0x7F090565;

    // aapt resource value: 0x7F090566
    public static final int mtrl_picker_header_selection_text = 0x7F090566;

    // aapt resource value: 0x7F090567
    public static final int mtrl_picker_header_title_and_selection = 0x7F090567;

    // aapt resource value: 0x7F090568
    public static final int mtrl_picker_header_toggle = 0x7F090568;

    // aapt resource value: 0x7F090569
    public static final int mtrl_picker_text_input_date = 0x7F090569;

    // aapt resource value: 0x7F09056A
    public static final int mtrl_picker_text_input_range_end = 0x7F09056A;

    // aapt resource value: 0x7F09056B
    public static final int mtrl_picker_text_input_range_start = 0x7F09056B;

    // aapt resource value: 0x7F09056C
    public static final int mtrl_picker_title_text = 0x7F09056C;

    // aapt resource value: 0x7F09056D
    public static final int mtrl_view_tag_bottom_padding = 0x7F09056D;

    // aapt resource value: 0x7F09056E
    public static final int multiply = 0x7F09056E;

    // aapt resource value: 0x7F090571
    public static final int navigation_bar_item_icon_view = 0x7F090571;

    // aapt resource value: 0x7F090572
    public static final int navigation_bar_item_labels_group = 0x7F090572;

    // aapt resource value: 0x7F090573
    public static final int navigation_bar_item_large_label_view = 0x7F090573;

    // aapt resource value: 0x7F090574
    public static final int navigation_bar_item_small_label_view = 0x7F090574;

    // aapt resource value: 0x7F090575
    public static final int navigation_header_container = 0x7F090575;

    // aapt resource value: 0x7F09057D
    public static final int none = 0x7F09057D;

    // aapt resource value: 0x7F09057E
    public static final int normal = 0x7F09057E;

    // aapt resource value: 0x7F090582
    public static final int noti_desc = 0x7F090582;

    // aapt resource value: 0x7F090583
    public static final int noti_icon = 0x7F090583;

    // aapt resource value: 0x7F090584
    public static final int noti_root = 0x7F090584;

    // aapt resource value: 0x7F090585
    public static final int noti_title = 0x7F090585;

    // aapt resource value: 0x7F090586
    public static final int notification_background = 0x7F090586;

    // aapt resource value: 0x7F090589
    public static final int notification_main_column = 0x7F090589;

    // aapt resource value: 0x7F09058A
    public static final int notification_main_column_container = 0x7F09058A;

    // aapt resource value: 0x7F090599
    public static final int off = 0x7F090599;

    // aapt resource value: 0x7F09059D
    public static final int on = 0x7F09059D;

    // aapt resource value: 0x7F09059E
    public static final int onAttachStateChangeListener = 0x7F09059E;

    // aapt resource value: 0x7F09059F
    public static final int onDateChanged = 0x7F09059F;

    // aapt resource value: 0x7F0905A3
    public static final int outline = 0x7F0905A3;

    // aapt resource value: 0x7F0905A4
    public static final int outward = 0x7F0905A4;

    // aapt resource value: 0x7F0905A6
    public static final int packed = 0x7F0905A6;

    // aapt resource value: 0x7F0905AB
    public static final int parallax = 0x7F0905AB;

    // aapt resource value: 0x7F0905AC
    public static final int parent = 0x7F0905AC;

    // aapt resource value: 0x7F0905AD
    public static final int parentPanel = 0x7F0905AD;

    // aapt resource value: 0x7F0905AE
    public static final int parentRelative = 0x7F0905AE;

    // aapt resource value: 0x7F0905AF
    public static final int parent_matrix = 0x7F0905AF;

    // aapt resource value: 0x7F0905B0
    public static final int password_toggle = 0x7F0905B0;

    // aapt resource value: 0x7F0905B1
    public static final int path = 0x7F0905B1;

    // aapt resource value: 0x7F0905B2
    public static final int pathRelative = 0x7F0905B2;

    // aapt resource value: 0x7F0905BF
    public static final int pdf_item = 0x7F0905BF;

    // aapt resource value: 0x7F0905C0
    public static final int pdf_iv_action = 0x7F0905C0;

    // aapt resource value: 0x7F0905C2
    public static final int pdf_line = 0x7F0905C2;

    // aapt resource value: 0x7F0905C8
    public static final int pdf_txt_action = 0x7F0905C8;

    // aapt resource value: 0x7F0905CE
    public static final int percent = 0x7F0905CE;

    // aapt resource value: 0x7F0905D6
    public static final int pic_quality_recycler = 0x7F0905D6;

    // aapt resource value: 0x7F0905D7
    public static final int pic_quality_select_radio_btn = 0x7F0905D7;

    // aapt resource value: 0x7F0905D8
    public static final int pic_quality_title = 0x7F0905D8;

    // aapt resource value: 0x7F0905DC
    public static final int pin = 0x7F0905DC;

    // aapt resource value: 0x7F0905DE
    public static final int pop_menu_container = 0x7F0905DE;

    // aapt resource value: 0x7F0905DF
    public static final int position = 0x7F0905DF;

    // aapt resource value: 0x7F0905E0
    public static final int postLayout = 0x7F0905E0;

    // aapt resource value: 0x7F0905E8
    public static final int progressWheel;

    // aapt resource value: 0x7F0905E9
    public static final int progress_circular = 0x7F0905E9;

    // aapt resource value: 0x7F0905EB
    public static final int progress_horizontal = 0x7F0905EB;

    // aapt resource value: 0x7F09060A
    public static final int radio = 0x7F09060A;

    // aapt resource value: 0x7F090619
    public static final int rectangle = 0x7F090619;

    // aapt resource value: 0x7F09061A
    public static final int rectangles = 0x7F09061A;

    // aapt resource value: 0x7F09061B
    public static final int recyclerView;

    // aapt resource value: 0x7F090625
    public static final int reverseSawtooth = 0x7F090625;

    // aapt resource value: 0x7F090626
    public static final int right = 0x7F090626;

    // aapt resource value: 0x7F090627
    public static final int rightToLeft = 0x7F090627;

    // aapt resource value: 0x7F090629
    public static final int right_icon = 0x7F090629;

    // aapt resource value: 0x7F09062A
    public static final int right_layout = 0x7F09062A;

    // aapt resource value: 0x7F09062B
    public static final int right_side = 0x7F09062B;

    // aapt resource value: 0x7F09063F
    public static final int rounded = 0x7F09063F;

    // aapt resource value: 0x7F090641
    public static final int row_index_key = 0x7F090641;

    // aapt resource value: 0x7F090651
    public static final int save_non_transition_alpha = 0x7F090651;

    // aapt resource value: 0x7F090652
    public static final int save_overlay_view = 0x7F090652;

    // aapt resource value: 0x7F090654
    public static final int sawtooth = 0x7F090654;

    // aapt resource value: 0x7F090656
    public static final int scale = 0x7F090656;

    // aapt resource value: 0x7F09065D
    public static final int screen = 0x7F09065D;

    // aapt resource value: 0x7F090669
    public static final int scrollIndicatorDown = 0x7F090669;

    // aapt resource value: 0x7F09066A
    public static final int scrollIndicatorUp = 0x7F09066A;

    // aapt resource value: 0x7F09066B
    public static final int scrollView = 0x7F09066B;

    // aapt resource value: 0x7F09066E
    public static final int scrollable = 0x7F09066E;

    // aapt resource value: 0x7F09066F
    public static final int search_badge = 0x7F09066F;

    // aapt resource value: 0x7F090670
    public static final int search_bar = 0x7F090670;

    // aapt resource value: 0x7F090671
    public static final int search_button = 0x7F090671;

    // aapt resource value: 0x7F090672
    public static final int search_close_btn = 0x7F090672;

    // aapt resource value: 0x7F090673
    public static final int search_edit_frame = 0x7F090673;

    // aapt resource value: 0x7F090675
    public static final int search_go_btn = 0x7F090675;

    // aapt resource value: 0x7F090676
    public static final int search_mag_icon = 0x7F090676;

    // aapt resource value: 0x7F090677
    public static final int search_plate = 0x7F090677;

    // aapt resource value: 0x7F090678
    public static final int search_src_text = 0x7F090678;

    // aapt resource value: 0x7F090679
    public static final int search_voice_btn = 0x7F090679;

    // aapt resource value: 0x7F090680
    public static final int select_dialog_listview = 0x7F090680;

    // aapt resource value: 0x7F090683
    public static final int selected = 0x7F090683;

    // aapt resource value: 0x7F090684
    public static final int selection_type = 0x7F090684;

    // aapt resource value: 0x7F09068F
    public static final int shortcut = 0x7F09068F;

    // aapt resource value: 0x7F09069A
    public static final int sin = 0x7F09069A;

    // aapt resource value: 0x7F09069E
    public static final int slide = 0x7F09069E;

    // aapt resource value: 0x7F0906A0
    public static final int slide_recycle_view = 0x7F0906A0;

    // aapt resource value: 0x7F0906A2
    public static final int snackbar_action = 0x7F0906A2;

    // aapt resource value: 0x7F0906A3
    public static final int snackbar_text = 0x7F0906A3;

    // aapt resource value: 0x7F0906AB
    public static final int spacer = 0x7F0906AB;

    // aapt resource value: 0x7F0906AC
    public static final int special_effects_controller_view_tag = 0x7F0906AC;

    // aapt resource value: 0x7F0906B2
    public static final int spline = 0x7F0906B2;

    // aapt resource value: 0x7F0906B3
    public static final int split_action_bar = 0x7F0906B3;

    // aapt resource value: 0x7F0906B5
    public static final int spread = 0x7F0906B5;

    // aapt resource value: 0x7F0906B6
    public static final int spread_inside = 0x7F0906B6;

    // aapt resource value: 0x7F0906B7
    public static final int square = 0x7F0906B7;

    // aapt resource value: 0x7F0906B8
    public static final int src_atop = 0x7F0906B8;

    // aapt resource value: 0x7F0906B9
    public static final int src_in = 0x7F0906B9;

    // aapt resource value: 0x7F0906BA
    public static final int src_over = 0x7F0906BA;

    // aapt resource value: 0x7F0906BB
    public static final int standard = 0x7F0906BB;

    // aapt resource value: 0x7F0906BC
    public static final int start = 0x7F0906BC;

    // aapt resource value: 0x7F0906BD
    public static final int startHorizontal = 0x7F0906BD;

    // aapt resource value: 0x7F0906BE
    public static final int startToEnd = 0x7F0906BE;

    // aapt resource value: 0x7F0906BF
    public static final int startVertical = 0x7F0906BF;

    // aapt resource value: 0x7F0906C0
    public static final int staticLayout = 0x7F0906C0;

    // aapt resource value: 0x7F0906C1
    public static final int staticPostLayout = 0x7F0906C1;

    // aapt resource value: 0x7F0906C6
    public static final int stop = 0x7F0906C6;

    // aapt resource value: 0x7F0906C7
    public static final int stretch = 0x7F0906C7;

    // aapt resource value: 0x7F0906C8
    public static final int submenuarrow = 0x7F0906C8;

    // aapt resource value: 0x7F0906C9
    public static final int submit_area = 0x7F0906C9;

    // aapt resource value: 0x7F0906CD
    public static final int tabMode = 0x7F0906CD;

    // aapt resource value: 0x7F0906F6
    public static final int tag_accessibility_actions = 0x7F0906F6;

    // aapt resource value: 0x7F0906F7
    public static final int tag_accessibility_clickable_spans = 0x7F0906F7;

    // aapt resource value: 0x7F0906F8
    public static final int tag_accessibility_heading = 0x7F0906F8;

    // aapt resource value: 0x7F0906F9
    public static final int tag_accessibility_pane_title = 0x7F0906F9;

    // aapt resource value: 0x7F0906FA
    public static final int tag_on_apply_window_listener = 0x7F0906FA;

    // aapt resource value: 0x7F0906FB
    public static final int tag_on_receive_content_listener = 0x7F0906FB;

    // aapt resource value: 0x7F0906FC
    public static final int tag_on_receive_content_mime_types = 0x7F0906FC;

    // aapt resource value: 0x7F0906FD
    public static final int tag_screen_reader_focusable = 0x7F0906FD;

    // aapt resource value: 0x7F0906FE
    public static final int tag_state_description = 0x7F0906FE;

    // aapt resource value: 0x7F0906FF
    public static final int tag_transition_group = 0x7F0906FF;

    // aapt resource value: 0x7F090700
    public static final int tag_unhandled_key_event_manager = 0x7F090700;

    // aapt resource value: 0x7F090701
    public static final int tag_unhandled_key_listeners = 0x7F090701;

    // aapt resource value: 0x7F090702
    public static final int tag_window_insets_animation_callback = 0x7F090702;

    // aapt resource value: 0x7F090703
    public static final int test_checkbox_android_button_tint = 0x7F090703;

    // aapt resource value: 0x7F090704
    public static final int test_checkbox_app_button_tint = 0x7F090704;

    // aapt resource value: 0x7F090705
    public static final int test_radiobutton_android_button_tint = 0x7F090705;

    // aapt resource value: 0x7F090706
    public static final int test_radiobutton_app_button_tint = 0x7F090706;

    // aapt resource value: 0x7F090707
    public static final int text = 0x7F090707;

    // aapt resource value: 0x7F090708
    public static final int text2 = 0x7F090708;

    // aapt resource value: 0x7F09070A
    public static final int textSpacerNoButtons = 0x7F09070A;

    // aapt resource value: 0x7F09070B
    public static final int textSpacerNoTitle = 0x7F09070B;

    // aapt resource value: 0x7F090713
    public static final int textWatcher = 0x7F090713;

    // aapt resource value: 0x7F090716
    public static final int text_folder_name;

    // aapt resource value: 0x7F090718
    public static final int text_input_end_icon = 0x7F090718;

    // aapt resource value: 0x7F090719
    public static final int text_input_error_icon = 0x7F090719;

    // aapt resource value: 0x7F09071A
    public static final int text_input_start_icon = 0x7F09071A;

    // aapt resource value: 0x7F09071B
    public static final int text_photo_count;

    // aapt resource value: 0x7F09071C
    public static final int text_selected_number;

    // aapt resource value: 0x7F09071E
    public static final int text_toolbar_done;

    // aapt resource value: 0x7F09071F
    public static final int text_toolbar_title;

    // aapt resource value: 0x7F090720
    public static final int textinput_counter = 0x7F090720;

    // aapt resource value: 0x7F090721
    public static final int textinput_error = 0x7F090721;

    // aapt resource value: 0x7F090722
    public static final int textinput_helper_text = 0x7F090722;

    // aapt resource value: 0x7F090723
    public static final int textinput_placeholder = 0x7F090723;

    // aapt resource value: 0x7F090724
    public static final int textinput_prefix_text = 0x7F090724;

    // aapt resource value: 0x7F090725
    public static final int textinput_suffix_text = 0x7F090725;

    // aapt resource value: 0x7F090729
    public static final int time = 0x7F090729;

    // aapt resource value: 0x7F09072A
    public static final int tip_text = 0x7F09072A;

    // aapt resource value: 0x7F09072B
    public static final int title = 0x7F09072B;

    // aapt resource value: 0x7F09072D
    public static final int titleDividerNoCustom = 0x7F09072D;

    // aapt resource value: 0x7F090731
    public static final int title_template = 0x7F090731;

    // aapt resource value: 0x7F090733
    public static final int toolbar;

    // aapt resource value: 0x7F090735
    public static final int top = 0x7F090735;

    // aapt resource value: 0x7F090737
    public static final int topPanel = 0x7F090737;

    // aapt resource value: 0x7F090739
    public static final int touch_outside = 0x7F090739;

    // aapt resource value: 0x7F09073C
    public static final int transition_current_scene = 0x7F09073C;

    // aapt resource value: 0x7F09073D
    public static final int transition_layout_save = 0x7F09073D;

    // aapt resource value: 0x7F09073E
    public static final int transition_position = 0x7F09073E;

    // aapt resource value: 0x7F09073F
    public static final int transition_scene_layoutid_cache = 0x7F09073F;

    // aapt resource value: 0x7F090740
    public static final int transition_transform = 0x7F090740;

    // aapt resource value: 0x7F09075C
    public static final int triangle = 0x7F09075C;

    // aapt resource value: 0x7F090767
    public static final int tv_empty_tip = 0x7F090767;

    // aapt resource value: 0x7F090787
    public static final int tv_progress_percentage = 0x7F090787;

    // aapt resource value: 0x7F09078D
    public static final int tv_select_10;

    // aapt resource value: 0x7F09078E
    public static final int tv_select_all;

    // aapt resource value: 0x7F09078F
    public static final int tv_select_multi;

    // aapt resource value: 0x7F09079B
    public static final int tv_unselect_10;

    // aapt resource value: 0x7F0907A5
    public static final int txt_dir_name = 0x7F0907A5;

    // aapt resource value: 0x7F0907A9
    public static final int unchecked = 0x7F0907A9;

    // aapt resource value: 0x7F0907AA
    public static final int uniform = 0x7F0907AA;

    // aapt resource value: 0x7F0907AB
    public static final int unlabeled = 0x7F0907AB;

    // aapt resource value: 0x7F0907AD
    public static final int up = 0x7F0907AD;

    // aapt resource value: 0x7F0907AE
    public static final int up_arrow = 0x7F0907AE;

    // aapt resource value: 0x7F0907D5
    public static final int view_offset_helper = 0x7F0907D5;

    // aapt resource value: 0x7F0907DB
    public static final int view_tree_lifecycle_owner = 0x7F0907DB;

    // aapt resource value: 0x7F0907DC
    public static final int view_tree_saved_state_registry_owner = 0x7F0907DC;

    // aapt resource value: 0x7F0907DD
    public static final int view_tree_view_model_store_owner = 0x7F0907DD;

    // aapt resource value: 0x7F0907F1
    public static final int visible = 0x7F0907F1;

    // aapt resource value: 0x7F0907F2
    public static final int visible_removing_fragment_view_tag = 0x7F0907F2;

    // aapt resource value: 0x7F09080D
    public static final int withinBounds = 0x7F09080D;

    // aapt resource value: 0x7F09080F
    public static final int wrap = 0x7F09080F;

    // aapt resource value: 0x7F090810
    public static final int wrap_content = 0x7F090810;

    // aapt resource value: 0x7F090812
    public static final int zero_corner_chip = 0x7F090812;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // Each blank static final below must be assigned exactly once in this block. A missing or
        // second assignment is a compile error. None of these assignments reads another field, so
        // their order here does not matter. bottom_bar gets 0x7F0900A0, the value noted at its
        // declaration, between bottom (0x7F09009F) and bounce (0x7F0900A6). The number here and
        // the comment at the declaration must be changed together.
        bottom_bar = 0x7F0900A0;
        // checkBox_toolbar_folder_switch gets 0x7F090108, between chain (0x7F090105) and checkbox
        // (0x7F09010C). This matches the value noted at its declaration.
        checkBox_toolbar_folder_switch = 0x7F090108;
        // emptyText gets 0x7F0901B4, one above elastic (0x7F0901B3) and one below empty_container
        // (0x7F0901B5). Reusing either neighbour's number would give two fields the same id.
        emptyText = 0x7F0901B4;
        // folder_sheet_recyclerview gets 0x7F0901FB, between floating (0x7F0901FA) and forever
        // (0x7F0901FD).
        folder_sheet_recyclerview = 0x7F0901FB;
        // fragmentContainer gets 0x7F090200. It sorts before fragment_container_view_tag
        // (0x7F090201) because 'C' comes before '_' in ASCII, and its value is lower by exactly
        // one.
        fragmentContainer = 0x7F090200;
        // gif_indicator gets 0x7F090210, between ghost_view_holder (0x7F09020F) and
        // glide_custom_view_target_tag (0x7F090211). It has no gap on either side.
        gif_indicator = 0x7F090210;
        // image_folder_thumbnail gets 0x7F090242, above image (0x7F090240). This and the next four
        // image_ ids are 0x242, 0x243, 0x245, 0x246 and 0x247 in the low half. 0x244 belongs to no
        // field in this class.
        image_folder_thumbnail = 0x7F090242;
        // image_selected_icon gets 0x7F090243, one above image_folder_thumbnail.
        image_selected_icon = 0x7F090243;
        // image_thumbnail gets 0x7F090245. It sorts after image_selected_icon and, with 0x244
        // unused here, sits two above it.
        image_thumbnail = 0x7F090245;
        // image_toolbar_back gets 0x7F090246, one above image_thumbnail.
        image_toolbar_back = 0x7F090246;
        // image_toolbar_camera gets 0x7F090247, the last image_ id before imagepicker_item_root
        // (0x7F090249).
        image_toolbar_camera = 0x7F090247;
        // progressWheel gets 0x7F0905E8, between postLayout (0x7F0905E0) and progress_circular
        // (0x7F0905E9). 'W' sorts before '_', so it comes first among the progress names.
        progressWheel = 0x7F0905E8;
        // recyclerView gets 0x7F09061B, between rectangles (0x7F09061A) and reverseSawtooth
        // (0x7F090625).
        recyclerView = 0x7F09061B;
        // text_folder_name gets 0x7F090716, after textWatcher (0x7F090713), since 'W' sorts before
        // '_'. It comes before text_input_end_icon (0x7F090718).
        text_folder_name = 0x7F090716;
        // text_photo_count gets 0x7F09071B, one above text_input_start_icon (0x7F09071A).
        text_photo_count = 0x7F09071B;
        // text_selected_number gets 0x7F09071C, one above text_photo_count.
        text_selected_number = 0x7F09071C;
        // text_toolbar_done gets 0x7F09071E. No field in this class uses 0x71D.
        text_toolbar_done = 0x7F09071E;
        // text_toolbar_title gets 0x7F09071F, one below textinput_counter (0x7F090720).
        // textinput_counter comes next because 'i' sorts after '_'.
        text_toolbar_title = 0x7F09071F;
        // toolbar gets 0x7F090733, between title_template (0x7F090731) and top (0x7F090735).
        toolbar = 0x7F090733;
        // tv_select_10 gets 0x7F09078D, after tv_progress_percentage (0x7F090787). Digits sort
        // before letters, so it precedes tv_select_all.
        tv_select_10 = 0x7F09078D;
        // tv_select_all gets 0x7F09078E, one above tv_select_10.
        tv_select_all = 0x7F09078E;
        // tv_select_multi gets 0x7F09078F, one above tv_select_all.
        tv_select_multi = 0x7F09078F;
        // tv_unselect_10 gets 0x7F09079B, between tv_select_multi (0x7F09078F) and txt_dir_name
        // (0x7F0907A5). It is the last assignment that must match its declaration comment.
        tv_unselect_10 = 0x7F09079B;
    }
}
