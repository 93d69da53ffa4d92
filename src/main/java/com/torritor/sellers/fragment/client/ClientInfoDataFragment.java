/*
 * Shows a client's basic and contact details as key/value rows, plus a courier name and a guest
 * number. The presenter receives this fragment and the client id from the arguments. On every
 * resume the row containers are emptied and loadDetails runs. The public add methods append one
 * row to a container, and the two set methods fill the courier and guest number texts.
 */
package com.torritor.sellers.fragment.client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;

import app.client.edit.ClientInfoPresenter;
import app.lang.DataQueries;
import util.StringUtils;

public class ClientInfoDataFragment extends BaseFragment {

    @BindView(R.id.base_layout)
    LinearLayout base_layout;
    @BindView(R.id.contact_layout)
    LinearLayout contact_layout;
    @BindView(R.id.tv_contact_info)
    TextView tv_contact_info;
    @BindView(R.id.tv_base_info)
    TextView tv_base_info;
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;
    @BindView(R.id.tv_courier_name_tag)
    TextView tv_courier_name_tag;
    @BindView(R.id.tv_address_courier_name)
    TextView tv_address_courier_name;
    @BindView(R.id.tv_company_guest_number_tag)
    TextView tv_company_guest_number_tag;
    @BindView(R.id.tv_company_guest_number)
    TextView tv_company_guest_number;
    @BindView(R.id.ll_client_account)
    LinearLayout ll_client_account;

    private ClientInfoPresenter presenter;
    private LayoutInflater inflater;

    /**
     * Inflates one item_info row with no parent, so the row's root layout params are dropped and
     * addView gives it the container's defaults; inflater must already be set by initView.
     */
    private View createInfoRow(String key, String value) {
        View rootView = inflater.inflate(R.layout.item_info, null);
        ((TextView) rootView.findViewById(R.id.tv_key)).setText(key);
        ((TextView) rootView.findViewById(R.id.tv_value)).setText(StringUtils.formatInfoValue(value));
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_info;
    }

    @Override
    protected void initPresenter() {
        presenter = new ClientInfoPresenter(this);
        // Requires arguments carrying a long under "id"; with no arguments getArguments returns
        // null and this throws, and a missing key reads as 0.
        presenter.setId(getArguments().getLong("id"));
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Used by createInfoRow, so rows cannot be built before this line runs.
        inflater = LayoutInflater.from(activity);
        tv_is_bottom.setText(DataQueries.getLangText("Already in the end"));

        tv_base_info.setText(DataQueries.getLangText("Essential information"));
        tv_contact_info.setText(DataQueries.getLangText("Contact information"));
        tv_courier_name_tag.setText(DataQueries.getLangText("default_deliveryman_name") + ":");
        tv_company_guest_number_tag.setText(DataQueries.getLangText("shipping_company_guest_number") + ":");
    }

    public void addBaseInfo(String key, String value) {
        base_layout.addView(createInfoRow(key, value));
    }

    public void addContactInfo(String key, String value) {
        contact_layout.addView(createInfoRow(key, value));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before each load so that returning to this screen rebuilds the rows instead of
        // adding a second copy after the first.
        base_layout.removeAllViews();
        ll_client_account.removeAllViews();
        contact_layout.removeAllViews();
        presenter.loadDetails();
    }

    /**
     * The parameter named courierName holds the guest number value here; it passes through
     * StringUtils.formatText before display.
     */
    public void setCompanyGuestNumber(String courierName) {
        tv_company_guest_number.setText(StringUtils.formatText(courierName));
    }

    public void setCourierName(String courierName) {
        tv_address_courier_name.setText(StringUtils.formatText(courierName));
    }
}
