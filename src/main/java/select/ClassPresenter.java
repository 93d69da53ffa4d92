/*
 * Backs AddClassActivity. setType fills a flat list of ShrinkValue rows with the visible top-level
 * classes from the local ProductClass table, and selectPosition opens or closes a row's children
 * in place. save posts the new class under the parent the activity reports as selected; on success
 * the class is inserted into the local table and its id is handed back through the activity.
 * dataList is shared state: the activity shows it and save indexes into it, so both must stay in
 * step.
 */
package select;

import com.torritor.sellers.activity.other.AddClassActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.data.value.ShrinkValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;
import app.mvp.ObjectInitializer;
import app.settings.UserPrefs;
import app.util.ValueParser;
import util.ToastUtils;

/**
 * Presenter of the "new category" screen: lists the visible product classes (top level first, a
 * tapped class opens its children) so one can be picked as the parent, then saves the new class
 * on the server, mirrors it into the local table and hands its id back.
 */
public class ClassPresenter extends ObjectInitializer {

    private AddClassActivity activity;
    private String type = "";
    /**
     * A flattened tree in display order: each opened row is followed directly by its children,
     * which have higher levels.
     */
    private List<ShrinkValue> dataList = new ArrayList<>();
    private int selected = -1;

    public ClassPresenter(Object ref) {
        super(ref);
    }

    @Override
    protected void initialize(Object ref) {
        activity = (AddClassActivity) ref;
    }

    public String getType() {
        return type;
    }

    /** Sets the kind of category added; "class" lists the product classes to pick a parent from. */
    public void setType(String type) {
        this.type = type;
        // Any type other than "class" leaves the list empty.
        dataList = new ArrayList<>();
        selected = -1;
        if ("class".equals(type)) {
            // Lists only level-1 classes whose To_hide is 1, ordered by id.
            for (ProductClass productClass : queryVisible(ProductClassDao.Properties.Class_level.eq(1))) {
                dataList.add(toShrinkValue(productClass));
            }
        }
        activity.setDataList(dataList);
    }

    /**
     * Picks the row as the parent. A class with children opens or closes them below it, as in the
     * class tree screen.
     */
    public void selectPosition(int position) {
        if (position < 0 || position >= dataList.size()) return;
        selected = position;
        ShrinkValue value = dataList.get(position);
        // A class with no visible children only becomes the selection; nothing opens.
        if (value.isLastLevel()) return;
        value.setOpenLow(!value.isOpenLow());
        List<ProductClass> children = queryVisible(ProductClassDao.Properties.Parent_id.eq(value.getId()));
        if (value.isOpenLow()) {
            // Inserted in reverse at position + 1 so that the children end up in id order directly
            // below the parent.
            for (int i = children.size() - 1; i >= 0; i--) {
                dataList.add(position + 1, toShrinkValue(children.get(i)));
            }
        } else if (!children.isEmpty()) {
            // Removes every following row deeper than this one, so grandchildren opened under it
            // go as well; the walk stops at the first row of the same or a higher level. Example:
            // with rows A(1), B(2), C(3), D(1), closing A removes B and C and stops at D.
            while (position + 1 < dataList.size() && dataList.get(position + 1).getLevel() > value.getLevel()) {
                dataList.remove(position + 1);
            }
        }
        activity.setDataList(dataList);
    }

    /** Checks the name (and the number when its field shows), then saves the new class. */
    public void save() {
        final String name = activity.getNameText();
        final String no = activity.getNoText();
        if (name.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("Class name") + DataQueries.getLangText("Can not be empty"));
            return;
        }
        if (activity.isNoVisible() && no.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("Category number") + DataQueries.getLangText("Can not be empty"));
            return;
        }
        int index = activity.getSelectedIndex();
        // An index outside the list, such as -1, means no parent: the class is saved at level 1
        // with no parent_id.
        final ShrinkValue parent = index >= 0 && index < dataList.size() ? dataList.get(index) : null;
        // The new class sits one level below its parent: a parent at level 2 gives level 3.
        final int level = parent == null ? 1 : parent.getLevel() + 1;
        Map<String, String> params = new HashMap<>();
        params.put("class_name", name);
        params.put("class_level", level + "");
        if (parent != null) params.put("parent_id", parent.getId() + "");
        // class_no is sent only while its field shows; otherwise the local row gets null.
        if (activity.isNoVisible()) params.put("class_no", no);
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        NetManager.doPost(AppUrl.getClassAddUrl(), params, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                activity.hideLoadDialog();
            }

            @Override
            public void onSuccess(String response) {
                activity.hideLoadDialog();
                BaseRequest data = JsonUtils.fromJson(response, BaseRequest.class);
                // Unless status is 1, nothing is stored or returned and the screen stays open for
                // another try.
                if (data == null || data.getStatus() != 1) return;
                ProductClass cls = new ProductClass();
                cls.setId(data.getId());
                cls.setClass_name(name);
                cls.setClass_no(activity.isNoVisible() ? no : null);
                cls.setClass_level(level);
                cls.setParent_id(parent == null ? 0L : parent.getId());
                // The current user id from preferences, or 0 when none is stored.
                cls.setAdd_user(ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0")));
                cls.setEdit_user(0);
                // Stored with To_hide 1 so the visible-class queries above include it.
                cls.setTo_hide(1);
                cls.setLock_version(0);
                // Inserted locally under the id the server returned, so the class can be used
                // right away.
                DaoUtils.getProductClassManager().insert(cls);
                activity.finishWithResult(data.getId());
            }
        });
    }

    private List<ProductClass> queryVisible(org.greenrobot.greendao.query.WhereCondition condition) {
        return DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(condition)
                .orderAsc(ProductClassDao.Properties.Id)
                .list();
    }

    private ShrinkValue toShrinkValue(ProductClass productClass) {
        ShrinkValue value = new ShrinkValue();
        value.setId(productClass.getId());
        value.setData(productClass.getClass_name());
        value.setLevel(productClass.getClass_level());
        // Each row runs its own query to decide whether it can be opened.
        value.setLastLevel(queryVisible(ProductClassDao.Properties.Parent_id.eq(productClass.getId())).isEmpty());
        value.setType("class");
        return value;
    }
}
