/*
 * Built by the app through the setters to group the rows that share a time text. Because time is
 * kept as text, groups keep only the order in which the caller adds them.
 */
package com.torritor.sellers.bean.statistics;

import java.util.List;

/**
 * One date group of the statistics detail list: the date and the rows of that date.
 */
public class StatisticsInfoTime {
    private String time;
    private List<StatisticsInfoItem> dataList;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<StatisticsInfoItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<StatisticsInfoItem> dataList) {
        this.dataList = dataList;
    }
}
