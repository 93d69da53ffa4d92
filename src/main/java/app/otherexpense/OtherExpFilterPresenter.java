/*
 * Looks up other-income or other-expense categories on the server for a search term and hands the
 * matches to the filter activity. setType must be called before search, because titleType picks
 * which endpoint the term is posted to. Each successful response replaces results with SingleValue
 * entries built from the returned items.
 */
package app.otherexpense;

import android.text.TextUtils;

import com.torritor.sellers.activity.otherExpenses.OtherExpFilterActivity;
import com.torritor.sellers.bean.other.SingleValue2;
import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.mvp.ObjectInitializer;
import app.util.AppLogger;

public class OtherExpFilterPresenter extends ObjectInitializer {
    private OtherExpFilterActivity activity;
    private String titleType; //收入：其他收入 支出：其他支出
    private ArrayList results = new ArrayList();

    public OtherExpFilterPresenter(Object activityOrFragment) {
        super(activityOrFragment);
    }

    @Override
    protected void initialize(Object activityOrFragment) {
        activity = (OtherExpFilterActivity) activityOrFragment;
    }

    public void search(String term) {
        String requestUrl = "";
        if ("其他收入".equals(titleType)) {
            requestUrl = AppUrl.getIncomeType();
        } else if ("其他支出".equals(titleType)) {
            requestUrl = AppUrl.getPayType();
        }

        Map<String, String> params = new HashMap<>();
        //搜索字段
        params.put("term", term);

        NetManager.doPost(requestUrl, params, new NetCallBack() {
            @Override
            public void onSuccess(String responseBody) {
                // A new list is made for each response, so entries from earlier searches never mix
                // into the new result.
                results = new ArrayList<>();
                AppLogger.info("response:" + responseBody);
                FilterResp resp = JsonUtils.fromJson(responseBody, FilterResp.class);
                if (resp != null) {
                    for (int i = 0; i < resp.size(); i++) {
                        SingleValue entity = new SingleValue();
                        SingleValue2 data = resp.get(i);
                        // Id and value are copied only when non-empty, leaving the entity's own
                        // defaults otherwise; a non-numeric id makes parseLong throw.
                        if (!TextUtils.isEmpty(data.getId())) {
                            entity.setId(Long.parseLong(data.getId()));
                        }
                        if (!TextUtils.isEmpty(data.getValue())) {
                            entity.setData(data.getValue());
                        }
                        results.add(entity);
                    }
                    // The activity is called only when at least one item came back, so an empty
                    // response leaves its current list as it was.
                    if (results != null && results.size() > 0) {
                        activity.onValuesLoaded(results);
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    public void setType(String titleType) {
        this.titleType = titleType;
    }
}
