/*
 * Shows a saved processing order on its info screen and builds share and print requests for it.
 * loadArguments must run first: it takes the order detail and save data from SingletonProcess,
 * reads processMode, pageCut, mode and isPrint from the Bundle, then fills the activity and may
 * start printing. share and print both build a server path from processMode and pageCut, choosing
 * a "view" path when pageCut is true and a "retrieveView" path otherwise, with the saved order id
 * at the end. share fetches the order and formats a message for WeChat or WhatsApp, while print
 * passes the path to PrintHelper with callbacks that drive the loading dialog.
 */
package app.process;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.process.ProcessInfoActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.process.ProcessInfoRsShare;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.ProcessSaveData;
import com.torritor.sellers.data.singleton.SingletonProcess;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;

import app.util.PrintHelper;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.WeChatShareUtils;

/**
 * 加工信息 特殊逻辑提取
 */

public class ProcessInfoPresenter extends ObjectInitializer {

    /**
     * The screen this presenter fills and controls; set in initialize and cleared by detachView.
     */
    private ProcessInfoActivity activity;
    /**
     * Order detail read from SingletonProcess in loadArguments; refreshView takes the retrieve
     * quantity, billing date and billing person from it.
     */
    private ProcessViewRs detailRs;
    /**
     * Saved order data read from SingletonProcess; its id ends every share and print path, and its
     * fields fill the header and product list.
     */
    private ProcessSaveData saveData;
    /**
     * Matched against "cut", "machining", "dyed", "stamp" and "hot" to choose the path prefix; any
     * other value, including null from a missing Bundle key, leaves the share and print paths
     * empty.
     */
    private String processMode = "";
    /**
     * True selects the order number, order date and "view" paths; false selects the retrieve
     * number, retrieve date and "retrieveView" paths.
     */
    private boolean pageCut;
    /**
     * share uses this page mode to pick the order or retrieve message layout, and setBottomData
     * uses it to pick how totals are summarised.
     */
    private String mode = "";
    /**
     * When true, refreshView prints as soon as the screen has been filled.
     */
    private boolean isPrint = false;

    public ProcessInfoPresenter(Object c) {
        super(c);
    }

    @Override
    protected void initialize(Object context) {
        // The context is cast without a check, so a context that is not a ProcessInfoActivity
        // fails here with ClassCastException.
        activity = (ProcessInfoActivity) context;
    }

    /**
     * 取消关联到activity
     */
    public void detachView() {
        // Both share callbacks check for null and return early, so a response that arrives after
        // this call is dropped.
        this.activity = null;
    }

    /**
     * isWx true sends a WeChat webpage share and false sends WhatsApp text. Example: processMode
     * "dyed", pageCut false and id 42 give the path "Dyed/retrieveView/id/42", which
     * getShareUrlLanguage then wraps into the request URL.
     */
    public void share(final boolean isWx) {
        String url = "";
        if ("cut".equals(processMode)) {
            if (pageCut) {
                url = "Cut/view/id/" + saveData.getId();
            } else {
                url = "Cut/retrieveView/id/" + saveData.getId();
            }
        } else if ("machining".equals(processMode)) {
            if (pageCut) {
                url = "Machining/view/id/" + saveData.getId();
            } else {
                url = "Machining/retrieveView/id/" + saveData.getId();
            }
        } else if ("dyed".equals(processMode)) {
            if (pageCut) {
                url = "Dyed/view/id/" + saveData.getId();
            } else {
                url = "Dyed/retrieveView/id/" + saveData.getId();
            }
        } else if ("stamp".equals(processMode)) {
            if (pageCut) {
                url = "Stamp/view/id/" + saveData.getId();
            } else {
                url = "Stamp/retrieveView/id/" + saveData.getId();
            }
        } else if ("hot".equals(processMode)) {
            if (pageCut) {
                url = "Hot/view/id/" + saveData.getId();
            } else {
                url = "Hot/retrieveView/id/" + saveData.getId();
            }
        }


        // The dialog is shown before the request starts, and each callback dismisses it unless the
        // view has been detached.
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));

        NetManager.doGet(AppUrl.getShareUrlLanguage(url), new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // A response that arrives after detachView is ignored.
                if (activity == null) return;
                activity.dismissLoadDialog();
                // The response is parsed as ProcessInfoRsShare, and getRs is cast back to that
                // type at each later use.
                BaseRS baseRS = JsonUtils.fromJson(result, ProcessInfoRsShare.class);
                // This sign is appended after every money amount in the message.
                String currency = StringUtils.getCurrencySign(ClientFlags.getCurrencyCodeOrZero());

                String detail = "";
                String count = "";
                // mon starts at "0", so the count still shows a money figure when the response has
                // no outside and no retrieve total.
                String mon = "0";
                String img = "";

                // These four modes build the order layout, which uses outside figures and falls
                // back to retrieve figures. Every other mode, such as "RetrieveView", uses
                // retrieve figures only and the retrieve order number.
                if ("view".equals(mode) || "edit".equals(mode) || "add".equals(mode) || "RetrieveAdd".equals(mode)) {

                    List<ProcessInfoRsShare.DetailBean> detailBean = ((ProcessInfoRsShare) baseRS.getRs()).getDetail();

                    // Only the first picture of the first product becomes the thumbnail; img stays
                    // empty when that product has no pictures.
                    if (detailBean.get(0).getPics() != null && detailBean.get(0).getPics().size() > 0) {
                        img = UrlBuilder.productPictureUrl(detailBean.get(0).getPics().get(0).getFile_url(), 1);
                    }

                    // detail lists at most the first two products, one per line, as "product
                    // number，quantity", with "，money" and the currency sign added when order
                    // prices are editable. Example: product P1, quantity 10 and money 50 give
                    // "P1，10，50" plus the sign. A single product is read only from its outside
                    // figures.
                    if (detailBean.size() == 1) {
                        if (detailBean.get(0).getOutside() != null) {
                            detail = detailBean.get(0).getProduct_no() + "，" + detailBean.get(0).getOutside().getDml_sum_quantity();
                            if (UserPrefs.canEditOrderPrice())
                                detail += "，" + detailBean.get(0).getOutside().getDml_money() + currency;
                        }
                    } else if (detailBean.size() > 1) {
                        if (detailBean.get(0).getOutside() != null) {
                            detail = detailBean.get(0).getProduct_no() + "，" + detailBean.get(0).getOutside().getDml_sum_quantity();
                            if (UserPrefs.canEditOrderPrice())
                                detail += "，" + detailBean.get(0).getOutside().getDml_money() + currency;
                        } else if (detailBean.get(0).getRetrieve() != null) {
                            detail = detailBean.get(0).getProduct_no() + "，" + detailBean.get(0).getRetrieve().getDml_sum_quantity();
                            if (UserPrefs.canEditOrderPrice())
                                detail += "，" + detailBean.get(0).getRetrieve().getDml_money() + currency;
                        }

                        // The second product goes on a new line; any products after the second are
                        // left out of the message.
                        if (detailBean.get(1).getOutside() != null) {
                            detail += "\n" + detailBean.get(1).getProduct_no() + "，" + detailBean.get(1).getOutside().getDml_sum_quantity();
                            if (UserPrefs.canEditOrderPrice())
                                detail += "，" + detailBean.get(1).getOutside().getDml_money() + currency;
                        } else if (detailBean.get(1).getRetrieve() != null) {
                            detail += "\n" + detailBean.get(1).getProduct_no() + "，" + detailBean.get(1).getRetrieve().getDml_sum_quantity();
                            if (UserPrefs.canEditOrderPrice())
                                detail += "，" + detailBean.get(1).getRetrieve().getDml_money() + currency;
                        }
                    }
                    // Totals come from the order-level outside total if present, otherwise from
                    // the retrieve total; the quantity stays "0" when neither is present.
                    String detail_money_sum = "0";
                    if (((ProcessInfoRsShare) baseRS.getRs()).getOutside() != null) {
                        detail_money_sum = ((ProcessInfoRsShare) baseRS.getRs()).getOutside().getDetail_total().getDml_sum_quantity();
                        mon = ((ProcessInfoRsShare) baseRS.getRs()).getOutside().getDetail_total().getDml_money();
                    } else if (((ProcessInfoRsShare) baseRS.getRs()).getRetrieve() != null) {
                        detail_money_sum = ((ProcessInfoRsShare) baseRS.getRs()).getRetrieve().getDetail_total().getDml_sum_quantity();
                        mon = ((ProcessInfoRsShare) baseRS.getRs()).getRetrieve().getDetail_total().getDml_money();
                    }

                    // Example: a total of 30 and money of 150 give "30，150" plus the currency sign
                    // when prices are editable, and just "30" otherwise.
                    if (UserPrefs.canEditOrderPrice()) {
                        count = detail_money_sum + "，" + mon + currency;
                    } else {
                        count = detail_money_sum;
                    }


                    // The title joins the activity's number label with the process order number.
                    String title = activity.getNoTag() + ": " + ((ProcessInfoRsShare) baseRS.getRs()).getProcess_order_no();
                    // WeChat gets the share URL, the title, a description made of factory name,
                    // count and detail, and the thumbnail. WhatsApp gets one text with the title,
                    // factory label and name, the localised "Quantity" total, and the share URL on
                    // its own line.
                    if (isWx) {
                        WeChatShareUtils.shareWebpageFromUrlToSession(activity, baseRS.getShare_url(), title, ((ProcessInfoRsShare) baseRS.getRs()).getFactory_name() + "，" + count + "\n" + detail, img);
                    } else
                        ShareHelper.shareTextToWhatsApp(activity, title + ", " + activity.getFactoryNameTag() + ": " + ((ProcessInfoRsShare) baseRS.getRs()).getFactory_name() + "，" + DataQueries.getLangText("Quantity") + ": " + detail_money_sum + "\n" + baseRS.getShare_url());
                } else {
                    // Retrieve layout: every figure is read from retrieve data, and products with
                    // no retrieve data add nothing to detail.
                    List<ProcessInfoRsShare.DetailBean> detailBean = ((ProcessInfoRsShare) baseRS.getRs()).getDetail();
                    //只取第一张
                    if (detailBean.get(0).getPics() != null && detailBean.get(0).getPics().size() > 0) {
                        img = UrlBuilder.productPictureUrl(detailBean.get(0).getPics().get(0).getFile_url(), 1);
                    }

                    if (detailBean.size() == 1) {
                        if (detailBean.get(0).getRetrieve() != null) {
                            // When processMode is "dyed" and the configured dyed cost calculation
                            // type is "1", kilograms replace quantity. The same check repeats for
                            // each product line, for the total and for the WhatsApp label.
                            if ("dyed".equals(processMode) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                                detail = detailBean.get(0).getProduct_no() + "，" + detailBean.get(0).getRetrieve().getDml_sum_kilogram();
                            } else {
                                detail = detailBean.get(0).getProduct_no() + "，" + detailBean.get(0).getRetrieve().getDml_sum_quantity();
                            }
                            if (UserPrefs.canEditOrderPrice())
                                detail += "，" + detailBean.get(0).getRetrieve().getDml_money() + currency;
                        }
                    } else if (detailBean.size() > 1) {
                        if (detailBean.get(0).getRetrieve() != null) {
                            if ("dyed".equals(processMode) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                                detail = detailBean.get(0).getProduct_no() + "，" + detailBean.get(0).getRetrieve().getDml_sum_kilogram();
                            } else {
                                detail = detailBean.get(0).getProduct_no() + "，" + detailBean.get(0).getRetrieve().getDml_sum_quantity();
                            }

                            if (UserPrefs.canEditOrderPrice())
                                detail += "，" + detailBean.get(0).getRetrieve().getDml_money() + currency;
                        }
                        if (detailBean.get(1).getRetrieve() != null) {
                            if ("dyed".equals(processMode) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                                detail += "\n" + detailBean.get(1).getProduct_no() + "，" + detailBean.get(1).getRetrieve().getDml_sum_kilogram();
                            } else {
                                detail += "\n" + detailBean.get(1).getProduct_no() + "，" + detailBean.get(1).getRetrieve().getDml_sum_quantity();

                            }
                            if (UserPrefs.canEditOrderPrice())
                                detail += "，" + detailBean.get(1).getRetrieve().getDml_money() + currency;
                        }
                    }

                    // Totals here come only from the retrieve total, with no outside fallback, so
                    // quantity and money stay "0" when it is absent.
                    String detail_money_sum = "0";
                    if (((ProcessInfoRsShare) baseRS.getRs()).getRetrieve() != null) {

                        if ("dyed".equals(processMode) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                            detail_money_sum = ((ProcessInfoRsShare) baseRS.getRs()).getRetrieve().getDetail_total().getDml_sum_kilogram();
                        } else {
                            detail_money_sum = ((ProcessInfoRsShare) baseRS.getRs()).getRetrieve().getDetail_total().getDml_sum_quantity();
                        }
                        mon = ((ProcessInfoRsShare) baseRS.getRs()).getRetrieve().getDetail_total().getDml_money();
                    }
                    if (UserPrefs.canEditOrderPrice()) {
                        count = detail_money_sum + "，" + mon + currency;
                    } else {
                        count = detail_money_sum;
                    }


                    // The title uses the localised retrieve order label and the retrieve order
                    // number instead of the activity's number label.
                    String title = DataQueries.getLangText("Retrieve the order No.") + ":" + ((ProcessInfoRsShare) baseRS.getRs()).getProcess_order_retrieve_no();
                    if (isWx) {
                        WeChatShareUtils.shareWebpageFromUrlToSession(activity, baseRS.getShare_url(), title, ((ProcessInfoRsShare) baseRS.getRs()).getFactory_name() + "，" + count + "\n" + detail, img);
                    } else {
                        // The WhatsApp label reads "kilograms" or "Quantity" to match the figure
                        // chosen for detail_money_sum.
                        if ("dyed".equals(processMode) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                            ShareHelper.shareTextToWhatsApp(activity, title + ", " + activity.getFactoryNameTag() + ": " + ((ProcessInfoRsShare) baseRS.getRs()).getFactory_name() + "，" + DataQueries.getLangText("kilograms") + ": " + detail_money_sum + "\n" + baseRS.getShare_url());
                        } else
                            ShareHelper.shareTextToWhatsApp(activity, title + ", " + activity.getFactoryNameTag() + ": " + ((ProcessInfoRsShare) baseRS.getRs()).getFactory_name() + "，" + DataQueries.getLangText("Quantity") + ": " + detail_money_sum + "\n" + baseRS.getShare_url());
                    }
                }
            }

            @Override
            public void onFail(Throwable ex) {
                // On failure the dialog is only closed; no message is shown.
                if (activity == null) return;
                activity.dismissLoadDialog();
            }
        });
    }

    //收到Bundle
    public void loadArguments(Bundle args) {
        // Both objects come from the shared SingletonProcess instance, so the screen that opens
        // this one must have stored them there first.
        detailRs = SingletonProcess.getInstance().getDetailRs();
        saveData = SingletonProcess.getInstance().getSaveData();
        // Bundle.getString returns null for a missing key, which matches no processMode branch and
        // no mode branch.
        processMode = args.getString("processMode");
        pageCut = args.getBoolean("isPageCut");
        mode = args.getString("mode");
        isPrint = args.getBoolean("isPrint");

        // Reading the arguments must come first, because refreshView and later share or print
        // calls all read these fields.
        refreshView();
    }

    private void refreshView() {
        // Header fields come partly from detailRs and partly from saveData.
        activity.setRetrieveQuantity(detailRs.getProduct_total().getDml_retrieve_quantity());
        activity.setFactoryName(saveData.getFactory_id());
        // pageCut decides whether the header shows the order's number and date or the retrieve
        // number and date.
        if (pageCut) {
            activity.setNo(saveData.getProcess_order_no());
            activity.setOrderDate(saveData.getOrder_date());
        } else {
            activity.setNo(saveData.getProcess_order_retrieve_no());
            activity.setOrderDate(saveData.getRetrieve_date());
        }
        activity.setOrderRetrieveDate(saveData.getExpectRetrieveDate());
        activity.setComments(saveData.getComments());
        activity.setBillingDate(detailRs.getFmd_create_time());
        activity.setBillingPerson(detailRs.getAdd_real_name());

        List<ProcessProductList> detailList = saveData.getProductLists();
        activity.setProductList(detailList);
        // The change listener is attached only after the product list has been set on the
        // activity.
        activity.setViewChangeListener();

        // Bottom totals are filled after the list, from the saved products that ProcessDataUtil
        // reads.
        setBottomData();

        // Printing starts only after every field is on screen.
        if (isPrint) {
            activity.print();
        }
    }

    private void setBottomData() {
        List<String> data;
        // The retrieve modes for a dyed order with calculation type "1" use
        // summarizeSavedProducts; every other case passes mode to summarizeSavedProductTotals.
        if (("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode) || "RetrieveInfo".equals(mode)) &&
                "dyed".equals(processMode) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
            data = ProcessDataUtil.summarizeSavedProducts();
        } else {
            data = ProcessDataUtil.summarizeSavedProductTotals(mode);
        }
        // The summary is read by position, with 0 as the number, 1 as the count and 2 as the
        // money, so it must hold at least three entries.
        activity.setNumber(data.get(0));
        activity.setCount(StringUtils.formatCount(data.get(1)));
        activity.setMoney(StringUtils.formatMoney(data.get(2)));
    }

    /**
     * Builds the print type, path and mode from processMode and pageCut. Example: "stamp", pageCut
     * true and id 7 give type "Stamp", path "Stamp/view/id/7" and mode "view". An unknown
     * processMode leaves the type and path empty while the mode stays "view".
     */
    public void print() {
        String printInterface = "";
        String printType = "";
        String printMode = "view";

        if ("cut".equals(processMode)) {
            printType = "Cut";
            if (!pageCut) {
                printInterface = "Cut/retrieveView/id/" + saveData.getId();
                printMode = "retrieveView";
            } else {
                printInterface = "Cut/view/id/" + saveData.getId();
                printMode = "view";
            }
        } else if ("machining".equals(processMode)) {
            printType = "Machining";
            if (!pageCut) {
                printInterface = "Machining/retrieveView/id/" + saveData.getId();
                printMode = "retrieveView";
            } else {
                printInterface = "Machining/view/id/" + saveData.getId();
                printMode = "view";
            }
        } else if ("dyed".equals(processMode)) {
            printType = "Dyed";
            if (!pageCut) {
                printInterface = "Dyed/retrieveView/id/" + saveData.getId();
                printMode = "retrieveView";
            } else {
                printInterface = "Dyed/view/id/" + saveData.getId();
                printMode = "view";
            }
        } else if ("stamp".equals(processMode)) {
            printType = "Stamp";
            if (!pageCut) {
                printInterface = "Stamp/retrieveView/id/" + saveData.getId();
                printMode = "retrieveView";
            } else {
                printInterface = "Stamp/view/id/" + saveData.getId();
                printMode = "view";
            }
        } else if ("hot".equals(processMode)) {
            printType = "Hot";
            if (!pageCut) {
                printInterface = "Hot/retrieveView/id/" + saveData.getId();
                printMode = "retrieveView";
            } else {
                printInterface = "Hot/view/id/" + saveData.getId();
                printMode = "view";
            }
        }

        // The path is wrapped by getStoragePrintUrl and sent with the category "process", the
        // type, the mode and the saved order id.
        PrintHelper.printByTypeWithLang(activity, AppUrl.getStoragePrintUrl(printInterface),
                "process", printType, printMode, saveData.getId(),
                new PrintHelper.PrintCallback() {
                    @Override
                    public void onPrintStart() {
                        // The dialog opened here is closed by either the success or the failure
                        // callback.
                        activity.showLoadDialog();
                        activity.setLoadDialog(DataQueries.getLangText("Printing"));
                    }

                    @Override
                    public void onPrintSuccess() {
                        activity.dismissLoadDialog();
                    }

                    @Override
                    public void onPrintFailed() {
                        activity.dismissLoadDialog();
                    }

                    @Override
                    public void onNoPrinter() {
                        // With no printer set up, opens print settings instead of printing. The
                        // result arrives under request code PRINT_ADDR in the activity.
                        Intent printSettingIntent = new Intent(activity, PrintSettingActivity.class);
                        activity.startActivityForResult(printSettingIntent, RequestCode.PRINT_ADDR);
                    }
                });
    }

}
