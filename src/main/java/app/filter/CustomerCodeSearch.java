/*
 * Sends the key as "term" to the client-code endpoint and delivers the response through EventBus,
 * not through the return value, which is always the empty list created here. Callers must
 * subscribe to FilterResp events tagged DATA_CHANGE to see the matches.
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

public class CustomerCodeSearch implements ModeChecker {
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
        // Insert permission comes from the purview's client string: null or empty gives false,
        // otherwise the string must contain "insert".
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
        NetManager.doPost(AppUrl.getCodeClientUrl(), params, false, new NetCallBack() {
            @Override
            public void onSuccess(String resp) {
                AppLogger.info("re:" + resp);
                // A response that cannot be parsed into a FilterResp is replaced by an empty one,
                // so subscribers still get a DATA_CHANGE event. CustomerNameSearch, by contrast,
                // posts only non-empty results.
                FilterResp filterResp = JsonUtils.fromJson(resp, FilterResp.class);
                if (filterResp == null) {
                    filterResp = new FilterResp();
                }
                filterResp.setTag("DATA_CHANGE");
                EventBus.getDefault().post(filterResp);
            }

            // A failed request posts no event, so subscribers receive nothing for this search.
            @Override
            public void onFail(Throwable throwable) {
            }
        });
        return resultList;
    }
}
