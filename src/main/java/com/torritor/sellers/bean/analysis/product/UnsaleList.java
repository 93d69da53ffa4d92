/*
 * Wraps a ranking reply: a status and a nested object whose own list holds LeaderboardBean rows.
 * There are no setters, so only reflection fills the fields. Either getList() or
 * getList().getList() can be null, so check both levels.
 */
package com.torritor.sellers.bean.analysis.product;

import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;

import java.util.List;

/**
 * Reply of the unsold products ranking: status and the ranked products.
 */
public class UnsaleList {
    private int status;
    private ListBean list;

    public int getStatus() {
        return status;
    }

    public ListBean getList() {
        return list;
    }

    /** The rows of the page. */
    public static class ListBean {
        private List<LeaderboardBean> list;

        public List<LeaderboardBean> getList() {
            return list;
        }
    }
}
