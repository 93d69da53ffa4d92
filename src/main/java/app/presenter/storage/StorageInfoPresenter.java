/*
 * Drives the stock-in detail screen. It obtains a detail either from the network by id or from
 * SingletonStorage, pushes its fields and product list into StorageInfoActivity, and then serves
 * share and print requests for that detail. readArguments is the entry point, and both of its
 * paths end in fillView, which sets detailRs, productLists and the bottom totals. share and
 * printDetail read detailRs, so they need a detail to have been filled first. The view reference
 * is set in initialize and cleared by detachView, and every network and print callback reports
 * back through it.
 */
package app.presenter.storage;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import app.config.FeatureFlags;
import app.lang.DataQueries;
import app.lang.StorageProductUtils;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.StorageDetailRs;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.StorageSaveData;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import app.util.PrintHelper;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;
import app.util.WeChatShareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库单详情页展示器。
 * - 加载详情：从服务器获取入库单详情数据
 * - 数据填充：将入库详情数据展示到视图界面
 * - 分享：生成并分发入库单分享内容
 * - 打印：将入库单详情发送到打印设备
 *
 * <p>负责连接 {@link StorageInfoActivity} 视图与 {@link StorageSaveData} 数据模型，
 * 并处理入库数据的展示逻辑和交互事件。</p>
 */
public class StorageInfoPresenter extends ObjectInitializer {
    /** 视图引用，用于回调 UI 操作 */
    private StorageInfoActivity view;
    /** 入库单详情响应数据 */
    private StorageDetailRs detailRs;
    /** 入库保存数据，包含产品列表 */
    private StorageSaveData saveData;
    /** 产品列表 */
    private List productLists;
    /** 进入页面后是否自动触发打印 */
    private boolean printOnLoad = false;

    /**
     * 创建入库单详情展示器。
     *
     * @param context 宿主上下文对象
     */
    public StorageInfoPresenter(Object context) {
        // The host context goes to the superclass; initialize below casts it to
        // StorageInfoActivity, so the host must be that activity.
        super(context);
    }

    /**
     * 根据入库单 ID 加载详情数据。
     *
     * @param id 入库单 ID
     */
    private void loadDetail(Long id) {
        // The id is appended as a "/id/" segment; for example, id 12 gives the view URL followed
        // by "/id/12".
        String url = AppUrl.getStorageViewUrl() + "/id/" + id;
        view.showLoading();
        // Loading is hidden on both outcomes, and a failure leaves the screen unfilled.
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                view.hideLoading();
                // A reply that fails to parse or has no rs leaves the fields empty. Otherwise rs
                // is stored in SingletonStorage first, and detailRs and saveData are then read
                // back from it, so fillView works on what the singleton holds.
                StorageDetail detail = JsonUtils.fromJson(json, StorageDetail.class);
                if (detail != null && detail.getRs() != null) {
                    SingletonStorage.getInstance().setDetailRs(detail.getRs());
                    detailRs = SingletonStorage.getInstance().getDetailRs();
                    saveData = SingletonStorage.getInstance().getSaveData();
                    fillView();
                }
            }
        });
    }

    /**
     * 将加载到的入库详情数据填充到视图各字段。
     */
    private void fillView() {
        // Requires detailRs and saveData to be set, which both callers do first. Header values are
        // copied straight from the detail, while the warehouse id is converted to a name.
        view.setStorageNumber(detailRs.getInstock_no());
        view.setReceiptNumber(detailRs.getContainer_no());
        view.setStorageDate(detailRs.getFmd_real_arrive_date());
        view.setLogisticsCompany(detailRs.getLogistics_name());
        view.setFare(detailRs.getDml_delivery_fee());
        view.setFareCurrency(detailRs.getCurrency_no());
        view.setWarehouse(DataQueries.getWarehouseName(detailRs.getWarehouse_id()));
        // The flow rate values are copied into a list only to count them. Rates are shown when
        // instock rate editing is enabled and at least one rate exists; otherwise the rate row is
        // hidden.
        List rateLists = new ArrayList<>(detailRs.getFlow_rate().values());
        if (FeatureFlags.canEditInstockRate() && rateLists.size() > 0) {
            view.setRateParams(detailRs.getFlow_rate());
        } else {
            view.hideExchangeRate();
        }
        view.setComments(detailRs.getEdit_comments());
        view.setBillingDate(detailRs.getFmd_create_time());
        view.setBillingPerson(detailRs.getAdd_real_name());
        productLists = saveData.getProductLists();
        // In carton-colour mode the product list is flattened and regrouped, and productLists is
        // replaced, so the click listener and totals below index the regrouped list, not the saved
        // one.
        boolean isGroupByCarton = StorageProductUtils.getStorageType()
                .equals(StorageProductUtils.CARTON_COLOR_TYPE);
        if (isGroupByCarton) {
            List allItems = StorageProductUtils.flattenStorageItems(productLists);
            productLists = StorageProductUtils.groupCartonColors(allItems);
        }
        view.setProductList(productLists);
        view.setViewChangeListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, int position2) {
                // A negative second position selects the group's product. Otherwise it indexes the
                // group's colour entries and takes that colour's product. Its image URL is built
                // with size 3 and shown in a text dialog.
                StorageDetailProduct product = position2 < 0
                        ? ((StorageProductList) productLists.get(position)).getProduct()
                        : (((StorageProductList) productLists.get(position))
                                .getColors().get(position2)).getColor();
                String productImageUrl = DataQueries.getProductImageUrl(
                        product.getProduct_id(), product.getColor_id(), 3);
                ViewHelper.showTextDialog(view, productImageUrl);
            }
        });

        // Totals come from the same list as the one shown. Printing starts only after every field
        // is filled, and only when the arguments asked for it.
        setBottomData();
        if (printOnLoad) {
            view.print();
        }
    }

    /**
     * 计算入库产品的合计数据，并显示到界面底部。
     */
    private void setBottomData() {
        // summarizeProducts returns three strings read by position: index 0 the number, 1 the
        // count (formatted before display), 2 the price.
        List<String> totals = StorageProductUtils.summarizeProducts(productLists);
        view.setNumber(totals.get(0));
        view.setCount(StringUtils.formatCount(totals.get(1)));
        view.setPrice(totals.get(2));
    }

    @Override
    protected void initialize(Object context) {
        // The cast context stays the view until detachView sets it to null.
        view = (StorageInfoActivity) context;
    }

    public void detachView() {
        view = null;
    }

    /**
     * 触发入库单分享。
     * 通过接口获取分享链接和产品信息，然后以微信网页卡片或 WhatsApp 文本的形式分享。
     *
     * @param isWeChat true 表示以网页卡片分享到微信，false 表示以文本分享到 WhatsApp
     */
    public void share(final boolean isWeChat) {
        // The relative path "Instock/view/id/" plus the loaded detail's id is wrapped by
        // getShareUrlLanguage, so detailRs must already be set.
        String url = "Instock/view/id/" + detailRs.getId();
        view.showLoading();
        view.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(AppUrl.getShareUrlLanguage(url), new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                view.hideLoading();
            }

            @Override
            public void onSuccess(String json) {
                StorageDetail detail = JsonUtils.fromJson(json, StorageDetail.class);
                // A reply without rs, product_total or any product in its list is not shared.
                if (detail == null || detail.getRs() == null || detail.getRs().getProduct_total() == null
                        || detail.getRs().getProduct_total().getList() == null
                        || detail.getRs().getProduct_total().getList().isEmpty()) {
                    view.hideLoading();
                    return;
                }
                List<ShareProductTotal.ListBean> listBeans = detail.getRs().getProduct_total().getList();

                view.hideLoading();
                String tvName = DataQueries.getLangText("Warehousing No.");
                String tvContent = "";
                // Only the first two products are considered. One product gives
                // "product_no，quantity". With two or more, the second line is added only when the
                // first two share a factory id: the same factory gives two lines, and different
                // factories give just the first.
                if (listBeans.size() == 1) {
                    tvContent = listBeans.get(0).getProduct_no() + "，" + listBeans.get(0).getDml_sum_quantity();
                } else if (listBeans.size() > 1) {
                    if (listBeans.get(0).getFactory_id().equals(listBeans.get(1).getFactory_id())) {
                        tvContent = listBeans.get(0).getProduct_no() + "，" + listBeans.get(0).getDml_sum_quantity()
                                + "\n" + listBeans.get(1).getProduct_no() + "，" + listBeans.get(1).getDml_sum_quantity();
                    } else {
                        tvContent = listBeans.get(0).getProduct_no() + "，" + listBeans.get(0).getDml_sum_quantity();
                    }
                }

                String url = "";
                // The first product's small picture is used as the card thumbnail, and the
                // thumbnail is left empty when there are no pics. The list is never empty here.
                if (listBeans.get(0).getPics() != null) {
                    url = UrlBuilder.productPictureUrl(listBeans.get(0).getPics().getFile_url(), 1);
                }
                // The title joins the localized stock-in label with the stock-in number.
                String title = tvName + ": " + detail.getRs().getInstock_no();
                // WeChat gets a web card with the share URL whose description holds the first
                // product's factory name, the formatted total quantity and the product lines.
                // WhatsApp gets one text with title, manufacturer, quantity and share URL, without
                // the product lines.
                if (isWeChat) {
                    String desc2 = DataQueries.getCompanyNameById(ValueParser.toInt(listBeans.get(0).getFactory_id())) + "，" +
                            StringUtils.formatQuantity("" + detail.getRs().getDetail_total().getDml_sum_quantity()) + "\n" +
                            tvContent;
                    WeChatShareUtils.shareWebpageFromUrlToSession(view, detail.getShare_url(), title, desc2, url);
                } else {
                    String desc = title + ", " +
                            DataQueries.getLangText("Manufacturer") + ": " + DataQueries.getCompanyNameById(ValueParser.toInt(listBeans.get(0).getFactory_id())) + "，" +
                            DataQueries.getLangText("Quantity") + ": " + StringUtils.formatQuantity("" + detail.getRs().getDetail_total().getDml_sum_quantity()) +
                            "\n" + detail.getShare_url();
                    ShareHelper.shareTextToWhatsApp(view, desc);
                }
            }
        });
    }

    /**
     * printOnLoad is set before any fill so fillView can act on it. A null bundle does nothing. A
     * positive id loads from the network; otherwise the detail cached in SingletonStorage is used.
     */
    public void readArguments(Bundle args) {
        if (args != null) {
            printOnLoad = args.getBoolean("isPrint");
            // A missing id reads as 0 and takes the cached branch.
            if (args.getLong("id") > 0) {
                loadDetail(args.getLong("id"));
            } else {
                detailRs = SingletonStorage.getInstance().getDetailRs();
                if (detailRs != null) {
                    // With a cached detail, the initial save data is shown. Without one, the
                    // current save data is kept and the view is not filled.
                    saveData = SingletonStorage.getInstance().getInitSaveData();
                } else {
                    saveData = SingletonStorage.getInstance().getSaveData();
                }
                if (detailRs != null) {
                    fillView();
                }
            }
        }
    }

    /**
     * 触发入库单详情打印。
     * 拼接入库单详情页 URL，调用打印辅助类完成打印操作。
     */
    public void printDetail() {
        String url = "Instock/view/id/" + detailRs.getId();
        // Printing uses the same relative path as share, passed through getStoragePrintUrl,
        // together with "storage", "Instock", "view" and the detail id.
        PrintHelper.printByTypeWithLang(view, AppUrl.getStoragePrintUrl(url), "storage", "Instock", "view", detailRs.getId(),
                new PrintHelper.PrintCallback() {
                    // Loading is shown in onPrintStart and hidden on success or failure. When no
                    // printer is available, printer settings open instead.
                    @Override
                    public void onPrintSuccess() {
                        view.hideLoading();
                    }

                    @Override
                    public void onPrintFailed() {
                        view.hideLoading();
                    }

                    @Override
                    public void onPrintStart() {
                        view.showLoading();
                        view.setLoadDialog(DataQueries.getLangText("Printing"));
                    }

                    @Override
                    public void onNoPrinter() {
                        Intent intent = new Intent(view, PrintSettingActivity.class);
                        // Request code PRINT_ADDR identifies the return from printer settings in the
                        // activity's onActivityResult.
                        view.startActivityForResult(intent, RequestCode.PRINT_ADDR);
                    }
                });
    }

    /**
     * The setters below pass values straight to the view without touching detailRs.
     */
    public void setBillingDate(String billingDate) {
        view.setBillingDate(billingDate);
    }

    public void setBillingPerson(String billingPerson) {
        view.setBillingPerson(billingPerson);
    }

    public void setComments(String comments) {
        view.setComments(comments);
    }

    public void setLogistics(String logisticsCompany) {
        // The logistics value is resolved to a company name and then formatted before display.
        String company = DataQueries.getCompanyNameSafe(logisticsCompany);
        view.setLogisticsCompany(StringUtils.formatCompanyName(company));
    }

    public void setStorageDate(String storageDate) {
        view.setStorageDate(storageDate);
    }

    /**
     * 产品列表项点击事件监听器。
     */
    public interface OnItemClickListener {
        /**
         * 处理产品列表项点击。
         *
         * @param position  产品组位置
         * @param position1 颜色位置，小于 0 表示点击的是产品本身
         */
        void onItemClick(int position, int position1);
    }
}
