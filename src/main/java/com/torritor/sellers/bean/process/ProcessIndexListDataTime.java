/*
 * Holds one group of an index list, made of a ProcessIndexListBean in mProductTime and a list of
 * ProcessIndexListBean entries, and orders groups by the process order date of each group's first
 * entry, latest first. The date pattern depends on ListPermissions.digitalFormatChinese(). A
 * collection should only be sorted while that setting stays the same: a date written in the other
 * pattern fails to parse, and that pair then compares as equal.
 */
package com.torritor.sellers.bean.process;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.config.ListPermissions;

public class ProcessIndexListDataTime implements Comparable<ProcessIndexListDataTime> {

    /**
     * Set by the constructor or the setter and never read by compareTo, which uses only the
     * entries list.
     */
    private ProcessIndexListBean mProductTime;
    private List<ProcessIndexListBean> mProduct;

    public ProcessIndexListDataTime(ProcessIndexListBean mProductTime) {
        this.mProductTime = mProductTime;
    }

    public List<ProcessIndexListBean> getProducs() {
        // When no list was set, a fresh empty list is returned and not stored, so adding to it
        // leaves this group unchanged.
        return mProduct == null ? new ArrayList<ProcessIndexListBean>() : mProduct;
    }

    public ProcessIndexListBean getmProductTime() {
        return mProductTime;
    }

    public void setProducs(List<ProcessIndexListBean> producs) {
        this.mProduct = producs;
    }

    public void setmProductTime(ProcessIndexListBean mProductTime) {
        this.mProductTime = mProductTime;
    }

    @Override
    public int compareTo(@NonNull ProcessIndexListDataTime o) {
        SimpleDateFormat sdf;
        if (ListPermissions.digitalFormatChinese()) {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } else {
            sdf = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
        }
        try {
            // Both groups need at least one entry, because get(0) on the empty list that
            // getProducs returns throws IndexOutOfBoundsException.
            Date date1 = sdf.parse(getProducs().get(0).getProcess_order_date());
            Date date2 = sdf.parse(o.getProducs().get(0).getProcess_order_date());
            if (date1.getTime() > date2.getTime()) {
                return -1;
            } else if (date1.getTime() < date2.getTime()) {
                return 1;
            }
        } catch (ParseException e) {
            // A parse failure is only printed, and control falls through to return 0, so the pair
            // counts as equal.
            e.printStackTrace();
        }
        return 0;
    }

    public ProcessIndexListDataTime() {
    }
}
