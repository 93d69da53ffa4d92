/*
 * Queries a server endpoint for company names matching the typed text. search returns an empty
 * list immediately, and a non-empty reply is later posted on the default EventBus tagged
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

import app.config.AppConfigHolder;
import org.greenrobot.eventbus.EventBus;
import app.lang.DataQueries;
import app.util.AppLogger;
import com.torritor.sellers.gson.JsonUtils;

public class WaitAuditCompanySource implements ModeChecker {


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
        // Gated by the factory permission list, as ManufacturerSource is, rather than the client
        // list the two customer sources check.
        List<String> list = AppConfigHolder.getPurview().getFactory();
        boolean enter = list != null && !list.isEmpty() && list.contains("insert");
        return enter;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Corporate name");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Corporate name");
    }

    @Override
    public List search(String text) {
        List dataList = new ArrayList<>();
        Map<String, String> map = new HashMap<String, String>();
        // The raw text goes into the request body as term; no local filtering is applied to the
        // reply.
        map.put("term", text);
        NetManager.doPost(AppUrl.getWaitAuditCompanyNameUrl(), map, false, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {

            }

            @Override
            public void onSuccess(String content) {
                AppLogger.info("re:" + content);
                FilterResp resp = JsonUtils.fromJson(content, FilterResp.class);
                // Only a non-null reply with at least one item is posted; failures and empty
                // replies send nothing.
                if (resp != null && resp.size() > 0) {
                    resp.setTag("DATA_CHANGE");
                    EventBus.getDefault().post(resp);
                }

            }
        });

        return dataList;
    }
}
