/*
 * Loads role rows for a given scene from the server and turns them into picker rows. loadRoles
 * maps the scene to a model parameter and posts the request. The success callback fills the list
 * loadRoles already returned, records each id and name in valueMap, marks selected roles and posts
 * a DATA_CHANGE event carrying that list. Each role that matches removes its id from selectedIds.
 */
package app.picker;

import com.torritor.sellers.bean.message.MessageResp;
import com.torritor.sellers.bean.message.MessageRoleList;
import com.torritor.sellers.bean.message.MessageRoleRs;
import app.lang.DataQueries;
import app.util.ValueParser;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * 角色
 */
public class RoleSource implements OptionSource {

    private ArrayList selectedIds;
    /**
     * Role id as a Long mapped to role name; entries from each successful fetch accumulate and are
     * never cleared here.
     */
    private Map valueMap;

    private final String scene;

    /**
     * False unless setFadeSelected is called; when true, selected roles are left out of the list.
     */
    private boolean fadeSelected;

    public RoleSource(ArrayList<Long> selectedIds, String scene) {
        this.selectedIds = selectedIds;
        this.scene = scene;
        valueMap = new HashMap();
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("notify_role");
    }

    @Override
    public List getOptions() {
        return loadRoles("");
    }

    @Override
    public int getType() {
        return 80;
    }

    @Override
    public boolean canInsert() {
        return false;
    }

    @Override
    public MultipleValue loadValue(long id) {
        // Roles cannot be loaded one at a time; callers always get null.
        return null;
    }

    public List loadRoles(String str) {
        List<MultipleValue> roleList = new ArrayList();

        Map<String, String> params = new HashMap<>();

        // Maps the scene key to the model parameter; an unmatched scene sends the request with no
        // parameters at all.
        switch (scene) {
            case "long_time_no_deal": // 长期未交易
                params.put("model", "ClientStat");
                break;
            case "product_sold_out":// 商品售空
                params.put("model", "TodaySoldOut");
                break;
            case "product_unsalable":// 商品滞销
                params.put("model", "ProductUnmarketable");
                break;
            case "pending_client":// 待审客户
                params.put("model", "WaitAuditClient");
                break;
            case "daily_operation":// 每日经营统计
                params.put("model", "TodayAnalysis");
                break;
            case "new_order":// 新订单
                params.put("model", "AppSaleOrder");
                break;
            case "edit_order":// 订单更新
                params.put("model", "update_docs");
                break;
            case "delete_order":// 订单删除
                params.put("model", "delete_docs");
                break;
            case "new_storage":// 采购（入库）
                params.put("model", "Instock");
                break;
            case "new_sales":// 出库（销售）
                params.put("model", "SaleOrder");
                break;
            case "inventory_alert":// 库存预警
                params.put("model", "RealStorage");
                break;
        }

        NetManager.doPost(AppUrl.getRoleListUrl(), params, false, new NetCallBack() {
            // On failure nothing is added to the list and no event is posted.
            @Override
            public void onFail(Throwable ex) {
            }

            @Override
            public void onSuccess(String result) {
                MessageRoleRs messageRoleRs = JsonUtils.fromJson(result, MessageRoleRs.class);
                // A null response, a missing wrapper or a missing inner list ends the callback
                // before any row or event.
                if (messageRoleRs != null && messageRoleRs.getList() != null) {
                    if (messageRoleRs.getList().getList() == null) {
                        return;
                    }
                    List<MessageRoleList> list = messageRoleRs.getList().getList();

                    for (int i = 0; i < list.size(); i++) {
                        MessageRoleList r = list.get(i);
                        MultipleValue m = new MultipleValue();
                        m.setData(r.getRole_name());
                        // Ids arrive as strings and are turned into longs with ValueParser.toLong,
                        // both for the row and for valueMap.
                        m.setId(ValueParser.toLong(r.getId()));
                        valueMap.put(ValueParser.toLong(r.getId()), r.getRole_name());
                        // Ids are compared as text, "" + 42L giving "42". On a match the id is
                        // removed and the loop breaks at once, so the for-each never advances over
                        // the changed list; with no selected ids the flag keeps its default.
                        for (Long id : (ArrayList<Long>) selectedIds) {
                            if (r.getId().equals("" + id)) {
                                selectedIds.remove(id);
                                m.setSelect(true);
                                break;
                            }
                            m.setSelect(false);
                        }
                        if (fadeSelected) {
                            if (!m.isSelect()) {
                                roleList.add(m);
                            }
                        } else {
                            roleList.add(m);
                        }
                    }

                    // 通知列表数据已更新
                    MessageResp eventBean = new MessageResp();
                    // The event carries the same list object that loadRoles returned, tagged
                    // DATA_CHANGE.
                    eventBean.setTag("DATA_CHANGE");
                    eventBean.setList(roleList);
                    EventBus.getDefault().post(eventBean);
                }
            }
        });
        // Returns the list the callback fills; what it holds depends on whether onSuccess has run
        // yet.
        return roleList;
    }


    public Map getValueMap() {
        return valueMap;
    }

    public ArrayList getSelectedIds() {
        // Never null: a null selection yields a new empty list that is not stored.
        return selectedIds == null ? new ArrayList() : selectedIds;
    }

    public void setSelectIDs(ArrayList<Long> selectIDs) {
        this.selectedIds = selectIDs;
    }

    public void setValueMap(Map<Long, String> valueMap) {
        this.valueMap = valueMap;
    }

    public void setFadeSelected(boolean fadeSelected) {
        this.fadeSelected = fadeSelected;
    }
}
