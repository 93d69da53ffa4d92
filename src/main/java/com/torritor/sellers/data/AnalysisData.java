/*
 * Plain container for one chart of analysis data: x-axis labels, the current and previous series
 * of float values, matching sale lists, and their averages as text. Getters hand out the stored
 * list itself, so changes a caller makes to it show up in this object.
 */
package com.torritor.sellers.data;

import com.torritor.sellers.bean.product.ProductAnalysis;

import java.util.ArrayList;
import java.util.List;

public class AnalysisData {
    private String avg_data;
    private String pre_avg_data;
    /**
     * The label and value lists stay null until set; only the two sale lists below start as empty
     * lists.
     */
    private List<String> xLabelData;
    private List<Float> yNowData;
    private List<Float> yPreData;
    private List<ProductAnalysis.SaleListBean> yNowSale = new ArrayList<>();
    private List<ProductAnalysis.SaleListBean> yPreSale = new ArrayList<>();

    public String getAvg_data() {
        return avg_data;
    }

    public String getPre_avg_data() {
        return pre_avg_data;
    }

    public List<String> getxLabelData() {
        return xLabelData;
    }

    public List<Float> getyNowData() {
        return yNowData;
    }

    public List<ProductAnalysis.SaleListBean> getyNowSale() {
        return yNowSale;
    }

    public List<Float> getyPreData() {
        return yPreData;
    }

    public List<ProductAnalysis.SaleListBean> getyPreSale() {
        return yPreSale;
    }

    public void setAvg_data(String avg_data) {
        this.avg_data = avg_data;
    }

    public void setPre_avg_data(String pre_avg_data) {
        this.pre_avg_data = pre_avg_data;
    }

    /**
     * Stores the reference as given; nothing checks that the labels and both series have the same
     * length.
     */
    public void setxLabelData(List<String> xLabelData) {
        this.xLabelData = xLabelData;
    }

    public void setyNowData(List<Float> yNowData) {
        this.yNowData = yNowData;
    }

    public void setyNowSale(List<ProductAnalysis.SaleListBean> yNowSale) {
        this.yNowSale = yNowSale;
    }

    public void setyPreData(List<Float> yPreData) {
        this.yPreData = yPreData;
    }

    public void setyPreSale(List<ProductAnalysis.SaleListBean> yPreSale) {
        this.yPreSale = yPreSale;
    }
}
