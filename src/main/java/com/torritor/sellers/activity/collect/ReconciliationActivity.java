/*
 * Shows a customer or manufacturer statement. The "from" extra picks which one, "collect" or
 * "payment", and the activity switches between three views: unsettled records, all records, and a
 * by-product view with three sub-tabs. Every view is a fragment placed in frame_layout. Switching
 * hides the current fragment and adds or shows the next one, and the chosen tab and sub-tab are
 * saved in UserPrefs so the next visit opens on them. A single date range lives in fromDate and
 * toDate and is pushed into whichever fragment is visible. Sharing builds a server path from the
 * current tab and range, fetches the totals, and sends a summary to WeChat or WhatsApp.
 */
package com.torritor.sellers.activity.collect;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.ShouldCollectDetailResp;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.fragment.collect.ByProductFragment;
import com.torritor.sellers.fragment.collect.UnsettlementFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.NextProcessAdapter;
import com.torritor.sellers.widget.CustomPopWindow;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.config.ListPermissions;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.ResourceUtils;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

/**
 * 客户/厂家对账单
 */
public class ReconciliationActivity extends BaseActivity {

    @BindView(R.id.ll_tab)
    View ll_tab;
    @BindView(R.id.tv_should_collect)
    TextView tv_should_collect;
    @BindView(R.id.tv_collected)
    TextView tv_collected;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    @BindView(R.id.btn_title_right_share)
    ImageView btn_title_right_share;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.btn_title_right_add)
    ImageButton btn_title_right_add;
    /**
     * Built on the first showTabPopup call and reused afterwards, together with adapter and
     * recycler.
     */
    private CustomPopWindow popup;
    private NextProcessAdapter adapter;
    private RecyclerView recycler;

    /**
     * Holds "0", "1" or "2", matching the ids that buildTabItems gives to the UNSETTLE, ALL and
     * BY_PRODUCT entries.
     */
    private String selectedTabId;

    //未结算fragment
    private UnsettlementFragment unsettleFragment;
    /**
     * Only the single character after the first "/type/" is kept. A URL with "/type/2/..." gives
     * "2". shareReconciliation uses it to choose which total counts as arrears.
     */
    private String unsettleTypeKey = "";//未结算URL中的type值
    //所有fragment
    private UnsettlementFragment allFragment;
    private String allTypeKey = "";//全部记录URL中的type值
    //按产品加工 fragment
    private ByProductFragment byProductAllFragment;
    private ByProductFragment byProductShouldFragment;
    private ByProductFragment byProductCollectedFragment;
    private int byProductTabIndex = 0; //byProductTab 0:全部 1:应收 2:已收

    /**
     * showFragment adds an entry only on its very first call, when no fragment is current yet.
     * removeByProductFragments checks this list before removing anything.
     */
    private List fragmentList;

    /**
     * Chooses between unsettleUrl and allUrl when a non-by-product tab is shared. In the collect
     * case it also chooses between unsettleTypeKey and allTypeKey.
     */
    private boolean isUnsettleTab = true; //是否是未结算tab
    private String tabType;//对账单tab状态 UNSETTLE:未结算 ALL:所有 BY_PRODUCT:按产品  从UserPrefs中获取
    private String selectedTitle;
    private String from;//客户传值为collect，厂家传值为payment
    /**
     * Static, so another screen can set it. openClientInfo sets it before leaving, and onResume
     * clears it and reloads the fragments.
     */
    public static boolean isRefresh = false;
    /**
     * An empty value means no date filter. shareReconciliation adds the paid-date segments only
     * when fromDate is non-empty.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * selectTime restores this range when the user clears the dialog.
     */
    private String initialFromDate = ""; //初始选择的日期
    private String initialToDate = "";
    private Fragment currentFragment;
    /**
     * refreshFragmentDates reads this to notice a switch from an UnsettlementFragment to a
     * ByProductFragment, which triggers a rebuild of the by-product fragments.
     */
    private Fragment previousFragment;
    /**
     * Taken from the "URL" extra. allUrl, by contrast, is built in initFragments from "app_url".
     */
    private String unsettleUrl;
    private String allUrl;
    private String factoryClassType = "1"; //1:按产品 2:按辅料 3:按产品/辅料
    private String currencyId;
    private String currencySymbol;

    /**
     * The rest of the class compares tabType against plain string literals with the same text, so
     * any change here must be made there too.
     */
    private final String UNSETTLE = "UNSETTLE";
    private final String ALL = "ALL";
    private final String BY_PRODUCT = "BY_PRODUCT";

    /**
     * Does nothing for null, which covers by-product fragments that initFragments never created,
     * and for a fragment that is already current.
     */
    private void showFragment(Fragment f1) {
        if (f1 == null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // First display: the fragment is added and becomes current. The next block is then skipped
        // because currentFragment equals f1, so no date push runs. The fragment was built with the
        // dates already in its arguments.
        if (currentFragment == null) {
            fragmentTransaction.add(frame_layout.getId(), f1).commit();
            fragmentList.add(f1);
            previousFragment = currentFragment;
            currentFragment = f1;
        }
        if (currentFragment != f1) {
            // A fragment that was never added is added next to the hidden one. A fragment added
            // earlier is just shown again, since adding it twice would throw
            // IllegalStateException.
            if (!f1.isAdded()) {
                fragmentTransaction.hide(currentFragment).add(frame_layout.getId(), f1).commit();
            } else {
                fragmentTransaction.hide(currentFragment).show(f1).commit();
            }
            previousFragment = currentFragment;
            currentFragment = f1;
            // The dates may have changed while this fragment was hidden, so the current range is
            // pushed into it after every switch.
            refreshFragmentDates();
        }
    }

    /**
     * 根据factory_class_id计算factoryClassType
     */
    private void resolveFactoryClassType() {
        // Reads the extra without checking for null; initTabState calls this only in the
        // non-collect case. Traced outcomes: null or empty gives "3"; ["1"] gives "1"; ["2"] or
        // ["3"] gives "2"; ["1","2"] gives "3"; ["2","3"] gives "2"; ["1","2","3"] gives "3".
        ArrayList<String> factoryClassId = getIntent().getExtras().getStringArrayList("factory_class_id");
        if (factoryClassId != null && factoryClassId.size() > 0) {
            // Enters this branch unless the list holds both "2" and "3". Inside it, "2" and "3"
            // are handled the same way: alone the result is "2", with other ids it is "3".
            if (!factoryClassId.contains("2") || !factoryClassId.contains("3")) {
                if (factoryClassId.contains("2")) {
                    if (factoryClassId.size() == 1) {
                        factoryClassType = "2";
                    } else if (factoryClassId.size() > 1) {
                        factoryClassType = "3";
                    }
                } else if (factoryClassId.contains("3")) {
                    if (factoryClassId.size() == 1) {
                        factoryClassType = "2";
                    } else if (factoryClassId.size() > 1) {
                        factoryClassType = "3";
                    }
                } else {
                    factoryClassType = "1";
                }
            } else {
                //同时包含2和3
                if (factoryClassId.size() == 2) {
                    factoryClassType = "2";
                } else if (factoryClassId.size() > 2) {
                    factoryClassType = "3";
                }
            }
        } else {
            factoryClassType = "3";
        }
    }

    /**
     * 将日期更新到fragment中
     */
    private void refreshFragmentDates() {
        // Pushes fromDate and toDate into currentFragment. It is called from showFragment after a
        // switch, from selectTime after a pick, and again through the rebuild below.
        if (currentFragment instanceof UnsettlementFragment) {
            // When the fragment's sync call returns false, the range is written into its arguments
            // bundle instead. Every fragment here receives a bundle in initFragments, so
            // getArguments is not null.
            if (!((UnsettlementFragment) currentFragment).syncDatesAndReload()) {
                currentFragment.getArguments().putString("fromDate", fromDate);
                currentFragment.getArguments().putString("toDate", toDate);
            }
        }

        if (currentFragment instanceof ByProductFragment) {
            // On a move from an unsettled or all-records fragment, the three by-product fragments
            // are dropped and rebuilt with the current dates. initFragments ends in
            // showCurrentFragment, which shows the new instance through showFragment. That nested
            // call re-enters this method with a ByProductFragment as previousFragment, so the
            // rebuild does not repeat.
            if (previousFragment != null && previousFragment instanceof UnsettlementFragment) {
                removeByProductFragments();
                byProductAllFragment = null;
                byProductCollectedFragment = null;
                byProductShouldFragment = null;
                initFragments();
            }
            // Reads currentFragment again, so after a rebuild this reaches the new instance.
            if (!((ByProductFragment) currentFragment).refreshByReconciliation(true)) {
                currentFragment.getArguments().putString("fromDate", fromDate);
                currentFragment.getArguments().putString("toDate", toDate);
            }
        }
    }

    /**
     * Must run before initFragments. It sets from, tabType, byProductTabIndex and, for
     * manufacturers, factoryClassType, all of which showCurrentFragment and the titles depend on.
     */
    private void initTabState() {
        from = getIntent().getExtras().getString("from");
        if ("collect".equals(from)) {
            tabType = UserPrefs.getReconciliationTab();
        } else {
            tabType = UserPrefs.getReconciliationFactoryTab();
            resolveFactoryClassType();
        }
        // Restores the sub-tab (0, 1 or 2) that changeChildTab last saved.
        byProductTabIndex = ValueParser.toInt(UserPrefs.getByProductTab());

        if (tabType.equals("UNSETTLE")) {
            tv_title.setText(DataQueries.getLangText("no paid off"));
            isUnsettleTab = true;
        } else if (tabType.equals("ALL")) {
            tv_title.setText(DataQueries.getLangText("Full details"));
            isUnsettleTab = false;
        } else if (tabType.equals("BY_PRODUCT")) {
            // A customer statement is always by product, so factoryClassType is forced to "1".
            // That value also fixes the third label in buildTabItems.
            if ("collect".equals(from)) {
                tv_title.setText(DataQueries.getLangText("By Product"));
                isUnsettleTab = false;
                factoryClassType = "1";
            } else {
                switch (factoryClassType) {
                    case "1":
                        tv_title.setText(DataQueries.getLangText("By Product"));
                        break;
                    case "2":
                        tv_title.setText(DataQueries.getLangText("By_cloth_accessories"));
                        break;
                    case "3":
                        tv_title.setText(DataQueries.getLangText("By_Product/Cloth_Accessories"));
                        break;
                }
            }
        }
    }

    /**
     * Removes only the by-product fragments recorded in fragmentList, in one transaction. The
     * transaction is committed even when none of them is found.
     */
    private void removeByProductFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragmentList.contains(byProductAllFragment)) {
            transaction.remove(byProductAllFragment);
        }
        if (fragmentList.contains(byProductShouldFragment)) {
            transaction.remove(byProductShouldFragment);
        }
        if (fragmentList.contains(byProductCollectedFragment)) {
            transaction.remove(byProductCollectedFragment);
        }
        transaction.commit();
    }

    /**
     * The sub-tab bar is hidden first and shown again only for BY_PRODUCT. There, changeChildTab
     * both styles the chosen sub-tab and shows its fragment. An index outside 0 to 2 shows
     * nothing.
     */
    private void showCurrentFragment() {
        ll_tab.setVisibility(View.GONE);
        if (tabType.equals("UNSETTLE")) {
            showFragment(unsettleFragment);
        } else if (tabType.equals("ALL")) {
            if (allFragment == null) {
                return;
            }
            showFragment(allFragment);
        } else if (tabType.equals("BY_PRODUCT")) {
            ll_tab.setVisibility(View.VISIBLE);
            if (byProductTabIndex == 0) {
                changeChildTab(tv_all);
            } else if (byProductTabIndex == 1) {
                changeChildTab(tv_should_collect);
            } else if (byProductTabIndex == 2) {
                changeChildTab(tv_collected);
            }
        }
    }

    /**
     * Opens the tab list under the title. The first call maps tabType to an id, inflates the list
     * and builds the popup. Later calls reuse them and reapply the current selection. The click
     * listener is installed on every call.
     */
    public void showTabPopup() {
        if (popup == null) {
            if ("UNSETTLE".equals(tabType)) {
                selectedTabId = "0";
            } else if ("ALL".equals(tabType)) {
                selectedTabId = "1";
            } else {
                selectedTabId = "2";
            }

            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_next_process, null);
            recycler = contentView.findViewById(R.id.recycler_view);
            recycler.setLayoutManager(LayoutManagerFactory.createLinear(this));
            adapter = new NextProcessAdapter(this);
            adapter.setDataList(buildTabItems());
            adapter.setSelectId(selectedTabId);
            adapter.setType("material_add");
            recycler.setAdapter(adapter);
            popup = new CustomPopWindow.Builder(this)
                    .setView(contentView)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .setBackgroundDarkAlpha(0.7f)
                    .create()
                    .showAsDropDown(tv_title, 0, 0, true);
        } else {
            adapter.setSelectId(selectedTabId);
            recycler.setAdapter(adapter);
            popup.showAsDropDown(tv_title, 0, 0, true);
        }

        adapter.setSingleClick(new NextProcessAdapter.SingleClickListener() {
            @Override
            public void onSingleClick(int position) {
                popup.dismiss();

                // The id is read from the item rather than derived from the position.
                // buildTabItems drops an entry whose label is empty, so positions and ids can
                // differ: with an empty third label only ids 0 and 1 remain.
                selectedTabId = "" + ((SingleValue) adapter.getDataList().get(position)).getId();
                selectedTitle = ((SingleValue) adapter.getDataList().get(position)).getData();
                // Autosize is switched off so the new text starts at a fixed 17dp. After layout,
                // the posted call turns uniform autosize back on (3 to 17dp, step 1), letting long
                // labels shrink inside the 150dp maximum width set in setupViews.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_title, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tv_title.setText(selectedTitle);
                tv_title.post(() -> TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_title,
                        3,
                        17,
                        1, TypedValue.COMPLEX_UNIT_DIP));

                if ("0".equals(selectedTabId)) {
                    tabType = "UNSETTLE";
                    isUnsettleTab = true;
                } else if ("1".equals(selectedTabId)) {
                    tabType = "ALL";
                    isUnsettleTab = false;
                } else {
                    tabType = "BY_PRODUCT";
                    isUnsettleTab = false;
                }
                // Customer and manufacturer tab choices are stored under separate preference keys,
                // matching what initTabState reads.
                if ("collect".equals(from)) {
                    UserPrefs.setReconciliationTab(tabType);
                } else {
                    UserPrefs.setReconciliationFactoryTab(tabType);
                }

                showCurrentFragment();
            }
        });
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    /**
     * Also called directly from showCurrentFragment. All three sub-tabs are first reset to a white
     * background with the normal text colour. The chosen one then gets no background and white
     * text before its fragment is shown and its index is saved as a string.
     */
    @OnClick({R.id.tv_all, R.id.tv_should_collect, R.id.tv_collected})
    public void changeChildTab(View view) {
        int white = context.getResources().getColor(R.color.white);
        int tabSelectTxt = context.getResources().getColor(R.color.tab_select_txt);
        tv_all.setBackgroundColor(white);
        tv_should_collect.setBackgroundColor(white);
        tv_collected.setBackgroundColor(white);
        tv_all.setTextColor(tabSelectTxt);
        tv_should_collect.setTextColor(tabSelectTxt);
        tv_collected.setTextColor(tabSelectTxt);
        view.setBackground(null);
        ((TextView) view).setTextColor(white);
        switch (view.getId()) {
            case R.id.tv_all:
                byProductTabIndex = 0;
                showFragment(byProductAllFragment);
                break;
            case R.id.tv_should_collect:
                byProductTabIndex = 1;
                showFragment(byProductShouldFragment);
                break;
            case R.id.tv_collected:
                byProductTabIndex = 2;
                showFragment(byProductCollectedFragment);
                break;
        }
        UserPrefs.setByProductTab(byProductTabIndex + "");
    }

    /**
     * Returns "" for both null and empty, so callers never receive null.
     */
    public String getFromDate() {
        if (TextUtils.isEmpty(fromDate)) {
            return "";
        } else {
            return fromDate;
        }
    }

    /**
     * Builds the popup items with ids 0 to 2 (unsettled, all, by product). The third label follows
     * factoryClassType, and any other value leaves it "", which drops that item from the list.
     */
    public List buildTabItems() {
        String byProduct = "";
        switch (factoryClassType) {
            case "1":
                byProduct = DataQueries.getLangText("By Product");
                break;
            case "2":
                byProduct = DataQueries.getLangText("By_cloth_accessories");
                break;
            case "3":
                byProduct = DataQueries.getLangText("By_Product/Cloth_Accessories");
                break;
        }
        String[] tabArr = { //key-0:所有未结算 1:所有记录 2:按产品加工
                DataQueries.getLangText("no paid off"),
                DataQueries.getLangText("Full details"),
                byProduct
        };
        List valueList = new ArrayList<SingleValue>();
        for (int i = 0; i < tabArr.length; i++) {
            SingleValue singleValue = new SingleValue();
            singleValue.setData(tabArr[i]);
            singleValue.setId(i);
            if (!TextUtils.isEmpty(singleValue.getData())) {
                valueList.add(singleValue);
            }
        }
        return valueList;
    }

    /**
     * Does nothing when the intent has no extras or when no path can be built. The by-product tab
     * takes its path from byProductAllFragment's "url" argument. The other tabs cut unsettleUrl or
     * allUrl from the "ClientStat" or "FactoryStat" segment onward.
     */
    public void shareReconciliation(boolean isWeChat) {
        if (getIntent().getExtras() != null) {
            int startIndex = 0;
            String shareUrl = "";
            if (tabType.equals("BY_PRODUCT")) {
                shareUrl = byProductAllFragment.getArguments().getString("url");
                // All three by-product fragments share one url, so the sub-tab is expressed here
                // instead: index 1 adds "/income_type/-1", index 2 adds "/income_type/1", and
                // index 0 adds nothing.
                if (byProductTabIndex == 1) {
                    shareUrl += "/income_type/-1";
                } else if (byProductTabIndex == 2) {
                    shareUrl += "/income_type/1";
                }
                if ("collect".equals(from)) {
                    // The +1 skips the leading slash, so ".../ClientStat/view/x" becomes
                    // "ClientStat/view/x". If the segment is missing, indexOf gives -1 and the
                    // start becomes 0, keeping the whole string.
                    startIndex = shareUrl.indexOf("/ClientStat/view/") + 1;
                    shareUrl = shareUrl.substring(startIndex, shareUrl.length());
                } else if ("payment".equals(from)) {
                    startIndex = shareUrl.indexOf("/FactoryStat/view/") + 1;
                    shareUrl = shareUrl.substring(startIndex, shareUrl.length());
                }
            } else {
                if (isUnsettleTab) {
                    if (!StringUtils.isNullOrEmpty(unsettleUrl)) {
                        if ("collect".equals(from)) {
                            startIndex = unsettleUrl.indexOf("ClientStat");
                        } else if ("payment".equals(from)) {
                            startIndex = unsettleUrl.indexOf("FactoryStat");
                        }
                        shareUrl = unsettleUrl.substring(startIndex, unsettleUrl.length());
                    }
                } else {
                    if (!StringUtils.isNullOrEmpty(allUrl)) {
                        if ("collect".equals(from)) {
                            startIndex = allUrl.indexOf("ClientStat");
                        } else if ("payment".equals(from)) {
                            startIndex = allUrl.indexOf("FactoryStat");
                        }
                        shareUrl = allUrl.substring(startIndex, allUrl.length());
                        if (!shareUrl.contains("/show_type/")) {
                            shareUrl += "/show_type/not_page/";
                        }
                    }
                }
            }

            if (!StringUtils.isNullOrEmpty(shareUrl)) {
                // Runs after every branch, so paths built with "/page/" are shared in their
                // not_page form.
                shareUrl = shareUrl.replace("/page/", "/not_page/");
                // With a date range set, a by_type segment is ensured and every type of 1 to 3
                // becomes 4. by_type 0 or 2 becomes 1, and the server-format paid dates are
                // appended. For example, "ClientStat/x/type/2/show_type/not_page/" becomes
                // ".../type/4/show_type/not_page//by_type/1/from_paid_date/S/to_paid_date/E".
                if (!TextUtils.isEmpty(fromDate)) {
                    if (!shareUrl.contains("/by_type/")) {
                        shareUrl += "/by_type/1";
                    }
                    String startTime = DateUtils.toServerDate(fromDate);
                    String endTime = DateUtils.toServerDate(toDate);
                    shareUrl = shareUrl.replace("/type/1", "/type/4")
                            .replace("/type/2", "/type/4")
                            .replace("/type/3", "/type/4")
                            .replace("/by_type/0", "/by_type/1")
                            .replace("/by_type/2", "/by_type/1")
                            + "/from_paid_date/" + startTime + "/to_paid_date/" + endTime;
                }

                // Restores by_type 2 for the by-product tab. Its path starts with "/by_type/2",
                // the date step above turns that into 1, and this line turns it back.
                if (tabType.equals("BY_PRODUCT")) {
                    shareUrl = shareUrl.replace("/by_type/1", "/by_type/2");
                }

                // The loading dialog is dismissed in both callbacks. A response without status 1
                // or without a list shares nothing.
                showLoadDialog();
                setLoadDialog(DataQueries.getLangTextOrDefault("Loading", ""));
                NetManager.doGet(AppUrl.getShareUrlLanguage(shareUrl), new NetCallBack() {
                    @Override
                    public void onFail(Throwable e) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(String json) {
                        ShouldCollectDetailResp resp = JsonUtils.fromJson(json,
                                ShouldCollectDetailResp.class);
                        dismissLoadDialog();
                        if (resp != null && resp.getStatus() == 1 && resp.getList() != null) {
                            ShouldCollectDetailResp.ListBeanX.AllTotalBean allTotal = resp.getList().getAll_total();
                            ShouldCollectDetailResp.ListBeanX.TotalBean total = resp.getList().getTotal();
                            String arrears;
                            String title;
                            String description;
                            // For customers, the arrears field depends on the tab's type key: "1"
                            // uses dml_need_paid, while "2" or "4" uses dml_money. The by-product
                            // tab always uses dml_money, and any other key gives an empty amount.
                            if ("collect".equals(from)) {
                                if (allTotal != null) {
                                    if (isUnsettleTab) {
                                        if ("1".equals(unsettleTypeKey)) {
                                            arrears = allTotal.getDml_need_paid();
                                        } else if ("2".equals(unsettleTypeKey) || "4".equals(unsettleTypeKey)) {
                                            arrears = allTotal.getDml_money();
                                        } else {
                                            arrears = "";
                                        }
                                    } else if ("1".equals(allTypeKey)) {
                                        arrears = allTotal.getDml_need_paid();
                                    } else if ("2".equals(allTypeKey) || "4".equals(allTypeKey)) {
                                        arrears = allTotal.getDml_money();
                                    } else {
                                        arrears = "";
                                    }
                                    if (tabType.equals("BY_PRODUCT")) {
                                        arrears = allTotal.getDml_money();
                                    }
                                    title = DataQueries.getLangText("Customer name") + ": " + resp.getClient_name();
                                    description = !TextUtils.isEmpty(fromDate)
                                            ? fromDate + " - " + toDate + "\n" + DataQueries.getLangText("Arrears")
                                            + ": " + arrears + " " + currencySymbol
                                            : DataQueries.getLangText("Arrears") + ": " + arrears + " " + currencySymbol;
                                } else {
                                    title = "";
                                    arrears = "";
                                    description = "";
                                }
                            } else if ("payment".equals(from)) {
                                // For manufacturers, a date range always selects the need-paid
                                // total. Without one, type key "1" or "3" uses allTotal's
                                // dml_money and "4" uses the need-paid total.
                                if (isUnsettleTab) {
                                    if (!TextUtils.isEmpty(fromDate)) {
                                        arrears = total.getTotal_sum_need_paid();
                                    } else if ("1".equals(unsettleTypeKey) || "3".equals(unsettleTypeKey)) {
                                        arrears = allTotal.getDml_money();
                                    } else if ("4".equals(unsettleTypeKey)) {
                                        arrears = total.getTotal_sum_need_paid();
                                    } else {
                                        arrears = "";
                                    }
                                } else if (!TextUtils.isEmpty(fromDate)) {
                                    arrears = total.getTotal_sum_need_paid();
                                } else if ("1".equals(allTypeKey) || "3".equals(allTypeKey)) {
                                    arrears = allTotal.getDml_money();
                                } else if ("4".equals(allTypeKey)) {
                                    arrears = total.getTotal_sum_need_paid();
                                } else {
                                    arrears = "";
                                }
                                title = DataQueries.getLangText("Manufacturer") + ": " + resp.getFactory_name();
                                description = !TextUtils.isEmpty(fromDate)
                                        ? fromDate + " - " + toDate + "\n" + DataQueries.getLangText("Arrears")
                                        + ": " + arrears + " " + currencySymbol
                                        : DataQueries.getLangText("Arrears") + ": " + arrears + " " + currencySymbol;
                            } else {
                                title = "";
                                arrears = "";
                                description = "";
                            }
                            // WeChat gets a web-page share with the server's share_url, the title
                            // and the description. WhatsApp gets one text: the title, the arrears
                            // with the currency symbol, then the link on a new line.
                            if (isWeChat) {
                                WeChatShareUtils.shareWebPage(context, resp.getShare_url(), title, description, "");
                            } else {
                                String text = title + ", " + DataQueries.getLangText("Arrears") + ": " + arrears + " "
                                        + currencySymbol + "\n" + resp.getShare_url();
                                ShareHelper.shareToWhatsApp(context, text);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns "" for both null and empty, so callers never receive null.
     */
    public String getToDate() {
        if (TextUtils.isEmpty(toDate)) {
            return "";
        } else {
            return toDate;
        }
    }

    /**
     * Runs from initData and again from the by-product rebuild. The extras block runs only while
     * unsettleFragment is null, so the dates and the unsettled URL are read from the intent once.
     * Later calls recreate only the fragments that were set to null.
     */
    public void initFragments() {
        if (unsettleFragment == null) {
            fromDate = getIntent().getExtras().getString("fromDate");
            toDate = getIntent().getExtras().getString("toDate");
            initialFromDate = getIntent().getExtras().getString("fromDate");
            initialToDate = getIntent().getExtras().getString("toDate");
            if (!TextUtils.isEmpty(initialFromDate)) {
                tv_search.setText(initialFromDate + " - " + initialToDate);
            }
            from = getIntent().getExtras().getString("from");
            unsettleUrl = getIntent().getExtras().getString("URL");
            currencyId = getIntent().getExtras().getString("currency_id");
            currencySymbol = StringUtils.getCurrencySymbol(currencyId);
            // Takes one character after "/type/". For example, ".../type/4/..." gives "4".
            unsettleTypeKey = unsettleUrl.substring(unsettleUrl.indexOf("/type/") + 6, unsettleUrl.indexOf("/type/") + 7);
            unsettleFragment = new UnsettlementFragment();
            // The unsettled fragment receives the intent's own extras, including "URL", rather
            // than a new bundle.
            unsettleFragment.setArguments(getIntent().getExtras());
        }

        String appUrl = getIntent().getStringExtra("app_url");

        // The by-product fragments exist only when the unsettled URL is non-empty. Otherwise their
        // fields stay null and showFragment ignores them. All three share one url and differ only
        // in their "type" argument.
        if (!TextUtils.isEmpty(unsettleUrl)) {
            String url = appUrl + "/type/4/show_type/page/by_type/2";
            if (byProductAllFragment == null) {
                byProductAllFragment = new ByProductFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("type", "All");
                bundle.putString("fromDate", fromDate);
                bundle.putString("toDate", toDate);
                bundle.putString("currency_id", currencyId);
                bundle.putString("from", from);
                byProductAllFragment.setArguments(bundle);
            }
            if (byProductShouldFragment == null) {
                byProductShouldFragment = new ByProductFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("type", "should");
                bundle.putString("fromDate", fromDate);
                bundle.putString("toDate", toDate);
                bundle.putString("currency_id", currencyId);
                bundle.putString("from", from);
                byProductShouldFragment.setArguments(bundle);
            }
            if (byProductCollectedFragment == null) {
                byProductCollectedFragment = new ByProductFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("type", "collected");
                bundle.putString("fromDate", fromDate);
                bundle.putString("toDate", toDate);
                bundle.putString("currency_id", currencyId);
                bundle.putString("from", from);
                byProductCollectedFragment.setArguments(bundle);
            }
        }

        // The all-records path ends in type 2 for customers and type 3 otherwise, so allTypeKey is
        // "2" or "3".
        if (allFragment == null) {
            allFragment = new UnsettlementFragment();
            Bundle bundle = new Bundle();
            if ("collect".equals(from)) {
                allUrl = appUrl + "/show_type/page/type/2";
            } else {
                allUrl = appUrl + "/show_type/page/type/3";
            }
            allTypeKey = allUrl.substring(allUrl.indexOf("/type/") + 6, allUrl.indexOf("/type/") + 7);
            bundle.putString("URL", allUrl);
            bundle.putBoolean("loadMore", true);
            bundle.putString("mode", "loadAll");
            bundle.putString("fromDate", fromDate);
            bundle.putString("toDate", toDate);
            if (getIntent() != null && getIntent().getExtras() != null) {
                bundle.putString("currency_id", currencyId);
                bundle.putString("from", from);
            }
            allFragment.setArguments(bundle);
        }

        // Displays the fragment for the saved tab, both on the first load and after a rebuild.
        showCurrentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_statement;
    }

    /**
     * fragmentList must exist before initFragments, because the first showFragment call adds to
     * it.
     */
    @Override
    protected void initData() {
        fragmentList = new ArrayList();
        initTabState();
        initFragments();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Consumes the static isRefresh flag, sets ShouldCollectActivity's flag in turn, and reloads
     * every fragment that exists. Each reload call is told whether its fragment is the one
     * currently visible.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (isRefresh) {
            isRefresh = false;
            ShouldCollectActivity.isRefresh = true;
            if (unsettleFragment != null) {
                unsettleFragment.refreshData(currentFragment == unsettleFragment);
            }
            if (allFragment != null) {
                allFragment.refreshData(currentFragment == allFragment);
            }
            if (byProductAllFragment != null) {
                byProductAllFragment.loadData(currentFragment == byProductAllFragment);
            }
            if (byProductShouldFragment != null) {
                byProductShouldFragment.loadData(currentFragment == byProductShouldFragment);
            }
            if (byProductCollectedFragment != null) {
                byProductCollectedFragment.loadData(currentFragment == byProductCollectedFragment);
            }
        }
    }

    /**
     * ClickFilter drops a tap that follows the previous one too closely, so the popup is not
     * opened twice.
     */
    @OnClick(R.id.ll_tab)
    void onTabChange() {
        if (!ClickFilter.isDoubleClick()) {
            showTabPopup();
        }
    }

    /**
     * Forwards all of this activity's extras to the next screen. isRefresh is set so onResume
     * reloads the fragments on return.
     */
    @OnClick(R.id.btn_title_right_add)
    void openClientInfo() {
        ActivityNavigator.startActivityWithExtras(context, NewCollectActivity2.class, getIntent().getExtras());
        isRefresh = true;
    }

    /**
     * Sets the date hint and sub-tab labels. Manufacturer statements replace the receivable and
     * received labels with payable and paid.
     */
    @Override
    protected void initViews() {

        String search = DataQueries.getLangText("Start date") + "-" + DataQueries.getLangText("expiry date");
        tv_search.setHint(search);
        tv_all.setText(DataQueries.getLangText("All"));
        tv_should_collect.setText(DataQueries.getLangText("receivable2"));
        tv_collected.setText(DataQueries.getLangText("received2"));

        from = getIntent().getExtras().getString("from");
        if ("payment".equals(from)) {
            tv_should_collect.setText(DataQueries.getLangText("Payable3"));
            tv_collected.setText(DataQueries.getLangText("Paid2"));
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the arrow's bounds are set to its own
     * size first. The add button is shown only if the insert permission for customer or
     * manufacturer funds allows it.
     */
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.pay_bg), 0);

        Drawable drawable = getResources().getDrawable(R.mipmap.search_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_title.setCompoundDrawables(null, null, drawable, null);
        tv_title.setCompoundDrawablePadding(5);
        tv_title.setMaxWidth(DimensionUtils.dpToPx(150F));

        ViewHelper.setImageDrawable(btn_title_right_share, R.mipmap.sales_order_detail_share);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.mipmap.whatsapp_icon);
        ViewHelper.setImageDrawable(btn_title_right_add, R.mipmap.title_more);

        if ("collect".equals(from)) {
            ViewHelper.setVisible(btn_title_right_add, ListPermissions.clientFundsInsertAllowed());
        } else {
            ViewHelper.setVisible(btn_title_right_add, ListPermissions.factoryFundsInsertAllowed());
        }
    }

    /**
     * The dialog starts on the current range, or on the initial range if none is set.
     */
    @OnClick(R.id.tv_search)
    void selectTime() {
        String startTime = initialFromDate;
        String endTime = initialToDate;
        if (!TextUtils.isEmpty(fromDate)) {
            startTime = fromDate;
            endTime = toDate;
        }
        DateUtils.showDateRangeDialog(this, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String selectedDate) {
                tv_search.setText(selectedDate);
                String[] date = {"", ""};
                // A result without " - " leaves both dates empty, so no filter applies. For
                // example, "A - B" gives fromDate "A" and toDate "B".
                if (!TextUtils.isEmpty(selectedDate) && selectedDate.contains(" - ")) {
                    date = selectedDate.split(" - ");
                }
                fromDate = date[0];
                toDate = date[1];
                // If the dialog is cleared while an initial range exists, that range is restored
                // and shown instead of having no filter.
                if (TextUtils.isEmpty(selectedDate) && !TextUtils.isEmpty(initialFromDate)) {
                    fromDate = initialFromDate;
                    toDate = initialToDate;
                    tv_search.setText(fromDate + " - " + toDate);
                }
                refreshFragmentDates();
            }
        }, startTime, endTime, DateUtils.getToday(), false);
    }

    /**
     * Stores the value without pushing it to a fragment. Only selectTime and showFragment call
     * refreshFragmentDates.
     */
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * Like setFromDate, this stores the value without refreshing any fragment.
     */
    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * Shares to WeChat as a web-page card.
     */
    @OnClick(R.id.btn_title_right_share)
    void share() {
        shareReconciliation(true);
    }

    /**
     * Shares to WhatsApp as plain text that ends with the link.
     */
    @OnClick(R.id.btn_title_right_whatsapp)
    void whatsapp() {
        shareReconciliation(false);
    }

    //不保存实例状态
    @Override
    protected void onSaveInstanceState(Bundle bundle) {}
}
