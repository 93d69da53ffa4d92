/*
 * Fetches expenditure categories from the server, so search cannot return them directly. It starts
 * an asynchronous POST and returns an empty list right away. The parsed response later reaches
 * subscribers as a FilterResp with tag "DATA_CHANGE", posted on the default EventBus. Visibility
 * follows ProductUtils.hasPayClassInsert.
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

public class ExpenseCategoryOptions implements ModeChecker {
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
        return DataQueries.getLangText("expenditure category");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("expenditure category");
    }

    @Override
    public List search(String key) {
        List optionsList = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        // The raw key is sent as "term" with no wildcards added; any matching happens on the
        // server.
        params.put("term", key);
        NetManager.doPost(AppUrl.getPayType(), params, false, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                AppLogger.info("re:" + result);
                FilterResp data = JsonUtils.fromJson(result, FilterResp.class);
                // A response that parses to null is replaced by an empty FilterResp, so
                // subscribers still receive a DATA_CHANGE event.
                if (data == null) {
                    data = new FilterResp();
                }
                data.setTag("DATA_CHANGE");
                EventBus.getDefault().post(data);

            }

            // A failed request posts no event, so subscribers keep whatever they received last.
            @Override
            public void onFail(Throwable throwable) {

            }
        });
        AppLogger.info("dataList:" + optionsList.size());
        // Nothing ever adds to this list; the items arrive only through the event.
        return optionsList;
    }
}
