/*
 * Size variant of StorageOptionSource. Its options are the local size rows whose To_hide column
 * equals 1 and whose name matches the LIKE pattern, sorted by name. The insert right is read from
 * the size entry of the app's purview, and loadValue builds one checked value from a size id and
 * its looked-up name. Type 2 tells it apart from the colour source, which returns 1.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.SizeDao;
import com.torritor.sellers.database.table.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.lang.DataQueries;

/** Option source for the sizes of a stock (storage) record. */
public class SizeDataType extends StorageOptionSource {

    public SizeDataType(ArrayList<Long> ids) {
        // Defaults are listed checked unless the two-argument form is given false.
        this(ids, true);
    }

    public SizeDataType(ArrayList<Long> ids, boolean showDefaults) {
        super(ids, showDefaults);
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Size");
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean canInsert() {
        // A null list means no right; otherwise the list must contain the string "insert".
        List sizePurview = AppConfigHolder.getPurview().getSize();
        return sizePurview != null && sizePurview.contains("insert");
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue value = new MultipleValue();
        value.setId(id);
        value.setData(DataQueries.getSizeName(id));
        // Always marked selected, independent of the selection kept in the base class.
        value.setSelect(true);
        return value;
    }

    @Override
    protected Map<Long, String> findShown(String likePattern) {
        Map<Long, String> rows = new LinkedHashMap<>();
        // The two where conditions are combined with AND, so a row needs To_hide equal to 1 and a
        // matching name.
        for (Size size : DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.To_hide.eq(1), SizeDao.Properties.Size_name.like(likePattern))
                .orderAsc(SizeDao.Properties.Size_name).list()) {
            // The LinkedHashMap keeps the name order of the query for search to follow.
            rows.put(size.getId(), size.getSize_name());
        }
        return rows;
    }
}
