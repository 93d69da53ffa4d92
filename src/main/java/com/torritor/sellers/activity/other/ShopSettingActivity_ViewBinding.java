/*
 * Connects a ShopSettingActivity to the views in its layout. The constructor looks up each view by
 * resource id and stores it in a field of the activity. For clickable views it also attaches a
 * listener that forwards the click to a method on the activity. Every lookup is a required one, so
 * a missing id or a view of the wrong class stops binding with an exception naming the field or
 * method. The clickable views are also kept in this object's own fields, because unbind later
 * walks them to detach the listeners. Binding happens once, on the UI thread, before the activity
 * reads any bound field; unbind is the matching teardown and clears both sides.
 */
package com.torritor.sellers.activity.other;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the caller can hold this object as that interface and release every
 * binding through unbind. The instance is only useful between the constructor and the first
 * unbind.
 */
public class ShopSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared at the start of
   * unbind, and unbind treats null here as proof that it has already run.
   */
  private ShopSettingActivity target;

  /**
   * Each view field in this group holds a clickable view only so that unbind can remove its
   * listener; none is read anywhere else in this class. Each lookup either returns a view or
   * throws, so all of them are non-null once the constructor returns.
   */
  private View viewSave;

  private View viewDistrict;

  private View viewBaseSetting;

  private View viewOnTheShelf;

  private View viewOverSell;

  private View viewOffShelfInfo;

  private View viewOnlineSale;

  private View viewPendingNo;

  private View viewPendingYes;

  private View viewClientEditType;

  private View viewPublicizePic;

  private View viewPublicizeUrl;

  private View viewPublicizeText;

  private View viewTbPhotos;

  private View viewShippingFee;

  private View viewTbTakePhoto;

  private View viewNotice;

  /**
   * This field and the five after it hold views bound only for their click method, with no
   * matching activity field. These fields are therefore the only references through which their
   * listeners can later be removed.
   */
  private View viewSelectShopImage;

  private View viewClientPendingNo;

  private View viewClientPendingYes;

  private View viewBack;

  private View viewDistrictCode;

  private View viewShowInfo;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content view
   * can be found. The content view therefore has to be set before this runs, or the first required
   * lookup throws.
   */
  @UiThread
  public ShopSettingActivity_ViewBinding(ShopSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields from views found under source and wires click forwarding. The target
   * parameter is final so the anonymous listeners can call it. If any lookup throws partway, the
   * fields assigned before it stay set and the listeners already attached stay attached, and no
   * binding object is returned on which unbind could be called.
   */
  @UiThread
  public ShopSettingActivity_ViewBinding(final ShopSettingActivity target, View source) {
    this.target = target;

    // A reused scratch variable. Each clickable view is found into it first, so the same instance
    // can be cast for the field, saved for unbind and given a listener.
    View view;
    // The description string is only used in the exception message thrown when the id is missing
    // or the view is not a TextView.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The id is tv_title_right while the field is tv_save; the binding follows the id. The raw
    // view is found once and then cast, so the type check, the stored field and the listener all
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_save' and method 'submit'");
    target.tv_save = Utils.castView(view, R.id.tv_title_right, "field 'tv_save'", TextView.class);
    // Saved before the listener is attached, so unbind can reach this exact view again and clear
    // its listener.
    viewSave = view;
    // DebouncingOnClickListener is the listener type that calls doClick() on each click. The anonymous class captures the
    // final target, so the target stays reachable for as long as this listener is attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // submit takes no View, so the clicked view is dropped here. The same holds for every
        // forward to a no-argument method below.
        target.submit();
      }
    });
    // iv_shop_photo gets no listener. Image picking is reached only through the selectShopImage
    // routes further down.
    target.iv_shop_photo = Utils.findRequiredViewAsType(source, R.id.iv_shop_photo, "field 'iv_shop_photo'", ImageView.class);
    target.et_shop_name = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'et_shop_name'", EditText.class);
    target.tv_shop_info = Utils.findRequiredViewAsType(source, R.id.tv_shop_info, "field 'tv_shop_info'", TextView.class);
    target.tv_shop_code_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_shop_code_info_tag, "field 'tv_shop_code_info_tag'", TextView.class);
    target.et_shop_code_info = Utils.findRequiredViewAsType(source, R.id.et_shop_code_info, "field 'et_shop_code_info'", EditText.class);
    // tv_district here and v_get_district_code further down both call getDistrictCode with the
    // view that was clicked, so that method can receive either one as its argument.
    view = Utils.findRequiredView(source, R.id.tv_district, "field 'tv_district' and method 'getDistrictCode'");
    target.tv_district = Utils.castView(view, R.id.tv_district, "field 'tv_district'", TextView.class);
    viewDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getDistrictCode(clickedView);
      }
    });
    target.et_shop_whatsapp = Utils.findRequiredViewAsType(source, R.id.et_shop_whatsapp, "field 'et_shop_whatsapp'", EditText.class);
    target.tv_shop_phone_tag = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone_tag, "field 'tv_shop_phone_tag'", TextView.class);
    target.et_shop_phone = Utils.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'et_shop_phone'", EditText.class);
    target.tv_shop_contact_tag = Utils.findRequiredViewAsType(source, R.id.tv_shop_contact_tag, "field 'tv_shop_contact_tag'", TextView.class);
    target.et_shop_contact = Utils.findRequiredViewAsType(source, R.id.et_shop_contact, "field 'et_shop_contact'", EditText.class);
    target.et_shop_email = Utils.findRequiredViewAsType(source, R.id.et_shop_email, "field 'et_shop_email'", EditText.class);
    target.tv_shop_country_tag = Utils.findRequiredViewAsType(source, R.id.tv_shop_country_tag, "field 'tv_shop_country_tag'", TextView.class);
    target.tv_shop_country = Utils.findRequiredViewAsType(source, R.id.tv_shop_country, "field 'tv_shop_country'", TextView.class);
    target.tv_shop_provinces_tag = Utils.findRequiredViewAsType(source, R.id.tv_shop_provinces_tag, "field 'tv_shop_provinces_tag'", TextView.class);
    target.et_shop_provinces = Utils.findRequiredViewAsType(source, R.id.et_shop_provinces, "field 'et_shop_provinces'", EditText.class);
    target.tv_shop_city_tag = Utils.findRequiredViewAsType(source, R.id.tv_shop_city_tag, "field 'tv_shop_city_tag'", TextView.class);
    target.et_shop_city = Utils.findRequiredViewAsType(source, R.id.et_shop_city, "field 'et_shop_city'", EditText.class);
    target.tv_shop_street1_tag = Utils.findRequiredViewAsType(source, R.id.tv_shop_street1_tag, "field 'tv_shop_street1_tag'", TextView.class);
    target.et_shop_street1 = Utils.findRequiredViewAsType(source, R.id.et_shop_street1, "field 'et_shop_street1'", EditText.class);
    target.tv_shop_street2_tag = Utils.findRequiredViewAsType(source, R.id.tv_shop_street2_tag, "field 'tv_shop_street2_tag'", TextView.class);
    target.et_shop_street2 = Utils.findRequiredViewAsType(source, R.id.et_shop_street2, "field 'et_shop_street2'", EditText.class);
    target.tv_shop_post_code_tag = Utils.findRequiredViewAsType(source, R.id.tv_shop_post_code_tag, "field 'tv_shop_post_code_tag'", TextView.class);
    target.et_edit_post_code = Utils.findRequiredViewAsType(source, R.id.et_edit_post_code, "field 'et_edit_post_code'", EditText.class);
    // tv_base_setting and iv_notice both open showNoticeDialog. The clicked view is not passed, so
    // the method cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_base_setting, "field 'tv_base_setting' and method 'showNoticeDialog'");
    target.tv_base_setting = Utils.castView(view, R.id.tv_base_setting, "field 'tv_base_setting'", TextView.class);
    viewBaseSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showNoticeDialog();
      }
    });
    target.tv_on_the_shelf_tag = Utils.findRequiredViewAsType(source, R.id.tv_on_the_shelf_tag, "field 'tv_on_the_shelf_tag'", TextView.class);
    // Every SwitchView and CheckBox given a listener in this constructor forwards to the single
    // click(View) method, which must tell them apart by the view it receives. For example, a tap
    // on sv_over_sell arrives as click with the same instance stored in target.sv_over_sell.
    // Adding a control to this route means adding a matching branch in click.
    view = Utils.findRequiredView(source, R.id.sv_on_the_shelf, "field 'sv_on_the_shelf' and method 'click'");
    // castView throws if the element with this id is not a SwitchView. Changing the widget in the
    // layout therefore requires changing the field type to match.
    target.sv_on_the_shelf = Utils.castView(view, R.id.sv_on_the_shelf, "field 'sv_on_the_shelf'", SwitchView.class);
    viewOnTheShelf = view;
    // The debouncing listener keeps one enabled flag shared by all its instances and re-enables it
    // through a post. A second tap on any bound control before that post runs is dropped instead
    // of being delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_show_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_show_info_tag, "field 'tv_show_info_tag'", TextView.class);
    target.tv_show_info = Utils.findRequiredViewAsType(source, R.id.tv_show_info, "field 'tv_show_info'", TextView.class);
    target.tv_max_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_max_storage_tag, "field 'tv_max_storage_tag'", TextView.class);
    target.et_max_storage = Utils.findRequiredViewAsType(source, R.id.et_max_storage, "field 'et_max_storage'", EditText.class);
    target.tv_over_sell_tag = Utils.findRequiredViewAsType(source, R.id.tv_over_sell_tag, "field 'tv_over_sell_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sv_over_sell, "field 'sv_over_sell' and method 'click'");
    target.sv_over_sell = Utils.castView(view, R.id.sv_over_sell, "field 'sv_over_sell'", SwitchView.class);
    viewOverSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Bound as a plain View with no cast, so the target field only needs the View type. The same
    // holds for every other Utils.findRequiredView call made without a following Utils.castView.
    target.rl_off_shelf = Utils.findRequiredView(source, R.id.rl_off_shelf, "field 'rl_off_shelf'");
    target.tv_off_self_tag = Utils.findRequiredViewAsType(source, R.id.tv_off_self_tag, "field 'tv_off_self_tag'", TextView.class);
    target.tv_off_self_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_off_self_tag2, "field 'tv_off_self_tag2'", TextView.class);
    target.et_off_self = Utils.findRequiredViewAsType(source, R.id.et_off_self, "field 'et_off_self'", EditText.class);
    target.layout_off_shelf_info = Utils.findRequiredView(source, R.id.layout_off_shelf_info, "field 'layout_off_shelf_info'");
    target.tv_off_shelf_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf_info_tag, "field 'tv_off_shelf_info_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sv_off_shelf_info, "field 'sv_off_shelf_info' and method 'click'");
    target.sv_off_shelf_info = Utils.castView(view, R.id.sv_off_shelf_info, "field 'sv_off_shelf_info'", SwitchView.class);
    viewOffShelfInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_num_tag, "field 'tv_product_num_tag'", TextView.class);
    target.tv_product_num_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_product_num_tag2, "field 'tv_product_num_tag2'", TextView.class);
    target.et_product_num = Utils.findRequiredViewAsType(source, R.id.et_product_num, "field 'et_product_num'", EditText.class);
    target.tv_order_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_money_tag, "field 'tv_order_money_tag'", TextView.class);
    target.et_order_money = Utils.findRequiredViewAsType(source, R.id.et_order_money, "field 'et_order_money'", EditText.class);
    target.tv_ts = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tv_ts'", TextView.class);
    target.tv_ts_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_ts_product_num_tag, "field 'tv_ts_product_num_tag'", TextView.class);
    target.tv_ts_product_num_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_ts_product_num_tag2, "field 'tv_ts_product_num_tag2'", TextView.class);
    target.et_ts_product_num = Utils.findRequiredViewAsType(source, R.id.et_ts_product_num, "field 'et_ts_product_num'", EditText.class);
    target.tv_online_sale_tag = Utils.findRequiredViewAsType(source, R.id.tv_online_sale_tag, "field 'tv_online_sale_tag'", TextView.class);
    target.tv_online_sale_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_online_sale_tag2, "field 'tv_online_sale_tag2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sv_online_sale, "field 'sv_online_sale' and method 'click'");
    target.sv_online_sale = Utils.castView(view, R.id.sv_online_sale, "field 'sv_online_sale'", SwitchView.class);
    viewOnlineSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.rl_client_register = Utils.findRequiredView(source, R.id.rl_client_register, "field 'rl_client_register'");
    target.tv_client_register_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_register_tag, "field 'tv_client_register_tag'", TextView.class);
    target.tv_pending_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_pending_no_tag, "field 'tv_pending_no_tag'", TextView.class);
    // The check boxes cb_pending_no and cb_pending_yes go through click. The separate views
    // v_set_client_pending_no and v_set_client_pending_yes further down instead call
    // setClientPendingNo and setClientPendingYes directly.
    view = Utils.findRequiredView(source, R.id.cb_pending_no, "field 'cb_pending_no' and method 'click'");
    target.cb_pending_no = Utils.castView(view, R.id.cb_pending_no, "field 'cb_pending_no'", CheckBox.class);
    viewPendingNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_pending_yes_tag = Utils.findRequiredViewAsType(source, R.id.tv_pending_yes_tag, "field 'tv_pending_yes_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_pending_yes, "field 'cb_pending_yes' and method 'click'");
    target.cb_pending_yes = Utils.castView(view, R.id.cb_pending_yes, "field 'cb_pending_yes'", CheckBox.class);
    viewPendingYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // selectClientType receives no view, so a tap anywhere that lands on this layout view leads to
    // the same call.
    view = Utils.findRequiredView(source, R.id.layout_client_edit_type, "field 'layout_client_edit_type' and method 'selectClientType'");
    target.layout_client_edit_type = view;
    viewClientEditType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectClientType();
      }
    });
    target.tv_client_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_type_tag, "field 'tv_client_type_tag'", TextView.class);
    target.tv_client_type = Utils.findRequiredViewAsType(source, R.id.tv_client_type, "field 'tv_client_type'", TextView.class);
    target.tv_publicize_tag = Utils.findRequiredViewAsType(source, R.id.tv_publicize_tag, "field 'tv_publicize_tag'", TextView.class);
    // iv_tb_take_photo is bound without a listener, while rl_tb_take_photo further down has one
    // that calls selectShopImage.
    target.iv_tb_take_photo = Utils.findRequiredViewAsType(source, R.id.iv_tb_take_photo, "field 'iv_tb_take_photo'", ImageView.class);
    target.tv_publicize_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_publicize_type_tag, "field 'tv_publicize_type_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_publicize_pic, "field 'cb_publicize_pic' and method 'click'");
    target.cb_publicize_pic = Utils.castView(view, R.id.cb_publicize_pic, "field 'cb_publicize_pic'", CheckBox.class);
    viewPublicizePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_publicize_pic_tag = Utils.findRequiredViewAsType(source, R.id.tv_publicize_pic_tag, "field 'tv_publicize_pic_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_publicize_url, "field 'cb_publicize_url' and method 'click'");
    target.cb_publicize_url = Utils.castView(view, R.id.cb_publicize_url, "field 'cb_publicize_url'", CheckBox.class);
    viewPublicizeUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_publicize_url_tag = Utils.findRequiredViewAsType(source, R.id.tv_publicize_url_tag, "field 'tv_publicize_url_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_publicize_text, "field 'cb_publicize_text' and method 'click'");
    target.cb_publicize_text = Utils.castView(view, R.id.cb_publicize_text, "field 'cb_publicize_text'", CheckBox.class);
    viewPublicizeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_publicize_text_tag = Utils.findRequiredViewAsType(source, R.id.tv_publicize_text_tag, "field 'tv_publicize_text_tag'", TextView.class);
    target.rl_tb_photos = Utils.findRequiredView(source, R.id.rl_tb_photos, "field 'rl_tb_photos'");
    // selectShopImage is reached from three views: iv_tb_photos, rl_tb_take_photo and
    // v_select_shop_image. The tapped view passed in is its only way to tell which one was used.
    view = Utils.findRequiredView(source, R.id.iv_tb_photos, "field 'iv_tb_photos' and method 'selectShopImage'");
    target.iv_tb_photos = Utils.castView(view, R.id.iv_tb_photos, "field 'iv_tb_photos'", ImageView.class);
    viewTbPhotos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectShopImage(clickedView);
      }
    });
    // Only the RecyclerView reference is stored. No adapter or layout manager is set here, so the
    // activity has to supply both before any item can appear.
    target.rv_tb_photos = Utils.findRequiredViewAsType(source, R.id.rv_tb_photos, "field 'rv_tb_photos'", RecyclerView.class);
    target.tv_code_tag = Utils.findRequiredViewAsType(source, R.id.tv_code_tag, "field 'tv_code_tag'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_whatsapp_tag = Utils.findRequiredViewAsType(source, R.id.tv_whatsapp_tag, "field 'tv_whatsapp_tag'", TextView.class);
    target.et_whatsapp = Utils.findRequiredViewAsType(source, R.id.et_whatsapp, "field 'et_whatsapp'", EditText.class);
    target.tv_shipping_fee_tag = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee_tag, "field 'tv_shipping_fee_tag'", TextView.class);
    target.tv_shipping_fee_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_shipping_fee_tag2, "field 'tv_shipping_fee_tag2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sv_shipping_fee, "field 'sv_shipping_fee' and method 'click'");
    target.sv_shipping_fee = Utils.castView(view, R.id.sv_shipping_fee, "field 'sv_shipping_fee'", SwitchView.class);
    viewShippingFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.rl_max_storage = Utils.findRequiredView(source, R.id.rl_max_storage, "field 'rl_max_storage'");
    target.tv_max_buy_tag = Utils.findRequiredViewAsType(source, R.id.tv_max_buy_tag, "field 'tv_max_buy_tag'", TextView.class);
    target.et_max_buy = Utils.findRequiredViewAsType(source, R.id.et_max_buy, "field 'et_max_buy'", EditText.class);
    target.tv_more_product_lab_tag = Utils.findRequiredViewAsType(source, R.id.tv_more_product_lab_tag, "field 'tv_more_product_lab_tag'", TextView.class);
    target.tv_more_product_lab_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_more_product_lab_tag2, "field 'tv_more_product_lab_tag2'", TextView.class);
    // sv_more_product_lab is the only SwitchView bound without a listener, so taps on it never
    // reach click through this class.
    target.sv_more_product_lab = Utils.findRequiredViewAsType(source, R.id.sv_more_product_lab, "field 'sv_more_product_lab'", SwitchView.class);
    target.et_publicize_url = Utils.findRequiredViewAsType(source, R.id.et_publicize_url, "field 'et_publicize_url'", EditText.class);
    target.et_publicize_text = Utils.findRequiredViewAsType(source, R.id.et_publicize_text, "field 'et_publicize_text'", EditText.class);
    target.layout_share_link = Utils.findRequiredView(source, R.id.layout_share_link, "field 'layout_share_link'");
    target.layout_online_sale = Utils.findRequiredView(source, R.id.layout_online_sale, "field 'layout_online_sale'");
    // Stored as a plain View both in the activity field and in viewTbTakePhoto. Its listener
    // passes this container as the view argument to selectShopImage.
    view = Utils.findRequiredView(source, R.id.rl_tb_take_photo, "field 'rl_tb_take_photo' and method 'selectShopImage'");
    target.rl_tb_take_photo = view;
    viewTbTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectShopImage(clickedView);
      }
    });
    target.ll_topbuy = Utils.findRequiredView(source, R.id.ll_topbuy, "field 'll_topbuy'");
    target.ll_ts_shop = Utils.findRequiredView(source, R.id.ll_ts_shop, "field 'll_ts_shop'");
    // This is the second route to showNoticeDialog; the first is tv_base_setting above.
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'iv_notice' and method 'showNoticeDialog'");
    target.iv_notice = view;
    viewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showNoticeDialog();
      }
    });
    // This view is bound for its click only: the description names just the method, and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.v_select_shop_image, "method 'selectShopImage'");
    viewSelectShopImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectShopImage(clickedView);
      }
    });
    // setClientPendingNo and setClientPendingYes take no argument, unlike click, which the pending
    // check boxes above use.
    view = Utils.findRequiredView(source, R.id.v_set_client_pending_no, "method 'setClientPendingNo'");
    viewClientPendingNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClientPendingNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_set_client_pending_yes, "method 'setClientPendingYes'");
    viewClientPendingYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setClientPendingYes();
      }
    });
    // btn_title_left calls back with no argument; it is the only route to back in this class.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    // This is the second route to getDistrictCode. It passes v_get_district_code as the view,
    // while tv_district above passes itself.
    view = Utils.findRequiredView(source, R.id.v_get_district_code, "method 'getDistrictCode'");
    viewDistrictCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getDistrictCode(clickedView);
      }
    });
    // showInfo is the last listener attached. After this step every stored view field is set and
    // binding is complete.
    view = Utils.findRequiredView(source, R.id.v_show_info, "method 'showInfo'");
    viewShowInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showInfo();
      }
    });
  }

  /**
   * Tears down in a fixed order. It copies target into a local and clears the instance field. It
   * then nulls every activity field the constructor set, and finally detaches each listener and
   * drops the view reference.
   */
  @Override
  public void unbind() {
    ShopSettingActivity target = this.target;
    // Example: calling unbind twice. The second call finds target null and throws
    // IllegalStateException with the message "Bindings already cleared." before any view field is
    // touched, so the already-null view fields are never dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, and the local copy keeps the work going. From this point any
    // further call to unbind fails at the guard above.
    this.target = null;

    // After these assignments the activity no longer holds any bound view. Activity code that runs
    // later and reads one of these fields gets null, so such code must check for null or run only
    // while bound.
    target.title_tv = null;
    target.tv_save = null;
    target.iv_shop_photo = null;
    target.et_shop_name = null;
    target.tv_shop_info = null;
    target.tv_shop_code_info_tag = null;
    target.et_shop_code_info = null;
    target.tv_district = null;
    target.et_shop_whatsapp = null;
    target.tv_shop_phone_tag = null;
    target.et_shop_phone = null;
    target.tv_shop_contact_tag = null;
    target.et_shop_contact = null;
    target.et_shop_email = null;
    target.tv_shop_country_tag = null;
    target.tv_shop_country = null;
    target.tv_shop_provinces_tag = null;
    target.et_shop_provinces = null;
    target.tv_shop_city_tag = null;
    target.et_shop_city = null;
    target.tv_shop_street1_tag = null;
    target.et_shop_street1 = null;
    target.tv_shop_street2_tag = null;
    target.et_shop_street2 = null;
    target.tv_shop_post_code_tag = null;
    target.et_edit_post_code = null;
    target.tv_base_setting = null;
    target.tv_on_the_shelf_tag = null;
    target.sv_on_the_shelf = null;
    target.tv_show_info_tag = null;
    target.tv_show_info = null;
    target.tv_max_storage_tag = null;
    target.et_max_storage = null;
    target.tv_over_sell_tag = null;
    target.sv_over_sell = null;
    target.rl_off_shelf = null;
    target.tv_off_self_tag = null;
    target.tv_off_self_tag2 = null;
    target.et_off_self = null;
    target.layout_off_shelf_info = null;
    target.tv_off_shelf_info_tag = null;
    target.sv_off_shelf_info = null;
    target.tv_product_num_tag = null;
    target.tv_product_num_tag2 = null;
    target.et_product_num = null;
    target.tv_order_money_tag = null;
    target.et_order_money = null;
    target.tv_ts = null;
    target.tv_ts_product_num_tag = null;
    target.tv_ts_product_num_tag2 = null;
    target.et_ts_product_num = null;
    target.tv_online_sale_tag = null;
    target.tv_online_sale_tag2 = null;
    target.sv_online_sale = null;
    target.rl_client_register = null;
    target.tv_client_register_tag = null;
    target.tv_pending_no_tag = null;
    target.cb_pending_no = null;
    target.tv_pending_yes_tag = null;
    target.cb_pending_yes = null;
    target.layout_client_edit_type = null;
    target.tv_client_type_tag = null;
    target.tv_client_type = null;
    target.tv_publicize_tag = null;
    target.iv_tb_take_photo = null;
    target.tv_publicize_type_tag = null;
    target.cb_publicize_pic = null;
    target.tv_publicize_pic_tag = null;
    target.cb_publicize_url = null;
    target.tv_publicize_url_tag = null;
    target.cb_publicize_text = null;
    target.tv_publicize_text_tag = null;
    target.rl_tb_photos = null;
    target.iv_tb_photos = null;
    target.rv_tb_photos = null;
    target.tv_code_tag = null;
    target.et_code = null;
    target.tv_whatsapp_tag = null;
    target.et_whatsapp = null;
    target.tv_shipping_fee_tag = null;
    target.tv_shipping_fee_tag2 = null;
    target.sv_shipping_fee = null;
    target.rl_max_storage = null;
    target.tv_max_buy_tag = null;
    target.et_max_buy = null;
    target.tv_more_product_lab_tag = null;
    target.tv_more_product_lab_tag2 = null;
    target.sv_more_product_lab = null;
    target.et_publicize_url = null;
    target.et_publicize_text = null;
    target.layout_share_link = null;
    target.layout_online_sale = null;
    target.rl_tb_take_photo = null;
    target.ll_topbuy = null;
    target.ll_ts_shop = null;
    target.iv_notice = null;

    // Removing the listener breaks the link from the view to the anonymous listener and, through
    // it, to the activity. Nulling the field then drops this object's own reference to the view.
    // Each field is non-null here because the constructor either assigned all of them or threw
    // before any binding object existed.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewDistrict.setOnClickListener(null);
    viewDistrict = null;
    viewBaseSetting.setOnClickListener(null);
    viewBaseSetting = null;
    viewOnTheShelf.setOnClickListener(null);
    viewOnTheShelf = null;
    viewOverSell.setOnClickListener(null);
    viewOverSell = null;
    viewOffShelfInfo.setOnClickListener(null);
    viewOffShelfInfo = null;
    viewOnlineSale.setOnClickListener(null);
    viewOnlineSale = null;
    viewPendingNo.setOnClickListener(null);
    viewPendingNo = null;
    viewPendingYes.setOnClickListener(null);
    viewPendingYes = null;
    viewClientEditType.setOnClickListener(null);
    viewClientEditType = null;
    viewPublicizePic.setOnClickListener(null);
    viewPublicizePic = null;
    viewPublicizeUrl.setOnClickListener(null);
    viewPublicizeUrl = null;
    viewPublicizeText.setOnClickListener(null);
    viewPublicizeText = null;
    viewTbPhotos.setOnClickListener(null);
    viewTbPhotos = null;
    viewShippingFee.setOnClickListener(null);
    viewShippingFee = null;
    viewTbTakePhoto.setOnClickListener(null);
    viewTbTakePhoto = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewSelectShopImage.setOnClickListener(null);
    viewSelectShopImage = null;
    viewClientPendingNo.setOnClickListener(null);
    viewClientPendingNo = null;
    viewClientPendingYes.setOnClickListener(null);
    viewClientPendingYes = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDistrictCode.setOnClickListener(null);
    viewDistrictCode = null;
    viewShowInfo.setOnClickListener(null);
    viewShowInfo = null;
  }
}
