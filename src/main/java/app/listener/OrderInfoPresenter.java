/*
 * Presenter for an order detail screen that reads the current order from SingletonOrder, binds it
 * to the activity, and runs share, print and order-to-sale actions through network and print
 * helpers. loadData must run first because it fills orderInfo and saveData, which every other
 * method reads. When loadData gets a saved state bundle it restores the print flag and calls
 * bindData, which pushes header fields, the product list and totals to the activity. share and
 * turnToSale request data from the server and then either open WeChat or WhatsApp, or store a sale
 * in SingletonSale and switch to the sale editor. The activity reference is set in initialize and
 * cleared by detach, and the network and print callbacks use it when they run.
 */
package app.listener;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.sellers.activity.order.OrderInfoActivity;
import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.OrderSaveData;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.UrlBuilder;

import app.util.PrintHelper;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

import java.util.List;

public class OrderInfoPresenter extends ObjectInitializer {
    /**
     * Set by initialize and nulled by detach; the network and print callbacks below dereference it
     * when a reply arrives.
     */
    private OrderInfoActivity activity;
    /**
     * Detail response taken from SingletonOrder; when it is null, loadData falls back to the plain
     * save data and bindData binds nothing.
     */
    private OrderInfoRs orderInfo;
    private OrderSaveData saveData;
    /**
     * Restored from the "isPrint" bundle key; when true, bindData starts printing once the fields
     * are bound.
     */
    private boolean printRequested = false;

    /**
     * Called back by the activity for a tapped row: productIndex indexes the bound product list,
     * and a negative colorIndex means the product row itself rather than one of its colors.
     */
    public interface OnViewChangeListener {
        void onViewChanged(int productIndex, int colorIndex);
    }

    public OrderInfoPresenter(Object object) {
        super(object);
    }

    /**
     * Header fields come mostly from saveData, while the order number, billing time and billing
     * person come from orderInfo; returns without binding anything when no detail response was
     * loaded.
     */
    private void bindData() {
        if (orderInfo == null) return;
        activity.setOrderId(orderInfo.getApp_sale_order_no());
        activity.setClient(saveData.getClient_id());
        activity.setCurrency(saveData.getCurrency_id());
        activity.setOrderDate(saveData.getOrder_date());
        activity.setFmdExpectShippingDate(saveData.getShipping_date());
        activity.setEmployeeName(saveData.getEmployee_id());
        activity.setAddress(saveData.getAddress());
        activity.setComments(saveData.getComments());
        activity.setBillingDate(orderInfo.getCreate_time());
        activity.setBillingPerson(orderInfo.getAdd_real_name());

        // Held final so the listener indexes the same list that was handed to the activity.
        final List<OrderProductList> data = saveData.getProductLists();
        activity.setProductList(data);
        activity.setViewChangeListener(new OrderInfoPresenter.OnViewChangeListener() {
            @Override
            public void onViewChanged(int productIndex, int colorIndex) {
                String str_key = "";
                // A negative colorIndex builds the key from the product; otherwise it uses that
                // product's color at colorIndex. Either way the key text is shown in a dialog.
                if (colorIndex < 0) {
                    str_key = OrderItemBuilder.buildProductKey(data.get(productIndex).getProduct(), 3).toString();
                } else {
                    str_key = OrderItemBuilder.buildProductKey(data.get(productIndex).getColors().get(colorIndex).getColor(), 3).toString();
                }
                ViewHelper.showTextDialog(activity, str_key);
            }
        });
        setBottomData();

        // Printing runs only after every field and the totals are set, so the printed screen is
        // complete.
        if (printRequested) {
            activity.print();
        }

        activity.setImageList(OrderItemBuilder.getInfoPhotoUrls(orderInfo));
    }

    /**
     * Reads the all-products summary by position: entry 0 is shown as the number, entry 1 is
     * formatted as a count and entry 2 as a price, so the list needs at least three entries.
     */
    private void setBottomData() {
        List<String> info = OrderItemBuilder.summaryProduct_all();
        activity.setNumber(info.get(0));
        activity.setCount(StringUtils.formatCount(info.get(1)));

        activity.setPrice(StringUtils.formatPrice(info.get(2)));
    }

    /**
     * Casts the view, so any view other than an OrderInfoActivity throws ClassCastException here.
     */
    @Override
    protected void initialize(Object view) {
        this.activity = (OrderInfoActivity) view;
    }

    public void detach() {
        this.activity = null;
    }

    /**
     * Fetches the order view through the share URL; true shares a webpage card to WeChat, false
     * sends plain text to WhatsApp. The loading dialog is hidden on both failure and success.
     */
    public void share(final boolean isShare2WeChat) {
        String url = "AppSaleOrder/view/id/" + saveData.getId();
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGetShortSession(AppUrl.getShareUrl(url), new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String data) {
                // Nothing is shared unless the parse succeeded and both product_total and its
                // list are present.
                BaseRS<OrderInfoRs> rs = JsonUtils.fromJson(data, OrderInfoRs.class);
                activity.hideLoading();
                if (rs == null || rs.getRs() == null || rs.getRs().getProduct_total() == null
                        || rs.getRs().getProduct_total().getList() == null) {
                    return;
                }
                // Only the first two product totals go into desc, joined by a full-width comma.
                // With price role, an entry with product P1, quantity 5, money 100 and symbol $
                // becomes "P1，5，100$".
                List<ShareProductTotal.ListBean> productTotalList = rs.getRs().getProduct_total().getList();
                String title;
                String desc = "";
                String pictureUrl = "";
                title = DataQueries.getPrintLangText("pre_order_id");
                String currency_symbol = rs.getRs().getCurrency_symbol();


                // An empty list leaves desc as "", and a list longer than two still shows just two
                // lines separated by "\n".
                if (productTotalList.size() == 1) {
                    if (UserPrefs.hasRolePrice2()) {
                        desc = productTotalList.get(0).getProduct_no() + "，"
                                + productTotalList.get(0).getDml_sum_quantity() + "，"
                                + productTotalList.get(0).getDml_money() + currency_symbol;
                    } else {
                        desc = productTotalList.get(0).getProduct_no() + "，"
                                + productTotalList.get(0).getDml_sum_quantity();
                    }
                } else if (productTotalList.size() > 1) {
                    if (UserPrefs.hasRolePrice2()) {
                        desc = productTotalList.get(0).getProduct_no() + "，"
                                + productTotalList.get(0).getDml_sum_quantity() + "，"
                                + productTotalList.get(0).getDml_money() + currency_symbol + "\n"
                                + productTotalList.get(1).getProduct_no() + "，"
                                + productTotalList.get(1).getDml_sum_quantity() + "，"
                                + productTotalList.get(1).getDml_money() + currency_symbol;
                    } else {
                        desc = productTotalList.get(0).getProduct_no() + "，"
                                + productTotalList.get(0).getDml_sum_quantity() + "\n"
                                + productTotalList.get(1).getProduct_no() + "，"
                                + productTotalList.get(1).getDml_sum_quantity();
                    }
                }
                // The card picture comes from the first product's file; pictureUrl stays "" when
                // it has no pics.
                if (!productTotalList.isEmpty() && productTotalList.get(0).getPics() != null) {
                    pictureUrl = UrlBuilder.productPictureUrl(productTotalList.get(0).getPics().getFile_url(), 1);
                }
                // The WeChat description starts with the company name and the order's total
                // quantity, plus the total money only with the price role, then a newline and
                // desc.
                if (isShare2WeChat) {
                    if (UserPrefs.hasRolePrice2()) {
                        WeChatShareUtils.shareWebpageFromUrlToSession(activity, rs.getShare_url(),
                                title + ":" + rs.getRs().getApp_sale_order_no(),
                                StringUtils.safeText(DataQueries.getCompanyName(rs.getRs().getClient_id())) + "，"
                                        + rs.getRs().getDetail_total().getDml_sum_quantity() + "，"
                                        + rs.getRs().getDetail_total().getDml_money() + currency_symbol + "\n"
                                        + desc, pictureUrl);
                    } else {
                        WeChatShareUtils.shareWebpageFromUrlToSession(activity, rs.getShare_url(),
                                title + ":" + rs.getRs().getApp_sale_order_no(),
                                StringUtils.safeText(DataQueries.getCompanyName(rs.getRs().getClient_id())) + "，"
                                        + rs.getRs().getDetail_total().getDml_sum_quantity() + "\n"
                                        + desc, pictureUrl);
                    }

                } else {
                    // WhatsApp gets a single text with the order number, customer name, total
                    // quantity and share URL; it includes no prices and no picture.
                    ShareHelper.shareTextToWhatsApp(activity,
                            title + ":" + rs.getRs().getApp_sale_order_no()
                                    + ", " + DataQueries.getPrintLangText("Customer name") + ": "
                                    + StringUtils.safeText(DataQueries.getCompanyName(rs.getRs().getClient_id())) + "，"
                                    + DataQueries.getPrintLangText("Quantity") + ": "
                                    + rs.getRs().getDetail_total().getDml_sum_quantity() + "\n"
                                    + rs.getShare_url());
                }
            }
        });
    }

    /**
     * Asks the server to turn this order into a sale, with order_type fixed at 7 in the path. On
     * success it leaves this screen for the sale editor.
     */
    public void turnToSale() {
        String url = AppUrl.getAppsaleorderTurnSale() + "/id/" + saveData.getId()+"/order_type/7";
        activity.showLoading();
        activity.setLoadDialog(DataQueries.getLangValue("Loading",""));
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String data) {
                BaseRS<SaleInfo> rs;

                rs = JsonUtils.fromJson(data, SaleInfo.class);
                // Anything but status 1 with a result body stops here and only hides the loading
                // dialog.
                if (rs == null || rs.getStatus() != 1 || rs.getRs() == null) {
                    activity.hideLoading();
                    return;
                }
                if (rs.getRs() != null) {
                    List<SaleDetail> detail=rs.getRs().getDetail();
                    if (detail != null && detail.size() > 0) {
                        // Each detail line is flagged as coming from an order, gets its quantity
                        // copied into sum_qua, and has size discount changing enabled.
                        // Float.parseFloat throws if the converted quantity text isn't numeric.
                        for (int i = 0; i < detail.size(); i++) {
                            detail.get(i).setOrder(true);
                            float qua = Float.parseFloat(StringUtils.toNumberText(detail.get(i).getDml_quantity()));
                            detail.get(i).setSum_qua(qua);
                            detail.get(i).setChangeSizeDiscount(true);
                        }
                    }
                    SaleInfo saleInfo = rs.getRs();
                    saleInfo.setFile_tocken(rs.getFile_tocken());
                    // Stored in SingletonSale before SaleEditActivity starts, so the sale is
                    // already in place when the editor opens.
                    SingletonSale.getInstance().setSaleInfo(saleInfo);
                }

                Intent intent = new Intent(activity, SaleEditActivity.class);
                Bundle bundle = new Bundle();
                // Extras "mode"="add" and "orderType"="turnSale" tell the editor how it was
                // opened.
                bundle.putString("mode", "add");
                bundle.putString("orderType", "turnSale");
                intent.putExtras(bundle);
                activity.startActivity(intent);
                activity.hideLoading();
                // Finishing removes this screen from the back stack, so back from the editor does
                // not return to the order.
                activity.finish();
            }
        });
    }

    /**
     * Takes the initial save data when a detail response exists, otherwise the working save data.
     * Fields are bound here only when a saved state bundle is passed; with null nothing is bound
     * and printRequested stays false.
     */
    public void loadData(Bundle savedInstanceState) {
        orderInfo = SingletonOrder.getInstance().getDetailRs();
        if (orderInfo != null) {
            saveData = SingletonOrder.getInstance().getInitSaveData();
        } else {
            saveData = SingletonOrder.getInstance().getSaveData();
        }
        if (savedInstanceState != null) {
            printRequested = savedInstanceState.getBoolean("isPrint");
            bindData();
        }
    }

    /**
     * Hands the order view path and id to PrintHelper. With no printer configured it opens printer
     * settings for a result; otherwise it shows a printing dialog and hides it on success or
     * failure.
     */
    public void print() {
        final String url = "AppSaleOrder/view/id/" + saveData.getId();
        PrintHelper.printByTypeWithLang(activity, url, "order", "AppSaleOrder", "view", saveData.getId(), new PrintHelper.PrintCallback() {
            @Override
            public void onNoPrinter() {
                Intent intent = new Intent(activity, PrintSettingActivity.class);
                // Request code PRINT_ADDR opens printer settings when no printer is configured.
                activity.startActivityForResult(intent, RequestCode.PRINT_ADDR);
            }

            @Override
            public void onPrintStart() {
                activity.showLoading();
                activity.setLoadDialog(DataQueries.getLangText("Printing"));
            }

            @Override
            public void onPrintSuccess() {
                activity.hideLoading();
            }

            @Override
            public void onPrintFailed() {
                activity.hideLoading();
            }
        });
    }
}
