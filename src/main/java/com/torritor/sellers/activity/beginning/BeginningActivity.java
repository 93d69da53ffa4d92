/*
 * Shows a menu of four opening-balance kinds and opens the matching list or add screen. initViews
 * sets each row's and each add icon's visibility once from ListPermissions checks. initLabels
 * fills the texts from DataQueries.getLangText. Taps reach onCodeClicked through the generated
 * binding class, which wires it to the four rows and to four separate add-icon tap areas.
 * Customer, supplier and account share OtherBeginListActivity and OtherBeginEditActivity and are
 * told apart by the "from" extra. Stock has its own list and edit screens, and every edit screen
 * also receives "mode"="add".
 */
package com.torritor.sellers.activity.beginning;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageEditActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageListActivity;
import com.torritor.sellers.activity.beginning.otherBegin.OtherBeginEditActivity;
import com.torritor.sellers.activity.beginning.otherBegin.OtherBeginListActivity;
import com.torritor.sellers.base.BaseActivity;

import app.lang.DataQueries;

import app.config.ListPermissions;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.ResourceUtils;
import app.util.ViewHelper;

/**
 * Entry screen for opening balances: stock, customer debt, supplier debt and account balance, each
 * with a list row and an add icon.
 */
public class BeginningActivity extends BaseActivity {


    /**
     * Title text, filled with the "beginning" label in initLabels.
     */
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.view_list_title_bar)
    View view_list_title_bar;

    /**
     * Stock row; a tap opens InitStorageListActivity with no extras.
     */
    @BindView(R.id.ll_begin_stock)
    LinearLayout ll_begin_stock;
    @BindView(R.id.tv_begin_stock_tag)
    TextView tv_begin_stock_tag;
    /**
     * Only the icon's visibility is set here; taps on it are caught by the separate
     * v_on_code_clicked2 view that the binding class wires to onCodeClicked.
     */
    @BindView(R.id.iv_begin_stock_add)
    ImageView iv_begin_stock_add;
    /**
     * Customer-debt row; a tap opens the shared list screen with "from"="client".
     */
    @BindView(R.id.ll_begin_should_collect)
    LinearLayout ll_begin_should_collect;
    @BindView(R.id.tv_begin_should_collect_tag)
    TextView tv_begin_should_collect_tag;
    @BindView(R.id.iv_should_collect_add)
    ImageView iv_should_collect_add;
    /**
     * Supplier-debt row; a tap opens the shared list screen with "from"="suppler".
     */
    @BindView(R.id.ll_begin_should_payment)
    LinearLayout ll_begin_should_payment;
    @BindView(R.id.tv_begin_should_payment_tag)
    TextView tv_begin_should_payment_tag;
    @BindView(R.id.iv_should_payment_add)
    ImageView iv_should_payment_add;
    /**
     * Account-balance row; a tap opens the shared list screen with "from"="account".
     */
    @BindView(R.id.ll_begin_account)
    LinearLayout ll_begin_account;
    @BindView(R.id.tv_begin_account_tag)
    TextView tv_begin_account_tag;
    @BindView(R.id.iv_begin_account_add)
    ImageView iv_begin_account_add;

    /**
     * The binding class throws during lookup unless this layout holds every ID it requires,
     * including btn_title_left and the four v_on_code_clicked views.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_beginning;
    }

    @Override
    protected void initViews(Bundle bundle) {
        // Sets the status bar colour before any views are shown.
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
        // The add icons need only insert rights. Below, each whole row also needs index rights.
        ViewHelper.setVisibleOrGone(iv_begin_stock_add, ListPermissions.initStorageInsertAllowed());
        ViewHelper.setVisibleOrGone(iv_should_collect_add, ListPermissions.clientIniInsertAllowed());
        ViewHelper.setVisibleOrGone(iv_should_payment_add, ListPermissions.factoryIniInsertAllowed());
        ViewHelper.setVisibleOrGone(iv_begin_account_add, ListPermissions.bankIniInsertAllowed());
        // A row is shown only when the user may both list and insert. With list rights but no
        // insert rights, the row and its icon are hidden.
        ViewHelper.setVisibleOrGone(ll_begin_stock, ListPermissions.initStorageIndexAllowed() && ListPermissions.initStorageInsertAllowed());
        ViewHelper.setVisibleOrGone(ll_begin_should_collect, ListPermissions.clientIniIndexAllowed() && ListPermissions.clientIniInsertAllowed());
        ViewHelper.setVisibleOrGone(ll_begin_should_payment, ListPermissions.factoryIniIndexAllowed() && ListPermissions.factoryIniInsertAllowed());
        ViewHelper.setVisibleOrGone(ll_begin_account, ListPermissions.bankIniIndexAllowed() && ListPermissions.bankIniInsertAllowed());
    }

    /**
     * No data is loaded; the screen's state is only the visibility and label texts set in the
     * other two hooks.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initLabels() {
        // Labels are looked up by key at runtime, so a missing key shows whatever getLangText
        // returns for it.
        title_tv.setText(DataQueries.getLangText("beginning"));
        tv_begin_stock_tag.setText(DataQueries.getLangText("initial_inventory"));
        tv_begin_should_collect_tag.setText(DataQueries.getLangText("initial_customer_debt"));
        tv_begin_should_payment_tag.setText(DataQueries.getLangText("initial_supplier_debt"));
        tv_begin_account_tag.setText(DataQueries.getLangText("initial_balance"));
    }

    /**
     * Wired by the binding class to btn_title_left, which has no field in this class.
     */
    @OnClick({R.id.btn_title_left})
    void back() {
        // Ignores a second back tap in quick succession, on top of the binding's own debounce.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        finish();
    }

    /**
     * The four numeric IDs are the add icons' tap areas. Each must also be bound in
     * BeginningActivity_ViewBinding, or its case below is never reached.
     */
    @OnClick({R.id.ll_begin_account, R.id.ll_begin_should_collect, R.id.ll_begin_should_payment, R.id.ll_begin_stock, R.id.v_on_code_clicked2, R.id.v_on_code_clicked, R.id.v_on_code_clicked3, R.id.v_on_code_clicked4})
    public void onCodeClicked(View view) {
        // A fresh bundle for each click, so extras from one branch never carry over to another.
        Bundle bundle = new Bundle();
        // The ID is that of the view passed in by the binding's DebouncingOnClickListener, so a
        // row and its add-icon area land on different cases.
        switch (view.getId()) {
            // Row taps put only "from" and no "mode", because they open list screens rather than
            // edit screens.
            case R.id.ll_begin_account:
                bundle.putString("from", "account");
                ActivityNavigator.startActivityWithExtras(context, OtherBeginListActivity.class, bundle);
                break;
            case R.id.ll_begin_should_collect:
                bundle.putString("from", "client");
                ActivityNavigator.startActivityWithExtras(context, OtherBeginListActivity.class, bundle);
                break;
            case R.id.ll_begin_should_payment:
                // The value "suppler" is passed exactly as the receiving screens expect to match
                // it; changing the spelling here alone breaks that match.
                bundle.putString("from", "suppler");
                ActivityNavigator.startActivityWithExtras(context, OtherBeginListActivity.class, bundle);
                break;
            case R.id.ll_begin_stock:
                // The stock list takes no "from" extra, unlike the other three rows, which share
                // OtherBeginListActivity.
                ActivityNavigator.startActivity(context, InitStorageListActivity.class);
                break;
            case R.id.v_on_code_clicked2:
                // "mode"="add" opens the edit screen for a new record; the stock edit screen needs
                // no "from" because it handles only stock.
                bundle.putString("mode", "add");
                ActivityNavigator.startActivityWithExtras(context, InitStorageEditActivity.class, bundle);
                break;
            // Pairs "from"="account" with "mode"="add", the same "from" value the account row
            // passes to the list screen, so the list and edit screens see one key per balance
            // kind.
            case R.id.v_on_code_clicked:
                bundle.putString("from", "account");
                bundle.putString("mode", "add");
                ActivityNavigator.startActivityWithExtras(context, OtherBeginEditActivity.class, bundle);
                break;
            // Customer add uses "client", matching the customer row above.
            case R.id.v_on_code_clicked3:
                bundle.putString("from", "client");
                bundle.putString("mode", "add");
                ActivityNavigator.startActivityWithExtras(context, OtherBeginEditActivity.class, bundle);
                break;
            // Supplier add uses the same "suppler" spelling as the supplier row, so the list and
            // edit screens receive one value.
            case R.id.v_on_code_clicked4:
                bundle.putString("from", "suppler");
                bundle.putString("mode", "add");
                ActivityNavigator.startActivityWithExtras(context, OtherBeginEditActivity.class, bundle);
                break;
            // IDs not listed in @OnClick never reach this method, so the default branch does
            // nothing.
            default:
                break;
        }
    }

}
