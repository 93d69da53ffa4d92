/*
 * Holds the payment entry being edited in the payment fragment and hands it back to the hosting
 * activity as JSON. Option lists for payment method, bank account and currency come from the local
 * database. Each load call returns the records and refills dataList with their display names at
 * the same indexes, so a picker position in the fragment maps back to a record. Choosing a method
 * copies its field flags into paymentBean; those flags drive which inputs the fragment is told
 * about and which fields validate requires. submit runs validate and sends a result intent only
 * when nothing is missing.
 */
package app.otherexpense;

import android.content.Intent;
import android.database.Cursor;

import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.dao.PaidTypeRegionDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.fragment.otherExpenses.OtherExpensesPaymentFragment;
import com.torritor.sellers.gson.JsonUtils;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Presents state and actions for {@link OtherExpensesPaymentFragment}.
 */
public class OtherExpensesPaymentPresenter extends ObjectInitializer {

    private OtherExpensesPaymentFragment fragment;
    /**
     * Created or adopted in initData; most other methods dereference it, so initData or
     * setPaymentBean(PaymentBean) must run first.
     */
    private PaymentBean paymentBean;
    /**
     * paidDate, money, accountMoney and comment cache what the user typed, so initFromPaidType can
     * carry them into a fresh bean when the method changes.
     */
    private String paidDate;
    private String money;
    private String accountMoney;
    private String comment;
    /**
     * Display strings for whichever picker was loaded last; each load method overwrites it.
     */
    private List dataList;

    public OtherExpensesPaymentPresenter(Object param) {
        super(param);
    }

    /**
     * Returns true when something is missing, the reverse of a pass flag. It collects every
     * missing field instead of stopping at the first, so the toast lists them all on separate
     * lines. Bank, serial number and arrival date are checked only when the chosen method's flags
     * switch them on, and the last two also need their require flag set to 1.
     */
    private boolean validate() {
        String errorMsg = "";
        if (StringUtils.isEmpty(paymentBean.getPaid_type_name())) {
            errorMsg = DataQueries.getLangText("Method") + ": " + DataQueries.getLangText("Can not be empty");
        }

        if (StringUtils.isEmpty(paymentBean.getCurrency_name())) {
            errorMsg = joinMessage(errorMsg, DataQueries.getLangText("Currency") + ": " + DataQueries.getLangText("Can not be empty"));
        }

        if ("1".equals(paymentBean.getMultiple_accounts()) && StringUtils.isEmpty(paymentBean.getTransfer_bank_name())) {
            errorMsg = joinMessage(errorMsg, DataQueries.getLangText("Account2") + ": " + DataQueries.getLangText("Can not be empty"));
        }

        if ("1".equals(paymentBean.getSerial_number()) && "1".equals(paymentBean.getSerial_number_require()) && StringUtils.isEmpty(paymentBean.getBill_no())) {
            errorMsg = joinMessage(errorMsg, paymentBean.getSerial_number_lang() + ": " + DataQueries.getLangText("Can not be empty"));
        }

        if ("1".equals(paymentBean.getArrival_date()) && "1".equals(paymentBean.getArrival_date_require()) && StringUtils.isEmpty(paymentBean.getBill_date())) {
            errorMsg = joinMessage(errorMsg, paymentBean.getArrival_date_lang() + ": " + DataQueries.getLangText("Can not be empty"));
        }

        if (StringUtils.isEmpty(paymentBean.getMoney())) {
            errorMsg = joinMessage(errorMsg, DataQueries.getLangText("Sum") + ": " + DataQueries.getLangText("Can not be empty"));
        }

        if (!StringUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg);
            return true;
        }

        return false;
    }

    /**
     * Lists visible bank accounts that are linked to the current payment method and whose currency
     * is a company currency. When the config holds a comma-separated list, IN is used; otherwise a
     * single-value equality. The WHERE on b.to_hide drops rows the LEFT JOIN left without a bank,
     * so only matched banks come back, one per id through GROUP BY.
     */
    private List queryBanks() {
        String sql;
        if (GeneralFlags.hasCompanyCurrencyComma()) {
            sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = " + paymentBean.getPaid_type() + " ) as bd \n" +
                    "LEFT JOIN ( select * from bank where bank.currency_id in (" + AppConfigHolder.getConfig().getCompany_currency() + ") ) as b on b.id = bd.bank_id \n" +
                    "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
        } else {
            sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = " + paymentBean.getPaid_type() + " ) as bd \n" +
                    "LEFT JOIN ( select * from bank where bank.currency_id = " + AppConfigHolder.getConfig().getCompany_currency() + " ) as b on b.id = bd.bank_id \n" +
                    "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
        }

        List mList = new ArrayList();
        Cursor rs = null;
        if (!StringUtils.isEmpty(sql)) {
            // Values are concatenated into the SQL text, so no bind arguments are passed.
            rs = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
            try {
                if (rs != null) {
                    if (rs.moveToFirst()) {
                        do {
                            Bank bank = new Bank();
                            // Id and currency id are read as text and parsed to long; a
                            // non-numeric value throws NumberFormatException.
                            bank.setId(Long.parseLong(rs.getString(0)));
                            bank.setAccount_name(rs.getString(1));
                            bank.setCurrency_id(Long.parseLong(rs.getString(2)));
                            mList.add(bank);
                        } while (rs.moveToNext());
                    }
                }
            } finally {
                // The cursor is closed even if parsing throws.
                if (rs != null) {
                    rs.close();
                }
            }
        }
        return mList;
    }

    /**
     * Puts next on a new line after current, or returns next alone when current is empty, so the
     * first message has no leading line break.
     */
    private String joinMessage(String current, String next) {
        if (!StringUtils.isEmpty(current)) {
            current = current + "\n" + next;
        } else {
            current = next;
        }
        return current;
    }

    @Override
    protected void initialize(Object param) {
        // dataList starts empty, so getDataList is usable before any load.
        fragment = (OtherExpensesPaymentFragment) param;
        dataList = new ArrayList();
    }

    /**
     * Picking a transfer account also sets the currency to that account's currency, overriding any
     * earlier currency choice.
     */
    public void setTransferBank(Bank bank) {
        paymentBean.setTransfer_bank_id(bank.getId() + "");
        paymentBean.setTransfer_bank_name(bank.getAccount_name());
        paymentBean.setCurrency_id(bank.getCurrency_id() + "");
        paymentBean.setCurrency_name(StringUtils.getCurrencySymbol(bank.getCurrency_id() + ""));
    }

    public void setCurrency(Currency currency) {
        paymentBean.setCurrency_id(currency.getId() + "");
        paymentBean.setCurrency_name(currency.getCurrency_no());
    }

    public List getDataList() {
        // Falls back to a new empty list when setDataList was given null; that fallback is not
        // stored.
        return dataList == null ? new ArrayList() : dataList;
    }

    public PaymentBean getPaymentBean() {
        return paymentBean;
    }

    /**
     * An existing bean is shown as it is, with a PaidType rebuilt from its own flags passed to
     * updateFieldsForPayType. Without one, a new bean gets the company currency only when there is
     * a single company currency, and the first listed payment method is chosen; loadPaidTypes here
     * also refills dataList with the method names.
     */
    public void initData(PaymentBean paymentBean) {
        if (paymentBean != null) {
            this.paymentBean = paymentBean;
            paidDate = this.paymentBean.getPaid_date();
            fragment.setData(this.paymentBean);
            fragment.updateFieldsForPayType(toPaidType(this.paymentBean));
        } else {
            this.paymentBean = new PaymentBean();
            if (!DataQueries.hasMultipleCompanyCurrency()) {
                this.paymentBean.setCurrency_id(DataQueries.getCompanyCurrency());
                this.paymentBean.setCurrency_name(StringUtils.getCurrencySymbol(this.paymentBean.getCurrency_id()));
            }
            // paidDate is taken from the newly created bean, so the cache holds whatever value a
            // new bean starts with.
            paidDate = this.paymentBean.getPaid_date();
            List<PaidType> paidTypes = loadPaidTypes();
            if (paidTypes != null && !paidTypes.isEmpty()) {
                PaidType paidType = paidTypes.get(0);
                if (paidType != null) {
                    setPaymentBean(paidType);
                    fragment.updateFieldsForPayType(paidType);
                }
            }
            fragment.setData(this.paymentBean);
        }
    }

    /**
     * Replaces the bean when the method changes: the typed date, amounts and comment are restored
     * from the cached fields. Bank, bill and currency choices are dropped, apart from the default
     * used when there is a single company currency.
     */
    public void initFromPaidType(PaidType paidType) {
        paymentBean = new PaymentBean();
        if (!DataQueries.hasMultipleCompanyCurrency()) {
            paymentBean.setCurrency_id(DataQueries.getCompanyCurrency());
            paymentBean.setCurrency_name(StringUtils.getCurrencySymbol(paymentBean.getCurrency_id()));
        }
        paymentBean.setPaid_date(paidDate);
        paymentBean.setMoney(money);
        paymentBean.setAccount_money(accountMoney);
        paymentBean.setComments(comment);
        setPaymentBean(paidType);
    }

    /**
     * Index i of the returned banks matches index i of the names now in dataList.
     */
    public List loadBanks() {
        List<Bank> banks = queryBanks();
        dataList.clear();
        for (Bank bank : banks) {
            dataList.add(bank.getAccount_name());
        }
        return banks;
    }

    /**
     * Keeps visible currencies whose id appears in the comma-separated company currency config;
     * for example, a config of 1,3 keeps ids 1 and 3 and skips 2. The order follows the database
     * query.
     */
    public List loadCurrencies() {
        List<Currency> currencies = new ArrayList<>();
        List<Currency> currencyList = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
        List<String> composeIds = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));

        for (Currency currency : currencyList) {
            // The id is compared as its decimal string against the split entries, so only exact
            // string matches count.
            if (!composeIds.contains(currency.getId() + "")) {
                continue;
            }
            currencies.add(currency);
        }

        dataList.clear();
        for (Currency currency : currencies) {
            dataList.add(currency.getCurrency_no());
        }

        return currencies;
    }

    /**
     * Returns only visible methods linked to region id 4, ordered by id; initData relies on that
     * order when it takes the first one as the default.
     */
    public List loadPaidTypes() {
        QueryBuilder<PaidType> querybuilder = DaoUtils.getPaidTypeManager().getQueryBuilder();
        querybuilder.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id).where(PaidTypeRegionDao.Properties.Region_id.eq("4"));
        List<PaidType> queryList = querybuilder.where(PaidTypeDao.Properties.To_hide.eq("1")).orderAsc(PaidTypeDao.Properties.Id).list();

        dataList.clear();
        for (PaidType paidType : queryList) {
            dataList.add(paidType.getPaid_type_name());
        }
        return queryList;
    }

    /**
     * The result carries only the account, serial number and arrival date flags and labels from
     * the bean; its id and name stay unset.
     */
    public PaidType toPaidType(PaymentBean paymentBean) {
        PaidType paid_type = new PaidType();
        paid_type.setMultiple_accounts(paymentBean.getMultiple_accounts());
        paid_type.setSerial_number(paymentBean.getSerial_number());
        paid_type.setSerial_number_lang(paymentBean.getSerial_number_lang());
        paid_type.setSerial_number_require(paymentBean.getSerial_number_require());
        paid_type.setArrival_date(paymentBean.getArrival_date());
        paid_type.setArrival_date_lang(paymentBean.getArrival_date_lang());
        paid_type.setArrival_date_require(paymentBean.getArrival_date_require());
        return paid_type;
    }

    /**
     * The intent reaches the activity only when the host is a NewIncomeActivity; with any other
     * host nothing happens. The type extra is empty when the fragment has no arguments.
     */
    public void submit() {
        if (validate()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("type", fragment.getArguments() != null ? fragment.getArguments().getString("type") : "");
        intent.putExtra("payJson", JsonUtils.toJson(paymentBean));
        if (fragment.getActivity() instanceof NewIncomeActivity) {
            ((NewIncomeActivity) fragment.getActivity()).handleResultIntent(intent);
        }
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    /**
     * Copies the method's id, name and field flags into the current bean without clearing any
     * bank, currency or bill already set.
     */
    public void setPaymentBean(PaidType paidType) {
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
     * Replaces the bean outright; the cached typed values are not updated.
     */
    public void setPaymentBean(PaymentBean paymentBean) {
        this.paymentBean = paymentBean;
    }
}
