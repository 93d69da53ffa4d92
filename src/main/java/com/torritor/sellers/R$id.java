/*
 * Holds the int resource IDs by which the app's views and other items are tagged and looked up.
 * There is one public static final field per name, and there are no methods or mutable state. Each
 * value is a compile-time constant, so javac copies it into every class that reads it, and a
 * switch on such values needs no field access at run time. Within each run, names follow ASCII
 * order and values rise by one per name, all keeping 0x7f0a in their upper 16 bits. Nothing here
 * executes, so there is no call order to respect; callers only need a name's exact spelling.
 */
package com.torritor.sellers;

/**
 * Application-defined resource IDs.  This file is part of the Google
 * {@code R.java} scheme for providing typed access to application resources.
 */
public final class R$id {
  /**
   * ALT, at 0x7f0a0000, is 2131361792 in decimal, the form that appears when an ID is logged or
   * printed as a plain int. Upper-case names open the list because in ASCII the capitals A to Z
   * (65 to 90) sort before a to z (97 to 122). The whole class therefore starts with ALT, CTRL,
   * CW270 and the other all-capital names before any lower-case one.
   */
  public static final int ALT = 0x7f0a0000;
  /**
   * Every value shown is positive because the leading hex digit 7 leaves bit 31 clear. So
   * View.NO_ID, which is -1 and is what getId returns for a view without an ID, can never be equal
   * to any constant here. A comparison against these IDs therefore rejects untagged views without
   * a separate check.
   */
  public static final int CTRL = 0x7f0a0001;
  /**
   * CW270 sorts before CW90 because names are compared character by character, not by numeric
   * value. At the third character '2' (50) is less than '9' (57), so CW270 receives 0x7f0a0002 and
   * CW90 receives 0x7f0a0003. Anyone expecting numeric order of such suffixes should look up the
   * value here rather than infer it.
   */
  public static final int CW270 = 0x7f0a0002;
  public static final int CW90 = 0x7f0a0003;
  /**
   * Because FUNCTION is a constant variable in the language's sense, a class compiled against it
   * stores 0x7f0a0004 in its own bytecode. If this value is changed without recompiling those
   * classes, they keep using the old number. Edits here are only consistent after a full rebuild
   * of everything that references the class.
   */
  public static final int FUNCTION = 0x7f0a0004;
  public static final int META = 0x7f0a0005;
  /**
   * OK_tv falls between META and SHIFT because only the first letters decide the order: 'M' < 'O'
   * < 'S'. The lower-case suffix does not push it after the lower-case names. Comparison stops at
   * the first character that differs, so the rest of the name is never consulted here.
   */
  public static final int OK_tv = 0x7f0a0006;
  public static final int SHIFT = 0x7f0a0007;
  public static final int SYM = 0x7f0a0008;
  /**
   * This is the first lower-case name, at 0x7f0a0009, directly after SYM at 0x7f0a0008. No gap
   * separates the upper-case block from the lower-case block; the low 16 bits simply keep counting
   * by one.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0009;
  /**
   * The 32 accessibility_custom_action_N constants, with N from 0 to 31, occupy 0x7f0a000a through
   * 0x7f0a0029 inclusive, since 0x29 - 0x0a + 1 = 32. Code that needs the constant for a given N
   * cannot compute it as this base plus N, because string ordering scatters the numbers, as the
   * following entries show.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a000a;
  public static final int accessibility_custom_action_1 = 0x7f0a000b;
  /**
   * _10 follows _1 and comes well before _2. _1 is a prefix of _10 and sorts first, and _10
   * through _19 all continue with '1', so _10 is 0x7f0a000c while _2 does not arrive until
   * 0x7f0a0016. Computing the base plus 10 would give 0x7f0a0014, which is actually _18.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a000c;
  public static final int accessibility_custom_action_11 = 0x7f0a000d;
  public static final int accessibility_custom_action_12 = 0x7f0a000e;
  public static final int accessibility_custom_action_13 = 0x7f0a000f;
  public static final int accessibility_custom_action_14 = 0x7f0a0010;
  public static final int accessibility_custom_action_15 = 0x7f0a0011;
  public static final int accessibility_custom_action_16 = 0x7f0a0012;
  public static final int accessibility_custom_action_17 = 0x7f0a0013;
  public static final int accessibility_custom_action_18 = 0x7f0a0014;
  public static final int accessibility_custom_action_19 = 0x7f0a0015;
  /**
   * _2, at 0x7f0a0016, sits after _19 (0x7f0a0015) because '2' > '1' at the first character that
   * differs. The same rule places _20 to _29 right after it, and _3 appears only after _29, at
   * 0x7f0a0021.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0016;
  public static final int accessibility_custom_action_20 = 0x7f0a0017;
  public static final int accessibility_custom_action_21 = 0x7f0a0018;
  public static final int accessibility_custom_action_22 = 0x7f0a0019;
  public static final int accessibility_custom_action_23 = 0x7f0a001a;
  public static final int accessibility_custom_action_24 = 0x7f0a001b;
  public static final int accessibility_custom_action_25 = 0x7f0a001c;
  public static final int accessibility_custom_action_26 = 0x7f0a001d;
  public static final int accessibility_custom_action_27 = 0x7f0a001e;
  public static final int accessibility_custom_action_28 = 0x7f0a001f;
  public static final int accessibility_custom_action_29 = 0x7f0a0020;
  public static final int accessibility_custom_action_3 = 0x7f0a0021;
  public static final int accessibility_custom_action_30 = 0x7f0a0022;
  /**
   * _31, at 0x7f0a0023, is the highest-numbered member of the group, yet the group's last value,
   * 0x7f0a0029, belongs to _9. This is because '9' is the largest leading digit. Any loop over
   * these IDs by index must map N through the names, not through arithmetic.
   */
  public static final int accessibility_custom_action_31 = 0x7f0a0023;
  public static final int accessibility_custom_action_4 = 0x7f0a0024;
  public static final int accessibility_custom_action_5 = 0x7f0a0025;
  public static final int accessibility_custom_action_6 = 0x7f0a0026;
  public static final int accessibility_custom_action_7 = 0x7f0a0027;
  public static final int accessibility_custom_action_8 = 0x7f0a0028;
  public static final int accessibility_custom_action_9 = 0x7f0a0029;
  /**
   * action0 comes after every accessibility_ name because the third character decides: 'c' (99) <
   * 't' (116). It precedes action_bar because '0' (48) < '_' (95). Its value, 0x7f0a002a, is 42
   * above ALT, which matches its place as the 43rd name counted from ALT.
   */
  public static final int action0 = 0x7f0a002a;
  public static final int action_bar = 0x7f0a002b;
  public static final int action_bar_activity_content = 0x7f0a002c;
  public static final int action_bar_container = 0x7f0a002d;
  public static final int action_bar_root = 0x7f0a002e;
  public static final int action_bar_spinner = 0x7f0a002f;
  public static final int action_bar_subtitle = 0x7f0a0030;
  public static final int action_bar_title = 0x7f0a0031;
  public static final int action_container = 0x7f0a0032;
  public static final int action_context_bar = 0x7f0a0033;
  public static final int action_divider = 0x7f0a0034;
  public static final int action_image = 0x7f0a0035;
  public static final int action_menu_divider = 0x7f0a0036;
  public static final int action_menu_presenter = 0x7f0a0037;
  public static final int action_mode_bar = 0x7f0a0038;
  public static final int action_mode_bar_stub = 0x7f0a0039;
  public static final int action_mode_close_button = 0x7f0a003a;
  public static final int action_text = 0x7f0a003b;
  /**
   * actions, at 0x7f0a003c, sorts after action_text and every other action_ name because at the
   * seventh character '_' (95) is less than 's' (115). A name one letter longer can therefore land
   * after a whole family of longer names that share its stem.
   */
  public static final int actions = 0x7f0a003c;
  public static final int activity_chooser_view_content = 0x7f0a003d;
  public static final int add = 0x7f0a003e;
  public static final int add_layout = 0x7f0a003f;
  public static final int alertTitle = 0x7f0a0040;
  public static final int alert_window_imagebtn = 0x7f0a0041;
  /**
   * all, always and async hold the consecutive values 0x7f0a0042 to 0x7f0a0044. 'all' is a prefix
   * of 'always' and comes first, and 'al' < 'as' puts async after both. Each is an ordinary int
   * constant like the rest and can be compared with == against an ID read at run time.
   */
  public static final int all = 0x7f0a0042;
  public static final int always = 0x7f0a0043;
  public static final int async = 0x7f0a0044;
  public static final int auto = 0x7f0a0045;
  public static final int back_view = 0x7f0a0046;
  public static final int backspace_btn = 0x7f0a0047;
  public static final int beginning = 0x7f0a0048;
  /**
   * bg starts a block of 13 names that ends with bg_warehouse at 0x7f0a0055, since 0x55 - 0x49 + 1
   * = 13. blocking follows the block because 'bg' < 'bl' at the second character.
   */
  public static final int bg = 0x7f0a0049;
  public static final int bg_bottom = 0x7f0a004a;
  public static final int bg_center = 0x7f0a004b;
  public static final int bg_color = 0x7f0a004c;
  public static final int bg_filter = 0x7f0a004d;
  public static final int bg_frame = 0x7f0a004e;
  public static final int bg_left = 0x7f0a004f;
  public static final int bg_rl = 0x7f0a0050;
  public static final int bg_size = 0x7f0a0051;
  public static final int bg_top = 0x7f0a0052;
  public static final int bg_type = 0x7f0a0053;
  public static final int bg_view = 0x7f0a0054;
  public static final int bg_warehouse = 0x7f0a0055;
  public static final int blocking = 0x7f0a0056;
  /**
   * bottom, at 0x7f0a0057, is a prefix of bottom_line and bottom_view and so takes the lowest
   * value of the three. The same prefix-first rule decides every pair in this class where one name
   * is the start of another.
   */
  public static final int bottom = 0x7f0a0057;
  public static final int bottom_line = 0x7f0a0058;
  public static final int bottom_view = 0x7f0a0059;
  public static final int box_count = 0x7f0a005a;
  public static final int browser_actions_header_text = 0x7f0a005b;
  public static final int browser_actions_menu_item_icon = 0x7f0a005c;
  public static final int browser_actions_menu_item_text = 0x7f0a005d;
  public static final int browser_actions_menu_items = 0x7f0a005e;
  public static final int browser_actions_menu_view = 0x7f0a005f;
  /**
   * btn, at 0x7f0a0060, heads the btn_ names, which run from btn_album at 0x7f0a0061 to
   * btn_view_info at 0x7f0a00aa. That is 0xaa - 0x61 + 1 = 74 constants, followed by buttom_line.
   */
  public static final int btn = 0x7f0a0060;
  public static final int btn_album = 0x7f0a0061;
  public static final int btn_all_tag = 0x7f0a0062;
  public static final int btn_cancel = 0x7f0a0063;
  public static final int btn_change = 0x7f0a0064;
  /**
   * btn_change2 sorts before btn_changePwd because '2' (50) < 'P' (80). Both follow btn_change
   * because they extend it. The capital P is part of the identifier, and a reference spelled
   * btn_changepwd would not compile.
   */
  public static final int btn_change2 = 0x7f0a0065;
  public static final int btn_changePwd = 0x7f0a0066;
  public static final int btn_client_all_tag = 0x7f0a0067;
  public static final int btn_client_filter = 0x7f0a0068;
  public static final int btn_cloth_filter = 0x7f0a0069;
  public static final int btn_cloth_setting = 0x7f0a006a;
  public static final int btn_collect_delete = 0x7f0a006b;
  public static final int btn_color_img = 0x7f0a006c;
  /**
   * btn_cancel (0x7f0a0063) and btn_confirm (0x7f0a006d) can both be case labels in a switch on
   * View.getId(). That works because constant variables count as constant expressions and the two
   * values differ. Two labels with the same value in one switch would be a compile error.
   */
  public static final int btn_confirm = 0x7f0a006d;
  public static final int btn_continue = 0x7f0a006e;
  public static final int btn_daily_report_list_delete = 0x7f0a006f;
  public static final int btn_delete = 0x7f0a0070;
  public static final int btn_done = 0x7f0a0071;
  public static final int btn_home_menu = 0x7f0a0072;
  public static final int btn_home_scanning = 0x7f0a0073;
  public static final int btn_index_delete = 0x7f0a0074;
  public static final int btn_index_edit = 0x7f0a0075;
  public static final int btn_index_order_delete = 0x7f0a0076;
  public static final int btn_index_order_edit = 0x7f0a0077;
  public static final int btn_index_order_production = 0x7f0a0078;
  public static final int btn_index_order_sale = 0x7f0a0079;
  public static final int btn_index_process_delete = 0x7f0a007a;
  public static final int btn_index_process_edit = 0x7f0a007b;
  public static final int btn_index_process_retrieve = 0x7f0a007c;
  public static final int btn_index_process_retrieve_detail = 0x7f0a007d;
  public static final int btn_index_product_delete = 0x7f0a007e;
  public static final int btn_index_product_finish = 0x7f0a007f;
  public static final int btn_line_iv = 0x7f0a0080;
  public static final int btn_login = 0x7f0a0081;
  public static final int btn_menu_logout = 0x7f0a0082;
  public static final int btn_menu_share = 0x7f0a0083;
  public static final int btn_menu_update = 0x7f0a0084;
  public static final int btn_open = 0x7f0a0085;
  public static final int btn_order_filter = 0x7f0a0086;
  public static final int btn_other_collect_delete = 0x7f0a0087;
  public static final int btn_other_collect_edit = 0x7f0a0088;
  public static final int btn_other_expenses_delete = 0x7f0a0089;
  public static final int btn_process_filter = 0x7f0a008a;
  public static final int btn_product_add_delete = 0x7f0a008b;
  public static final int btn_product_all_tag = 0x7f0a008c;
  public static final int btn_product_bottom_add = 0x7f0a008d;
  public static final int btn_product_bottom_save = 0x7f0a008e;
  public static final int btn_product_filter = 0x7f0a008f;
  public static final int btn_sale_all_tag = 0x7f0a0090;
  public static final int btn_sale_delete = 0x7f0a0091;
  public static final int btn_sale_edit = 0x7f0a0092;
  public static final int btn_sale_filter = 0x7f0a0093;
  public static final int btn_sale_pay_delete = 0x7f0a0094;
  public static final int btn_sale_product_delete = 0x7f0a0095;
  public static final int btn_sale_share = 0x7f0a0096;
  /**
   * btn_save is read as the literal 0x7f0a0097 wherever it is compiled in. A maintainer tracing a
   * logged ID back to a name can therefore search for this hex value, or its decimal 2131361943,
   * and find exactly this line.
   */
  public static final int btn_save = 0x7f0a0097;
  public static final int btn_select_multiple_add = 0x7f0a0098;
  public static final int btn_select_multiple_back = 0x7f0a0099;
  public static final int btn_select_single_add = 0x7f0a009a;
  public static final int btn_select_single_back = 0x7f0a009b;
  public static final int btn_storage_all_tag = 0x7f0a009c;
  public static final int btn_storage_filter = 0x7f0a009d;
  public static final int btn_surcharge_delete = 0x7f0a009e;
  public static final int btn_test = 0x7f0a009f;
  public static final int btn_title_add = 0x7f0a00a0;
  public static final int btn_title_add2 = 0x7f0a00a1;
  public static final int btn_title_cancel = 0x7f0a00a2;
  public static final int btn_title_finish = 0x7f0a00a3;
  public static final int btn_title_left = 0x7f0a00a4;
  public static final int btn_title_right = 0x7f0a00a5;
  public static final int btn_title_right2 = 0x7f0a00a6;
  public static final int btn_title_right3 = 0x7f0a00a7;
  public static final int btn_title_right4 = 0x7f0a00a8;
  public static final int btn_view = 0x7f0a00a9;
  public static final int btn_view_info = 0x7f0a00aa;
  /**
   * buttom_line (0x7f0a00ab) and bottom_line (0x7f0a0058) are separate constants with separate
   * values. A view tagged with one is not found by a lookup using the other, so the name used in
   * code must match the layout's name letter for letter.
   */
  public static final int buttom_line = 0x7f0a00ab;
  public static final int button = 0x7f0a00ac;
  public static final int buttonPanel = 0x7f0a00ad;
  public static final int cancel_action = 0x7f0a00ae;
  public static final int cancel_button = 0x7f0a00af;
  public static final int cancel_tv = 0x7f0a00b0;
  public static final int capture_container = 0x7f0a00b1;
  public static final int capture_crop_view = 0x7f0a00b2;
  public static final int capture_preview = 0x7f0a00b3;
  /**
   * cb_cmr_no (0x7f0a00b4) sorts before cb_cmr_yes (0x7f0a00b5) because 'n' < 'y'. The two are
   * distinct constants, so a click handler can tell them apart with a switch or with == on the
   * clicked view's ID.
   */
  public static final int cb_cmr_no = 0x7f0a00b4;
  public static final int cb_cmr_yes = 0x7f0a00b5;
  public static final int cb_direction_horizontal = 0x7f0a00b6;
  public static final int cb_direction_vertical = 0x7f0a00b7;
  public static final int cb_edit_auto_out = 0x7f0a00b8;
  public static final int cb_express_direction_horizontal = 0x7f0a00b9;
  public static final int cb_express_direction_vertical = 0x7f0a00ba;
  public static final int cb_font_size_enlarge = 0x7f0a00bb;
  public static final int cb_font_size_normal = 0x7f0a00bc;
  public static final int cb_list_add_param = 0x7f0a00bd;
  public static final int cb_list_select_all = 0x7f0a00be;
  public static final int cb_list_select_multiple = 0x7f0a00bf;
  public static final int cb_main = 0x7f0a00c0;
  public static final int cb_no = 0x7f0a00c1;
  public static final int cb_pending_no = 0x7f0a00c2;
  public static final int cb_pending_yes = 0x7f0a00c3;
  public static final int cb_print_method_lan = 0x7f0a00c4;
  public static final int cb_print_method_wan = 0x7f0a00c5;
  public static final int cb_publicize_pic = 0x7f0a00c6;
  public static final int cb_publicize_text = 0x7f0a00c7;
  public static final int cb_publicize_url = 0x7f0a00c8;
  public static final int cb_read = 0x7f0a00c9;
  public static final int cb_select_all = 0x7f0a00ca;
  public static final int cb_show = 0x7f0a00cb;
  public static final int cb_yes = 0x7f0a00cc;
  /**
   * center, centerCrop, centerInside, center_horizontal and center_vertical run from 0x7f0a00cd to
   * 0x7f0a00d1. Capital 'C' (67) and 'I' (73) are both below '_' (95), so the camel-case names
   * come before the underscore names, and centerCrop precedes centerInside because 'C' < 'I'.
   */
  public static final int center = 0x7f0a00cd;
  public static final int centerCrop = 0x7f0a00ce;
  public static final int centerInside = 0x7f0a00cf;
  public static final int center_horizontal = 0x7f0a00d0;
  public static final int center_vertical = 0x7f0a00d1;
  public static final int cet_dialog_actual_money = 0x7f0a00d2;
  public static final int cet_dialog_introduction_fee = 0x7f0a00d3;
  public static final int cet_dialog_profit_rate = 0x7f0a00d4;
  public static final int cet_payment_account_money = 0x7f0a00d5;
  public static final int cet_payment_bill_no = 0x7f0a00d6;
  public static final int cet_payment_comments = 0x7f0a00d7;
  public static final int cet_payment_money = 0x7f0a00d8;
  public static final int cet_payment_rate = 0x7f0a00d9;
  public static final int changing = 0x7f0a00da;
  public static final int checkbox = 0x7f0a00db;
  public static final int checked = 0x7f0a00dc;
  public static final int chronometer = 0x7f0a00dd;
  public static final int click_remove = 0x7f0a00de;
  public static final int clip_horizontal = 0x7f0a00df;
  public static final int clip_vertical = 0x7f0a00e0;
  public static final int cnv_left_bottom = 0x7f0a00e1;
  public static final int cnv_left_top = 0x7f0a00e2;
  public static final int cnv_right_bottom = 0x7f0a00e3;
  public static final int cnv_right_top = 0x7f0a00e4;
  public static final int collapseActionView = 0x7f0a00e5;
  public static final int com_facebook_device_auth_instructions = 0x7f0a00e6;
  public static final int com_facebook_fragment_container = 0x7f0a00e7;
  public static final int com_facebook_login_activity_progress_bar = 0x7f0a00e8;
  /**
   * com_facebook_smart_instructions_0 precedes com_facebook_smart_instructions_or because '0' (48)
   * < 'o' (111). Prefixed names like these are ordered by the same ASCII rule as every other name
   * and take the next value in sequence, 0x7f0a00e9 here.
   */
  public static final int com_facebook_smart_instructions_0 = 0x7f0a00e9;
  public static final int com_facebook_smart_instructions_or = 0x7f0a00ea;
  public static final int confirmation_code = 0x7f0a00eb;
  public static final int contact_us = 0x7f0a00ec;
  public static final int container = 0x7f0a00ed;
  public static final int content = 0x7f0a00ee;
  public static final int contentPanel = 0x7f0a00ef;
  public static final int controls_shadow = 0x7f0a00f0;
  public static final int controls_wrapper = 0x7f0a00f1;
  public static final int coordinator = 0x7f0a00f2;
  public static final int cp = 0x7f0a00f3;
  public static final int cpv_product_pic = 0x7f0a00f4;
  public static final int crop_image = 0x7f0a00f5;
  public static final int ctv_code_message_num = 0x7f0a00f6;
  public static final int ctv_order_message_num = 0x7f0a00f7;
  public static final int custom = 0x7f0a00f8;
  public static final int customPanel = 0x7f0a00f9;
  public static final int custom_base_info = 0x7f0a00fa;
  public static final int custom_price_info = 0x7f0a00fb;
  public static final int data_layout = 0x7f0a00fc;
  public static final int day_pv = 0x7f0a00fd;
  public static final int decode = 0x7f0a00fe;
  /**
   * decode, decode_failed and decode_succeeded hold 0x7f0a00fe, 0x7f0a00ff and 0x7f0a0100. The low
   * half simply carries from 0x00ff to 0x0100. Any arithmetic on these IDs must treat the low 16
   * bits as one number, not as separate bytes.
   */
  public static final int decode_failed = 0x7f0a00ff;
  public static final int decode_succeeded = 0x7f0a0100;
  public static final int decor_content_parent = 0x7f0a0101;
  public static final int default_activity_button = 0x7f0a0102;
  public static final int delete = 0x7f0a0103;
  /**
   * delete and delete_2 are adjacent, at 0x7f0a0103 and 0x7f0a0104. The bare name is a prefix of
   * the other and takes the lower value. Each still identifies only the element declared under its
   * own exact name.
   */
  public static final int delete_2 = 0x7f0a0104;
  public static final int design_bottom_sheet = 0x7f0a0105;
  public static final int design_menu_item_action_area = 0x7f0a0106;
  public static final int design_menu_item_action_area_stub = 0x7f0a0107;
  public static final int design_menu_item_text = 0x7f0a0108;
  public static final int design_navigation_view = 0x7f0a0109;
  public static final int dialog_button = 0x7f0a010a;
  public static final int dialog_input = 0x7f0a010b;
  public static final int dialog_input_discount = 0x7f0a010c;
  public static final int disableHome = 0x7f0a010d;
  public static final int done_cancel_bar = 0x7f0a010e;
  public static final int drag_handle = 0x7f0a010f;
  public static final int drag_item_image = 0x7f0a0110;
  public static final int edit_changePwd_checkPwd = 0x7f0a0111;
  public static final int edit_changePwd_newPwd = 0x7f0a0112;
  public static final int edit_changePwd_oldPwd = 0x7f0a0113;
  public static final int edit_login_password = 0x7f0a0114;
  public static final int edit_login_username = 0x7f0a0115;
  public static final int edit_print_ip = 0x7f0a0116;
  /**
   * edit_query follows edit_print_ip because 'p' < 'q', and it precedes end because 'edit' and
   * 'end' differ at the second character, where 'd' (100) < 'n' (110).
   */
  public static final int edit_query = 0x7f0a0117;
  public static final int end = 0x7f0a0118;
  public static final int end_padder = 0x7f0a0119;
  /**
   * enterAlways is a prefix of enterAlwaysCollapsed and so takes the lower value: 0x7f0a011a
   * against 0x7f0a011b.
   */
  public static final int enterAlways = 0x7f0a011a;
  public static final int enterAlwaysCollapsed = 0x7f0a011b;
  /**
   * The et_ names start here at 0x7f0a011c. They come after enterAlwaysCollapsed because at the
   * second character 'n' (110) < 't' (116).
   */
  public static final int et_add_param_name = 0x7f0a011c;
  public static final int et_add_param_no = 0x7f0a011d;
  public static final int et_auto_search = 0x7f0a011e;
  public static final int et_begin_stock_filter_product_no = 0x7f0a011f;
  public static final int et_begin_stock_filter_storage_no = 0x7f0a0120;
  public static final int et_begin_stock_warehouse = 0x7f0a0121;
  public static final int et_btm_comment_text = 0x7f0a0122;
  public static final int et_client_edit_discount = 0x7f0a0123;
  public static final int et_client_edit_iva = 0x7f0a0124;
  public static final int et_client_edit_name = 0x7f0a0125;
  public static final int et_client_edit_no = 0x7f0a0126;
  public static final int et_client_edit_remind_day = 0x7f0a0127;
  public static final int et_client_edit_remind_money = 0x7f0a0128;
  public static final int et_client_edit_tax = 0x7f0a0129;
  public static final int et_client_edit_web = 0x7f0a012a;
  public static final int et_client_filter_country = 0x7f0a012b;
  public static final int et_client_filter_name = 0x7f0a012c;
  public static final int et_client_filter_no = 0x7f0a012d;
  public static final int et_client_search = 0x7f0a012e;
  public static final int et_cloth_add_user = 0x7f0a012f;
  public static final int et_cloth_factory = 0x7f0a0130;
  public static final int et_cloth_instock_no = 0x7f0a0131;
  public static final int et_cloth_name = 0x7f0a0132;
  public static final int et_cloth_receipt_no = 0x7f0a0133;
  public static final int et_cloth_show_remark = 0x7f0a0134;
  public static final int et_cloth_warehouse_name = 0x7f0a0135;
  /**
   * et_code (0x7f0a0136) comes right before et_code_filter_bind_user by the prefix rule. Every
   * et_cloth_ name lies earlier because 'cl' < 'co' at the second letter of the word.
   */
  public static final int et_code = 0x7f0a0136;
  public static final int et_code_filter_bind_user = 0x7f0a0137;
  public static final int et_code_filter_client_name = 0x7f0a0138;
  public static final int et_collect_filter_account_name = 0x7f0a0139;
  public static final int et_collect_filter_client_name = 0x7f0a013a;
  public static final int et_collect_filter_currency = 0x7f0a013b;
  public static final int et_collect_filter_pay_type = 0x7f0a013c;
  public static final int et_comment = 0x7f0a013d;
  public static final int et_cost_name = 0x7f0a013e;
  public static final int et_cost_type = 0x7f0a013f;
  public static final int et_cube_height = 0x7f0a0140;
  public static final int et_cube_long = 0x7f0a0141;
  public static final int et_cube_width = 0x7f0a0142;
  public static final int et_default_user = 0x7f0a0143;
  public static final int et_dialog_add_color_name = 0x7f0a0144;
  public static final int et_dialog_add_color_no = 0x7f0a0145;
  public static final int et_dialog_add_format_box_num = 0x7f0a0146;
  public static final int et_dialog_add_format_each_box_num = 0x7f0a0147;
  public static final int et_dialog_add_sort_list = 0x7f0a0148;
  public static final int et_dialog_product_discount = 0x7f0a0149;
  public static final int et_dialog_product_price = 0x7f0a014a;
  public static final int et_dialog_rolls = 0x7f0a014b;
  public static final int et_dialog_size_num = 0x7f0a014c;
  public static final int et_discount = 0x7f0a014d;
  /**
   * et_edit (0x7f0a014e) is immediately followed by et_edit_address_courier_name (0x7f0a014f),
   * because the bare word is a prefix of every et_edit_ name. That keeps the whole family in one
   * contiguous run of values.
   */
  public static final int et_edit = 0x7f0a014e;
  public static final int et_edit_address_courier_name = 0x7f0a014f;
  public static final int et_edit_brand_name = 0x7f0a0150;
  public static final int et_edit_city = 0x7f0a0151;
  public static final int et_edit_comments = 0x7f0a0152;
  public static final int et_edit_company_guest_number = 0x7f0a0153;
  public static final int et_edit_contact = 0x7f0a0154;
  public static final int et_edit_email = 0x7f0a0155;
  public static final int et_edit_inside_no = 0x7f0a0156;
  public static final int et_edit_mobile = 0x7f0a0157;
  public static final int et_edit_phone = 0x7f0a0158;
  public static final int et_edit_post_code = 0x7f0a0159;
  public static final int et_edit_provinces = 0x7f0a015a;
  public static final int et_edit_street1 = 0x7f0a015b;
  public static final int et_edit_street2 = 0x7f0a015c;
  public static final int et_employee = 0x7f0a015d;
  public static final int et_factory_add_comments = 0x7f0a015e;
  public static final int et_factory_add_iva = 0x7f0a015f;
  public static final int et_factory_add_name = 0x7f0a0160;
  public static final int et_factory_add_no = 0x7f0a0161;
  public static final int et_factory_add_remind_day = 0x7f0a0162;
  public static final int et_factory_class = 0x7f0a0163;
  public static final int et_factory_edit_web = 0x7f0a0164;
  public static final int et_factory_filter_comp_name = 0x7f0a0165;
  public static final int et_factory_filter_comp_no = 0x7f0a0166;
  public static final int et_factory_filter_country_name = 0x7f0a0167;
  public static final int et_factory_filter_factory_class_name = 0x7f0a0168;
  public static final int et_factory_list_search = 0x7f0a0169;
  public static final int et_filter_factory_name = 0x7f0a016a;
  public static final int et_filter_name = 0x7f0a016b;
  public static final int et_filter_quantity = 0x7f0a016c;
  public static final int et_fund_account_edit_account = 0x7f0a016d;
  public static final int et_fund_account_edit_account_name = 0x7f0a016e;
  public static final int et_fund_account_edit_address = 0x7f0a016f;
  public static final int et_fund_account_edit_bank_name = 0x7f0a0170;
  public static final int et_fund_account_edit_contact = 0x7f0a0171;
  public static final int et_fund_account_edit_phone = 0x7f0a0172;
  public static final int et_fund_account_filter_account_name = 0x7f0a0173;
  public static final int et_fund_account_filter_bank_name = 0x7f0a0174;
  public static final int et_fund_account_filter_paid_type = 0x7f0a0175;
  public static final int et_home_search = 0x7f0a0176;
  public static final int et_hot_day = 0x7f0a0177;
  public static final int et_hot_no = 0x7f0a0178;
  public static final int et_income_type = 0x7f0a0179;
  public static final int et_info_internal_no = 0x7f0a017a;
  public static final int et_info_receipt_no = 0x7f0a017b;
  public static final int et_ingredient = 0x7f0a017c;
  public static final int et_instock_day = 0x7f0a017d;
  public static final int et_instock_price = 0x7f0a017e;
  public static final int et_internal_no = 0x7f0a017f;
  /**
   * et_ip (0x7f0a0180) and edit_print_ip (0x7f0a0116) are different IDs even though both end in
   * ip. Only the full name identifies an element, so code reading an address field has to use
   * whichever name the layout declares.
   */
  public static final int et_ip = 0x7f0a0180;
  public static final int et_item_edit_content = 0x7f0a0181;
  public static final int et_item_edit_quantity = 0x7f0a0182;
  public static final int et_item_pattern_stuff_sticky_title_spec = 0x7f0a0183;
  /**
   * et_iva (0x7f0a0184) sits after et_item_pattern_stuff_sticky_title_spec because 'it' < 'iv'.
   * The other iva fields, such as et_client_edit_iva (0x7f0a0124) and et_factory_add_iva
   * (0x7f0a015f), each keep their own value.
   */
  public static final int et_iva = 0x7f0a0184;
  public static final int et_logistics_edit_iva = 0x7f0a0185;
  public static final int et_logistics_edit_name = 0x7f0a0186;
  public static final int et_logistics_edit_repayment_days = 0x7f0a0187;
  public static final int et_logistics_edit_tax = 0x7f0a0188;
  public static final int et_max_buy = 0x7f0a0189;
  public static final int et_max_storage = 0x7f0a018a;
  public static final int et_multiple_search = 0x7f0a018b;
  public static final int et_name = 0x7f0a018c;
  public static final int et_new = 0x7f0a018d;
  /**
   * et_new_payment_dicount_money is used exactly as it is spelled. javac rejects any reference
   * with a different spelling. A lookup by name through Resources.getIdentifier returns 0 for a
   * name that does not exist, and 0 matches no constant here.
   */
  public static final int et_new_payment_dicount_money = 0x7f0a018e;
  public static final int et_no_trade_day = 0x7f0a018f;
  public static final int et_notice = 0x7f0a0190;
  public static final int et_num = 0x7f0a0191;
  public static final int et_off_self = 0x7f0a0192;
  public static final int et_offer_money = 0x7f0a0193;
  public static final int et_operator = 0x7f0a0194;
  public static final int et_order_filter_client = 0x7f0a0195;
  public static final int et_order_filter_employee = 0x7f0a0196;
  public static final int et_order_filter_inside_no = 0x7f0a0197;
  public static final int et_order_filter_order_no = 0x7f0a0198;
  public static final int et_order_filter_produce = 0x7f0a0199;
  public static final int et_order_filter_product = 0x7f0a019a;
  public static final int et_order_filter_production = 0x7f0a019b;
  public static final int et_order_filter_relation_no = 0x7f0a019c;
  public static final int et_order_filter_sale = 0x7f0a019d;
  public static final int et_order_money = 0x7f0a019e;
  public static final int et_other_begin_edit_money = 0x7f0a019f;
  public static final int et_other_begin_filter_account_name = 0x7f0a01a0;
  public static final int et_other_begin_filter_client_name = 0x7f0a01a1;
  public static final int et_other_begin_filter_currency = 0x7f0a01a2;
  public static final int et_other_begin_filter_supplier_name = 0x7f0a01a3;
  public static final int et_other_collect_edit_comments = 0x7f0a01a4;
  public static final int et_other_collect_edit_money = 0x7f0a01a5;
  public static final int et_other_collect_filter_client_name = 0x7f0a01a6;
  public static final int et_other_expenses_filter_currency = 0x7f0a01a7;
  public static final int et_other_expenses_filter_income_type = 0x7f0a01a8;
  public static final int et_other_expenses_filter_pay_type = 0x7f0a01a9;
  public static final int et_pattern_add_search = 0x7f0a01aa;
  public static final int et_pattern_filter_order_no = 0x7f0a01ab;
  public static final int et_pattern_filter_product_no = 0x7f0a01ac;
  public static final int et_pay_caption = 0x7f0a01ad;
  public static final int et_pay_type = 0x7f0a01ae;
  public static final int et_payment_filter_supplier_name = 0x7f0a01af;
  public static final int et_payment_money = 0x7f0a01b0;
  public static final int et_price = 0x7f0a01b1;
  public static final int et_processing_factory = 0x7f0a01b2;
  /**
   * et_product_edit_barcode is 0x7f0a01b3, whose low half is 435. Through this opening run every
   * name adds exactly one, so that figure is also its distance from ALT.
   */
  public static final int et_product_edit_barcode = 0x7f0a01b3;

    /**
     * rl_edit_sticky_product holds 0x7f0a09a8, whose low half is 2472. From here the rl_ names
     * rise by one apiece until rl_wechat reaches 0x7f0a0b03, a span of 0xb03 - 0x9a8 + 1 = 348
     * constants.
     */
    public static final int rl_edit_sticky_product = 0x7f0a09a8;
    public static final int rl_email = 0x7f0a09a9;
    public static final int rl_employee = 0x7f0a09aa;
    public static final int rl_factory_class = 0x7f0a09ab;
    public static final int rl_factory_filter = 0x7f0a09ac;
    public static final int rl_factory_filter_comp_name = 0x7f0a09ad;
    public static final int rl_factory_filter_comp_no = 0x7f0a09ae;
    public static final int rl_factory_filter_country_name = 0x7f0a09af;
    public static final int rl_factory_filter_factory_class_name = 0x7f0a09b0;
    public static final int rl_factory_filter_is_default = 0x7f0a09b1;
    public static final int rl_factory_filter_to_hide = 0x7f0a09b2;
    public static final int rl_factory_info = 0x7f0a09b3;
    public static final int rl_factory_info_cloth_list = 0x7f0a09b4;
    public static final int rl_factory_info_payment_collect_type = 0x7f0a09b5;
    public static final int rl_factory_info_process_list = 0x7f0a09b6;
    public static final int rl_factory_info_title = 0x7f0a09b7;
    public static final int rl_factory_list_search = 0x7f0a09b8;
    public static final int rl_factory_refresh = 0x7f0a09b9;
    public static final int rl_filter = 0x7f0a09ba;
    public static final int rl_filter_color = 0x7f0a09bb;
    public static final int rl_filter_date = 0x7f0a09bc;
    /**
     * rl_filter_date2 (0x7f0a09bd) directly follows rl_filter_date (0x7f0a09bc) because a name
     * that is a prefix of another sorts first. A trailing digit therefore stays next to its base
     * name here.
     */
    public static final int rl_filter_date2 = 0x7f0a09bd;
    public static final int rl_filter_factory_name = 0x7f0a09be;
    public static final int rl_filter_size = 0x7f0a09bf;
    public static final int rl_filter_type = 0x7f0a09c0;
    public static final int rl_filter_warehouse = 0x7f0a09c1;
    public static final int rl_fund_account_edit_account = 0x7f0a09c2;
    public static final int rl_fund_account_edit_account_name = 0x7f0a09c3;
    public static final int rl_fund_account_edit_address = 0x7f0a09c4;
    public static final int rl_fund_account_edit_bank_name = 0x7f0a09c5;
    public static final int rl_fund_account_edit_bank_type = 0x7f0a09c6;
    public static final int rl_fund_account_edit_contact = 0x7f0a09c7;
    public static final int rl_fund_account_edit_currency = 0x7f0a09c8;
    public static final int rl_fund_account_edit_phone = 0x7f0a09c9;
    public static final int rl_fund_account_filter = 0x7f0a09ca;
    public static final int rl_fund_account_filter_account_name = 0x7f0a09cb;
    public static final int rl_fund_account_filter_account_type = 0x7f0a09cc;
    public static final int rl_fund_account_filter_bank_name = 0x7f0a09cd;
    public static final int rl_fund_account_filter_paid_type = 0x7f0a09ce;
    public static final int rl_fund_account_filter_status = 0x7f0a09cf;
    public static final int rl_fund_account_list_search = 0x7f0a09d0;
    public static final int rl_fund_account_refresh = 0x7f0a09d1;
    public static final int rl_hot = 0x7f0a09d2;
    public static final int rl_image = 0x7f0a09d3;
    public static final int rl_image_view = 0x7f0a09d4;
    public static final int rl_img = 0x7f0a09d5;
    public static final int rl_income = 0x7f0a09d6;
    public static final int rl_industry_type = 0x7f0a09d7;
    public static final int rl_info_address = 0x7f0a09d8;
    public static final int rl_info_billing_date = 0x7f0a09d9;
    public static final int rl_info_billing_person = 0x7f0a09da;
    public static final int rl_info_comments = 0x7f0a09db;
    public static final int rl_info_pics = 0x7f0a09dc;
    public static final int rl_info_product_info = 0x7f0a09dd;
    public static final int rl_instock = 0x7f0a09de;
    public static final int rl_internal_no = 0x7f0a09df;
    public static final int rl_is_default = 0x7f0a09e0;
    public static final int rl_item = 0x7f0a09e1;
    /**
     * rl_item2 (0x7f0a09e2) precedes rl_item_add_product_add_size (0x7f0a09e3) because '2' (50) <
     * '_' (95). This follows the same pattern that put btn_change2 before btn_changePwd.
     */
    public static final int rl_item2 = 0x7f0a09e2;
    public static final int rl_item_add_product_add_size = 0x7f0a09e3;
    public static final int rl_item_add_product_cc_add_color = 0x7f0a09e4;
    public static final int rl_item_add_product_cc_add_format = 0x7f0a09e5;
    public static final int rl_item_add_product_pc_color = 0x7f0a09e6;
    public static final int rl_item_add_product_pc_product_item = 0x7f0a09e7;
    public static final int rl_item_add_product_pcs_add_format = 0x7f0a09e8;
    public static final int rl_item_add_product_pcs_add_size = 0x7f0a09e9;
    public static final int rl_item_add_product_pcs_color = 0x7f0a09ea;
    public static final int rl_item_add_product_ps_item_size = 0x7f0a09eb;
    public static final int rl_item_cloth_num = 0x7f0a09ec;
    public static final int rl_item_edit_content = 0x7f0a09ed;
    public static final int rl_item_edit_quantity = 0x7f0a09ee;
    public static final int rl_item_info = 0x7f0a09ef;
    public static final int rl_item_notice_role = 0x7f0a09f0;
    public static final int rl_item_notice_time = 0x7f0a09f1;
    public static final int rl_item_production_add_product_pcs_color = 0x7f0a09f2;
    public static final int rl_item_quantity = 0x7f0a09f3;
    public static final int rl_item_storage_add_product_cc_add_color = 0x7f0a09f4;
    public static final int rl_item_storage_add_product_cc_color_item = 0x7f0a09f5;
    public static final int rl_item_storage_add_product_pc_color = 0x7f0a09f6;
    public static final int rl_item_storage_add_product_pc_product_item = 0x7f0a09f7;
    public static final int rl_item_storage_add_product_pcs_add_size = 0x7f0a09f8;
    public static final int rl_item_storage_add_product_pcs_color = 0x7f0a09f9;
    public static final int rl_item_storage_add_product_pcs_size = 0x7f0a09fa;
    public static final int rl_item_storage_add_product_ps_item_size = 0x7f0a09fb;
    public static final int rl_item_storage_add_product_size = 0x7f0a09fc;
    public static final int rl_item_warehouse_name = 0x7f0a09fd;
    public static final int rl_lab = 0x7f0a09fe;
    public static final int rl_list = 0x7f0a09ff;
    public static final int rl_list_bottom = 0x7f0a0a00;
    public static final int rl_list_product_bottom_view = 0x7f0a0a01;
    public static final int rl_list_status = 0x7f0a0a02;
    public static final int rl_logistics_edit_comments = 0x7f0a0a03;
    public static final int rl_logistics_edit_iva = 0x7f0a0a04;
    public static final int rl_logistics_edit_iva_tag = 0x7f0a0a05;
    public static final int rl_logistics_edit_name = 0x7f0a0a06;
    public static final int rl_logistics_edit_repayment_days = 0x7f0a0a07;
    public static final int rl_logistics_edit_tax = 0x7f0a0a08;
    public static final int rl_main_img = 0x7f0a0a09;
    public static final int rl_match_client_name = 0x7f0a0a0a;
    public static final int rl_max_storage = 0x7f0a0a0b;
    public static final int rl_mobile = 0x7f0a0a0c;
    public static final int rl_money_detail_item_type = 0x7f0a0a0d;
    public static final int rl_money_detail_title = 0x7f0a0a0e;
    public static final int rl_more = 0x7f0a0a0f;
    public static final int rl_need_paid = 0x7f0a0a10;
    public static final int rl_new = 0x7f0a0a11;
    public static final int rl_new_collect_company = 0x7f0a0a12;
    public static final int rl_new_payment_currency = 0x7f0a0a13;
    public static final int rl_new_payment_deadline = 0x7f0a0a14;
    public static final int rl_new_payment_describle = 0x7f0a0a15;
    /**
     * rl_new_payment_dicount_money and et_new_payment_dicount_money share their tail but not their
     * value: 0x7f0a0a16 against 0x7f0a018e. Each names its own element, so one cannot stand in for
     * the other in a lookup.
     */
    public static final int rl_new_payment_dicount_money = 0x7f0a0a16;
    public static final int rl_new_payment_is_balance = 0x7f0a0a17;
    public static final int rl_new_payment_payable = 0x7f0a0a18;
    public static final int rl_new_payment_select_bill = 0x7f0a0a19;
    public static final int rl_new_payment_supplier_name = 0x7f0a0a1a;
    public static final int rl_new_payment_total_money = 0x7f0a0a1b;
    public static final int rl_no_trade_day = 0x7f0a0a1c;
    public static final int rl_num = 0x7f0a0a1d;
    public static final int rl_off_shelf = 0x7f0a0a1e;
    public static final int rl_operator = 0x7f0a0a1f;
    public static final int rl_order_filter_status = 0x7f0a0a20;
    public static final int rl_order_message_refresh = 0x7f0a0a21;
    public static final int rl_order_num = 0x7f0a0a22;
    public static final int rl_order_refresh = 0x7f0a0a23;
    public static final int rl_order_search = 0x7f0a0a24;
    public static final int rl_other_begin_edit_account_name = 0x7f0a0a25;
    public static final int rl_other_begin_edit_client_name = 0x7f0a0a26;
    public static final int rl_other_begin_edit_currency = 0x7f0a0a27;
    public static final int rl_other_begin_edit_date = 0x7f0a0a28;
    public static final int rl_other_begin_edit_money = 0x7f0a0a29;
    public static final int rl_other_begin_edit_paid_type = 0x7f0a0a2a;
    public static final int rl_other_begin_edit_supplier_name = 0x7f0a0a2b;
    public static final int rl_other_begin_filter = 0x7f0a0a2c;
    public static final int rl_other_begin_filter_account_name = 0x7f0a0a2d;
    public static final int rl_other_begin_filter_client_name = 0x7f0a0a2e;
    public static final int rl_other_begin_filter_currency = 0x7f0a0a2f;
    public static final int rl_other_begin_filter_paid_type = 0x7f0a0a30;
    public static final int rl_other_begin_filter_supplier_name = 0x7f0a0a31;
    public static final int rl_other_begin_list_search = 0x7f0a0a32;
    public static final int rl_other_begin_pay_date = 0x7f0a0a33;
    public static final int rl_other_begin_refresh = 0x7f0a0a34;
    public static final int rl_other_collect_edit_client = 0x7f0a0a35;
    public static final int rl_other_collect_edit_comments = 0x7f0a0a36;
    public static final int rl_other_collect_edit_currency = 0x7f0a0a37;
    public static final int rl_other_collect_edit_date = 0x7f0a0a38;
    public static final int rl_other_collect_filter = 0x7f0a0a39;
    public static final int rl_other_collect_filter_client_name = 0x7f0a0a3a;
    public static final int rl_other_collect_info_client = 0x7f0a0a3b;
    public static final int rl_other_collect_info_comments = 0x7f0a0a3c;
    public static final int rl_other_collect_info_comments2 = 0x7f0a0a3d;
    public static final int rl_other_collect_info_date = 0x7f0a0a3e;
    public static final int rl_other_collect_info_money = 0x7f0a0a3f;
    public static final int rl_other_collect_list_search = 0x7f0a0a40;
    public static final int rl_other_collect_pay_date = 0x7f0a0a41;
    /**
     * rl_other_cost lies between rl_other_collect_pay_date and rl_other_expenses_filter. Against
     * the first, 'col' < 'cos' at the third letter decides; against the second, 'c' < 'e' decides.
     */
    public static final int rl_other_cost = 0x7f0a0a42;
    public static final int rl_other_expenses_filter = 0x7f0a0a43;
    public static final int rl_other_expenses_filter_currency = 0x7f0a0a44;
    public static final int rl_other_expenses_filter_date = 0x7f0a0a45;
    public static final int rl_other_expenses_filter_income_type = 0x7f0a0a46;
    public static final int rl_other_expenses_filter_is_cost = 0x7f0a0a47;
    public static final int rl_other_expenses_filter_pay_type = 0x7f0a0a48;
    public static final int rl_other_expenses_list_search = 0x7f0a0a49;
    public static final int rl_other_expenses_type = 0x7f0a0a4a;
    public static final int rl_pattern_add_search = 0x7f0a0a4b;
    public static final int rl_pattern_add_title = 0x7f0a0a4c;
    public static final int rl_pattern_edit_accessory_total = 0x7f0a0a4d;
    public static final int rl_pattern_edit_cloth_total = 0x7f0a0a4e;
    public static final int rl_pattern_list = 0x7f0a0a4f;
    public static final int rl_pattern_search = 0x7f0a0a50;
    public static final int rl_pattern_title = 0x7f0a0a51;
    public static final int rl_pay = 0x7f0a0a52;
    public static final int rl_pay_type = 0x7f0a0a53;
    public static final int rl_payment = 0x7f0a0a54;
    public static final int rl_payment_account_money = 0x7f0a0a55;
    public static final int rl_payment_bank_name = 0x7f0a0a56;
    public static final int rl_payment_bill_date = 0x7f0a0a57;
    public static final int rl_payment_bill_no = 0x7f0a0a58;
    public static final int rl_payment_currency = 0x7f0a0a59;
    public static final int rl_payment_date = 0x7f0a0a5a;
    public static final int rl_payment_filter = 0x7f0a0a5b;
    public static final int rl_payment_filter_is_settle_supplier = 0x7f0a0a5c;
    public static final int rl_payment_filter_pay_type = 0x7f0a0a5d;
    public static final int rl_payment_filter_supplier_name = 0x7f0a0a5e;
    public static final int rl_payment_money = 0x7f0a0a5f;
    public static final int rl_payment_pay_date = 0x7f0a0a60;
    public static final int rl_payment_pay_type = 0x7f0a0a61;
    public static final int rl_payment_rate = 0x7f0a0a62;
    public static final int rl_payment_title = 0x7f0a0a63;
    public static final int rl_photo = 0x7f0a0a64;
    public static final int rl_photo_view = 0x7f0a0a65;
    public static final int rl_pic = 0x7f0a0a66;
    public static final int rl_pie_chart = 0x7f0a0a67;
    public static final int rl_possible_client_name = 0x7f0a0a68;
    public static final int rl_price = 0x7f0a0a69;
    public static final int rl_print = 0x7f0a0a6a;
    public static final int rl_private = 0x7f0a0a6b;
    public static final int rl_process_search = 0x7f0a0a6c;
    public static final int rl_process_title = 0x7f0a0a6d;
    public static final int rl_processing_factory = 0x7f0a0a6e;
    public static final int rl_produce = 0x7f0a0a6f;
    public static final int rl_product_filter_show_price = 0x7f0a0a70;
    public static final int rl_product_filter_status = 0x7f0a0a71;
    public static final int rl_product_filter_storage_num = 0x7f0a0a72;
    public static final int rl_product_fit_color = 0x7f0a0a73;
    public static final int rl_product_info = 0x7f0a0a74;
    public static final int rl_product_info_format = 0x7f0a0a75;
    public static final int rl_product_no = 0x7f0a0a76;
    public static final int rl_product_price = 0x7f0a0a77;
    public static final int rl_product_search = 0x7f0a0a78;
    public static final int rl_qr_code = 0x7f0a0a79;
    public static final int rl_quantity = 0x7f0a0a7a;
    public static final int rl_quarter_name = 0x7f0a0a7b;
    public static final int rl_rank = 0x7f0a0a7c;
    public static final int rl_receipt_no = 0x7f0a0a7d;
    public static final int rl_recommend = 0x7f0a0a7e;
    public static final int rl_refresh = 0x7f0a0a7f;
    public static final int rl_retrieve_list = 0x7f0a0a80;
    /**
     * rl_root_view (0x7f0a0a81) and root_view (0x7f0a0b04) are distinct. findViewById called with
     * one of them where the layout declares the other returns null.
     */
    public static final int rl_root_view = 0x7f0a0a81;
    public static final int rl_rq_code = 0x7f0a0a82;
    public static final int rl_sale_filter = 0x7f0a0a83;
    public static final int rl_sale_filter_client_name = 0x7f0a0a84;
    public static final int rl_sale_filter_client_type = 0x7f0a0a85;
    public static final int rl_sale_filter_country = 0x7f0a0a86;
    public static final int rl_sale_filter_employee = 0x7f0a0a87;
    public static final int rl_sale_filter_order_source = 0x7f0a0a88;
    public static final int rl_sale_filter_order_type = 0x7f0a0a89;
    public static final int rl_sale_filter_product_no = 0x7f0a0a8a;
    public static final int rl_sale_filter_related_no = 0x7f0a0a8b;
    public static final int rl_sale_filter_sale_no = 0x7f0a0a8c;
    public static final int rl_sale_list_search = 0x7f0a0a8d;
    public static final int rl_sale_new_surcharge = 0x7f0a0a8e;
    public static final int rl_sale_new_surcharge_fee_type = 0x7f0a0a8f;
    public static final int rl_sale_new_surcharge_money = 0x7f0a0a90;
    public static final int rl_sale_new_surcharge_title = 0x7f0a0a91;
    public static final int rl_sale_pay_date = 0x7f0a0a92;
    public static final int rl_sale_refresh = 0x7f0a0a93;
    public static final int rl_search = 0x7f0a0a94;
    public static final int rl_select_all = 0x7f0a0a95;
    public static final int rl_select_bill = 0x7f0a0a96;
    public static final int rl_selected_class = 0x7f0a0a97;
    public static final int rl_selected_product = 0x7f0a0a98;
    public static final int rl_self = 0x7f0a0a99;
    public static final int rl_send_email = 0x7f0a0a9a;
    public static final int rl_share_img = 0x7f0a0a9b;
    /**
     * rl_share_img2 (0x7f0a0a9c) directly follows rl_share_img (0x7f0a0a9b) by the prefix rule, so
     * the two differ by exactly one.
     */
    public static final int rl_share_img2 = 0x7f0a0a9c;
    public static final int rl_shop_setting = 0x7f0a0a9d;
    public static final int rl_should_collect_list_search = 0x7f0a0a9e;
    public static final int rl_should_collect_refresh = 0x7f0a0a9f;
    public static final int rl_should_collect_type = 0x7f0a0aa0;
    public static final int rl_size = 0x7f0a0aa1;
    public static final int rl_sort_default = 0x7f0a0aa2;
    public static final int rl_sort_list = 0x7f0a0aa3;
    public static final int rl_specs = 0x7f0a0aa4;
    public static final int rl_statistics_expend = 0x7f0a0aa5;
    public static final int rl_statistics_filter = 0x7f0a0aa6;
    public static final int rl_statistics_filter_bank_name = 0x7f0a0aa7;
    public static final int rl_statistics_filter_bank_type = 0x7f0a0aa8;
    public static final int rl_statistics_filter_currency = 0x7f0a0aa9;
    public static final int rl_statistics_filter_paid_object_type = 0x7f0a0aaa;
    public static final int rl_statistics_filter_paid_type = 0x7f0a0aab;
    public static final int rl_statistics_filter_pipeline_type = 0x7f0a0aac;
    public static final int rl_statistics_income = 0x7f0a0aad;
    public static final int rl_statistics_pay_date = 0x7f0a0aae;
    public static final int rl_statistics_refresh = 0x7f0a0aaf;
    public static final int rl_statistics_surplus = 0x7f0a0ab0;
    public static final int rl_status = 0x7f0a0ab1;
    public static final int rl_stick = 0x7f0a0ab2;
    /**
     * rl_stick_2 (0x7f0a0ab3) comes before rl_stick_add_product because, after the shared
     * rl_stick_, '2' (50) < 'a' (97). rl_stick itself takes 0x7f0a0ab2, one below.
     */
    public static final int rl_stick_2 = 0x7f0a0ab3;
    public static final int rl_stick_add_product = 0x7f0a0ab4;
    public static final int rl_stick_head = 0x7f0a0ab5;
    public static final int rl_sticky = 0x7f0a0ab6;
    public static final int rl_sticky_batch_color = 0x7f0a0ab7;
    public static final int rl_sticky_batch_color_name = 0x7f0a0ab8;
    public static final int rl_sticky_color = 0x7f0a0ab9;
    public static final int rl_sticky_color_name = 0x7f0a0aba;
    public static final int rl_sticky_pay_record = 0x7f0a0abb;
    public static final int rl_storage_edit_billing_date = 0x7f0a0abc;
    public static final int rl_storage_edit_billing_person = 0x7f0a0abd;
    public static final int rl_storage_edit_comments = 0x7f0a0abe;
    public static final int rl_storage_edit_fare = 0x7f0a0abf;
    public static final int rl_storage_edit_fare_currency = 0x7f0a0ac0;
    public static final int rl_storage_edit_logistics_company = 0x7f0a0ac1;
    public static final int rl_storage_edit_product = 0x7f0a0ac2;
    public static final int rl_storage_edit_receipt_number = 0x7f0a0ac3;
    public static final int rl_storage_edit_sticky_product = 0x7f0a0ac4;
    public static final int rl_storage_edit_storage_date = 0x7f0a0ac5;
    public static final int rl_storage_edit_storage_number = 0x7f0a0ac6;
    public static final int rl_storage_edit_warehouse = 0x7f0a0ac7;
    public static final int rl_storage_info = 0x7f0a0ac8;
    public static final int rl_storage_info_billing_date = 0x7f0a0ac9;
    public static final int rl_storage_info_billing_person = 0x7f0a0aca;
    public static final int rl_storage_info_comments = 0x7f0a0acb;
    public static final int rl_storage_info_exchange_rate = 0x7f0a0acc;
    public static final int rl_storage_info_fare = 0x7f0a0acd;
    public static final int rl_storage_info_fare_currency = 0x7f0a0ace;
    public static final int rl_storage_info_logistics_company = 0x7f0a0acf;
    public static final int rl_storage_info_product_info = 0x7f0a0ad0;
    public static final int rl_storage_info_receipt_number = 0x7f0a0ad1;
    public static final int rl_storage_info_storage_date = 0x7f0a0ad2;
    public static final int rl_storage_info_storage_number = 0x7f0a0ad3;
    public static final int rl_storage_info_warehouse = 0x7f0a0ad4;
    public static final int rl_storage_num = 0x7f0a0ad5;
    public static final int rl_storage_product_search = 0x7f0a0ad6;
    public static final int rl_storage_refresh = 0x7f0a0ad7;
    public static final int rl_storage_search = 0x7f0a0ad8;
    public static final int rl_street2 = 0x7f0a0ad9;
    public static final int rl_surcharge = 0x7f0a0ada;
    public static final int rl_switch = 0x7f0a0adb;
    public static final int rl_sync = 0x7f0a0adc;
    public static final int rl_tax = 0x7f0a0add;
    public static final int rl_tax_countting = 0x7f0a0ade;
    public static final int rl_tax_no = 0x7f0a0adf;
    public static final int rl_tb_photos = 0x7f0a0ae0;
    public static final int rl_tb_shop = 0x7f0a0ae1;
    public static final int rl_tb_take_photo = 0x7f0a0ae2;
    public static final int rl_time = 0x7f0a0ae3;
    public static final int rl_title = 0x7f0a0ae4;
    public static final int rl_title_card = 0x7f0a0ae5;
    public static final int rl_title_layout = 0x7f0a0ae6;
    public static final int rl_title_name = 0x7f0a0ae7;
    public static final int rl_title_select = 0x7f0a0ae8;
    public static final int rl_top_title = 0x7f0a0ae9;
    public static final int rl_total_stock_num = 0x7f0a0aea;
    public static final int rl_total_storage_num = 0x7f0a0aeb;
    public static final int rl_ts_shop = 0x7f0a0aec;
    public static final int rl_turn_produce = 0x7f0a0aed;
    public static final int rl_type = 0x7f0a0aee;
    public static final int rl_unbind_user = 0x7f0a0aef;
    public static final int rl_unsale = 0x7f0a0af0;
    public static final int rl_usual_menu = 0x7f0a0af1;
    public static final int rl_view = 0x7f0a0af2;
    public static final int rl_viewpager = 0x7f0a0af3;
    public static final int rl_wait_audit_client_filter = 0x7f0a0af4;
    public static final int rl_wait_audit_client_filter_address_city = 0x7f0a0af5;
    public static final int rl_wait_audit_client_filter_client = 0x7f0a0af6;
    public static final int rl_wait_audit_client_filter_command_status = 0x7f0a0af7;
    public static final int rl_wait_audit_client_filter_comp_name = 0x7f0a0af8;
    public static final int rl_wait_audit_client_filter_contact = 0x7f0a0af9;
    public static final int rl_wait_audit_client_filter_country_name = 0x7f0a0afa;
    public static final int rl_wait_audit_client_filter_email = 0x7f0a0afb;
    public static final int rl_wait_audit_client_filter_mobile = 0x7f0a0afc;
    public static final int rl_wait_audit_client_filter_tax_no = 0x7f0a0afd;
    public static final int rl_wait_audit_client_filter_to_hide = 0x7f0a0afe;
    public static final int rl_wait_audit_client_list_search = 0x7f0a0aff;
    /**
     * rl_wait_audit_client_refresh is 0x7f0a0b00, just after rl_wait_audit_client_list_search at
     * 0x7f0a0aff. The low half carries from 0x0aff to 0x0b00, again as a single 16-bit count.
     */
    public static final int rl_wait_audit_client_refresh = 0x7f0a0b00;
    public static final int rl_warehouse = 0x7f0a0b01;
    public static final int rl_warehouse_name = 0x7f0a0b02;
    public static final int rl_wechat = 0x7f0a0b03;
    /**
     * root_view follows rl_wechat because 'rl' < 'ro' ('l' 108 < 'o' 111), and it keeps the step
     * of one per name: 0x7f0a0b04 after 0x7f0a0b03. rotate_scroll_wheel comes next because 'roo' <
     * 'rot'.
     */
    public static final int root_view = 0x7f0a0b04;
    public static final int rotate_scroll_wheel = 0x7f0a0b05;
    /**
     * rv, at 0x7f0a0b06, comes after rotate_scroll_wheel because 'ro' < 'rv'. It precedes
     * rv_add_pic because it is a prefix of it.
     */
    public static final int rv = 0x7f0a0b06;
    public static final int rv_add_pic = 0x7f0a0b07;
    public static final int rv_batch = 0x7f0a0b08;
    public static final int rv_begin_stock_list = 0x7f0a0b09;
    public static final int rv_cloth_info_stock_list = 0x7f0a0b0a;
    public static final int rv_cloth_info_stock_log_item = 0x7f0a0b0b;
    /**
     * rv_cloth_info_stock_log_list (0x7f0a0b0c) follows rv_cloth_info_stock_log_item (0x7f0a0b0b)
     * because 'i' < 'l'. The two share a long stem but are separate IDs.
     */
    public static final int rv_cloth_info_stock_log_list = 0x7f0a0b0c;
    public static final int rv_cloth_info_title_stock_log = 0x7f0a0b0d;
    public static final int rv_cloth_list = 0x7f0a0b0e;
    public static final int rv_code_list = 0x7f0a0b0f;
    public static final int rv_code_message = 0x7f0a0b10;
    public static final int rv_collected_list = 0x7f0a0b11;
    public static final int rv_company = 0x7f0a0b12;
    public static final int rv_cut_list = 0x7f0a0b13;
    public static final int rv_edit_product = 0x7f0a0b14;
    public static final int rv_factory_info_accessory = 0x7f0a0b15;
    public static final int rv_factory_info_arrears = 0x7f0a0b16;
    public static final int rv_factory_info_cloth = 0x7f0a0b17;
    public static final int rv_factory_info_cut = 0x7f0a0b18;
    public static final int rv_factory_info_dyeing_ironing = 0x7f0a0b19;
    public static final int rv_factory_info_dyeing_printing = 0x7f0a0b1a;
    public static final int rv_factory_info_dyeing_washing = 0x7f0a0b1b;
    public static final int rv_factory_info_payment = 0x7f0a0b1c;
    public static final int rv_factory_info_processing = 0x7f0a0b1d;
    public static final int rv_factory_info_storage = 0x7f0a0b1e;
    public static final int rv_factory_list = 0x7f0a0b1f;
    public static final int rv_fund_account_list = 0x7f0a0b20;
    public static final int rv_grid_product = 0x7f0a0b21;
    public static final int rv_grid_product2 = 0x7f0a0b22;
    public static final int rv_grid_product_fit = 0x7f0a0b23;
    public static final int rv_grid_sale_product = 0x7f0a0b24;
    public static final int rv_grid_sale_product2 = 0x7f0a0b25;
    public static final int rv_grid_storage_product = 0x7f0a0b26;
    public static final int rv_grid_storage_product2 = 0x7f0a0b27;
    public static final int rv_group_name = 0x7f0a0b28;
    public static final int rv_history = 0x7f0a0b29;
    public static final int rv_industry_type = 0x7f0a0b2a;
    public static final int rv_info_product = 0x7f0a0b2b;
    public static final int rv_item_add_product_pc_product_list = 0x7f0a0b2c;
    public static final int rv_item_add_product_pcs_size = 0x7f0a0b2d;
    public static final int rv_item_add_product_ps_size_list = 0x7f0a0b2e;
    public static final int rv_item_begin_stock_list = 0x7f0a0b2f;
    public static final int rv_item_cloth_accessory_item_list = 0x7f0a0b30;
    public static final int rv_item_cloth_accessory_list = 0x7f0a0b31;
    /**
     * rv_item_cloth_list is 0x7f0a0b32, with a low half of 2866; the fields from here on are
     * written without spaces around the equals sign, which changes nothing about their values.
     */
    public static final int rv_item_cloth_list = 0x7f0a0b32;

  /**
   * tv_analysis_sale_quan_tag (0x7f0a0cc8, low half 3272) precedes tv_analysis_sale_quantity
   * because, after the shared 'quan', '_' (95) < 't' (116). The shorter stem with an underscore
   * therefore sorts first.
   */
  public static final int tv_analysis_sale_quan_tag=0x7f0a0cc8;

  public static final int tv_analysis_sale_quantity=0x7f0a0cc9;

  /**
   * tv_analysis_sale_quantity_growth (0x7f0a0cca) comes before tv_analysis_sale_quantity_tag
   * because 'g' < 't'. Both follow tv_analysis_sale_quantity itself, since it is a prefix of each.
   */
  public static final int tv_analysis_sale_quantity_growth=0x7f0a0cca;

  public static final int tv_analysis_sale_quantity_tag=0x7f0a0ccb;

  public static final int tv_analysis_sum_need_paid=0x7f0a0ccc;

  public static final int tv_analysis_sum_need_paid_tag=0x7f0a0ccd;

  /**
   * tv_analysis_sun_quantity, used as it stands, follows tv_analysis_sum_need_paid_tag because
   * 'sum' < 'sun' ('m' 109 < 'n' 110). It keeps the next value, 0x7f0a0cce.
   */
  public static final int tv_analysis_sun_quantity=0x7f0a0cce;

  public static final int tv_analysis_sun_quantity_tag=0x7f0a0ccf;

  public static final int tv_analysis_time=0x7f0a0cd0;

  public static final int tv_app_tag=0x7f0a0cd1;

  public static final int tv_apply_for_try=0x7f0a0cd2;

  public static final int tv_apply_reset_pwd_submit=0x7f0a0cd3;

  public static final int tv_apply_time=0x7f0a0cd4;

  public static final int tv_apply_time_tag=0x7f0a0cd5;

  public static final int tv_apply_try_pact=0x7f0a0cd6;

  public static final int tv_apply_try_submit=0x7f0a0cd7;

  public static final int tv_arrears_money_tag=0x7f0a0cd8;

  public static final int tv_arrears_tag=0x7f0a0cd9;

  public static final int tv_auto_search=0x7f0a0cda;

  public static final int tv_available_for_sale_tag=0x7f0a0cdb;

  public static final int tv_average_selling_price_tag=0x7f0a0cdc;

  public static final int tv_avg_buy_days=0x7f0a0cdd;

  public static final int tv_avg_buy_days_tag=0x7f0a0cde;

  public static final int tv_avg_client_price=0x7f0a0cdf;

  public static final int tv_avg_client_price_tag=0x7f0a0ce0;

  public static final int tv_avg_money=0x7f0a0ce1;

  public static final int tv_avg_money_rate=0x7f0a0ce2;

  public static final int tv_balance=0x7f0a0ce3;

  /**
   * tv_balance_date (0x7f0a0ce4) directly follows tv_balance (0x7f0a0ce3) by the prefix rule. The
   * two stay separate targets for text updates.
   */
  public static final int tv_balance_date=0x7f0a0ce4;

  public static final int tv_bank=0x7f0a0ce5;

  public static final int tv_base_info=0x7f0a0ce6;

  public static final int tv_base_info_tag=0x7f0a0ce7;

  public static final int tv_base_setting=0x7f0a0ce8;

  public static final int tv_base_tag=0x7f0a0ce9;

  public static final int tv_basic_info_tag=0x7f0a0cea;

  public static final int tv_begin_account_tag=0x7f0a0ceb;

  public static final int tv_begin_should_collect_tag=0x7f0a0cec;

  public static final int tv_begin_should_payment_tag=0x7f0a0ced;

  public static final int tv_begin_stock_currency=0x7f0a0cee;

  public static final int tv_begin_stock_currency_tag=0x7f0a0cef;

  public static final int tv_begin_stock_date=0x7f0a0cf0;

  public static final int tv_begin_stock_date_tag=0x7f0a0cf1;

  public static final int tv_begin_stock_info_product_info=0x7f0a0cf2;

  public static final int tv_begin_stock_info_product_info_tag=0x7f0a0cf3;

  public static final int tv_begin_stock_item_delete=0x7f0a0cf4;

  public static final int tv_begin_stock_item_edit=0x7f0a0cf5;

  public static final int tv_begin_stock_list_search=0x7f0a0cf6;

  public static final int tv_begin_stock_list_select_all=0x7f0a0cf7;

  public static final int tv_begin_stock_money=0x7f0a0cf8;

  public static final int tv_begin_stock_no=0x7f0a0cf9;

  public static final int tv_begin_stock_no_tag=0x7f0a0cfa;

  public static final int tv_begin_stock_pay_date=0x7f0a0cfb;

  public static final int tv_begin_stock_pay_date_tag=0x7f0a0cfc;

  public static final int tv_begin_stock_quantity=0x7f0a0cfd;

  public static final int tv_begin_stock_tag=0x7f0a0cfe;

  public static final int tv_begin_stock_warehouse=0x7f0a0cff;

  public static final int tv_begin_stock_warehouse_tag=0x7f0a0d00;

  /**
   * tv_bg, at 0x7f0a0d01, and bg, at 0x7f0a0049, are different IDs. A view declared with one
   * cannot be reached through the other.
   */
  public static final int tv_bg=0x7f0a0d01;

  public static final int tv_bill=0x7f0a0d02;

  public static final int tv_bill_money=0x7f0a0d03;

  public static final int tv_bill_no=0x7f0a0d04;

  public static final int tv_bill_no_tag=0x7f0a0d05;

  public static final int tv_bill_time=0x7f0a0d06;

  public static final int tv_bind_user=0x7f0a0d07;

  public static final int tv_bind_user_tag=0x7f0a0d08;

  public static final int tv_bottom_title_num=0x7f0a0d09;

  public static final int tv_bottom_title_rolls=0x7f0a0d0a;

  public static final int tv_box=0x7f0a0d0b;

  public static final int tv_box_per=0x7f0a0d0c;

  public static final int tv_box_tag=0x7f0a0d0d;

  public static final int tv_brand_tag=0x7f0a0d0e;

  public static final int tv_buy_days=0x7f0a0d0f;

  public static final int tv_buy_days_rate=0x7f0a0d10;

  public static final int tv_buy_product_tag=0x7f0a0d11;

  public static final int tv_buy_product_tag_2=0x7f0a0d12;

  public static final int tv_can_sale_num=0x7f0a0d13;

  public static final int tv_can_sale_num_tag=0x7f0a0d14;

  public static final int tv_can_tag=0x7f0a0d15;

  /**
   * tv_cancel (0x7f0a0d16) and tv_cancle (0x7f0a0d19) are distinct constants. tv_cancel_dialog and
   * tv_cancel_tax fall between them because at the fifth letter 'e' (101) < 'l' (108).
   */
  public static final int tv_cancel=0x7f0a0d16;

  public static final int tv_cancel_dialog=0x7f0a0d17;

  public static final int tv_cancel_tax=0x7f0a0d18;

  public static final int tv_cancle=0x7f0a0d19;

  /**
   * tv_cancle2 (0x7f0a0d1a) comes before tv_cancle_line (0x7f0a0d1b) because '2' (50) < '_' (95).
   * Both follow tv_cancle by the prefix rule.
   */
  public static final int tv_cancle2=0x7f0a0d1a;

  public static final int tv_cancle_line=0x7f0a0d1b;

  public static final int tv_card_style_select_color=0x7f0a0d1c;

  public static final int tv_card_style_select_size=0x7f0a0d1d;

  public static final int tv_cash=0x7f0a0d1e;

  public static final int tv_check_pic=0x7f0a0d1f;

  public static final int tv_check_pic_tag=0x7f0a0d20;

  public static final int tv_choose_company_type_tag=0x7f0a0d21;

  public static final int tv_circle_way=0x7f0a0d22;

  public static final int tv_city=0x7f0a0d23;

  public static final int tv_city_tag=0x7f0a0d24;

  public static final int tv_classification_name_tag=0x7f0a0d25;

  public static final int tv_clear=0x7f0a0d26;

  public static final int tv_clear_rest=0x7f0a0d27;

  public static final int tv_client=0x7f0a0d28;

  public static final int tv_client_account=0x7f0a0d29;

  public static final int tv_client_analysis_all_tag=0x7f0a0d2a;

  public static final int tv_client_collect_add=0x7f0a0d2b;

  public static final int tv_client_edit_comments=0x7f0a0d2c;

  public static final int tv_client_edit_comments_tag=0x7f0a0d2d;

  public static final int tv_client_edit_discount=0x7f0a0d2e;

  public static final int tv_client_edit_discount_tag=0x7f0a0d2f;

  public static final int tv_client_edit_iva_tag=0x7f0a0d30;

  public static final int tv_client_edit_name_hint=0x7f0a0d31;

  public static final int tv_client_edit_name_tag=0x7f0a0d32;

  public static final int tv_client_edit_no_hint=0x7f0a0d33;

  public static final int tv_client_edit_no_tag=0x7f0a0d34;

  public static final int tv_client_edit_remind_day_tag=0x7f0a0d35;

  public static final int tv_client_edit_remind_money_tag=0x7f0a0d36;

  public static final int tv_client_edit_tax_tag=0x7f0a0d37;

  public static final int tv_client_edit_type_tag=0x7f0a0d38;

  public static final int tv_client_edit_web_tag=0x7f0a0d39;

  public static final int tv_client_filter_country_tag=0x7f0a0d3a;

  public static final int tv_client_filter_name_tag=0x7f0a0d3b;

  public static final int tv_client_filter_no_tag=0x7f0a0d3c;

  public static final int tv_client_filter_status=0x7f0a0d3d;

  public static final int tv_client_filter_status_tag=0x7f0a0d3e;

  public static final int tv_client_filter_type=0x7f0a0d3f;

  public static final int tv_client_filter_type_tag=0x7f0a0d40;

  public static final int tv_client_info_tag=0x7f0a0d41;

  public static final int tv_client_name=0x7f0a0d42;

  public static final int tv_client_name_tag=0x7f0a0d43;

  public static final int tv_client_num_total=0x7f0a0d44;

  public static final int tv_client_over=0x7f0a0d45;

  public static final int tv_client_over_tag=0x7f0a0d46;

  public static final int tv_client_phone=0x7f0a0d47;

  public static final int tv_client_rank_num1=0x7f0a0d48;

  public static final int tv_client_rank_num2=0x7f0a0d49;

  public static final int tv_client_rank_num3=0x7f0a0d4a;

  public static final int tv_client_rank_price1=0x7f0a0d4b;

  public static final int tv_client_rank_price2=0x7f0a0d4c;

  public static final int tv_client_rank_price3=0x7f0a0d4d;

  public static final int tv_client_register_tag=0x7f0a0d4e;

  public static final int tv_client_tag=0x7f0a0d4f;

  public static final int tv_client_title_analysis=0x7f0a0d50;

  public static final int tv_client_title_data=0x7f0a0d51;

  public static final int tv_client_total=0x7f0a0d52;

  public static final int tv_client_total_money=0x7f0a0d53;

  public static final int tv_client_total_rate=0x7f0a0d54;

  public static final int tv_client_total_tag=0x7f0a0d55;

  public static final int tv_client_type=0x7f0a0d56;

  public static final int tv_client_type_tag=0x7f0a0d57;

  public static final int tv_cloth=0x7f0a0d58;

  public static final int tv_cloth_accessory_factory_money=0x7f0a0d59;

  public static final int tv_cloth_accessory_factory_name=0x7f0a0d5a;

  public static final int tv_cloth_accessory_factory_quantity=0x7f0a0d5b;

  public static final int tv_cloth_accessory_factory_rolls=0x7f0a0d5c;

  public static final int tv_cloth_accessory_item_delete=0x7f0a0d5d;

  public static final int tv_cloth_accessory_item_edit=0x7f0a0d5e;

  public static final int tv_cloth_accessory_money=0x7f0a0d5f;

  public static final int tv_cloth_accessory_no=0x7f0a0d60;

  public static final int tv_cloth_all_tag=0x7f0a0d61;

  public static final int tv_cloth_empty=0x7f0a0d62;

  public static final int tv_cloth_filter_date=0x7f0a0d63;

  public static final int tv_cloth_info_stock_log_color=0x7f0a0d64;

  public static final int tv_cloth_info_stock_log_color_name=0x7f0a0d65;

  public static final int tv_cloth_info_stock_log_depot=0x7f0a0d66;

  public static final int tv_cloth_info_stock_log_last=0x7f0a0d67;

  public static final int tv_cloth_info_stock_log_last_tag=0x7f0a0d68;

  public static final int tv_cloth_info_stock_log_num=0x7f0a0d69;

  public static final int tv_cloth_info_stock_log_order_type=0x7f0a0d6a;

  public static final int tv_cloth_info_stock_log_rolls=0x7f0a0d6b;

  public static final int tv_cloth_info_stock_log_select_content=0x7f0a0d6c;

  public static final int tv_cloth_info_stock_log_sticky_num_tag=0x7f0a0d6d;

  public static final int tv_cloth_info_stock_log_sticky_rolls_tag=0x7f0a0d6e;

  public static final int tv_cloth_info_stock_log_sticky_time=0x7f0a0d6f;

  public static final int tv_cloth_info_stock_log_stock_in=0x7f0a0d70;

  public static final int tv_cloth_info_stock_log_stock_in_tag=0x7f0a0d71;

  public static final int tv_cloth_info_stock_log_stock_out=0x7f0a0d72;

  public static final int tv_cloth_info_stock_log_stock_out_tag=0x7f0a0d73;

  public static final int tv_cloth_info_stock_log_time=0x7f0a0d74;

  public static final int tv_cloth_info_stock_log_type=0x7f0a0d75;

  public static final int tv_cloth_info_stock_no_data=0x7f0a0d76;

  public static final int tv_cloth_info_title_stock_color=0x7f0a0d77;

  public static final int tv_cloth_info_title_stock_num=0x7f0a0d78;

  public static final int tv_cloth_info_title_stock_rolls=0x7f0a0d79;

  public static final int tv_cloth_instock_no=0x7f0a0d7a;

  public static final int tv_cloth_operator=0x7f0a0d7b;

  public static final int tv_cloth_operator_tag=0x7f0a0d7c;

  public static final int tv_cloth_product_no=0x7f0a0d7d;

  public static final int tv_cloth_product_no_tag=0x7f0a0d7e;

  public static final int tv_cloth_search=0x7f0a0d7f;

  public static final int tv_cloth_select_title_expand_info=0x7f0a0d80;

  public static final int tv_cloth_select_title_num=0x7f0a0d81;

  public static final int tv_cloth_show_money=0x7f0a0d82;

  public static final int tv_cloth_show_num=0x7f0a0d83;

  public static final int tv_cloth_show_price=0x7f0a0d84;

  public static final int tv_cloth_show_remark=0x7f0a0d85;

  public static final int tv_cloth_show_remark_tag=0x7f0a0d86;

  public static final int tv_cloth_show_rolls=0x7f0a0d87;

  public static final int tv_cloth_tag=0x7f0a0d88;

  public static final int tv_cloth_tag_sticky=0x7f0a0d89;

  public static final int tv_cloth_time=0x7f0a0d8a;

  public static final int tv_cmr=0x7f0a0d8b;

  public static final int tv_cmr_content=0x7f0a0d8c;

  public static final int tv_cmr_content_tag=0x7f0a0d8d;

  public static final int tv_cmr_no_tag=0x7f0a0d8e;

  public static final int tv_cmr_yes_tag=0x7f0a0d8f;

  /**
   * tv_cn (0x7f0a0d90) precedes tv_code (0x7f0a0d91) because 'n' (110) < 'o' (111).
   */
  public static final int tv_cn=0x7f0a0d90;

  public static final int tv_code=0x7f0a0d91;

  public static final int tv_code_day=0x7f0a0d92;

  public static final int tv_code_day_tag=0x7f0a0d93;

  public static final int tv_code_filter_bind_user_tag=0x7f0a0d94;

  public static final int tv_code_filter_client_name_tag=0x7f0a0d95;

  public static final int tv_code_filter_status=0x7f0a0d96;

  public static final int tv_code_filter_status_tag=0x7f0a0d97;

  public static final int tv_code_item_delete=0x7f0a0d98;

  public static final int tv_code_item_e_mail=0x7f0a0d99;

  public static final int tv_code_item_edit=0x7f0a0d9a;

  public static final int tv_code_list_search=0x7f0a0d9b;

  public static final int tv_code_list_select_all=0x7f0a0d9c;

  public static final int tv_code_message_tag=0x7f0a0d9d;

  public static final int tv_code_number=0x7f0a0d9e;

  public static final int tv_code_share_content=0x7f0a0d9f;

  public static final int tv_code_share_name=0x7f0a0da0;

  public static final int tv_code_share_phone=0x7f0a0da1;

  public static final int tv_code_tag=0x7f0a0da2;

  public static final int tv_code_time=0x7f0a0da3;

  public static final int tv_code_time_tag=0x7f0a0da4;

  public static final int tv_code_time_text=0x7f0a0da5;

  public static final int tv_code_time_text_tag=0x7f0a0da6;

  public static final int tv_collect_detail_date=0x7f0a0da7;

  public static final int tv_collect_detail_money=0x7f0a0da8;

  public static final int tv_collect_filter_account_name_tag=0x7f0a0da9;

  public static final int tv_collect_filter_client_name_tag=0x7f0a0daa;

  public static final int tv_collect_filter_currency_tag=0x7f0a0dab;

  public static final int tv_collect_filter_is_settle_client=0x7f0a0dac;

  public static final int tv_collect_filter_is_settle_client_tag=0x7f0a0dad;

  public static final int tv_collect_filter_pay_type_tag=0x7f0a0dae;

  public static final int tv_collect_money=0x7f0a0daf;

  public static final int tv_collect_money_rate=0x7f0a0db0;

  public static final int tv_collect_money_symbol=0x7f0a0db1;

  public static final int tv_collect_money_tag=0x7f0a0db2;

  public static final int tv_collect_paid_for_money=0x7f0a0db3;

  public static final int tv_collect_pay_date=0x7f0a0db4;

  public static final int tv_collect_pay_date_tag=0x7f0a0db5;

  public static final int tv_collected=0x7f0a0db6;

  public static final int tv_collected_list_search=0x7f0a0db7;

  public static final int tv_collected_list_select_all=0x7f0a0db8;

  public static final int tv_collected_tag=0x7f0a0db9;

  public static final int tv_color=0x7f0a0dba;

  public static final int tv_color_analysis_tag=0x7f0a0dbb;

  public static final int tv_color_analysis_tag_2=0x7f0a0dbc;

  public static final int tv_color_name=0x7f0a0dbd;

  public static final int tv_color_param=0x7f0a0dbe;

  public static final int tv_color_sale_num_tag=0x7f0a0dbf;

  public static final int tv_color_select=0x7f0a0dc0;

  public static final int tv_color_size=0x7f0a0dc1;

  public static final int tv_color_tag=0x7f0a0dc2;

  public static final int tv_command_status=0x7f0a0dc3;

  public static final int tv_command_status_tag=0x7f0a0dc4;

  public static final int tv_comment=0x7f0a0dc5;

  public static final int tv_comment_delete=0x7f0a0dc6;

  public static final int tv_comment_tag=0x7f0a0dc7;

  public static final int tv_comp_name=0x7f0a0dc8;

  public static final int tv_comp_name_tag=0x7f0a0dc9;

  public static final int tv_company=0x7f0a0dca;

  public static final int tv_company_name=0x7f0a0dcb;

  public static final int tv_company_name_tag=0x7f0a0dcc;

  public static final int tv_comparative_data_tag=0x7f0a0dcd;

  public static final int tv_comparison_method_tag=0x7f0a0dce;

  public static final int tv_config_ip=0x7f0a0dcf;

  public static final int tv_config_ip_tag=0x7f0a0dd0;

  public static final int tv_confirm=0x7f0a0dd1;

  public static final int tv_confirm_dialog=0x7f0a0dd2;

  public static final int tv_consult_offer_money=0x7f0a0dd3;

  public static final int tv_consult_offer_money_tag=0x7f0a0dd4;

  public static final int tv_contact=0x7f0a0dd5;

  public static final int tv_contact_customer_service=0x7f0a0dd6;

  public static final int tv_contact_customer_service_pop=0x7f0a0dd7;

  public static final int tv_contact_info=0x7f0a0dd8;

  public static final int tv_contact_tag=0x7f0a0dd9;

  public static final int tv_contrast_result=0x7f0a0dda;

  public static final int tv_copy=0x7f0a0ddb;

  public static final int tv_copy_url=0x7f0a0ddc;

  public static final int tv_cost_class=0x7f0a0ddd;

  public static final int tv_cost_class_tag=0x7f0a0dde;

  public static final int tv_cost_name_tag=0x7f0a0ddf;

  public static final int tv_cost_tag=0x7f0a0de0;

  public static final int tv_count_param=0x7f0a0de1;

  public static final int tv_count_rolls=0x7f0a0de2;

  public static final int tv_country_name=0x7f0a0de3;

  public static final int tv_country_name_tag=0x7f0a0de4;

  public static final int tv_create_tag=0x7f0a0de5;

  public static final int tv_cube=0x7f0a0de6;

  public static final int tv_cube_height_tag=0x7f0a0de7;

  public static final int tv_cube_long_tag=0x7f0a0de8;

  public static final int tv_cube_value=0x7f0a0de9;

  public static final int tv_cube_value_tag=0x7f0a0dea;

  public static final int tv_cube_wdith_tag=0x7f0a0deb;

  /**
   * tv_cube_width_tag (0x7f0a0dec) and tv_cube_wdith_tag (0x7f0a0deb) are two constants, ordered
   * by 'wd' < 'wi'. Each refers only to the element declared with that exact name, so the two are
   * not interchangeable.
   */
  public static final int tv_cube_width_tag=0x7f0a0dec;

  public static final int tv_currency=0x7f0a0ded;

  public static final int tv_currency_name=0x7f0a0dee;

  public static final int tv_currency_name_tag=0x7f0a0def;

  public static final int tv_currency_tag=0x7f0a0df0;

  public static final int tv_current_period_tag=0x7f0a0df1;

  public static final int tv_current_price=0x7f0a0df2;

  public static final int tv_cust_sales_ranking_tag=0x7f0a0df3;

  public static final int tv_customer_receivable_tag=0x7f0a0df4;

  public static final int tv_cut=0x7f0a0df5;

  public static final int tv_cutting_company_tag=0x7f0a0df6;

  public static final int tv_daily_report_avg_client_price=0x7f0a0df7;

  public static final int tv_daily_report_avg_client_price_growth=0x7f0a0df8;

  public static final int tv_daily_report_bill=0x7f0a0df9;

  public static final int tv_daily_report_box_growth=0x7f0a0dfa;

  public static final int tv_daily_report_cash=0x7f0a0dfb;

  public static final int tv_daily_report_have_paid=0x7f0a0dfc;

  public static final int tv_daily_report_have_paid_growth=0x7f0a0dfd;

  public static final int tv_daily_report_list_date=0x7f0a0dfe;

  public static final int tv_daily_report_list_week=0x7f0a0dff;

  public static final int tv_daily_report_order_total=0x7f0a0e00;

  public static final int tv_daily_report_order_total_growth=0x7f0a0e01;

  public static final int tv_daily_report_sale_money=0x7f0a0e02;

  public static final int tv_daily_report_sale_money_growth=0x7f0a0e03;

  public static final int tv_daily_report_sale_quantity=0x7f0a0e04;

  public static final int tv_daily_report_sale_quantity_growth=0x7f0a0e05;

  public static final int tv_daily_report_tag=0x7f0a0e06;

  public static final int tv_daily_report_transfer=0x7f0a0e07;

  public static final int tv_date=0x7f0a0e08;

  public static final int tv_date_of_last_storage_tag=0x7f0a0e09;

  public static final int tv_date_tag=0x7f0a0e0a;

  public static final int tv_day=0x7f0a0e0b;

  public static final int tv_day_tag=0x7f0a0e0c;

  /**
   * tv_de (0x7f0a0e0d) follows tv_day_tag because 'a' < 'e'. It precedes tv_debt because it is a
   * prefix of that name.
   */
  public static final int tv_de=0x7f0a0e0d;

  public static final int tv_debt=0x7f0a0e0e;

  public static final int tv_decrible=0x7f0a0e0f;

  public static final int tv_decrible2=0x7f0a0e10;

  public static final int tv_default=0x7f0a0e11;

  public static final int tv_default_factory=0x7f0a0e12;

  public static final int tv_default_factory_tag=0x7f0a0e13;

  public static final int tv_default_tag=0x7f0a0e14;

  public static final int tv_default_user_tag=0x7f0a0e15;

  public static final int tv_delete=0x7f0a0e16;

  public static final int tv_delete_add_product=0x7f0a0e17;

  /**
   * tv_describle (0x7f0a0e18) is separate from tv_decrible (0x7f0a0e0f) and tv_decrible2
   * (0x7f0a0e10). Those two sort earlier because 'decr' < 'desc' at the fourth letter ('c' 99 <
   * 's' 115).
   */
  public static final int tv_describle=0x7f0a0e18;

  public static final int tv_describle_tag=0x7f0a0e19;

  public static final int tv_dialog_actual_money_tag=0x7f0a0e1a;

  public static final int tv_dialog_add_color_name_tag=0x7f0a0e1b;

  public static final int tv_dialog_add_color_no_tag=0x7f0a0e1c;

  public static final int tv_dialog_add_format_box_num_tag=0x7f0a0e1d;

  public static final int tv_dialog_add_format_color=0x7f0a0e1e;

  public static final int tv_dialog_add_format_color_tag=0x7f0a0e1f;

  public static final int tv_dialog_add_format_continue_add=0x7f0a0e20;

  public static final int tv_dialog_add_format_each_box_num_tag=0x7f0a0e21;

  public static final int tv_dialog_add_format_size=0x7f0a0e22;

  public static final int tv_dialog_add_format_size_tag=0x7f0a0e23;

  public static final int tv_dialog_add_format_sure=0x7f0a0e24;

  public static final int tv_dialog_add_format_tail_box_tag=0x7f0a0e25;

  public static final int tv_dialog_add_sort_list_tag=0x7f0a0e26;

  public static final int tv_dialog_box_num=0x7f0a0e27;

  public static final int tv_dialog_box_num_tag=0x7f0a0e28;

  public static final int tv_dialog_carton_num=0x7f0a0e29;

  public static final int tv_dialog_color_name=0x7f0a0e2a;

  public static final int tv_dialog_color_name_tag=0x7f0a0e2b;

  public static final int tv_dialog_comment_ok=0x7f0a0e2c;

  public static final int tv_dialog_introduction_fee_tag=0x7f0a0e2d;

  public static final int tv_dialog_product_discount_tag=0x7f0a0e2e;

  public static final int tv_dialog_product_no=0x7f0a0e2f;

  public static final int tv_dialog_product_no_tag=0x7f0a0e30;

  public static final int tv_dialog_product_price_tag=0x7f0a0e31;

  public static final int tv_dialog_profit_rate_tag=0x7f0a0e32;

  public static final int tv_dialog_refer_money=0x7f0a0e33;

  public static final int tv_dialog_refer_money_tag=0x7f0a0e34;

  public static final int tv_dialog_rolls=0x7f0a0e35;

  public static final int tv_dialog_rolls_tag=0x7f0a0e36;

  public static final int tv_dialog_size_carton_tag=0x7f0a0e37;

  public static final int tv_dialog_size_name=0x7f0a0e38;

  public static final int tv_dialog_size_name_tag=0x7f0a0e39;

  public static final int tv_dialog_size_num=0x7f0a0e3a;

  public static final int tv_dialog_size_num_tag=0x7f0a0e3b;

  public static final int tv_dialog_submit=0x7f0a0e3c;

  public static final int tv_dialog_sure=0x7f0a0e3d;

  public static final int tv_dialog_sync_tag=0x7f0a0e3e;

  public static final int tv_dialog_total_cost=0x7f0a0e3f;

  public static final int tv_dialog_total_cost_tag=0x7f0a0e40;

  public static final int tv_dialog_try_check_tag=0x7f0a0e41;

  public static final int tv_dialog_try_copy=0x7f0a0e42;

  public static final int tv_dialog_try_save_tag=0x7f0a0e43;

  public static final int tv_dialog_try_success_tag=0x7f0a0e44;

  public static final int tv_dialog_try_wechat=0x7f0a0e45;

  public static final int tv_dialog_try_wechat_tag=0x7f0a0e46;

  public static final int tv_dicount_money_tag=0x7f0a0e47;

  public static final int tv_dif_num=0x7f0a0e48;

  /**
   * tv_dif_tag, at 0x7f0a0e49 or 2131365449 in decimal, closes the class. It follows tv_dif_num
   * because 'n' < 't'. Its low half, 3657, is its distance in value from ALT.
   */
  public static final int tv_dif_tag=0x7f0a0e49;
}
