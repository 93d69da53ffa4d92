/*
 * Runs the shop settings screen. It shows the values a ShopSettingPresenter loads, copies every
 * edit back into that presenter, and asks it to save once the input passes validation. Edits reach
 * the presenter through four routes: per-field text watchers, one shared switch listener, checkbox
 * pairs or triples that act like radio buttons, and popups or selection fragments whose results
 * arrive in onTypeResult. For images, a click stores the source view id in selectedViewId, and
 * onActivityResult uses it to route camera and album results. They either go straight into the
 * advert photo list or through a cropping step (request code 88), whose output then goes to the
 * presenter and to an ImageView. The public set* methods write values into the views, and because
 * setText fires the attached watchers, those values echo back into the presenter.
 */
package com.torritor.sellers.activity.other;

import com.torritor.sellers.data.RequestCode;
import com.yalantis.ucrop.UCrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.select.ShopSettingPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.ProductPics;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.torritor.sellers.widget.SwitchView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.lang.PictureFileUtil;
import app.lang.DataQueries;
import app.lang.UrlBuilder;

import com.jaeger.library.StatusBarUtil;

import app.util.ViewHelper;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.ImageUtils;
import app.util.ValueParser;
import app.util.ResourceUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;

/**
 * 店铺设置页面。
 * 处理店铺信息、广告配置、业务开关等设置，并提供单选弹窗、图片编辑、裁剪等交互能力。
 */
public class ShopSettingActivity extends BaseActivity {
    /** Presenter：负责加载和保存店铺设置。 */
    private ShopSettingPresenter presenter;

    /**
     * ButterKnife injects each annotated view by its resource id. The field names are what the
     * rest of the class switches on, through getId().
     */
    @BindView(R.id.tv_title)
    TextView title_tv;
    @BindView(R.id.et_shop_name)
    EditText et_shop_name;
    @BindView(R.id.et_shop_code_info)
    EditText et_shop_code_info;
    @BindView(R.id.et_shop_whatsapp)
    EditText et_shop_whatsapp;
    @BindView(R.id.et_shop_phone)
    EditText et_shop_phone;
    @BindView(R.id.et_shop_contact)
    EditText et_shop_contact;
    @BindView(R.id.et_shop_email)
    EditText et_shop_email;
    @BindView(R.id.et_shop_provinces)
    EditText et_shop_provinces;
    @BindView(R.id.et_shop_city)
    EditText et_shop_city;
    @BindView(R.id.et_shop_street1)
    EditText et_shop_street1;
    @BindView(R.id.et_shop_street2)
    EditText et_shop_street2;
    @BindView(R.id.et_edit_post_code)
    EditText et_edit_post_code;

    /**
     * These inputs hold numeric limits: displayed stock, the auto-unshelf threshold, the purchase
     * cap, and online order minimums. They reach the presenter as trimmed strings, not parsed
     * numbers.
     */
    @BindView(R.id.et_max_storage)
    EditText et_max_storage;
    @BindView(R.id.et_off_self)
    EditText et_off_self;
    @BindView(R.id.et_max_buy)
    EditText et_max_buy;
    @BindView(R.id.et_product_num)
    EditText et_product_num;
    @BindView(R.id.et_order_money)
    EditText et_order_money;
    @BindView(R.id.et_ts_product_num)
    EditText et_ts_product_num;
    @BindView(R.id.et_whatsapp)
    EditText et_whatsapp;
    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.et_publicize_url)
    EditText et_publicize_url;
    @BindView(R.id.et_publicize_text)
    EditText et_publicize_text;

    /**
     * Registration approval uses two checkboxes that setPendingChecked keeps mutually exclusive.
     * The client type row is shown only when the multi_client config is "1".
     */
    @BindView(R.id.tv_client_register_tag)
    TextView tv_client_register_tag;
    @BindView(R.id.tv_pending_no_tag)
    TextView tv_pending_no_tag;
    @BindView(R.id.tv_pending_yes_tag)
    TextView tv_pending_yes_tag;
    @BindView(R.id.tv_client_type)
    TextView tv_client_type;
    @BindView(R.id.cb_pending_no)
    CheckBox cb_pending_no;
    @BindView(R.id.cb_pending_yes)
    CheckBox cb_pending_yes;
    @BindView(R.id.layout_client_edit_type)
    View layout_client_edit_type;

    @BindView(R.id.tv_shipping_fee_tag)
    TextView tv_shipping_fee_tag;
    @BindView(R.id.tv_shipping_fee_tag2)
    TextView tv_shipping_fee_tag2;

    /**
     * The three advert type checkboxes act as one radio group through setAdvertType, which also
     * decides whether the photo list, the URL input or the text input is visible.
     */
    @BindView(R.id.tv_publicize_type_tag)
    TextView tv_publicize_type_tag;
    @BindView(R.id.tv_publicize_pic_tag)
    TextView tv_publicize_pic_tag;
    @BindView(R.id.tv_publicize_url_tag)
    TextView tv_publicize_url_tag;
    @BindView(R.id.tv_publicize_text_tag)
    TextView tv_publicize_text_tag;
    @BindView(R.id.cb_publicize_text)
    CheckBox cb_publicize_text;
    @BindView(R.id.cb_publicize_url)
    CheckBox cb_publicize_url;
    @BindView(R.id.cb_publicize_pic)
    CheckBox cb_publicize_pic;

    /**
     * The ad image slot and shop logo are filled from cropped files or server URLs. The photo list
     * holds the multi-image advert.
     */
    @BindView(R.id.iv_tb_photos)
    ImageView iv_tb_photos;
    @BindView(R.id.iv_tb_take_photo)
    ImageView iv_tb_take_photo;
    @BindView(R.id.iv_shop_photo)
    ImageView iv_shop_photo;
    @BindView(R.id.rv_tb_photos)
    RecyclerView rv_tb_photos;

    /**
     * Containers whose visibility follows settings: max storage follows the "Inventory" show-info
     * choice, off-shelf follows the oversell switch, and client register follows the online sale
     * switch.
     */
    @BindView(R.id.rl_max_storage)
    View rl_max_storage;
    @BindView(R.id.rl_off_shelf)
    View rl_off_shelf;
    @BindView(R.id.rl_tb_take_photo)
    View rl_tb_take_photo;
    @BindView(R.id.rl_tb_photos)
    View rl_tb_photos;
    @BindView(R.id.rl_client_register)
    View rl_client_register;

    @BindView(R.id.iv_notice)
    View iv_notice;

    @BindView(R.id.tv_show_info)
    TextView tv_show_info; // 展示信息
    @BindView(R.id.sv_shipping_fee)
    SwitchView sv_shipping_fee; // 运费提示开关
    @BindView(R.id.sv_more_product_lab)
    SwitchView sv_more_product_lab;// 更多商品标签开关
    @BindView(R.id.ll_topbuy)
    View ll_topbuy;
    @BindView(R.id.ll_ts_shop)
    View ll_ts_shop;
    @BindView(R.id.layout_share_link)
    View layout_share_link;
    @BindView(R.id.sv_on_the_shelf)
    SwitchView sv_on_the_shelf; // 默认上架开关
    @BindView(R.id.sv_over_sell)
    SwitchView sv_over_sell;//超卖开关
    @BindView(R.id.layout_off_shelf_info)
    View layout_off_shelf_info;
    @BindView(R.id.sv_off_shelf_info)
    SwitchView sv_off_shelf_info;//下架商品信息开关
    @BindView(R.id.sv_online_sale)
    SwitchView sv_online_sale; //允许线上订购开关
    @BindView(R.id.layout_online_sale)
    View layout_online_sale;
    @BindView(R.id.tv_online_sale_tag)
    TextView tv_online_sale_tag;
    @BindView(R.id.tv_online_sale_tag2)
    TextView tv_online_sale_tag2;
    @BindView(R.id.tv_more_product_lab_tag)
    TextView tv_more_product_lab_tag;
    @BindView(R.id.tv_more_product_lab_tag2)
    TextView tv_more_product_lab_tag2;
    @BindView(R.id.tv_whatsapp_tag)
    TextView tv_whatsapp_tag;//分享whatsapp
    @BindView(R.id.tv_district)
    TextView tv_district;//WhatsApp 区号

    @BindView(R.id.tv_base_setting)
    TextView tv_base_setting;//基础配置
    @BindView(R.id.tv_on_the_shelf_tag)
    TextView tv_on_the_shelf_tag;//新增产品默认上架
    @BindView(R.id.tv_show_info_tag)
    TextView tv_show_info_tag;//展示信息
    @BindView(R.id.tv_over_sell_tag)
    TextView tv_over_sell_tag;//允许超卖
    @BindView(R.id.tv_off_self_tag)
    TextView tv_off_self_tag;//库存低于？个
    @BindView(R.id.tv_off_self_tag2)
    TextView tv_off_self_tag2;//自动下架
    @BindView(R.id.tv_off_shelf_info_tag)
    TextView tv_off_shelf_info_tag;//包括下架商品
    @BindView(R.id.tv_max_storage_tag)
    TextView tv_max_storage_tag;//最大展示库存
    @BindView(R.id.tv_max_buy_tag)
    TextView tv_max_buy_tag;//单次采购上限
    @BindView(R.id.tv_order_money_tag)
    TextView tv_order_money_tag;//线上订单最低金额
    @BindView(R.id.tv_product_num_tag)
    TextView tv_product_num_tag;//线上订单最低采购数量
    @BindView(R.id.tv_product_num_tag2)
    TextView tv_product_num_tag2;//箱
    @BindView(R.id.tv_ts_product_num_tag)
    TextView tv_ts_product_num_tag;//分享链接有效期
    @BindView(R.id.tv_ts_product_num_tag2)
    TextView tv_ts_product_num_tag2;//天

    @BindView(R.id.tv_shop_info)
    TextView tv_shop_info;//店铺信息
    @BindView(R.id.tv_shop_code_info_tag)
    TextView tv_shop_code_info_tag;//店铺识别码说明
    @BindView(R.id.tv_shop_phone_tag)
    TextView tv_shop_phone_tag;//电话
    @BindView(R.id.tv_shop_contact_tag)
    TextView tv_shop_contact_tag;//联系人
    @BindView(R.id.tv_shop_country_tag)
    TextView tv_shop_country_tag;//国家/区域
    @BindView(R.id.tv_shop_country)
    TextView tv_shop_country;
    @BindView(R.id.tv_shop_provinces_tag)
    TextView tv_shop_provinces_tag;//省份
    @BindView(R.id.tv_shop_city_tag)
    TextView tv_shop_city_tag;//城市
    @BindView(R.id.tv_shop_street1_tag)
    TextView tv_shop_street1_tag;//街道一
    @BindView(R.id.tv_shop_street2_tag)
    TextView tv_shop_street2_tag;//街道二
    @BindView(R.id.tv_shop_post_code_tag)
    TextView tv_shop_post_code_tag;//邮编
    @BindView(R.id.tv_code_tag)
    TextView tv_code_tag;//密码说明
    @BindView(R.id.tv_client_type_tag)
    TextView tv_client_type_tag;//注册分配客户类型
    @BindView(R.id.tv_publicize_tag)
    TextView tv_publicize_tag;//广告位

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_ts)
    TextView tv_ts;
    /**
     * Kept so onTypeResult can dismiss the country or area-code picker once a value comes back. It
     * is replaced on every getDistrictCode click.
     */
    private SelectSingleFragment singleFragment;
    /**
     * Reused across calls. showSelectPopup receives the previous window and its return value is
     * stored back here, so showPopupSelector can check isShowing on the next call.
     */
    private PopupWindow popupWindow;//类型选择弹窗
    private View popupView;//类型选择view
    private SelectSingleAdapter popupAdapter;//类型选择弹窗数据类表adapter

    private ProductEditPhotoAdapter photoAdapter;//广告图片列表适配器
    private Uri photoUri; //裁剪输出的uri

    /**
     * Resource ids are nonzero, so the initial 0 matches no case in onActivityResult, and a result
     * arriving before any image click changes nothing.
     */
    private int selectedViewId = 0; //当前点击修改照片的view的id
    private String currentType = "";

    /**
     * 处理activity结果事件
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code other than RESULT_OK returns here. A cancelled camera, album or crop
        // leaves every view and the presenter untouched.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            default:
                return;
        }
        // Request code CAMERA_CODE is the camera return. The shot is read back from PictureFileUtil's saved
        // path and uri rather than from the intent data, so the camera must have been started with
        // that same output location.
        if (requestCode == RequestCode.CAMERA_CODE) { //拍照返回
            String file = PictureFileUtil.getCurrentImagePath();
            Uri imageUri = PictureFileUtil.getImageUri();
            // A camera shot for the single ad slot or for the shop logo is cropped first. A shot
            // for the advert list skips cropping and goes in as a raw file path.
            switch (selectedViewId) {
                case R.id.rl_tb_take_photo:
                    cropPhoto(imageUri, false, false);
                    break;
                case R.id.iv_tb_photos:
                    // A one-element list, so the same insertion path as a multi-photo album pick
                    // can be reused.
                    List<String> photos = new ArrayList<>();
                    photos.add(0, file);
                    // The presenter and the adapter get the same list, which keeps the presenter's
                    // advert list and the displayed photos in step.
                    presenter.setAddAdvertList(photos);
                    addPhotos(photos);
                    break;
                case R.id.v_select_shop_image:
                    cropPhoto(imageUri, false, true);
                    break;
                default:

                    break;
            }
        } else if (requestCode == RequestCode.ALBUM_CODE) { //选择图片返回
            // The album result carries the picked paths under "selector_results". An empty or
            // missing list ends handling here, before anything is indexed.
            List<String> photos = data.getStringArrayListExtra("selector_results");
            if (photos == null || photos.isEmpty()) {
                return;
            }
            // Crop targets take one image, so only the first picked path is used. Any extra picks
            // are ignored for those targets.
            String file = photos.get(0);
            Uri uri = Uri.fromFile(new File(file));
            switch (selectedViewId) {
                case R.id.rl_tb_take_photo:
                    cropPhoto(uri, true, false);
                    break;
                case R.id.iv_tb_photos:
                    // The reversal is done in place, before the presenter and the adapter see the
                    // list. For example, picks [a, b, c] become [c, b, a], and addPhotos then puts
                    // that block at the top of the list in that order.
                    Collections.reverse(photos); // 调转顺序
                    presenter.setAddAdvertList(photos);
                    addPhotos(photos);
                    break;
                case R.id.v_select_shop_image:
                    cropPhoto(uri, true, true);
                    break;
                default:

                    break;
            }
        } else if (requestCode == 88) { //图片裁剪返回
            // UCrop.getOutput reads the output uri from the result intent. This is the photoUri
            // file that cropPhoto set as the destination.
            Uri resultUri = UCrop.getOutput(data);
            switch (selectedViewId) {
                case R.id.rl_tb_take_photo:
                    // The presenter stores the local file uri string of the crop, and the same uri
                    // is shown right away in the ad slot.
                    presenter.setAddAdvert(resultUri.toString());
                    ImageUtils.loadImage(this, resultUri.toString(), iv_tb_take_photo);
                    break;
                case R.id.v_select_shop_image:
                    presenter.setAddShopLogo(resultUri.toString());
                    ImageUtils.loadImage(this, resultUri.toString(), iv_shop_photo);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Both branches set an equal aspect ratio and maximum output size. The logo is cropped to
     * 280:250, at most 280x250 pixels. The ad image is cropped to 690:230, which is 3:1, at most
     * 690x230. The 3:1 ratio fits the slot height that initView sets to one third of the usable
     * width.
     */
    private void cropPhoto(Uri sourceUri,boolean isSys,boolean isShopLogo){
        // photoUri is reassigned on every crop to a fresh file at
        // PictureFileUtil.defaultImagePath(). The cropper writes its output there.
        UCrop imageCropper = UCrop.of(sourceUri, photoUri =Uri.fromFile(new File(PictureFileUtil.defaultImagePath())));
        if (isShopLogo) {
            imageCropper.withAspectRatio(280,250);
            imageCropper.withMaxResultSize(280,250);
        } else {
            imageCropper.withAspectRatio(690,230);
            imageCropper.withMaxResultSize(690,230);
        }

        imageCropper.start(this,  88);
    }

    /** 绑定开关字段的通用处理，统一回写到 presenter 内部状态。 */
    private void bindSwitchListeners() {
        // One listener instance serves all six switches. onSwitchChanged tells them apart by view
        // id, so adding a switch needs both a registration here and a case there.
        SwitchView.OnStateChangedListener switchView = new SwitchView.OnStateChangedListener() {
            @Override
            public void onOpened(View v) {
                onSwitchChanged(v, true);
            }

            @Override
            public void onClosed(View v) {
                onSwitchChanged(v, false);
            }
        };
        sv_on_the_shelf.setOnStateChangedListener(switchView);   //设置默认上架开关点击事件
        sv_over_sell.setOnStateChangedListener(switchView);   //设置超卖开关点击事件
        sv_off_shelf_info.setOnStateChangedListener(switchView);   //设置下架商品信息开关点击事件
        sv_shipping_fee.setOnStateChangedListener(switchView); //设置运费提示开关点击事件
        sv_online_sale.setOnStateChangedListener(switchView); //设置允许线上订购开关点击事件
        sv_more_product_lab.setOnStateChangedListener(switchView); //设置更多商品标签开关点击事件
    }

    /** 打开类型选择弹窗，并把选择结果回写到页面和 presenter。 */
    private void showPopupSelector(final View anchor, final String type, boolean showLongTime) {
        // Both delays are in milliseconds, as postDelayed expects.
        final int DEFAULT_TIME = 300;
        final int MORE_TIME = 500;
        // The popup view and its adapter are inflated only once. Later calls reuse them and show
        // new data through showSelectPopup.
        if (popupView == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.popup_print_setting_025b, null);
            RecyclerView rvTypes = (RecyclerView) popupView.findViewById(R.id.recycler);
            popupAdapter = new SelectSingleAdapter(context, true);
            rvTypes.setAdapter(popupAdapter);
        }
        // The delay is 500 ms when showLongTime is set, otherwise 300 ms, and 0 when a popup is
        // already on screen. So switching from one open popup to another happens at once.
        int time = showLongTime ? MORE_TIME: DEFAULT_TIME;
        // 弹窗正在显示时不再延迟
        if (popupWindow != null && popupWindow.isShowing()) {
            time = 0;
        }
        anchor.postDelayed(new Runnable() { //显示弹窗
            @Override
            public void run() {
                // The returned window replaces popupWindow. The onSelect callback dismisses that
                // stored instance, so the assignment must finish before the user can pick an item.
                popupWindow = ViewHelper.showSelectPopup(popupView, popupAdapter, popupWindow, anchor,
                        type, ViewHelper.getInputMethodHeight(context), new SelectSingleAdapter.OnSinglePopSelectListener() {
                            @Override
                            public void onSelect(SingleValue info) {
                                // After dismissing, the anchor loses focus and the keyboard is
                                // toggled, before the choice is recorded.
                                popupWindow.dismiss();
                                anchor.clearFocus();
                                ViewHelper.toggleKeyboard(anchor.getContext());
                                // Only "clientType" is handled. Any other type closes the popup
                                // without storing anything.
                                switch (type) {
                                    case "clientType"://客户分配类型
                                        // The numeric id goes to the presenter as a string (id 2
                                        // becomes "2"). The display text comes from the item's
                                        // data, not from the code-to-label table in setClientType.
                                        presenter.setClientType(info.getId() + "");
                                        tv_client_type.setText(info.getData());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, null);
            }
        }, time);
    }

    /**
     * Receives the new state from the shared listener. Each case sets the switch to that state and
     * writes the flag to the presenter, and some cases also show or hide dependent rows.
     */
    private void onSwitchChanged(View view, boolean on) {
        switch (view.getId()) {
            case R.id.sv_on_the_shelf:
                sv_on_the_shelf.setOpened(on);
                presenter.setAddProductDefaultShelf(on);
                break;
            // With oversell on, the stock threshold for auto-unshelf and the off-shelf info row
            // are hidden, the same as setOverSellOpened does when values load.
            case R.id.sv_over_sell://超卖开关(若开启不需要层下架)
                sv_over_sell.setOpened(on);
                presenter.setStorageOverSale(on);
                ViewHelper.setVisibleOrGone(rl_off_shelf, !on);
                ViewHelper.setVisibleOrGone(layout_off_shelf_info, !on);
                break;
            case R.id.sv_off_shelf_info://下架商品开关
                sv_off_shelf_info.setOpened(on);
                presenter.setUnShelfSpecsVisible(on);
                break;
            case R.id.sv_shipping_fee://运费提示开关
                sv_shipping_fee.setOpened(on);
                presenter.setFreightTips(on);
                break;
            case R.id.sv_online_sale: //允许线上订购开关
                sv_online_sale.setOpened(on);
                presenter.setShareOnlineOrder(on);
                // The registration row follows the switch. The client type row also follows it,
                // but only when multi_client is "1". This path does not check cb_pending_no, while
                // setOnlineSaleOpened does.
                ViewHelper.setVisibleOrGone(rl_client_register, on);
                if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
                    ViewHelper.setVisibleOrGone(layout_client_edit_type, on);
                }
                break;
            case R.id.sv_more_product_lab: //更多商品标签
                sv_more_product_lab.setOpened(on);
                presenter.setShowMoreTabs(on);
                break;
            default:
                break;
        }
    }

    /** 在图片列表顶部补充新拍或新选的图片，并刷新相册列表。 */
    public void addPhotos(List<String> photos) {
        // The new paths go in at index 0 of the adapter's list, keeping their given order ahead of
        // the existing photos. A full notifyDataSetChanged then rebinds every row.
        photoAdapter.getDataList()
                .addAll(0, photos);
        photoAdapter.notifyDataSetChanged();
    }

    /** 删除相册列表中的某一张图片。 */
    public void removePhoto(int position) {
        // Removes by position from the adapter's list only. The presenter's advert list is changed
        // separately, through removeAdvertAt in the adapter's delete callback.
        photoAdapter.getDataList().remove(position);
        photoAdapter.notifyDataSetChanged();
    }

    /** 处理字段选择弹窗回传的数据。 */
    public void onTypeResult(Intent data) {
        // Handles results from the selection fragments opened by showInfo and getDistrictCode,
        // matched by the "type" extra. The intent must carry a non-null type, because a switch on
        // a null String throws NullPointerException.
        String value = "";
        String type = data.getStringExtra("type");
        long id = 0L;
        switch (type) {
            case "show_info": //展示信息
                // A null list from ValueParser is replaced with an empty one, so updateShowInfo
                // clears every display flag rather than failing.
                long[] showInfo = data.getLongArrayExtra("data");
                ArrayList<Long> longs = ValueParser.toList(showInfo);
                updateShowInfo(longs != null ? longs : new ArrayList<Long>());
                break;
            case "country_area_code": //国家区域编码
                if (singleFragment != null) {
                    singleFragment.dismiss();
                }
                // The id defaults to 0 when the extra is missing. It goes to the presenter as a
                // string beside the display name.
                id = data.getLongExtra("data", 0);
                value = data.getStringExtra("value");
                tv_shop_country.setText(value);
                presenter.setCountry(value, id + "");
                break;
            case "country_area_code2": //国家区域编码
                if (singleFragment != null) {
                    singleFragment.dismiss();
                }
                id = data.getLongExtra("data", 0);
                value = data.getStringExtra("value");
                // The value is split on the regex for a space followed by "+", and the second part
                // is kept. "Spain +34" gives "34". A value without " +" throws
                // ArrayIndexOutOfBoundsException.
                String code = value.split(" \\+")[1]; //国家区号是第二个数据
                tv_district.setText("+" + code);
                presenter.setWhatsAppAreaCode(code);
                break;
        }
    }

    /**
     * 更新展示信息
     *
     * @param longs ArrayList<Long>
     */
    public void updateShowInfo(ArrayList<Long> longs) {
        // Every flag is first reset to "0". So the result is exactly the set of ids in the list,
        // and ids left out of the list turn off. An empty list clears all six flags and the label.
        String showInfo = "";
        presenter.setShowProductName("0");
        presenter.setShowProductClass("0");
        presenter.setShowQuarter("0");
        presenter.setShowColorName("0");
        presenter.setShowSizeName("0");
        presenter.setShowStorage("0");
        if (longs.contains(1L)) { //ID：1 对应产品
            showInfo += "," + DataQueries.getLangText("Product");
            presenter.setShowProductName("1");
        }
        if (longs.contains(2L)) { //ID：2 对应分类
            showInfo += "," + DataQueries.getLangText("category2");
            presenter.setShowProductClass("1");
        }
        if (longs.contains(3L)) { //ID：3 对应季别
            showInfo += "," + DataQueries.getLangText("Quarter");
            presenter.setShowQuarter("1");
        }
        if (longs.contains(4L)) { //ID：4 对应颜色
            showInfo += "," + DataQueries.getLangText("Colour");
            presenter.setShowColorName("1");
        }
        if (longs.contains(5L)) { //ID：5 对应尺寸
            showInfo += "," + DataQueries.getLangText("Size");
            presenter.setShowSizeName("1");
        }
        if (longs.contains(6L)) { //ID：6 对应库存
            showInfo += "," + DataQueries.getLangText("Inventory");
            presenter.setShowStorage("1");
            // Only the inventory choice changes layout. The max display stock row is visible
            // exactly when id 6 is selected.
            rl_max_storage.setVisibility(View.VISIBLE);
        } else {
            rl_max_storage.setVisibility(View.GONE);
        }
        // Each label was added with a leading comma, so only the first comma is removed. For ids
        // [1, 4], ",Product,Colour" becomes "Product,Colour", using whatever the language texts
        // are. A list with none of ids 1 to 6 leaves an empty label.
        showInfo = showInfo.replaceFirst(",", "");
        tv_show_info.setText(showInfo);
    }

    @OnClick
    void back() {
        // Closes the screen without calling presenter.saveStore().
        finish();
    }

    @OnClick
    void selectShopImage(View view) {
        // Records the clicked view so onActivityResult, which finds this activity again after the
        // camera or album returns, knows where the image belongs.
        selectedViewId = view.getId();
        ArrayList<String> photos = new ArrayList<>();
        int max = 1;
        // The advert list allows up to 9 images and starts from the presenter's current list. The
        // logo and single ad slot allow 1 image and start empty.
        if (R.id.iv_tb_photos == selectedViewId) {
            List<String> photoList = presenter.getAdvertList();
            // The cast holds only if the presenter returns an ArrayList. Any other List type
            // throws ClassCastException here.
            photos = (ArrayList<String>) photoList;
            max = 9;
        } else if (R.id.v_select_shop_image == selectedViewId) {
            photos = new ArrayList<>();
        } else if (R.id.rl_tb_take_photo == selectedViewId) {
            photos = new ArrayList<>();
        }
        final ArrayList<String> finalPhotos = photos;
        final int finalMax = max;
        // Of the three callbacks, only onAlbum acts: it hands the starting selection and the limit
        // to openAlbum. onView and delete are empty.
        new PhotoEditDialog(context, PhotoEditDialog.PRODUCT).setPhotoListener(new PhotoEditDialog.PhotoEditListener() {
            @Override
            public void onView() {
            }

            @Override
            public void onAlbum() {
                openAlbum(finalPhotos, finalMax);
            }

            @Override
            public void delete() {

            }
        }).show();
    }

    @OnClick
    void showInfo() {
        SelectMultipleFragment selectMultipleFragment = new SelectMultipleFragment();
        Bundle bundle = new Bundle();
        // The currently enabled field ids are passed as the preselection. The result comes back
        // through onTypeResult under the same "show_info" type.
        bundle.putLongArray("data", presenter.getVisibleFieldIds());
        bundle.putString("type", "show_info");
        bundle.putString("hind_search_title", "hind_search_title");
        selectMultipleFragment.setArguments(bundle);
        selectMultipleFragment.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");
    }

    @OnClick
    void getDistrictCode(View view) {
        // A new fragment is made on each click and stored, which replaces any reference to an
        // earlier one.
        singleFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        // The v_get_district_code view picks the shop country and sends the presenter's language
        // code. Any other view bound to this handler picks the WhatsApp area code.
        if (R.id.v_get_district_code == view.getId()) {
            bundle.putString("language", presenter.getLanguageCode());
            bundle.putString("type", "country_area_code");
        } else {
            bundle.putString("type", "country_area_code2");
        }
        bundle.putString("hide_sure", "hide_sure");
        bundle.putString("hide_title_add", "hide_title_add");
        bundle.putString("show_sidebar", "show_sidebar");
        singleFragment.setArguments(bundle);
        singleFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick
    void showNoticeDialog(){
        // The tip dialog is placed from iv_notice's screen position. Its arrow x is the icon's
        // left edge minus 28dp, and its y is the icon's top minus 15dp.
        int offsetX = DimensionUtils.dpToPx(28);
        int offsetY = DimensionUtils.dpToPx(15);
        int[] iv_notice_l = new int[2];
        iv_notice.getLocationOnScreen(iv_notice_l);

        int arrowOffset = iv_notice_l[0] - offsetX;

        int page_width=  ScreenUtils.getScreenWidth();
        // widthRatio is the share of the screen to the right of the icon after a 32dp margin. On a
        // 1080 px wide screen at 3x density with the icon at x=900, this gives (1080 - 900 - 96) /
        // 1080, about 0.078. DecimalMath.divide works on strings, so the ints are turned into text
        // first and the result is parsed back.
        float widthRatio = ValueParser.parseFloat(DecimalMath.divide(page_width-iv_notice_l[0] -DimensionUtils.dpToPx(32)+"",page_width+""));
        new CommonDialogBuilder(context).setLayout(R.layout.dialog_shop_setting_0103).setText(R.id.tv_notice, DataQueries.getLangText("stock_refers_to_reservable_stock")).setPosition(arrowOffset, iv_notice_l[1]-offsetY, widthRatio)
                .show();
    }

    @OnClick
    void setClientPendingNo() {
    }

    @OnClick
    void setClientPendingYes() {
    }

    /** 保存店铺设置，提交前先校验必要字段是否合法。 */
    @OnClick
    void submit() {
        // Error messages build up, each with a leading newline. Several failures are shown
        // together in one toast, after the first newline is removed.
        String s = "";
        if (StringUtils.isEmpty(et_shop_name)) {
            s = s + "\n" + DataQueries.getLangText("shop_name_cannot_be_empty");
        }

        String whatsapp = et_shop_whatsapp.getText().toString().trim();
        // The WhatsApp field is required. It must be exactly 9 characters long after trimming and
        // must not start with '0'. "612345678" passes. Both "" and "0612345678" fail. Only the
        // length and the first character are checked here.
        if (whatsapp.startsWith("0") || whatsapp.length() != 9) {
            s = s + "\n" + "WhatsApp" + DataQueries.getLangText("non_zero_9_digit_number");
        }
        // The email is optional. Its format is checked only when the field is not empty.
        if (!StringUtils.isEmpty(et_shop_email) && !StringUtils.isEmail(et_shop_email.getText().toString())) {
            s = s + "\n" + DataQueries.getLangText("Incorrect mailbox format");
        }

        if (!TextUtils.isEmpty(s)) {
            ToastUtils.show(s.replaceFirst("\n", ""));
            return;
        }

        // saveStore runs only when no message was collected. The values it saves are the ones the
        // watchers and listeners have already pushed into the presenter.
        presenter.saveStore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_setting;
    }

    @Override
    protected void initData() {
        // The presenter is created here, and every listener and watcher below calls it. Loading
        // starts before the watchers are attached.
        presenter = new ShopSettingPresenter(this);
        presenter.loadStoreInfo();
        bindSwitchListeners();
        // Each watcher holds its own EditText, so afterTextChanged can dispatch on that view's id.
        // Any later setText on these fields, including from the public set* methods, fires the
        // watcher and writes the value back into the presenter.
        et_shop_name.addTextChangedListener(new FieldTextWatcher(et_shop_name));
        et_shop_code_info.addTextChangedListener(new FieldTextWatcher(et_shop_code_info));
        et_shop_whatsapp.addTextChangedListener(new FieldTextWatcher(et_shop_whatsapp));
        et_shop_phone.addTextChangedListener(new FieldTextWatcher(et_shop_phone));
        et_shop_contact.addTextChangedListener(new FieldTextWatcher(et_shop_contact));
        et_shop_email.addTextChangedListener(new FieldTextWatcher(et_shop_email));
        et_shop_provinces.addTextChangedListener(new FieldTextWatcher(et_shop_provinces));

        et_shop_city.addTextChangedListener(new FieldTextWatcher(et_shop_city));
        et_shop_street1.addTextChangedListener(new FieldTextWatcher(et_shop_street1));
        et_shop_street2.addTextChangedListener(new FieldTextWatcher(et_shop_street2));
        et_edit_post_code.addTextChangedListener(new FieldTextWatcher(et_edit_post_code));

        et_max_storage.addTextChangedListener(new FieldTextWatcher(et_max_storage));
        et_off_self.addTextChangedListener(new FieldTextWatcher(et_off_self));
        et_product_num.addTextChangedListener(new FieldTextWatcher(et_product_num));
        et_order_money.addTextChangedListener(new FieldTextWatcher(et_order_money));
        et_whatsapp.addTextChangedListener(new FieldTextWatcher(et_whatsapp));
        et_max_buy.addTextChangedListener(new FieldTextWatcher(et_max_buy));
        et_publicize_url.addTextChangedListener(new FieldTextWatcher(et_publicize_url));
        et_publicize_text.addTextChangedListener(new FieldTextWatcher(et_publicize_text));
        et_code.addTextChangedListener(new FieldTextWatcher(et_code));
    }

    /**
     * Connects an EditText to the matching presenter setter. Only afterTextChanged does any work,
     * and it runs once per change with the final text.
     */
    private class FieldTextWatcher implements TextWatcher {
        private EditText editText;

        private FieldTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The text is trimmed before storing, so leading and trailing spaces never reach the
            // presenter, though they stay visible in the field.
            String value = editable.toString().trim();
            int id = editText.getId();
            // An id with no case here falls through to default and is silently ignored. So a new
            // field needs both a case and a watcher registered in initData.
            switch (id) {
                case R.id.et_shop_name://店铺名称
                    presenter.setShopName(value);
                    break;
                case R.id.et_shop_code_info://店铺编码说明
                    presenter.setSysCodeDesc(value);
                    break;
                case R.id.et_shop_whatsapp://店铺whatsapp
                    presenter.setWhatsApp(value);
                    break;
                case R.id.et_shop_phone://店铺电话
                    presenter.setContactPhone(value);
                    break;
                case R.id.et_shop_contact://店铺联系人
                    presenter.setContact(value);
                    break;
                case R.id.et_shop_email://店铺邮箱
                    presenter.setEmail(value);
                    break;
                case R.id.et_shop_provinces://店铺省份
                    presenter.setProvince(value);
                    break;
                case R.id.et_shop_city://店铺城市
                    presenter.setCity(value);
                    break;
                case R.id.et_shop_street1://店铺街道一
                    presenter.setStreet1(value);
                    break;
                case R.id.et_shop_street2://店铺街道二
                    presenter.setStreet2(value);
                    break;
                case R.id.et_edit_post_code://店铺邮编
                    presenter.setPostCode(value);
                    break;
                case R.id.et_max_storage://最大库存
                    presenter.setMaxStorage(value);
                    break;
                case R.id.et_off_self://自动下架
                    presenter.setUnShelfStorage(value);
                    break;
                case R.id.et_product_num://线上订单最小购买数量
                    presenter.setOrderQuantityMin(value);
                    break;
                case R.id.et_order_money://线上订单最小购买金额
                    presenter.setOrderMoneyMin(value);
                    break;
                case R.id.et_max_buy://单次采购上限
                    presenter.setMaxBuy(value);
                    break;
                case R.id.et_whatsapp://WhatsApp 分享说明
                    presenter.setWhatsAppDesc(value);
                    break;
                case R.id.et_publicize_text://广告位图文
                    presenter.setPublicizeText(value);
                    break;
                case R.id.et_publicize_url://广告位网址
                    presenter.setPublicizeUrl(value);
                    break;
                case R.id.et_code://口令说明
                    presenter.setCommandCodeDesc(value);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void initLanguage() {
        // All visible labels and hints are filled from language text keys through
        // DataQueries.getLangText.
        title_tv.setText(DataQueries.getLangText("shop_settings"));
        et_shop_name.setHint(DataQueries.getLangText("shop_name") + "," + DataQueries.getLangText("The required"));
        tv_shop_info.setText(DataQueries.getLangText("shop_information"));
        tv_shop_code_info_tag.setText(DataQueries.getLangText("shop_code_explanation"));
        tv_shop_phone_tag.setText(DataQueries.getLangText("Phone number"));
        tv_shop_contact_tag.setText(DataQueries.getLangText("Contacts"));
        tv_shop_country_tag.setText(DataQueries.getLangText("countries_and_regions"));
        tv_shop_provinces_tag.setText(DataQueries.getLangText("Province"));
        tv_shop_city_tag.setText(DataQueries.getLangText("city2"));
        tv_shop_street1_tag.setText(DataQueries.getLangText("Street one"));
        tv_shop_street2_tag.setText(DataQueries.getLangText("Street two"));
        tv_shop_post_code_tag.setText(DataQueries.getLangText("Zip code"));
        tv_base_setting.setText(DataQueries.getLangText("basic_configuration"));
        tv_on_the_shelf_tag.setText(DataQueries.getLangText("new_product_default_on_shelf"));
        tv_show_info_tag.setText(DataQueries.getLangText("display_information"));
        tv_over_sell_tag.setText(DataQueries.getLangText("allow_overselling"));
        tv_off_self_tag.setText(DataQueries.getLangText("stock_below"));
        tv_off_self_tag2.setText(DataQueries.getLangText("auto_unshelf"));
        tv_off_shelf_info_tag.setText(DataQueries.getLangText("product_info_includes_unshelved"));
        // Quantity labels change with ProductUtils.isBoxUnit(): box wording when it is true, piece
        // wording otherwise. The input fields themselves are the same in both cases.
        if (ProductUtils.isBoxUnit()) {
            tv_max_storage_tag.setText(DataQueries.getLangText("max_display_stock_boxes"));
            tv_max_buy_tag.setText(DataQueries.getLangText("max_purchase_boxes_per_item"));
            tv_product_num_tag2.setText(DataQueries.getLangText("boxs"));
        } else {
            tv_max_storage_tag.setText(DataQueries.getLangText("max_display_stock_quantity"));
            tv_max_buy_tag.setText(DataQueries.getLangText("max_purchase_quantity_per_item"));
            tv_product_num_tag2.setText(DataQueries.getLangText("pice"));
        }
        tv_product_num_tag.setText(DataQueries.getLangText("min_purchase_quantity_per_order"));
        tv_order_money_tag.setText(DataQueries.getLangText("order_amount_cannot_be_lower_than"));
        tv_ts.setText( DataQueries.getLangText("ts_shop"));
        tv_ts_product_num_tag.setText( DataQueries.passThrough("分享链接有效期"));
        tv_ts_product_num_tag2.setText( DataQueries.getLangText("Day"));
        tv_online_sale_tag.setText(DataQueries.getLangText("online_order"));
        tv_online_sale_tag2.setText(DataQueries.getLangText("disable_no_phone_verification"));
        tv_more_product_lab_tag.setText(DataQueries.getLangText("show_more_product_tabs"));
        tv_more_product_lab_tag2.setText(DataQueries.getLangText("show_all_listed_products_except_shared"));
        tv_client_register_tag.setText(DataQueries.getLangText("new_customer_registration"));
        tv_pending_no_tag.setText(DataQueries.getLangText("no_approval_needed"));
        tv_pending_yes_tag.setText(DataQueries.getLangText("approval_required"));
        tv_client_type_tag.setText(DataQueries.getLangText("registered_customer_type"));
        tv_publicize_tag.setText(DataQueries.getLangText("promotional_section"));
        tv_publicize_type_tag.setText(DataQueries.getLangText("promotional_method"));
        tv_publicize_pic_tag.setText(DataQueries.getLangText("image"));
        tv_publicize_url_tag.setText(DataQueries.getLangText("website"));
        tv_publicize_text_tag.setText(DataQueries.getLangText("text"));
        tv_code_tag.setText(DataQueries.getLangText("password_code_explanation"));
        tv_whatsapp_tag.setText(DataQueries.getLangText("whatsapp_share_explanation"));
        tv_shipping_fee_tag.setText(DataQueries.getLangText("possible_shipping_fees_tip"));
        tv_shipping_fee_tag2.setText(DataQueries.getLangText("no_shipping_tip_if_shipping_company_number"));
        et_publicize_url.setHint(DataQueries.getLangText("please_enter_the_url"));
        et_publicize_text.setHint(DataQueries.getLangText("please_enter"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The ad image slot is one third of the screen width minus 16dp padding on each side. On a
        // 1080 px wide screen at 3x density, that is (1080 - 96) / 3 = 328 px, matching the 3:1
        // crop used in cropPhoto.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_tb_take_photo.getLayoutParams();
        layoutParams.height = (ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(16 * 2))/3;
        rl_tb_take_photo.setLayoutParams(layoutParams);

        // The client type row is hidden unless multi_client is "1". The switch and checkbox
        // handlers check the same flag before showing it again.
        if (!"1".equals(AppConfigHolder.getConfig().getMulti_client())) {  //未启用多客户类型
            ViewHelper.setVisibleOrGone(layout_client_edit_type, false);
        }
        // The two module sections follow their config flags. The share link section is always
        // hidden.
        ViewHelper.setVisibleOrGone(ll_ts_shop, AppConfigHolder.getConfig().isIs_open_shopping_small_module());
        ViewHelper.setVisibleOrGone(ll_topbuy, AppConfigHolder.getConfig().isIs_open_shopping_mall_module());
        ViewHelper.setVisibleOrGone(layout_share_link, false);


        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
        tv_save.setText(DataQueries.getLangText("Preservation"));
        photoAdapter = new ProductEditPhotoAdapter(this);
        rv_tb_photos.setAdapter(photoAdapter);
        // A delete in the photo list removes the item at that position from the presenter's advert
        // list.
        photoAdapter.setPhotoEvent(new ProductEditPhotoAdapter.PhotoEventListener() {
            @Override
            public void onDelete(int position) {
                presenter.removeAdvertAt(position);
            }
        });
    }

    /**
     * These public setters put loaded values into the inputs. Since the watchers are already
     * attached, each setText also writes the trimmed value back to the presenter.
     */
    public void setShopName(String value) {
        et_shop_name.setText(value);
    }

    public void setSysCodeDesc(String value) {
        et_shop_code_info.setText(value);
    }

    public void setWhatsApp(String value) {
        et_shop_whatsapp.setText(value);
    }

    public void setContactPhone(String value) {
        et_shop_phone.setText(value);
    }

    public void setContact(String value) {
        et_shop_contact.setText(value);
    }

    public void setEmail(String value) {
        et_shop_email.setText(value);
    }

    public void setProvince(String value) {
        et_shop_provinces.setText(value);
    }

    public void setCity(String value) {
        et_shop_city.setText(value);
    }

    public void setStreet1(String value) {
        et_shop_street1.setText(value);
    }

    public void setStreet2(String value) {
        et_shop_street2.setText(value);
    }

    public void setPostCode(String value) {
        et_edit_post_code.setText(value);
    }

    /**
     * The country label is a plain TextView with no watcher, so this only updates the display.
     */
    public void setCountry(String value) {
        tv_shop_country.setText(value);
    }

    public void setMaxStorage(String value) {
        et_max_storage.setText(value);
    }

    public void setUnShelfStorage(String value) {
        et_off_self.setText(value);
    }

    public void setOrderQuantityMin(String value) {
        et_product_num.setText(value);
    }

    public void setOrderMoneyMin(String value) {
        et_order_money.setText(value);
    }

    public void setWhatsAppDesc(String value) {
        et_whatsapp.setText(value);
    }

    /**
     * The code is stored without the "+" and shown with it, the same as onTypeResult shows it.
     */
    public void setWhatsAppAreaCode(String value) {
        tv_district.setText("+" + value);
    }

    public void setMaxBuy(String value) {
        et_max_buy.setText(value);
    }

    public void setPublicizeUrl(String value) {
        et_publicize_url.setText(value);
    }

    public void setPublicizeText(String value) {
        et_publicize_text.setText(value);
    }

    public void setCommandCodeDesc(String value) {
        et_code.setText(value);
    }

    @OnClick
    void selectClientType() {
        showPopupSelector(tv_client_type, "clientType", false);
    }

    /**
     * Codes "1", "2" and "3" map to localized labels. Any other non-empty code leaves the label
     * unchanged but is still passed to the presenter. A null or empty value is ignored completely.
     */
    public void setClientType(String value) {
        if (!TextUtils.isEmpty(value)) {
            switch (value) {
                case "1":
                    tv_client_type.setText(DataQueries.getLangText("Wholesale Clients"));
                    break;
                case "2":
                    tv_client_type.setText(DataQueries.getLangText("Retail customer"));
                    break;
                case "3":
                    tv_client_type.setText(DataQueries.getLangText("Other types of"));
                    break;
            }
            presenter.setClientType(value);
        }
    }

    /**
     * true checks cb_pending_no and unchecks cb_pending_yes, and false does the reverse, so
     * exactly one stays checked. The client type row is shown only for the no-approval choice, and
     * only when multi_client is "1".
     */
    public void setPendingChecked(boolean checked) {
        cb_pending_no.setChecked(checked);
        cb_pending_yes.setChecked(!checked);
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {//启用多客户类型时
            ViewHelper.setVisibleOrGone(layout_client_edit_type, checked);
        }
        presenter.setShareRegisterClient(checked);
    }

    @OnClick
    void click(View v) {
        // Clicks on the pending checkboxes and the advert type checkboxes come here. They are
        // passed on so that each group keeps a single checked box.
        switch (v.getId()) {
            case R.id.cb_pending_no:
                setPendingChecked(true);
                break;
            case R.id.cb_pending_yes:
                setPendingChecked(false);
                break;
            case R.id.cb_publicize_pic:
                setAdvertType("1");
                break;
            case R.id.cb_publicize_url:
                setAdvertType("2");
                break;
            case R.id.cb_publicize_text:
                setAdvertType("3");
                break;
            default:
                break;
        }
    }

    /**
     * All three boxes are unchecked and all three inputs hidden first, then only the chosen one is
     * restored. Any value other than "1", "2" or "3" leaves everything unchecked and hidden, but
     * is still stored in the presenter.
     */
    public void setAdvertType(String value) {
        cb_publicize_pic.setChecked(false);
        cb_publicize_url.setChecked(false);
        cb_publicize_text.setChecked(false);
        rl_tb_photos.setVisibility(View.GONE);
        et_publicize_url.setVisibility(View.GONE);
        et_publicize_text.setVisibility(View.GONE);
        switch (value) {
            case "1":
                cb_publicize_pic.setChecked(true);
                rl_tb_photos.setVisibility(View.VISIBLE);
                break;
            case "2":
                cb_publicize_url.setChecked(true);
                et_publicize_url.setVisibility(View.VISIBLE);
                break;
            case "3":
                cb_publicize_text.setChecked(true);
                et_publicize_text.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        presenter.setAdvertType(value);
    }

    /**
     * Each picture URL is built as base URL + url + "small_" + file name, after which "api.php/"
     * and "index.php/" are removed. For example, "B/api.php/" + "up/" + "small_a.jpg" becomes
     * "B/up/small_a.jpg". A null list leaves the adapter unchanged.
     */
    public void setAdvertList(List<ProductPics> list, String url) {
        if (list == null) {
            return;
        }
        List<String> picList = new ArrayList<>();
        for (ProductPics p : list) {
            String path = AppUrl.getBaseUrl()+ url + "small_" + p.getFile_url();
            path = path.replace("api.php/", "").replace("index.php/", "");
            picList.add(path);
        }
        // The adapter's list is replaced as a whole. addPhotos later inserts new picks in front of
        // these server entries.
        photoAdapter.setDataList(picList);
    }

    public void setAdvert(String f) {
        ImageUtils.loadImage(this, UrlBuilder.productPictureUrl(f, 1), iv_tb_take_photo);
    }

    public void setShopLogo(String f) {
        ImageUtils.loadImage(this, UrlBuilder.productPictureUrl(f, 0), iv_shop_photo);
    }

    public void setShippingFeeOpened(boolean check) {
        sv_shipping_fee.setOpened(check);
    }

    public void setMoreProductLabOpened(boolean isOpened) {
        sv_more_product_lab.setOpened(isOpened);
    }

    /**
     * The registration row follows isOpened. The client type row needs all three conditions:
     * multi_client is "1", the no-approval box is checked, and the switch is open.
     */
    public void setOnlineSaleOpened(boolean isOpened) {
        sv_online_sale.setOpened(isOpened);
        ViewHelper.setVisibleOrGone(rl_client_register, isOpened);
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {//启用多客户类型时
            ViewHelper.setVisibleOrGone(layout_client_edit_type, cb_pending_no.isChecked() && isOpened);
        }
    }

    public void setOnTheShelfOpened(boolean isOpened) {
        sv_on_the_shelf.setOpened(isOpened);
    }

    /**
     * This mirrors the oversell case in onSwitchChanged. When oversell is on, the off-shelf
     * threshold and the off-shelf info rows are hidden.
     */
    public void setOverSellOpened(boolean isOpened) {
        sv_over_sell.setOpened(isOpened);
        ViewHelper.setVisibleOrGone(rl_off_shelf, !isOpened);
        ViewHelper.setVisibleOrGone(layout_off_shelf_info, !isOpened);
    }

    public void setOffShelfInfoOpened(boolean isOpened) {
        sv_off_shelf_info.setOpened(isOpened);
    }

}
