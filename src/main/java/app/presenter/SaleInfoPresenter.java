/*
 * Fills a sale order detail screen from the sale held in the SingletonSale store, and handles
 * group toggling, sharing and printing for it. loadSale reads the shared sale, then setData passes
 * header rows, the grouped item list, totals, payment rows, tax rows and footer rows to the
 * activity through its callbacks. toggleGroup flips display flags on the sticky list that setData
 * built, so loadSale must run first; share and print also read the loaded sale's id. detachView
 * clears the activity reference, and the network callbacks in share return early once it is null.
 */
package app.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.lang.SaleDetailUtils;
import app.lang.UrlBuilder;
import app.mvp.ObjectInitializer;
import app.util.PrintHelper;
import app.util.ShareHelper;
import util.StringUtils;
import app.util.WeChatShareUtils;

import com.torritor.sellers.activity.other.PrintSettingActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity3;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.other.StickyHeadEntity;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaleInfoPresenter extends ObjectInitializer {
    /**
     * Set in initialize by casting the view; detachView sets it back to null.
     */
    private SaleInfoActivity3 activity;
    private SaleInfo saleInfo;
    /**
     * Either the delivered items or the order detail, chosen and sorted in place by setData.
     */
    private List itemList;
    /**
     * Flat list of StickyHeadEntity rows grouped by product and color, handed to the activity with
     * setDataList; toggleGroup indexes into it by adapter position.
     */
    private List stickyList;

    public SaleInfoPresenter(Object view) {
        super(view);
    }

    /**
     * Builds one payment label: paid_type_name replaces dd_paid_type when non-empty, then account,
     * bill number and due date are appended per "1" flags. For example, name "Cash",
     * multiple_accounts "1" with account "A", serial_number "1" with bill "B" and arrival_date "0"
     * gives "Cash-A-B".
     */
    private void addPaymentRow(SalePay pay) {
            String curName = pay.getDd_paid_type();
            if (!StringUtils.isEmpty(pay.getPaid_type_name())) {
                curName = pay.getPaid_type_name();
            }
            if (("1").equals(pay.getMultiple_accounts())) {
                curName += "-" + pay.getBank_center().getAccount_name();
            }
            // The combined case is tested first, so bill number and due date both appear, with the
            // due date on a second line.
            if (("1").equals(pay.getSerial_number()) && ("1").equals(pay.getArrival_date())) {
                curName = curName + "-" + pay.getBank_center().getBill_no() + "\n" + pay.getArrival_date_lang() + ":" + pay.getBank_center().getFmd_due_date();
            } else if (("1").equals(pay.getSerial_number())) {
                curName = curName + "-" + pay.getBank_center().getBill_no();
            } else if (("1").equals(pay.getArrival_date())) {
                curName = curName + "\n" + pay.getArrival_date_lang() + ":" + pay.getBank_center().getFmd_due_date();
            }

            activity.onDiscountInfoAdded(curName, pay.getEdml_money());
    }


    /**
     * Does nothing until loadSale has set saleInfo; rows are passed to the activity in this order:
     * header info, items and totals, discount and payment rows, tax rows, then footer rows.
     */
    private void setData() {
        if (saleInfo == null) return;
        activity.onPriceInfoAdded(DataQueries.getLang("Sales order No."), saleInfo.getSale_order_no());
        activity.onPriceInfoAdded(DataQueries.getLang("Customer name"), StringUtils.safeString(saleInfo.getClient_name()));
        if (GeneralFlags.isCompanyEnabled()) {
            activity.onPriceInfoAdded(DataQueries.getLang("Corporate name"), StringUtils.safeString(saleInfo.getBasic_name()));
        }
        if (GeneralFlags.isMultiCurrency()) {
            activity.onPriceInfoAdded(DataQueries.getLang("Currency name"), saleInfo.getCurrency_no());
        }
        activity.onPriceInfoAdded(DataQueries.getLang("Sales Date"), saleInfo.getFmd_order_date());
        activity.onPriceInfoAdded(DataQueries.getLang("Estimated delivery date"), saleInfo.getFmd_expect_shipping_date());
        if (GeneralFlags.isSalesmanEnabled()) {
            activity.onPriceInfoAdded(DataQueries.getLang("Salesman"), StringUtils.safeString(DataQueries.getEmployeeName(saleInfo.getEmployee_id())));
        }

        // Prefer the delivered items when the order has a delivery, otherwise use the order detail
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getList() != null && !saleInfo.getDelivery().getList().isEmpty()) {
            itemList = saleInfo.getDelivery().getList();
        } else {
            itemList = saleInfo.getDetail();
        }
        // Sorts by the items' natural ordering, so the elements must be Comparable; the grouping
        // below relies on this sorted order.
        Collections.sort(itemList);
        // One grouping result is stored in the shared sale data and a second grouping call builds
        // the list shown and toggled on this screen.
        SingletonSale.getInstance().getSaveData().setStickProductList2(SaleDetailUtils.groupByProductAndColor(itemList));
        stickyList = SaleDetailUtils.groupByProductAndColor(itemList);
        activity.setDataList(stickyList);
        // This check looks only at the delivery total, not at its item list, so totals follow the
        // delivery whenever it carries a total.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getTotal() != null) {
            activity.setCount(saleInfo.getDelivery().getTotal().getSum_quantity());
            activity.setPrice(StringUtils.formatMoney(saleInfo.getDelivery().getTotal().getDml_discount_money()));
        } else {
            activity.setCount(saleInfo.getDetail_total().getSum_quantity());
            activity.setPrice(StringUtils.formatMoney(saleInfo.getDetail_total().getDml_discount_money()));
        }
        activity.onDiscountInfoAdded(DataQueries.getLang("Discount amount2") + ":", StringUtils.formatMoney(saleInfo.getDml_pr_money()));

        activity.onDiscountInfoAdded(DataQueries.getLang("Actual payable") + ":", StringUtils.formatPrice(saleInfo.getReal_money()));

        // Copying into a local list lets a null advance list yield no payment rows.
        List<SalePay> advances = new ArrayList<>();
        if (saleInfo.getFund().getAdvance() != null) {
            advances.addAll(saleInfo.getFund().getAdvance());
        }
        for (SalePay pay : advances) {
            addPaymentRow(pay);
        }
        String text = StringUtils.formatPrice(saleInfo.getNeed_paid());
        // Avoid showing a negative zero
        if (text.equals("-" + StringUtils.formatPrice(0.0f))) {
            text = text.replace("-", "");
        }
        // Arrears uses the sign-cleaned text built above.
        activity.onDiscountInfoAdded(DataQueries.getLang("Arrears"), StringUtils.formatMoney(text));

        // Tax rows appear only when tax is enabled; "Paying tax" is a label row with an empty
        // value, and the paid-tax row under it is added only when a tax type is set.
        if (GeneralFlags.isTaxEnabled()) {
            SaleTax tax = saleInfo.getFund().getTax();
            activity.onExtraInfoAdded(DataQueries.getLang("Tax payable"), StringUtils.formatMoney(tax.getDml_tax_money()));
            activity.onExtraInfoAdded(DataQueries.getLang("Paying tax"), "");
            if (!TextUtils.isEmpty(saleInfo.getFund().getTax().getTax_type())) {
                activity.onExtraInfoAdded(SaleDetailUtils.getTaxTypeText(tax), StringUtils.formatMoney(tax.getDml_tax_paid_money()));
            }
            activity.onExtraInfoAdded(DataQueries.getLang("Outstanding tax payments"), StringUtils.formatMoney(saleInfo.getFund().getTax().getDml_tax_owed_money()));
        }

        activity.onTaxInfoAdded(DataQueries.getLang("Shipping address"), SaleDetailUtils.formatAddress(saleInfo.getAddition()));

        activity.onTaxInfoAdded(DataQueries.getLang("Note"), StringUtils.safeString(saleInfo.getComments()));

        activity.onTaxInfoAdded(DataQueries.getLang("document making time"), saleInfo.getFmd_create_time());

        activity.onTaxInfoAdded(DataQueries.getLang("document making officer"), StringUtils.safeString(saleInfo.getAdd_real_name()));
        // The bottom bar uses getQuantity, while the summary above uses getSum_quantity from the
        // same totals object.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getTotal() != null) {
            activity.setBottomCount(saleInfo.getDelivery().getTotal().getQuantity());
            activity.setRealPrice(StringUtils.formatMoney(saleInfo.getDelivery().getTotal().getDml_discount_money()));
        } else {
            activity.setBottomCount(saleInfo.getDetail_total().getQuantity());
            activity.setRealPrice(StringUtils.formatMoney(saleInfo.getDetail_total().getDml_discount_money()));
        }
        // Paid is derived as real money minus the amount still due; for example, real 100.0 and
        // need_paid 30.0 give 70.0.
        float paid = saleInfo.getReal_money() - saleInfo.getNeed_paid();
        activity.setPaid(StringUtils.formatPrice(paid));
        // The loading state is on only when the sale has at least one picture.
        activity.setLoading(!(saleInfo.getPics() == null || saleInfo.getPics().isEmpty()));

    }


    @Override
    protected void initialize(Object view) {
        // The view must be a SaleInfoActivity3, or this cast throws ClassCastException.
        activity = (SaleInfoActivity3) view;
    }

    /**
     * A type-1 row toggles only its own close flag. A type 2 or 1099 row leaves itself unchanged
     * and flips noShow on each following row up to and including the next type 2 or 1099 row. For
     * types [2,3,3,2,3] at position 0, rows 1, 2 and 3 are flipped and the walk stops at 3.
     */
    public void toggleGroup(int childPosition) {
        List<Integer> positions = new ArrayList<>();
        int curItemType = ((StickyHeadEntity) stickyList.get(childPosition)).getItemType();
        if (curItemType == 1) {
            boolean curClose = ((StickyHeadEntity) stickyList.get(childPosition)).isClose();
            ((StickyHeadEntity) stickyList.get(childPosition)).setClose(!curClose);
            positions.add(childPosition);
        }
        if (curItemType == 2 || curItemType == 1099) {
            // Toggle visibility of the following items up to the next group header
            for (int i = childPosition + 1; i < stickyList.size(); i++) {
                boolean curNoShow = ((StickyHeadEntity) stickyList.get(i)).isNoShow();
                // Each row walked is added by its own index so that row is redrawn.
                positions.add(i);
                ((StickyHeadEntity) stickyList.get(i)).setNoShow(!curNoShow);
                if (((StickyHeadEntity) stickyList.get(i)).getItemType() == 2 || ((StickyHeadEntity) stickyList.get(i)).getItemType() == 1099) {
                    break;
                }
            }
        }
        // For any other item type the list is empty, and the refresh call is still made.
        activity.refreshChangedItems(positions);

    }

    /**
     * After this, the share callbacks skip all work when they return.
     */
    public void detachView() {
        this.activity = null;
    }


    /**
     * Returns a new list on each call; it is empty when the sale, its fund or its advance list is
     * null.
     */
    public List getAdvanceList() {
        List<SalePay> advances = new ArrayList<>();
        if (saleInfo != null && saleInfo.getFund() != null) {
            if (saleInfo.getFund().getAdvance() != null) {
                advances.addAll(saleInfo.getFund().getAdvance());
            }
        }
        return advances;
    }


    /**
     * Fetches share data for the loaded sale and, when isWX is true, shares a WeChat web page;
     * otherwise it shares plain text. saleInfo must already be set by loadSale.
     */
    public void share(final boolean isWX) {
        String url = "SaleOrder/view/id/" + saleInfo.getId();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGetShortSession(AppUrl.getShareUrl(url), new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                // On failure the loading dialog is only dismissed and nothing is shared.
                if (activity == null) return;
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                if (activity == null) return;
                // The response is parsed as SaleInfo2, and its rs payload provides the order
                // number, client, totals and product list.
                BaseRS rsData2 = JsonUtils.fromJson(result, SaleInfo2.class);
                List<ShareProductTotal.ListBean> list = ((SaleInfo2) rsData2.getRs()).getProduct_total().getList();

                activity.dismissLoadDialog();
                String sale_order = DataQueries.getShareLang("Sales order No.");
                String currency_symbol = ((SaleInfo2) rsData2.getRs()).getCurrency_symbol();

                String detail = "";
                // At most the first two products are summarised, joined by a newline; with three
                // products the third is left out. Fields are separated by full-width commas.
                if (list.size() == 1) {
                    detail = list.get(0).getProduct_no() + "，" + list.get(0).getDml_sum_quantity() + "，" + list.get(0).getDml_discount_money() + currency_symbol;

                } else if (list.size() > 1) {
                    detail = list.get(0).getProduct_no() + "，" + list.get(0).getDml_sum_quantity() + "，" + list.get(0).getDml_discount_money() + currency_symbol + "\n ";
                    detail += list.get(1).getProduct_no() + "，" + list.get(1).getDml_sum_quantity() + "，" + list.get(1).getDml_discount_money() + currency_symbol;

                }
                String imageUrl = "";
                // list.get(0) runs only when the list holds at least one product.
                if (!list.isEmpty() && list.get(0).getPics() != null) {
                    imageUrl = UrlBuilder.productPictureUrl(list.get(0).getPics().getFile_url(), 1);
                }
                if (isWX) {
                    // The title is the order label and number; the description is client, total
                    // quantity and amount due with the currency symbol, followed by the product
                    // summary.
                    WeChatShareUtils.shareWebPage(activity, rsData2.getShare_url(), sale_order + ":" + ((SaleInfo2) rsData2.getRs()).getSale_order_no(), ((SaleInfo2) rsData2.getRs()).getClient_name() + "，" + ((SaleInfo2) rsData2.getRs()).getDetail_total().getDml_sum_quantity() + "，" + ((SaleInfo2) rsData2.getRs()).getDml_need_paid() + currency_symbol + "\n" + detail, imageUrl);
                } else {
                    ShareHelper.shareText(activity, sale_order + ": " + ((SaleInfo2) rsData2.getRs()).getSale_order_no() + ", " + DataQueries.getShareLang("Customer name") + ": " + ((SaleInfo2) rsData2.getRs()).getClient_name() + "，" + DataQueries.getShareLang("Quantity") + ": " + ((SaleInfo2) rsData2.getRs()).getDetail_total().getDml_sum_quantity() + "\n" + rsData2.getShare_url());
                }
            }
        });
    }

    /**
     * Reads the sale from the SingletonSale instance and renders it at once.
     */
    public void loadSale(Bundle bundle) {
        saleInfo = SingletonSale.getInstance().getSaleInfo();
        setData();
    }

    /**
     * With no printer set, the print settings screen opens with request code PRINT_ADDR for the activity
     * to handle on return.
     */
    public void print() {
        String url = "SaleOrder/view/id/" + saleInfo.getId();
        // The page path and the sale id identify the document to print; onPrintStart shows the
        // dialog, and both success and failure dismiss it.
        PrintHelper.printByTypeWithLang(activity, url, "sale", "SaleOrder", "view", saleInfo.getId(), new PrintHelper.PrintCallback() {

            @Override
            public void onPrintFailed() {
                activity.dismissLoadDialog();
            }

            @Override
            public void onNoPrinter() {
                Intent intent = new Intent(activity, PrintSettingActivity.class);
                activity.startActivityForResult(intent, RequestCode.PRINT_ADDR);
            }

            @Override
            public void onPrintSuccess() {
                activity.dismissLoadDialog();
            }

            @Override
            public void onPrintStart() {
                activity.showLoadDialog();
                activity.setLoadDialog(DataQueries.getLang("Printing"));
            }
        });
    }

}
