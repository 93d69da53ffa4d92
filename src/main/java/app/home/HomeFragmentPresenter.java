/*
 * Drives the home fragment. Initialization starts auto sync and shows the cached menu grid.
 * Network calls then fill in sales figures, the menu grid and pending items, while a local
 * database query supplies recent push messages. Each network callback returns early once the
 * fragment is detached; otherwise it hides the loading and refresh indicators before drawing.
 * Sales figures are fetched once into homeData and redrawn per tab through setData, which
 * remembers the tab so a reload redraws it.
 */
package app.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.home.HomeFunctionData;
import com.torritor.sellers.bean.home.UsualMenu;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.other.HomeData;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.PushMessageDao;
import com.torritor.sellers.database.table.PushMessage;
import com.torritor.sellers.fragment.home.HomeFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.service.AutoSyncService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.config.AppConfigHolder;
import app.config.AppSaleFlags;
import app.config.GeneralFlags;
import app.config.FeatureFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import util.StringUtils;
import app.util.SyncScheduler;
import util.ToastUtils;
import app.util.ValueParser;

/**
 * Presenter of the home fragment: sales figures, usual menus, pending items and push messages.
 */
public class HomeFragmentPresenter extends ObjectInitializer {
    /**
     * Set once in initialize. Every network callback checks isAdded on it before touching views,
     * because responses can arrive after the fragment has left its activity.
     */
    private HomeFragment fragment;
    //Figures shown: 0 means the totals, 1 means the order totals
    private int dataType = HomeFragment.TODAY_DATA_INDEX;
    //home page statistics data
    private HomeData homeData;

    public HomeFragmentPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        // The cast must come first, because every later step, including the language request and
        // the menu drawing, goes through this field.
        fragment = (HomeFragment) target;

        changeLanguage();

        Intent autoSyncService;
        // Android 8.0 and later restrict starting background services, so those releases hand the
        // job to the scheduler. Older releases start the service at once through the hosting
        // activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SyncScheduler.scheduleAutoSync(fragment.getActivity(), false);
        } else {
            autoSyncService = new Intent(fragment.getActivity(), AutoSyncService.class);
            fragment.getActivity().startService(autoSyncService);
        }

        // Draws the menu grid from the copy that loadHomeFunctions saved, so the grid appears
        // before any network reply. With no saved copy the grid is left untouched until that call
        // succeeds.
        if (!TextUtils.isEmpty(UserPrefs.getUsualMenu())) {
            List<UsualMenu> menuList = JsonUtils.fromJsonList(UserPrefs.getUsualMenu(), UsualMenu.class);
            // Permission filtering runs before the local More entry is appended, so More is always
            // the last item and is never filtered out.
            menuList = ProductUtils.filterUsualMenus(menuList);
            UsualMenu usualMenu = new UsualMenu();
            usualMenu.setModule("More");//Added only locally
            menuList.add(usualMenu);
            fragment.setMenuData(menuList);
        }
    }

    /**
     * Opens the product screen in view mode for the given id. Request code 18 returns the result
     * to the fragment, not to the activity, because the fragment starts it.
     */
    private void openProductInfo(final String product_id) {
        Intent intent = new Intent(fragment.getActivity(), ProductInfoActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", product_id);
        bundle.putString("tag", "view");
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 18);
    }

    //Find product page by barcode
    public void searchByBarcode(final String barcode) {
        // The barcode is the only request parameter. The loading indicator is shown before the
        // call, and both callbacks hide it again.
        Map<String, String> maps = new HashMap<>();
        maps.put("barcode", barcode);
        String url = AppUrl.getBarcodeUrl();
        fragment.showLoading();
        NetManager.doPost(url, maps, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                if (!fragment.isAdded()) return;
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (!fragment.isAdded()) return;
                fragment.hideLoading();
                // The reply is first read only for its status. A status of 999 ends the callback
                // silently, with no navigation and no toast.
                FixedRequest status = JsonUtils.fromJson(json, FixedRequest.class);
                if (status != null && status.getStatus() == 999) {
                    return;
                }
                // The same JSON is parsed against two result shapes in turn. The first shape with
                // a non-null result supplies the product id, and the toast appears only when
                // neither parse yields a result.
                BaseRS<Barcode> barcodeBaseRS = (BaseRS<Barcode>) JsonUtils.fromJson(json, Barcode.class);
                if (barcodeBaseRS != null && barcodeBaseRS.getRs() != null) {
                    openProductInfo(barcodeBaseRS.getRs().getProduct_id());
                } else {//Second barcode
                    BaseRS<Barcode2> barcodeBaseRS2 = (BaseRS<Barcode2>) JsonUtils.fromJson(json, Barcode2.class);
                    if (barcodeBaseRS2 != null && barcodeBaseRS2.getRs() != null) {
                        openProductInfo(barcodeBaseRS2.getRs().getProduct_id());
                    } else {
                        ToastUtils.showToast(DataQueries.getLangText("Bar code error"));
                    }
                }
            }
        });
    }

    /**
     * 获取销售分析数据
     */
    public void loadSaleCount(final boolean isShow) {
        // Without the today-analysis permission nothing is requested, no indicator is shown and
        // the figures keep whatever they last displayed.
        if (!ListPermissions.todayAnalysisPresent()) {
            return;
        }
        String url = AppUrl.getSaleCountUrl();
        // Only a user-visible load shows the dialog and clears the first-load flag. A silent
        // reload, such as pull-to-refresh, relies on finishRefresh alone.
        if (isShow) {
            fragment.showLoading();
            fragment.setLoadDialog(DataQueries.getLangValue("Loading", ""));
            fragment.setIsFirst(false);
        }
        NetManager.doGet(url, new NetCallBack() {

            @Override
            public void onFail(Throwable error) {
                if (!fragment.isAdded()) return;
                // On failure homeData is left as it was, so the figures from the last successful
                // load stay on screen.
                fragment.hideLoading();
                fragment.finishRefresh();
            }

            @Override
            public void onSuccess(String json) {
                if (!fragment.isAdded()) return;
                fragment.hideLoading();
                fragment.finishRefresh();
                // The whole reply replaces homeData. It is redrawn through the remembered tab, so
                // a reload keeps the user on the tab they last chose.
                homeData = JsonUtils.fromJson(json, HomeData.class);
                setData(dataType);
                fragment.onDataRefresh();
            }
        });
    }

    /**
     * Fills the three figures of the totals tab: the total count, the expected amount and the
     * received amount. With no data all three show zero; when the user hides home data they show
     * asterisks.
     */
    private void updateTotalAmounts() {
        if (homeData == null || homeData.getRs() == null) {
            fragment.setData("0", AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(0.0F), AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(0.0F));
            return;
        }

        if (!UserPrefs.isShowHomeData()) {
            fragment.setData("****", "****", "****");
            return;
        }

        String totalExpectedPayment = "";
        String totalHaveReceivedPayment = "";

        // Each amount string is built as "%piece%piece…", with the default currency first and the
        // others following in the map's key order. For example, pieces A (default) and B give
        // "%A%B". The leading % is then dropped and the rest become separators, giving "A|B".
        TreeMap<String, HomeData> currencyMap = homeData.getRs().getCurrency_id_sum();
        if (currencyMap != null && !currencyMap.isEmpty()) {
            String defaultCurrencyId = AppConfigHolder.getConfig().getCurrency();
            boolean isPaidDefault = false;
            boolean isHaveReceivedDefault = false;
            // 默认币种金额
            if (currencyMap.containsKey(defaultCurrencyId)) {
                // 应收款 总金额
                if (ValueParser.toFloat(currencyMap.get(defaultCurrencyId).getEdml_money()) > 0) {
                    isPaidDefault = true;
                    totalExpectedPayment = totalExpectedPayment + "%"
                            + currencyMap.get(defaultCurrencyId).getCurrency_symbol()
                            + StringUtils.formatAmount(currencyMap.get(defaultCurrencyId).getDml_money());
                }
                // 已收款 总金额
                if (ValueParser.toFloat(currencyMap.get(defaultCurrencyId).getEdml_have_paid()) > 0) {
                    isHaveReceivedDefault = true;
                    totalHaveReceivedPayment = totalHaveReceivedPayment + "%"
                            + currencyMap.get(defaultCurrencyId).getCurrency_symbol()
                            + StringUtils.formatAmount(currencyMap.get(defaultCurrencyId).getDml_have_paid());
                }
            }

            // The loop skips the default currency because it was already placed first. The local
            // homeData here shadows the field, and the final setData reads the field again.
            for (String currencyId : currencyMap.keySet()) {
                if (currencyId.equals(defaultCurrencyId)) {
                    continue;
                }
                HomeData homeData = currencyMap.get(currencyId);
                if (ValueParser.toFloat(currencyMap.get(currencyId).getEdml_money()) > 0) {
                    totalExpectedPayment = totalExpectedPayment + "%"
                            + homeData.getCurrency_symbol() + StringUtils.formatAmount(homeData.getDml_money());
                    isPaidDefault = true;
                }
                if (ValueParser.toFloat(currencyMap.get(currencyId).getEdml_have_paid()) > 0) {
                    totalHaveReceivedPayment = totalHaveReceivedPayment + "%"
                            + homeData.getCurrency_symbol() + StringUtils.formatAmount(homeData.getDml_have_paid());
                    isHaveReceivedDefault = true;
                }
            }
            // The flags turn true for a positive amount in any currency, not only the default one.
            // If no currency passed the test, the text falls back to the app's currency symbol
            // with a zero amount.
            if (isPaidDefault) {
                totalExpectedPayment = totalExpectedPayment.replaceFirst("%", "").replace("%", "|");
            } else {
                totalExpectedPayment = AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(0.0F);
            }
            if (isHaveReceivedDefault) {
                totalHaveReceivedPayment = totalHaveReceivedPayment.replaceFirst("%", "").replace("%", "|");
            } else {
                totalHaveReceivedPayment = AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(0.0F);
            }
        } else {
            // With no per-currency map, both amount strings end up empty and only the total count
            // is shown.
            totalHaveReceivedPayment = "";
        }
        fragment.setData(StringUtils.formatNumber(homeData.getRs().getDml_total()), totalExpectedPayment, totalHaveReceivedPayment);
    }

    /**
     * Mirrors updateTotalAmounts for the other tab: it reads the sale-money and total-have-paid
     * fields and shows the order total count instead of the plain total.
     */
    private void updateOrderTotals() {
        if (homeData == null || homeData.getRs() == null) {
            fragment.setData("0", AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(0.0F), AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(0.0F));
            return;
        }

        if (!UserPrefs.isShowHomeData()) {
            fragment.setData("****", "****", "****");
            return;
        }

        String money_saleMoney = "";
        String money_saleHavePaid = "";

        // Built the same way: "%A%B" becomes "A|B", with the default currency first, then the rest
        // in key order, and a zero amount in the app currency when nothing is positive.
        TreeMap<String, HomeData> currencyMap = homeData.getRs().getCurrency_id_sum();
        if (currencyMap != null && !currencyMap.isEmpty()) {
            String defaultCurrencyId = AppConfigHolder.getConfig().getCurrency();
            boolean isSaleMoneyDefault = false;
            boolean isSaleHavePaidDefault = false;
            // 默认币种金额
            if (currencyMap.containsKey(defaultCurrencyId)) {
                // 合计订单金额
                if (ValueParser.toFloat(currencyMap.get(defaultCurrencyId).getEdml_sale_money()) > 0) {
                    isSaleMoneyDefault = true;
                    money_saleMoney = money_saleMoney + "%"
                            + currencyMap.get(defaultCurrencyId).getCurrency_symbol()
                            + StringUtils.formatAmount(currencyMap.get(defaultCurrencyId).getDml_sale_money());
                }
                // 已收总合计
                if (ValueParser.toFloat(currencyMap.get(defaultCurrencyId).getEdml_total_have_paid()) > 0) {
                    isSaleHavePaidDefault = true;
                    money_saleHavePaid = money_saleHavePaid + "%"
                            + currencyMap.get(defaultCurrencyId).getCurrency_symbol()
                            + StringUtils.formatAmount(currencyMap.get(defaultCurrencyId).getDml_total_have_paid());
                }
            }

            for (String currencyId : currencyMap.keySet()) {
                if (currencyId.equals(defaultCurrencyId)) {
                    continue;
                }
                // The local homeData again shadows the field; the order total passed to setData
                // below comes from the field.
                HomeData homeData = currencyMap.get(currencyId);
                if (ValueParser.toFloat(currencyMap.get(currencyId).getEdml_sale_money()) > 0) {
                    money_saleMoney = money_saleMoney + "%"
                            + homeData.getCurrency_symbol() + StringUtils.formatAmount(homeData.getDml_sale_money());
                    isSaleMoneyDefault = true;
                }
                if (ValueParser.toFloat(currencyMap.get(currencyId).getEdml_total_have_paid()) > 0) {
                    money_saleHavePaid = money_saleHavePaid + "%"
                            + homeData.getCurrency_symbol() + StringUtils.formatAmount(homeData.getDml_total_have_paid());
                    isSaleHavePaidDefault = true;
                }
            }
            if (isSaleMoneyDefault) {
                money_saleMoney = money_saleMoney.replaceFirst("%", "").replace("%", "|");
            } else {
                money_saleMoney = AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(0.0F);
            }
            if (isSaleHavePaidDefault) {
                money_saleHavePaid = money_saleHavePaid.replaceFirst("%", "").replace("%", "|");
            } else {
                money_saleHavePaid = AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(0.0F);
            }
        } else {
            // As in the totals tab, an empty or missing currency map leaves both amount strings
            // empty.
            money_saleHavePaid = "";
        }
        fragment.setData(StringUtils.formatNumber(homeData.getRs().getDml_order_total()), money_saleMoney, money_saleHavePaid);
    }

    /**
     * Remembers the chosen type so a later reload redraws the same tab; any value other than the
     * today or week index redraws only the tabs and arrows.
     */
    public void setData(int type) {
        dataType = type;
        switch (type) {
            case HomeFragment.TODAY_DATA_INDEX:
                updateTotalAmounts();
                break;
            case HomeFragment.WEEK_DATA_INDEX:
                updateOrderTotals();
                break;
            default:
                break;
        }
        // The tabs and arrows are redrawn for every type, including types that leave the figures
        // unchanged.
        fragment.updateDataTabs();
        fragment.updateTabArrows();
    }

    /**
     * 加载首页推送消息
     */
    public List<PushMessage> loadPushMessages() {
        // Messages are limited to the current user and system id, newest first by create time.
        List<PushMessage> allMessageList = DaoUtils.getPushMessageManager().getQueryBuilder()
                .where(PushMessageDao.Properties.User_id.eq(UserPrefs.getUserId()))
                .where(PushMessageDao.Properties.Sys_id.eq(UserPrefs.getSysId()))
                .orderDesc(PushMessageDao.Properties.Create_time).list();
        if (allMessageList == null || allMessageList.size() <= 0) {
            return new ArrayList<>();
        }

        // Only the six newest messages are kept. subList returns a view, so the PushMessage
        // objects edited below are the same ones held in the query result.
        if (allMessageList.size() > 6) {
            allMessageList = allMessageList.subList(0, 6);
        }

        for (int i = 0; i < allMessageList.size(); i++) {
            PushMessage pushMessage = allMessageList.get(i);
            // Entries that are null, have blank message data or fail to parse are skipped and
            // returned unchanged.
            if (pushMessage == null) {
                continue;
            }
            String data_message = pushMessage.getData_message();
            if (StringUtils.isBlank(data_message)) {
                continue;
            }

            MessageData messageData = JsonUtils.fromJson(data_message, MessageData.class);
            if (messageData == null) {
                continue;
            }

            // Each known type gets a localized title and content. In the content templates, the XX
            // and YY placeholders are replaced with counts or amounts taken from the message. When
            // a permission check fails, the break leaves the title and content as parsed from the
            // stored JSON.
            switch (messageData.getType()) {
                case "long_time_no_deal":
                    if (!ListPermissions.clientStatIndexAllowed()) {//Restrict display
                        break;
                    }
                    messageData.setTitle(DataQueries.getLangText("customer_has_not_traded_for_a_long_time_warning"));
                    messageData.setContent(DataQueries.getLangText("customers_have_not_traded_for_over")
                            .replace("XX", messageData.getCount())
                            .replace("YY", messageData.getNo_trade_day()) + "," + DataQueries.getLangText("come_and_see"));
                    break;
                case "product_unsalable":
                    if (!ProductUtils.hasProductUnmarketableIndex()) {//Restrict display
                        break;
                    }
                    messageData.setTitle(DataQueries.getLangText("product_unsalable_warning"));
                    messageData.setContent(DataQueries.getLangText("products_have_not_been_sold_for_over")
                            .replace("XX", messageData.getTotal_product())
                            .replace("YY", messageData.getUnmarketable_day()) + "," + DataQueries.getLangText("come_and_see"));
                    break;
                case "inventory_alert":
                    if (!ProductUtils.hasProductUnmarketableIndex()) {//Restrict display
                        break;
                    }
                    messageData.setTitle(DataQueries.getLangText("inventory_warning"));
                    messageData.setContent(DataQueries.getLangText("products_in_stock_are_less_than")
                            .replace("XX", messageData.getTotal_product())
                            .replace("YY", messageData.getRemind_value_storage()) + "," + DataQueries.getLangText("come_and_see"));
                    break;
                case "daily_operation":
                    if (!GeneralFlags.canTodayAnalysisIndex()) {//Restrict display
                        break;
                    }
                    messageData.setTitle(DataQueries.getLangText("daily_business_overview"));
                    // The currency symbol is appended to the sales amount inside XX, and again to
                    // the end of the whole content after YY is replaced.
                    messageData.setContent(DataQueries.getLangText("the_current_sales_amount")
                            .replace("XX", messageData.getFdml_sale_money() + messageData.getCurrency_symbol())
                            .replace("YY", messageData.getTotal_funds()) + messageData.getCurrency_symbol());
                    break;
                case "pending_client":
                    if (!ListPermissions.waitAuditClientIndexAllowed()) {//Restrict display
                        break;
                    }
                    // A command source containing "TS" swaps the "TopBuy" text in the localized
                    // title for the localized shop name.
                    if (!TextUtils.isEmpty(messageData.getDd_command_source())
                            && messageData.getDd_command_source().contains("TS")) {
                        messageData.setTitle(DataQueries.getLangText("topbuy_has_a_new_customer").replace("TopBuy", DataQueries.getLangText("ts_shop")));
                    } else {
                        messageData.setTitle(DataQueries.getLangText("topbuy_has_a_new_customer"));
                    }
                    // A client id that parses above zero selects the client name; otherwise the
                    // company name is shown. Either name is quoted and followed by the localized
                    // "from" text and the country when a country name is present.
                    if (ValueParser.toFloat(messageData.getClient_id()) > 0) {
                        if (!StringUtils.isBlank(messageData.getCountry_name())) {
                            messageData.setContent("\"" + messageData.getClient_name() + "\""
                                    + DataQueries.getLangText("from") + messageData.getCountry_name());
                        } else {
                            messageData.setContent("\"" + messageData.getClient_name() + "\"");
                        }
                    } else {
                        if (!StringUtils.isBlank(messageData.getCountry_name())) {
                            messageData.setContent("\"" + messageData.getComp_name() + "\""
                                    + DataQueries.getLangText("from") + messageData.getCountry_name());
                        } else {
                            messageData.setContent("\"" + messageData.getComp_name() + "\"");
                        }
                    }
                    break;
                case "new_order":
                    if (!AppSaleFlags.isSaleOrderIndexAllowed()) {//Restrict display
                        break;
                    }
                    // The order type text has its literal shop label replaced by the localized
                    // shop name before the localized suffix is added.
                    messageData.setTitle(messageData.getDd_app_sale_order_type().replace("TS小店",
                            DataQueries.getLangText("ts_shop")) + " " + DataQueries.getLangText("new_reservation_is_coming"));
                    messageData.setContent(DataQueries.getLangText("placed_a_pre_order_with_a_total_amount_of")
                            .replace("XX", "\"" + messageData.getClient_name() + "\"")
                            .replace("YY", messageData.getDml_money() + messageData.getCurrency_symbol()));
                    break;
                case "new_sales":
                    if (!GeneralFlags.canSaleOrderIndex()) {//Restrict display
                        break;
                    }
                    messageData.setTitle(DataQueries.getLangText("new_sales_order"));
                    messageData.setContent(DataQueries.getLangText("placed_a_sales_order_with_a_total_amount_of")
                            .replace("XX", "\"" + messageData.getClient_name() + "\"")
                            .replace("YY", messageData.getDml_money() + messageData.getCurrency_symbol()));
                    break;
                case "new_storage":
                    if (!FeatureFlags.indexAllowedForType()) {//Restrict display
                        break;
                    }
                    messageData.setTitle(DataQueries.getLangText("there_are_products_in_stock"));
                    messageData.setContent(DataQueries.getLangText("products_have_been_stored")
                            .replace("XX", messageData.getDml_total_product())
                            .replace("YY", messageData.getDml_sum_quantity()));
                    break;
                case "product_sold_out":
                    if (!ProductUtils.hasProductUnmarketableIndex()) {//Restrict display
                        break;
                    }
                    messageData.setTitle(DataQueries.getLangText("product_sold_out_notification"));
                    messageData.setContent(DataQueries.getLangText("products_are_sold_out_today")
                            .replace("XX", messageData.getTotal_product())
                            + "," + DataQueries.getLangText("come_and_see"));
                    break;
                default:
                    break;
            }
            // This runs for every parsed message, whatever its type or permission outcome. The
            // entity's JSON, title and content are overwritten in memory; no update call is made
            // here.
            pushMessage.setData_message(JsonUtils.toJson(messageData));
            pushMessage.setTitle(messageData.getTitle());
            pushMessage.setContent(messageData.getContent());
        }

        return allMessageList;
    }

    public void loadHomeFunctions() {
        // The request carries no parameters. The reply supplies both the usual-menu grid and the
        // pending-item counts.
        Map<String, String> params = new HashMap<>();
        String url = AppUrl.getHomeFunctionUrl();
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                if (!fragment.isAdded()) return;
                fragment.hideLoading();
                fragment.finishRefresh();
            }

            @Override
            public void onSuccess(String json) {
                if (!fragment.isAdded()) return;
                fragment.hideLoading();
                fragment.finishRefresh();
                HomeFunctionData homeFunctionData = JsonUtils.fromJson(json, HomeFunctionData.class);
                // Only a status of 1 is accepted. Any other status, or an unparsable reply, leaves
                // both the menu grid and the pending list as they were.
                if (homeFunctionData == null || homeFunctionData.getStatus() != 1) {
                    return;
                }
                List<UsualMenu> usualMenus = homeFunctionData.getRs().getUsual_menu();
                // When exactly 12 entries arrive, the twelfth is dropped before saving. Lists of
                // any other length are kept whole.
                if (usualMenus != null && usualMenus.size() == 12) {
                    usualMenus.remove(11);
                }
                // The list is saved before permission filtering, so initialize can filter the
                // cached copy again against the permissions current at that time.
                UserPrefs.setUsualMenu(JsonUtils.toJson(usualMenus));
                usualMenus = ProductUtils.filterUsualMenus(usualMenus);
                UsualMenu usualMenu = new UsualMenu();
                usualMenu.setModule("More");//Added only locally
                usualMenus.add(usualMenu);
                fragment.setMenuData(usualMenus);

                // Up to four pending items are built, in a fixed order: production, order,
                // stock-in and sold-out. Each one appears only when its flag is set, and each
                // item's action field carries the matching count from the reply.
                List<UsualMenu> waitData = new ArrayList<>();
                if (homeFunctionData.getRs().getPendinding() != null && homeFunctionData.getRs().getPendinding().getResult() != null) {
                    HomeFunctionData.RsBean.PendindingBean.ResultBean result = homeFunctionData.getRs().getPendinding().getResult();

                    if (result.isProductionorder()) {
                        UsualMenu usualMenu2 = new UsualMenu();
                        usualMenu2.setMenu_name(DataQueries.getLangText("un_production"));
                        usualMenu2.setAction(homeFunctionData.getRs().getPendinding().getNot_finished_production());
                        usualMenu2.setModule("production");
                        waitData.add(usualMenu2);
                    }

                    if (result.isAppsaleorder()) {
                        UsualMenu usualMenu3 = new UsualMenu();
                        usualMenu3.setMenu_name(DataQueries.getLangText("un_audit_order"));
                        usualMenu3.setAction(homeFunctionData.getRs().getPendinding().getNot_finished_book());
                        usualMenu3.setModule("order");
                        waitData.add(usualMenu3);
                    }

                    if (result.isTodaystockin()) {
                        UsualMenu usualMenu1 = new UsualMenu();
                        usualMenu1.setMenu_name(DataQueries.getLangText("purchased_today"));
                        usualMenu1.setAction(homeFunctionData.getRs().getPendinding().getInstock_count());
                        usualMenu1.setModule("todaystockin");
                        waitData.add(usualMenu1);
                    }

                    if (result.isTodaysoldout()) {
                        UsualMenu usualMenu4 = new UsualMenu();
                        usualMenu4.setMenu_name(DataQueries.getLangText("sold_out_today"));
                        usualMenu4.setAction(homeFunctionData.getRs().getPendinding().getSold_out_count());
                        usualMenu4.setModule("todaysoldout");
                        waitData.add(usualMenu4);
                    }
                }
                // The list is passed even when it is empty, so items from an earlier load are
                // replaced.
                fragment.setWaitData(waitData, "wait");
            }
        });
    }

    public void changeLanguage() {
        // The request is sent only while no language setting is stored, with an empty parameter
        // map, and both callbacks ignore the result.
        if (TextUtils.isEmpty(UserPrefs.getLangSet())) {
            TreeMap<String, String> maps = new TreeMap<>();

            NetManager.doPost(AppUrl.getChangeLanguage(), maps, new NetCallBack() {
                @Override
                public void onFail(Throwable e) {

                }

                @Override
                public void onSuccess(String json) {

                }
            });
        }
    }
}
