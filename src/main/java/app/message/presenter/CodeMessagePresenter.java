/*
 * Loads unread code push messages from local storage into a list, adds date headers for the
 * activity, and opens the pending-client edit screen for a tapped entry. loadDataList fills
 * messageList, and openDetail later reads it by index, so a tap only works after a load.
 * openDetail fetches the record by the message id and marks it approved. It then sets the
 * delay-code flag from client_id and passes the record's JSON and the id to the activity.
 */
package app.message.presenter;

import com.torritor.sellers.activity.message.CodeMessageActivity;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientDetail;
import com.torritor.sellers.bean.code.waitAuditClient.WaitAuditClientRs;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.database.table.PushMessage;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.ListPermissions;
import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.util.DateUtils;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CodeMessagePresenter extends ObjectInitializer {
    /**
     * Holds MessageData items in query order, without any that failed to parse; each loadDataList
     * call clears and refills it, and openDetail reads it by position.
     */
    private List messageList = new ArrayList();

    private CodeMessageActivity activity;

    public CodeMessagePresenter(Object context) {
        super(context);
    }

    @Override
    protected void initialize(Object targetObject) {
        // The cast throws ClassCastException for any other target type, so this presenter works
        // only with a CodeMessageActivity.
        activity = (CodeMessageActivity) targetObject;
    }


    public void openDetail(int index) {
        // An empty list means nothing was loaded, so the tap is ignored; for a non-empty list the
        // index must still be below its size.
        if (messageList.isEmpty())
            return;
        MessageData messageData = (MessageData) messageList.get(index);
        String id = messageData.getId();
        // The message id goes into the detail URL as an "/id/<id>" path segment.
        String url = AppUrl.getWaitAuditClientEditUrl() + "/id/" + id;
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.translateOrDefault("Loading", ""));


        NetManager.doGet(url, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                activity.dismissLoadDialog();
            }

            @Override
            public void onSuccess(String result) {
                WaitAuditClientDetail detail = JsonUtils.fromJson(result,
                        WaitAuditClientDetail.class);
                // Only status 1 with a body counts as found; a failed parse or any other status
                // closes the dialog and shows the no-record toast.
                if (detail != null && detail.getStatus() == 1 && detail.getRs() != null) {
                    WaitAuditClientRs rs = detail.getRs();
                    // Before handing the record on, it is set to the approved state, both as
                    // display text and as status code "1".
                    rs.setDd_command_status(DataQueries.translate("approved"));
                    rs.setCommand_status("1");

                    // 判断待审是否代填客户编码单 client_id 无值、或等于0
                    if (StringUtils.isEmpty(rs.getClient_id())) {
                        rs.setDelayCode(false);
                    } else {
                        // For example, client_id "15" sets delayCode true, while "0", parsed as
                        // zero, leaves it false, as an empty value does.
                        rs.setDelayCode(ValueParser.toNumber(rs.getClient_id()) != 0);
                    }
                    // This branch does not close the loading dialog; the activity gets the JSON of
                    // the changed rs together with the id.
                    activity.openWaitAuditEdit(JsonUtils.toJson(detail.getRs()), id);
                } else {
                    activity.dismissLoadDialog();
                    ToastUtils.showToast(DataQueries.translate("No record exists"));
                }
            }
        });
    }


    public void loadDataList() {
        // Clearing first keeps repeated loads from appending duplicate rows.
        messageList.clear();
        List<PushMessage> wait_audit_list_message = DataQueries.getUnreadCodeMessages();
        if (!wait_audit_list_message.isEmpty()) {
            for (int i = 0; i < wait_audit_list_message.size(); i++) {
                // Rows whose stored JSON fails to parse are dropped, so a position here can differ
                // from the same message's position in the query result.
                MessageData messageData = JsonUtils.fromJson(wait_audit_list_message.get(i).getData_message(), MessageData.class);
                if (messageData != null)
                    messageList.add(messageData);
            }
        }
        // key maps a list position to the date header shown above that row; position 0 always gets
        // one when the list is not empty.
        Map<Integer, String> key = new HashMap<>();
        List<String> compareList = new ArrayList<>();
        //设置key值
        if (messageList != null && messageList.size() > 0) {
            for (int i = 0; i < messageList.size(); i++) {
                compareList.add(((MessageData) messageList.get(i)).getFmd_create_time());
            }
            if (ListPermissions.digitalFormatChinese()) {
                key.put(0, DateUtils.formatDateChinese(compareList.get(0)));
            } else {
                key.put(0, DateUtils.formatDate(compareList.get(0)));
            }
            // Each time string is compared with the next one, and a header is added where they
            // differ. Example: times A, A, B give keys 0 → A and 2 → B, and position 1 gets none.
            // The raw strings are compared, so two times that differ in any character start a new
            // header, even if both format to the same text.
            for (int i = 0; i < compareList.size() - 1; i++) {
                if (!compareList.get(i).equals(compareList.get(i + 1))) {
                    if (ListPermissions.digitalFormatChinese()) {
                        key.put(i + 1, DateUtils.formatDateChinese(compareList.get(i + 1)));
                    } else {
                        key.put(i + 1, DateUtils.formatDate(compareList.get(i + 1)));
                    }
                }
            }
        }
        activity.setKey(key);
        activity.setDataList(messageList);
        // The activity has already received the empty map and list, so old rows are replaced
        // before the toast shows.
        if (messageList.isEmpty()) {
            ToastUtils.showToast(DataQueries.translate("no_data"));
        }
    }

}
