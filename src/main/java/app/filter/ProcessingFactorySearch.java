/*
 * Asks the auto-complete factory endpoint for factories matching the key, with show_type set to
 * "not_page", and hands the results to EventBus subscribers as a FilterResp tagged DATA_CHANGE.
 * search itself always returns an empty list. Visibility follows the factory insert permission in
 * the purview.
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

public class ProcessingFactorySearch implements ModeChecker {

    private String scope;

    public ProcessingFactorySearch(String scope) {
        this.scope = scope;
    }

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 84;
    }

    @Override
    public boolean isVisible() {
        // Same rule as the other factory searches: the purview factory string must be non-null,
        // non-empty and contain "insert".
        return AppConfigHolder.getPurview().getFactory() != null && !AppConfigHolder.getPurview().getFactory().isEmpty() && AppConfigHolder.getPurview().getFactory().contains("insert");
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("processing_factory");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("processing_factory");
    }

    @Override
    public List search(String key) {
        List resultList = new ArrayList();

        Map<String, String> params = new HashMap<>();
        params.put("term", key);
        params.put("show_type", "not_page");
        NetManager.doPost(AppUrl.getAutoCompleteFactory(), params, false, new NetCallBack() {
            @Override
            public void onSuccess(String resp) {
                AppLogger.info("re:" + resp);
                FilterResp filterResp = JsonUtils.fromJson(resp, FilterResp.class);
                // Only a parsed, non-empty response produces an event. Empty replies post nothing,
                // and so do failures, since onFail has no body.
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
