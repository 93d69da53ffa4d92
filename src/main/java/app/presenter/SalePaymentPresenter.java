/*
 * Backs the payment form of a sale edit screen. It fills a SalePaymentBean from the chosen paid
 * type, bank and currency, loads picker options from the local greenDAO database, fetches an
 * exchange rate, checks the form and passes the result back to the host activity. Each load method
 * fills dataList with display names in the same order as the objects it returns, so an index
 * picked from the names maps straight to the returned list. needPaid, currencyId, accountMoney and
 * comment arrive through setters and must be set before loadPayment, fetchRate, the bank query or
 * newPayment read them. submitPayment serialises the bean to JSON inside an Intent.
 */
package app.presenter;

import android.content.Intent;
import android.database.Cursor;

import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.bean.collect.PaymentRate;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.dao.PaidTypeRegionDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.fragment.sale.SalePaymentFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import text.TextFormatter;
import app.util.DateUtils;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 收款表单 presenter
 */
public class SalePaymentPresenter extends ObjectInitializer {
    private SalePaymentFragment fragment;
    /**
     * The form's current state. loadPayment with a bean, newPayment and
     * setPaymentBean(SalePaymentBean) replace it; everything else edits it in place.
     */
    private SalePaymentBean paymentBean;

    /**
     * Display names for whichever picker was loaded last; each load method clears it and fills it
     * again.
     */
    private List dataList;
    private String needPaid;
    /**
     * Currency of the page: the target of the rate lookup, the filter for banks, and the value
     * written to the bean as page_currency_id on submit.
     */
    private String currencyId;
    private String accountMoney;
    private String comment;

    public SalePaymentPresenter(Object owner) {
        super(owner);
    }

    @Override
    protected void initialize(Object owner) {
        fragment = (SalePaymentFragment) owner;
        dataList = new ArrayList<>();
        paymentBean = new SalePaymentBean();
    }

    public void selectTransferBank(Bank bank) {
        // Choosing a bank also switches the payment currency to the bank's own currency.
        paymentBean.setTransfer_bank_id(bank.getId() + "");
        paymentBean.setTransfer_bank_name(bank.getAccount_name());
        paymentBean.setCurrency_id(bank.getCurrency_id() + "");
        paymentBean.setCurrency_name(StringUtils.getCurrencyName(bank.getCurrency_id() + ""));
    }

    public void selectCurrency(Currency currency) {
        paymentBean.setCurrency_id(currency.getId() + "");
        paymentBean.setCurrency_name(currency.getCurrency_no());
    }

    /* ---------- 加载与详情 ---------- */

    public List getDataList() {
        // A null list, which setDataList allows, yields a new empty list that is not stored.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public SalePaymentBean getPaymentBean() {
        return paymentBean;
    }

    /**
     * 设置回显的收款数据
     * 非空 → 直接展示该收款；null → 走默认付款方式初始化。
     */
    public void loadPayment(SalePaymentBean date) {
        // A given bean is shown as it is; its input flags are turned into a PaidType so the
        // fragment shows the same fields.
        if (date != null) {
            paymentBean = date;
            fragment.setData(date);
            fragment.updateByPaidType(toPaidType(paymentBean));
        } else {
            // The configured default payment is used first if it is visible (To_hide 1); matching
            // on Id means unique() finds at most one row. Otherwise the first visible type from
            // loadPaidTypeNames is used, which also refills dataList.
            PaidType paidType = DaoUtils.getPaidTypeManager().getQueryBuilder().where(PaidTypeDao.Properties.To_hide.eq(1), PaidTypeDao.Properties.Id.eq(AppConfigHolder.getConfig().getCustomer_default_payment())).unique();
            if (paidType != null) {
                setPaymentBean(paidType);
                fragment.updateByPaidType(paidType);
            } else {
                List paidTypes = loadPaidTypeNames();
                if (!paidTypes.isEmpty() && paidTypes.get(0) != null) {
                    setPaymentBean((PaidType) paidTypes.get(0));
                    fragment.updateByPaidType((PaidType) paidTypes.get(0));
                }
            }
            // The amount is filled in only when needPaid parses to a number above zero; otherwise
            // the bean keeps its current money.
            if (ValueParser.toDouble(needPaid) > 0) {
                paymentBean.setMoney(needPaid);
            }
            fragment.setData(paymentBean);
        }
    }

    /**
     * 汇率接口
     */
    public void fetchRate(String fromCurrencyId) {
        // currencyId is the target and fromCurrencyId the source, both for today's date.
        String url = AppUrl.getClientRateUrl() + DateUtils.getToday() + "/currency_id/" + currencyId + "/from_currency_id/" + fromCurrencyId;
        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onSuccess(String resultStr) {
                PaymentRate rate = JsonUtils.fromJson(resultStr, PaymentRate.class);
                // A reply without rs leaves the rate unchanged and shows nothing.
                if (rate == null || rate.getRs() == null) {
                    return;
                }
                String rateStr = rate.getRs().getRate();
                paymentBean.setRate(rateStr);
                fragment.setData(paymentBean);
            }

            @Override
            public void onFail(Throwable ex) {
                ToastUtils.showToast(DataQueries.getLangText("Acquisition failure"));
            }
        });
    }

    /* ---------- 弹窗数据 ---------- */

    public List loadPaidTypeNames() {
        /*列表展示的逻辑是：1。展示支付方式列表全部数据。2。根据paid_type_id和region_id，去pay_type_region表查数据。 3。根据上面1和2，与 to_hide='1'进行条件筛选 4。根据paidtypeid升序排列
         * */
        List<PaidType> payTypeList;
        QueryBuilder<PaidType> paidTypeQueryBuilder = DaoUtils.getPaidTypeManager().getQueryBuilder();
        // The join keeps only paid types linked to region "1" in paid_type_region.
        paidTypeQueryBuilder.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id).where(PaidTypeRegionDao.Properties.Region_id.eq("1"));

        payTypeList = paidTypeQueryBuilder.where(PaidTypeDao.Properties.To_hide.eq("1")).orderAsc(PaidTypeDao.Properties.Id).list();
        // dataList is refilled so that name i matches item i of payTypeList.
        dataList.clear();
        for (PaidType paidType : payTypeList) {
            dataList.add(paidType.getPaid_type_name());
        }
        return payTypeList;
    }

    public List loadBankNames() {
        List<Bank> bankList = queryBanks();
        dataList.clear();
        for (Bank bank : bankList) {
            dataList.add(bank.getAccount_name());
        }
        return bankList;
    }

    public List loadCurrencyNames() {
        List<Currency> uniqueCurrencies = new ArrayList<>();

        // Only visible currencies whose id appears in the comma-separated client_currency config
        // are kept; their order follows the query, not the config.
        List<Currency> currencies = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
        List currencyIds = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().split(","));
        for (Currency currency : currencies) {
            if (!currencyIds.contains(currency.getId() + "")) {
                continue;
            }
            uniqueCurrencies.add(currency);
        }
        dataList.clear();
        for (Currency currency : uniqueCurrencies) {
            dataList.add(currency.getCurrency_no());
        }
        return uniqueCurrencies;
    }

    /* ---------- 提交 ---------- */

    /**
     * 收款确认
     *
     * @return true 表示已提交并回传 Activity；false 表示校验不通过
     */
    public boolean submitPayment() {
        // validatePayment returns true when there are errors, so true here means stop and report
        // failure.
        if (validatePayment()) {
            return false;
        }
        Intent intent = new Intent();
        // The fragment's type argument is passed on unchanged; with no arguments an empty string
        // is sent.
        intent.putExtra("type", fragment.getArguments() != null ? fragment.getArguments().getString("type") : "");
        paymentBean.setPage_currency_id(currencyId);
        intent.putExtra("payJson", JsonUtils.toJson(paymentBean));
        // The Intent goes straight to the host activity, with SaleEditActivity2 checked first. Any
        // other host gets nothing, and true is still returned.
        if (fragment.getActivity() instanceof SaleEditActivity2) {
            ((SaleEditActivity2) fragment.getActivity()).handlePaymentResult(intent);
        } else if (fragment.getActivity() instanceof SaleEditActivity) {
            ((SaleEditActivity)fragment.getActivity()).handlePayResult(intent);
        }
        return true;
    }

    /**
     * 收款校验
     *
     * @return true 表示有错误（已提示）
     */
    private boolean validatePayment() {
        // Every failed check is added to one message with line breaks, so all problems appear in a
        // single toast. Example: an empty method and an empty amount give "Method: Can not be
        // empty", then "Sum: Can not be empty" on the next line, in the current language.
        String message = "";
        if (StringUtils.isEmpty(paymentBean.getPaid_type_name())) {
            message = DataQueries.getLangText("Method") + ": " + DataQueries.getLangText("Can not be empty");
        }
        if (StringUtils.isEmpty(paymentBean.getCurrency_name())) {
            message = appendMessage(message, DataQueries.getLangText("Currency") + ": " + DataQueries.getLangText("Can not be empty"));
        }
        // Account, serial number and bill date are required only when the bean's flags for the
        // chosen paid type are "1"; the serial and date labels come from the bean itself.
        if ("1".equals(paymentBean.getMultiple_accounts()) && StringUtils.isEmpty(paymentBean.getTransfer_bank_name())) {
            message = appendMessage(message, DataQueries.getLangText("Account2") + ": " + DataQueries.getLangText("Can not be empty"));
        }
        if ("1".equals(paymentBean.getSerial_number()) && "1".equals(paymentBean.getSerial_number_require()) && StringUtils.isEmpty(paymentBean.getBill_no())) {
            message = appendMessage(message, paymentBean.getSerial_number_lang() + ": " + DataQueries.getLangText("Can not be empty"));
        }
        if ("1".equals(paymentBean.getArrival_date()) && "1".equals(paymentBean.getArrival_date_require()) && StringUtils.isEmpty(paymentBean.getBill_date())) {
            message = appendMessage(message, paymentBean.getArrival_date_lang() + ": " + DataQueries.getLangText("Can not be empty"));
        }
        if (StringUtils.isEmpty(paymentBean.getMoney())) {
            message = appendMessage(message, DataQueries.getLangText("Sum") + ": " + DataQueries.getLangText("Can not be empty"));
        }
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
            return true;
        }
        return false;
    }

    /* ---------- 私有工具 ---------- */

    private List queryBanks() {
        // Lists banks linked to the current paid type through bank_detail that are held in
        // currencyId. The to_hide condition also drops bank_detail rows with no matching bank,
        // since their b columns are null. GROUP BY b.id lists each bank once even if it is linked
        // several times.
        String sql = "select b.id ,b.account_name ,b.currency_id from " +
                "( select * from bank_detail where bank_detail.paid_type = ? ) as bd \n" +
                "LEFT JOIN ( select * from bank where bank.currency_id = ? ) as b on b.id = bd.bank_id \n" +
                "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
        // Both arguments go through String.valueOf, so a null paid type or currency is passed as
        // the text "null".
        String[] args = new String[]{String.valueOf(paymentBean.getPaid_type()), String.valueOf(currencyId)};
        List<Bank> bankList = new ArrayList<>();

        if (!StringUtils.isEmpty(sql)) {
            Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, args);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        Bank item = new Bank();
                        // Columns are read as text and parsed into longs; the account name goes
                        // through TextFormatter.format first.
                        item.setId(Long.parseLong(cursor.getString(0)));
                        item.setAccount_name(TextFormatter.format(cursor.getString(1)));
                        item.setCurrency_id(Long.parseLong(cursor.getString(2)));
                        bankList.add(item);
                    } while (cursor.moveToNext());
                }
            } finally {
                // The cursor is closed in finally, even when parsing a row throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return bankList;
    }

    private String appendMessage(String message, String addition) {
        return StringUtils.isEmpty(message) ? addition : message + "\n" + addition;
    }

    /* ---------- 内部辅助 ---------- */

    /**
     * 从当前收款数据构造一个临时 PaidType。
     */
    private PaidType toPaidType(SalePaymentBean bean) {
        // Only the input flags are copied; id and name stay unset.
        PaidType paidType = new PaidType();
        paidType.setMultiple_accounts(bean.getMultiple_accounts());
        paidType.setSerial_number(bean.getSerial_number());
        paidType.setSerial_number_lang(bean.getSerial_number_lang());
        paidType.setSerial_number_require(bean.getSerial_number_require());
        paidType.setArrival_date(bean.getArrival_date());
        paidType.setArrival_date_lang(bean.getArrival_date_lang());
        paidType.setArrival_date_require(bean.getArrival_date_require());
        return paidType;
    }

    private void setPaymentBean(PaidType paidType) {
        // Copies the type's id as text, its name and its input flags; money, currency, bank and
        // the other bean fields stay as they were.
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
     * Replaces the whole bean, unlike the private overload taking a PaidType, which only edits
     * fields of the current one.
     */
    public void setPaymentBean(SalePaymentBean bean) {
        this.paymentBean = bean;
    }

    public void setDataList(List<String> list) {
        this.dataList = list;
    }

    public void setNeedPaid(String needPaid) {
        this.needPaid = needPaid;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void newPayment(PaidType paidType) {

        // Starts a fresh bean whose amount is needPaid as it is, without the above-zero check that
        // loadPayment applies. Account money, comment and the paid type fields are then filled in,
        // and the fragment is not refreshed here.
        paymentBean = new SalePaymentBean();
        paymentBean.setMoney(needPaid);
        paymentBean.setAccount_money(accountMoney);
        paymentBean.setComments(comment);
        setPaymentBean(paidType);
    }
}
