/*
 * Shows a read-only factory or processing-plant record inside a fragment. When the view is
 * created, initView first sets the labels from the fragment arguments; a tabMode of "stock_out"
 * switches the wording to processing-plant keys. It then shows the title card and top padding only
 * when clickFrom is "title", and turns tv_sure into a close icon. initData and setJsonData both
 * parse a JSON string into a FactoryRs and pass it to fillData, which writes each value into its
 * TextView. The arguments Bundle must be present, because every step reads it without a null
 * check.
 */
package com.torritor.sellers.fragment.factory;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.factory.FactoryRs;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.widget.SwitchView;

import app.lang.DataQueries;

import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class FactoryInfoFragment extends BaseFragment {
    /**
     * Gets 60dp of top padding when opened from the title, and no padding otherwise.
     */
    @BindView(R.id.rl_factory_info)
    RelativeLayout rl_factory_info;

    /**
     * Visible only when the clickFrom argument is "title".
     */
    @BindView(R.id.ll_title_card)
    LinearLayout ll_title_card;

    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    /**
     * Reused as a close button: initView clears its text and places a close icon on its right.
     */
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Always hidden by initView.
     */
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;

    @BindView(R.id.tv_base_info)
    TextView tv_base_info;

    @BindView(R.id.layout_factory_add_no)
    RelativeLayout layout_factory_add_no;
    @BindView(R.id.tv_factory_add_no_tag)
    TextView tv_factory_add_no_tag;
    @BindView(R.id.tv_factory_add_no)
    TextView tv_factory_add_no;

    @BindView(R.id.tv_factory_add_name_tag)
    TextView tv_factory_add_name_tag;
    @BindView(R.id.tv_factory_add_name)
    TextView tv_factory_add_name;
    @BindView(R.id.rl_is_default)
    RelativeLayout rl_is_default;
    @BindView(R.id.tv_is_default)
    TextView tv_is_default;
    @BindView(R.id.switch_button)
    SwitchView switch_button;

    @BindView(R.id.layout_factory_class)
    RelativeLayout layout_factory_class;
    @BindView(R.id.tv_factory_class)
    TextView tv_factory_class;
    @BindView(R.id.tv_factory_class_name)
    TextView tv_factory_class_name;

    @BindView(R.id.layout_factory_add_currency)
    RelativeLayout layout_factory_add_currency;
    @BindView(R.id.tv_factory_add_currency_tag)
    TextView tv_factory_add_currency_tag;
    @BindView(R.id.tv_factory_add_currency)
    TextView tv_factory_add_currency;
    @BindView(R.id.tv_factory_add_remind_day_tag)
    TextView tv_factory_add_remind_day_tag;
    @BindView(R.id.tv_factory_add_remind_day)
    TextView tv_factory_add_remind_day;

    @BindView(R.id.tv_factory_add_iva_tag)
    TextView tv_factory_add_iva_tag;
    @BindView(R.id.tv_factory_add_iva)
    TextView tv_factory_add_iva;
    @BindView(R.id.tv_factory_edit_web_tag)
    TextView tv_factory_edit_web_tag;
    @BindView(R.id.tv_factory_edit_web)
    TextView tv_factory_edit_web;

    @BindView(R.id.tv_contact_info)
    TextView tv_contact_info;
    @BindView(R.id.tv_edit_contact_tag)
    TextView tv_edit_contact_tag;
    @BindView(R.id.tv_edit_contact)
    TextView tv_edit_contact;
    @BindView(R.id.tv_edit_mobile_tag)
    TextView tv_edit_mobile_tag;
    @BindView(R.id.tv_edit_mobile)
    TextView tv_edit_mobile;
    @BindView(R.id.tv_edit_phone_tag)
    TextView tv_edit_phone_tag;
    @BindView(R.id.tv_edit_phone)
    TextView tv_edit_phone;
    @BindView(R.id.tv_edit_post_code_tag)
    TextView tv_edit_post_code_tag;
    @BindView(R.id.tv_edit_post_code)
    TextView tv_edit_post_code;
    @BindView(R.id.tv_edit_email_tag)
    TextView tv_edit_email_tag;
    @BindView(R.id.tv_edit_email)
    TextView tv_edit_email;

    @BindView(R.id.tv_edit_company_guest_number_tag)
    TextView tv_edit_company_guest_number_tag;
    @BindView(R.id.tv_edit_company_guest_number)
    TextView tv_edit_company_guest_number;

    @BindView(R.id.layout_edit_country)
    RelativeLayout layout_edit_country;
    @BindView(R.id.tv_edit_country_tag)
    TextView tv_edit_country_tag;
    @BindView(R.id.tv_edit_country)
    TextView tv_edit_country;
    @BindView(R.id.tv_edit_provinces_tag)
    TextView tv_edit_provinces_tag;
    @BindView(R.id.tv_edit_provinces)
    TextView tv_edit_provinces;
    @BindView(R.id.tv_edit_city_tag)
    TextView tv_edit_city_tag;
    @BindView(R.id.tv_edit_city)
    TextView tv_edit_city;
    @BindView(R.id.tv_edit_street1_tag)
    TextView tv_edit_street1_tag;
    @BindView(R.id.tv_edit_street1)
    TextView tv_edit_street1;
    @BindView(R.id.tv_edit_street2_tag)
    TextView tv_edit_street2_tag;
    @BindView(R.id.tv_edit_street2)
    TextView tv_edit_street2;
    @BindView(R.id.tv_edit_courier_name_tag)
    TextView tv_edit_courier_name_tag;
    @BindView(R.id.tv_edit_address_courier_name)
    TextView tv_edit_address_courier_name;

    @BindView(R.id.layout_factory_add_comments)
    LinearLayout layout_factory_add_comments;
    @BindView(R.id.tv_factory_add_comments_tag)
    TextView tv_factory_add_comments_tag;
    @BindView(R.id.tv_factory_add_comments)
    TextView tv_factory_add_comments;

    /**
     * These fields are filled from the arguments by initLabels. Bundle.getString returns null for
     * a missing key, so each may be null afterwards, even where an empty default is declared.
     */
    private String processMode;
    private String from;
    private String processMode2 = "";
    /**
     * "stock_out" selects the processing-plant labels. equals is called on the constant, so a null
     * tabMode falls to the default branch.
     */
    private String tabMode = "";
    private String fromType = "";


    /**
     * Layout resource id handed to BaseFragment. It must contain every id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_factory_info;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Labels are set first. initLabels also stores the mode fields read from the arguments.
        initLabels();
        String clickFrom = getArguments().getString("clickFrom");
        // Visibility and padding use the same test. With clickFrom "title", the card shows and
        // 60dp, converted to pixels, pads the top; any other value, including null, hides the card
        // and removes the padding.
        ViewHelper.setVisible(ll_title_card, "title".equals(clickFrom));
        if ("title".equals(clickFrom)) {
            rl_factory_info.setPadding(0, DimensionUtils.dpToPx(60F), 0, 0);
        } else {
            rl_factory_info.setPadding(0, 0, 0, 0);
        }
        tv_cancle.setVisibility(View.GONE);
        tv_sure.setText("");
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set from
        // the drawable's minimum size first. Passing null clears the left, top and bottom slots.
        Drawable right = getResources().getDrawable(R.mipmap.ic_close_blue);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        tv_sure.setCompoundDrawables(null, null, right, null);
    }

    @Override
    protected void initData() {
        // A missing or empty json leaves the views with only the layout defaults and the labels. A
        // null parse result is skipped the same way.
        String json = getArguments().getString("json");
        if (!StringUtils.isEmpty(json)) {
            FactoryRs factoryRs = JsonUtils.fromJson(json, FactoryRs.class);
            if (factoryRs != null) {
                fillData(factoryRs);
            }
        }
    }

    public void initLabels() {
        processMode = getArguments().getString("mode");
        from = getArguments().getString("from");
        processMode2 = getArguments().getString("processMode");
        tabMode = getArguments().getString("tabMode");
        fromType = getArguments().getString("fromType");
        // Only the title, name, category and two section headings depend on tabMode. The remaining
        // labels below use the same translation keys in every mode.
        if ("stock_out".equals(tabMode)) {
            tv_title_tag.setText(DataQueries.translate("processing_plant_information"));
            tv_factory_add_name_tag.setText(DataQueries.translate("processing_plant_name"));
            tv_factory_class.setText(DataQueries.translate("processing_plant_category"));
            tv_base_info.setText(DataQueries.translate("processing_plant_base_properties"));
            tv_contact_info.setText(DataQueries.translate("processing_plant_contact_properties"));
        } else {
            tv_title_tag.setText(DataQueries.translate("factory_info"));
            tv_factory_add_name_tag.setText(DataQueries.translate("Manufacturer"));
            tv_factory_class.setText(DataQueries.translate("Manufacturer category"));
            tv_base_info.setText(DataQueries.translate("Essential information"));
            tv_contact_info.setText(DataQueries.translate("contact_way"));
        }
        tv_is_default.setText(DataQueries.translate("whether is default?"));
        tv_factory_add_currency_tag.setText(DataQueries.translate("Currency"));
        tv_factory_edit_web_tag.setText(DataQueries.translate("URL"));
        tv_factory_add_remind_day_tag.setText(DataQueries.translate("Repayment Days"));
        tv_edit_contact_tag.setText(DataQueries.translate("Contacts"));
        tv_edit_street1_tag.setText(DataQueries.translate("Street one"));
        tv_edit_street2_tag.setText(DataQueries.translate("Street two"));
        tv_edit_city_tag.setText(DataQueries.translate("City"));
        tv_edit_provinces_tag.setText(DataQueries.translate("Province"));
        tv_edit_country_tag.setText(DataQueries.translate("countries_and_regions"));
        tv_edit_post_code_tag.setText(DataQueries.translate("Zip code"));
        tv_edit_phone_tag.setText(DataQueries.translate("Phone number"));
        tv_edit_mobile_tag.setText(DataQueries.translate("Mobilephone"));
        tv_factory_add_comments_tag.setText(DataQueries.translate("Note"));
    }

    /**
     * Lets a holder push a new record after creation, using the same steps as initData. It writes
     * into the bound views, so it only works once the view has been bound. Where fillData skips a
     * view, that view keeps its old text.
     */
    public void setJsonData(String json) {
        if (!StringUtils.isEmpty(json)) {
            FactoryRs factoryRs = JsonUtils.fromJson(json, FactoryRs.class);
            if (factoryRs != null) {
                fillData(factoryRs);
            }
        }
    }

    private void fillData(FactoryRs data) {
        tv_factory_add_name.setText(data.getComp_name());
        // Joins class names with a bare comma, so ["A","B","C"] gives "A,B,C" and a single name
        // has no comma. A null or empty list skips this block, leaving tv_factory_class_name
        // unchanged.
        if (data.getFactory_class_name() != null && data.getFactory_class_name().size() > 0) {
            String string = "";
            for (int i = 0; i < data.getFactory_class_name().size(); i++) {
                String classname = data.getFactory_class_name().get(i);
                if (i == data.getFactory_class_name().size() - 1) {
                    string += classname;
                } else {
                    string += classname + ",";
                }

            }
            tv_factory_class_name.setText(string);
        }

        tv_factory_add_currency.setText(data.getCurrency_no());

        // IVA is shown only when it parses to a number above zero, and then it goes through
        // StringUtils.formatNumber; a value such as "0" shows empty text.
        if (ValueParser.toFloat(data.getIva()) > 0) {
            tv_factory_add_iva.setText(StringUtils.formatNumber(data.getIva()));
        } else {
            tv_factory_add_iva.setText("");
        }

        tv_factory_edit_web.setText(data.getWeb_url());

        // Repayment days use the same test above zero, but the raw string is shown: "30" appears
        // as "30", while "0" shows empty text.
        if (ValueParser.toFloat(data.getRemind_day()) > 0) {
            tv_factory_add_remind_day.setText(data.getRemind_day());
        } else {
            tv_factory_add_remind_day.setText("");
        }

        tv_edit_contact.setText(data.getContact());
        tv_edit_street1.setText(data.getAddress_street1());
        tv_edit_street2.setText(data.getAddress_street2());
        tv_edit_city.setText(data.getAddress_city());
        tv_edit_provinces.setText(data.getAddress_provinces());
        tv_edit_country.setText(data.getCountry_name());
        tv_edit_post_code.setText(data.getPost_code());
        tv_edit_phone.setText(data.getPhone());
        tv_edit_mobile.setText(data.getMobile());
        tv_edit_email.setText(data.getEmail());

        tv_factory_add_comments.setText(StringUtils.formatText(data.getComments()));
        // The comments row is hidden when the raw comments are empty, so the formatted text only
        // appears when there is something to show.
        ViewHelper.setVisible(layout_factory_add_comments, !StringUtils.isEmpty(data.getComments()));
    }


}
