/*
 * Wraps one rate string; getRate returns "" when the rate was never set.
 */
package com.torritor.sellers.bean.collect;

public class PaymentRateRs {

    private String rate;

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
