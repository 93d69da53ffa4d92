/*
 * Tag and list are set independently and both start null; the list is kept by reference, so a
 * receiver sees later changes to the same list object.
 */
package com.torritor.sellers.bean.message;

import com.torritor.sellers.data.value.MultipleValue;

import java.util.List;

/**
 * Event that hands a freshly loaded choice list to the multi-select screen; the tag says what
 * happened ("DATA_CHANGE").
 */
public class MessageResp {
    private String tag;
    private List<MultipleValue> list;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<MultipleValue> getList() {
        return list;
    }

    public void setList(List<MultipleValue> list) {
        this.list = list;
    }
}
