/*
 * Shows a read-only dialog with one factory's details, taken from the fragment arguments.
 * `initViews` calls `initLabels`, which copies the argument strings into fields and sets every
 * localized label through `DataQueries.getLangText`, using processing-plant wording when `tabMode`
 * is "stock_out". It then hides the cancel view and turns `tv_sure` into an icon with no text.
 * `initData` parses the "json" argument into a `FactoryRs` and, when that succeeds, `fillFields`
 * writes its values into the paired value views. The arguments Bundle is required, since both
 * `initLabels` and `initData` read it without a null check.
 */
package com.torritor.sellers.fragment.factory;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.factory.FactoryRs;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.widget.SwitchView;

import app.lang.DataQueries;

import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 供应商信息对话框
 */
public class FactoryInfoDialogFragment extends BaseDialogFragment {


    /**
     * Each view is bound by id from dialog_factory_info. The views whose names end in `_tag`
     * receive label text in `initLabels`, and the views paired with them receive values in
     * `fillFields`.
     */
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_factory_add_name_tag)
    TextView tv_factory_add_name_tag;//供应商名称
    @BindView(R.id.tv_factory_add_name)
    TextView tv_factory_add_name;
    @BindView(R.id.layout_factory_class)
    RelativeLayout layout_factory_class;
    @BindView(R.id.tv_factory_class)
    TextView tv_factory_class;//供应商分类
    @BindView(R.id.tv_factory_class_name)
    TextView tv_factory_class_name;
    @BindView(R.id.rl_factory_info)
    RelativeLayout rl_factory_info;//基础信息
    @BindView(R.id.tv_base_info)
    TextView tv_base_info;

    @BindView(R.id.rl_is_default)
    RelativeLayout rl_is_default;//默认供应商
    @BindView(R.id.tv_is_default)
    TextView tv_is_default;
    @BindView(R.id.switch_button)
    SwitchView switch_button;
    @BindView(R.id.tv_factory_edit_web_tag)
    TextView tv_factory_edit_web_tag;//网址
    @BindView(R.id.tv_factory_edit_web)
    TextView tv_factory_edit_web;

    @BindView(R.id.layout_factory_add_currency)
    RelativeLayout layout_factory_add_currency;//币种
    @BindView(R.id.tv_factory_add_currency_tag)
    TextView tv_factory_add_currency_tag;
    @BindView(R.id.tv_factory_add_currency)
    TextView tv_factory_add_currency;
    @BindView(R.id.layout_factory_add_no)
    RelativeLayout layout_factory_add_no;
    @BindView(R.id.tv_factory_add_no_tag)
    TextView tv_factory_add_no_tag;
    @BindView(R.id.tv_factory_add_no)
    TextView tv_factory_add_no;
    @BindView(R.id.tv_factory_add_remind_day_tag)
    TextView tv_factory_add_remind_day_tag;//还款日
    @BindView(R.id.tv_factory_add_remind_day)
    TextView tv_factory_add_remind_day;
    @BindView(R.id.tv_factory_add_iva_tag)
    TextView tv_factory_add_iva_tag;//默认税率
    @BindView(R.id.tv_factory_add_iva)
    TextView tv_factory_add_iva;

    @BindView(R.id.tv_contact_info)
    TextView tv_contact_info;//联系方式
    @BindView(R.id.tv_edit_company_guest_number_tag)
    TextView tv_edit_company_guest_number_tag;
    @BindView(R.id.tv_edit_company_guest_number)
    TextView tv_edit_company_guest_number;

    @BindView(R.id.tv_edit_contact_tag)
    TextView tv_edit_contact_tag;//联系人
    @BindView(R.id.tv_edit_contact)
    TextView tv_edit_contact;
    @BindView(R.id.tv_edit_courier_name_tag)
    TextView tv_edit_courier_name_tag;//快递名
    @BindView(R.id.tv_edit_address_courier_name)
    TextView tv_edit_address_courier_name;
    @BindView(R.id.tv_edit_street1_tag)
    TextView tv_edit_street1_tag;//街道一
    @BindView(R.id.tv_edit_street1)
    TextView tv_edit_street1;
    @BindView(R.id.tv_edit_street2_tag)
    TextView tv_edit_street2_tag;
    @BindView(R.id.tv_edit_street2)
    TextView tv_edit_street2;
    @BindView(R.id.tv_edit_city_tag)
    TextView tv_edit_city_tag;
    @BindView(R.id.tv_edit_city)
    TextView tv_edit_city;
    @BindView(R.id.tv_edit_provinces_tag)
    TextView tv_edit_provinces_tag;//省份
    @BindView(R.id.tv_edit_provinces)
    TextView tv_edit_provinces;
    @BindView(R.id.layout_edit_country)
    RelativeLayout layout_edit_country;//国家
    @BindView(R.id.tv_edit_country_tag)
    TextView tv_edit_country_tag;
    @BindView(R.id.tv_edit_country)
    TextView tv_edit_country;
    @BindView(R.id.tv_edit_post_code_tag)
    TextView tv_edit_post_code_tag;//邮编
    @BindView(R.id.tv_edit_post_code)
    TextView tv_edit_post_code;
    @BindView(R.id.tv_edit_phone_tag)
    TextView tv_edit_phone_tag;//电话号码
    @BindView(R.id.tv_edit_phone)
    TextView tv_edit_phone;
    @BindView(R.id.tv_edit_mobile_tag)
    TextView tv_edit_mobile_tag;//手机号码
    @BindView(R.id.tv_edit_mobile)
    TextView tv_edit_mobile;
    @BindView(R.id.tv_edit_email_tag)
    TextView tv_edit_email_tag;//邮箱
    @BindView(R.id.tv_edit_email)
    TextView tv_edit_email;
    @BindView(R.id.layout_factory_add_comments)
    LinearLayout layout_factory_add_comments;//备注
    @BindView(R.id.tv_factory_add_comments_tag)
    TextView tv_factory_add_comments_tag;
    @BindView(R.id.tv_factory_add_comments)
    TextView tv_factory_add_comments;


    private String mode;
    private String from;

    /**
     * These "" defaults are overwritten in `initLabels` by `Bundle.getString`, which returns null
     * for a missing key, so the fields can hold null afterwards.
     */
    private String processMode = "";
    private String tabMode = "";
    private String fromType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_factory_info;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initLabels();
        // The header's right view becomes an edit icon: its text is cleared and a drawable is
        // placed on its right.
        tv_cancle.setVisibility(View.GONE);
        tv_sure.setText("");
        Drawable drawableRight = getResources().getDrawable(R.drawable.factory_detail_edit);
        // `setCompoundDrawables` draws with the drawable's current bounds, so without this
        // `setBounds` call the icon would have zero size and not show. The bounds come from the
        // drawable's minimum width and height.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        tv_sure.setCompoundDrawables(null, null, drawableRight, null);
    }

    /**
     * 初始化字段文字
     */
    public void initLabels() {
        // `getArguments()` must not be null here; a dialog created without an arguments Bundle
        // throws a `NullPointerException` on this line.
        mode = getArguments().getString("mode");
        from = getArguments().getString("from");
        processMode = getArguments().getString("processMode");
        tabMode = getArguments().getString("tabMode");
        fromType = getArguments().getString("fromType");
        // Calling `equals` on the constant is safe when `tabMode` is null. Any value other than
        // "stock_out", including null, gets the manufacturer wording.
        if ("stock_out".equals(tabMode)) {//出库管理
            tv_title_tag.setText(DataQueries.getLangText("processing_plant_information"));
            tv_factory_add_name_tag.setText(DataQueries.getLangText("processing_plant_name"));
            tv_factory_class.setText(DataQueries.getLangText("processing_plant_category"));
            tv_base_info.setText(DataQueries.getLangText("processing_plant_base_properties"));
            tv_contact_info.setText(DataQueries.getLangText("processing_plant_contact_properties"));
        } else {
            tv_title_tag.setText(DataQueries.getLangText("factory_info"));
            tv_factory_add_name_tag.setText(DataQueries.getLangText("Manufacturer"));//生产商
            tv_factory_class.setText(DataQueries.getLangText("Manufacturer category"));//生产商种类
            tv_base_info.setText(DataQueries.getLangText("Essential information"));//基本信息
            tv_contact_info.setText(DataQueries.getLangText("contact_way"));//联系方式
        }
        // The labels from here down are the same on both tabs.
        tv_is_default.setText(DataQueries.getLangText("whether is default?"));//是否为默认工厂

        tv_factory_add_currency_tag.setText(DataQueries.getLangText("Currency"));//币种
        tv_factory_edit_web_tag.setText(DataQueries.getLangText("URL"));//网址
        tv_factory_add_remind_day_tag.setText(DataQueries.getLangText("Repayment Days"));//还款日
        tv_edit_contact_tag.setText(DataQueries.getLangText("Contacts"));//联系人
        tv_edit_street1_tag.setText(DataQueries.getLangText("Street one"));//地址一
        tv_edit_street2_tag.setText(DataQueries.getLangText("Street two"));//地址二
        tv_edit_city_tag.setText(DataQueries.getLangText("City"));//城市
        tv_edit_provinces_tag.setText(DataQueries.getLangText("Province"));//省份
        tv_edit_country_tag.setText(DataQueries.getLangText("countries_and_regions"));//国家地区
        tv_edit_post_code_tag.setText(DataQueries.getLangText("Zip code"));//邮编
        tv_edit_phone_tag.setText(DataQueries.getLangText("Phone number"));//固定电话
        tv_edit_mobile_tag.setText(DataQueries.getLangText("Mobilephone"));//移动电话
        tv_factory_add_comments_tag.setText(DataQueries.getLangText("Note"));//备注
    }

    @Override
    protected void initData() {
        // If "json" is missing or empty, or the parse returns null, no value is written, and the
        // value views keep their layout text.
        String json = getArguments().getString("json");
        if (!StringUtils.isEmpty(json)) {
            FactoryRs factoryRs = JsonUtils.fromJson(json, FactoryRs.class);
            if (factoryRs != null) {
                fillFields(factoryRs);
            }
        }
    }

    /**
     * Copies one `FactoryRs` into the value views. A null value from a getter shows as empty text,
     * because `TextView.setText` treats null as an empty string.
     */
    private void fillFields(FactoryRs factoryRs) {
        tv_factory_add_name.setText(factoryRs.getComp_name());
        // Joins the category names with commas and no spaces: ["A","B","C"] becomes "A,B,C", and
        // ["A"] stays "A". A null or empty list leaves `tv_factory_class_name` unchanged.
        if (factoryRs.getFactory_class_name() != null && factoryRs.getFactory_class_name().size() > 0) {
            String strClass = "";
            for (int i = 0; i < factoryRs.getFactory_class_name().size(); i++) {
                String item = factoryRs.getFactory_class_name().get(i);
                // Only the last item is added without a trailing comma, which is why the loop
                // compares the index with size − 1.
                if (i == factoryRs.getFactory_class_name().size() - 1) {
                    strClass = strClass + item;
                } else {
                    strClass = strClass + item + ",";
                }
            }
            tv_factory_class_name.setText(strClass);
        }
        tv_factory_add_currency.setText(factoryRs.getCurrency_no());
        // The tax rate is shown only when `ValueParser.toFloat` gives a value above zero, and then
        // it goes through `StringUtils.formatDecimal`. A rate of "0" or below shows as blank
        // instead of a zero.
        if (ValueParser.toFloat(factoryRs.getIva()) > 0) {
            tv_factory_add_iva.setText(StringUtils.formatDecimal(factoryRs.getIva()));
        } else {
            tv_factory_add_iva.setText("");
        }
        tv_factory_edit_web.setText(factoryRs.getWeb_url());
        // Payment days use the same above-zero test but are shown as the raw string, so "30"
        // displays as "30" and "0" displays as blank.
        if (ValueParser.toFloat(factoryRs.getRemind_day()) > 0) {
            tv_factory_add_remind_day.setText(factoryRs.getRemind_day());
        } else {
            tv_factory_add_remind_day.setText("");
        }
        tv_edit_contact.setText(factoryRs.getContact());
        tv_edit_street1.setText(factoryRs.getAddress_street1());
        tv_edit_street2.setText(factoryRs.getAddress_street2());
        tv_edit_city.setText(factoryRs.getAddress_city());
        tv_edit_provinces.setText(factoryRs.getAddress_provinces());
        tv_edit_country.setText(factoryRs.getCountry_name());
        tv_edit_post_code.setText(factoryRs.getPost_code());
        tv_edit_phone.setText(factoryRs.getPhone());
        tv_edit_mobile.setText(factoryRs.getMobile());
        tv_edit_email.setText(factoryRs.getEmail());
        tv_factory_add_comments.setText(factoryRs.getComments());
        // The whole comments row, label included, is hidden when there are no comments, instead of
        // showing an empty note.
        ViewHelper.setVisibleOrGone(layout_factory_add_comments, !StringUtils.isEmpty(factoryRs.getComments()));
    }

    /**
     * A tap on `tv_cancle` closes the dialog through `dismiss`.
     */
    @OnClick({R.id.tv_cancle})
    void back() {
        dismiss();
    }
}
