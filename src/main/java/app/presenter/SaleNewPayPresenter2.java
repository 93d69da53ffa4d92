/*
 * Backs a payment-entry fragment in a sale. It holds one working SalePaymentBean, fills the
 * fragment's picker list from the local database with payment types, currencies or banks, and
 * checks the required fields before submitting. On submit, an edit-type host activity gets the
 * payment in an Intent. An add-product host instead has the payment written into the shared
 * SingletonSale save data, with its totals recomputed. A local pay list is kept in step with the
 * host's list: both insert new payments at index 0 and remove by the same index. The setters for
 * need-paid, account money, comment, page currency and discount feed the defaults and totals, so
 * they are meant to be called before binding or submitting.
 */
package app.presenter;

import android.content.Intent;
import android.database.Cursor;

import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.bean.collect.PaymentRate;
import com.torritor.sellers.bean.sale.SaleBankCenter;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.data.saveData.SaleSaveData;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.dao.PaidTypeRegionDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.fragment.sale.SaleNewPayFragment2;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.gson.JsonUtils;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.mvp.ObjectInitializer;
import text.TextFormatter;
import app.util.DateUtils;
import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SaleNewPayPresenter2 extends ObjectInitializer {
    /**
     * The host fragment, set in initialize. The class of its activity decides where removals and
     * submissions are routed.
     */
    private SaleNewPayFragment2 fragment;

    /**
     * Display strings for the picker. Each load method clears and refills it in the same order as
     * the entity list it returns, so picker position i maps to element i. setDataList shares the
     * caller's list, so that list is what gets cleared.
     */
    private List dataList;
    /**
     * The payment being edited. resetPayment replaces it, while setPaymentBean(PaidType) changes
     * it in place.
     */
    private SalePaymentBean paymentBean;

    public SaleNewPayPresenter2(Object object) {
        super(object);
    }

    /**
     * Index i must be valid both in the host's list and in payList, or List.remove throws
     * IndexOutOfBoundsException. The two stay aligned because submit inserts at index 0 in both.
     * Edit activities remove the payment themselves; for add-product activities the shared save
     * data is edited here.
     */
    public void removePayAt(int i) {
        if (fragment.getActivity() instanceof SaleEditActivity2) {
            ((SaleEditActivity2) fragment.getActivity()).removePay(i);
        } else if (fragment.getActivity() instanceof SaleEditActivity) {
            ((SaleEditActivity) fragment.getActivity()).deletePay(i);
        } else if (fragment.getActivity() instanceof SaleAddProductActivity2) {
            // The entry is taken out of the shared save data before the activity reloads, so the
            // reloaded list no longer shows it.
            SingletonSale.getInstance().getSaveData().getPayList().remove(i);
            ((SaleAddProductActivity2) fragment.getActivity()).loadSavedAddList();
        } else if (fragment.getActivity() instanceof SaleAddProductActivity) {
            SingletonSale.getInstance().getSaveData().getPayList().remove(i);
            ((SaleAddProductActivity) fragment.getActivity()).resetAddList();
        }
        // The local list loses the entry in every case, even when the activity matches none of the
        // branches.
        payList.remove(i);
        fragment.setPayList(payList);
    }

    /**
     * The fresh empty list returned for a null field is not kept, so anything added to it never
     * reaches dataList.
     */
    public List getDataList() {
        if (dataList == null) {
            return new ArrayList();
        }
        return dataList;
    }

    /**
     * Example: ("", "A") gives "A", and ("A", "B") gives "A" and "B" on two lines.
     */
    private String joinMessage(String current, String next) {
        if (StringUtils.isEmpty(current))
            return next;
        return current + '\n' + next;
    }

    // Shows the collected messages and returns true when a required field is missing
    public boolean validate() {
        // Only the first check assigns directly, because result is still empty there; later checks
        // append. With both method and sum missing, the toast shows two lines.
        String result = "";
        if (StringUtils.isEmpty(paymentBean.getPaid_type_name()))
            result = DataQueries.getLangText("Method") + ": " + DataQueries.getLangText("Can not be empty");
        if (StringUtils.isEmpty(paymentBean.getCurrency_name()))
            result = joinMessage(result, DataQueries.getLangText("Currency") + ": " + DataQueries.getLangText("Can not be empty"));
        // These "1" flags come from the payment type via setPaymentBean. A serial number or
        // arrival date is demanded only when it is both shown and marked required.
        if ("1".equals(paymentBean.getMultiple_accounts()) && StringUtils.isEmpty(paymentBean.getTransfer_bank_name())) {
            result = joinMessage(result, DataQueries.getLangText("Account2") + ": " + DataQueries.getLangText("Can not be empty"));
        }
        if ("1".equals(paymentBean.getSerial_number()) && "1".equals(paymentBean.getSerial_number_require()) && StringUtils.isEmpty(paymentBean.getBill_no())) {
            result = joinMessage(result, paymentBean.getSerial_number_lang() + ": " + DataQueries.getLangText("Can not be empty"));
        }
        if ("1".equals(paymentBean.getArrival_date()) && "1".equals(paymentBean.getArrival_date_require()) && StringUtils.isEmpty(paymentBean.getBill_date())) {
            result = joinMessage(result, paymentBean.getArrival_date_lang() + ": " + DataQueries.getLangText("Can not be empty"));
        }
        if (StringUtils.isEmpty(paymentBean.getMoney())) {
            result = joinMessage(result, DataQueries.getLangText("Sum") + ": " + DataQueries.getLangText("Can not be empty"));
        }
        if (!StringUtils.isEmpty(result)) {
            ToastUtils.showToast(result);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Page currency id. It is the second bank query parameter, the target currency in fetchRate,
     * and page_currency_id on submit.
     */
    private String currencyId;

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrency(Currency currency) {
        paymentBean.setCurrency_id(currency.getId() + "");
        paymentBean.setCurrency_name(currency.getCurrency_no());
    }

    public void setTransferBank(Bank bank) {
        paymentBean.setTransfer_bank_id(bank.getId() + "");
        paymentBean.setTransfer_bank_name(bank.getAccount_name());

        // Picking a bank also replaces the chosen currency with the bank's own, so the currency
        // always follows the account.
        paymentBean.setCurrency_id(bank.getCurrency_id() + "");
        paymentBean.setCurrency_name(StringUtils.getCurrencyName(bank.getCurrency_id() + ""));
    }

    /**
     * Lists payment types linked to region "1" with to_hide "1", in ascending id order, and
     * refills dataList with their names in that order.
     */
    public List loadPaidTypes() {
        QueryBuilder<PaidType> queryBuilder = DaoUtils.getPaidTypeManager().getQueryBuilder();
        queryBuilder.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id)
                .where(PaidTypeRegionDao.Properties.Region_id.eq("1"));
        List<PaidType> paidTypeList = queryBuilder.where(PaidTypeDao.Properties.To_hide.eq("1"))
                .orderAsc(PaidTypeDao.Properties.Id)
                .list();
        dataList.clear();
        for (PaidType paidType : paidTypeList)
            dataList.add(paidType.getPaid_type_name());
        return paidTypeList;
    }

    public void setDataList(List<String> list) {
        dataList = list;
    }

    public List loadCurrencies() {
        List<Currency> result = new ArrayList<>();
        List<Currency> currencyList = DaoUtils.getCurrencyManager().getQueryBuilder()
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .list();
        // client_currency is a comma-separated list of ids, matched against currency ids as
        // strings. Example: "1,3" with visible currencies 1, 2 and 3 keeps 1 and 3, in query
        // order.
        List<String> id_list = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().split(","));
        for (Currency currency : currencyList) {
            if (!id_list.contains(currency.getId() + "")) continue;
            result.add(currency);
        }
        dataList.clear();
        for (Currency currency : result)
            dataList.add(currency.getCurrency_no());
        return result;
    }

    // Visible banks in the page currency that are linked to the selected payment type
    private List queryBanks() {
        // The first parameter is the payment type and the second the page currency. Rows where the
        // LEFT JOIN found no bank in that currency have a NULL to_hide, so the outer where drops
        // them. GROUP BY collapses a bank that is linked to the type more than once.
        String sql = "select b.id ,b.account_name ,b.currency_id from " +
                "( select * from bank_detail where bank_detail.paid_type = ? ) as bd \n" +
                "LEFT JOIN ( select * from bank where bank.currency_id = ? ) as b on b.id = bd.bank_id \n" +
                "where b.to_hide="+ "1" + " GROUP BY b.id ORDER BY b.id";

        List<Bank> bankList = new ArrayList<>();
        if (StringUtils.isEmpty(sql)) {
            return bankList;
        }
        // The payment type must already be set on paymentBean, so this only makes sense after a
        // type has been applied.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql,
                new String[]{String.valueOf(paymentBean.getPaid_type()), String.valueOf(currencyId)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Bank bank = new Bank();
                        // Columns are read by position in select order: id, account_name,
                        // currency_id.
                        bank.setId(Long.parseLong(cursor.getString(0)));
                        bank.setAccount_name(TextFormatter.format(cursor.getString(1)));
                        bank.setCurrency_id(Long.parseLong(cursor.getString(2)));
                        bankList.add(bank);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                // The cursor is closed before the error is rethrown; on the normal path it is
                // closed below.
                cursor.close();
                throw e;
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        return bankList;
    }

    /**
     * Returns the banks and fills dataList with their account names, index for index.
     */
    public List loadBankNames() {
        List<Bank> bankList = queryBanks();
        dataList.clear();
        for (Bank bank : bankList)
            dataList.add(bank.getAccount_name());
        return bankList;
    }

    /**
     * needPaid becomes the default amount in bindPaymentBean (only when above 0) and in
     * resetPayment. accountMoney and comment are copied only into beans made by resetPayment.
     */
    private String needPaid;
    private String accountMoney;
    private String comment;

    public void setNeedPaid(String needPaid) {
        this.needPaid = needPaid;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    /**
     * The list is shared, not copied, so removePayAt and submit change the caller's list too.
     */
    public void setPayList(List<SalePay> list) {
        payList = list;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public SalePaymentBean getPaymentBean() {
        return paymentBean;
    }

    /**
     * A given payment is adopted as is, and toPaidType passes only its display flags on. Otherwise
     * the type is the configured default if visible, else the first from loadPaidTypes, which also
     * refills dataList. If neither exists, the bean keeps its current type.
     */
    public void bindPaymentBean(SalePaymentBean payment) {
        if (payment != null) {
            paymentBean = payment;
            fragment.setData(paymentBean);
            fragment.onPayTypeChanged(toPaidType(paymentBean));
        } else {
            // The id match allows at most one row; unique() returns null when none matches.
            PaidType paidType = DaoUtils.getPaidTypeManager().getQueryBuilder()
                    .where(PaidTypeDao.Properties.To_hide.eq(1))
                    .where(PaidTypeDao.Properties.Id.eq(AppConfigHolder.getConfig().getCustomer_default_payment()))
                    .unique();
            if (paidType != null) {
                setPaymentBean(paidType);
                fragment.onPayTypeChanged(paidType);
            } else {
                List paidTypes = loadPaidTypes();
                if (!paidTypes.isEmpty() && paidTypes.get(0) != null) {
                    setPaymentBean((PaidType) paidTypes.get(0));
                    fragment.onPayTypeChanged((PaidType) paidTypes.get(0));
                }
            }

            // Example: needPaid "65" prefills 65; a value of 0 or below leaves the amount as it
            // was.
            if (ValueParser.toDouble(needPaid) > 0)
                paymentBean.setMoney(needPaid);
            fragment.setData(paymentBean);
        }
    }

    /**
     * The parameter shadows the field: this.currencyId is the page currency, the parameter the
     * source currency. Example: page 2 and argument 5 give ".../currency_id/2/from_currency_id/5".
     */
    public void fetchRate(String currencyId) {
        String url = AppUrl.getClientRateUrl() + DateUtils.getToday() + "/currency_id/" + this.currencyId + "/from_currency_id/" + currencyId;

        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                // The paymentBean field is read when the reply arrives, so if the bean was
                // replaced in the meantime the rate lands on the new one.
                PaymentRate result = JsonUtils.fromJson(json, PaymentRate.class);
                if (result != null && result.getRs() != null) {
                    paymentBean.setRate(result.getRs().getRate());
                    fragment.setData(paymentBean);
                }
            }

            @Override
            public void onFail(Throwable error) {
                ToastUtils.showToast(DataQueries.getLangText("Acquisition failure"));
            }
        });
    }

    /**
     * The new bean keeps the amount, account money and comment, but drops the bank, bill number,
     * bill date, rate and currency. paidType must not be null, because setPaymentBean dereferences
     * it.
     */
    public void resetPayment(PaidType paidType) {
        paymentBean = new SalePaymentBean();
        paymentBean.setMoney(needPaid);
        paymentBean.setAccount_money(accountMoney);
        paymentBean.setComments(comment);
        setPaymentBean(paidType);
    }

    private void setPaymentBean(PaidType paidType) {
        // Remembered so that submit can reset the form to the same type.
        this.payType = paidType;
        paymentBean.setPaid_type(paidType.getId() + "");
        paymentBean.setPaid_type_name(paidType.getPaid_type_name());
        paymentBean.setMultiple_accounts(paidType.getMultiple_accounts());
        paymentBean.setSerial_number(paidType.getSerial_number());
        paymentBean.setSerial_number_lang(paidType.getSerial_number_lang());
        paymentBean.setSerial_number_require(paidType.getSerial_number_require());
        paymentBean.setArrival_date(paidType.getArrival_date());
        paymentBean.setArrival_date_lang(paidType.getArrival_date_lang());
        paymentBean.setArrival_date_require(paidType.getArrival_date_require());
    }

    /**
     * Id and name are left unset; the object only carries flags to onPayTypeChanged.
     */
    private PaidType toPaidType(SalePaymentBean bean) {
        PaidType result = new PaidType();
        result.setMultiple_accounts(bean.getMultiple_accounts());
        result.setSerial_number(bean.getSerial_number());
        result.setSerial_number_lang(bean.getSerial_number_lang());
        result.setSerial_number_require(bean.getSerial_number_require());
        result.setArrival_date(bean.getArrival_date());
        result.setArrival_date_lang(bean.getArrival_date_lang());
        result.setArrival_date_require(bean.getArrival_date_require());
        return result;
    }

    private List payList;
    private PaidType payType;
    private String discountMoney;

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    /**
     * The amount becomes edml_money, and the bank choice, bill date and bill number are nested in
     * a SaleBankCenter.
     */
    private SalePay toSalePay(SalePaymentBean bean) {
        SalePay pay = new SalePay();
        pay.setPaid_type(bean.getPaid_type());
        pay.setDd_paid_type(bean.getPaid_type_name());
        pay.setEdml_money(bean.getMoney());
        SaleBankCenter bankCenter = new SaleBankCenter();
        bankCenter.setAccount_name(bean.getTransfer_bank_name());
        bankCenter.setBank_id(bean.getTransfer_bank_id());
        bankCenter.setFmd_due_date(bean.getBill_date());
        bankCenter.setBill_no(bean.getBill_no());
        pay.setBank_center(bankCenter);

        pay.setMultiple_accounts(bean.getMultiple_accounts());
        pay.setSerial_number(bean.getSerial_number());
        pay.setSerial_number_lang(bean.getSerial_number_lang());
        pay.setSerial_number_require(bean.getSerial_number_require());
        pay.setArrival_date(bean.getArrival_date());
        pay.setArrival_date_lang(bean.getArrival_date_lang());
        pay.setArrival_date_require(bean.getArrival_date_require());
        return pay;
    }

    public void setPayType(PaidType payType) {
        this.payType = payType;
    }

    @Override
    protected void initialize(Object object) {
        // The object must be a SaleNewPayFragment2, or the cast throws ClassCastException.
        fragment = (SaleNewPayFragment2) object;
        dataList = new ArrayList();
        paymentBean = new SalePaymentBean();
        payList = new ArrayList();
    }

    /**
     * Unlike bindPaymentBean, this does not refresh the fragment.
     */
    public void setPaymentBean(SalePaymentBean paymentBean) {
        this.paymentBean = paymentBean;
    }

    /**
     * Returns false only when an amount is entered and validate reports a missing field. With an
     * empty amount, validation is skipped, payJson is "" and no pay is added, so only the discount
     * and totals can change.
     */
    public boolean submit(boolean applyDiscount) {
        if (!StringUtils.isEmpty(paymentBean.getMoney()) && validate()) {
            return false;
        }
        Intent intent = new Intent();
        intent.putExtra("type", fragment.getArguments() != null ? fragment.getArguments().getString("type") : "");

        // Set before serializing, so the JSON carries the page currency.
        paymentBean.setPage_currency_id(currencyId);
        if (!StringUtils.isEmpty(paymentBean.getMoney())) {
            intent.putExtra("payJson", JsonUtils.toJson(paymentBean));
        } else {
            intent.putExtra("payJson", "");
        }

        // The discount is passed back only when applyDiscount is set and it differs, compared as
        // floats, from the "discount_money" argument the fragment was opened with. Equal values
        // such as "5" and "5.0" count as unchanged.
        if (applyDiscount && ValueParser.toFloat(fragment.getArguments().getString("discount_money")) != ValueParser.toFloat(discountMoney)) {
            intent.putExtra("has_discount", true);
            intent.putExtra("discount_money", discountMoney);
        }
        // Edit activities get the whole Intent; add-product activities are updated through the
        // shared save data instead.
        if (fragment.getActivity() instanceof SaleEditActivity2) {
            ((SaleEditActivity2) fragment.getActivity()).handlePaymentResult(intent);
        } else if (fragment.getActivity() instanceof SaleEditActivity) {
            ((SaleEditActivity) fragment.getActivity()).handlePayResult(intent);
        } else if (fragment.getActivity() instanceof SaleAddProductActivity2) {
            if (!StringUtils.isEmpty(paymentBean.getMoney())) {
                appendPaymentToSaveData();
                ((SaleAddProductActivity2) fragment.getActivity()).loadSavedAddList();
            }
            updateSaveDataTotals(applyDiscount);
        } else if (fragment.getActivity() instanceof SaleAddProductActivity) {
            if (!StringUtils.isEmpty(paymentBean.getMoney())) {
                appendPaymentToSaveData();
                ((SaleAddProductActivity) fragment.getActivity()).resetAddList();
            }
            // This branch recomputes price from the product list before the totals; the other
            // add-product branch uses the stored price.
            SaleSaveData saveData = SingletonSale.getInstance().getSaveData();
            saveData.setPrice(SaleDetailUtil.sumAmountString(saveData.getProductList()));
            updateSaveDataTotals(applyDiscount);
        }
        // Inserting at index 0, as in the save data, keeps indices aligned for removePayAt.
        if (!StringUtils.isEmpty(paymentBean.getMoney())) {
            payList.add(0, toSalePay(paymentBean));
        }

        fragment.setPayList(payList);
        // resetPayment sets the amount to needPaid, and the next line clears it so the form
        // reopens empty with the same payment type. payType must be set for this call to work.
        resetPayment(payType);
        paymentBean.setMoney("");
        fragment.setData(paymentBean);
        fragment.clearMoneyInput();
        fragment.onPayTypeChanged(payType);
        return true;
    }

    /**
     * Worked example: price 100, surcharge 10, pr_money 5 gives real money 105. With 40 already
     * paid, need paid is 65. The discount overwrites pr_money only when applyDiscount is set.
     */
    private void updateSaveDataTotals(boolean applyDiscount) {
        // The order matters: pr_money and surcharge must be current before real_money, and
        // real_money before need_paid. Paid comes from appendPaymentToSaveData.
        SaleSaveData saveData = SingletonSale.getInstance().getSaveData();
        if (applyDiscount) {
            saveData.setPr_money(discountMoney);
        }
        saveData.setSurcharge(SaleDetailUtil.sumExtraCharge(saveData.getSurchargeList()));
        saveData.setReal_money(DecimalMath.subtract(DecimalMath.add(saveData.getPrice(), saveData.getSurcharge()), saveData.getPr_money()));
        saveData.setNeed_paid(DecimalMath.subtract(saveData.getReal_money(), saveData.getPaid()));
    }

    private void appendPaymentToSaveData() {
        SaleSaveData saveData = SingletonSale.getInstance().getSaveData();
        // This local variable shadows the payList field, so only the save data changes here;
        // submit adds to the field separately.
        List<SalePay> payList = saveData.getPayList();
        payList.add(0, toSalePay(paymentBean));
        String totalPaid = "";
        // Paid is summed again over the whole list rather than added to. Example: existing 30 and
        // 10 plus a new 25 gives 65.
        for (SalePay salePay : payList) {
            totalPaid = DecimalMath.add(totalPaid, salePay.getEdml_money());
        }
        saveData.setPaid(totalPaid);
    }
}
