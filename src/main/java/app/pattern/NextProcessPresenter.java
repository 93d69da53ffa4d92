package app.pattern;

import com.torritor.sellers.activity.pattern.NewProcessActivity;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.bean.pattern.stuff.PatternCostDetail;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.ToastUtils;

/**
 * Next process presenter.
 */
public class NextProcessPresenter extends ObjectInitializer {
    private NewProcessActivity activity;
    private List<PatternCostClassList> costClasses;
    private List<PatternCostClassList> dataList;

    public NextProcessPresenter(Object target) {
        super(target);
    }

    @Override
    protected void initialize(Object target) {
        activity = (NewProcessActivity) target;
        costClasses = new ArrayList<>();
        dataList = new ArrayList<>();
    }

    /**
     * Load next process.
     * @param processIds JSON list of the previously chosen cost classes
     */
    public void loadNextProcess(final String processIds) {
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangValue("Loading", ""));
        NetManager.doGet(AppUrl.getPatternNextProcessUrl(), new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                activity.dismissLoadDialog();
                PatternCostDetail detail = JsonUtils.fromJson(result, PatternCostDetail.class);
                if (detail != null && detail.getRs() != null && detail.getRs().getList() != null && detail.getRs().getList().size() > 0) {
                    List<PatternCostClassList> rsList = detail.getRs().getList();
                    // Replaces the previously loaded classes with the new ones.
                    costClasses.clear();
                    costClasses.addAll(rsList);
                    mergeCostClasses(processIds);
                } else {
                    // An empty or unparseable reply clears both lists and shows an empty list in
                    // the view.
                    costClasses.clear();
                    dataList.clear();
                    activity.setDataList(dataList);
                    ToastUtils.showToast(DataQueries.getLangText("No record exists"));
                }
            }

            @Override
            public void onFail(Throwable tr) {
                activity.dismissLoadDialog();
            }
        });
    }

    /**
     * Shows the previously chosen cost classes first, followed by the loaded ones not already chosen.
     * @param processIds JSON list of the previously chosen cost classes
     */
    public void mergeCostClasses(String processIds) {
        List<PatternCostClassList> selectList = JsonUtils.fromJsonList(processIds, PatternCostClassList.class);
        dataList.clear();
        if (selectList != null && !selectList.isEmpty()) {
            // Clears the selection flag on every loaded class and drops any class whose
            // cost_class_id is already chosen. The i-- offsets the remove so the element shifted
            // into slot i still gets checked.
            for (int i = 0; i < costClasses.size(); i++) {
                costClasses.get(i).setSelect(false);
                for (int j = 0; j < selectList.size(); j++) {
                    // A chosen entry with a null cost_class_id throws here.
                    if (selectList.get(j).getCost_class_id().equals(costClasses.get(i).getCost_class_id())) {
                        costClasses.remove(i);
                        i--;
                        break;
                    }
                }
            }
            // Chosen entries come first in their JSON order, followed by the remaining loaded
            // ones. dataList is cleared at the start of each merge.
            dataList.addAll(selectList);
        }
        dataList.addAll(costClasses);
        activity.setDataList(dataList);
    }
}
