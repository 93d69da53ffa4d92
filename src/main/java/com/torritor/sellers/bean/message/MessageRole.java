/*
 * Wraps a list of MessageRoleList entries; getList returns the stored reference, null until set.
 */
package com.torritor.sellers.bean.message;

import java.util.List;

/**
 * 权限提示
 */
public class MessageRole {

    private List<MessageRoleList> list;

    public List<MessageRoleList> getList() {
        return list;
    }

    public void setList(List<MessageRoleList> list) {
        this.list = list;
    }


}
