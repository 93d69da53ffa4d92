/*
 * Asks the server for customer candidates using the typed text together with the company name, tax
 * number and email fixed at construction. search returns an empty list at once, and a non-empty
 * reply is posted later on the default EventBus tagged DATA_CHANGE.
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
疑似客户
 */
public class WaitAuditPossibleClientSource implements ModeChecker {

    /**
     * Set once by the constructor and sent unchanged with every search, so querying other details
     * needs a new instance.
     */
    private String compName;
    private String taxNo;
    private String email;

    public WaitAuditPossibleClientSource(String compName, String taxNo, String email) {
        this.compName = compName;
        this.taxNo = taxNo;
        this.email = email;
    }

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
        // Same client-permission gate as WaitAuditClientSource: the list must exist and contain
        // insert.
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
        map.put("comp_name", compName);
        map.put("tax_no", taxNo);
        map.put("email", email);
        NetManager.doPost(AppUrl.getWaitAuditClientPossibleClientUrl(), map, false, new NetCallBack() {
            @Override
            public void onFail(Throwable error) {

            }

            @Override
            public void onSuccess(String content) {
                AppLogger.info("re:" + content);
                FilterResp resp = JsonUtils.fromJson(content, FilterResp.class);
                // Null or empty replies and failed requests post nothing.
                if (resp != null && resp.size() > 0) {
                    resp.setTag("DATA_CHANGE");
                    EventBus.getDefault().post(resp);
                }

            }
        });

        // Empty on return; results arrive only through the event.
        return dataList;
    }
}
