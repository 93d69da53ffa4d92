/*
 * Wraps a list of OrderListData under one header order and sorts such groups newest first, by the
 * order_date of each group's first order.
 */
package com.torritor.sellers.bean.order.orderList;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.config.ListPermissions;

public class OrderListDataTime implements Comparable<OrderListDataTime> {

    private OrderListData mProductTime;

    private List<OrderListData> mProduct;

    public OrderListDataTime(OrderListData mProductTime) {
        this.mProductTime = mProductTime;
    }

    /**
     * Returns a fresh empty list when none was set, so items added to that result are not kept;
     * call setProducs to store a list.
     */
    public List<OrderListData> getProducs() {
        if (mProduct == null) {
            return new ArrayList<>();
        }
        return mProduct;
    }

    public OrderListData getmProductTime() {
        return mProductTime;
    }

    public void setProducs(List<OrderListData> mProduct) {
        this.mProduct = mProduct;
    }

    public void setmProductTime(OrderListData mProductTime) {
        this.mProductTime = mProductTime;
    }


    @Override
    public int compareTo(@NonNull OrderListDataTime time) {
        SimpleDateFormat simpleDateFormat;
        if (ListPermissions.digitalFormatChinese()) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } else {
            simpleDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
        }
        try {
            // Each group must hold at least one order, or get(0) throws IndexOutOfBoundsException.
            // mProductTime is not used here.
            Date d1 = simpleDateFormat.parse(this.getProducs().get(0).getOrder_date());
            Date d2 = simpleDateFormat.parse(time.getProducs().get(0).getOrder_date());
            // A later date in this group returns -1, so sorting places this group before an
            // earlier one. Equal dates, or text that fails to parse, give 0.
            if (d1.getTime() > d2.getTime()) {
                return -1;
            } else if (d1.getTime() < d2.getTime()) {
                return 1;
            } else {
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public OrderListDataTime() {
    }
}
