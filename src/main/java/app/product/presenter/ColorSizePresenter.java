/*
 * Drives a fragment that lists colors or sizes. It keeps a list of selected item ids, sends add,
 * update, group-move, sort and restore requests to the server, and on a status of 1 copies each
 * change into the local color and size tables before telling the fragment to reload or refresh.
 * loadGroupNames sets groupType, and groupType decides which table and endpoint updateItem,
 * moveBatchToGroup and updateGroupForBatch use, so loadGroupNames has to run before them. Size
 * writes raise lock_version locally on success, and a status of -3 from a size sort or size update
 * starts syncModule, which pages through the server's size data and stores the server time for the
 * next sync. Every request except syncModule calls showLoading first and hideLoading on failure.
 */
package app.product.presenter;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.other.AddColorRequest;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ColorDao;
import com.torritor.sellers.database.dao.SizeDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.fragment.ColorSizeFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PinyinHelper;

import app.config.AppConfigHolder;
import text.TextFormatter;
import app.lang.DataQueries;
import app.lang.SyncHelper;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ColorSizePresenter extends ObjectInitializer {
    /**
     * Set by initialize and cleared by detachFragment; every network callback here calls back into
     * it.
     */
    private ColorSizeFragment fragment;
    /**
     * Holds "group_color" or "group_size" after loadGroupNames; while it is still empty,
     * updateItem does nothing and updateGroupForBatch changes no table.
     */
    private String groupType = "";
    /**
     * Selected item ids as Long values; it is the batch for moveBatchToGroup, the source for
     * getSelectedIds, and setDataList can replace it.
     */
    private ArrayList dataList;
    /**
     * Fetched by sortGroupList on each call.
     */
    private PinyinHelper pinyinHelper;
    /**
     * Ids that removeDataId will not drop; moveBatchToGroup refills dataList from it after a
     * successful move.
     */
    private ArrayList storageList;

    public ColorSizePresenter(Object objectFragment) {
        super(objectFragment);
    }

    /**
     * @param module
     * @desrc 同步数据
     */
    private void syncModule(final String module, final int page) {
        // Both preference objects are read at the start, but the editor is only used once the last
        // page has arrived.
        final SharedPreferences userPrefs = UserPrefs.getUserPrefs();
        final SharedPreferences.Editor userPrefsEdit = UserPrefs.getUserPrefsEditor();

        // Asks for the module's rows changed since the stored sync time, 500 per page; with no
        // stored time the default timestamp is sent.
        Map<String, String> params = new HashMap<String, String>();
        params.put("module", module);
        String data_key = module + "_update_time";
        String update_time = userPrefs.getString(data_key, "0000-00-00 00:00:00");
        params.put("date[mt_update_time]", update_time);
        params.put( "listRows", "500");
        // The name of the page parameter comes from the app config, not a fixed key.
        params.put(AppConfigHolder.getConfig().getVar_page(), page + "");
        NetManager.doPost(AppUrl.getSyncModuleUrl(), params, false, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                //1、存储数据
                SyncHelper.saveSyncData(result, module);
                BaseRequest request = JsonUtils.fromJson(result, BaseRequest.class);
                if (request != null) {
                    //2、判断是否还有下一页
                    if (request.getTotalPages() != page && !"0".equals(request.getTotalRows())) {
                        //3、继续获取下一页
                        syncModule(module, page + 1);
                    } else {
                        //3、保存时间，更新数据
                        fragment.refreshList();
                        // The server time from the last page becomes the next since-time; it is
                        // stored only after all pages, so a broken sync restarts from the old
                        // time.
                        userPrefsEdit.putString(module + "_update_time", request.getServer_time());
                        userPrefsEdit.commit();
                        fragment.hideLoading();
                    }
                }
            }
        });
    }

    /**
     * @param group_name
     * @desrc 对新增的名字做处理
     */
    private void addGroupIfAbsent(String group_name) {
        // Empty or null names never become groups.
        if (TextUtils.isEmpty(group_name))
            return;
        List<MultipleValue> groupData = fragment.getGroupList();
        // The match is exact and case-sensitive against the fragment's current group entries.
        for (MultipleValue groupValue : groupData) {
            if (groupValue.getData().equals(group_name))
                return;
        }
        fragment.addGroup(group_name);
    }

    /**
     * @param groupName
     * @desrc 批量选中ID赋值Group
     */
    public void moveBatchToGroup(final String groupName) {
        // With nothing selected, no request is sent.
        if (dataList.isEmpty()) {
            return;
        }

        // Each key carries its own index, so the string order of the TreeMap keys does not change
        // the meaning. Example: ids 7 and 9 give batch_ids[0]=7 and batch_ids[1]=9.
        Map<String, String> params = new TreeMap();
        params.put("groups[0][group_name]", groupName);
        for (int i = 0; i < dataList.size(); i++) {
            params.put("groups[0][batch_ids][" + i + "]", dataList.get(i) + "");
        }
        fragment.showLoading();
        NetManager.doPost(AppUrl.getBatchGroupUrl(groupType), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null) {
                    if (baseRequest.getStatus() == 1) {
                        // This has to run before dataList is cleared, because updateGroupForBatch
                        // picks its rows by the ids in dataList.
                        updateGroupForBatch(groupName);
                        ToastUtils.showToast(DataQueries.getLangText("move_group_successfully"));
                        // After a move, the selection holds only the storageList ids again.
                        dataList.clear();
                        if (storageList != null && !storageList.isEmpty()) {
                            dataList.addAll(storageList);
                        }

                        fragment.refreshList();

                    }
                }
                // Loading is hidden whatever the status, including when the response fails to
                // parse.
                fragment.hideLoading();
            }
        });
    }

    private void updateGroupForBatch(String groupName) {
        // Loads the local rows whose ids are in dataList and sets the new group name; for sizes
        // each lock_version also goes up by one, while colors keep theirs.
        if ("group_color".equals(groupType)) {
            List<Color> colorDatas = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.in(dataList)).list();
            for (int i = 0; i < colorDatas.size(); i++) {
                colorDatas.get(i).setGroup_name(groupName);
            }
            DaoUtils.getColorManager().insertOrReplaceList(colorDatas);

        }
        if ("group_size".equals(groupType)) {
            List<Size> sizeDatas = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.in(dataList)).list();
            for (int i = 0; i < sizeDatas.size(); i++) {
                sizeDatas.get(i).setGroup_name(groupName);
                int lock_version = sizeDatas.get(i).getLock_version();
                sizeDatas.get(i).setLock_version(lock_version + 1);
            }
            DaoUtils.getSizeManager().insertOrReplaceList(sizeDatas);

        }
    }

    /**
     * Sends each size's id, sort and lock_version as one batch. After success the three flags are
     * checked separately, so the activity can be finished, the fragment submitted and a result set
     * in one call.
     */
    public void saveSizeSort(final List groupData, final boolean isJustSave, final boolean isSubmitSave, final boolean sisSetResult) {
        if (groupData.isEmpty()) {
            return;
        }
        TreeMap params = new TreeMap();

        for (int i = 0; i < groupData.size(); i++) {
            MultipleValue entity = (MultipleValue) groupData.get(i);
            params.put("batch_arr[" + i + "][size_id]", entity.getId() + "");
            params.put("batch_arr[" + i + "][sort]", entity.getSort());
            params.put("batch_arr[" + i + "][lock_version]", entity.getLock_version());
        }
        fragment.showLoading();
        NetManager.doPost(AppUrl.getSizeSortUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null) {
                    // Mirrors the server change: each size gets its new sort and a lock_version
                    // one higher than before.
                    if (baseRequest.getStatus() == 1) {
                        for (MultipleValue value : (List<MultipleValue>) groupData) {
                            Size size = DataQueries.getSizeById(value.getId());
                            size.setSort(value.getSort());
                            size.setLock_version(size.getLock_version() + 1);
                            DaoUtils.getSizeManager().insertOrReplace(size);
                        }
                        fragment.refreshList();
                        if (isJustSave) {
                            fragment.getActivity().finish();
                        }
                        if (isSubmitSave) {
                            fragment.submit();
                        }
                        if (sisSetResult)
                            fragment.setResult();
                    } else if (baseRequest.getStatus() == -3) {
                        syncModule("size", 0);
                    } else {
                        // For any other status, the list is refreshed from the unchanged local
                        // data.
                        fragment.refreshList();
                    }
                }
                // Runs for every parsed or unparsed reply, including the -3 case, where syncModule
                // later hides loading again.
                fragment.hideLoading();
            }
        });
    }

    /**
     * @param color_name
     * @desrc 添加颜色
     */
    public void addColor(final String color_name) {
        // When a matching name exists, isNameAvailable has already shown the restore dialog and
        // nothing is sent.
        if (!isNameAvailable(color_name, "group_color"))
            return;
        Map<String, String> params = new HashMap<String, String>();
        params.put("color_name", color_name);
        fragment.showLoading();
        fragment.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getColorAddUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                // Loading is hidden before the reply is parsed, so it goes away whatever the
                // status.
                fragment.hideLoading();
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null) {
                    if (baseRequest.getStatus() == 1) {
                        // The row is stored under the server's new id and that id is selected;
                        // this color has an empty color_no and no group.
                        insertColor(baseRequest.getId(), color_name);
                        addDataId(baseRequest.getId());
                        fragment.reloadList();
                        fragment.onItemAdded(color_name);
                    }
                }
            }
        });
    }

    /**
     * @param color_no
     * @param color_name
     * @param group_name
     * @desrc 添加新的颜色
     */
    public void addColorWithGroup(final String color_no, final String color_name, final String group_name) {
        // The trimmed input goes through findColorGroupName, and that result is both sent and
        // stored locally.
        final String inputGroupName = group_name.trim();
        final String newGroupName = DataQueries.findColorGroupName(inputGroupName);
        if (!isNameAvailable(color_name, "group_color"))
            return;
        Map<String, String> params = new HashMap<String, String>();
        // When the config value is "1", color_no is left out of the request, but
        // insertColorWithGroup still stores the color_no that was passed in.
        if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
            params.put("color_no", color_no);
        }
        params.put("color_name", color_name);
        params.put("group_name", newGroupName);
        fragment.showLoading();
        fragment.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getColorAddUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                fragment.hideLoading();
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null) {
                    if (baseRequest.getStatus() == 1) {
                        // The dialog closes only on success; on other statuses it stays open with
                        // the typed values.
                        fragment.dismiss();
                        insertColorWithGroup(baseRequest.getId(), color_no, color_name, newGroupName);
                        addDataId(baseRequest.getId());
                        fragment.reloadList();
                        fragment.onItemAdded(color_name);
                    }
                }
            }
        });
    }

    /**
     * @param size_no
     * @param size_name
     * @param group_name
     * @desrc 添加新尺码
     */
    public void addSize(final String size_no, final String size_name, final String group_name) {
        final String inputGroupName = group_name.trim();
        // Same group-name handling as for colors, using the size lookup.
        final String newGroupName = DataQueries.findSizeGroupName(inputGroupName);
        if (!isNameAvailable(size_name, "group_size"))
            return;
        Map<String, String> params = new HashMap<String, String>();
        params.put("size_name", size_name);
        // Leaves size_no out when the config value is "1"; the local row then takes size_no from
        // the reply.
        if (!AppConfigHolder.getConfig().getSetauto_size_no().equals("1")) {
            params.put("size_no", size_no);
        }
        params.put("group_name", newGroupName);
        fragment.showLoading();
        fragment.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getSizeAddUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                fragment.hideLoading();
                // Parsed as AddColorRequest because that reply also carries the sort and size_no
                // that insertSize stores.
                AddColorRequest baseRequest = JsonUtils.fromJson(result, AddColorRequest.class);
                if (baseRequest != null) {
                    if (baseRequest.getStatus() == 1) {
                        fragment.dismiss();
                        insertSize(baseRequest.getId(), size_name, newGroupName, baseRequest.getSort(), baseRequest.getSize_no());
                        addDataId(baseRequest.getId());
                        fragment.reloadList();
                        fragment.onItemAdded(size_name);
                    }
                }
            }
        });
    }

    /**
     * New local rows start with to_hide 1, lock_version 0 and edit_user 0; add_user is the stored
     * user_id, read as "0" when it is absent.
     */
    private void insertColor(long id, String color_name) {
        final SharedPreferences userPrefs = UserPrefs.getUserPrefs();
        Color color = new Color();
        color.setId(id);
        color.setColor_no("");
        color.setColor_name(color_name);
        color.setAdd_user(ValueParser.toInt(userPrefs.getString("user_id", "0")));
        color.setEdit_user(0);
        color.setTo_hide(1);
        color.setLock_version(0);

        // This uses insert, not insertOrReplace, so the new id is expected not to exist locally
        // yet.
        DaoUtils.getColorManager().insert(color);
    }

    private void insertColorWithGroup(long id, String color_no, String color_name, String group_name) {
        final SharedPreferences userPrefs = UserPrefs.getUserPrefs();
        Color color = new Color();
        color.setId(id);
        color.setColor_no(color_no);
        color.setColor_name(color_name);
        color.setGroup_name(group_name);
        color.setAdd_user(ValueParser.toInt(userPrefs.getString("user_id", "0")));
        color.setEdit_user(0);
        color.setTo_hide(1);
        color.setLock_version(0);

        DaoUtils.getColorManager().insert(color);
        // The group list is updated only after the row is stored.
        addGroupIfAbsent(group_name);
    }

    private void insertSize(long id, String size_name, String group_name, String sort, String size_no) {
        final SharedPreferences userPrefs = UserPrefs.getUserPrefs();
        Size size = new Size();
        size.setId(id);
        size.setSize_no(size_no);
        size.setSize_name(size_name);
        size.setGroup_name(group_name);
        size.setAdd_user(ValueParser.toInt(userPrefs.getString("user_id", "0")));
        size.setEdit_user(0);
        size.setTo_hide(1);
        size.setLock_version(0);
        // The sort value comes as a string from the server reply.
        size.setSort(sort);

        DaoUtils.getSizeManager().insert(size);
        addGroupIfAbsent(group_name);
    }

    /**
     * @param id
     * @param color_no   色号
     * @param color_name 颜色名称
     * @param group_name 组名称
     * @desrc 修改颜色或尺码
     */
    public void updateItem(final long id, final String color_no, final String color_name, final String group_name) {
        // Routes by groupType; for any other value no request is made.
        if ("group_color".equals(groupType)) {
            updateColor(id, color_no, color_name, group_name);
        } else if ("group_size".equals(groupType)) {
            updateSize(id, color_no, color_name, group_name);
        }
    }

    /**
     * @param id
     * @param color_no   色号
     * @param color_name 颜色名称
     * @param group_name 组名称
     * @desrc 修改颜色
     */
    public void updateColor(final long id, final String color_no, final String color_name, final String group_name) {
        final String inputGroupName = group_name.trim();
        final String newGroupName = DataQueries.findColorGroupName(inputGroupName);
        // Unlike updateSize, no lock_version is sent for colors.
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("id", id + "");
        if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
            params.put("color_no", color_no);
        }
        params.put("color_name", color_name);
        params.put("group_name", newGroupName);
        fragment.showLoading();
        NetManager.doPost(AppUrl.getColorSizeUpdateUrl(groupType), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                fragment.hideLoading();
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null) {
                    if (baseRequest.getStatus() == 1) {
                        fragment.dismiss();
                        // The local row is read again after success; if it is missing locally,
                        // only the list is refreshed.
                        Color color = DataQueries.getColorById(id);
                        if (color != null) {
                            color.setColor_no(color_no);
                            color.setColor_name(color_name);
                            color.setGroup_name(newGroupName);
                            DaoUtils.getColorManager().insertOrReplace(color);
                            addGroupIfAbsent(newGroupName);
                        }
                        fragment.refreshList();

                    }
                }
            }
        });
    }

    /**
     * @param id
     * @param size_no   尺码编号
     * @param size_name 尺码名称
     * @param group_name 组名称
     * @desrc 修改尺码
     */
    public void updateSize(final long id, final String size_no, final String size_name, final String group_name) {
        final String inputGroupName = group_name.trim();
        final String newGroupName = DataQueries.findSizeGroupName(inputGroupName);
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("id", id + "");
        if (!AppConfigHolder.getConfig().getSetauto_size_no().equals("1")) {
            params.put("size_no", size_no);
        }

        // Sends the local lock_version of this size; a -3 reply leads to a resync below.
        params.put("lock_version", DataQueries.getSizeById(id).getLock_version() + "");
        params.put("size_name", size_name);
        params.put("group_name", newGroupName);
        fragment.showLoading();
        NetManager.doPost(AppUrl.getColorSizeUpdateUrl(groupType), params, new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null) {
                    if (baseRequest.getStatus() == 1) {
                        fragment.dismiss();
                        Size size = DataQueries.getSizeById(id);
                        if (size != null) {
                            size.setSize_no(size_no);
                            size.setSize_name(size_name);
                            size.setGroup_name(newGroupName);
                            // Matches the server's version change, so the next update or sort
                            // sends the new value.
                            size.setLock_version(size.getLock_version() + 1);
                            DaoUtils.getSizeManager().insertOrReplace(size);
                            addGroupIfAbsent(newGroupName);
                        }

                        // If message 1099 is pending on the fragment's handler, all of that
                        // handler's queued messages and callbacks are dropped and submitSelection
                        // runs at once instead of refreshList.
                        if (!fragment.getHandler().hasMessages(1099)) {
                            fragment.refreshList();
                        } else {
                            fragment.getHandler().removeCallbacksAndMessages(null);
                            fragment.submitSelection(false, false, false);
                        }
                    } else if (baseRequest.getStatus() == -3) {
                        syncModule("size", 0);
                        // Returns early so loading stays visible until syncModule finishes or
                        // fails.
                        return;
                    }
                }
                fragment.hideLoading();
            }
        });
    }

    @Override
    protected void initialize(Object objectFragment) {
        // Creates two empty lists; setDataList and setStorageList can replace them later.
        fragment = (ColorSizeFragment) objectFragment;
        dataList = new ArrayList();
        storageList = new ArrayList();
    }

    public void addDataId(long id) {
        // The long is boxed to Long for contains and add, so an id is never stored twice.
        if (!dataList.contains(id)) {
            dataList.add(id);
        }
    }

    /**
     * Returns true when no existing row matches the name, or when typeGroup is neither group
     * value. On a match it shows the restore dialog for that row and returns false.
     */
    public boolean isNameAvailable(String name, String typeGroup) {
        if ("group_color".equals(typeGroup)) {
            Color colorData = DataQueries.findColorByNameLike(name);
            if (colorData == null) {
                return true;
            } else {
                showDuplicateDialog(colorData.getId(), "color");
                return false;
            }
        }
        if ("group_size".equals(typeGroup)) {
            Size sizeData = DataQueries.findSizeByNameLike(name);
            if (sizeData == null) {
                return true;
            } else {
                showDuplicateDialog(sizeData.getId(), "size");
                return false;
            }
        }
        return true;
    }

    public void removeDataId(long id) {
        if (storageList == null || !storageList.contains(id)) {
            // The long argument is boxed, so this removes the matching Long value, not the entry
            // at that index.
            dataList.remove(id);
        }
    }

    private void showDuplicateDialog(final long id, final String type) {
        // Confirming calls restoreItem with the matched id and "color" or "size".
        HintDialog dialog = new HintDialog(fragment.getActivity());
        dialog.setHintText(DataQueries.getLangText("duplicate_records_restore"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        restoreItem(id, type);
                    }
                }).show();
    }

    public void detachFragment() {
        this.fragment = null;
    }

    public List getDataList() {
        return dataList;
    }

    public List loadGroupNames(String groupName) {
        // Sets groupType as a side effect, which every later group-dependent call relies on.
        groupType = groupName;
        String multipleSqlTable;
        if ("group_color".equals(groupType)) {
            multipleSqlTable = "color";
        } else if ("group_size".equals(groupType)) {
            multipleSqlTable = "size";
        } else {
            return new ArrayList();
        }

        // The table name is put in only from the two fixed values above; empty group names are
        // left out, and names that differ only in case are grouped as one.
        String sql = "select group_name from " + multipleSqlTable + " where group_name!=''  GROUP BY group_name COLLATE NOCASE order by group_name asc";
        List<MultipleValue> groupList = new ArrayList();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});// 表名不能当作参数字符串传递
        try {
            if (null!=cursor&&cursor.moveToFirst()) {
                // Ids are numbered from 3 upward in query order; the third name gets id 5.
                int i=3;
                do {
                    MultipleValue data = new MultipleValue();
                    data.setData(TextFormatter.format(cursor.getString(0)));
                    data.setId(i++);
                    groupList.add(data);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // If reading the cursor fails, the rows read so far are still returned.
            e.printStackTrace();
        }finally {
            if (cursor != null)
                cursor.close();
        }
        return groupList;
    }

    public long[] getSelectedIds() {
        // Inside those two activities the whole selection is returned. Elsewhere the ids passed in
        // the "data" argument are removed. Example: selection [4, 7, 9] with data [7] gives [4,
        // 9].
        if (fragment.getActivity() instanceof ProductEditActivity ||
                fragment.getActivity() instanceof PatternNewStuffActivity) {
            return ValueParser.toLongArray(dataList);
        }
        List<Long> list = new ArrayList();
        list.addAll(dataList);
        final long[] data = fragment.getArguments().getLongArray("data");
        list.removeAll(ValueParser.longArrayToArrayList(data));
        long[] longArray = ValueParser.toLongArray(list);
        return longArray;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setDataList(ArrayList<Long> dataList) {
        // Keeps the caller's list itself, so addDataId and removeDataId change that same list.
        this.dataList = dataList;
    }

    public void setStorageList(ArrayList<Long> storageList) {
        this.storageList = storageList;
    }

    public void restoreItem(final long id, final String type) {
        fragment.showLoading();
        // Uses a GET request with the id and type in the URL.
        NetManager.doGet(AppUrl.getRestoreColorSize(id, type), new NetCallBack() {
            @Override
            public void onFail(Throwable throwable) {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(String result) {
                fragment.hideLoading();
                BaseRequest request = JsonUtils.fromJson(result, BaseRequest.class);
                if (request != null) {
                    if (request.getStatus() == 1) {
                        fragment.dismiss();
                        String item_name = "";
                        if ("color".equals(type)) {
                            // The found row is set to to_hide 1 again and saved; if it is not
                            // found, item_name stays empty.
                            Color color = DataQueries.getVisibleColorById(id);
                            if (color != null) {
                                color.setTo_hide(1);
                                item_name = color.getColor_name();
                                DaoUtils.getColorManager().insertOrReplace(color);
                            }
                        } else if ("size".equals(type)) {
                            Size size = DataQueries.getVisibleSizeById(id);
                            if (size != null) {
                                size.setTo_hide(1);
                                item_name = size.getSize_name();
                                DaoUtils.getSizeManager().insertOrReplace(size);
                            }
                        }
                        // The id is added and the list reloaded whether or not a local row was
                        // found, and the search text is set to the restored name.
                        fragment.addItem(id);
                        fragment.reloadList();
                        fragment.setSearchText(item_name);
                    }
                }
            }
        });
    }

    /**
     * Sorts the given list in place and returns it: names starting with A–Z, or with a Chinese
     * first character through its pinyin initial, come first in case-insensitive order, then all
     * other names in their original order.
     */
    public List sortGroupList(List groupList) {
        pinyinHelper = PinyinHelper.getInstance();
        if (!groupList.isEmpty()) {
            List<MultipleValue> otherList = new ArrayList<>();
            for (int i = 0; i < groupList.size(); i++) {
                MultipleValue value = (MultipleValue) groupList.get(i);
                String characterPingYin = value.getData();
                if (!StringUtils.isEmpty(characterPingYin)) {
                    String s = characterPingYin.substring(0, 1);
                    // The range matches CJK unified ideographs, so only names starting with such a
                    // character get the prefix.
                    if (s.matches("[\u4e00-\u9fa5]+")) {
                        // Chinese-initial names get a sort key prefix: the upper-case pinyin
                        // initial of the first character plus '~'. The '~' lands at index 1, and
                        // the pass after sorting strips the prefix again.
                        characterPingYin = pinyinHelper.getFirstLetter(s).toUpperCase() + "~" + characterPingYin;
                        value.setData(characterPingYin);
                    }

                    // This checks the key after prefixing, so a Chinese name stays in the sorted
                    // part when its initial is a letter.
                    if (!characterPingYin.substring(0, 1).toUpperCase().matches("[A-Z]")) {//仅适用于A-Z排序，特殊字符固定放在最后
                        otherList.add((MultipleValue) groupList.get(i));
                        groupList.remove(i);
                        // Steps the index back because the removal shifts the next entry into slot
                        // i.
                        i--;
                    }
                }
            }
            // Sorts ascending by the upper-cased text; the swapped parameter names do not change
            // the order, because o2 is still compared against o1.
            Collections.sort(groupList, new Comparator<MultipleValue>() {
                @Override
                public int compare(MultipleValue o2, MultipleValue o1) {
                    String v1 = o1.getData();
                    String v2 = o2.getData();
                    return v2.toUpperCase().compareTo(v1.toUpperCase());//从a~Z排序
                }
            });
            if (!otherList.isEmpty()) {
                groupList.addAll(otherList);
            }
            
            for (int i = 0; i < groupList.size(); i++) {
                MultipleValue value = (MultipleValue) groupList.get(i);
                String characterPingYin = value.getData();
                // Only text with '~' at index 1 is treated as prefixed; the part after the first
                // '~' becomes the name again, up to any later '~'.
                if (!StringUtils.isEmpty(characterPingYin) && characterPingYin.contains("~") && characterPingYin.indexOf("~") == 1) {
                    String[] split = characterPingYin.split("~");
                    value.setData(split[1]);
                }
            }
        }
        return groupList;
    }
}
