/*
 * Presenter behind a payment-entry fragment that builds one PaymentBean at a time, lets the user
 * pick its payment method, currency and bank account from the local greenDAO database, validates
 * it and prepends it to a shared pay list. The from value ("collect" or "payment") picks which
 * config defaults, region id and currency list apply, so setFrom must be called before initPayment
 * or any load method. Each load method refills dataList with display names in the same order as
 * the entities it returns, so a picked index maps back to its entity. save passes the updated list
 * to the host activity in an Intent and then starts a fresh bean that keeps the last chosen
 * method.
 */
package app.collect;

import android.content.Intent;
import android.database.Cursor;

import com.torritor.sellers.activity.collect.NewCollectActivity2;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.bean.collect.PaymentRate;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.dao.PaidTypeRegionDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.fragment.collect.PaymentFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.DateUtils;
import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PaymentEditPresenter extends ObjectInitializer {
    private PaymentFragment fragment;
    private String from;//来自收款还是付款
    private String currencyId;//币种id,由于收款时收款界面和主界面币种不同显示，界面显示的币种和支付方式显示的币种不同
    private String money;//主界面输入的金额
    private String accountMoney;//主界面输入的银行手续费或其他
    private String comment;//备注
    /**
     * Shared with the caller through setPayList; save and removePay change it in place, so it must
     * be set before either is called.
     */
    private List payList;//支付方式支付列表
    private PaymentBean paymentBean;//当前支付方式支付bean
    /**
     * Set only by setPaymentBean(PaidType); save reuses it to prefill the next bean, and it stays
     * null when initPayment started from an existing bean.
     */
    private PaidType paidType;//选定的支付方式
    /**
     * Filled by fetchRate; empty until a rate response with a body arrives.
     */
    private String rate = "";//汇率
    /**
     * Holds the display strings of whichever list was loaded last; every load call clears and
     * overwrites it.
     */
    private List dataList;

    public PaymentEditPresenter(Object target) {
        super(target);
    }

    public List getDataList() {
        // setDataList can store null, so callers get an empty list instead.
        List list = dataList;
        return list == null ? new ArrayList() : list;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    protected void initialize(Object target) {
        // The cast means target must be a PaymentFragment; any other type throws
        // ClassCastException here.
        fragment = (PaymentFragment) target;
        // Created here so the load methods can clear it without a null check.
        dataList = new ArrayList();
    }

    public String getCurrencyId() {
        return currencyId == null ? "" : currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * The type argument, the continue flag and the pay list as JSON are put in an Intent and
     * handed straight to the host activity's handler; with any other host activity nothing is
     * delivered.
     */
    public void setResult(boolean isContinue) {
        Intent intent = new Intent();
        String type = "";
        // type stays empty when the fragment has no arguments.
        if (fragment.getArguments() != null)
            type = fragment.getArguments().getString("type");
        intent.putExtra("type", type);
        intent.putExtra("close_fragment", isContinue);
        intent.putExtra("pay_list", JsonUtils.toJson(payList));
        if (fragment.getActivity() instanceof NewCollectActivity2) {
            ((NewCollectActivity2) fragment.getActivity()).handleSelectResult(intent);
        } else if (fragment.getActivity() instanceof NewCollectActivity2) {
            ((NewCollectActivity2) fragment.getActivity()).handleSelectResult(intent);
        } else if (fragment.getActivity() instanceof NewIncomeActivity) {
            ((NewIncomeActivity) fragment.getActivity()).handleResultIntent(intent);
        }
    }

    public void initPayment(PaymentBean paymentBean) {
        // With an existing bean the method fields are already in it, so only display flags are
        // derived from it; otherwise a new bean is filled from the side's configured default
        // method.
        if (paymentBean != null) {
            this.paymentBean = paymentBean;
            fragment.setData(paymentBean);
            //显示方式
            fragment.onPaidTypeChanged(toPaidType(this.paymentBean));
        } else {
            this.paymentBean = new PaymentBean();
            List<PaidType> paidTypes;
            //根据要求取当前显示的支付方式
            PaidType paidType = null;
            // unique() gives null when no visible row has the default id, which leads to the
            // fallback below; it throws if several rows match.
            if ("collect".equals(from)) {
                paidType = DaoUtils.getPaidTypeManager().getQueryBuilder()
                        .where(PaidTypeDao.Properties.To_hide.eq(1)).where(PaidTypeDao.Properties.Id.eq(AppConfigHolder.getConfig().getCustomer_default_payment())).unique();
            } else if ("payment".equals(from)) {
                paidType = DaoUtils.getPaidTypeManager().getQueryBuilder()
                        .where(PaidTypeDao.Properties.To_hide.eq(1)).where(PaidTypeDao.Properties.Id.eq(AppConfigHolder.getConfig().getSupplier_default_payment())).unique();
            }
            if (paidType != null) {
                setPaymentBean(paidType);
                fragment.onPaidTypeChanged(paidType);
            } else {
                // Falls back to the first visible method; loadPaidTypes also refills dataList with
                // method names as a side effect.
                paidTypes = loadPaidTypes();
                if (!paidTypes.isEmpty() && paidTypes.get(0) != null) {
                    setPaymentBean(paidTypes.get(0));
                    fragment.onPaidTypeChanged(paidTypes.get(0));
                }
            }
            // Pushed even when no method was found, so the fragment then shows an empty bean.
            fragment.setData(this.paymentBean);
        }
    }

    /**
     * 方式
     */
    public List loadPaidTypes() {
        QueryBuilder<PaidType> qb = DaoUtils.getPaidTypeManager().getQueryBuilder();
        // The join keeps methods whose PaidTypeRegion has region id "1" for collect or "2" for
        // payment; with any other from value no join is added and all visible methods come back.
        if ("collect".equals(from)) {
            qb.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id).where(PaidTypeRegionDao.Properties.Region_id.eq("1"));
        } else if ("payment".equals(from)) {
            qb.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id).where(PaidTypeRegionDao.Properties.Region_id.eq("2"));
        }
        // Ordering by Id means the fallback in initPayment picks the lowest visible id.
        List<PaidType> paidTypes = qb.where(PaidTypeDao.Properties.To_hide.eq("1")).orderAsc(PaidTypeDao.Properties.Id).list();
        dataList.clear();
        for (PaidType paidType : paidTypes) {
            dataList.add(paidType.getPaid_type_name());
        }
        return paidTypes;
    }

    /**
     * 随paymentBean改变而改变
     */
    public PaidType toPaidType(PaymentBean paymentBean) {
        // Only the account, serial-number and arrival-date fields are copied; id and name stay
        // unset, so the result serves the onPaidTypeChanged calls and is not a stored method.
        PaidType paidType = new PaidType();
        paidType.setMultiple_accounts(paymentBean.getMultiple_accounts());
        paidType.setSerial_number(paymentBean.getSerial_number());
        paidType.setSerial_number_lang(paymentBean.getSerial_number_lang());
        paidType.setSerial_number_require(paymentBean.getSerial_number_require());
        paidType.setArrival_date(paymentBean.getArrival_date());
        paidType.setArrival_date_lang(paymentBean.getArrival_date_lang());
        paidType.setArrival_date_require(paymentBean.getArrival_date_require());
        return paidType;
    }

    /**
     * 根据支付方式改变paymentBean
     */
    public void setPaymentBean(PaidType paidType) {
        // Copies id, name and the same flags the other way into the current bean, so paymentBean
        // must not be null when this runs.
        this.paidType = paidType;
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

    public void setPaymentBean(PaymentBean paymentBean) {
        this.paymentBean = paymentBean;
    }

    public PaymentBean getPaymentBean() {
        return paymentBean;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public List loadCurrencies() {
        // Keeps only visible currencies whose id text matches an entry of the side's
        // comma-separated config list; for example a list "1,3" keeps ids 1 and 3 in database
        // order. With any other from value the list is empty.
        List currencies = new ArrayList();
        List<Currency> currencyList = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
        List<String> currencyListString = new ArrayList<>();
        if ("collect".equals(from)) {
            currencyListString = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().split(","));
        } else if ("payment".equals(from)) {
            currencyListString = Arrays.asList(AppConfigHolder.getConfig().getFactory_currency().split(","));
        }

        for (Currency currency : currencyList) {
            if (currencyListString.contains(currency.getId() + "")) {
                currencies.add(currency);
            }
        }
        dataList.clear();
        for (Object currency : currencies) {
            dataList.add(((Currency) currency).getCurrency_no());
        }
        return currencies;
    }

    public void applyCurrency(Currency currency) {
        // Sets only the currency; bank fields chosen earlier are left as they are.
        paymentBean.setCurrency_id(currency.getId() + "");
        paymentBean.setCurrency_name(currency.getCurrency_no());
    }

    public List loadBankNames() {
        // Account names go into dataList in the same order as the returned banks.
        List currencies = queryBanks();
        dataList.clear();
        for (Object currency : currencies) {
            dataList.add(((Bank) currency).getAccount_name());
        }
        return currencies;
    }

    private List queryBanks() {
        // Lists banks linked through bank_detail to the bean's method. When the GeneralFlags check
        // is true the bank currency must be in the side's config list, otherwise it must equal the
        // page currencyId; grouping by bank id lists each bank once.
        String sql = "";
        if ("collect".equals(from)) {
            if (GeneralFlags.hasClientCurrencyComma())
                sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = " + paymentBean.getPaid_type() + " ) as bd \n" +
                        "LEFT JOIN ( select * from bank where bank.currency_id in (" + AppConfigHolder.getConfig().getClient_currency() + ") ) as b on b.id = bd.bank_id \n" +
                        "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
            else
                sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = " + paymentBean.getPaid_type() + " ) as bd \n" +
                        "LEFT JOIN ( select * from bank where bank.currency_id = " + currencyId + " ) as b on b.id = bd.bank_id \n" +
                        "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
        } else if ("payment".equals(from)) {
            if (GeneralFlags.hasFactoryCurrencyCommaCheck())
                sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = " + paymentBean.getPaid_type() + " ) as bd \n" +
                        "LEFT JOIN ( select * from bank where bank.currency_id in (" + AppConfigHolder.getConfig().getFactory_currency() + ") ) as b on b.id = bd.bank_id \n" +
                        "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
            else
                sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = " + paymentBean.getPaid_type() + " ) as bd \n" +
                        "LEFT JOIN ( select * from bank where bank.currency_id = " + currencyId + " ) as b on b.id = bd.bank_id \n" +
                        "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
        }

        List bankDetails = new ArrayList();
        Cursor c;
        // sql stays empty when from is neither value, which returns an empty list with no query.
        if (!StringUtils.isEmpty(sql)) {
            c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
            if (c != null) {
                // The catch closes the cursor before rethrowing a parse failure; on the normal
                // path it is closed below.
                try {
                    if (c.moveToFirst()) {
                        do {
                            Bank bank = new Bank();
                            // Columns 0, 1 and 2 follow the select order id, account_name,
                            // currency_id, each read as text and parsed.
                            bank.setId(Long.parseLong(c.getString(0)));
                            bank.setAccount_name(c.getString(1));
                            bank.setCurrency_id(Long.parseLong(c.getString(2)));
                            bankDetails.add(bank);
                        } while (c.moveToNext());
                    }
                } catch (Throwable e) {
                    c.close();
                    throw e;
                }
            }
            if (c != null) {
                c.close();
            }
        }
        return bankDetails;
    }

    public void applyBank(Bank bank) {
        paymentBean.setTransfer_bank_id(bank.getId() + "");
        paymentBean.setTransfer_bank_name(bank.getAccount_name());
        // Picking a bank also replaces the bean's currency with the bank's, overriding any
        // currency picked earlier.
        paymentBean.setCurrency_id(bank.getCurrency_id() + "");
        paymentBean.setCurrency_name(StringUtils.getCurrencyName(bank.getCurrency_id() + ""));
    }

    public void fetchRate(String from_currency_id) {
        // Asks for today's rate from from_currency_id to the page currencyId; the request is
        // asynchronous, so rate and the bean change only later, inside the callback.
        NetManager.doGet(AppUrl.getClientRateUrl()
                + DateUtils.getToday() + "/currency_id/"
                + currencyId + "/from_currency_id/" + from_currency_id, new NetCallBack() {
            @Override
            public void onFail(Throwable ex) {
                ToastUtils.show(DataQueries.translate("Acquisition failure"));
            }

            @Override
            public void onSuccess(String result) {
                PaymentRate paymentRate = JsonUtils.fromJson(result, PaymentRate.class);
                // A response without rs leaves the previous rate and the bean unchanged.
                if (paymentRate != null && paymentRate.getRs() != null) {
                    rate = paymentRate.getRs().getRate();
                    paymentBean.setRate(rate);
                    fragment.setData(paymentBean);
                }
            }
        });
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void newPayment(PaidType paidType) {
        // The fresh bean carries the main-screen amount, fee and comment; method fields are copied
        // only when paidType is given.
        paymentBean = new PaymentBean();
        paymentBean.setMoney(money);
        paymentBean.setAccount_money(accountMoney);
        paymentBean.setComments(comment);
        if (paidType != null) {
            setPaymentBean(paidType);
        }
    }

    public void removePay(int position) {
        payList.remove(position);
        fragment.setPayList(payList);
    }

    public void setPayList(List<PaymentBean> payList) {
        this.payList = payList;
    }

    public void save(boolean isContinue) {
        // With an empty amount nothing is validated or added, but the result is still sent and the
        // form reset.
        if (!StringUtils.isEmpty(paymentBean.getMoney())) {
            // validate returns true for an invalid entry; returning here keeps the bean and inputs
            // so the user can correct them.
            if (validate()) {
                return;
            }
            // Records the page currency with each entry, since the bean's own currency can differ.
            paymentBean.setPage_currency_id(currencyId);
            // Inserted at index 0, so the newest entry comes first.
            payList.add(0, paymentBean);
        }
        //关闭或继续新建
        setResult(isContinue);
        fragment.setPayList(payList);
        // The next bean keeps the last chosen method; its money is cleared because newPayment
        // copied the main-screen amount.
        newPayment(paidType);
        paymentBean.setMoney("");
        fragment.setData(paymentBean);
        fragment.clearInputs();
        // When no method was ever chosen the flags come from the new bean, which then has none
        // set.
        fragment.onPaidTypeChanged(paidType != null ? paidType : toPaidType(paymentBean));
    }

    /**
     * Returns true when the entry must not be saved. Messages are collected in check order, joined
     * by newlines and shown in one toast.
     */
    public boolean validate() {
        String response = "";
        if (StringUtils.isEmpty(paymentBean.getPaid_type_name())) {
            response = DataQueries.translate("Method") + ": " + DataQueries.translate("Can not be empty");
        }
        if (StringUtils.isEmpty(paymentBean.getCurrency_name())) {
            response = appendMessage(response, DataQueries.translate("Currency") + ": " + DataQueries.translate("Can not be empty"));
        }
        // A bank account is needed only when multiple_accounts is "1"; serial number and arrival
        // date need both their show flag and require flag to be "1".
        if ("1".equals(paymentBean.getMultiple_accounts()) && StringUtils.isEmpty(paymentBean.getTransfer_bank_name())) {
            response = appendMessage(response, DataQueries.translate("Account2") + ": " + DataQueries.translate("Can not be empty"));
        }
        if ("1".equals(paymentBean.getSerial_number()) && "1".equals(paymentBean.getSerial_number_require()) && StringUtils.isEmpty(paymentBean.getBill_no())) {
            // Uses the method's own label text rather than a translated one.
            response = appendMessage(response, paymentBean.getSerial_number_lang() + ": " + DataQueries.translate("Can not be empty"));
        }
        if ("1".equals(paymentBean.getArrival_date()) && "1".equals(paymentBean.getArrival_date_require()) && StringUtils.isEmpty(paymentBean.getBill_date())) {
            response = appendMessage(response, paymentBean.getArrival_date_lang() + ": " + DataQueries.translate("Can not be empty"));
        }
        // An empty amount returns true without a toast, even if earlier checks collected messages.
        if (StringUtils.isEmpty(paymentBean.getMoney())) {
            return true;
        }
        if (!StringUtils.isValidAmount(paymentBean.getMoney())) {
            response = appendMessage(response, DataQueries.translate("Sum") + ": " + DataQueries.translate("two decimal places are allowed"));
        }
        if (!StringUtils.isEmpty(paymentBean.getAccount_money())) {
            if (!StringUtils.isValidAmount(paymentBean.getAccount_money())) {
                response = appendMessage(response, DataQueries.translate("Discount amount") + ": " + DataQueries.translate("two decimal places are allowed"));
            }
        }
        if (!StringUtils.isEmpty(response)) {
            ToastUtils.show(response);
            return true;
        }
        return false;
    }

    public String getPayListSummary() {
        // An empty pay list yields an empty string rather than zero.
        String ret = "";
        //将list中多种货币转换为默认货币，并累加
        for (Object item : payList) {
            PaymentBean paymentBean = (PaymentBean) item;
            String exc = paymentBean.getRate();
            float rate = ValueParser.toFloat(exc);
            String money = StringUtils.formatMoney(paymentBean.getMoney());
            // Each amount is multiplied by its rate only when the rate parses above zero, and the
            // fee is added unconverted; for example money 100, rate 0.5 and fee 2 add 100 × 0.5 +
            // 2 = 52.
            if (rate > 0) {
                money = DecimalMath.multiply(money, "" + rate);
            }
            ret = DecimalMath.sum(ret, money, StringUtils.formatMoney(paymentBean.getAccount_money()));
        }
        return ret;
    }

    private String appendMessage(String response, String msg) {
        // Puts a newline between messages, so the first message has no leading separator.
        if (!StringUtils.isEmpty(response)) {
            response = response + "\n" + msg;
        } else {
            response = msg;
        }
        return response;
    }
}
