/*
 * Groups a list of FactoryInfoItem under a key together with title_date, no and money text.
 * getDetail never returns null and gives a new empty list when detail is unset.
 */
package com.torritor.sellers.bean.factory;

import java.util.ArrayList;
import java.util.List;

public class FactoryInfoList {

    private String key;
    private List<FactoryInfoItem> detail;
    private String title_date;
    private String no;
    private String money;

    public List<FactoryInfoItem> getDetail() {
        // The empty list is new on each call and is not kept, so items must be attached through
        // setDetail rather than added to this result.
        return detail == null ? new ArrayList<FactoryInfoItem>() : detail;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getNo() {
        return no == null ? "" : no;
    }

    public String getTitle_date() {
        return title_date == null ? "" : title_date;
    }

    public void setDetail(List<FactoryInfoItem> detail) {
        this.detail = detail;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setTitle_date(String title_date) {
        this.title_date = title_date;
    }
}
