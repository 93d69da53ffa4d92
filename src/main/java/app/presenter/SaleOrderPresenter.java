/*
 * Shows one sale order on its detail screen and runs the network actions for that order. initData
 * takes the order from SingletonSale, and setData fills the activity's rows for the header, line
 * items, surcharges, payments, tax and totals. Delete, edit and share read saleInfo, so initData
 * must run first. Each of them shows the activity's loading dialog and dismisses it from its
 * callbacks, except that a successful edit leaves the dialog to the activity. print stores the
 * last type and setting so reprint can repeat them. A successful "sale" print is also reported
 * through recordPrint.
 */
package app.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleExtraCharge;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SaleInfo2;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.GeneralFlags;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import io.reactivex.functions.Function;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.settings.UserPrefs;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import app.util.AppLogger;
import app.util.DecimalMath;
import app.util.PrintHelper;
import app.util.ShareHelper;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.WeChatShareUtils;

/**
 * Holds the screen it drives and the order it shows; printType and printParam keep the last print
 * request so reprint can send the same request again.
 */
public class SaleOrderPresenter extends ObjectInitializer {
    /**
     * Raw List because it takes either the delivery list or the order's detail lines, whichever
     * setData picks.
     */
    private List dataList;
    private SaleInfoActivity activity;
    private SaleInfo saleInfo;
    private String printType;
    private String printParam;

    public SaleOrderPresenter(Object object) {
        super(object);
    }

    @Override
    protected void initialize(Object object) {
        // The object given to the constructor must be a SaleInfoActivity, or this cast throws
        // ClassCastException.
        activity = (SaleInfoActivity) object;
    }

    public void recordPrint() {
        // Calls the print-count URL for this order id; the reply is only logged and a failure is
        // ignored, so printing never waits on or reports this call.
        NetManager.doGet(AppUrl.getCountPrintUrl(saleInfo.getId()), new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
            }

            @Override
            public void onSuccess(String result) {
                AppLogger.info(result);

            }
        });
    }

    public void deleteSale() {

        // The order id is appended as a path segment, e.g. id 42 gives the delete URL followed by
        // "/id/42".
        String url = AppUrl.getSaleDeleteUrl() + "/id/" + saleInfo.getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Deleting please wait"));
        NetManager.doGet(url, new NetCallBack() {

            @Override
            public void onSuccess(String result) {
                activity.dismissLoadDialog();
                BaseData baseData = JsonUtils.fromJson(result, BaseData.class);
                // Only status 1 counts as success; any other status, or a reply that doesn't
                // parse, just closes the dialog and leaves the screen open with no message.
                if (baseData != null && baseData.getStatus() == 1) {
                    //操作成功
                    ToastUtils.show(DataQueries.getLangText("deleted successfully"));
                    // Posts a plain string such as "DELETE_SALE_LIST_42", so list subscribers
                    // matching that exact string can drop the order before this screen finishes.
                    EventBus.getDefault().post("DELETE_SALE_LIST_" + saleInfo.getId());
                    activity.finish();
                }
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Drops the reference to the screen so the presenter no longer holds it.
     */
    public void detachView() {
        activity = null;
    }

    /**
     * 编辑数据
     */
    public void editSale() {
        String url = AppUrl.getSaleEditUrl() + "/id/" + saleInfo.getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        // On success the dialog stays up; loadEditData closes it only if the reply can't be used.
        NetManager.doGet(url, new NetCallBack() {

            @Override
            public void onSuccess(String result) {
                loadEditData(result, "edit");
            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * 已经有发票记录，则返回true
     */
    public boolean hasInvoice(){
        // The invoice id is parsed as a float, so a value that parses to 0 or below, such as "0",
        // means no invoice.
        return ValueParser.toFloat(saleInfo.getInvoice_id()) > 0;
    }

    /**
     * 获取可以编辑的数据
     */
    private void loadEditData(String result, final String from) {
        // The JSON is parsed on the io scheduler and the result is handled on the main thread.
        Observable.just(result)
                .subscribeOn(Schedulers.io())
                .map(new Function() {

                    public SaleInfo parseSaleInfo(String json) {

                        SaleInfo bean = JsonUtils.fromJson(json, SaleInfo.class);
                        // Only a reply that carries rs is used: every detail line is marked as
                        // sold and flagged for size discount before the order enters the
                        // singleton.
                        if (bean != null && bean.getRs() != null) {
                            for (SaleDetail saleDetail : bean.getRs().getDetail()) {
                                saleDetail.setSaled(true);
                                saleDetail.setChangeSizeDiscount(true);
                            }

                            // The singleton is emptied before it is given the new order, so the
                            // editor sees only the order just fetched and nothing left from an
                            // earlier sale.
                            SingletonSale.getInstance().destroy();
                            activity.setClearSaleSingletonSale(false);
                            SingletonSale.getInstance().setSaleInfo(bean.getRs());
                        }
                        // If parsing returns null, RxJava 2 rejects the null mapped value and the
                        // error goes to onError, which closes the dialog.
                        return bean;
                    }

                    @Override
                    public Object apply(Object o) {
                        return parseSaleInfo(((String) o));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SaleInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SaleInfo object) {
                        handleResult(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any parsing error only closes the dialog; no message is shown.
                        activity.dismissLoadDialog();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // A usable order opens the editor with the dialog still showing; an order
                    // without rs only closes the dialog.
                    public void handleResult(SaleInfo saleInfo) {
                        if (saleInfo != null && saleInfo.getRs() != null) {
                            activity.goToEdit();
                        } else {
                            activity.dismissLoadDialog();
                        }
                    }
                });
    }

    /** 根据分享给用户的订单的URL，获取订单的信息
     */
    public void shareSale(final boolean share) {
        // A relative path that AppUrl.getShareUrl turns into the share request; the reply supplies
        // the share URL and the product totals used below.
        final String url = "SaleOrder/view/id/" + saleInfo.getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGetShortSession(AppUrl.getShareUrl(url), new NetCallBack() {

            @Override
            public void onSuccess(String result) {
                BaseRS rs = JsonUtils.fromJson(result, SaleInfo2.class);
                // The product list sets data0, the lines of product detail added to the WeChat
                // description.
                List<ShareProductTotal.ListBean> products = ((SaleInfo2) rs.getRs()).getProduct_total().getList();
                activity.dismissLoadDialog();
                String data0 = "";
                String title = DataQueries.getPrintLangText("Sales order No.");
                String currency = ((SaleInfo2)(rs.getRs())).getCurrency_symbol();
                // With one product data0 is "number，quantity", plus "，money" and the currency
                // symbol when hasRolePrice2 holds. With two or more, only the first two products
                // are used, joined by a newline. With none, data0 stays empty. Example: product A,
                // quantity 3, money 90, symbol "€" gives "A，3，90€".
                if (products.size() == 1) {
                    if (UserPrefs.hasRolePrice2()) {
                        data0 = products.get(0).getProduct_no() + "，" + products.get(0).getDml_sum_quantity() + "，" + products.get(0).getDml_discount_money() + currency;
                    } else {
                        data0 = products.get(0).getProduct_no() + "，" + products.get(0).getDml_sum_quantity();
                    }
                } else if (products.size() > 1) {
                    if (UserPrefs.hasRolePrice2()) {
                        data0 =
                                products.get(0).getProduct_no() + "，" + products.get(0).getDml_sum_quantity()
                                        + "，" + products.get(0).getDml_discount_money() + currency
                                        + "\n" + products.get(1).getProduct_no() + "，" + products.get(1).getDml_sum_quantity()
                                        + "，" + products.get(1).getDml_discount_money() + currency;
                    } else {
                        data0 =
                                products.get(0).getProduct_no() + "，" + products.get(0).getDml_sum_quantity()
                                        + "\n" + products.get(1).getProduct_no() + "，" + products.get(1).getDml_sum_quantity();
                    }
                }

                String imagePath = "";
                // The first product's picture, when present, becomes the share image; otherwise
                // imagePath stays empty.
                if (!products.isEmpty() && products.get(0).getPics() != null) {
                    imagePath = UrlBuilder.productPictureUrl(products.get(0).getPics().getFile_url(), 1);
                }
                // true shares to a WeChat session with title "<Sales order No.>: <order no>" and a
                // description of client and quantity (plus need-paid amount and currency when
                // hasRolePrice2 holds) followed by data0. false sends WhatsApp text with order
                // number, customer, quantity and the share URL, with no product lines or money.
                if (share) {
                    if (UserPrefs.hasRolePrice2()) {
                        WeChatShareUtils.shareWebpageFromUrlToSession(activity, rs.getShare_url(), title + ": " + ((SaleInfo2)(rs.getRs())).getSale_order_no(),
                                ((SaleInfo2)(rs.getRs())).getClient_name() + "，" +
                                        ((SaleInfo2)(rs.getRs())).getDetail_total().getDml_sum_quantity() + "，" +
                                        ((SaleInfo2)(rs.getRs())).getDml_need_paid() + currency + "\n" +
                                        data0, imagePath);
                    } else {
                        WeChatShareUtils.shareWebpageFromUrlToSession(activity, rs.getShare_url(), title + ": " + ((SaleInfo2)(rs.getRs())).getSale_order_no(),
                                ((SaleInfo2)(rs.getRs())).getClient_name() + "，" +
                                        ((SaleInfo2)(rs.getRs())).getDetail_total().getDml_sum_quantity() + "\n" + data0, imagePath);
                    }
                } else {

                    ShareHelper.shareTextToWhatsApp(activity,
                            title + ": " + ((SaleInfo2)(rs.getRs())).getSale_order_no() + ", " +
                                    DataQueries.getPrintLangText("Customer name") + ": " + ((SaleInfo2)(rs.getRs())).getClient_name() + "，" +
                                    DataQueries.getPrintLangText("Quantity") + ": " + ((SaleInfo2)(rs.getRs())).getDetail_total().getDml_sum_quantity() + "\n" +
                                    rs.getShare_url());

                }

            }

            @Override
            public void onFail(Throwable ex) {
                activity.dismissLoadDialog();
            }
        });

    }

    /**
     * The bundle isn't read; the order comes from SingletonSale, which must already hold it, or
     * setData leaves the screen empty.
     */
    public void initData(Bundle bundle) {
        saleInfo = SingletonSale.getInstance().getSaleInfo();
        setData();

    }

    /**
     * Does nothing until print has been called once with a non-empty type; after that it repeats
     * the same type and setting.
     */
    public void reprint() {
        if (!TextUtils.isEmpty(printType)) {
            print(printType, printParam);
        }
    }


    private void setData() {

        // With no order in the singleton no rows are added at all.
        if (saleInfo == null) {
            return;
        }
        activity.addMainRow(DataQueries.getLangText("Sales order No."), saleInfo.getSale_order_no());

        activity.addMainRow(DataQueries.getLangText("Customer name"), StringUtils.safeText(saleInfo.getClient_name()));

        if (GeneralFlags.isCompanyEnabled()) {
            activity.addMainRow(DataQueries.getLangText("Corporate name"), StringUtils.safeText(saleInfo.getBasic_name()));

        }

        if (GeneralFlags.isCurrencyEnabled()) {
            activity.addMainRow(DataQueries.getLangText("Currency name"), saleInfo.getCurrency_no());
        }

        if (GeneralFlags.isSalesmanEnabled()) {
            activity.addMainRow(DataQueries.getLangText("Salesman"), StringUtils.safeText(DataQueries.getEmployeeName(
                    saleInfo.getEmployee_id())));
        }

        activity.addMainRow(DataQueries.getLangText("Sales Date"), saleInfo.getFmd_order_date());
        activity.addMainRow(DataQueries.getLangText("Estimated delivery date"), saleInfo.getFmd_expect_shipping_date());

        //销售单类型
        activity.addMainRow(DataQueries.getLangText("sales_order_type"), saleInfo.getProduct_quality_name());

        // A non-empty delivery list is shown in place of the ordered detail lines.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getList() != null
                && !saleInfo.getDelivery().getList().isEmpty()) {
            dataList = saleInfo.getDelivery().getList();
        } else {
            dataList = saleInfo.getDetail();
        }
        activity.setDataList(dataList);

        // The totals source is checked separately from the list choice above: any delivery total
        // is used, even when the delivery list was empty.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getTotal() != null) {
            activity.setCount(saleInfo.getDelivery().getTotal().getSum_quantity());
            activity.setPrice(StringUtils.formatMoney(saleInfo.getDelivery().getTotal().getDml_discount_money()));
        } else {
            activity.setCount(saleInfo.getDetail_total().getSum_quantity());
            activity.setPrice(StringUtils.formatMoney(saleInfo.getDetail_total().getDml_discount_money()));
        }


        //附加费用
        SaleExtraCharge extra_charge = saleInfo.getExtra_charge();
        // The surcharge section is shown only when the charge list has at least one entry.
        if (extra_charge != null && saleInfo.getExtra_charge().getList().size() > 0) {
            activity.setSurchargeVisible(true);
            activity.setSurchargeList(saleInfo.getExtra_charge().getList());
        } else {
            activity.setSurchargeVisible(false);
        }

        //优惠
        activity.setDiscountMoney(StringUtils.formatMoney(saleInfo.getDml_pr_money()));

        // Advance payments are copied into a local list; each becomes a pay row through
        // showPayment, and an empty list later hides the pay rows.
        List<SalePay> paylist = new ArrayList<>();
        if (saleInfo.getFund().getAdvance() != null)
            paylist.addAll(saleInfo.getFund().getAdvance());
        for (SalePay pay : paylist
                ) {
            showPayment(pay);
        }
        //付款
        if (UserPrefs.hasRolePrice2()) {
            // Negative zero loses its sign: if formatFloat(0) gives "0.00", an arrears text of
            // "-0.00" becomes "0.00". Other negative amounts keep their minus.
            String arrears = StringUtils.formatMoney(saleInfo.getEdml_need_paid());
            if (arrears.equals("-" + StringUtils.formatFloat(0))) {
                arrears = arrears.replace("-", "");
            }
            SaleTax tax = saleInfo.getFund().getTax();
            // The arrears label gets the tax-included suffix only when tax is enabled and the tax
            // money is non-empty and not zero; the row appears only when hasRolePrice2 holds.
            if (GeneralFlags.isTaxEnabled() && !TextUtils.isEmpty(tax.getTax_money()) && ValueParser.toFloat(tax.getTax_money()) != 0) {
                activity.addPayRow(DataQueries.getLangText("Arrears")
                        + "(" + DataQueries.getLangText("tax_included") + ")", StringUtils.formatMoney(arrears), true);
            } else {
                activity.addPayRow(DataQueries.getLangText("Arrears"), StringUtils.formatMoney(arrears), true);
            }

        }

        //税务权限开启
        if (GeneralFlags.isTaxEnabled()) {
            SaleTax tax = saleInfo.getFund().getTax();
            // The first flag is a non-zero iva rate and the second is non-zero tax money, each
            // checked for emptiness before parsing.
            activity.updateTaxCountingVisibility(!TextUtils.isEmpty(saleInfo.getIva()) && ValueParser.toFloat(saleInfo.getIva()) != 0,
                    !TextUtils.isEmpty(tax.getTax_money()) && ValueParser.toFloat(tax.getTax_money()) != 0);
            activity.setIva(StringUtils.formatRate(saleInfo.getIva()));
            activity.setTax(tax.getDml_tax_money());
            // The tax-paid row is added only when the order has a tax type.
            if (!TextUtils.isEmpty(saleInfo.getFund().getTax().getTax_type())) {
                activity.addTaxRow(SaleDetailUtils.getTaxTypeText(tax), StringUtils.formatMoney(tax.getDml_tax_paid_money()));
            }
        }

        if (paylist.isEmpty()) {
            activity.hidePayRow();
        }

        // Address, note, creation time and maker follow the payment and tax rows.
        activity.addOtherRow(DataQueries.getLangText("Shipping address"), SaleDetailUtils.formatAddress(saleInfo
                .getAddition()));//收货地址
        activity.addOtherRow(DataQueries.getLangText("Note"), StringUtils.safeText(saleInfo.getComments()));

        activity.addOtherRow(DataQueries.getLangText("document making time"),
                saleInfo.getFmd_create_time()); // 制单时间
        activity.addOtherRow(DataQueries.getLangText("document making officer"),
                StringUtils.safeText(saleInfo.getAdd_real_name()));// 制单员


        // Uses the same source choice as the totals above, but with getQuantity instead of
        // getSum_quantity.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getTotal() != null) {
            activity.setBottomCount(saleInfo.getDelivery().getTotal().getQuantity());
        } else {
            activity.setBottomCount(saleInfo.getDetail_total().getQuantity());
        }

        activity.setRealPrice(StringUtils.formatFloat(saleInfo.getReal_money()));
        // With tax enabled, the tax money string is added to real money through DecimalMath, e.g.
        // 100 and "7" give 107 formatted as money.
        if (GeneralFlags.isTaxEnabled()) {
            activity.setRealPriceIncludeTax(StringUtils.formatMoney(
                    DecimalMath.add(saleInfo.getReal_money() + "", saleInfo.getFund().getTax().getTax_money())));

        }

        // Paid is real money minus what is still owed, e.g. 100 - 30 = 70. With tax enabled the
        // second setPaid replaces it with 70 plus the tax money, such as 77 for tax "7".
        float paid = saleInfo.getReal_money() - saleInfo.getNeed_paid();
        activity.setPaid(StringUtils.formatFloat(paid));
        if (GeneralFlags.isTaxEnabled()) {
            activity.setPaid(StringUtils.formatMoney(
                    DecimalMath.add(paid + "", saleInfo.getFund().getTax().getTax_money())));
        }


        // Photo URLs gathered from the order go to the screen's image list.
        activity.setImageList(SaleDetailUtil.collectInfoPhotoUrls(saleInfo));
    }

    /**
     * 每一种付款方式以行的形式显示
     */
    private void showPayment(SalePay payment) {
        // The label starts as dd_paid_type and is replaced by paid_type_name when that isn't
        // blank.
        String name = payment.getDd_paid_type();
        if (!StringUtils.isBlank(payment.getPaid_type_name())) {
            name = payment.getPaid_type_name();
        }
        // Each "1" flag adds a detail. Example: "Bank", multiple accounts with account "Main", and
        // serial number with bill "B7" gives "Bank-Main-B7". An arrival-date flag adds a new line
        // with the due date.
        if ("1".equals(payment.getMultiple_accounts())) {
            name = name + "-" + payment.getBank_center().getAccount_name();
        }

        if ("1".equals(payment.getSerial_number()) && "1".equals(payment.getArrival_date())) {
            //流水号,承兑日
            name = name + "-" + payment.getBank_center().getBill_no() + "\n"
                    + payment.getArrival_date_lang() + ":"
                    + payment.getBank_center().getFmd_due_date();
        } else if ("1".equals(payment.getSerial_number())) {
            //流水号
            name = name + "-" + payment.getBank_center().getBill_no();
        } else if ("1".equals(payment.getArrival_date())) {
            //承兑日
            name = name + "\n" + payment.getArrival_date_lang() + ":"
                    + payment.getBank_center().getFmd_due_date();
        }
        // Passes false, unlike the arrears row, which passes true.
        activity.addPayRow(name, payment.getEdml_money(), false);
    }

    /**
     * @param type    点击的是哪个打印类型
     */
    public void print(final String type, final String setting) {
        // Stored before anything else so reprint sends this exact request. The local printType
        // declared below hides this field and passes "sale" as the module for every type.
        printType = type;
        printParam = setting;
        final String printType = "sale";
        String id = saleInfo.getId();
        String url = "SaleOrder/view/id/" + id;//销售单详情的url
        String action = "view";
        // "express" and "road" use the order id, and "road" also switches the action to
        // "viewWaybill". "ticket" and "cmr" use the invoice id with InvoiceSale URLs, e.g. cmr
        // with invoice 9 gives "InvoiceSale/view/id/9/app_print_invoice_cmr/1". "sale" and unknown
        // types keep the plain order view URL.
        switch (type) {
            case "express"://快递单
                id = saleInfo.getId();
                url = "SaleOrder/view/id/" + id + "/app_print_sticker_pack/1";
                break;
            case "ticket"://invoice
                id = saleInfo.getInvoice_id();
                url = "InvoiceSale/view/id/" + saleInfo.getInvoice_id() + "/app_print_invoice_out/1";
                break;
            case "cmr"://物流单
                id = saleInfo.getInvoice_id();
                url = "InvoiceSale/view/id/" + saleInfo.getInvoice_id() + "/app_print_invoice_cmr/1";
                break;
            case "road"://运输单
                id = saleInfo.getId();
                url = "SaleOrder/viewWaybill/id/" + id + "/app_print_view_waybill/1";
                action = "viewWaybill";
                break;
            case "sale"://销售单
                id = saleInfo.getId();
                break;
            default:
                break;

        }


        final String finalUrl = url;
        final String finalAction = action;
        PrintHelper.printByType(activity, finalUrl, printType, type, finalAction, setting, id, new PrintHelper.PrintCallback() {
            @Override
            public void onPrintStart() {
                activity.showLoadDialog();
                activity.setLoadDialog(DataQueries.getLangText("Printing"));
            }

            @Override
            public void onPrintSuccess() {
                // Only order prints of type "sale" are reported to the print-count URL; other
                // document types only close the dialog.
                if ("sale".equals(type)) {
                    recordPrint();
                }
                activity.dismissLoadDialog();
            }

            @Override
            public void onPrintFailed() {
                activity.dismissLoadDialog();
            }

            @Override
            public void onNoPrinter() {
                Intent intent = new Intent(activity, PrintSettingActivity.class);
                // Opens printer settings when no printer is configured; PRINT_ADDR is the request code the
                // activity receives in its result callback.
                activity.startActivityForResult(intent, RequestCode.PRINT_ADDR);
            }
        });
    }


}
