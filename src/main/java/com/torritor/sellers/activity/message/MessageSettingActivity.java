/*
 * Edits push-notification settings on two tabs, document messages and report messages, each held
 * as a list inside a MessageSettingPresenter. One RecyclerView adapter shows the list for the
 * selected tab. Its listener writes each change straight into the presenter's item at the given
 * position, and the setting key, not the visible tab, picks which list is edited. Role choices go
 * out through a SelectMultipleFragment and come back through handleRoleResult, which stores ids
 * and names and shows the key's list again. The activity stores nothing itself: edits stay in the
 * presenter's objects until submit asks the presenter to save.
 */
package com.torritor.sellers.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.message.presenter.MessageSettingPresenter;
import app.settings.UserPrefs;
import app.lang.DataQueries;
import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ResourceUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.GuideAcitivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.message.MessageSettingData;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.recyclerview.adapter.message.MessageSettingAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;

import com.jaeger.library.StatusBarUtil;

public class MessageSettingActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_document_message)
    TextView tv_document_message;
    @BindView(R.id.tv_report_message)
    TextView tv_report_message;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private MessageSettingPresenter presenter;
    private MessageSettingAdapter adapter;
    /**
     * Tracks the visible tab. It starts true to match initData, which shows the document list
     * first. documentMessage and reportMessage act only when this value flips, so tapping the tab
     * already shown does nothing.
     */
    private boolean isDocumentMessage = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_setting;
    }

    @Override
    protected void initText() {
        tv_title.setText(DataQueries.translate("notification_settings"));
        tv_document_message.setText(DataQueries.translate("document_message"));
        tv_report_message.setText(DataQueries.translate("report_message"));
        tv_save.setText(DataQueries.translate("Preservation"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // StatusBarUtil paints the status bar white; alpha 0 adds no translucent overlay on top of
        // that colour.
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white), 0);
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // The adapter listener reads the presenter field only when a callback fires. That lets it
        // be attached before this assignment, but it also means no item event may arrive while
        // presenter is still null.
        presenter = new MessageSettingPresenter(this);
        presenter.loadDocumentSettings();
        presenter.loadReportSettings();
        // 默认显示单据消息配置
        adapter.setDataList(presenter.getDocumentDataList());
    }

    /**
     * Builds the vertical list and its single listener. Each callback gets the row's setting key
     * and, for most, a position. The key alone decides whether the document or the report list is
     * edited, and position indexes into that list.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(layoutManager);
        adapter = new MessageSettingAdapter(context);
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new MessageSettingAdapter.OnMessageSettingListener() {
            @Override
            public void onToggled(String key, boolean checked, int position) {
                // Maps each key to one push flag, stored as the string "1" when checked and "0"
                // otherwise. pending_client, edit_order, delete_order, new_order, new_storage and
                // new_sales write the document list. inventory_alert, long_time_no_deal,
                // product_unsalable, product_sold_out and daily_operation write the report list.
                // An unknown key changes nothing.
                switch (key) {
                    case "pending_client":
                        presenter.getDocumentDataList().get(position).setPush_notify_wait_audit_client(checked ? "1" : "0");
                        break;
                    case "edit_order":
                        presenter.getDocumentDataList().get(position).setPush_notify_update_docs(checked ? "1" : "0");
                        break;
                    case "inventory_alert":
                        presenter.getReportDataList().get(position).setPush_notify_storage(checked ? "1" : "0");
                        break;
                    case "delete_order":
                        presenter.getDocumentDataList().get(position).setPush_notify_delete_docs(checked ? "1" : "0");
                        break;
                    case "long_time_no_deal":
                        presenter.getReportDataList().get(position).setPush_notify_no_traded(checked ? "1" : "0");
                        break;
                    case "new_order":
                        presenter.getDocumentDataList().get(position).setPush_notify_app_sale_order(checked ? "1" : "0");
                        break;
                    case "product_unsalable":
                        presenter.getReportDataList().get(position).setPush_notify_product_unsalable(checked ? "1" : "0");
                        break;
                    case "new_storage":
                        presenter.getDocumentDataList().get(position).setPush_notify_instock(checked ? "1" : "0");
                        break;
                    case "new_sales":
                        presenter.getDocumentDataList().get(position).setPush_notify_sale_order(checked ? "1" : "0");
                        break;
                    case "product_sold_out":
                        presenter.getReportDataList().get(position).setPush_notify_product_sold_out(checked ? "1" : "0");
                        break;
                    case "daily_operation":
                        presenter.getReportDataList().get(position).setPush_notify_today_analysis(checked ? "1" : "0");
                        break;
                }
            }

            @Override
            public void onTagClick(String key) {
                // Only delete_order and edit_order lead to a dialog; showPaymentDialog returns
                // early for every other key.
                showPaymentDialog(key);
            }

            @Override
            public void onValueChanged(String key, String value, int position) {
                // Thresholds arrive as strings and are stored without parsing. For example, typing
                // 30 on the product_unsalable row sets unmarketable_day to "30". Only these three
                // report keys carry a value, and any other key is ignored.
                switch (key) {
                    case "product_unsalable":
                        presenter.getReportDataList().get(position).setUnmarketable_day(value);
                        break;
                    case "inventory_alert":
                        presenter.getReportDataList().get(position).setRemind_value_storage(value);
                        break;
                    case "long_time_no_deal":
                        presenter.getReportDataList().get(position).setClient_no_traded_day(value);
                        break;
                }
            }

            @Override
            public void onRemindTypeChanged(String key, String type, int position) {
                // Only the inventory_alert row has a reminder type; the type string is stored
                // exactly as given.
                if ("inventory_alert".equals(key)) {
                    presenter.getReportDataList().get(position).setRemind_type(type);
                }
            }

            @Override
            public void onTimeClick(String key, int position) {
                // The picker opens with the row's current notification time. On selection, the new
                // time is stored on the report item and the report list is handed to the adapter
                // again so the new time is drawn. This path always targets the report list,
                // whatever the key.
                DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        presenter.getReportDataList().get(position).setNotification_time(date);
                        adapter.setDataList(presenter.getReportDataList());
                    }
                }, presenter.getReportDataList().get(position).getNotification_time(), true);
            }

            @Override
            public void onRoleClick(String key, int position) {
                // 根据 key 获取对应的 roleId
                String roleId = "";
                // Uses the same key-to-list mapping as onToggled to read the ids already chosen
                // for that row. An unknown key returns before any dialog is shown.
                switch (key) {
                    case "pending_client":
                        roleId = presenter.getDocumentDataList().get(position).getWait_audit_client_role_id();
                        break;
                    case "edit_order":
                        roleId = presenter.getDocumentDataList().get(position).getUpdate_docs_role_id();
                        break;
                    case "inventory_alert":
                        roleId = presenter.getReportDataList().get(position).getStorage_role_id();
                        break;
                    case "delete_order":
                        roleId = presenter.getDocumentDataList().get(position).getDelete_docs_role_id();
                        break;
                    case "long_time_no_deal":
                        roleId = presenter.getReportDataList().get(position).getNo_traded_role_id();
                        break;
                    case "new_order":
                        roleId = presenter.getDocumentDataList().get(position).getAppsale_order_role_id();
                        break;
                    case "product_unsalable":
                        roleId = presenter.getReportDataList().get(position).getProduct_unsalable_role_id();
                        break;
                    case "new_storage":
                        roleId = presenter.getDocumentDataList().get(position).getInstock_role_id();
                        break;
                    case "new_sales":
                        roleId = presenter.getDocumentDataList().get(position).getSale_order_role_id();
                        break;
                    case "product_sold_out":
                        roleId = presenter.getReportDataList().get(position).getProduct_sold_out_role_id();
                        break;
                    case "daily_operation":
                        roleId = presenter.getReportDataList().get(position).getToday_analysis_role_id();
                        break;
                    default:
                        return;
                }
                // The key and position go into the dialog's arguments, so handleRoleResult can
                // find the same item when the choice comes back.
                showRoleSelectDialog(key, roleId, position);
            }
        });
    }


    /**
     * 显示角色选择对话框
     * @param key      配置项 key
     * @param roleIds  已选角色 ID 字符串
     * @param position 列表位置
     */
    public void showRoleSelectDialog(String key, String roleIds, int position) {
        // "data" holds the preselected ids as a long array. It is left out when splitToLongArray
        // returns null. "role_type" carries the setting key and "position" the row. "type" and
        // "show_select_all" are fixed strings.
        SelectMultipleFragment fragment = new SelectMultipleFragment();
        Bundle bundle = new Bundle();
        if (ValueParser.splitToLongArray(roleIds) != null)
            bundle.putLongArray("data", ValueParser.splitToLongArray(roleIds));
        bundle.putString("type", "message_setting");
        bundle.putInt("position", position);
        bundle.putString("show_select_all", "show_select_all");
        bundle.putString("role_type", key);
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fragment.show(ft, "SelectMultipleFragment");
    }

    /**
     * 角色选择结果处理
     * @param data Intent data
     */
    public void handleRoleResult(Intent data) {
        // Expects the extras role_type (the key given to showRoleSelectDialog), data (chosen ids
        // as one string) and value (their display names). position defaults to 0 when absent. A
        // missing role_type makes the String switch throw NullPointerException.
        String key = data.getStringExtra("role_type");
        String roleIds = data.getStringExtra("data");
        String roleNames = data.getStringExtra("value");
        int position = data.getIntExtra("position", 0);
        // Each case stores both ids and names on the item, then resets the adapter to the list
        // that owns the key. A report key therefore puts the report list on screen. Unknown keys
        // change nothing.
        switch (key) {
            case "pending_client":
                presenter.getDocumentDataList().get(position).setWait_audit_client_role_id(roleIds);
                presenter.getDocumentDataList().get(position).setWait_audit_client_role_name(roleNames);
                adapter.setDataList(presenter.getDocumentDataList());
                break;
            case "edit_order":
                presenter.getDocumentDataList().get(position).setUpdate_docs_role_id(roleIds);
                presenter.getDocumentDataList().get(position).setUpdate_docs_role_name(roleNames);
                adapter.setDataList(presenter.getDocumentDataList());
                break;
            case "inventory_alert":
                presenter.getReportDataList().get(position).setStorage_role_id(roleIds);
                presenter.getReportDataList().get(position).setStorage_role_name(roleNames);
                adapter.setDataList(presenter.getReportDataList());
                break;
            case "delete_order":
                presenter.getDocumentDataList().get(position).setDelete_docs_role_id(roleIds);
                presenter.getDocumentDataList().get(position).setDelete_docs_role_name(roleNames);
                adapter.setDataList(presenter.getDocumentDataList());
                break;
            case "long_time_no_deal":
                presenter.getReportDataList().get(position).setNo_traded_role_id(roleIds);
                presenter.getReportDataList().get(position).setNo_traded_role_name(roleNames);
                adapter.setDataList(presenter.getReportDataList());
                break;
            case "new_order":
                presenter.getDocumentDataList().get(position).setAppsale_order_role_id(roleIds);
                presenter.getDocumentDataList().get(position).setAppsale_order_role_name(roleNames);
                adapter.setDataList(presenter.getDocumentDataList());
                break;
            case "product_unsalable":
                presenter.getReportDataList().get(position).setProduct_unsalable_role_id(roleIds);
                presenter.getReportDataList().get(position).setProduct_unsalable_role_name(roleNames);
                adapter.setDataList(presenter.getReportDataList());
                break;
            case "new_storage":
                presenter.getDocumentDataList().get(position).setInstock_role_id(roleIds);
                presenter.getDocumentDataList().get(position).setInstock_role_name(roleNames);
                adapter.setDataList(presenter.getDocumentDataList());
                break;
            case "new_sales":
                presenter.getDocumentDataList().get(position).setSale_order_role_id(roleIds);
                presenter.getDocumentDataList().get(position).setSale_order_role_name(roleNames);
                adapter.setDataList(presenter.getDocumentDataList());
                break;
            case "product_sold_out":
                presenter.getReportDataList().get(position).setProduct_sold_out_role_id(roleIds);
                presenter.getReportDataList().get(position).setProduct_sold_out_role_name(roleNames);
                adapter.setDataList(presenter.getReportDataList());
                break;
            case "daily_operation":
                presenter.getReportDataList().get(position).setToday_analysis_role_id(roleIds);
                presenter.getReportDataList().get(position).setToday_analysis_role_name(roleNames);
                adapter.setDataList(presenter.getReportDataList());
                break;
        }
    }


    /**
     * 显示付款相关的提示对话框
     * @param key 消息类型
     */
    void showPaymentDialog(String key) {
        // Builds the title t and payment line m for the two keys that have them. delete_order
        // lists three payment kinds and edit_order two, joined with the ideographic comma 、. Any
        // other key returns without a dialog.
        String t = "";
        String m = "";
        if("delete_order".equals(key)) {
            t = DataQueries.translate("delete_document_payment");
            m = DataQueries.translate("customer_collection") + "、"
                    + DataQueries.translate("customer_other_receivables") + "、"
                    + DataQueries.translate("Other income");
        } else if("edit_order".equals(key)) {
            t = DataQueries.translate("edit_document_payment");
            m = DataQueries.translate("customer_collection") + "、"
                    + DataQueries.translate("customer_other_receivables");
        } else {
            return;
        }
        // The document line lists the same four order kinds for both keys; only the title and
        // payment line differ.
        CommonDialogBuilder builder = new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_guide_payment)
                .setText(R.id.tv_guide_title, t)
                .setText(R.id.tv_guide1, DataQueries.translate("document") + ":")
                .setText(R.id.tv_guide1_desc, DataQueries.translate("pending_order") + "、"
                        + DataQueries.translate("SalesOrder") + "、"
                        + DataQueries.translate("ReturnOrder") + "、"
                        + DataQueries.translate("Purchase_order"))
                .setText(R.id.tv_guide2, DataQueries.translate("payment") + ":")
                .setText(R.id.tv_guide2_desc, m)
                .setClickListener(R.id.btn_dialog_ok, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (UserPrefs.isFirstFlood()) ActivityNavigator.startActivity(context, GuideAcitivity.class);
            }
        });
        builder.show();
    }


    /**
     * Bound to iv_back by the binding class. finish runs only when ClickFilter.isDoubleClick()
     * reports false.
     */
    @OnClick
    void back() {
        if (!ClickFilter.isDoubleClick()) finish();
    }

    @OnClick
    void documentMessage() {
        // Switching swaps the tab backgrounds, with shape_save_bg on the active tab and
        // shape_save_white_bg on the other, then gives the adapter the document list. Edits made
        // on the report tab stay in the presenter's report list.
        if (!isDocumentMessage) {
            isDocumentMessage = true;
            ViewHelper.setBackgroundDrawable(tv_document_message, R.drawable.shape_save_bg);
            ViewHelper.setBackgroundDrawable(tv_report_message, R.drawable.shape_save_white_bg);
            adapter.setDataList(presenter.getDocumentDataList());
        }
    }

    @OnClick
    void reportMessage() {
        // Mirror of documentMessage for the report tab.
        if (isDocumentMessage) {
            isDocumentMessage = false;
            ViewHelper.setBackgroundDrawable(tv_document_message, R.drawable.shape_save_white_bg);
            ViewHelper.setBackgroundDrawable(tv_report_message, R.drawable.shape_save_bg);
            adapter.setDataList(presenter.getReportDataList());
        }
    }


    @OnClick
    void submit() {
        // saveSettings takes no arguments, so whatever it saves comes from the presenter's two
        // lists, which hold every edit from both tabs.
        if (!ClickFilter.isDoubleClick()) presenter.saveSettings();
    }


}
