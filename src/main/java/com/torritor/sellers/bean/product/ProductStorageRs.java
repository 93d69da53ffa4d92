/*
 * Rows sit at getList().getList() with all_total beside them, while pageInfo drives paging.
 * storage_log_type maps a row's relation_type to its display name. A code missing from the map
 * makes get return null, so callers need a fallback.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.bean.other.AllTotal;
import com.torritor.sellers.bean.other.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * Reply of a product's stock log: one page of stock movements with the in and out totals, the
 * paging block and the names of the movement kinds.
 */
public class ProductStorageRs {
    private ListBean list;
    private PageInfo pageInfo;
    private Map<String, String> storage_log_type;

    public ListBean getList() {
        return list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /** Returns the names of the stock movement kinds, keyed by relation type. */
    public Map<String, String> getStorage_log_type() {
        return storage_log_type;
    }

    /** The rows of the page and the totals over all pages. */
    public static class ListBean {
        private List<ProductStorageLog> list;
        /**
         * all_total already spans every page, so it must not be added to a sum of the current
         * page's rows.
         */
        private AllTotal all_total;

        public List<ProductStorageLog> getList() {
            return list;
        }

        public AllTotal getAll_total() {
            return all_total;
        }
    }
}
