/*
 * Builds the two groups of push-notification setting rows for MessageSettingActivity from the
 * config held in AppConfigHolder, and posts the edited values back to the server.
 * loadDocumentSettings and loadReportSettings each rebuild one list, with one MessageSettingData
 * row per setting type. The rows are reachable through the getters and setters, and saveSettings
 * sends whatever the lists hold when it runs. getSettingParams flattens both lists into form
 * fields chosen by each row's type string. The type strings set in the load methods must match the
 * case labels there, or a row is left out of the request without any error.
 */
package app.message.presenter;

import com.torritor.sellers.activity.message.MessageSettingActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.message.MessageSettingData;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSettingPresenter extends ObjectInitializer {
    /**
     * Set in initialize; used for the loading dialog and to close the screen after a save.
     */
    private MessageSettingActivity activity;

    // 单据提醒-待审客户待审客户
    private List<MessageSettingData> documentDataList = new ArrayList<>();
    //售货报表提醒
    private List<MessageSettingData> reportDataList = new ArrayList<>();

    public MessageSettingPresenter(Object context) {
        super(context);
    }

    @Override
    protected void initialize(Object targetObject) {
        activity = (MessageSettingActivity) targetObject;
    }

    /**
     * A null field gives a new empty list, so callers never get null, but rows added to that
     * returned list are not kept.
     */
    public List<MessageSettingData> getDocumentDataList() {
        return documentDataList == null ? new ArrayList() : documentDataList;
    }

    /**
     * The list must be non-null, because loadDocumentSettings and getSettingParams use the field
     * without a null check.
     */
    public void setDocumentDataList(List<MessageSettingData> documentDataList) {
        this.documentDataList = documentDataList;
    }

    /**
     * Uses the same null fallback as getDocumentDataList, here for the report rows.
     */
    public List<MessageSettingData> getReportDataList() {
        return reportDataList == null ? new ArrayList() : reportDataList;
    }

    /**
     * The list must be non-null, because loadReportSettings and getSettingParams use the field
     * directly.
     */
    public void setReportDataList(List<MessageSettingData> reportDataList) {
        this.reportDataList = reportDataList;
    }

    /**
     * 加载设置 - 单据提醒
     * <p>
     * 包含功能：
     * 1. 待审客户（当开通商城模块或小商家模块时显示）
     * 2. 新进单（App订单通知）
     * 3. 新销售（销售单通知）
     * 4. 新入库（入库单通知）
     * 5. 删除单据（删单通知）
     * 6. 修改单据（改单通知）
     * <p>
     * 数据说明：
     * - documentDataList: 存储单据提醒的设置项列表
     * - 每个配置项包含：开关状态、对象角色、角色ID等
     */
    public void loadDocumentSettings() {
        // Clearing keeps repeated calls from doubling the rows, and the list object stays the
        // same, so a reference the activity already holds sees the rebuilt rows.
        documentDataList.clear();

        // With no config the list stays empty and no message is shown.
        Config config = AppConfigHolder.getConfig();
        if (config != null) {
            // The pending-client row is added only when either mall module flag is set, so the
            // list has six rows with pending_client first, or five rows without it.
            if (AppConfigHolder.getConfig().isIs_open_shopping_mall_module() || AppConfigHolder.getConfig().isIs_open_shopping_small_module()) {
                //待审客户
                MessageSettingData model = new MessageSettingData();
                // getSettingParams switches on this type string, so it must match the case label
                // there exactly.
                model.setType("pending_client");
                model.setPush_notify_wait_audit_client(config.getPush_notify_wait_audit_client());
                model.setWait_audit_client_role_id(config.getWait_audit_client_role_id());
                model.setWait_audit_client_role_name(config.getWait_audit_client_role_name());
                documentDataList.add(model);
            }

            //新进单
            MessageSettingData model = new MessageSettingData();
            model.setType("new_order");
            model.setPush_notify_app_sale_order(config.getPush_notify_app_sale_order());
            model.setAppsale_order_role_id(config.getAppsale_order_role_id());
            model.setAppsale_order_role_name(config.getAppsale_order_role_name());
            documentDataList.add(model);

            //新销售
            model = new MessageSettingData();
            // model points to a new object before each row, so rows already in the list keep their
            // own values instead of being overwritten by later setters.
            model.setType("new_sales");
            model.setPush_notify_sale_order(config.getPush_notify_sale_order());
            model.setSale_order_role_id(config.getSale_order_role_id());
            model.setSale_order_role_name(config.getSale_order_role_name());
            documentDataList.add(model);

            //新入库
            model = new MessageSettingData();
            model.setType("new_storage");
            model.setPush_notify_instock(config.getPush_notify_instock());
            model.setInstock_role_id(config.getInstock_role_id());
            model.setInstock_role_name(config.getInstock_role_name());
            documentDataList.add(model);

            //删除单据
            model = new MessageSettingData();
            model.setType("delete_order");
            model.setPush_notify_delete_docs(config.getPush_notify_delete_docs());
            model.setDelete_docs_role_id(config.getDelete_docs_role_id());
            model.setDelete_docs_role_name(config.getDelete_docs_role_name());
            documentDataList.add(model);

            //修改单据
            model = new MessageSettingData();
            model.setType("edit_order");
            model.setPush_notify_update_docs(config.getPush_notify_update_docs());
            model.setUpdate_docs_role_id(config.getUpdate_docs_role_id());
            model.setUpdate_docs_role_name(config.getUpdate_docs_role_name());
            documentDataList.add(model);
        }
    }

    /**
     * 加载设置 - 售货报表提醒
     * <p>
     * 包含功能：
     * 1. 日常数据（今日分析设置）
     * 2. 长久不成交（客户长久不成交提醒）
     * 3. 货品滞销（商品滞销提醒）
     * 4. 库存预警（库存不足提醒）
     * 5. 货品售罄（商品售罄提醒）
     * <p>
     * 数据说明：
     * - reportDataList: 存储售货报表提醒的设置项列表
     * - 每个配置项包含：开关状态、对象角色、阈值等
     */
    public void loadReportSettings() {
        // The clear-and-refill works as for the document list; whenever config exists there are
        // always six rows, with notification_time first.
        reportDataList.clear();
        // A null config leaves the report list empty, and saveSettings then sends no report
        // fields.
        Config config = AppConfigHolder.getConfig();
        if (config != null) {
            //消息推送时间
            MessageSettingData model = new MessageSettingData();
            model.setType("notification_time");
            // This row carries only the time value, with no switch or role fields.
            model.setNotification_time(config.getNotification_time());
            reportDataList.add(model);

            //日常数据
            model = new MessageSettingData();
            model.setType("daily_operation");
            model.setPush_notify_today_analysis(config.getPush_notify_today_analysis());
            model.setToday_analysis_role_id(config.getToday_analysis_role_id());
            model.setToday_analysis_role_name(config.getToday_analysis_role_name());
            reportDataList.add(model);

            //长久不成交
            model = new MessageSettingData();
            model.setType("long_time_no_deal");
            model.setPush_notify_no_traded(config.getPush_notify_no_traded());
            model.setNo_traded_role_id(config.getNo_traded_role_id());
            model.setNo_traded_role_name(config.getNo_traded_role_name());
            // This row and product_unsalable also carry a day threshold besides the switch and
            // role.
            model.setClient_no_traded_day(config.getClient_no_traded_day());
            reportDataList.add(model);

            //货品滞销
            model = new MessageSettingData();
            model.setType("product_unsalable");
            model.setPush_notify_product_unsalable(config.getPush_notify_product_unsalable());
            model.setProduct_unsalable_role_id(config.getProduct_unsalable_role_id());
            model.setProduct_unsalable_role_name(config.getProduct_unsalable_role_name());
            model.setUnmarketable_day(config.getUnmarketable_day());
            reportDataList.add(model);

            //库存预警
            model = new MessageSettingData();
            model.setType("inventory_alert");
            model.setPush_notify_storage(config.getPush_notify_storage());
            model.setStorage_role_id(config.getStorage_role_id());
            model.setRemind_value_storage(config.getRemind_value_storage());
            // The inventory row carries a remind type and a remind value instead of a day
            // threshold.
            model.setRemind_type(config.getRemind_type());
            model.setStorage_role_name(config.getStorage_role_name());
            reportDataList.add(model);

            //货品售罄
            model = new MessageSettingData();
            model.setType("product_sold_out");
            model.setPush_notify_product_sold_out(config.getPush_notify_product_sold_out());
            model.setProduct_sold_out_role_id(config.getProduct_sold_out_role_id());
            model.setProduct_sold_out_role_name(config.getProduct_sold_out_role_name());
            reportDataList.add(model);
        }
    }

    // 把两组设置项转换成提交参数
    private Map<String, String> getSettingParams() {
        // A HashMap, so the field order in the request does not follow list order. Each row adds
        // its own fixed keys, named as the config field wrapped in app_config[...].
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < documentDataList.size(); i++) {
            MessageSettingData m = documentDataList.get(i);
            // A row whose type matches no case adds nothing to the map.
            switch (m.getType()) {
                case "pending_client":
                    // Every document row sends its on/off value together with the chosen role's id
                    // and name.
                    map.put("app_config[push_notify_wait_audit_client]", m.getPush_notify_wait_audit_client());
                    map.put("app_config[wait_audit_client_role_id]", m.getWait_audit_client_role_id());
                    map.put("app_config[wait_audit_client_role_name]", m.getWait_audit_client_role_name());
                    break;
                case "new_order":
                    map.put("app_config[push_notify_app_sale_order]", m.getPush_notify_app_sale_order());
                    map.put("app_config[appsale_order_role_id]", m.getAppsale_order_role_id());
                    map.put("app_config[appsale_order_role_name]", m.getAppsale_order_role_name());
                    break;
                case "new_sales":
                    map.put("app_config[push_notify_sale_order]", m.getPush_notify_sale_order());
                    map.put("app_config[sale_order_role_id]", m.getSale_order_role_id());
                    map.put("app_config[sale_order_role_name]", m.getSale_order_role_name());
                    break;
                case "new_storage":
                    map.put("app_config[push_notify_instock]", m.getPush_notify_instock());
                    map.put("app_config[instock_role_id]", m.getInstock_role_id());
                    map.put("app_config[instock_role_name]", m.getInstock_role_name());
                    break;
                case "delete_order":
                    map.put("app_config[push_notify_delete_docs]", m.getPush_notify_delete_docs());
                    map.put("app_config[delete_docs_role_id]", m.getDelete_docs_role_id());
                    map.put("app_config[delete_docs_role_name]", m.getDelete_docs_role_name());
                    break;
                case "edit_order":
                    map.put("app_config[push_notify_update_docs]", m.getPush_notify_update_docs());
                    map.put("app_config[update_docs_role_id]", m.getUpdate_docs_role_id());
                    map.put("app_config[update_docs_role_name]", m.getUpdate_docs_role_name());
                    break;
            }
        }
        // Report rows are read after document rows, but no key is shared between the two groups,
        // so the order does not change the result.
        for (int i = 0; i < reportDataList.size(); i++) {
            MessageSettingData m = reportDataList.get(i);
            switch (m.getType()) {
                case "notification_time":
                    // Only this value is trimmed, which drops spaces around the entered time. trim
                    // is called on it directly, so the row must hold a non-null time.
                    map.put("app_config[notification_time]", m.getNotification_time().trim());
                    break;
                case "daily_operation":
                    map.put("app_config[push_notify_today_analysis]", m.getPush_notify_today_analysis());
                    map.put("app_config[today_analysis_role_id]", m.getToday_analysis_role_id());
                    map.put("app_config[today_analysis_role_name]", m.getToday_analysis_role_name());
                    break;
                case "long_time_no_deal":
                    map.put("app_config[push_notify_no_traded]", m.getPush_notify_no_traded());
                    map.put("app_config[no_traded_role_id]", m.getNo_traded_role_id());
                    map.put("app_config[no_traded_role_name]", m.getNo_traded_role_name());
                    // The day threshold goes out alongside the switch and role for this row.
                    map.put("app_config[client_no_traded_day]", m.getClient_no_traded_day());

                    break;
                case "product_unsalable":
                    map.put("app_config[push_notify_product_unsalable]", m.getPush_notify_product_unsalable());
                    map.put("app_config[product_unsalable_role_id]", m.getProduct_unsalable_role_id());
                    map.put("app_config[product_unsalable_role_name]", m.getProduct_unsalable_role_name());
                    map.put("app_config[unmarketable_day]", m.getUnmarketable_day());
                    break;
                case "inventory_alert":
                    map.put("app_config[push_notify_storage]", m.getPush_notify_storage());
                    map.put("app_config[storage_role_id]", m.getStorage_role_id());
                    map.put("app_config[storage_role_name]", m.getStorage_role_name());
                    map.put("app_config[remind_type]", m.getRemind_type());
                    // The inventory row sends both remind_type and remind_value_storage, so the
                    // pair is always saved together.
                    map.put("app_config[remind_value_storage]", m.getRemind_value_storage());
                    break;
                case "product_sold_out":
                    map.put("app_config[push_notify_product_sold_out]", m.getPush_notify_product_sold_out());
                    map.put("app_config[product_sold_out_role_id]", m.getProduct_sold_out_role_id());
                    map.put("app_config[product_sold_out_role_name]", m.getProduct_sold_out_role_name());
                    break;
            }
        }
        // With no config loaded, both lists are empty and this map is empty too.
        return map;
    }

    public void saveSettings() {
        String url = AppUrl.getUpdateConfigUrl();
        // The parameters are built from the lists as they are at call time, so edits must already
        // be in the rows.
        Map<String, String> map = getSettingParams();
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.translate("Saving"));
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                // On a network failure only the dialog closes; the screen stays open and the edits
                // remain in the lists.
                activity.dismissLoadDialog();

            }

            @Override
            public void onSuccess(String result) {
                BaseRequest rq = JsonUtils.fromJson(result, BaseRequest.class);
                // Only status 1 counts as saved, and then the toast shows and the screen finishes;
                // any other status or an unparsable reply closes just the dialog and shows no
                // message.
                if (rq != null && rq.getStatus() == 1) {
                    ToastUtils.showToast(DataQueries.translate("Saved successfully"));
                    activity.finish();
                }
                // This runs on both branches, after finish as well, so the dialog is always
                // dismissed.
                activity.dismissLoadDialog();
            }
        });
    }


}
