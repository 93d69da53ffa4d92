/*
 * Drives the screen for entering one other-income or other-expense record: it builds a
 * PaymentBean, fills picker lists from the local greenDAO database, validates the entry and posts
 * it to the server. init must run first, since it creates the shared dataList and paymentBean that
 * the load methods and setters change. Each load method returns the full objects and refills
 * dataList with their display names in the same order, so a picked index maps back to its object.
 * After a successful save the state is cleared and init runs again to build a fresh default entry.
 */
package app.otherexpense;

import android.database.Cursor;
import android.text.TextUtils;

import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.bean.BaseData;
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
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.StringUtils;
import util.ToastUtils;

import org.greenrobot.greendao.query.QueryBuilder;

public class OtherPaymentPresenter extends ObjectInitializer {
    private NewIncomeActivity activity;

    //其它收入/支出分类id
    private String payClassId;
    //其它收入/支出类型
    private String titleType;
    //是否为支出类型
    private String isCost = "1";
    //选择列表显示的名称
    private List dataList;
    //付款明细
    private PaymentBean paymentBean = null;
    //清除表格用到的参数
    private String paidDate;
    /**
     * With paidDate and comment, these values are copied into each bean built by resetWithType, so
     * changing the payment type keeps what the user already typed.
     */
    private String money;
    private String accountMoney;
    private String comment = "";

    public OtherPaymentPresenter(Object activityOrFragment) {
        super(activityOrFragment);
    }

    @Override
    protected void initialize(Object activityOrFragment) {
        activity = (NewIncomeActivity) activityOrFragment;
    }

    /**
     * Returns a new empty list when init has not run, without storing it, so anything added to
     * that list is not kept here.
     */
    public List getDataList() {
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList;
    }

    /**
     * Returns a new empty bean when none exists, without storing it, so edits to that bean are not
     * kept here.
     */
    public PaymentBean getPaymentBean() {
        if (paymentBean == null) {
            return new PaymentBean();
        }
        return paymentBean;
    }

    /**
     * Currency is preset only when the company has a single currency; otherwise the user must pick
     * one. The first paid type, the one with the lowest id, becomes the default and its settings
     * are pushed to the activity before the bean is shown.
     */
    public void init() {
        dataList = new ArrayList<>();
        paymentBean = new PaymentBean();
        if (!DataQueries.hasMultipleCompanyCurrency()) {
            paymentBean.setCurrency_id(DataQueries.getCompanyCurrency());
            paymentBean.setCurrency_name(StringUtils.getCurrencyName(paymentBean.getCurrency_id()));
        }
        // Remembers the new bean's default date so resetWithType can carry it into later beans.
        paidDate = paymentBean.getPaid_date();
        List<PaidType> paidTypes = loadPaidTypes();
        if (paidTypes != null && !paidTypes.isEmpty()) {
            PaidType defaultType = paidTypes.get(0);
            if (defaultType != null) {
                setPaymentBean(defaultType);
                activity.updateFieldsByPayType(defaultType);
            }
        }
        activity.setData(paymentBean);
    }

    /**
     * Starts a clean bean for a newly chosen type while carrying over date, amounts and comment;
     * unlike init it does not refresh the activity itself.
     */
    public void resetWithType(PaidType type) {
        paymentBean = new PaymentBean();
        if (!DataQueries.hasMultipleCompanyCurrency()) {
            paymentBean.setCurrency_id(DataQueries.getCompanyCurrency());
            paymentBean.setCurrency_name(StringUtils.getCurrencyName(paymentBean.getCurrency_id()));
        }
        paymentBean.setPaid_date(paidDate);
        paymentBean.setMoney(money);
        paymentBean.setAccount_money(accountMoney);
        paymentBean.setComments(comment);
        setPaymentBean(type);
    }

    public void onCurrencySelected(Currency currency) {
        paymentBean.setCurrency_id(currency.getId() + "");
        paymentBean.setCurrency_name(currency.getCurrency_no());
    }

    /**
     * Choosing a bank also fixes the currency, overwriting any earlier currency choice with the
     * bank's own currency.
     */
    public void onBankSelected(Bank bank) {
        paymentBean.setTransfer_bank_id(bank.getId() + "");
        paymentBean.setTransfer_bank_name(bank.getAccount_name());
        paymentBean.setCurrency_id(bank.getCurrency_id() + "");
        paymentBean.setCurrency_name(StringUtils.getCurrencyName(bank.getCurrency_id() + ""));
    }

    /**
     * Keeps only paid types joined to region id "4" with to_hide equal to "1", sorted by ascending
     * id. It relies on init having created dataList, since clear on a null list throws.
     */
    public List loadPaidTypes() {
        QueryBuilder<PaidType> queryBuilder = DaoUtils.getPaidTypeManager()
                .getQueryBuilder();

        queryBuilder.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id)
                .where(PaidTypeRegionDao.Properties.Region_id.eq("4"));

        List<PaidType> dataList = queryBuilder.where(PaidTypeDao.Properties.To_hide.eq("1"))
                .orderAsc(PaidTypeDao.Properties.Id)
                .list();

        this.dataList.clear();
        for (PaidType item : dataList) {
            this.dataList.add(item.getPaid_type_name());
        }

        return dataList;
    }

    /**
     * Lists the banks linked through bank_detail to the bean's current paid type, so a paid type
     * must be set first. When the company currency setting holds a comma-separated list, an IN
     * clause matches any of its ids; otherwise a single equality is used. Both values are joined
     * straight into the SQL text.
     */
    public List loadBanks() {
        String sql;

        if (GeneralFlags.hasCompanyCurrencyComma()) {
            // The LEFT JOIN leaves b null for details whose bank fails the currency filter; the
            // b.to_hide=1 condition drops those rows, and GROUP BY b.id keeps one row per bank
            // even when several details point to it.
            sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = " + paymentBean.getPaid_type() + " ) as bd \n" +
                    "LEFT JOIN ( select * from bank where bank.currency_id in (" + AppConfigHolder.getConfig().getCompany_currency() + ") ) as b on b.id = bd.bank_id \n" +
                    "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
        } else {
            sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = " + paymentBean.getPaid_type() + " ) as bd \n" +
                    "LEFT JOIN ( select * from bank where bank.currency_id = " + AppConfigHolder.getConfig().getCompany_currency() + " ) as b on b.id = bd.bank_id \n" +
                    "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
        }

        List<Bank> dataList = new ArrayList<>();
        if (!StringUtils.isEmpty(sql)) {
            // Columns are read by position: 0 is the id, 1 the account name, 2 the currency id;
            // both ids must parse as longs or parseLong throws, and the finally block closes the
            // cursor even then.
            Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        do {
                            Bank item = new Bank();
                            item.setId(Long.parseLong(c.getString(0)));
                            item.setAccount_name(c.getString(1));
                            item.setCurrency_id(Long.parseLong(c.getString(2)));
                            dataList.add(item);
                        } while (c.moveToNext());
                    }
                } finally {
                    c.close();
                }
            }
        }

        return dataList;
    }

    /**
     * Returns the Bank objects while dataList receives their account names in matching order.
     */
    public List loadBankNames() {
        List<Bank> banks = loadBanks();
        dataList.clear();
        for (Bank bank : banks) {
            dataList.add(bank.getAccount_name());
        }
        return banks;
    }

    /**
     * Keeps visible currencies whose id, as text, exactly matches an entry of the comma-separated
     * company currency setting; with a setting of "1,3", currencies 1 and 3 are kept and currency
     * 2 is dropped.
     */
    public List loadCurrencies() {
        List<Currency> dataList = new ArrayList<>();
        List<Currency> allList = DaoUtils.getCurrencyManager()
                .getQueryBuilder()
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .list();
        List<String> companyCurrencyList = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
        for (Currency item : allList) {
            if (companyCurrencyList.contains(item.getId() + "")) {
                dataList.add(item);
            }
        }
        this.dataList.clear();
        for (Currency item : dataList) {
            this.dataList.add(item.getCurrency_no());
        }

        return dataList;
    }

    /**
     * Validation messages are collected first; if any exist they are shown as one toast and
     * nothing is sent. Which checks apply depends on the paid type settings copied by
     * setPaymentBean(PaidType): a transfer bank only when multiple_accounts is "1", a serial
     * number or arrival date only when both its shown and required flags are "1".
     */
    public void save() {
        String params = "";
        if (TextUtils.isEmpty(payClassId)) {
            //请选择其它收入/支出分类
            if ("新收入".equals(titleType)) {
                params += DataQueries.getLangText("Please select a revenue category") + "\n";
            } else if ("新支出".equals(titleType)) {
                params += DataQueries.getLangText("select an expense category") + "\n";
            }
        }
        if (paymentBean == null) {
            //请添加收款
            params += DataQueries.getLangText("Please add payment") + "\n";
        }
        if (StringUtils.isEmpty(paymentBean.getPaid_type_name())) {
            //付款方式: 不能为空
            params = DataQueries.getLangText("Method") + ": " + DataQueries.getLangText("Can not be empty") + "\n";
        }
        // The currency check is skipped when the activity hides the currency field.
        if (StringUtils.isEmpty(paymentBean.getCurrency_name()) && activity.isCurrencyVisible()) {
            //货币: 不能为空
            params = appendLine(params, DataQueries.getLangText("Currency") + ": " + DataQueries.getLangText("Can not be empty")) + "\n";
        }
        if ("1".equals(paymentBean.getMultiple_accounts()) && StringUtils.isEmpty(paymentBean.getTransfer_bank_name())) {
            //账户2: 不能为空
            params = appendLine(params, DataQueries.getLangText("Account2") + ": " + DataQueries.getLangText("Can not be empty")) + "\n";
        }
        if ("1".equals(paymentBean.getSerial_number()) && "1".equals(paymentBean.getSerial_number_require())
                && StringUtils.isEmpty(paymentBean.getBill_no())) {
            //流水号: 不能为空
            params = appendLine(params, paymentBean.getSerial_number_lang() + ": " + DataQueries.getLangText("Can not be empty")) + "\n";
        }
        if ("1".equals(paymentBean.getArrival_date()) && "1".equals(paymentBean.getArrival_date_require())
                && StringUtils.isEmpty(paymentBean.getBill_date())) {
            //到账日期: 不能为空
            params = appendLine(params, paymentBean.getArrival_date_lang() + ": " + DataQueries.getLangText("Can not be empty")) + "\n";
        }
        if (StringUtils.isEmpty(paymentBean.getMoney())) {
            //总额: 不能为空
            params = appendLine(params, DataQueries.getLangText("Sum") + ": " + DataQueries.getLangText("Can not be empty")) + "\n";
        }
        if (!TextUtils.isEmpty(params)) {
            // Each message ends in a newline, so only the last one is cut: "Sum: Can not be
            // empty\n" becomes "Sum: Can not be empty".
            params = params.substring(0, params.lastIndexOf("\n"));
            ToastUtils.showToast(params);
            return;
        }
        Map<String, String> map = buildParams();
        // The endpoint follows titleType, one for new income and one for new expense.
        String url = "";
        if ("新收入".equals(titleType)) {
            url = AppUrl.getOtherrevenueInsert();
        } else if ("新支出".equals(titleType)) {
            url = AppUrl.getOtherexpensesInsert();
        }
        // The loading dialog shows while the record is saved.
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        // The dialog is dismissed first in both callbacks, so it closes whether the request fails
        // or succeeds.
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String responseBody) {
                activity.dismissLoadDialog();
                BaseData res = JsonUtils.fromJson(responseBody,BaseData.class);
                // Only status 1 counts as saved; any other status, or a body that parses to null,
                // closes the dialog and leaves the form as it is. On success the class, cost flag
                // and comment are cleared, and init builds a new bean and refills dataList.
                if (res != null && res.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.getLangText("Saved successfully"));
                    payClassId = "";
                    isCost = "1";
                    paymentBean = null;
                    comment = "";
                    activity.resetForm();
                    init();
                }
            }
        });
    }

    /**
     * Maps the current bean onto the server's pay_ fields plus the class, cost flag and default
     * basic id; bean values that are null go in as null map entries.
     */
    private Map buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("basic_id", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        //收入/支出id
        params.put("pay_class_id", payClassId);
        //是否支出
        params.put("is_cost", isCost);
        //付款方式
        params.put("pay_paid_type", paymentBean.getPaid_type());
        //币种id
        params.put("pay_currency_id", paymentBean.getCurrency_id());
        //金额
        params.put("pay_money", paymentBean.getMoney());
        //付款日期
        params.put("pay_paid_date", paymentBean.getPaid_date());
        //流水号
        params.put("pay_bill_bill_no", paymentBean.getBill_no());
        //到账日期
        params.put("pay_bill_bill_date", paymentBean.getBill_date());
        //转账银行
        params.put("pay_transfer_bank_id", paymentBean.getTransfer_bank_id());
        //备注
        params.put("pay_comments", paymentBean.getComments());
        //账户总额
        params.put("pay_account_money", paymentBean.getAccount_money());
        //汇率
        params.put("pay_rate", paymentBean.getRate());

        return params;
    }

    /**
     * Joins with a newline, or returns the line alone when nothing has been collected yet.
     */
    private String appendLine(String current, String line) {
        if (StringUtils.isEmpty(current)) {
            return line;
        } else {
            return current + "\n" + line;
        }
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPay_class_id(String pay_class_id) {
        this.payClassId = pay_class_id;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setIs_cost(String is_cost) {
        this.isCost = is_cost;
    }

    /**
     * Stores the caller's list itself, so later load calls clear and refill that same list.
     */
    public void setDataList(List<String> stringArrayList) {
        this.dataList = stringArrayList;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setPaymentBean(PaymentBean paymentBean) {
        this.paymentBean = paymentBean;
    }

    /**
     * An empty string or JSON that parses to null leaves the current bean unchanged; otherwise the
     * parsed bean replaces it and is added to the activity.
     */
    public void setPayment(String payment) {
        if (!StringUtils.isEmpty(payment)) {
            PaymentBean entity = JsonUtils.fromJson(payment, PaymentBean.class);
            if (entity != null) {
                this.paymentBean = entity;
                activity.addPaymentItem(entity);
            }
        }
    }

    /**
     * Copies the paid type's id, name and field settings onto the current bean, which must already
     * exist; save reads these settings to decide which fields are required.
     */
    public void setPaymentBean(PaidType paidType) {
        paymentBean.setPaid_type("" + paidType.getId());
        paymentBean.setPaid_type_name(paidType.getPaid_type_name());
        paymentBean.setMultiple_accounts(paidType.getMultiple_accounts());
        paymentBean.setSerial_number(paidType.getSerial_number());
        paymentBean.setSerial_number_lang(paidType.getSerial_number_lang());
        paymentBean.setSerial_number_require(paidType.getSerial_number_require());
        paymentBean.setArrival_date(paidType.getArrival_date());
        paymentBean.setArrival_date_lang(paidType.getArrival_date_lang());
        paymentBean.setArrival_date_require(paidType.getArrival_date_require());
    }
}
