/*
 * Backs AddMultipleActivity for one entity type at a time. save checks the form, picks the add URL
 * and the parameter names from the type, and posts. A reply with status 1 is copied into the
 * matching local table by insertLocal, its id is recorded in savedId and savedIds, and the form is
 * cleared for the next entry. The type must be set before save: an unknown type makes save return
 * without a request and makes insertLocal do nothing.
 */
package select;

import com.torritor.sellers.activity.other.AddMultipleActivity;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.CostClass;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Unit;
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
 * Presenter of the add screen for a colour, size, supplier category, unit or process cost
 * category ("type"). Each save posts the name (and the number where its field shows), mirrors the
 * new row into the local table and clears the form, so several can be added; the ids saved so far
 * go back when the screen closes.
 */
public class MultiplePresenter extends ObjectInitializer {

    private AddMultipleActivity activity;
    private String type = "";
    /**
     * Overwritten by each successful save.
     */
    private long savedId;
    /**
     * Only ever grows; a failed save adds nothing.
     */
    private final List<Long> savedIds = new ArrayList<>();

    public MultiplePresenter(Object ref) {
        super(ref);
    }

    @Override
    protected void initialize(Object ref) {
        activity = (AddMultipleActivity) ref;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** The id saved last, 0 before any save. */
    public long getSavedId() {
        return savedId;
    }

    /** Every id saved on this screen, in saving order. */
    public long[] getSavedIds() {
        // Returned as a long array built from the list, in the same order.
        return ValueParser.toLongArray(savedIds);
    }

    /** Checks and saves the entry of the current type. */
    public void save() {
        final String name = activity.getNameText();
        // When the number field is hidden the number is "", so the check below and the local row
        // both see an empty number.
        final String no = activity.isNoVisible() ? activity.getNoText() : "";
        if (name.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("Can not be empty"));
            return;
        }
        // An empty name and an empty number show the same message.
        if (activity.isNoVisible() && no.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("Can not be empty"));
            return;
        }
        String url;
        Map<String, String> params = new HashMap<>();
        switch (type) {
            case "color":
                url = AppUrl.getColorAddUrl();
                params.put("color_name", name);
                // Colour and size send a number only while its field shows; the other types never
                // send one.
                if (activity.isNoVisible()) params.put("color_no", no);
                break;
            case "size":
                url = AppUrl.getSizeAddUrl();
                params.put("size_name", name);
                if (activity.isNoVisible()) params.put("size_no", no);
                break;
            case "factory_class":
                url = AppUrl.getFactoryClassAddUrl();
                params.put("factory_class_name", name);
                break;
            case "unit":
                url = AppUrl.getUnitInsert();
                params.put("unit_name", name);
                break;
            case "cost_class":
                url = AppUrl.getProcessCostClassInsertUrl();
                params.put("cost_class_name", name);
                break;
            // Any other type stops here, after the checks, without showing anything.
            default:
                return;
        }
        activity.showLoadDialog();
        activity.setLoadDialog(DataQueries.getLangText("Saving"));
        // The callback uses the final name and no captured above, so the local row gets exactly
        // what was sent even if the form changes in the meantime.
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onFail(Throwable t) {
                activity.hideLoadDialog();
            }

            @Override
            public void onSuccess(String response) {
                activity.hideLoadDialog();
                BaseRequest data = JsonUtils.fromJson(response, BaseRequest.class);
                // A failed or rejected save keeps the form filled so it can be tried again.
                if (data == null || data.getStatus() != 1) return;
                insertLocal(data.getId(), name, no);
                savedId = data.getId();
                savedIds.add(data.getId());
                ToastUtils.showToast(DataQueries.getLangText("Save success"));
                // The form is cleared only after a success, ready for the next entry.
                activity.clear();
            }
        });
    }

    /** Stores the new row locally so it can be picked before the next sync. */
    private void insertLocal(long id, String name, String no) {
        // 0 when no user id is stored.
        int user = ValueParser.toInt(UserPrefs.getUserPrefs().getString("user_id", "0"));
        switch (type) {
            case "color":
                Color color = new Color();
                color.setId(id);
                // When the number field is hidden, this stores "".
                color.setColor_no(no);
                color.setColor_name(name);
                color.setAdd_user(user);
                color.setEdit_user(0);
                color.setTo_hide(1);
                color.setLock_version(0);
                DaoUtils.getColorManager().insert(color);
                break;
            case "size":
                Size size = new Size();
                size.setId(id);
                size.setSize_no(no);
                size.setSize_name(name);
                size.setAdd_user(user);
                size.setEdit_user(0);
                size.setTo_hide(1);
                size.setLock_version(0);
                DaoUtils.getSizeManager().insert(size);
                break;
            case "factory_class":
                FactoryClass factoryClass = new FactoryClass();
                factoryClass.setId(id);
                factoryClass.setFactory_class_name(name);
                factoryClass.setAdd_user(user);
                factoryClass.setEdit_user(0);
                factoryClass.setTo_hide(1);
                factoryClass.setLock_version(0);
                DaoUtils.getFactoryClassManager().insert(factoryClass);
                break;
            case "unit":
                Unit unit = new Unit();
                unit.setId(id);
                unit.setUnit_name(name);
                unit.setAdd_user(user);
                unit.setEdit_user(0);
                unit.setTo_hide(1);
                unit.setLock_version(0);
                DaoUtils.getUnitManager().insert(unit);
                break;
            case "cost_class":
                CostClass costClass = new CostClass();
                costClass.setId(id);
                costClass.setCost_class_name(name);
                // Cost categories are stored with is_production "1"; this table takes its user ids
                // and flags as strings, unlike the other tables.
                costClass.setIs_production("1");
                costClass.setAdd_user(user + "");
                costClass.setEdit_user("0");
                costClass.setTo_hide("1");
                costClass.setLock_version("0");
                DaoUtils.getCostClassManager().insert(costClass);
                break;
            default:
                break;
        }
    }
}
