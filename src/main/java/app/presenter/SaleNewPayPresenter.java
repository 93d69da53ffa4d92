/*
 * Drives a sale payment-entry fragment. It loads payment methods, currencies and bank accounts
 * from the local greenDAO database, builds one SalePaymentBean, validates it and hands it back to
 * whichever activity hosts the fragment. The host type decides the path: the two edit activities
 * get an Intent carrying the payment as JSON, while the two add-product activities have the
 * payment written into the SingletonSale save data and its totals recomputed. loadPayment,
 * resetPayment, queryBanks, fetchRate and submitPayment read values that only the setters fill, so
 * those setters should be called first. payList mirrors the payments shown in the fragment and is
 * kept in step with the host on add and remove.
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
import com.torritor.sellers.fragment.sale.SaleNewPayFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.mvp.ObjectInitializer;
import app.util.DateUtils;
import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import text.TextFormatter;

/**
 * 新增销售付款页面 Presenter
 * 负责支付数据加载、校验与提交
 */
public class SaleNewPayPresenter extends ObjectInitializer {

    /**
     * View this presenter updates; its host activity is checked with instanceof to route removals
     * and results.
     */
    private SaleNewPayFragment fragment;
    /**
     * Display labels from the most recent load call; each loader clears and refills it, so it
     * holds bank, currency or method names depending on which ran last.
     */
    private List dataList;
    /**
     * Payment being edited; loadPayment (when given a bean), resetPayment and the public setter
     * replace the whole object, so references held elsewhere can go stale.
     */
    private SalePaymentBean paymentBean;

    /**
     * Method the input falls back to after submitPayment; set by the private setPaymentBean
     * overload and by setPayType.
     */
    private PaidType payType;

    /**
     * Payments already added, newest at index 0, in the same order the fragment shows them.
     */
    private List payList;

    // 页面传入参数
    private String needPaid;
    /**
     * Copied into each fresh bean by resetPayment, together with needPaid and comment.
     */
    private String accountMoney;
    private String comment;
    private String discountMoney;
    /**
     * Page currency: the target currency in the rate request, the bank filter in queryBanks, and
     * stored as page_currency_id on submit.
     */
    private String currencyId;

    public SaleNewPayPresenter(Object object) {
        super(object);
    }

    @Override
    protected void initialize(Object object) {
        // Throws ClassCastException if the object passed to the constructor is not a
        // SaleNewPayFragment.
        fragment = (SaleNewPayFragment) object;
        dataList = new ArrayList();
        paymentBean = new SalePaymentBean();
        payList = new ArrayList();
    }

    /**
     * 设置选中的转账账户信息
     */
    public void setTransferBank(Bank bank) {
        // Choosing a bank also sets the currency to the bank's own, overwriting any earlier
        // currency choice; the name is looked up from the id.
        paymentBean.setTransfer_bank_id(bank.getId() + "");
        paymentBean.setTransfer_bank_name(bank.getAccount_name());
        paymentBean.setCurrency_id(bank.getCurrency_id() + "");
        paymentBean.setCurrency_name(StringUtils.getCurrencyNameById(bank.getCurrency_id() + ""));
    }

    /**
     * 设置选中的货币信息
     */
    public void setCurrency(Currency currency) {
        paymentBean.setCurrency_id(currency.getId() + "");
        // currency_no serves as the currency name, which is the field validatePayment requires to
        // be non-empty.
        paymentBean.setCurrency_name(currency.getCurrency_no());
    }

    /**
     * 删除已添加的支付记录，并通知外层页面同步数据
     */
    public void removePay(int position) {
        // Edit hosts remove the payment themselves; add-product hosts drop it from the singleton's
        // pay list at the same index and then refresh. A position out of range throws
        // IndexOutOfBoundsException.
        if (fragment.getActivity() instanceof SaleEditActivity2) {
            ((SaleEditActivity2) fragment.getActivity()).removePay(position);
        } else if (fragment.getActivity() instanceof SaleEditActivity) {
            ((SaleEditActivity) fragment.getActivity()).deletePay(position);
        } else if (fragment.getActivity() instanceof SaleAddProductActivity2) {
            SingletonSale.getInstance().getSaveData().getPayList().remove(position);
            ((SaleAddProductActivity2) fragment.getActivity()).loadSavedAddList();
        } else if (fragment.getActivity() instanceof SaleAddProductActivity) {
            SingletonSale.getInstance().getSaveData().getPayList().remove(position);
            ((SaleAddProductActivity) fragment.getActivity()).resetAddList();
        }
        // The local list is trimmed after the host branch for every host type, including one
        // matching none of the four, so it must share index order with the host's list.
        payList.remove(position);
        fragment.setPayList(payList);
    }

    public List getDataList() {
        // Guards against setDataList(null); the empty list returned then is not stored.
        return dataList == null ? new ArrayList() : dataList;
    }

    public SalePaymentBean getPaymentBean() {
        return paymentBean;
    }

    /**
     * 初始化支付数据
     * 如传入paymentBean则直接使用；
     * 否则优先取配置的默认支付方式，没有则取首个已启用方式
     */
    public void loadPayment(SalePaymentBean paymentBean) {
        if (paymentBean != null) {
            this.paymentBean = paymentBean;
            fragment.setData(paymentBean);
            // toPaidType copies only the field flags, with no id or name, which is what the view
            // toggles need.
            fragment.updatePayTypeViews(toPaidType(this.paymentBean));
        } else {
            // Rows with To_hide equal to 1 are the ones this class offers. unique() gives null
            // when the configured default is not among them.
            PaidType paidType = DaoUtils.getPaidTypeManager().getQueryBuilder()
                    .where(PaidTypeDao.Properties.To_hide.eq(1))
                    .where(PaidTypeDao.Properties.Id.eq(AppConfigHolder.getConfig().getCustomer_default_payment()))
                    .unique();
            if (paidType != null) {
                setPaymentBean(paidType);
                fragment.updatePayTypeViews(paidType);
            } else {
                // The fallback also refills dataList with method names. Rows are ordered by id, so
                // the lowest id wins.
                List<PaidType> paidTypes = loadPaidTypes();
                // With no usable method the bean keeps no paid type, and validatePayment will
                // later report the method as empty.
                if (!paidTypes.isEmpty() && paidTypes.get(0) != null) {
                    setPaymentBean(paidTypes.get(0));
                    fragment.updatePayTypeViews(paidTypes.get(0));
                }
            }
            // 如有需付金额，写入当前支付对象
            if (ValueParser.toDouble(needPaid) > 0) {
                this.paymentBean.setMoney(needPaid);
            }
            // Uses the field because the parameter is null on this branch.
            fragment.setData(this.paymentBean);
        }
    }

    public void fetchRate(String fromCurrencyId) {
        // The URL carries today's date, the page currency and the chosen source currency. Failure
        // only shows a toast and leaves the rate unchanged.
        NetManager.doGet(AppUrl.getClientRateUrl() + DateUtils.getToday() + "/currency_id/" + currencyId + "/from_currency_id/" + fromCurrencyId, new NetCallBack() {
            @Override
            public void onFail(Throwable e) {
                ToastUtils.showToast(DataQueries.getLangText("Acquisition failure"));
            }

            @Override
            public void onSuccess(String result) {
                PaymentRate paymentRate = JsonUtils.fromJson(result, PaymentRate.class);
                // A missing body or rs block is ignored silently, keeping the previous rate.
                if (paymentRate == null || paymentRate.getRs() == null) return;
                String rate = paymentRate.getRs().getRate();
                // Writes into whatever bean is current when the response arrives, even if
                // resetPayment replaced it after the request.
                paymentBean.setRate(rate);
                fragment.setData(paymentBean);
            }
        });
    }

    /**
     * 根据当前支付方式重置支付明细
     * 保留应付金额、账户金额和备注，其余支付属性按新方式重新初始化
     */
    public void resetPayment(PaidType paidType) {
        // The fresh bean drops the rate, currency, bank, bill number and bill date. Only money,
        // account money and comments are carried over, then the method flags.
        paymentBean = new SalePaymentBean();
        paymentBean.setMoney(this.needPaid);
        paymentBean.setAccount_money(this.accountMoney);
        paymentBean.setComments(this.comment);
        // paidType must not be null, because setPaymentBean reads its id.
        setPaymentBean(paidType);
    }

    /**
     * 加载账户名称下拉数据
     */
    public List loadBankNames() {
        // Banks are filtered by the current paid type and currencyId. The returned Bank list and
        // dataList share order, so a picker index maps to the same bank.
        List data = queryBanks();
        dataList.clear();
        for (Bank bank : (List<Bank>) data) {
            dataList.add(bank.getAccount_name());
        }
        return data;
    }

    /**
     * 加载可使用的货币列表
     */
    public List loadCurrencies() {
        List data = new ArrayList();
        List dbList = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
        // client_currency is a comma-separated id list compared as strings without trimming. For
        // example, "1,3" admits id 3, but "1, 3" yields " 3" and admits only id 1.
        List<String> currencies = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().split(","));
        for (Object currency : dbList) {
            // Currencies missing from the allowed list fall through this empty branch and are
            // skipped.
            if (!currencies.contains(((Currency) currency).getId() + "")) {
                // 当前货币不在允许列表中
            } else {
                data.add(currency);
            }
        }
        dataList.clear();
        for (Currency currency : (List<Currency>) data) {
            dataList.add(currency.getCurrency_no());
        }
        return data;
    }

    /**
     * 加载可用支付方式列表
     */
    public List loadPaidTypes() {
        QueryBuilder qb = DaoUtils.getPaidTypeManager().getQueryBuilder();
        // The join keeps only methods that have a PaidTypeRegion row with region_id "1".
        qb.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id).where(PaidTypeRegionDao.Properties.Region_id.eq("1"));
        List data = qb.where(PaidTypeDao.Properties.To_hide.eq("1")).orderAsc(PaidTypeDao.Properties.Id).list();
        dataList.clear();
        for (PaidType paidType : (List<PaidType>) data) {
            dataList.add(paidType.getPaid_type_name());
        }
        return data;
    }

    /**
     * 验证支付信息是否合法
     *
     * @return true 表示验证失败，false 表示通过
     */
    public boolean validatePayment() {
        // All errors gather into one toast. The first line is appended directly because the
        // builder is still empty; later lines go through appendLine to get a newline separator.
        StringBuilder errorMsg = new StringBuilder();
        if (StringUtils.isEmpty(paymentBean.getPaid_type_name())) {
            errorMsg.append(DataQueries.getLangText("Method")).append(": ").append(DataQueries.getLangText("Can not be empty"));
        }
        if (StringUtils.isEmpty(paymentBean.getCurrency_name())) {
            appendLine(errorMsg, DataQueries.getLangText("Currency"), DataQueries.getLangText("Can not be empty"));
        }
        // An account is required only when the method allows multiple accounts.
        if ("1".equals(paymentBean.getMultiple_accounts()) && StringUtils.isEmpty(paymentBean.getTransfer_bank_name())) {
            appendLine(errorMsg, DataQueries.getLangText("Account2"), DataQueries.getLangText("Can not be empty"));
        }
        // A serial number is required only when the method both shows it and marks it required;
        // the label is the method's own text.
        if ("1".equals(paymentBean.getSerial_number()) && "1".equals(paymentBean.getSerial_number_require()) && StringUtils.isEmpty(paymentBean.getBill_no())) {
            appendLine(errorMsg, paymentBean.getSerial_number_lang(), DataQueries.getLangText("Can not be empty"));
        }
        if ("1".equals(paymentBean.getArrival_date()) && "1".equals(paymentBean.getArrival_date_require()) && StringUtils.isEmpty(paymentBean.getBill_date())) {
            appendLine(errorMsg, paymentBean.getArrival_date_lang(), DataQueries.getLangText("Can not be empty"));
        }
        if (StringUtils.isEmpty(paymentBean.getMoney())) {
            appendLine(errorMsg, DataQueries.getLangText("Sum"), DataQueries.getLangText("Can not be empty"));
        }

        // Note the inverted result: true means validation failed.
        if (!StringUtils.isEmpty(errorMsg.toString())) {
            ToastUtils.showToast(errorMsg.toString());
            return true;
        }

        return false;
    }

    /**
     * 将支付明细回传给外层页面，并重置输入界面
     *
     * @param useDiscount 是否同步回传折扣金额
     * @return true 表示提交流程已完成，false 表示校验失败
     */
    public boolean submitPayment(boolean useDiscount) {
        // An empty amount skips validation entirely. The flow then continues with an empty
        // payJson, still carrying any discount change.
        if (!StringUtils.isEmpty(paymentBean.getMoney())) {
            boolean isError = validatePayment();
            if (isError) return false;
        }

        Intent intent = new Intent();
        // Passes the fragment's "type" argument through, or "" when the fragment has no arguments.
        intent.putExtra("type", fragment.getArguments() != null ? fragment.getArguments().getString("type") : "");
        // Set before serialising so the JSON carries the page currency.
        paymentBean.setPage_currency_id(currencyId);
        if (!StringUtils.isEmpty(paymentBean.getMoney())) {
            intent.putExtra("payJson", JsonUtils.toJson(paymentBean));
        } else {
            intent.putExtra("payJson", "");
        }

        // Compared as floats, so "10" and "10.00" count as equal and set no flag, while "12"
        // against "10" does. When useDiscount is true the fragment must have arguments, since they
        // are read without a null check.
        if (useDiscount && ValueParser.toFloat(fragment.getArguments().getString("discount_money")) != ValueParser.toFloat(discountMoney)) {//优惠金额与传入的金额不同，说明已修改
            intent.putExtra("has_discount", true);
            intent.putExtra("discount_money", discountMoney);
        }

        // The intent reaches only the two edit hosts; for add-product hosts the save data is
        // updated directly.
        if (fragment.getActivity() instanceof SaleEditActivity2) {
            ((SaleEditActivity2) fragment.getActivity()).handlePaymentResult(intent);
        } else if (fragment.getActivity() instanceof SaleEditActivity) {
            ((SaleEditActivity) fragment.getActivity()).handlePayResult(intent);
        } else if (fragment.getActivity() instanceof SaleAddProductActivity2) {
            if (!StringUtils.isEmpty(paymentBean.getMoney())) {
                addPayToSaveData();
                ((SaleAddProductActivity2) fragment.getActivity()).loadSavedAddList();
            }
            // Runs after addPayToSaveData so the recomputed need_paid already includes the new
            // payment.
            recalcSaveData(useDiscount);
        } else if (fragment.getActivity() instanceof SaleAddProductActivity) {
            if (!StringUtils.isEmpty(paymentBean.getMoney())) {
                addPayToSaveData();
                ((SaleAddProductActivity) fragment.getActivity()).resetAddList();
            }
            // Only this host has its price rebuilt from the product list before totals are
            // recomputed.
            SaleSaveData saleSaveData = SingletonSale.getInstance().getSaveData();
            saleSaveData.setPrice(SaleDetailUtil.sumAmountString(saleSaveData.getProductList()));

            recalcSaveData(useDiscount);
        }
        if (!StringUtils.isEmpty(paymentBean.getMoney())) {
            // Inserted at index 0 to match the ordering used in addPayToSaveData.
            payList.add(0, toSalePay(paymentBean));
        }
        fragment.setPayList(payList);
        // Requires payType to be set, since resetPayment passes it on.
        resetPayment(payType);
        // resetPayment prefilled needPaid; clearing it leaves the next entry starting blank.
        paymentBean.setMoney("");
        fragment.setData(paymentBean);
        fragment.clearMoneyInput();
        fragment.updatePayTypeViews(payType);
        return true;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public void setPayList(List<SalePay> payList) {
        this.payList = payList;
    }

    public void setNeedPaid(String needPaid) {
        this.needPaid = needPaid;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPayType(PaidType payType) {
        this.payType = payType;
    }

    public void setPaymentBean(SalePaymentBean paymentBean) {
        this.paymentBean = paymentBean;
    }

    /**
     * Copies the method's flags onto the current bean and remembers the method as payType; money,
     * currency and bank are left untouched.
     */
    private void setPaymentBean(PaidType paidType) {
        payType = paidType;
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
     * 查询当前支付方式与币别下可用的账户列表
     */
    private List queryBanks() {
        // bank_detail rows for the paid type are joined to banks of the page currency. The WHERE
        // on b.to_hide drops unmatched LEFT JOIN rows, and GROUP BY b.id lists a bank linked more
        // than once only once. Both values are bound through ? parameters.
        String sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = ? ) as bd " +
                "\nLEFT JOIN ( select * from bank where bank.currency_id = ? ) as b on b.id = bd.bank_id \n" +
                "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
        List result = new ArrayList();
        if (!StringUtils.isEmpty(sql)) {
            Cursor cursor = null;
            try {
                cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql,
                        new String[]{String.valueOf(paymentBean.getPaid_type()), String.valueOf(currencyId)});
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        Bank bank = new Bank();
                        // Columns are read by position, matching the select order. A null or
                        // non-numeric id throws NumberFormatException.
                        bank.setId(Long.parseLong(cursor.getString(0)));
                        bank.setAccount_name(TextFormatter.formatText(cursor.getString(1)));
                        bank.setCurrency_id(Long.parseLong(cursor.getString(2)));
                        result.add(bank);
                    } while (cursor.moveToNext());
                }
            } finally {
                // The cursor is closed even when parsing throws partway through.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return result;
    }

    /**
     * 将本次支付追加到已保存的销售数据中，并重算已付金额
     */
    private void addPayToSaveData() {
        SaleSaveData saveData = SingletonSale.getInstance().getSaveData();
        List<SalePay> payList1 = saveData.getPayList();
        payList1.add(0, toSalePay(paymentBean));
        // The paid total is rebuilt from every saved payment, not added on top of the old total.
        // It starts from an empty string, which add takes as the initial value.
        String real_money = "";
        for (SalePay pay : payList1) {
            real_money = DecimalMath.add(real_money, pay.getEdml_money());
        }
        // Example: saved payments of "50" and "30" give a paid total of "80".
        saveData.setPaid(real_money);
    }

    /**
     * real_money = price + surcharge − pr_money, and need_paid = real_money − paid. Example: price
     * 100, surcharge 5, discount 10 give 95; with 80 paid, need_paid is 15.
     */
    private void recalcSaveData(boolean useDiscount) {
        SaleSaveData saleSaveData = SingletonSale.getInstance().getSaveData();
        if (useDiscount) {
            // The discount is overwritten only when requested; otherwise the saved pr_money stays.
            saleSaveData.setPr_money(discountMoney);
        }
        saleSaveData.setSurcharge(SaleDetailUtil.sumExtraCharge(saleSaveData.getSurchargeList()));
        saleSaveData.setReal_money(DecimalMath.subtract(DecimalMath.add(saleSaveData.getPrice(), saleSaveData.getSurcharge()), saleSaveData.getPr_money()));
        saleSaveData.setNeed_paid(DecimalMath.subtract(saleSaveData.getReal_money(), saleSaveData.getPaid()));
    }

    /**
     * Maps the bean to the list entry shape; the bill date becomes fmd_due_date, and currency and
     * rate are not copied.
     */
    private SalePay toSalePay(SalePaymentBean paymentBean) {
        SalePay salePay = new SalePay();
        salePay.setPaid_type(paymentBean.getPaid_type());
        salePay.setDd_paid_type(paymentBean.getPaid_type_name());
        salePay.setEdml_money(paymentBean.getMoney());

        SaleBankCenter bankCenter = new SaleBankCenter();
        bankCenter.setAccount_name(paymentBean.getTransfer_bank_name());
        bankCenter.setBank_id(paymentBean.getTransfer_bank_id());
        bankCenter.setFmd_due_date(paymentBean.getBill_date());
        bankCenter.setBill_no(paymentBean.getBill_no());
        salePay.setBank_center(bankCenter);
        salePay.setMultiple_accounts(paymentBean.getMultiple_accounts());
        salePay.setSerial_number(paymentBean.getSerial_number());
        salePay.setSerial_number_lang(paymentBean.getSerial_number_lang());
        salePay.setSerial_number_require(paymentBean.getSerial_number_require());
        salePay.setArrival_date(paymentBean.getArrival_date());
        salePay.setArrival_date_lang(paymentBean.getArrival_date_lang());
        salePay.setArrival_date_require(paymentBean.getArrival_date_require());
        return salePay;
    }

    /**
     * Adds a newline before the entry only when the builder already holds text.
     */
    private void appendLine(StringBuilder sb, String prefix, String suffix) {
        if (!StringUtils.isEmpty(sb.toString())) {
            sb.append("\n").append(prefix).append(": ").append(suffix);
            return;
        }
        sb.append(prefix).append(": ").append(suffix);
    }

    /**
     * Builds a PaidType holding only the display flags, with no id or name.
     */
    private PaidType toPaidType(SalePaymentBean salePayment) {
        PaidType paidType = new PaidType();
        paidType.setMultiple_accounts(salePayment.getMultiple_accounts());
        paidType.setSerial_number(salePayment.getSerial_number());
        paidType.setSerial_number_lang(salePayment.getSerial_number_lang());
        paidType.setSerial_number_require(salePayment.getSerial_number_require());
        paidType.setArrival_date(salePayment.getArrival_date());
        paidType.setArrival_date_lang(salePayment.getArrival_date_lang());
        paidType.setArrival_date_require(salePayment.getArrival_date_require());
        return paidType;
    }
}
