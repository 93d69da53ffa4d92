/*
 * Fetches process names from the server for the typed text. search returns an empty list at once,
 * and the reply arrives later as a FilterResp posted on the default EventBus.
 */
package app.filter;

import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ProductUtils;
import org.greenrobot.eventbus.EventBus;
import app.lang.DataQueries;
import app.util.AppLogger;
import com.torritor.sellers.gson.JsonUtils;

public class ProcessNameSource implements ModeChecker {

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 46;
    }

    @Override
    public boolean isVisible() {
        // Visibility follows ProductUtils.hasCostClassInsert.
        return ProductUtils.hasCostClassInsert();
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("process_name");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("process_name");
    }

    @Override
    public List search(String text) {
        List dataList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("term", text);

        NetManager.doPost(AppUrl.getProductionCostClassNameUrl(), map, false, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {
            }

            @Override
            public void onSuccess(String content) {
                AppLogger.info("re:" + content);
                FilterResp resp = JsonUtils.fromJson(content, FilterResp.class);
                // Unlike the other network-backed sources, a null reply is replaced by an empty
                // FilterResp and posted anyway. Each successful request therefore sends a
                // DATA_CHANGE event, even with no matches.
                if (resp == null) {
                    resp = new FilterResp();
                }
                resp.setTag("DATA_CHANGE");
                EventBus.getDefault().post(resp);
            }
        });
        // dataList is never filled in this method, so this always logs 0.
        AppLogger.info("dataList:" + dataList.size());
        return dataList;
    }
}
