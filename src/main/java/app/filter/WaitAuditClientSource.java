/*
 * Queries a server endpoint for customer names matching the typed text. search sends the text as
 * term and returns an empty list at once; a non-empty reply is later posted on the default
 * EventBus tagged DATA_CHANGE.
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

/*
未绑定的客户
 */
public class WaitAuditClientSource implements ModeChecker {


    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        // Shares type code 35 with IncomeCategorySource and the other two wait-audit sources.
        return 35;
    }

    @Override
    public boolean isVisible() {
        // Visible only when the client permission list exists and contains insert.
        List<String> clientList = AppConfigHolder.getPurview().getClient();
        boolean isAdd = clientList != null && !clientList.isEmpty() && clientList.contains("insert");
        return isAdd;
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
    public List search(String text) {
        List dataList = new ArrayList<>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("term", text);
        NetManager.doPost(AppUrl.getWaitAuditUnbindClientClientUrl(), map, false, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {

            }

            @Override
            public void onSuccess(String content) {
                AppLogger.info("re:" + content);
                FilterResp resp = JsonUtils.fromJson(content, FilterResp.class);
                // A null or empty reply posts nothing, and the failure callback is empty too, so
                // such searches send no event.
                if (resp != null && resp.size() > 0) {
                    resp.setTag("DATA_CHANGE");
                    EventBus.getDefault().post(resp);
                }

            }
        });

        // Always empty; callers receive results only via the event.
        return dataList;
    }
}
