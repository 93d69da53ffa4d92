/*
 * Turns a ProductAnalysis response into an AnalysisData model for a two-series line chart. Each
 * build method first copies the current and previous-period averages. It then walks the
 * current-period sale list to produce parallel lists of x-axis labels, float y values and the
 * original beans, and walks the previous-period list for values and beans only. The previous
 * series therefore has no labels of its own and lines up with the current labels by position.
 * roundUpAxisMax stands apart and rounds a data maximum up to a tidy y-axis top.
 */
package app.lang;

import com.torritor.sellers.bean.product.ProductAnalysis;
import com.torritor.sellers.data.AnalysisData;

import java.util.ArrayList;
import java.util.List;

import app.config.ListPermissions;
import app.util.DateUtils;
import app.util.ValueParser;

/** 折线图数据组装。 */
public class AnalysisChartBuilder {

    /**
     * The current series reads getSale_money_list and the previous series reads
     * getPre_sale_money_list. Both plot each entry's sale_money against the sale-money averages.
     */
    public static AnalysisData buildSaleMoneyData(ProductAnalysis response) {
        AnalysisData analysisData = new AnalysisData();
        analysisData.setAvg_data(response.getDml_avg_sale_money());
        analysisData.setPre_avg_data(response.getDml_pre_avg_sale_money());
        //本期
        List<String> xDatas1 = new ArrayList<>();
        List<Float> yDatas1 = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> yDataForMarks1 = new ArrayList<>();
        // Each entry adds exactly one label, one value and the bean itself at the same index, so
        // the three lists stay parallel for the chart and for per-point lookups.
        for (ProductAnalysis.SaleListBean sale : response.getSale_money_list()) {
            String date = sale.getSale_date();
            // When digitalFormatChinese() is false the label is the first five characters of
            // DateUtils.formatDate(date, null). Otherwise it is characters 5 to 9 of the raw
            // string, so a yyyy-MM-dd value yields its MM-dd part. A raw date shorter than ten
            // characters throws StringIndexOutOfBoundsException on this branch.
            xDatas1.add(!ListPermissions.digitalFormatChinese() ? DateUtils.formatDate(date, null).substring(0, 5) : date.substring(5, 10));
            yDatas1.add(ValueParser.toFloat(sale.getSale_money()));
            yDataForMarks1.add(sale);
        }
        analysisData.setyNowSale(yDataForMarks1);
        analysisData.setxLabelData(xDatas1);
        analysisData.setyNowData(yDatas1);
        //上期
        List<Float> yDatas2 = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> yDataForMarks2 = new ArrayList<>();
        // Only values and beans are collected here, no labels. The number of previous points
        // follows this list's own size, not the number of current labels.
        for (ProductAnalysis.SaleListBean sale : response.getPre_sale_money_list()) {
            yDatas2.add(ValueParser.toFloat(sale.getSale_money()));
            yDataForMarks2.add(sale);
        }
        analysisData.setyPreSale(yDataForMarks2);
        analysisData.setyPreData(yDatas2);
        return analysisData;
    }

    /**
     * The previous-period average here comes from getDml_pre_avg_sale_money, the same getter the
     * sale-money chart uses.
     */
    public static AnalysisData buildSaleListData(ProductAnalysis response) {
        AnalysisData analysisData = new AnalysisData();
        analysisData.setAvg_data(response.getDml_avg_sale_money());
        analysisData.setPre_avg_data(response.getDml_pre_avg_sale_money());
        List<String> xDatas1 = new ArrayList<>();
        List<Float> yDatas1 = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> yDataForMarks1 = new ArrayList<>();
        // Both series come from getSale_list and getPre_sale_list, rather than the sale-money
        // lists, but the y value is still each entry's sale_money.
        for (ProductAnalysis.SaleListBean sale : response.getSale_list()) {
            String date = sale.getSale_date();
            xDatas1.add(!ListPermissions.digitalFormatChinese() ? DateUtils.formatDate(date, null).substring(0, 5) : date.substring(5, 10));
            yDatas1.add(ValueParser.toFloat(sale.getSale_money()));
            yDataForMarks1.add(sale);
        }
        analysisData.setyNowSale(yDataForMarks1);
        analysisData.setxLabelData(xDatas1);
        analysisData.setyNowData(yDatas1);
        List<Float> yDatas2 = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> yDataForMarks2 = new ArrayList<>();
        for (ProductAnalysis.SaleListBean sale : response.getPre_sale_list()) {
            yDatas2.add(ValueParser.toFloat(sale.getSale_money()));
            yDataForMarks2.add(sale);
        }
        analysisData.setyPreSale(yDataForMarks2);
        analysisData.setyPreData(yDatas2);
        return analysisData;
    }

    /**
     * Reads the same two lists as buildSaleListData. The averages come from the average-price
     * getters and each y value from getEdml_avg_price instead of sale_money.
     */
    public static AnalysisData buildAvgPriceData(ProductAnalysis response) {
        AnalysisData analysisData = new AnalysisData();
        analysisData.setAvg_data(response.getDml_avg_price());
        analysisData.setPre_avg_data(response.getDml_pre_avg_price());
        List<String> xDatas1 = new ArrayList<>();
        List<Float> yDatas1 = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> yDataForMarks1 = new ArrayList<>();
        for (ProductAnalysis.SaleListBean sale : response.getSale_list()) {
            String date = sale.getSale_date();
            xDatas1.add(!ListPermissions.digitalFormatChinese() ? DateUtils.formatDate(date, null).substring(0, 5) : date.substring(5, 10));
            yDatas1.add(ValueParser.toFloat(sale.getEdml_avg_price()));
            yDataForMarks1.add(sale);
        }
        analysisData.setyNowSale(yDataForMarks1);
        analysisData.setxLabelData(xDatas1);
        analysisData.setyNowData(yDatas1);
        List<Float> yDatas2 = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> yDataForMarks2 = new ArrayList<>();
        for (ProductAnalysis.SaleListBean sale : response.getPre_sale_list()) {
            yDatas2.add(ValueParser.toFloat(sale.getEdml_avg_price()));
            yDataForMarks2.add(sale);
        }
        analysisData.setyPreSale(yDataForMarks2);
        analysisData.setyPreData(yDatas2);
        return analysisData;
    }

    /**
     * Raises the value to the next multiple of its own power of ten, so the result is always
     * strictly above any input between 0 and 100000. For example, 47 gives 50, 350 gives 400 and
     * an exact 100 gives 200.
     */
    public static float roundUpAxisMax(float raw) {
        //格式化y轴坐标最大值
        float maxData = 100f;
        if (raw == 0) {
            maxData = 100f;
        } else if (raw > 0 && raw < 100) {
            // The int cast truncates: 47 / 10 = 4.7 becomes 4, and (4 + 1) * 10 = 50. An exact
            // multiple such as 40 still moves up, to 50.
            maxData = ((int) (raw / 10) + 1) * 10;
        } else if (raw >= 100 && raw < 1000) {
            maxData = ((int) (raw / 100) + 1) * 100;
        } else if (raw >= 1000 && raw < 10000) {
            maxData = ((int) (raw / 1000) + 1) * 1000;
        } else if (raw >= 10000 && raw < 100000) {
            maxData = ((int) (raw / 10000) + 1) * 10000;
        } else {
            // Negative values, NaN and anything from 100000 upward reach this branch and are
            // returned unchanged.
            maxData = raw;
        }
        return maxData;
    }
}
