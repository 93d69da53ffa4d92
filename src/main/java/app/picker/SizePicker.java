/*
 * Serves sizes from the Size table as multi-select options: either all rows with To_hide equal to
 * 1, or those whose name matches a search key. Both listing methods mark a size selected when its
 * id is in the caller's list and remove that id. When fadeSelected is set, they leave selected
 * sizes out. getSelectedIds returns that same list object, so after a listing call it holds only
 * ids no row matched, and insert permission comes from the size entries of the app's purview.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.SizeDao;
import com.torritor.sellers.database.table.Size;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import util.StringUtils;

/**
 * 尺码选择器
 */
public class SizePicker implements OptionSource {

    private ArrayList selectedIds;
    /**
     * False by default, so selected sizes stay in the list until setFadeSelected(true) is called.
     */
    private boolean fadeSelected;

    public SizePicker(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public List searchSizes(String key) {
        List<MultipleValue> values = new ArrayList<>();
        List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.To_hide.eq(1),
                        SizeDao.Properties.Size_name.like("%" + StringUtils.toSqlKeyword(key) + "%"))
                .list();
        for (Size size : sizes) {
            MultipleValue multipleValue = new MultipleValue();
            multipleValue.setData(size.getSize_name());
            multipleValue.setId(size.getId());
            for (Object id : selectedIds) {
                // Long.equals matches only Long elements of equal value. A matched id is removed,
                // and the break keeps the iterator from advancing after the change.
                if (size.getId().equals(id)) {
                    selectedIds.remove(id);
                    multipleValue.setSelect(true);
                    break;
                } else {
                    multipleValue.setSelect(false);
                }
            }
            if (fadeSelected) {
                if (!multipleValue.isSelect()) {
                    values.add(multipleValue);
                }
            } else {
                values.add(multipleValue);
            }

        }
        return values;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean canInsert() {
        List<String> sizes = AppConfigHolder.getPurview().getSize();
        // Insert rights are read fresh from the current purview on each call.
        if (sizes == null || sizes.isEmpty() || !sizes.contains("insert")) return false;
        return true;
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue multipleValue = new MultipleValue();
        Size size = DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.Id.eq(id))
                .unique();
        multipleValue.setId(size.getId());
        multipleValue.setData(size.getSize_name());
        multipleValue.setSelect(true);
        return multipleValue;
    }

    @Override
    public List getOptions() {
        List<MultipleValue> values = new ArrayList<>();
        List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.To_hide.eq(1))
                .list();
        for (Size size : sizes) {
            MultipleValue multipleValue = new MultipleValue();
            multipleValue.setData(size.getSize_name());
            multipleValue.setId(size.getId());
            for (Object id : selectedIds) {
                if (size.getId().equals(id)) {
                    selectedIds.remove(id);
                    multipleValue.setSelect(true);
                    break;
                } else {
                    multipleValue.setSelect(false);
                }
            }

            if (fadeSelected) {
                if (!multipleValue.isSelect()) {
                    values.add(multipleValue);
                }
            } else {
                values.add(multipleValue);
            }
        }
        return values;
    }

    public ArrayList getSelectedIds() {
        // The stored list itself is returned, not a copy, so callers see the removals made by
        // searchSizes and getOptions.
        return selectedIds == null ? new ArrayList() : selectedIds;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Size");
    }

    public void setFadeSelected(boolean fadeSelected) {
        this.fadeSelected = fadeSelected;
    }

    public void setSelectIDs(ArrayList<Long> idsL) {

        this.selectedIds = idsL;
    }
}
