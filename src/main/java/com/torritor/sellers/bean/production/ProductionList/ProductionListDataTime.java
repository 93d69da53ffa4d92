/*
 * Groups production orders under one representative order and sorts the groups newest first.
 * compareTo parses production_order_date from the first order in each group's list and returns -1
 * when this group's date is later and 1 when it is earlier. mProductTime plays no part in the
 * ordering.
 */
package com.torritor.sellers.bean.production.ProductionList;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.config.ListPermissions;

public class ProductionListDataTime implements Comparable<ProductionListDataTime> {
    public ProductionListDataTime(ProductionListData productTime) {
        this.mProductTime = productTime;
    }

    private List<ProductionListData> mProduct;
    private ProductionListData mProductTime;

    public List<ProductionListData> getProducs() {
        // An unset list yields a new empty list that is not stored, so anything added to it never
        // reaches this object.
        return mProduct == null ? new ArrayList<>() : mProduct;
    }

    public ProductionListData getmProductTime() {
        return mProductTime;
    }

    public void setProducs(List<ProductionListData> producs) {
        this.mProduct = producs;
    }

    public void setmProductTime(ProductionListData mProductTime) {
        this.mProductTime = mProductTime;
    }

    @Override
    public int compareTo(@NonNull ProductionListDataTime o) {
        DateFormat format;
        if (ListPermissions.digitalFormatChinese()) {
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } else {
            format = new SimpleDateFormat("dd/MM/yy", Locale.CHINA );
        }
        try {
            // get(0) needs a non-empty list in both groups; with no list set, getProducs returns
            // an empty one and get(0) throws IndexOutOfBoundsException.
            Date date = format.parse(getProducs().get(0).getProduction_order_date());
            Date date_first = format.parse(o.getProducs().get(0).getProduction_order_date());

            if (date.getTime() > date_first.getTime()) {
                return -1;
            } else if (date.getTime() < date_first.getTime()) {
                return 1;
            } else {
                return 0;
            }
        } catch (ParseException e) {
            // Unparseable dates are only printed, and the method falls through to return 0.
            e.printStackTrace();
        }
        return 0;

    }

    public ProductionListDataTime() {}
}
