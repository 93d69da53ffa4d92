/*
 * Shows one notification-setting row per MessageSettingData, and the row's type string decides
 * which blocks of a shared item layout are visible, which localized label and switch state they
 * show, and which role name or threshold fills them. The host hands in the rows with setDataList
 * and one callback object with setOnItemClickListener. Each bind first clears state a recycled
 * holder carries from its previous row: margins, the tag icon, the switch, text watchers and the
 * radio listener. It then fills the views and attaches new listeners that capture the row's data
 * object and bind-time position. Typed thresholds are written back into that data object and
 * reported to OnMessageSettingListener, as are toggles, time and role clicks, tag clicks and
 * remind-type choices.
 */
package com.torritor.sellers.recyclerview.adapter.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.message.MessageSettingData;
import com.torritor.sellers.recyclerview.viewholder.message.MessageSettingHolder;
import com.torritor.sellers.widget.SwitchView;

import java.util.List;

import app.lang.DataQueries;
import app.util.DimensionUtils;
import util.StringUtils;

public class MessageSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Elements are cast to MessageSettingData on each bind, so every element must be one. The
     * field stays null until setDataList, and getItemCount treats that as an empty list.
     */
    private List dataList;
    private OnMessageSettingListener listener;
    /**
     * These labels are looked up once in the constructor and reused for every bind, so they stay
     * in the language that was active when the adapter was built.
     */
    private String dayLabel;
    private String noticeRoleLabel;
    private String rolePlaceholder;
    private String productLabel;
    private String detailLabel;

    public MessageSettingAdapter(Context context) {
        this.context = context;
        this.dayLabel = DataQueries.getLangText("Day");
        this.noticeRoleLabel = DataQueries.getLangText("notify_role");
        this.rolePlaceholder = DataQueries.getLangText("please_select_a_role");
        this.productLabel = DataQueries.getLangText("By Product");
        this.detailLabel = DataQueries.getLangText("by_details");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can be attached before any data
        // arrives.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // onCreateViewHolder only ever creates MessageSettingHolder, so this check just guards the
        // cast.
        if (viewHolder instanceof MessageSettingHolder) {
            bindItem((MessageSettingHolder) viewHolder, position);
        }
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void bindItem(MessageSettingHolder holder, final int position) {
        holder.rb_for_product.setText(productLabel);
        holder.rb_for_detail.setText(detailLabel);

        // Both branches set the margins because a recycled holder keeps the layout params of its
        // previous row. Example: row 0 gets 10dp above and 10dp below, and row 3 gets only 10dp
        // below, giving a 10dp gap at the top of the list and between rows.
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) holder.ll_item_message_setting.getLayoutParams();
        if (position == 0) {
            llParams.setMargins(0, DimensionUtils.dpToPx(10.0F), 0, DimensionUtils.dpToPx(10.0F));
        } else {
            llParams.setMargins(0, 0, 0, DimensionUtils.dpToPx(10.0F));
        }
        holder.ll_item_message_setting.setLayoutParams(llParams);

        // The watcher from the previous bind is kept in the view's tag. Removing it first stops
        // the setText calls below from writing this row's values into the previous row's data
        // object and reporting them under the old position. It also stops watchers from piling up
        // on a reused view.
        if (holder.et_item_edit_content.getTag() instanceof TextWatcher) {
            holder.et_item_edit_content.removeTextChangedListener((TextWatcher) holder.et_item_edit_content.getTag());
        }
        if (holder.et_item_edit_quantity.getTag() instanceof TextWatcher) {
            holder.et_item_edit_quantity.removeTextChangedListener((TextWatcher) holder.et_item_edit_quantity.getTag());
        }
        // Removes the previous row's radio listener so that the checks made in the switch below
        // are not reported.
        holder.rb_item_quantity.setOnCheckedChangeListener(null);
        // Starts from off, so a type that matches no case does not show the switch state of the
        // row this holder showed before.
        holder.sv_item_notice.setOpened(false);
        // Every listener created below captures this object and the bind-time position, so
        // callbacks read and write the element as it was when the row was bound.
        final MessageSettingData data = (MessageSettingData) dataList.get(position);
        holder.tv_item_notice_role_tag.setText(noticeRoleLabel);
        holder.tv_item_notice_role.setHint(rolePlaceholder);
        holder.tv_item_edit_content_unit.setText(dayLabel);
        //默认不显示箭头
        holder.tv_item_notice_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Reports only the type, with no position, and is attached for every type, whether or not
        // the tag shows the icon.
        holder.tv_item_notice_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagClick(data.getType());
                }
            }
        });
        // Each case sets all six blocks (notice time, info, notice, role, edit content, edit
        // quantity) to visible or gone, so no block from a recycled row stays on screen. Switch
        // flags are compared with "1".equals, so a null flag or any other value shows as off. An
        // unmatched type falls to default and changes no view.
        switch (data.getType()) {
            //通知时间
            case "notification_time":
                holder.rl_item_notice_time.setVisibility(View.VISIBLE);
                holder.rl_item_info.setVisibility(View.VISIBLE);
                holder.ll_item_notice.setVisibility(View.GONE);
                holder.rl_item_notice_role.setVisibility(View.GONE);
                holder.rl_item_edit_content.setVisibility(View.GONE);
                holder.rl_item_edit_quantity.setVisibility(View.GONE);

                holder.tv_item_notice_time_tag.setText(DataQueries.getLangText("notification_time"));
                String time = data.getNotification_time();
                // Drops the seconds part. "08:30:00" has two colons, so it is cut at the last one
                // to give "08:30". "08:30" has one colon and is shown unchanged.
                if (StringUtils.countOccurrences(time, ":") > 1) {
                    time = time.substring(0, time.lastIndexOf(":"));
                }
                // No flag is read for this type, so its switch is always shown as on.
                holder.sv_item_notice.setOpened(true);
                holder.tv_item_notice_time.setText(time);
                holder.tv_item_info.setText(DataQueries.getLangText("push_message_at_set_time"));
                break;
            //新客户通知
            case "pending_client":
                holder.ll_item_notice.setVisibility(View.VISIBLE);
                holder.rl_item_notice_role.setVisibility(View.VISIBLE);
                holder.rl_item_notice_time.setVisibility(View.GONE);
                holder.rl_item_edit_content.setVisibility(View.GONE);
                holder.rl_item_edit_quantity.setVisibility(View.GONE);
                holder.rl_item_info.setVisibility(View.GONE);

                holder.tv_item_notice_tag.setText(DataQueries.getLangText("new_customer_notification"));
                holder.sv_item_notice.setOpened("1".equals(data.getPush_notify_wait_audit_client()));
                holder.tv_item_notice_role.setText(data.getWait_audit_client_role_name());
                break;
            //新收货通知
            case "new_storage":
                holder.ll_item_notice.setVisibility(View.VISIBLE);
                holder.rl_item_notice_role.setVisibility(View.VISIBLE);
                holder.rl_item_notice_time.setVisibility(View.GONE);
                holder.rl_item_edit_content.setVisibility(View.GONE);
                holder.rl_item_info.setVisibility(View.GONE);
                holder.rl_item_edit_quantity.setVisibility(View.GONE);

                holder.tv_item_notice_tag.setText(DataQueries.getLangText("new_receipt_notice"));
                holder.sv_item_notice.setOpened("1".equals(data.getPush_notify_instock()));
                holder.tv_item_notice_role.setText(data.getInstock_role_name());
                break;
            //新订货通知
            case "new_order":
                holder.ll_item_notice.setVisibility(View.VISIBLE);
                holder.rl_item_notice_role.setVisibility(View.VISIBLE);
                holder.rl_item_notice_time.setVisibility(View.GONE);
                holder.rl_item_edit_content.setVisibility(View.GONE);
                holder.rl_item_info.setVisibility(View.GONE);
                holder.rl_item_edit_quantity.setVisibility(View.GONE);

                holder.tv_item_notice_tag.setText(DataQueries.getLangText("new_order_notification"));
                holder.sv_item_notice.setOpened("1".equals(data.getPush_notify_app_sale_order()));
                holder.tv_item_notice_role.setText(data.getAppsale_order_role_name());
                break;
            //新销售订单通知
            case "new_sales":
                holder.ll_item_notice.setVisibility(View.VISIBLE);
                holder.rl_item_notice_role.setVisibility(View.VISIBLE);
                holder.rl_item_notice_time.setVisibility(View.GONE);
                holder.rl_item_edit_content.setVisibility(View.GONE);
                holder.rl_item_info.setVisibility(View.GONE);
                holder.rl_item_edit_quantity.setVisibility(View.GONE);

                holder.tv_item_notice_tag.setText(DataQueries.getLangText("new_sales_order_notification"));
                holder.sv_item_notice.setOpened("1".equals(data.getPush_notify_sale_order()));
                holder.tv_item_notice_role.setText(data.getSale_order_role_name());
                break;
            //编辑单据通知
            case "edit_order":
                holder.ll_item_notice.setVisibility(View.VISIBLE);
                holder.rl_item_notice_role.setVisibility(View.VISIBLE);
                holder.rl_item_notice_time.setVisibility(View.GONE);
                holder.rl_item_edit_content.setVisibility(View.GONE);
                holder.rl_item_info.setVisibility(View.GONE);
                holder.rl_item_edit_quantity.setVisibility(View.GONE);

                holder.tv_item_notice_tag.setText(DataQueries.getLangText("edit_document_payment"));
                //添加右侧箭头
                holder.tv_item_notice_tag.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.icon_info), null);
                holder.sv_item_notice.setOpened("1".equals(data.getPush_notify_update_docs()));
                holder.tv_item_notice_role.setText(data.getUpdate_docs_role_name());
                break;
            //删除单据通知
            case "delete_order":
                holder.ll_item_notice.setVisibility(View.VISIBLE);
                holder.rl_item_notice_role.setVisibility(View.VISIBLE);
                holder.rl_item_notice_time.setVisibility(View.GONE);
                holder.rl_item_edit_content.setVisibility(View.GONE);
                holder.rl_item_info.setVisibility(View.GONE);
                holder.rl_item_edit_quantity.setVisibility(View.GONE);

                holder.tv_item_notice_tag.setText(DataQueries.getLangText("delete_document_payment"));
                //添加右侧箭头
                holder.tv_item_notice_tag.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(R.mipmap.icon_info), null);
                holder.sv_item_notice.setOpened("1".equals(data.getPush_notify_delete_docs()));
                holder.tv_item_notice_role.setText(data.getDelete_docs_role_name());
                break;
            //每日经营概况
            case "daily_operation":
                holder.ll_item_notice.setVisibility(View.VISIBLE);
                holder.rl_item_notice_role.setVisibility(View.VISIBLE);
                holder.rl_item_notice_time.setVisibility(View.GONE);
                holder.rl_item_edit_content.setVisibility(View.GONE);
                holder.rl_item_info.setVisibility(View.GONE);
                holder.rl_item_edit_quantity.setVisibility(View.GONE);

                holder.tv_item_notice_tag.setText(DataQueries.getLangText("daily_business_overview"));
                holder.sv_item_notice.setOpened("1".equals(data.getPush_notify_today_analysis()));
                holder.tv_item_notice_role.setText(data.getToday_analysis_role_name());
                break;
            //商品售罄通知
            case "product_sold_out":
                holder.ll_item_notice.setVisibility(View.VISIBLE);
                holder.rl_item_notice_role.setVisibility(View.VISIBLE);
                holder.rl_item_edit_content.setVisibility(View.GONE);
                holder.rl_item_edit_quantity.setVisibility(View.GONE);
                holder.rl_item_notice_time.setVisibility(View.GONE);
                holder.rl_item_info.setVisibility(View.GONE);

                holder.tv_item_notice_tag.setText(DataQueries.getLangText("product_sold_out_notification"));
                holder.sv_item_notice.setOpened("1".equals(data.getPush_notify_product_sold_out()));
                holder.tv_item_notice_role.setText(data.getProduct_sold_out_role_name());
                break;
            //客户长时间未成交预警
            case "long_time_no_deal":
                holder.ll_item_notice.setVisibility(View.VISIBLE);
                holder.rl_item_notice_role.setVisibility(View.VISIBLE);
                holder.rl_item_edit_content.setVisibility(View.VISIBLE);
                holder.rl_item_notice_time.setVisibility(View.GONE);
                holder.rl_item_info.setVisibility(View.GONE);
                holder.rl_item_edit_quantity.setVisibility(View.GONE);

                holder.tv_item_notice_tag.setText(DataQueries.getLangText("customer_has_not_traded_for_a_long_time_warning"));
                holder.tv_item_edit_content_tag.setText(DataQueries.getLangText("UntradedDays") + "≥");
                holder.sv_item_notice.setOpened("1".equals(data.getPush_notify_no_traded()));
                holder.tv_item_notice_role.setText(data.getNo_traded_role_name());
                // The text is set before the new watcher is attached at the end of bind, so
                // filling the field does not come back as an onValueChanged call.
                holder.et_item_edit_content.setText(data.getClient_no_traded_day());
                break;
            //商品滞销预警
            case "product_unsalable":
                holder.ll_item_notice.setVisibility(View.VISIBLE);
                holder.rl_item_notice_role.setVisibility(View.VISIBLE);
                holder.rl_item_edit_content.setVisibility(View.VISIBLE);
                holder.rl_item_notice_time.setVisibility(View.GONE);
                holder.rl_item_info.setVisibility(View.GONE);
                holder.rl_item_edit_quantity.setVisibility(View.GONE);

                holder.tv_item_notice_tag.setText(DataQueries.getLangText("product_unsalable_warning"));
                holder.tv_item_edit_content_tag.setText(DataQueries.getLangText("unsold_days"));
                holder.sv_item_notice.setOpened("1".equals(data.getPush_notify_product_unsalable()));
                holder.tv_item_notice_role.setText(data.getProduct_unsalable_role_name());
                holder.et_item_edit_content.setText(data.getUnmarketable_day());
                break;
            //库存预警
            case "inventory_alert":
                holder.ll_item_notice.setVisibility(View.VISIBLE);
                holder.rl_item_notice_role.setVisibility(View.VISIBLE);
                holder.rl_item_edit_quantity.setVisibility(View.VISIBLE);
                holder.rl_item_edit_content.setVisibility(View.GONE);
                holder.rl_item_notice_time.setVisibility(View.GONE);
                holder.rl_item_info.setVisibility(View.GONE);

                holder.tv_item_notice_tag.setText(DataQueries.getLangText("inventory_warning"));
                holder.tv_item_edit_quantity_tag.setText(DataQueries.getLangText("Inventory quantity") + "<");
                holder.sv_item_notice.setOpened("1".equals(data.getPush_notify_storage()));
                holder.tv_item_notice_role.setText(data.getStorage_role_name());
                holder.et_item_edit_quantity.setText(data.getRemind_value_storage());
                // A remind_type of "0" checks by-product and "1" checks by-detail; these are the
                // same codes that onRemindTypeChanged reports. Any other value leaves both buttons
                // unchecked.
                holder.rb_for_product.setChecked("0".equals(data.getRemind_type()));
                holder.rb_for_detail.setChecked("1".equals(data.getRemind_type()));
                break;
            default:
                break;
        }
        // Replaces the previous row's switch listener. Each callback sets the switch state itself
        // and then reports the type, the new state and the bind-time position.
        holder.sv_item_notice.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View v) {
                holder.sv_item_notice.setOpened(true);
                if (listener != null) {
                    listener.onToggled(data.getType(), true, position);
                }
            }

            @Override
            public void toggleToOff(View v) {
                holder.sv_item_notice.setOpened(false);
                if (listener != null) {
                    listener.onToggled(data.getType(), false, position);
                }
            }
        });
        holder.rl_item_notice_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the stored time untrimmed, for example "08:30:00" rather than the
                    // "08:30" shown.
                    listener.onTimeClick(data.getNotification_time(), position);
                }
            }
        });
        // The role block is visible for every type except notification_time. The role name shown
        // is only refreshed from data on a later bind.
        holder.rl_item_notice_role.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRoleClick(data.getType(), position);
                }
            }
        });
        // The listener is attached after the radio buttons are checked in the switch above.
        // Setting the checks programmatically during bind therefore does not report a change for
        // the new row. The listener left on the group from a previous row is cleared earlier in bind.
        holder.rb_item_quantity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (listener != null) {
                    // Maps the checked button to the same "0" and "1" codes that bind reads from
                    // getRemind_type.
                    switch (checkedId) {
                        case R.id.rb_for_product:
                            listener.onRemindTypeChanged(data.getType(), "0", position);
                            break;
                        case R.id.rb_for_detail:
                            listener.onRemindTypeChanged(data.getType(), "1", position);
                            break;
                    }
                }
            }
        });
        // One watcher serves both edit fields of the row. The type switch below decides which data
        // field receives the text, so only the field that matches the row's type changes.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据类型保存输入的值
                switch (data.getType()) {
                    //库存预警
                    case "inventory_alert":
                        // Writing into data keeps typed text across recycling, because the next
                        // bind fills the edit fields from these same getters.
                        data.setRemind_value_storage(s.toString());
                        break;
                    //商品滞销预警
                    case "product_unsalable":
                        data.setUnmarketable_day(s.toString());
                        break;
                    //客户长时间未成交预警
                    case "long_time_no_deal":
                        data.setClient_no_traded_day(s.toString());
                        break;
                }
                // Called for every type, including types with no field stored above, and passes
                // the raw text, so cleared input arrives as "".
                if (listener != null) {
                    listener.onValueChanged(data.getType(), s.toString(), position);
                }
            }
        };
        // The tags hold the watcher so the next bind of this holder can find and remove it before
        // refilling the fields.
        holder.et_item_edit_content.addTextChangedListener(watcher);
        holder.et_item_edit_content.setTag(watcher);
        holder.et_item_edit_quantity.addTextChangedListener(watcher);
        holder.et_item_edit_quantity.setTag(watcher);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<MessageSettingData> dataList) {
        // Keeps the given list itself and redraws every row. Later changes to that list show only
        // after another setDataList or notify call.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Only one listener is held. If it is null, every row callback is skipped.
     */
    public void setOnItemClickListener(OnMessageSettingListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_setting, parent, false);
        return new MessageSettingHolder(view);
    }

    /**
     * Every position argument is the adapter position captured when the row was bound.
     */
    public interface OnMessageSettingListener {
        /**
         * item is the stored notification time, passed without trimming.
         */
        void onTimeClick(String item, int position);

        /**
         * item is the row's type string.
         */
        void onRoleClick(String item, int position);

        /**
         * item is the full text of the edited field after the change.
         */
        void onValueChanged(String type, String item, int position);

        /**
         * on is the switch state the user just chose.
         */
        void onToggled(String type, boolean on, int position);

        void onTagClick(String type);

        /**
         * s is "0" for by-product and "1" for by-detail.
         */
        void onRemindTypeChanged(String type, String s, int position);
    }
}
