/*
 * Turns one retrieval list entry into per-order display beans and a flat list of all their
 * products. setDetailRs resets both lists, then builds product lists for each
 * ProcessIndexDetailListBean through ProcessDataUtil. It appends those products to productListAll
 * and wraps them in a ProcessProductDetailList with the factory name, order number, retrieve date,
 * creator and creation time. Both lists can also be replaced directly through setters.
 */
package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.process.ProcessIndexDetailList;
import com.torritor.sellers.bean.process.ProcessIndexDetailListBean;
import com.torritor.sellers.bean.process.ProcessProductDetailList;
import com.torritor.sellers.bean.process.ProcessProductList;

import java.util.ArrayList;
import java.util.List;

import app.lang.ProcessDataUtil;

public class SingletonProcessRetrieve {
    private static volatile SingletonProcessRetrieve mInstance;
    private ProcessIndexDetailList.ListBeanX mDetailRs;
    private List<ProcessProductDetailList> detailList;
    private List<ProcessProductList> productListAll;

    public static SingletonProcessRetrieve getInstance() {
        if (mInstance == null) {
            synchronized (SingletonProcessRetrieve.class) {
                if (mInstance == null) {
                    mInstance = new SingletonProcessRetrieve();
                }
            }
        }
        return mInstance;
    }

    public void destroy() {
        mInstance = null;
    }

    public List<ProcessProductDetailList> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<ProcessProductDetailList> detailList) {
        this.detailList = detailList;
    }

    public ProcessIndexDetailList.ListBeanX getDetailRs() {
        return mDetailRs;
    }

    public void setDetailRs(ProcessIndexDetailList.ListBeanX detailRs) {
        // The lists are reset before the null check, so passing null leaves two empty lists rather
        // than data from the previous entry.
        detailList = new ArrayList<>();
        productListAll = new ArrayList<>();
        mDetailRs = detailRs;
        if (mDetailRs == null) return;
        // Entry i of the source list becomes entry i of detailList, and productListAll
        // concatenates the product lists in the same order. For example, two entries that yield 2
        // and 3 product lists give a detailList of size 2 and a productListAll of size 5.
        for (int i = 0; i < mDetailRs.getList().size(); i++) {
            ProcessIndexDetailListBean detailListBean = mDetailRs.getList().get(i);
            List<ProcessProductList> productLists = ProcessDataUtil.buildProductListForType(detailListBean.getDetail(), detailListBean, null);
            productListAll.addAll(productLists);
            ProcessProductDetailList detailBean = new ProcessProductDetailList();
            detailBean.setProductLists(productLists);
            detailBean.setFactory_name(detailListBean.getFactory_name());
            detailBean.setProcess_order_no(detailListBean.getProcess_order_no());
            detailBean.setProcess_order_retrieve_date(detailListBean.getFmd_process_order_retrieve_date());
            detailBean.setAdd_real_name(detailListBean.getAdd_real_name());
            detailBean.setCreate_time(detailListBean.getCreate_time());
            detailList.add(detailBean);
        }
    }

    /**
     * Before the first setDetailRs or setter call, this getter and getDetailList both return null.
     */
    public List<ProcessProductList> getProductListAll() {
        return productListAll;
    }

    public void setProductListAll(List<ProcessProductList> productListAll) {
        this.productListAll = productListAll;
    }
}
