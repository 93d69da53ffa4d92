/*
 * Posts the key as "term" to the wait-audit client endpoint and publishes parsed matches on
 * EventBus. The returned list is always empty because the callback never adds to it. It shares
 * type code 35 and the "Customer name" title with CustomerCodeSearch, and differs in the endpoint
 * and in when it posts.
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

import app.config.AppConfigHolder;
import org.greenrobot.eventbus.EventBus;
import app.lang.DataQueries;
import app.util.AppLogger;
import com.torritor.sellers.gson.JsonUtils;

public class CustomerNameSearch implements ModeChecker {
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
        // The client purview string must be non-null, non-empty and contain "insert".
        return AppConfigHolder.getPurview().getClient() != null && !AppConfigHolder.getPurview().getClient().isEmpty() && AppConfigHolder.getPurview().getClient().contains("insert");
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
        List resultList = new ArrayList();

        Map<String, String> params = new HashMap<>();
        params.put("term", key);
        NetManager.doPost(AppUrl.getWaitAuditClientClientUrl(), params, false, new NetCallBack() {
            @Override
            public void onSuccess(String resp) {
                AppLogger.info("re:" + resp);
                FilterResp filterResp = JsonUtils.fromJson(resp, FilterResp.class);
                // An event goes out only when parsing succeeds and the response has at least one
                // entry. An empty or unparseable reply, like a failure, leaves subscribers with no
                // event at all.
                if (filterResp != null && filterResp.size() > 0) {
                    filterResp.setTag("DATA_CHANGE");
                    EventBus.getDefault().post(filterResp);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
            }
        });
        return resultList;
    }
}
