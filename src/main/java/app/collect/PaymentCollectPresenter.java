/*
 * Drives a collect-or-pay screen for one company, one counterparty (client or supplier) and one
 * currency. loadClientFunds fetches the counterparty's open items into the static fundBean, which
 * every instance of this class shares. The view then flags items as selected, and setReceiptList /
 * setSelectBillList rebuild the selected lists and their totals before recomputing the overdraft.
 * Payments are added through addPayment or setPayJson, and submitPayment validates the form,
 * flattens everything into indexed form fields and posts it. view.isCollect() decides between
 * client and supplier endpoints, ids and texts throughout, and the lists created in initialize
 * must exist before any other method runs.
 */
package app.collect;

import com.torritor.sellers.R;
import android.text.TextUtils;

import com.torritor.sellers.activity.collect.NewCollectActivity2;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.collect.ClientMoneyInfoResp2;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.DecimalMath;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * 收款view操作逻辑
 */
public class PaymentCollectPresenter extends ObjectInitializer {
    /** 账单数据（收款/付款共用） */
    public static MoneyBean fundBean;

    //////////////// 收款页 ////////////////////

    /** 已选账单列表 */
    private List selectedReceipts;
    /**
     * Debt-side bills the user has selected, rebuilt by setSelectBillList. Each element is a
     * DetailBean read from fundBean.getDebt() and stamped with its map key and list position, so
     * unselectBill can find it again.
     */
    private List selectedDebts;
    /** 收款总金额 */
    private String receiptTotal;
    /** 应付总金额 */
    private String debtTotal;
    /** 交款 */
    private ArrayList payments;
    /** 客户 id */
    private String clientId;
    /** 供应商 id */
    private String supplierId;
    /** 账面余额 */
    private String accountMoney = "0";
    /** 收款类型：1 客户，2 供应商 */
    private String compType;
    /** 余额 */
    private String overdraftMoney;
    /** 是否结平 */
    private String closeOut = "1";
    /** 结平理由 */
    private String closeOutComments = "";
    /** 结平日期 */
    private String closeOutDate = "";
    /** 结平优惠 */
    private String discountMoney = "";
    /** 公司 id */
    private String basicId;
    /** 币种 id */
    private String currencyId = "";
    /** View（Activity 侧引用） */
    private NewCollectActivity2 view;
    /** 页面来源 */
    private String from;
    /** 币种列表（id + data 键值对，用于下标转 id） */
    private List currencies;

    /**
     * The target is handed to the base class; initialize casts it to NewCollectActivity2, so any
     * other target type fails there with a ClassCastException.
     */
    public PaymentCollectPresenter(Object target) {
        super(target);
    }

    /**
     * 在已有收款类型列表中，查找指定类型第一次出现的位置（用于交款插入）
     *
     * @param type 收款类型标识
     * @return 索引，未找到返回 -1
     */
    private int indexOfPaidType(String type) {
        // Linear scan that returns the first match only. With paid types ["3", "1", "1"], looking
        // up "1" returns 1. A bean whose paid type is null throws NullPointerException here,
        // because equals is called on the bean's value.
        for (int position = 0; position < payments.size(); position++) {
            if (((PaymentBean) payments.get(position)).getPaid_type().equals(type)) {
                return position;
            }
        }

        return -1;
    }

    /**
     * 根据应收和已冲账金额，更新并显示账单余额
     */
    private void updateOverdraft() {
        // Overdraft is debts minus receipts. With debtTotal 500 and receiptTotal 120 the result is
        // 380. Each rebuild method recomputes only its own total, so this uses whatever the other
        // total last held.
        overdraftMoney = DecimalMath.subtract(debtTotal, receiptTotal);
        view.setOverdraftMoney(overdraftMoney);
    }

    /**
     * 根据是否已选账单刷新视图，并更新吸顶标题
     */
    private void updateTitleState() {
        // The refresh flag is false only when nothing is selected on either the debt side or the
        // receipt side.
        if (selectedDebts.isEmpty() && selectedReceipts.isEmpty()) {
            if ("2".equals(closeOut)) {
                // 结平
            } else {
                // 不结平
            }
            view.onRefreshChanged(false);
        } else {
            view.onRefreshChanged(true);
        }

        view.setStickyTitle();
    }

    //////////////// view 层用到的数据处理方法 /////////////////

    /**
     * 校验必填项
     */
    private boolean validate() {
        // Every failed check appends its own localized line ending in a newline, so the user sees
        // all problems in one toast rather than only the first.
        String message = "";

        // "0" is treated as empty because reset(true) writes "0" into the ids instead of clearing
        // them.
        if (TextUtils.isEmpty(basicId) || "0".equals(basicId)) {
            message = message + DataQueries.getLangText("Companies") + " " + DataQueries.getLangText("Can not be empty") + "\n";
        }

        //判断客户 或 厂商
        if (view.isCollect()) {
            if (TextUtils.isEmpty(clientId) || "0".equals(clientId)) {
                message = message + DataQueries.getLangText("Please select the customer name") + "\n";
            }
        } else {
            if (TextUtils.isEmpty(supplierId) || "0".equals(supplierId)) {
                message = message + DataQueries.getLangText("Manufacturer") + " " + DataQueries.getLangText("Can not be empty") + "\n";
            }
        }

        if (TextUtils.isEmpty(currencyId) || "0".equals(currencyId)) {
            message = message + DataQueries.getLangText("Currency cannot be empty") + "\n";
        }

        if (payments.isEmpty()) {
            if (view.isCollect()) {
                message = message + DataQueries.getLangText("please_add_receipt") + "\n";
            } else {
                message = message + DataQueries.getLangText("Please add payment") + "\n";
            }
        }

        if ("2".equals(closeOut)) {
            if (TextUtils.isEmpty(closeOutComments)) {
                message = message + DataQueries.getLangText("Please fill in the reconciliation statement") + "\n";
            }
            // 未选账单时需填写截止时间
            if (TextUtils.isEmpty(closeOutDate) && !hasSelectedBills()) {
                message = message + DataQueries.getLangText("Please fill in the deadline") + "\n";
            }
        }

        if (!TextUtils.isEmpty(message)) {
            // Strips only the trailing newline: "A\nB\n" becomes "A\nB".
            ToastUtils.showToast(message.substring(0, message.lastIndexOf("\n")));
            return false;
        } else {
            return true;
        }
    }

    /**
     * comp_type comes from compType, which is set by whichever of setClient or setSupplier_id ran
     * last. comp_id is instead chosen by the view mode, so the two can disagree if the setters
     * were called in the other mode.
     */
    private Map buildFundParams() {
        Map params = new HashMap();
        params.put("comp_type", compType);
        params.put("currency_id", currencyId);
        if (view.isCollect()) {
            params.put("comp_id", clientId);
        } else {
            params.put("comp_id", supplierId);
        }
        return params;
    }

    /**
     * Unlike buildFundParams, comp_type here is fixed by the view mode: "1" for clients and "2"
     * for suppliers.
     */
    private Map buildSubmitParams() {
        Map params = new HashMap();
        params.put("basic_id", basicId);

        if (view.isCollect()) {
            //client params
            params.put("comp_id", clientId);
            params.put("comp_type", "1");
        } else {
            //factory params
            params.put("comp_id", supplierId);
            params.put("comp_type", "2");
        }
        params.put("currency_id", currencyId);
        params.put("close_out", closeOut);
        params.put("close_out_date", closeOutDate);
        params.put("close_out_comments", StringUtils.nullToEmpty(closeOutComments));
        //添加勾选id
        int i = 0;
        // Ids come out debt-side first, then paid-side, and become check_info[0], check_info[1]
        // and so on in that order.
        ArrayList selectId = collectSelectedIds();
        for (; i < selectId.size(); i++) {
            params.put("check_info[" + i + "]", (String) selectId.get(i));
        }
        i = 0;
        // Each payment becomes a group of flat keys sharing its list index, for example
        // pay[0][money] and pay[0][rate]. The order of the payments list therefore decides the
        // indexes the server sees.
        for (; i < payments.size(); i++) {
            PaymentBean paymentBean = (PaymentBean) payments.get(i);
            params.put("pay[" + i + "][paid_type]", paymentBean.getPaid_type());
            params.put("pay[" + i + "][currency_id]", paymentBean.getCurrency_id());
            params.put("pay[" + i + "][bank_id]", paymentBean.getTransfer_bank_id());
            params.put("pay[" + i + "][bill_no]", paymentBean.getBill_no());
            params.put("pay[" + i + "][bill_date]", paymentBean.getBill_date());
            params.put("pay[" + i + "][money]", paymentBean.getMoney());
            params.put("pay[" + i + "][account_money]", paymentBean.getAccount_money());
            params.put("pay[" + i + "][paid_date]", paymentBean.getPaid_date());
            params.put("pay[" + i + "][rate]", paymentBean.getRate());
            params.put("pay[" + i + "][comments]", paymentBean.getComments());

        }

        return params;
    }

    /**
     * 收集已选账单id列表
     */
    private ArrayList collectSelectedIds() {
        // Returns an empty list when fundBean is null. Otherwise it gathers the paid ids of
        // selected details from the debt map and then from the paid map.
        ArrayList ids = new ArrayList();

        if (fundBean != null) {
            if (fundBean.getDebt() != null) {
                Iterator<String> iterator = fundBean.getDebt().keySet().iterator();
                while (iterator.hasNext()) {
                    List<MoneyDetailBean.DetailBean> details = fundBean.getDebt().get(iterator.next()).getDetail();
                    for (int i = 0; i < details.size(); i++) {
                        MoneyDetailBean.DetailBean detailBean = details.get(i);
                        if (detailBean.isSelected()) {
                            ids.add(detailBean.getPaid_id());
                        }
                    }
                }
            }
            if (fundBean.getPaid() != null) {
                Iterator<String> iterator = fundBean.getPaid().keySet().iterator();
                while (iterator.hasNext()) {
                    List<MoneyDetailBean.DetailBean> details = fundBean.getPaid().get(iterator.next()).getDetail();
                    for (int i = 0; i < details.size(); i++) {
                        MoneyDetailBean.DetailBean detailBean = details.get(i);
                        if (detailBean.isSelected()) {
                            ids.add(detailBean.getPaid_id());
                        }
                    }
                }
            }
        }

        return ids;
    }


    //设置币种数据源
    public List loadCurrencies() {
        // Reads local currency rows whose To_hide equals 1 and keeps those whose id appears in the
        // comma-separated client or supplier currency config, depending on the mode. The id/code
        // pairs are stored in currencies and only the codes are returned, both in the same order,
        // so a picker index maps back through getCurrencyIdAt. With config "1,3" and rows 1, 2 and
        // 3, it returns the codes of 1 and 3, and position 1 yields "3".
        List values = new ArrayList();

        QueryBuilder<Currency> qb = DaoUtils.getCurrencyManager().getQueryBuilder();
        qb.where(CurrencyDao.Properties.To_hide.eq(1));
        List<Currency> temCurrency = qb.list();
        List currenciesList = new ArrayList();

        List<String> currency_client = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().split(","));
        if (!view.isCollect()) {
            currency_client = Arrays.asList(AppConfigHolder.getConfig().getFactory_currency().split(","));
        }

        for (int i = 0; i < temCurrency.size(); i++) {
            Currency currency = temCurrency.get(i);
            // Plain string match against the split config entries, so an entry with surrounding
            // spaces such as " 3" would not match id 3.
            if (currency_client.contains(currency.getId() + "")) {
                SingleValue sv = new SingleValue();
                sv.setData(currency.getCurrency_no());
                sv.setId(currency.getId());
                values.add(sv);


                currenciesList.add(currency.getCurrency_no());
            }
        }

        this.currencies = values;
        return currenciesList;
    }


    //////////////////////// getter setter 方法 ////////////////////

    public String getCurrencyId() {
        // Null-safe getters in this block return "" or a fresh empty list instead of null. A list
        // returned this way is not the field, so changes made to it are lost.
        return currencyId == null ? "" : currencyId;
    }

    public MoneyBean getFundBean() {
        return fundBean;
    }

    public List getSelectedReceipts() {
        return selectedReceipts == null ? new ArrayList() : selectedReceipts;
    }

    public List getSelectedDebts() {
        return selectedDebts == null ? new ArrayList() : selectedDebts;
    }

    public String getOverdraftMoney() {
        return overdraftMoney == null ? "" : overdraftMoney;
    }

    /**
     * （付款、收款）获取对应的 json 串
     * @param index json 串下标
     * @return 付款 json 串
     */
    public String getPaymentJson(int index) {
        String pay = "";

        if (payments != null && !payments.isEmpty()) {
            // Only emptiness is checked; an index at or past the size throws
            // IndexOutOfBoundsException.
            pay = JsonUtils.toJson((PaymentBean) payments.get(index));
        }

        return pay;
    }

    /**
     * 获得交款总额
     *
     * @return 交款总额
     */
    public String sumPaymentAmounts() {
        // For each payment, money is multiplied by rate when rate is above 0, and account_money is
        // added. With money 100, rate 6.5 and account_money 10, that payment adds 660. The sum
        // starts as "", so an empty payment list returns "".
        String sum_money = "";
        Iterator iterator = payments.iterator();
        while (iterator.hasNext()) {
            PaymentBean bean = (PaymentBean) iterator.next();
            float rate = ValueParser.toFloat(bean.getRate());
            String real_money = StringUtils.normalizeAmount(bean.getMoney());
            if (rate > 0) {
                real_money = DecimalMath.multiply(real_money, rate + "");
            }
            sum_money = DecimalMath.sum(sum_money, real_money, StringUtils.normalizeAmount(bean.getAccount_money()));
        }
        return sum_money;
    }

    /** Same as {@link #sumPaymentAmounts()}: the total of the payments in the base currency. */
    public String getPaymentTotal() {
        // Kept as a second entry point; the result is identical to sumPaymentAmounts.
        return sumPaymentAmounts();
    }

    public ArrayList getPayments() {
        return payments == null ? new ArrayList() : payments;
    }

    public String getReceiptTotal() {
        return receiptTotal == null ? "" : receiptTotal;
    }

    public String getDebtTotal() {
        return debtTotal == null ? "" : debtTotal;
    }

    public String getSupplierId() {
        return supplierId == null ? "" : supplierId;
    }

    /**
     * Returns true at the first selected detail in the paid map, then checks the debt map. It is
     * false when fundBean is null or nothing is flagged.
     */
    public boolean hasSelectedBills() {
        if (fundBean == null) {
            return false;
        }
        // 已付
        if (fundBean.getPaid() != null && fundBean.getPaid().size() > 0) {
            for (String key : fundBean.getPaid().keySet()) {
                for (MoneyDetailBean.DetailBean detail : fundBean.getPaid().get(key).getDetail()) {
                    if (detail.isSelected()) return true;
                }
            }
        }
        // 未付
        if (fundBean.getDebt() != null && fundBean.getDebt().size() > 0) {
            for (String key : fundBean.getDebt().keySet()) {
                for (MoneyDetailBean.DetailBean detail : fundBean.getDebt().get(key).getDetail()) {
                    if (detail.isSelected()) return true;
                }
            }
        }
        return false;
    }

    //////////////// 网络请求 ////////////////////

    /**
     * 提交收款
     */
    public void submitPayment() {
        // validate has already shown its toast when it fails, so the method just stops here.
        if (!validate()) {
            return;
        }
        String httpUrl = AppUrl.getClientFundsInsert();
        if (!view.isCollect()) {
            httpUrl = AppUrl.getFactoryFundsInsert();
        }
        Map req = buildSubmitParams();
        view.showLoadDialog();
        if (view.isCollect()) {
            view.setLoadDialog(DataQueries.getLangText("Please wait while saving your new payment") + "...");
        } else {
            view.setLoadDialog(DataQueries.getLangText("Saving2") + "...");
        }
        // A failure only closes the loading dialog. No error message or retry happens here.
        NetManager.doPost(httpUrl, req, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                view.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String s) {
                view.dismissLoadDialog();
                BaseData resp = JsonUtils.fromJson(s, BaseData.class);
                // Anything other than a parsed response with status 1 is ignored silently after
                // the dialog closes.
                if (resp == null || resp.getStatus() != 1) {
                    return;
                }
                //计算实际余额
                String finlMoney = StringUtils.formatMoney(DecimalMath.subtract(accountMoney, sumPaymentAmounts())) + StringUtils.getCurrencySymbol(currencyId);
                if ("2".equals(closeOut)) {
                    finlMoney = "0";
                }

                if (view.isCollect()) {
                    view.showSaveSuccessDialog(clientId, finlMoney);
                } else {
                    view.showSaveSuccessDialog(supplierId, finlMoney);
                }
            }
        });
    }

    @Override
    protected void initialize(Object target) {
        // Creates the three mutable lists; addPayment, validate, reset and the rebuild methods
        // dereference them without null checks.
        this.view = (NewCollectActivity2) target;

        selectedDebts = new ArrayList();
        selectedReceipts = new ArrayList();
        payments = new ArrayList();
    }

    /**
     * 添加收款
     */
    public void addPayment(PaymentBean payment) {
        // Keeps payments grouped by type. A new payment is inserted before the first existing one
        // of the same paid type, or at the front if none has that type. Starting from [cash "1",
        // bank "3"], adding a bank payment gives [cash, new bank, bank], and adding a bill "2"
        // puts it first.
        if (payments.isEmpty()) {
            payments.add(payment);
        } else {
            int index = indexOfPaidType(payment.getPaid_type());
            if (index == -1) {
                payments.add(0, payment);
            } else {
                payments.add(index, payment);
            }
        }

        view.setPaymentList(payments);
    }

    /**
     * 是否尚未填写任何内容
     */
    public boolean canDiscard() {
        // True only when not closing out, no client is chosen, there is no deadline and no
        // comment, accountMoney is still exactly "0", and the payment list is empty.
        if ("1".equals(closeOut)) {
            if ((TextUtils.isEmpty(clientId) || "0".equals(clientId)) && TextUtils.isEmpty(closeOutDate)) {
                // 未选择客户，且没有填截止日期
                if (TextUtils.isEmpty(closeOutComments) && "0".equals(accountMoney)) {
                    return payments.isEmpty();
                }
            }
        }

        return false;
    }

    /**
     * 重置
     */
    public void reset(boolean isClick) {
        // setClient runs after setSupplier_id, so compType always ends as "1" after a full reset.
        if (isClick) {
            setSupplier_id("0");
            setClient("0");
            setClose_out("1");
            setClose_out_comments("");
            setDiscount_money("");
        }

        // Clears the shared static fundBean as well, which affects every instance of this class.
        fundBean = null;
        selectedDebts.clear();
        selectedReceipts.clear();
        payments.clear();

        accountMoney = "0";

        view.resetForm(isClick);
    }

    /**
     * 取消收款项
     *
     * @param position 收款项下标
     */
    public void removePayment(int position) {
        // Removes by index, not by object; a position out of range throws
        // IndexOutOfBoundsException.
        payments.remove(position);

        view.setPaymentList(payments);
    }

    /**
     * 取消选择某个已经选择的收款账单（收款）
     * 或 取消选择某个已经选择的付款方案（付款）
     *
     * @param index 下标位置
     */
    public void unselectReceipt(int index) {
        // Uses the map key and position stamped by setReceiptList to reach the same detail in
        // fundBean's paid map and clear its flag, then rebuilds the list. These coordinates stay
        // valid only while fundBean has not been replaced since that rebuild.
        MoneyDetailBean.DetailBean receipt = (MoneyDetailBean.DetailBean) selectedReceipts.get(index);
        String keyFrom = receipt.getMapKeySet();
        int position = receipt.getListPosition();

        MoneyDetailBean.DetailBean origin = fundBean.getPaid().get(keyFrom).getDetail().get(position);
        origin.setSelected(false);

        setReceiptList();

        view.updateTotals();
    }

    /**
     * Debt-side counterpart of unselectReceipt, relying on the key and position stamped by
     * setSelectBillList.
     */
    public void unselectBill(int index) {
        MoneyDetailBean.DetailBean debt = (MoneyDetailBean.DetailBean) selectedDebts.get(index);
        String keyFrom = debt.getMapKeySet();
        int position = debt.getListPosition();

        MoneyDetailBean.DetailBean origin = fundBean.getDebt().get(keyFrom).getDetail().get(position);
        origin.setSelected(false);

        setSelectBillList();

        view.updateTotals();
    }

    /**
     * 清空 fundBean
     */
    public void clearFundBean() {
        fundBean = null;
    }

    public String getBasicId() {
        return basicId == null ? "" : basicId;
    }

    //设置公司id
    public void setBasic_id(String basic_id) {
        this.basicId = basic_id;
        view.setCompany(DataQueries.getBasicName(basic_id));
    }

    //设置客户id
    public void setClient(String client_id) {
        this.clientId = client_id;
        // compType is what buildFundParams sends as comp_type.
        compType = "1";//客户
        view.setClient(StringUtils.nullToEmpty(DataQueries.getClientName(client_id)));
    }

    //设置供应商id
    public void setSupplier_id(String supplier_id) {
        this.supplierId = supplier_id;
        compType = "2";//厂商
        // The supplier id is parsed to a number only for the name lookup; the stored id stays a
        // string.
        view.setClient(StringUtils.nullToEmpty(DataQueries.getFactoryName(ValueParser.parseNumber(supplier_id))));
    }

    //setClose_out
    public void setClose_out(String close_out) {
        // validate and submitPayment compare this against "2" to mean closing out; "1" is the
        // default.
        this.closeOut = close_out;
    }

    //setClose_out_date
    public void setClose_out_date(String close_out_date) {
        this.closeOutDate = close_out_date;
        view.setBalanceDate(close_out_date);
    }

    //setClose_out_comments
    public void setClose_out_comments(String close_out_comments) {
        this.closeOutComments = close_out_comments;
        view.setComment(close_out_comments);
    }

    //setDiscount_money
    public void setDiscount_money(String discount_money) {
        this.discountMoney = discount_money;
    }

    public void setCurrency(String currency) {
        // loadClientFunds stamps this id onto the fetched fund and all its detail groups, so set
        // it before loading.
        this.currencyId = currency;

        view.setCurrency();
    }

    public void setOverdraftMoney(String overdraftMoney) {
        this.overdraftMoney = overdraftMoney;
    }

    public void setFundBean(MoneyBean bean) {
        fundBean = bean;
    }

    /**
     * Does nothing when fundBean is null, which leaves the old list and total in place. Otherwise
     * it scans the paid map and stamps each selected detail with its key and index. It then sums
     * dml_need_paid, for example 100 and 20.5 giving 120.5, and refreshes the view.
     */
    public void setReceiptList() {
        if (fundBean != null) {
            selectedReceipts.clear();
            //reset total
            receiptTotal = "";

            if (fundBean.getPaid() != null) {
                Iterator<String> iterator2 = fundBean.getPaid().keySet().iterator();
                while (iterator2.hasNext()) {
                    String key2 = iterator2.next();
                    List<MoneyDetailBean.DetailBean> detail2 = fundBean.getPaid().get(key2).getDetail();
                    for (int j = 0; j < detail2.size(); j++) {
                        MoneyDetailBean.DetailBean bean = detail2.get(j);
                        if (bean.isSelected()) {
                            bean.setMapKeySet(key2);
                            bean.setListPosition(j);

                            selectedReceipts.add(bean);
                            receiptTotal = DecimalMath.add(receiptTotal, StringUtils.normalizeAmount(bean.getDml_need_paid()));
                        }
                    }
                }
            }

            view.setReceiptList(selectedReceipts);

            // 更新账单
            updateTitleState();
            updateOverdraft();
        }
    }

    /**
     * Same rebuild as setReceiptList, over the debt map and into selectedDebts and debtTotal.
     */
    public void setSelectBillList() {
        if (fundBean != null) {
            selectedDebts.clear();
            debtTotal = "";

            if (fundBean.getDebt() != null) {
                Set<String> set = fundBean.getDebt().keySet();
                Iterator<String> iterator = set.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    List<MoneyDetailBean.DetailBean> detail = fundBean.getDebt().get(key).getDetail();
                    for (int i = 0; i < detail.size(); i++) {
                        MoneyDetailBean.DetailBean bean = detail.get(i);
                        if (bean.isSelected()) {
                            bean.setMapKeySet(key);
                            bean.setListPosition(i);

                            selectedDebts.add(bean);
                            debtTotal = DecimalMath.add(debtTotal, StringUtils.normalizeAmount(bean.getDml_need_paid()));
                        }
                    }
                }
            }

            view.setSelectBillList(selectedDebts);

            updateTitleState();
            updateOverdraft();
        }
    }

    public void setPayments(ArrayList<PaymentBean> payments) {
        // Keeps the caller's list itself, so later addPayment and removePayment calls change that
        // same list.
        this.payments = payments;

        view.setPaymentList(payments);
    }

    /**
     * 添加每条pay转换成的json串
     * @param paidJson pay json
     */
    public void setPayJson(String paidJson) {
        // JSON that fails to parse into a PaymentBean is dropped silently.
        PaymentBean payment = JsonUtils.fromJson(paidJson, PaymentBean.class);
        if (payment != null) {
            addPayment(payment);
        }
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 根据 API 返回的数据更新账面余额和账单页
     */
    public void loadClientFunds() {
        // Chooses the client or supplier endpoint by mode and posts buildFundParams; the loading
        // text falls back to "" when no translation exists.
        String clientFundsUrl = AppUrl.getClientFunds();
        if (!view.isCollect()) {
            clientFundsUrl = AppUrl.getFactoryFunds();
        }

        Map reqMap = buildFundParams();

        view.showLoadDialog();
        view.setLoadDialog(DataQueries.getLangTextOrDefault("Loading", "") + "...");
        NetManager.doPost(clientFundsUrl, reqMap, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                view.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String s) {
                view.dismissLoadDialog();
                ClientMoneyInfoResp2 resp = JsonUtils.fromJson(s, ClientMoneyInfoResp2.class);
                if (resp != null) {
                    MoneyBean bean = resp.getFund();

                    // A fund is kept only if it has a debt map or a paid map. Otherwise fundBean
                    // is cleared and bill selection is switched off in the view.
                    if (bean != null && (bean.getDebt() != null || bean.getPaid() != null)) {
                        fundBean = bean;
                        fundBean.setCurrency_id(currencyId);

                        Set<String> set = fundBean.getPaid() == null ? null : fundBean.getPaid().keySet();
                        if (set != null && !set.isEmpty()) {
                            Iterator<String> iterator = set.iterator();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                MoneyDetailBean moneyDetailBean = fundBean.getPaid().get(key);
                                moneyDetailBean.setCurrency_id(currencyId);
                                List<MoneyDetailBean.DetailBean> detailBeanList = moneyDetailBean.getDetail();
                                for (MoneyDetailBean.DetailBean detailBean : detailBeanList) {
                                    // Maps the paid type to an icon resource: "1" cash, "2" bill,
                                    // "3" bank, "4" swipe, "0" gets 0, and any other value such as
                                    // "7" gets the generic icon.
                                    String paidType = detailBean.getPaid_type();
                                    if ("0".equals(paidType)) {
                                        detailBean.setImageUrl(0);
                                    } else if ("1".equals(paidType)) {
                                        detailBean.setImageUrl(R.mipmap.ic_collect_cash);
                                    } else if ("2".equals(paidType)) {
                                        detailBean.setImageUrl(R.mipmap.ic_collect_bill);
                                    } else if ("3".equals(paidType)) {
                                        detailBean.setImageUrl(R.mipmap.ic_collect_bank);
                                    } else if ("4".equals(paidType)) {
                                        detailBean.setImageUrl(R.mipmap.ic_collect_swipe);
                                    } else {
                                        detailBean.setImageUrl(R.mipmap.ic_collect_other);
                                    }
                                }
                            }
                        }
                        // Same currency stamping and icon mapping as the paid side, applied to the
                        // debt map.
                        Set<String> set2 = fundBean.getDebt() == null ? null : fundBean.getDebt().keySet();
                        if (set2 != null && !set2.isEmpty()) {
                            Iterator<String> iterator2 = set2.iterator();
                            while (iterator2.hasNext()) {
                                String key = iterator2.next();
                                MoneyDetailBean moneyDetailBean = fundBean.getDebt().get(key);
                                moneyDetailBean.setCurrency_id(currencyId);
                                List<MoneyDetailBean.DetailBean> detailBeanList = moneyDetailBean.getDetail();
                                for (MoneyDetailBean.DetailBean detailBean : detailBeanList) {
                                    String paidType = detailBean.getPaid_type();
                                    if ("0".equals(paidType)) {
                                        detailBean.setImageUrl(0);
                                    } else if ("1".equals(paidType)) {
                                        detailBean.setImageUrl(R.mipmap.ic_collect_cash);
                                    } else if ("2".equals(paidType)) {
                                        detailBean.setImageUrl(R.mipmap.ic_collect_bill);
                                    } else if ("3".equals(paidType)) {
                                        detailBean.setImageUrl(R.mipmap.ic_collect_bank);
                                    } else if ("4".equals(paidType)) {
                                        detailBean.setImageUrl(R.mipmap.ic_collect_swipe);
                                    } else {
                                        detailBean.setImageUrl(R.mipmap.ic_collect_other);
                                    }
                                }
                            }
                        }

                        view.setSelectBillStyle(true);
                    } else {
                        fundBean = null;
                        view.setSelectBillStyle(false);
                    }

                    // Without an account block, accountMoney keeps its previous value.
                    if (resp.getAccount() != null) {
                        accountMoney = resp.getAccount().getDml_money();

                        view.setAccountMoney(accountMoney);
                    }
                } else {
                    //clear data
                    view.setAccountMoney("");

                    view.setSelectBillStyle(false);
                }
            }
        });
    }


    //////////////////////// 属性的getter方法 ////////////////////



    /**
     * 获取所选客户 id
     *
     * @return 客户 id
     */
    public String getClientId() {
        // Unlike the null-safe getters above, this returns the raw field, which is null until
        // setClient runs. The same holds for getCloseOut and getCloseOutDate below.
        return clientId;
    }

    public String getCloseOut() {
        return closeOut;
    }

    public String getCloseOutComments() {
        return StringUtils.nullToEmpty(closeOutComments);
    }

    public String getCloseOutDate() {
        return closeOutDate;
    }

    public String getCurrencyIdAt(int position) {
        // Returns "" before loadCurrencies has run or for a position past the end; a negative
        // position throws IndexOutOfBoundsException.
        if (currencies != null && position < currencies.size()) {
            SingleValue value = (SingleValue) currencies.get(position);
            return value.getId() + "";
        }
        return "";
    }
}
