/*
 * Fetches income categories from the server for the typed text. search posts the text as term and
 * returns an empty list at once; a non-empty reply is later posted on the default EventBus tagged
 * DATA_CHANGE.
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

/*
收入类别
 */
public class IncomeCategorySource implements ModeChecker {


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
        // Visibility follows ProductUtils.hasPayClassInsert rather than a fixed value.
        return ProductUtils.hasPayClassInsert();
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Income category");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Income category");
    }

    @Override
    public List search(String text) {
        List dataList = new ArrayList<>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("term", text);
        // A failed request and a null or empty parsed reply both post nothing, so no DATA_CHANGE
        // event follows such a search.
        NetManager.doPost(AppUrl.getIncomeType(), map, false, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {

            }

            @Override
            public void onSuccess(String content) {
                AppLogger.info("re:" + content);
                FilterResp resp = JsonUtils.fromJson(content, FilterResp.class);
                if (resp != null && resp.size() > 0) {
                    resp.setTag("DATA_CHANGE");
                    EventBus.getDefault().post(resp);
                }

            }
        });

        // Never filled; results only reach the caller through the event.
        return dataList;
    }
}
