/*
 * Holds one page of a product query response: the ProductInfo rows in rs, the current page in
 * nowPage, paging details in a CollectedResp.PageInfoBean, and the sort, sortType, order and
 * request_id values, each with a plain getter and setter.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.collect.CollectedResp;

import java.util.List;

public class ProductInfoRs {
    /**
     * Integer fields stay null when absent, so unboxing one into an int throws
     * NullPointerException.
     */
    private Integer nowPage;
    /**
     * order is typed Object, so callers must check its runtime type before casting it.
     */
    private Object order;
    private CollectedResp.PageInfoBean pageInfo;
    private Integer request_id;
    private List<ProductInfo> rs;
    private Integer sort;
    private String sortType;

    public Integer getNowPage() {
        return nowPage;
    }

    public Object getOrder() {
        return order;
    }

    public CollectedResp.PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public Integer getRequest_id() {
        return request_id;
    }

    /**
     * Returns null while no list is set, unlike the product-list classes, whose getSizes
     * substitutes an empty list.
     */
    public List<ProductInfo> getRs() {
        return rs;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSortType() {
        return sortType;
    }

    public void setNowPage(Integer nowPage) {
        this.nowPage = nowPage;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public void setPageInfo(CollectedResp.PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setRequest_id(Integer request_id) {
        this.request_id = request_id;
    }

    public void setRs(List<ProductInfo> rs) {
        this.rs = rs;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
