/*
 * A reply holds either list and pageInfo or only data. Check getList() for null before reading
 * rows at getList().getList(), and fall back to getData() for the message. Any part the reply
 * omits stays null.
 */
package com.torritor.sellers.bean.pattern;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.List;

/**
 * Reply of the pattern (or quote) list: one page of patterns and the paging block; a reply
 * without a list carries its message in data.
 */
public class PatternList {
    private ListBean list;
    private PageInfo pageInfo;
    private String data;

    public ListBean getList() {
        return list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /** Returns the message a reply without a list carries. */
    public String getData() {
        return data;
    }

    /** The rows of the page. */
    public static class ListBean {
        private List<PatternInfo> list;

        public List<PatternInfo> getList() {
            return list;
        }
    }
}
