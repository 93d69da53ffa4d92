/*
 * Fetches the weekly sales analysis and gives its list to DailyReportActivity in reversed order.
 * loadWeekReport shows a loading dialog that both callbacks close, and weekSale and dataList keep
 * the last successful response.
 */
package app.message.presenter;

import com.torritor.sellers.activity.message.DailyReportActivity;
import com.torritor.sellers.bean.other.WeekSale;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.mvp.ObjectInitializer;

import java.util.Collections;
import java.util.List;

public class DailyReportPresenter extends ObjectInitializer {
    private DailyReportActivity activity;
    private WeekSale weekSale;
    private List dataList;

    public DailyReportPresenter(Object context) {
        super(context);
    }

    @Override
    protected void initialize(Object targetObject) {
        activity = (DailyReportActivity) targetObject;
    }

    public void loadWeekReport() {
        activity.showLoadDialog();
        NetManager.doGet(AppUrl.getWeekAnalysisUrl(), new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                // The dialog closes before parsing, so a failed parse or a status other than 1
                // leaves the screen unchanged and shows no message.
                activity.dismissLoadDialog();
                weekSale = JsonUtils.fromJson(result, WeekSale.class);
                if (weekSale != null && weekSale.getStatus() == 1) {
                    dataList = weekSale.getList();
                    // Reverses the list returned by getList in place, so the activity receives the
                    // server's last element first.
                    Collections.reverse(dataList);
                    activity.setDataList(dataList);
                }
            }
        });
    }

}
