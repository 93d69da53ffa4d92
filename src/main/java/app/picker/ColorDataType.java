package app.picker;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ColorDao;
import com.torritor.sellers.database.table.Color;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import util.StringUtils;

/**
 * Option source for the colours of a stock (storage) record. The ids given at construction are
 * the record's current colours (its defaults): they are listed checked, or left out of the
 * options when {@code showDefaults} is false. Searching marks the rows whose id is in the
 * selection and takes those ids out of it, so the selection keeps only ids not on screen.
 */
public class ColorDataType implements OptionSource {

    private final ArrayList<Long> defaultIds;
    private final boolean showDefaults;
    private ArrayList selectIDs;

    public ColorDataType(ArrayList<Long> ids) {
        this(ids, true);
    }

    public ColorDataType(ArrayList<Long> ids, boolean showDefaults) {
        this.defaultIds = ids == null ? new ArrayList<Long>() : new ArrayList<>(ids);
        this.showDefaults = showDefaults;
        this.selectIDs = new ArrayList<>(this.defaultIds);
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Colour");
    }

    @Override
    public List getOptions() {
        return search("");
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean canInsert() {
        List colorPurview = AppConfigHolder.getPurview().getColor();
        return colorPurview != null && colorPurview.contains("insert");
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue value = new MultipleValue();
        value.setId(id);
        value.setData(DataQueries.getColorName(id));
        value.setSelect(true);
        return value;
    }

    /** Lists the shown colours whose name contains {@code filter}, marking the selected ones. */
    public List search(String filter) {
        List<MultipleValue> list = new ArrayList<>();
        List<Color> colors = DaoUtils.getColorManager().getQueryBuilder()
                .where(ColorDao.Properties.To_hide.eq(1),
                        ColorDao.Properties.Color_name.like("%" + StringUtils.escapeLike(filter == null ? "" : filter) + "%"))
                .orderAsc(ColorDao.Properties.Color_name).list();
        for (Color color : colors) {
            if (!showDefaults && defaultIds.contains(color.getId())) {
                continue;
            }
            MultipleValue value = new MultipleValue();
            value.setId(color.getId());
            value.setData(color.getColor_name());
            value.setSelect(selectIDs != null && selectIDs.remove(color.getId()));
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

    /** Returns a copy of the ids given at construction (the record's default colours). */
    public ArrayList getValueMap() {
        return new ArrayList<>(defaultIds);
    }
}
