/*
 * Holds one MoneyDetailBean.DetailBean reference, null until setDetailBean is called, and returns
 * it unchanged.
 */
package com.torritor.sellers.bean.collect;

public class PaymentDetailItem {
    private MoneyDetailBean.DetailBean detailBean;

    public MoneyDetailBean.DetailBean getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(MoneyDetailBean.DetailBean detailBean) {
        this.detailBean = detailBean;
    }
}
