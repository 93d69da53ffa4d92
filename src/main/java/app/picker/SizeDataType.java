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
 * Option source for the sizes of a stock (storage) record. The ids given at construction are
 * the record's current sizes (its defaults): they are listed checked, or left out of the
 * options when {@code showDefaults} is false. Searching marks the rows whose id is in the
 * selection and takes those ids out of it, so the selection keeps only ids not on screen.
 */
public class SizeDataType implements OptionSource {

    private final ArrayList<Long> defaultIds;
    private final boolean showDefaults;
    private ArrayList selectIDs;

    public SizeDataType(ArrayList<Long> ids) {
        this(ids, true);
    }

    public SizeDataType(ArrayList<Long> ids, boolean showDefaults) {
        this.defaultIds = ids == null ? new ArrayList<Long>() : new ArrayList<>(ids);
        this.showDefaults = showDefaults;
        this.selectIDs = new ArrayList<>(this.defaultIds);
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Size");
    }

    @Override
    public List getOptions() {
        return search("");
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean canInsert() {
        List sizePurview = AppConfigHolder.getPurview().getSize();
        return sizePurview != null && sizePurview.contains("insert");
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue value = new MultipleValue();
        value.setId(id);
        value.setData(DataQueries.getSizeName(id));
        value.setSelect(true);
        return value;
    }

    /** Lists the shown sizes whose name contains {@code filter}, marking the selected ones. */
    public List search(String filter) {
        List<MultipleValue> list = new ArrayList<>();
        List<Size> sizes = DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.To_hide.eq(1),
                        SizeDao.Properties.Size_name.like("%" + StringUtils.escapeLike(filter == null ? "" : filter) + "%"))
                .orderAsc(SizeDao.Properties.Size_name).list();
        for (Size size : sizes) {
            if (!showDefaults && defaultIds.contains(size.getId())) {
                continue;
            }
            MultipleValue value = new MultipleValue();
            value.setId(size.getId());
            value.setData(size.getSize_name());
            value.setSelect(selectIDs != null && selectIDs.remove(size.getId()));
            list.add(value);
        }
        return list;
    }

    /** Replaces the selection (by reference). */
    public void setSelectIDs(ArrayList<Long> ids) {
        this.selectIDs = ids;
    }

    /** Returns the selected ids not taken by a search yet, never null. */
    public ArrayList getSelectIDs() {
        return selectIDs == null ? new ArrayList() : selectIDs;
    }

    /** Returns a copy of the ids given at construction (the record's default sizes). */
    public ArrayList getValueMap() {
        return new ArrayList<>(defaultIds);
    }
}
