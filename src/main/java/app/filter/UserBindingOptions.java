/*
 * Searches bound users on the server through an asynchronous POST. search returns an empty list at
 * once, and results arrive later as a FilterResp tagged "DATA_CHANGE" on the default EventBus.
 * Visibility follows ProductUtils.hasPayClassInsert.
 */
package app.filter;

import app.config.ProductUtils;
import app.lang.DataQueries;
import app.util.AppLogger;
import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class UserBindingOptions implements ModeChecker {
    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 35;
    }

    @Override
    public boolean isVisible() {
        return ProductUtils.hasPayClassInsert();
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Customer name");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Customer name");
    }

    @Override
    public List search(String key) {
        List optionsList = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        // The key is sent unchanged as "term"; the server does the matching.
        params.put("term", key);
        NetManager.doPost(AppUrl.getBindUserUrl(), params, false, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                AppLogger.info("re:" + result);
                FilterResp data = JsonUtils.fromJson(result, FilterResp.class);
                // Only a non-empty parsed response is posted. Empty, null or unparseable responses
                // leave subscribers with their last list.
                if (data != null && data.size() > 0) {
                    data.setTag("DATA_CHANGE");
                    EventBus.getDefault().post(data);
                }
            }

            // A failed request is ignored and posts no event.
            @Override
            public void onFail(Throwable throwable) {

            }
        });
        // This list is never filled; callers must read results from the event.
        return optionsList;
    }
}
