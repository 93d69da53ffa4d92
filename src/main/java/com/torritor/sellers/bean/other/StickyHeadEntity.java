/*
 * data, itemType and stickyHeadName are final and fixed at construction. max_price, close and
 * noShow can change later as a group is priced, folded or hidden. A header and its rows share the
 * same stickyHeadName, and that shared name is what ties a row to its group.
 */
package com.torritor.sellers.bean.other;

/**
 * One item of a list with sticky group headers: its data, its item type (a header or a row),
 * the name of the group it belongs to, the highest price of the group, and whether the group is
 * folded (close) or hidden (noShow).
 */
public class StickyHeadEntity<T> {
    private final T data;
    private final int itemType;
    private final String stickyHeadName;
    /**
     * max_price is text and stays null until it is set.
     */
    private String max_price;
    /**
     * close and noShow start false, so a new entry is open and shown.
     */
    private boolean close;
    private boolean noShow;

    public StickyHeadEntity(T data, int itemType, String stickyHeadName) {
        this.data = data;
        this.itemType = itemType;
        this.stickyHeadName = stickyHeadName;
    }

    public T getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }

    public String getStickyHeadName() {
        return stickyHeadName;
    }

    public String getMax_price() {
        return max_price;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public boolean isNoShow() {
        return noShow;
    }

    public void setNoShow(boolean noShow) {
        this.noShow = noShow;
    }
}
