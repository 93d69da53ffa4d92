/*
 * Looks up operators on the server through an asynchronous POST. search returns an empty list at
 * once, and results arrive later as a FilterResp tagged "DATA_CHANGE" on the default EventBus. An
 * event is posted only when the response holds at least one entry.
 */
package app.filter;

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

public class OperatorOptions implements ModeChecker {
    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        return 82;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("operator");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("operator");
    }

    @Override
    public List search(String key) {
        List optionsList = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        // The key goes out unchanged as "term", together with "not_page" as show_type and the
        // literal text "to_hide=1" as the where parameter, all handled by the server.
        params.put("term", key);
        params.put("show_type", "not_page");
        params.put("where", "to_hide=1");
        NetManager.doPost(AppUrl.getUserRealName(), params, true, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                AppLogger.info("re:" + result);
                FilterResp data = JsonUtils.fromJson(result, FilterResp.class);
                // An empty, unparseable or null response posts nothing, so subscribers keep their
                // previous list rather than being cleared.
                if (data != null && data.size() > 0) {
                    data.setTag("DATA_CHANGE");
                    EventBus.getDefault().post(data);
                }
            }

            // Failures are ignored and post no event.
            @Override
            public void onFail(Throwable throwable) {

            }
        });

        return optionsList;
    }
}
