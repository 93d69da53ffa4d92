package com.torritor.sellers;

/**
 * Application-defined resource IDs.  This file is part of the Google
 * {@code R.java} scheme for providing typed access to application resources.
 */
public final class R$id {
  /**
   * Each value packs three fields in the Android resource ID layout 0xPPTTEEEE: the package byte,
   * the resource type byte and a 16-bit entry index. Here 0x7f is the application package and 0x0a
   * is the id type, so ALT at 0x7f0a0000 is entry 0 of that type. The build tools assign these
   * numbers, so edits made by hand are lost or become inconsistent with the compiled resource
   * table on the next build.
   */
  public static final int ALT = 0x7f0a0000;
  /**
   * Entries are numbered in sorted name order, so each constant is the previous value plus one.
   * Adding or removing any id renumbers every entry that sorts after it. Code must never store
   * these numbers anywhere that outlives a build, such as preferences, databases or network
   * payloads.
   */
  public static final int CTRL = 0x7f0a0001;
  public static final int CW270 = 0x7f0a0002;
  public static final int CW90 = 0x7f0a0003;
  public static final int FUNCTION = 0x7f0a0004;
  public static final int META = 0x7f0a0005;
  public static final int OK_tv = 0x7f0a0006;
  public static final int SHIFT = 0x7f0a0007;
  public static final int SYM = 0x7f0a0008;
  /**
   * Lowercase names follow the uppercase ones because the order compares character codes, and 'A'
   * through 'Z' sort before 'a'. For example, SYM at 0x7f0a0008 is followed directly by
   * accessibility_action_clickable_span at 0x7f0a0009.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0009;
  public static final int accessibility_custom_action_0 = 0x7f0a000a;
  public static final int accessibility_custom_action_1 = 0x7f0a000b;
  /**
   * The order is by text, not by number, so "_10" sorts before "_2". The numeric suffix therefore
   * cannot be turned into an ID by arithmetic on accessibility_custom_action_0. Each action needs
   * its own constant.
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
   * This confirms the text ordering: accessibility_custom_action_2 (0x7f0a0016) comes after
   * accessibility_custom_action_19 (0x7f0a0015), not after _1 (0x7f0a000b).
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
  public static final int accessibility_custom_action_31 = 0x7f0a0023;
  public static final int accessibility_custom_action_4 = 0x7f0a0024;
  public static final int accessibility_custom_action_5 = 0x7f0a0025;
  public static final int accessibility_custom_action_6 = 0x7f0a0026;
  public static final int accessibility_custom_action_7 = 0x7f0a0027;
  public static final int accessibility_custom_action_8 = 0x7f0a0028;
  public static final int accessibility_custom_action_9 = 0x7f0a0029;
  /**
   * Every field is a static final int initialised with a constant, so the Java compiler copies the
   * value into each class that reads it. A class compiled against an older R$id keeps the old
   * number until it is recompiled itself. Because they are constants, these fields can also serve
   * as switch case labels in this module.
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
  public static final int actions = 0x7f0a003c;
  public static final int activity_chooser_view_content = 0x7f0a003d;
  public static final int add = 0x7f0a003e;
  public static final int add_layout = 0x7f0a003f;
  public static final int alertTitle = 0x7f0a0040;
  public static final int alert_window_imagebtn = 0x7f0a0041;
  public static final int all = 0x7f0a0042;
  public static final int always = 0x7f0a0043;
  public static final int async = 0x7f0a0044;
  public static final int auto = 0x7f0a0045;
  public static final int back_view = 0x7f0a0046;
  public static final int backspace_btn = 0x7f0a0047;
  public static final int beginning = 0x7f0a0048;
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
   * A name is declared here once, however many layouts give a view that id. Every layout that uses
   * btn, for example, shares the single value 0x7f0a0060. Lookups by this value find whichever
   * matching view is reached first in the hierarchy being searched, so reused names must not
   * appear twice in one screen.
   */
  public static final int btn = 0x7f0a0060;
  public static final int btn_album = 0x7f0a0061;
  public static final int btn_all_tag = 0x7f0a0062;
  public static final int btn_cancel = 0x7f0a0063;
  public static final int btn_change = 0x7f0a0064;
  public static final int btn_change2 = 0x7f0a0065;
  public static final int btn_changePwd = 0x7f0a0066;
  public static final int btn_client_all_tag = 0x7f0a0067;
  public static final int btn_client_filter = 0x7f0a0068;
  public static final int btn_cloth_filter = 0x7f0a0069;
  public static final int btn_cloth_setting = 0x7f0a006a;
  public static final int btn_collect_delete = 0x7f0a006b;
  public static final int btn_color_img = 0x7f0a006c;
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
  public static final int buttom_line = 0x7f0a00ab;
  public static final int button = 0x7f0a00ac;
  public static final int buttonPanel = 0x7f0a00ad;
  /**
   * Names that differ only slightly, such as cancel_action, cancel_button and cancel_tv, are still
   * separate entries with separate numbers. Passing the wrong one to a lookup compiles without
   * complaint and fails only at run time, when no matching view is found.
   */
  public static final int cancel_action = 0x7f0a00ae;
  public static final int cancel_button = 0x7f0a00af;
  public static final int cancel_tv = 0x7f0a00b0;
  public static final int capture_container = 0x7f0a00b1;
  public static final int capture_crop_view = 0x7f0a00b2;
  public static final int capture_preview = 0x7f0a00b3;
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
  /**
   * IDs declared by linked libraries are merged into this same class and numbered in the same
   * sorted sequence as the app's own names. Upgrading or removing a library can therefore shift
   * the app's values as well.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f0a00e6;
  public static final int com_facebook_fragment_container = 0x7f0a00e7;
  public static final int com_facebook_login_activity_progress_bar = 0x7f0a00e8;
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
  public static final int decode_failed = 0x7f0a00ff;
  public static final int decode_succeeded = 0x7f0a0100;
  public static final int decor_content_parent = 0x7f0a0101;
  public static final int default_activity_button = 0x7f0a0102;
  public static final int delete = 0x7f0a0103;
  /**
   * delete_2 is a separate entry from delete. The suffix is part of the name and carries no
   * numeric relation to delete's value: 0x7f0a0104 follows 0x7f0a0103 only because of sort order.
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
  public static final int edit_query = 0x7f0a0117;
  public static final int end = 0x7f0a0118;
  public static final int end_padder = 0x7f0a0119;
  public static final int enterAlways = 0x7f0a011a;
  public static final int enterAlwaysCollapsed = 0x7f0a011b;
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
  public static final int et_ip = 0x7f0a0180;
  public static final int et_item_edit_content = 0x7f0a0181;
  public static final int et_item_edit_quantity = 0x7f0a0182;
  public static final int et_item_pattern_stuff_sticky_title_spec = 0x7f0a0183;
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
   * This is entry 0x1b3, which is 435 in decimal, so this class lists 436 ids numbered 0 to 435
   * with no gaps. The 16-bit entry field caps one type at 65536 entries in this package.
   */
  public static final int et_product_edit_barcode = 0x7f0a01b3;
}
