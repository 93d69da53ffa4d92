/*
 * Drives the screen that adds, edits or shows one fund account. The "mode" extra chosen in
 * initData decides which of setAddMode, setEditMode or setViewMode shapes the screen. Every text
 * watcher and click handler writes straight into the presenter's getFundAccount() object, so the
 * views and that object are kept in step field by field. The bank type and currency pickers share
 * one pattern: a SingleValue list built once, shown in a lazily created CustomPopWindow, and
 * re-marked whenever a choice is made. The sync listener registered in initData reacts to the
 * outcome of a save and either finishes with a result or resets the screen for another entry.
 */
package com.torritor.sellers.activity.fundAccount;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.fundAccount.FundAccountRs;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.CustomPopWindowAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import sync.SyncListener;

import app.fundaccount.FundAccountEditPresenter;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.ViewHelper;
import util.ActivityStack;
import app.util.ResourceUtils;
import util.ScreenUtils;
import app.util.ClickFilter;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.DimensionUtils;

/**
 * Apart from selectedCurrencyId, the account being entered is not stored here; it lives in the
 * presenter's fund account object, which all the ButterKnife-bound handlers below update as the
 * user types or taps.
 */
public class FundAccountEditActivity extends BaseActivity {
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_account_name)
    EditText et_account_name;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_edit_comments)
    EditText et_edit_comments;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_account_arrow)
    ImageView iv_account_arrow;
    @BindView(R.id.iv_account_name_arrow)
    ImageView iv_account_name_arrow;
    @BindView(R.id.iv_address_arrow)
    ImageView iv_address_arrow;
    @BindView(R.id.iv_bank_name_arrow)
    ImageView iv_bank_name_arrow;
    @BindView(R.id.iv_bank_type_arrow)
    ImageView iv_bank_type_arrow;
    @BindView(R.id.iv_contact_arrow)
    ImageView iv_contact_arrow;
    @BindView(R.id.iv_currency_arrow)
    ImageView iv_currency_arrow;
    @BindView(R.id.iv_paid_type_arrow)
    ImageView iv_paid_type_arrow;
    @BindView(R.id.iv_phone_arrow)
    ImageView iv_phone_arrow;
    @BindView(R.id.iv_swipe)
    ImageView iv_swipe;
    @BindView(R.id.iv_transfer)
    ImageView iv_transfer;
    @BindView(R.id.ll_comments)
    LinearLayout ll_comments;
    @BindView(R.id.ll_fund_account_edit_comments)
    LinearLayout ll_fund_account_edit_comments;
    @BindView(R.id.ll_paid_type)
    LinearLayout ll_paid_type;
    @BindView(R.id.ll_swipe)
    LinearLayout ll_swipe;
    @BindView(R.id.ll_transfer)
    LinearLayout ll_transfer;
    @BindView(R.id.rl_account)
    RelativeLayout rl_account;
    @BindView(R.id.rl_account_name)
    RelativeLayout rl_account_name;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.rl_bank_name)
    RelativeLayout rl_bank_name;
    @BindView(R.id.rl_bank_type)
    RelativeLayout rl_bank_type;
    @BindView(R.id.rl_comments)
    View rl_comments;
    @BindView(R.id.rl_contact)
    RelativeLayout rl_contact;
    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;
    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;
    @BindView(R.id.tv_account_name_star)
    TextView tv_account_name_star;
    @BindView(R.id.tv_account_name_tag)
    TextView tv_account_name_tag;
    @BindView(R.id.tv_account_star)
    TextView tv_account_star;
    @BindView(R.id.tv_account_tag)
    TextView tv_account_tag;
    @BindView(R.id.tv_address_star)
    TextView tv_address_star;
    @BindView(R.id.tv_address_tag)
    TextView tv_address_tag;
    @BindView(R.id.tv_bank_name_star)
    TextView tv_bank_name_star;
    @BindView(R.id.tv_bank_name_tag)
    TextView tv_bank_name_tag;
    @BindView(R.id.tv_bank_type)
    TextView tv_bank_type;
    @BindView(R.id.tv_bank_type_star)
    TextView tv_bank_type_star;
    @BindView(R.id.tv_bank_type_tag)
    TextView tv_bank_type_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_contact_star)
    TextView tv_contact_star;
    @BindView(R.id.tv_contact_tag)
    TextView tv_contact_tag;
    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.tv_currency_star)
    TextView tv_currency_star;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;
    @BindView(R.id.tv_edit_note_tag)
    TextView tv_edit_note_tag;
    @BindView(R.id.tv_paid_type)
    TextView tv_paid_type;
    @BindView(R.id.tv_paid_type_tag)
    TextView tv_paid_type_tag;
    @BindView(R.id.tv_phone_star)
    TextView tv_phone_star;
    @BindView(R.id.tv_phone_tag)
    TextView tv_phone_tag;
    @BindView(R.id.tv_swipe)
    TextView tv_swipe;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_transfer)
    TextView tv_transfer;

    /**
     * Created in initData; almost every handler calls through it, so they all assume initData has
     * already run.
     */
    private FundAccountEditPresenter presenter;
    /**
     * Zero means no currency has been picked in the popup. selectCurrency uses it to mark the
     * matching entry when it rebuilds the list, and setAddMode resets it so a new entry starts
     * with nothing marked.
     */
    private long selectedCurrencyId =0;

    /**
     * In view mode nothing can change, so the screen closes at once. In every other mode the user
     * must confirm first. In both paths, if the list screen is on the stack and the presenter
     * reports no newly saved data, FundAccountListActivity.isRefreshData is cleared so the list
     * does not reload for nothing.
     */
    private void confirmExit() {
        if (presenter.getMode().equals("view")) {
            //浏览模式直接退出，未保存过则列表不刷新
            if (ActivityStack.getInstance().hasActivity(FundAccountListActivity.class) && !presenter.isHasNewData()) {
                FundAccountListActivity.isRefreshData = false;
            }
            finish();
        } else {
            // finish() runs only from the dialog's OK listener, so dismissing the dialog keeps the
            // user on the form with their input intact.
            new HintDialog(context).setHintText(DataQueries.translate("exit？")).setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//是否刷新数据
                    //如果在添加编辑页面没有保存的数据情况下退出，保存的时候再获取数据
                    if (ActivityStack.getInstance().hasActivity(FundAccountListActivity.class) && !presenter.isHasNewData()) {
                        FundAccountListActivity.isRefreshData = false;
                    }
                    finish();
                }
            }).show();
        }
    }

    /**
     * Builds the two fixed bank type choices in a set order: index 0 is id 2 ("domestic") and
     * index 1 is id 1 ("abroad"), and "abroad" is selected by default. setAddMode and fillData
     * select entries by these indexes, so reordering this list would mark the wrong choice.
     */
    private void initBankTypeList() {
        bankTypeValues = new ArrayList<>();
        SingleValue singleValue = new SingleValue();
        singleValue.setId(2L);
        singleValue.setData(DataQueries.translate("domestic"));
        singleValue.setSelect(false);
        bankTypeValues.add(singleValue);
        SingleValue singleValue2 = new SingleValue();
        singleValue2.setId(1L);
        singleValue2.setData(DataQueries.translate("abroad"));
        singleValue2.setSelect(true);
        bankTypeValues.add(singleValue2);

        // The popup content is inflated once and measured with UNSPECIFIED specs, so
        // getMeasuredWidth is already known when showBankTypePopup centers the popup under the
        // label for the first time.
        bankTypeView = LayoutInflater.from(this).inflate(R.layout.pop_custom_layout, null);
        RecyclerView bankTypeSelectRv = (RecyclerView) bankTypeView.findViewById(R.id.rv_custom);
        bankTypeSelectRv.setLayoutManager(LayoutManagerFactory.getLinearLayoutManager(FundAccountEditActivity.this));
        bankTypeAdapter = new CustomPopWindowAdapter(this);
        bankTypeSelectRv.setAdapter(bankTypeAdapter);
        bankTypeAdapter.setDataList(bankTypeValues);
        bankTypeView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    }

    /**
     * Fills the currency choices from the local database, keeping only rows that match the To_hide
     * filter and whose id appears in the comma-separated company currency config. For example,
     * config "1,5" keeps currencies 1 and 5 and drops all others. Every entry starts unselected.
     */
    private void initCurrencyList() {
        currencyValues = new ArrayList<>();
        List<Currency> currencyList = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
        List<String> specified_currencies = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
        if (currencyList != null) {
            for (Currency c : currencyList) {
                // The match is done on strings, so the id is turned into text first. With config
                // "1, 5" the pieces are "1" and " 5", and currency 5 is not kept because " 5"
                // differs from "5".
                if (specified_currencies.contains(c.getId() + "")) {
                    SingleValue singleValue = new SingleValue();
                    singleValue.setId(c.getId());
                    singleValue.setData(c.getCurrency_no());
                    singleValue.setSelect(false);
                    currencyValues.add(singleValue);
                }
            }
        }
        // The measure call below gives showCurrencyPopup a measured width for centering and a
        // measured height for its screen-space check.
        currencyView = LayoutInflater.from(this).inflate(R.layout.pop_custom_layout, null);
        currencyRecycler = currencyView.findViewById(R.id.rv_custom);
        currencyRecycler.setLayoutManager(LayoutManagerFactory.getLinearLayoutManager(FundAccountEditActivity.this));
        currencyAdapter = new CustomPopWindowAdapter(this);
        currencyRecycler.setAdapter(currencyAdapter);
        currencyAdapter.setDataList(currencyValues);
        currencyView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    }

    /**
     * The currency arrow is hidden because selectCurrency refuses to open in edit mode. The
     * editable comments row is shown and the read-only comments row is hidden.
     */
    private void setEditMode() {
        tv_title.setText(DataQueries.translate("edit_account"));
        ViewHelper.setVisibleOrGone(iv_currency_arrow, false);
        ViewHelper.setVisibleOrGone(ll_comments, true);
        ViewHelper.setVisibleOrGone(rl_comments, false);
    }

    /**
     * Hides the save button, every picker arrow, the required-field stars and the transfer and
     * swipe checkbox rows. Paid types are then shown only as text in tv_paid_type.
     */
    private void setViewMode() {
        tv_title.setText(DataQueries.translate("view_account"));
        ViewHelper.setVisibleOrGone(btn_title_add, false);
        ViewHelper.setVisibleOrGone(iv_bank_type_arrow, false);
        ViewHelper.setVisibleOrGone(iv_account_name_arrow, false);
        ViewHelper.setVisibleOrGone(iv_currency_arrow, false);
        ViewHelper.setVisibleOrGone(ll_comments, false);
        ViewHelper.setVisibleOrGone(rl_comments, true);
        ViewHelper.setVisibleOrGone(tv_bank_type_star, false);
        ViewHelper.setVisibleOrGone(tv_account_name_star, false);
        ViewHelper.setVisibleOrGone(tv_bank_name_star, false);
        ViewHelper.setVisibleOrGone(tv_currency_star, false);
        ViewHelper.setVisibleOrGone(ll_transfer, false);
        ViewHelper.setVisibleOrGone(ll_swipe, false);
        ViewHelper.setVisibleOrGone(iv_paid_type_arrow, false);
        ViewHelper.setVisibleOrGone(tv_paid_type, true);

        // Only the six free-text fields go through setEditUnFocus. The bank type, currency and
        // paid type pickers are blocked by the "view" checks in their own click handlers.
        ViewHelper.setEditUnFocus(et_account_name);
        ViewHelper.setEditUnFocus(et_bank_name);
        ViewHelper.setEditUnFocus(et_account);
        ViewHelper.setEditUnFocus(et_address);
        ViewHelper.setEditUnFocus(et_contact);
        ViewHelper.setEditUnFocus(et_phone);
    }

    /**
     * The popup is created on the first call to showBankTypePopup and reused after that.
     * bankTypeValues is a raw List of SingleValue that is shared with bankTypeAdapter.
     */
    private View bankTypeView;
    private CustomPopWindow bankTypePopup;
    private CustomPopWindowAdapter bankTypeAdapter;
    private List bankTypeValues;

    /**
     * Same pattern as the bank type fields. currencyValues is cleared and refilled in place by
     * selectCurrency, and currencyRecycler is kept so its height can be capped before the popup is
     * shown.
     */
    private View currencyView;
    private CustomPopWindow currencyPopup;
    private CustomPopWindowAdapter currencyAdapter;
    private List currencyValues;
    private RecyclerView currencyRecycler;
    private SelectMultipleFragment selectFragment;

    /**
     * Does nothing if the paid type picker was never opened. The search focus is cleared before
     * the dialog closes.
     */
    public void dismissSelectFragment() {
        if (selectFragment != null) {
            selectFragment.clearSearchFocus();
            selectFragment.dismiss();
        }
    }

    /**
     * Acts only on a result whose "type" extra is "paid_type", which paidType sets. The returned
     * ids are stored as a string list on the fund account, and a missing id array stores an empty
     * list. The returned names become the label text.
     */
    public void handlePaidTypeResult(Intent data) {
        String type = data.getStringExtra("type");
        if ("paid_type".equals(type)) {
            dismissSelectFragment();
            long[] idArray = data.getLongArrayExtra("data");
            if (idArray != null) {
                presenter.getFundAccount().setPaid_type(ValueParser.toStringList(idArray));
            } else {
                presenter.getFundAccount().setPaid_type(new ArrayList<String>());
            }

            ArrayList<String> nameList = data.getStringArrayListExtra("value");

            String paid_type_name = "";
            if (nameList != null && !nameList.isEmpty()) {
                // Puts a comma after every name except the last one. For example, ["A","B","C"]
                // becomes "A,B,C", and a missing or empty list clears the label.
                for (int i = 0; i < nameList.size(); i++) {
                    if (i != nameList.size() - 1) {
                        paid_type_name += nameList.get(i) + ",";
                    } else {
                        paid_type_name += nameList.get(i);
                    }
                }
                tv_paid_type.setText(paid_type_name);
            } else {
                tv_paid_type.setText("");

            }

        }
    }

    /**
     * Puts the form in a blank new-account state. Transfer and swipe are both checked in the views
     * and flagged on the fund account, the bank type label and selection both point to "abroad",
     * and comments are editable.
     */
    public void setAddMode() {//添加模式
        tv_title.setText(DataQueries.translate("new_account2"));
        tv_bank_type.setText(DataQueries.translate("abroad"));
        et_account_name.setText("");
        et_bank_name.setText("");
        tv_currency.setText("");
        et_account.setText("");
        et_address.setText("");
        et_contact.setText("");
        et_phone.setText("");
        tv_comments.setText("");
        et_edit_comments.setText("");
        // This default label is a fixed string, unlike the other labels, which go through
        // DataQueries.translate.
        tv_paid_type.setText("汇款,刷卡");
        ViewHelper.setVisibleOrGone(ll_comments, true);
        ViewHelper.setVisibleOrGone(rl_comments, false);
        iv_transfer.setBackgroundResource(R.mipmap.check);
        iv_swipe.setBackgroundResource(R.mipmap.check);
        presenter.getFundAccount().setHasTransfer(true);
        presenter.getFundAccount().setHasSwipe(true);
        // With a single currency there is nothing to choose, so the default currency id is written
        // to the account and its name is shown. With several currencies the field stays empty
        // until selectCurrency sets it.
        if (!DataQueries.isMultiCurrency()) {
            ViewHelper.setVisibleOrGone(iv_currency_arrow, false);
            presenter.getFundAccount().setCurrency_id(DataQueries.getDefaultCurrencyId());
            String currencyName = DataQueries.getCurrencyName(ValueParser.toLong(DataQueries.getDefaultCurrencyId()));
            tv_currency.setText(currencyName);
        } else {
            ViewHelper.setVisibleOrGone(iv_currency_arrow, true);
        }
        selectedCurrencyId =0;
        for (SingleValue value : (List<SingleValue>) bankTypeValues) {
            value.setSelect(false);
        }
        ((SingleValue) bankTypeValues.get(1)).setSelect(true);
        bankTypeAdapter.setDataList(bankTypeValues);
        ViewHelper.setVisibleOrGone(ll_fund_account_edit_comments, true);
    }

    public void fillData(FundAccountRs record) {//填充数据
        tv_bank_type.setText(record.getDd_bank_type());
        et_account_name.setText(record.getAccount_name());
        et_bank_name.setText(record.getBank_name());
        tv_currency.setText(record.getCurrency_no());
        et_account.setText(record.getAccount());
        et_address.setText(record.getAddress());
        et_contact.setText(record.getContact());
        et_phone.setText(record.getPhone());
        tv_comments.setText(StringUtils.nullToEmpty(record.getComments()));
        et_edit_comments.setText(StringUtils.nullToEmpty(record.getComments()));
        tv_paid_type.setText(record.getString_paid_type_name());
        // Paid type codes are held as strings. "3" drives the transfer checkbox and "4" drives the
        // swipe checkbox.
        if (record.getPaid_type().contains("3")) {//包含汇款
            iv_transfer.setBackgroundResource(R.mipmap.check);
        } else {
            iv_transfer.setBackgroundResource(R.mipmap.uncheck);
        }
        if (record.getPaid_type().contains("4")) {//包含刷卡
            iv_swipe.setBackgroundResource(R.mipmap.check);
        } else {
            iv_swipe.setBackgroundResource(R.mipmap.uncheck);
        }
        // The comments section is hidden only when viewing a record that has no comments. In edit
        // mode it stays visible so comments can be added.
        if ("view".equals(presenter.getMode()) && StringUtils.isEmpty(record.getComments())) {//浏览并且备注为空
            ll_fund_account_edit_comments.setVisibility(View.GONE);
        }

        for (SingleValue value : (List<SingleValue>) bankTypeValues) {
            value.setSelect(false);
        }
        // Bank type "2" selects index 0 (domestic). Any other value, null included, selects index
        // 1 (abroad).
        if ("2".equals(record.getBank_type())) {
            ((SingleValue) bankTypeValues.get(0)).setSelect(true);
        } else {
            ((SingleValue) bankTypeValues.get(1)).setSelect(true);
        }
        bankTypeAdapter.setDataList(bankTypeValues);
    }

    /**
     * The position is read on every call. x centers the popup under tv_bank_type: a label at x=100
     * with width 200 and a popup 120 wide gives 100+100-60=140. y is the label's top plus its
     * height, so the popup opens just below it. The first call builds the popup, and later calls
     * refresh the adapter and show it again.
     */
    public void showBankTypePopup(final CustomPopWindowAdapter.CustomItemClickListener listener) {
        int[] location = new int[2];
        tv_bank_type.getLocationOnScreen(location);
        if (bankTypePopup == null) {
            bankTypePopup = new CustomPopWindow.Builder(this)
                    .setView(bankTypeView)
                    .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .create()
                    .showAtLocation(tv_bank_type, Gravity.NO_GRAVITY, location[0] + tv_bank_type.getWidth() / 2 - bankTypeView.getMeasuredWidth() / 2, location[1] + tv_bank_type.getHeight(), true);
        } else {
            bankTypeAdapter.setDataList(bankTypeValues);
            bankTypePopup.showAtLocation(tv_bank_type, Gravity.NO_GRAVITY, location[0] + tv_bank_type.getWidth() / 2 - bankTypeView.getMeasuredWidth() / 2, location[1] + tv_bank_type.getHeight(), true);
        }

        // The click listener is replaced on each show. It dismisses the popup before passing the
        // position on, so the caller's handler runs with the popup already closed.
        bankTypeAdapter.setSingleClick(new CustomPopWindowAdapter.CustomItemClickListener() {
            @Override
            public void onItemClick(int position) {
                bankTypePopup.dismiss();
                listener.onItemClick(position);
            }

        });
    }

    /**
     * Before showing, the list height is capped to the space between the label's top and the
     * bottom of the screen, minus 50dp. With a 1920px screen, a label at y=1500 and 50dp at 150px,
     * the space is 270; a measured height of 400 shrinks the list to 270. The measured height used
     * here is the one taken in initCurrencyList.
     */
    public void showCurrencyPopup(final CustomPopWindowAdapter.CustomItemClickListener listener) {
        int[] location = new int[2];
        tv_currency.getLocationOnScreen(location);
        int availableHeight = ScreenUtils.getScreenHeight() - location[1] - DimensionUtils.dpToPx(50);
        if (currencyView.getMeasuredHeight() > availableHeight) {
            // This cast requires the RecyclerView in pop_custom_layout to sit inside a
            // LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) currencyRecycler.getLayoutParams();
            if (params != null) {
                params.height = availableHeight;
                currencyRecycler.setLayoutParams(params);
            }
        }
        if (currencyPopup == null) {
            currencyPopup = new CustomPopWindow.Builder(this)
                    .setView(currencyView)
                    .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .create();
            currencyAdapter.setDataList(currencyValues);
            currencyPopup.showAtLocation(tv_currency, Gravity.NO_GRAVITY, location[0] + tv_currency.getWidth() / 2 - currencyView.getMeasuredWidth() / 2, location[1] + tv_currency.getHeight(), true);
        } else {
            currencyAdapter.setDataList(currencyValues);
            currencyPopup.showAtLocation(tv_currency, Gravity.NO_GRAVITY, location[0] + tv_currency.getWidth() / 2 - currencyView.getMeasuredWidth() / 2, location[1] + tv_currency.getHeight(), true);
        }
        // Re-set on every show, like the bank type popup, so each caller's handler is the one that
        // runs after the popup is dismissed.
        currencyAdapter.setSingleClick(new CustomPopWindowAdapter.CustomItemClickListener() {
            @Override
            public void onItemClick(int position) {
                currencyPopup.dismiss();
                listener.onItemClick(position);
            }

        });
    }

    /**
     * Each of these text watchers copies the untrimmed text into the fund account on every change,
     * including changes made through setText.
     */
    @OnTextChanged(R.id.et_account)
    void account(Editable s) {
        presenter.getFundAccount().setAccount(s.toString());
    }

    @OnTextChanged(R.id.et_account_name)
    void accountName(Editable s) {
        presenter.getFundAccount().setAccount_name(s.toString());
    }

    @OnTextChanged(R.id.et_address)
    void address(Editable s) {
        presenter.getFundAccount().setAddress(s.toString());
    }

    /**
     * ClickFilter drops repeated fast taps, so only one exit dialog can open.
     */
    @OnClick(R.id.back)
    void back() {
        if (ClickFilter.isFastClick()) return;
        confirmExit();
    }

    @OnTextChanged(R.id.et_bank_name)
    void bankName(Editable s) {
        presenter.getFundAccount().setBank_name(s.toString());
    }

    /**
     * Unlike the other fields, comments are trimmed. The result is mirrored into the read-only
     * tv_comments as well as the account.
     */
    @OnTextChanged({R.id.et_edit_comments})
    void comments() {
        String e = et_edit_comments.getText().toString().trim();
        tv_comments.setText(e);
        presenter.getFundAccount().setComments(e);
    }

    @OnTextChanged(R.id.et_contact)
    void contact(Editable s) {
        presenter.getFundAccount().setContact(s.toString());
    }

    /**
     * The hardware back key takes the same confirm-or-exit path as the title back button.
     */
    @Override
    protected boolean onKeyBack(boolean isSyncing) {
        confirmExit();
        return false;
    }

    /**
     * The extras must exist and carry a "mode" of "add", "edit", "view" or "other", because
     * getMode().equals is called on it. Any other string sets up no mode. "other" uses the add
     * layout but differs later: it returns a result after saving, locks the transfer toggle and
     * auto-fills the bank name.
     */
    @Override
    protected void initData() {

        if (presenter == null) {
            presenter = new FundAccountEditPresenter(this);
        }
        Bundle bundle = getIntent().getExtras();
        presenter.setMode(bundle.getString("mode"));
        if (presenter.getMode().equals("add")) {
            setAddMode();
        } else if (presenter.getMode().equals("edit")) {
            setEditMode();
            // For edit and view, the record arrives as JSON. Empty or unparseable JSON skips
            // loadFromRecord and leaves the fields blank.
            String json = bundle.getString("json");
            if (!StringUtils.isEmpty(json)) {
                FundAccountRs record = JsonUtils.fromJson(json, FundAccountRs.class);
                if (record != null) {
                    presenter.loadFromRecord(record);
                }
            }
        } else if (presenter.getMode().equals("view")) {
            setViewMode();
            String json = bundle.getString("json");
            if (!StringUtils.isEmpty(json)) {
                FundAccountRs record = JsonUtils.fromJson(json, FundAccountRs.class);
                if (record != null) {
                    presenter.loadFromRecord(record);
                }
            }
        } else if (presenter.getMode().equals("other")) {
            setAddMode();
        }

        setSyncEvent(new SyncListener() {
            @Override
            public void onAutoSyncing() {
                // Closing the page is delayed by 500 ms instead of happening inside the callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.finishPage();
                    }
                }, 500);
            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualUpdateFinish() {
                dismissLoading();
                // When another screen opened this one in "other" mode, the new account's id goes
                // back as a long under "data" with RESULT_OK. Otherwise the user stays here, sees
                // a toast, and presenter.startAdd begins a fresh entry.
                if ("other".equals(presenter.getMode())) {//其他业务流程
                    Intent intent = new Intent();
                    intent.putExtra("data", ValueParser.toLong(presenter.getFundAccount().getId()));
                    String type = getIntent().getStringExtra("type");
                    // The caller's "type" extra is echoed back, and null becomes "", so the result
                    // always carries a non-null "type".
                    if (type == null) type = "";
                    intent.putExtra("type", type);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showToast(DataQueries.translate("Saved successfully"));
                    presenter.startAdd();
                }
            }

            @Override
            public void onSyncFail() {
                // The loading indicator is also dismissed on failure, so the form stays usable for
                // another try.
                ToastUtils.showToast(DataQueries.translate("Update failed, please synchronize manually"));
                dismissLoading();
            }
        });

        // When the account name loses focus in add or other mode, its text overwrites the bank
        // name field. Through the bankName watcher this also replaces the account's bank name.
        et_account_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) //失去焦点
                {
                    if (presenter.getMode().equals("add") || presenter.getMode().equals("other")) {//添加或其他页面需要自动填充
                        et_bank_name.setText(et_account_name.getText());
                    }
                }
            }
        });
    }

    /**
     * View mode ignores the tap. The current paid type ids are passed as a long array so the
     * picker opens with them checked, and "type" is set to "paid_type" so handlePaidTypeResult
     * accepts the answer.
     */
    @OnClick(R.id.rl_paid_type)
    @SuppressLint("CommitTransaction")
    void paidType() {
        if (presenter.getMode().equals("view")) {
            return;
        }
        selectFragment = new SelectMultipleFragment();
        Bundle bundle = new Bundle();
        bundle.putLongArray("data",
                ValueParser.stringListToLongArray(presenter.getFundAccount().getPaid_type()));
        bundle.putString("type", "paid_type");
        bundle.putString("hind_search_title", "hind_search_title");
        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager()
                .beginTransaction(), "SelectMultipleFragment");

    }

    @OnTextChanged(R.id.et_phone)
    void phone(Editable s) {
        presenter.getFundAccount().setPhone(s.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_account_edit;
    }

    /**
     * Every label text comes from DataQueries.translate, so the displayed wording follows the
     * translation keys rather than the layout.
     */
    @Override
    protected void initText() {
        tv_bank_type_tag.setText(DataQueries.translate("account_type"));
        tv_account_name_tag.setText(DataQueries.translate("Account2"));
        tv_bank_name_tag.setText(DataQueries.translate("account_name"));
        tv_currency_tag.setText(DataQueries.translate("Currency"));
        tv_account_tag.setText(DataQueries.translate("account_no"));
        tv_paid_type_tag.setText(DataQueries.translate("Method"));
        tv_transfer.setText(DataQueries.translate("Transfer"));
        tv_swipe.setText(DataQueries.translate("swipe"));
        tv_address_tag.setText(DataQueries.translate("Contact address"));
        tv_contact_tag.setText(DataQueries.translate("Contacts"));
        tv_phone_tag.setText(DataQueries.translate("Phone number"));
        tv_comments_tag.setText(DataQueries.translate("Note"));
        tv_edit_note_tag.setText(DataQueries.translate("Note"));
    }

    /**
     * Shows the save button and builds both popups' lists. setAddMode and fillData index into
     * bankTypeValues and call bankTypeAdapter, so this setup must be done before either of them
     * runs.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewHelper.setVisibleOrGone(btn_title_add, true);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.mipmap.collect_check);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.text_black2), 0);
        initBankTypeList();
        initCurrencyList();
    }

    /**
     * View mode ignores the tap. A pick writes the label and the entry's id as a string ("2" for
     * domestic, "1" for abroad) to the account, then moves the selection flag so the next opening
     * marks this choice.
     */
    @OnClick(R.id.rl_bank_type)
    void selectBankType() {
        if (presenter.getMode().equals("view")) {
            return;
        }
        showBankTypePopup(new CustomPopWindowAdapter.CustomItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SingleValue singleValue = (SingleValue) bankTypeValues.get(position);
                tv_bank_type.setText(singleValue.getData());
                presenter.getFundAccount().setBank_type(singleValue.getId() + "");
                //清除原来的选中状态，设置选中状态
                for (SingleValue value : (List<SingleValue>) bankTypeValues) {
                    value.setSelect(false);
                }
                singleValue.setSelect(true);
            }
        });
    }

    /**
     * Opens only when several currencies exist and the mode is add or other. The list is rebuilt
     * from the database each time, inside the same list object the adapter holds, and the entry
     * whose id equals selectedCurrencyId is marked.
     */
    @OnClick(R.id.rl_currency)
    void selectCurrency() {
        if (!DataQueries.isMultiCurrency()) {
            return;
        }
        if ("edit".equals(presenter.getMode())) {
            return;
        }
        if ("view".equals(presenter.getMode())) {
            return;
        }
        currencyValues.clear();
        List<Currency> currencyList = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
        List<String> specified_currencies = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
        if (currencyList != null && !currencyList.isEmpty()) {
            for (int i = 0; i < currencyList.size(); i++) {
                Currency c = currencyList.get(i);
                if (specified_currencies.contains(c.getId() + "")) {
                    SingleValue singleValue = new SingleValue();
                    singleValue.setId(c.getId());
                    singleValue.setData(c.getCurrency_no());
                    singleValue.setSelect(selectedCurrencyId == c.getId());
                    currencyValues.add(singleValue);
                }
            }
        }
        showCurrencyPopup(new CustomPopWindowAdapter.CustomItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The chosen id is remembered for marking the next opening and stored on the
                // account as a string.
                tv_currency.setText(((SingleValue) currencyValues.get(position)).getData());
                selectedCurrencyId = ((SingleValue) currencyValues.get(position)).getId();
                presenter.getFundAccount().setCurrency_id(selectedCurrencyId + "");
            }
        });
    }

    /**
     * ClickFilter drops rapid double taps so only one save request starts.
     */
    @OnClick(R.id.btn_title_add)
    void submit() {
        if (ClickFilter.isFastClick()) return;
        presenter.save();
    }

    /**
     * Toggles the swipe flag on the account and swaps the check icon to match.
     */
    @OnClick(R.id.rl_swipe)
    void swipe() {
        if (presenter.getFundAccount().isHasSwipe()) {
            presenter.getFundAccount().setHasSwipe(false);
            iv_swipe.setBackgroundResource(R.mipmap.uncheck);
        } else {
            presenter.getFundAccount().setHasSwipe(true);
            iv_swipe.setBackgroundResource(R.mipmap.check);
        }
    }

    /**
     * In "other" mode transfer cannot be turned off, so it keeps the checked state that setAddMode
     * gave it. In every other mode the flag and icon toggle together.
     */
    @OnClick(R.id.rl_transfer)
    void transfer() {
        if ("other".equals(presenter.getMode())) {
            return;
        }
        if (presenter.getFundAccount().isHasTransfer()) {
            presenter.getFundAccount().setHasTransfer(false);
            iv_transfer.setBackgroundResource(R.mipmap.uncheck);
        } else {
            presenter.getFundAccount().setHasTransfer(true);
            iv_transfer.setBackgroundResource(R.mipmap.check);
        }
    }
}
