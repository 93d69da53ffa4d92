package com.torritor.sellers;

/**
 * Every value here is an Android resource id of the form 0xPPTTEEEE: package byte, type byte, then
 * a 16-bit entry index. All fields are static final ints set to constant expressions, so javac
 * copies the numbers into any class that reads them. A changed value therefore only takes effect
 * once every referencing class is rebuilt. Until then, view lookups can find a different view or
 * none. Being compile-time constants, the ids can also serve as case labels in a switch.
 */
public final class R$id {
  /**
   * Worked split of this value: 0x7f0a0cc8 is package 0x7f, type 0x0a and entry 0x0cc8, which is
   * 3272. Every field in this class keeps the same 0x7f0a prefix and changes only the low 16 bits.
   * The entries run from 0x0cc8 (3272) to 0x0e49 (3657), which is 386 consecutive ids.
   */
  public static final int tv_analysis_sale_quan_tag=0x7f0a0cc8;

  /**
   * Entries are ordered by name in plain character order, and each value is one more than the one
   * before. "tv_analysis_sale_quan_tag" sorts ahead of "tv_analysis_sale_quantity" because '_'
   * (0x5F) is below 't' (0x74). Inserting a name in the middle shifts the value of every name
   * after it. Hard-coding one of these numbers anywhere else is therefore unsafe.
   */
  public static final int tv_analysis_sale_quantity=0x7f0a0cc9;

  /**
   * A name's position decides its value: 0x7f0a0cca is 0x7f0a0cc8 + 2, because this is the third
   * entry.
   */
  public static final int tv_analysis_sale_quantity_growth=0x7f0a0cca;

  public static final int tv_analysis_sale_quantity_tag=0x7f0a0ccb;

  public static final int tv_analysis_sum_need_paid=0x7f0a0ccc;

  public static final int tv_analysis_sum_need_paid_tag=0x7f0a0ccd;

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

  /**
   * The entry index is about to carry into the next hex digit. 0x0cff is followed by 0x0d00; only
   * the low 16 bits change, and the 0x7f0a prefix stays the same.
   */
  public static final int tv_begin_stock_warehouse=0x7f0a0cff;

  /**
   * A carry such as 0x0cff to 0x0d00 leaves the entry within the 16-bit field, whose ceiling is
   * 0xffff. This value is 0x0d00, which is 3328.
   */
  public static final int tv_begin_stock_warehouse_tag=0x7f0a0d00;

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

  /**
   * The "_2" suffix makes this a separate id from tv_buy_product_tag, one value higher (0x0d11 to
   * 0x0d12). Layouts that use either name get a different view.
   */
  public static final int tv_buy_product_tag_2=0x7f0a0d12;

  public static final int tv_can_sale_num=0x7f0a0d13;

  public static final int tv_can_sale_num_tag=0x7f0a0d14;

  public static final int tv_can_tag=0x7f0a0d15;

  public static final int tv_cancel=0x7f0a0d16;

  public static final int tv_cancel_dialog=0x7f0a0d17;

  public static final int tv_cancel_tax=0x7f0a0d18;

  /**
   * tv_cancel, tv_cancel_dialog, tv_cancel_tax, tv_cancle, tv_cancle2 and tv_cancle_line are six
   * distinct ids. A lookup by name must use the exact spelling, or it resolves to a different
   * entry. Character order puts every "cancel" name ahead of every "cancle" name, because 'e'
   * (0x65) is below 'l' (0x6C).
   */
  public static final int tv_cancle=0x7f0a0d19;

  /**
   * The trailing digit is part of the name. This id is one above tv_cancle and shares no value
   * with it.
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

  /**
   * tv_color_analysis_tag and tv_color_analysis_tag_2 are adjacent ids, 0x0dbb and 0x0dbc.
   * Swapping them in code would bind each view to the other's id.
   */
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

  /**
   * tv_cube_wdith_tag and tv_cube_width_tag are two separate ids, 0x0deb and 0x0dec. Each one
   * matches only the views declared with that exact name. Renaming one to the other would leave
   * two declarations competing for a single id.
   */
  public static final int tv_cube_wdith_tag=0x7f0a0deb;

  /**
   * This entry sorts after tv_cube_wdith_tag because 'i' (0x69) is above 'd' (0x64) at the fifth
   * character of "wdith"/"width".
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

  public static final int tv_de=0x7f0a0e0d;

  public static final int tv_debt=0x7f0a0e0e;

  /**
   * tv_decrible, tv_decrible2, tv_describle and tv_describle_tag are four distinct ids, spread
   * over 0x0e0f to 0x0e19. Code must use the name that matches its layout, letter for letter.
   */
  public static final int tv_decrible=0x7f0a0e0f;

  public static final int tv_decrible2=0x7f0a0e10;

  public static final int tv_default=0x7f0a0e11;

  public static final int tv_default_factory=0x7f0a0e12;

  public static final int tv_default_factory_tag=0x7f0a0e13;

  public static final int tv_default_tag=0x7f0a0e14;

  public static final int tv_default_user_tag=0x7f0a0e15;

  public static final int tv_delete=0x7f0a0e16;

  public static final int tv_delete_add_product=0x7f0a0e17;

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

  /**
   * The name is used exactly as spelled. A lookup under any other spelling will not reach this id,
   * 0x0e47.
   */
  public static final int tv_dicount_money_tag=0x7f0a0e47;

  public static final int tv_dif_num=0x7f0a0e48;

  /**
   * This is the last entry shown, 0x0e49 (3657). Any name that sorts after it receives 0x0e4a or
   * higher.
   */
  public static final int tv_dif_tag=0x7f0a0e49;
}
