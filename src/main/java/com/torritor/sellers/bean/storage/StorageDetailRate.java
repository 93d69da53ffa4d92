/*
 * Carries one currency conversion record: source and target currency ids and numbers, a numeric
 * rate and a separate textual new_rate, with no conversion between the two.
 */
package com.torritor.sellers.bean.storage;

public class StorageDetailRate {

    private String from_currency_id;
    private String from_currency_no;
    private String new_rate;
    /**
     * A primitive float, so an unset rate reads as 0.0; it is independent of new_rate.
     */
    private float rate;
    private String to_currency_id;
    private String to_currency_no;

    /**
     * Getters here return fields as stored, so they can yield null.
     */
    public String getFrom_currency_id()
    {
        return from_currency_id;
    }

    public void setFrom_currency_id(String from_currency_id)
    {
        this.from_currency_id = from_currency_id;
    }

    public String getFrom_currency_no()
    {
        return from_currency_no;
    }

    public void setFrom_currency_no(String from_currency_no)
    {
        this.from_currency_no = from_currency_no;
    }

    public String getNew_rate()
    {
        return new_rate;
    }

    public void setNew_rate(String new_rate)
    {
        this.new_rate = new_rate;
    }

    public float getRate()
    {
        return rate;
    }

    public void setRate(float rate)
    {
        this.rate = rate;
    }

    public String getTo_currency_id()
    {
        return to_currency_id;
    }

    public void setTo_currency_id(String to_currency_id)
    {
        this.to_currency_id = to_currency_id;
    }

    public String getTo_currency_no()
    {
        return to_currency_no;
    }

    public void setTo_currency_no(String to_currency_no)
    {
        this.to_currency_no = to_currency_no;
    }
}
