/*
 * Holds the working state of one sale order form: header ids and dates, product detail lines,
 * surcharge and payment lists, tax and money totals kept as strings, and photo bookkeeping. An
 * instance starts from field defaults, from a copy of another instance, or from a SaleInfo record.
 * The last two both run the detail lines through SaleDetailUtil storage loading before any totals
 * are read from them. The SaleInfo path derives the item count, price and paid amount from the
 * details and fund data. The copy path shares most list and object references with its source and
 * rebuilds only the photo lists, while several getters return "" or an empty collection in place
 * of null.
 */
package com.torritor.sellers.data.saveData;

import android.text.TextUtils;

import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleSurcharge;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.table.Gallery;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.config.GeneralFlags;
import app.config.ProductUtils;

import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;

import app.util.DateUtils;
import app.util.DecimalMath;
import util.StringUtils;

public class SaleSaveData {
    /**
     * Defaults to "0" and changes only through the copy or SaleInfo constructor or the setter;
     * nothing here increments it.
     */
    private String lock_version = "0";
    private String id = "";         // id，创建时为空
    private String order_id = "";          //订单id
    private String order_type = "";        //订单类型
    private String order_no = "";          //订单编号
    private String sale_order_no = "";
    private String client_id = "0";        //客户id
    private String company_id = "0";
    /**
     * Evaluated whenever an instance is created, so the constructors that overwrite it still call
     * GeneralFlags once first.
     */
    private String currency_id = GeneralFlags.getCurrencyOrZero();
    /**
     * Both dates are taken at construction time; the copy and SaleInfo constructors replace them,
     * so only a default-built instance keeps the current date.
     */
    private String order_date = DateUtils.getSaleNow();   //下单日期
    private String shipping_date = DateUtils.getSaleToday();      //出货日期
    private String employee_id = "0";      //业务员id
    private List<SaleDetail> productList = new ArrayList<>();     //销售详情

    private List<StickyHeadEntity<SaleDetail>> stickProductList = new ArrayList<>();
    private List<StickyHeadEntity<List<SaleDetail>>> stickProductList2 = new ArrayList<>();
    /**
     * Held as a float rather than a string like the money fields; the SaleInfo constructor fills
     * it either by parsing a summed capability text or from a numeric quantity sum.
     */
    private float count = 0f;           //总数量
    private String price = "0";    //总金额
    private String need_paid = "";        //还需付款
    private List<SaleSurcharge> surchargeList = new ArrayList<>();  //附加费用列表
    private List<SalePay> payList = new ArrayList<>();//付款记录列表

    //    ===========  税金信息 =============
    private String tax_money = "";        // 税金总额
    private SaleTax taxPay = new SaleTax();
    private String tax_paid_money = "";   // 税金已收
    private String tax_owed_money = "";   // 税金未收

    private String pr_money = "";         //优惠总额
    private String surcharge = "";        // 附加费用总额
    private String real_money = "";       // 实收金额
    private String paid = "";             //已付款

    private Address address = new Address();      // 地址

    /**
     * The dm_ amounts default to "0" while their counterparts above default to "", so code reading
     * both kinds must cope with an empty string on one side and a zero on the other.
     */
    private String dm_need_paid = "0";
    private String dm_tax_money = "0";
    private String dm_tax_paid_money = "0";
    private String dm_tax_owed_money = "0";
    private String dm_pr_money = "0";
    private String dm_real_money = "0";
    private String dm_paid = "0";

    private String comments = "";     //备注
    private String file_tocken = "";        //照片目录名称，创建时为空
    private List<Gallery> photoList = new ArrayList<>();    //照片列表
    private List<String> addPhotoList = new ArrayList<>();  //新添加的照片
    private List<Gallery> delPhotoList = new ArrayList<>(); //删除的照片
    private boolean hasSurcharge = false;

    /**
     * Left null by the default constructor; getIva hides that by returning "".
     */
    private String iva; // 增值税

    private String product_quality_id; // 产品成色id
    private String product_quality_name; // 产品成色名称

    private List<SingleValue> orderTypeList;
    /**
     * Null until getUnpackMap or setUnpackMap runs; the getter creates and stores an empty
     * TreeMap, which keeps its keys in sorted order.
     */
    private TreeMap<String, List<SaleDetail>> unpackMap;

    public SaleSaveData() {
    }

    /**
     * The copy takes the source's lists, tax object and address by reference, so later edits to
     * those through either instance show in both; only the photo lists are rebuilt.
     */
    public SaleSaveData(SaleSaveData newSaleSaveData) {
        id = newSaleSaveData.getId();
        lock_version = newSaleSaveData.getLock_version();
        order_id = newSaleSaveData.getOrder_id();
        order_type = newSaleSaveData.getOrder_type();

        order_no = newSaleSaveData.getOrder_no();
        sale_order_no = newSaleSaveData.getSale_order_no();
        client_id = newSaleSaveData.getClient_id();
        company_id = newSaleSaveData.getCompany_id();

        currency_id = newSaleSaveData.getCurrency_id();
        order_date = newSaleSaveData.getOrder_date();
        shipping_date = newSaleSaveData.getShipping_date();
        employee_id = newSaleSaveData.getEmployee_id();

        // productList is the same list object as the source's, so the storage loading below runs
        // on detail objects the source also holds.
        productList = newSaleSaveData.getProductList();
        iva = newSaleSaveData.getIva();
        // All saled lines are loaded first, then all order lines in a second pass; a line for
        // which both flags are true gets both calls, in that order.
        for (SaleDetail saleDetail : productList) {
            if (saleDetail.isSaled()) {
                SaleDetailUtil.loadStorageNoCapability(saleDetail);
            }
        }
        for (SaleDetail saleDetail : productList) {
            if (saleDetail.isOrder()) {
                SaleDetailUtil.loadStorageWithSumQua(saleDetail);
            }
        }
        stickProductList = newSaleSaveData.getStickProductList();
        stickProductList2 = newSaleSaveData.getStickProductList2();
        count = newSaleSaveData.getCount();
        price = newSaleSaveData.getPrice();
        need_paid = newSaleSaveData.getNeed_paid();

        surchargeList = newSaleSaveData.getSurchargeList();
        payList = newSaleSaveData.getPayList();

        tax_money = newSaleSaveData.getTax_money();
        taxPay = newSaleSaveData.getTaxPay();
        tax_paid_money = newSaleSaveData.getTax_paid_money();
        tax_owed_money = newSaleSaveData.getTax_owed_money();

        pr_money = newSaleSaveData.getPr_money();
        surcharge = newSaleSaveData.getSurcharge();
        real_money = newSaleSaveData.getReal_money();
        paid = newSaleSaveData.getPaid();

        address = newSaleSaveData.getAddress();

        dm_need_paid = newSaleSaveData.getDm_need_paid();
        dm_tax_money = newSaleSaveData.getDm_tax_money();
        dm_tax_paid_money = newSaleSaveData.getDm_tax_paid_money();
        dm_tax_owed_money = newSaleSaveData.getDm_tax_owed_money();
        dm_pr_money = newSaleSaveData.getDm_pr_money();
        dm_real_money = newSaleSaveData.getDm_real_money();
        dm_paid = newSaleSaveData.getDm_paid();

        comments = newSaleSaveData.getComments();
        file_tocken = newSaleSaveData.getFile_tocken();
        // Gallery photos are not carried over: the copy starts with no existing photos and, below,
        // with no pending deletions.
        photoList = new ArrayList<>();
        // 只保留仍然存在的新添加照片文件
        if (newSaleSaveData.getAddPhotoList() != null && newSaleSaveData.getAddPhotoList().size() > 0) {
            // This local shadows the field, which is why the assignment after the loop goes
            // through this. For example, a source list of two paths whose second file has been
            // removed from disk yields a one-entry list.
            List<String> addPhotoList = new ArrayList<>();
            for (int i = 0; i < newSaleSaveData.getAddPhotoList().size(); i++) {
                String path = newSaleSaveData.getAddPhotoList().get(i);
                if (new File(path).exists()) {
                    addPhotoList.add(path);
                }
            }

            this.addPhotoList = addPhotoList;
        } else {
            // No local is in scope in this branch, so this resets the field itself, which also
            // covers a null source list.
            addPhotoList = new ArrayList<>();
        }
        delPhotoList = new ArrayList<>();

        hasSurcharge = newSaleSaveData.isHasSurcharge();

        product_quality_id = newSaleSaveData.getProduct_quality_id();
        product_quality_name = newSaleSaveData.getProduct_quality_name();
        // Both values are read through getters that create and store an empty collection on the
        // source when it had none, so afterwards the two instances share that same collection.
        orderTypeList = newSaleSaveData.getOrderTypeList();
        unpackMap = newSaleSaveData.getUnpackMap();
    }

    /**
     * Fills the form from a SaleInfo record; a null record returns at once and leaves every field
     * at its default.
     */
    public SaleSaveData(SaleInfo saleInfo) {
        if (saleInfo == null) {
            return;
        }
        // Only three dm_ values come from the record here; the dm tax values are set below only
        // when tax data exists, and dm_paid keeps its "0" default.
        dm_need_paid = saleInfo.getDml_need_paid();
        dm_pr_money = saleInfo.getDml_pr_money();
        dm_real_money = saleInfo.getDml_real_money();

        lock_version = saleInfo.getLock_version();
        id = saleInfo.getId();
        // The record's relation id and relation number map to order_id and order_no, and its basic
        // id maps to company_id.
        order_id = saleInfo.getRelation_id();
        order_type = saleInfo.getOrder_type();

        order_no = saleInfo.getRelation_no();
        sale_order_no = saleInfo.getSale_order_no();
        client_id = saleInfo.getClient_id();
        company_id = saleInfo.getBasic_id();

        currency_id = saleInfo.getCurrency_id();
        order_date = saleInfo.getFmd_order_date();
        shipping_date = saleInfo.getFmd_expect_shipping_date();
        employee_id = saleInfo.getEmployee_id();

        // Details are sorted first, so the storage loading and the sums below all work on the
        // sorted list that the form keeps.
        productList = SaleDetailUtils.sortDetails(saleInfo.getDetail());
        iva = saleInfo.getIva();
        for (SaleDetail saleDetail : productList) {
            if (saleDetail.isSaled()) {
                SaleDetailUtil.loadStorageNoCapability(saleDetail);
            }
        }
        for (SaleDetail saleDetail : productList) {
            if (saleDetail.isOrder()) {
                SaleDetailUtil.loadStorageWithSumQua(saleDetail);
            }
        }
        // With a custom quantity format the count comes from the summed capability text, which
        // Float.parseFloat must be able to read as a number or the constructor throws; otherwise
        // the numeric total quantity is used as is.
        if (ProductUtils.isQuantityFormatCustom()) {
            count = Float.parseFloat(SaleDetailUtils.sumQuantityCapabilityText(productList));
        } else {
            count = SaleDetailUtils.sumTotalQuantity(productList);
        }
        // price is the sum of the detail amounts, computed here rather than read from the record.
        price = SaleDetailUtils.sumAmountText(productList);
        need_paid = saleInfo.getNeed_paid() + "";

        // Surcharges are appended to the initially empty list only when the record has a non-empty
        // extra-charge list.
        if (saleInfo.getExtra_charge() != null && saleInfo.getExtra_charge().getList() != null && saleInfo.getExtra_charge().getList().size() > 0) {
            surchargeList.addAll(saleInfo.getExtra_charge().getList());
        }
        // Advances and tax are checked separately: a fund with advances but no tax fills payList
        // and leaves every tax field at its default.
        if (saleInfo.getFund() != null) {
            if (saleInfo.getFund().getAdvance() != null) {
                payList.addAll(saleInfo.getFund().getAdvance());
            }
            if (saleInfo.getFund().getTax() != null) {
                // The record's tax object replaces the default SaleTax, so getTaxPay afterwards
                // returns the record's own instance.
                taxPay = saleInfo.getFund().getTax();
                // tax_money and tax_owed_money are built by string concatenation, while
                // tax_paid_money is assigned exactly as returned.
                tax_money = taxPay.getEdml_tax_money() + "";
                tax_owed_money = taxPay.getEdml_tax_owed_money() + "";
                tax_paid_money = taxPay.getEdml_tax_paid_money();
                // Each dm tax value tests its own field and becomes "0" only when that field is
                // empty.
                dm_tax_money = TextUtils.isEmpty(taxPay.getDml_tax_money()) ? "0" : taxPay.getDml_tax_money();
                dm_tax_paid_money = TextUtils.isEmpty(taxPay.getDml_tax_paid_money()) ? "0" : taxPay.getDml_tax_paid_money();
                dm_tax_owed_money = TextUtils.isEmpty(taxPay.getDml_tax_owed_money()) ? "0" : taxPay.getDml_tax_owed_money();
            }
        }

        // Concatenation turns these amounts into strings for the string-based arithmetic below;
        // real_money has to be set before paid is computed from it.
        pr_money = saleInfo.getPr_money() + "";
        real_money = saleInfo.getReal_money() + "";
        surcharge = saleInfo.getSurcharge();
        // paid is real_money plus tax_money, minus need_paid, minus the tax already paid. For
        // example 100 + 10 - 30 - 4 gives 76. getFund() and getTax() create empty objects when
        // the sale has none, so a sale with no fund or tax counts no tax paid.
        paid = DecimalMath.subtract(DecimalMath.add(real_money, tax_money), need_paid, saleInfo.getFund().getTax().getTax_paid_money());

        // Comments pass through StringUtils.cleanText before they are stored.
        comments = StringUtils.cleanText(saleInfo.getComments());
        // Missing pictures and a missing address fall back to new empty objects, so callers can
        // use both without null checks.
        photoList = saleInfo.getPics() == null ? new ArrayList<Gallery>() : saleInfo.getPics();
        addPhotoList = new ArrayList<>();
        address = saleInfo.getAddition() == null ? new Address() : saleInfo.getAddition();
        file_tocken = saleInfo.getFile_tocken();

        product_quality_id = saleInfo.getProduct_quality_id();
        product_quality_name = saleInfo.getProduct_quality_name();
    }

    public List<String> getAddPhotoList() {
        return addPhotoList;
    }

    public void setAddPhotoList(List<String> addPhotoList) {
        this.addPhotoList = addPhotoList;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    /**
     * Returns the value last set by a constructor or the setter; nothing here recomputes it when
     * productList changes.
     */
    public float getCount() {
        return count;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public List<Gallery> getDelPhotoList() {
        // The empty list returned for a null field is not stored, so items a caller adds to it are
        // lost; setDelPhotoList is the way to attach a list.
        if (delPhotoList == null) {
            return new ArrayList<>();
        }
        return delPhotoList;
    }

    public void setDelPhotoList(List<Gallery> delPhotoList) {
        this.delPhotoList = delPhotoList;
    }

    public String getDm_need_paid() {
        return dm_need_paid;
    }

    public void setDm_need_paid(String dm_need_paid) {
        this.dm_need_paid = dm_need_paid;
    }

    public String getDm_paid() {
        return dm_paid;
    }

    public void setDm_paid(String dm_paid) {
        this.dm_paid = dm_paid;
    }

    public String getDm_pr_money() {
        return dm_pr_money;
    }

    public void setDm_pr_money(String dm_pr_money) {
        this.dm_pr_money = dm_pr_money;
    }

    public String getDm_real_money() {
        return dm_real_money;
    }

    public void setDm_real_money(String dm_real_money) {
        this.dm_real_money = dm_real_money;
    }

    public String getDm_tax_money() {
        return dm_tax_money;
    }

    public void setDm_tax_money(String dm_tax_money) {
        this.dm_tax_money = dm_tax_money;
    }

    public String getDm_tax_owed_money() {
        return dm_tax_owed_money;
    }

    public void setDm_tax_owed_money(String dm_tax_owed_money) {
        this.dm_tax_owed_money = dm_tax_owed_money;
    }

    public String getDm_tax_paid_money() {
        return dm_tax_paid_money;
    }

    public void setDm_tax_paid_money(String dm_tax_paid_money) {
        this.dm_tax_paid_money = dm_tax_paid_money;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public String getFile_tocken() {
        return file_tocken;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    public String getId() {
        // Null becomes "", so callers can compare against "" without a separate null check.
        if (id == null) return "";
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIva() {
        if (iva == null) return "";
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getLock_version() {
        return lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public String getNeed_paid() {
        return need_paid;
    }

    public void setNeed_paid(String need_paid) {
        this.need_paid = need_paid;
    }

    public List<SingleValue> getOrderTypeList() {
        // Unlike getDelPhotoList and getSurchargeList, the created list is stored, so additions
        // made through the returned list persist.
        if (orderTypeList == null) {
            orderTypeList = new ArrayList<>();
        }
        return orderTypeList;
    }

    public void setOrderTypeList(List<SingleValue> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        if (order_no == null) return "";
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_type() {
        if (order_type == null) return "";
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    /**
     * Holds the amount derived in the SaleInfo constructor unless the setter replaces it; the copy
     * constructor takes it unchanged.
     */
    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public List<SalePay> getPayList() {
        return payList;
    }

    public void setPayList(List<SalePay> payList) {
        this.payList = payList;
    }

    public List<Gallery> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<Gallery> photoList) {
        this.photoList = photoList;
    }

    public String getPr_money() {
        return pr_money;
    }

    public void setPr_money(String pr_money) {
        this.pr_money = pr_money;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<SaleDetail> getProductList() {
        return productList;
    }

    public void setProductList(List<SaleDetail> productList) {
        this.productList = productList;
    }

    public String getProduct_quality_id() {
        return product_quality_id;
    }

    public void setProduct_quality_id(String product_quality_id) {
        this.product_quality_id = product_quality_id;
    }

    public String getProduct_quality_name() {
        // Both null and "" come back as "", while getProduct_quality_id returns its field as
        // stored, null included.
        if (TextUtils.isEmpty(product_quality_name)) {
            return "";
        }
        return product_quality_name;
    }

    public void setProduct_quality_name(String product_quality_name) {
        this.product_quality_name = product_quality_name;
    }

    public String getReal_money() {
        return real_money;
    }

    public void setReal_money(String real_money) {
        this.real_money = real_money;
    }

    public String getSale_order_no() {
        return sale_order_no;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    public String getShipping_date() {
        return shipping_date;
    }

    public void setShipping_date(String shipping_date) {
        this.shipping_date = shipping_date;
    }

    public List<StickyHeadEntity<SaleDetail>> getStickProductList() {
        return stickProductList;
    }

    public void setStickProductList(List<StickyHeadEntity<SaleDetail>> stickProductList) {
        this.stickProductList = stickProductList;
    }

    public List<StickyHeadEntity<List<SaleDetail>>> getStickProductList2() {
        return stickProductList2;
    }

    public void setStickProductList2(List<StickyHeadEntity<List<SaleDetail>>> stickProductList2) {
        this.stickProductList2 = stickProductList2;
    }

    public String getSurcharge() {
        if (surcharge == null) return "";
        return surcharge;
    }

    public void setSurcharge(String surcharge) {
        this.surcharge = surcharge;
    }

    public List<SaleSurcharge> getSurchargeList() {
        // As with getDelPhotoList, a fresh unstored list is returned for null, so additions to it
        // never reach this object.
        if (surchargeList == null) {
            return new ArrayList<>();
        }
        return surchargeList;
    }

    public void setSurchargeList(List<SaleSurcharge> surchargeList) {
        this.surchargeList = surchargeList;
    }

    public String getTax_money() {
        return tax_money;
    }

    public void setTax_money(String tax_money) {
        this.tax_money = tax_money;
    }

    public String getTax_owed_money() {
        return tax_owed_money;
    }

    public void setTax_owed_money(String tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }

    public String getTax_paid_money() {
        return tax_paid_money;
    }

    public void setTax_paid_money(String tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }

    /**
     * Returns the live SaleTax object rather than a copy, so changes made through it affect this
     * form and any copy that shares it.
     */
    public SaleTax getTaxPay() {
        return taxPay;
    }

    public void setTaxPay(SaleTax taxPay) {
        this.taxPay = taxPay;
    }

    public boolean isHasSurcharge() {
        return hasSurcharge;
    }

    public void setHasSurcharge(boolean hasSurcharge) {
        this.hasSurcharge = hasSurcharge;
    }

    public TreeMap<String, List<SaleDetail>> getUnpackMap() {
        // The created map is kept, so entries put through the returned map persist across calls.
        if (unpackMap == null) {
            unpackMap = new TreeMap<>();
        }
        return unpackMap;
    }

    /**
     * Passing null is allowed; getUnpackMap then replaces it with a new empty map on its next
     * call.
     */
    public void setUnpackMap(TreeMap<String, List<SaleDetail>> unpackMap) {
        this.unpackMap = unpackMap;
    }
}
