/*
 * Colour variant of StorageOptionSource. Its options come from the local colour table, limited to
 * rows whose To_hide column equals 1 and whose name matches the LIKE pattern, sorted by name. The
 * insert right comes from the colour entry of the app's purview, and loadValue turns a single id
 * into a checked value by looking up its name. Type 1 tells it apart from the size source, which
 * returns 2.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ColorDao;
import com.torritor.sellers.database.table.Color;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.lang.DataQueries;

/** Option source for the colours of a stock (storage) record. */
public class ColorDataType extends StorageOptionSource {

    public ColorDataType(ArrayList<Long> ids) {
        // Defaults are listed checked unless the two-argument form is given false.
        this(ids, true);
    }

    public ColorDataType(ArrayList<Long> ids, boolean showDefaults) {
        super(ids, showDefaults);
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Colour");
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean canInsert() {
        // A null list means no right; otherwise the list must contain the string "insert".
        List colorPurview = AppConfigHolder.getPurview().getColor();
        return colorPurview != null && colorPurview.contains("insert");
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue value = new MultipleValue();
        value.setId(id);
        value.setData(DataQueries.getColorName(id));
        // Always marked selected, independent of the selection kept in the base class.
        value.setSelect(true);
        return value;
    }

    @Override
    protected Map<Long, String> findShown(String likePattern) {
        Map<Long, String> rows = new LinkedHashMap<>();
        // The two where conditions are combined with AND, so a row needs To_hide equal to 1 and a
        // matching name.
        for (Color color : DaoUtils.getColorManager().getQueryBuilder()
                .where(ColorDao.Properties.To_hide.eq(1), ColorDao.Properties.Color_name.like(likePattern))
                .orderAsc(ColorDao.Properties.Color_name).list()) {
            // The LinkedHashMap keeps the name order of the query for search to follow.
            rows.put(color.getId(), color.getColor_name());
        }
        return rows;
    }
}
