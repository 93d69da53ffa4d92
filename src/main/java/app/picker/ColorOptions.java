/*
 * Builds picker entries for colors from the local color table and marks the ones whose ids are in
 * the current selection. getOptions and search both read colors with To_hide equal to 1, sorted by
 * name. As each entry is built, a matching id is removed from selectIds, so the selection list
 * shrinks with every pass and a second pass over the same list no longer marks those colors.
 * loadValue returns one color by id as a selected entry. fadeSelected must be set before listing,
 * because it decides whether selected entries are returned at all.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ColorDao;
import com.torritor.sellers.database.table.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import util.StringUtils;

public class ColorOptions implements OptionSource {
    /**
     * Selection list passed in by the caller and shared with it. getOptions and search remove each
     * id they match, so call setSelectIDs again before another pass if the original selection is
     * still needed.
     */
    private ArrayList selectIds;
    /**
     * When true, getOptions and search return only the colors that were not matched against
     * selectIds.
     */
    private boolean fadeSelected;

    public ColorOptions(ArrayList<Long> ids) {
        this.selectIds = ids;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean canInsert() {
        List colorPurview = AppConfigHolder.getPurview().getColor();
        // Insert is allowed only when the color permission list exists, is non-empty and contains
        // the exact string "insert".
        return colorPurview != null && !colorPurview.isEmpty() && colorPurview.contains("insert");
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue v = new MultipleValue();
        // Looks up the single color with this id; the entry built from it is always marked
        // selected, whatever selectIds holds.
        Color color = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(id)).unique();
        v.setId(color.getId());
        v.setData(color.getColor_name());
        v.setSelect(true);
        return v;
    }

    @Override
    public List getOptions() {
        List list = new ArrayList();
        Iterator iterator = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.To_hide.eq(1))
                .orderAsc(ColorDao.Properties.Color_name).list().iterator();
        for (; iterator.hasNext(); ) {
            Color color = (Color) iterator.next();
            MultipleValue v = new MultipleValue();
            v.setData(color.getColor_name());
            v.setId(color.getId());
            // Each selected id is compared with this color's id. On a match the id is removed and
            // the loop breaks at once, so the iterator is not advanced after the removal. Example:
            // selectIds [5, 9] and color 9: id 5 sets select false, id 9 is removed and sets it
            // true, and selectIds becomes [5]. With an empty selectIds, select is never set here.
            for (Iterator iterator2 = selectIds.iterator(); iterator2.hasNext(); ) {
                Long colorId = (Long) iterator2.next();
                if (color.getId().equals(colorId)) {
                    selectIds.remove(colorId);
                    v.setSelect(true);
                    break;
                } else {
                    v.setSelect(false);
                }
            }
            // With fadeSelected true, selected colors are consumed from selectIds but left out of
            // the returned list.
            if (fadeSelected) {
                if (!v.isSelect()) {
                    list.add(v);
                }
            } else {
                list.add(v);
            }
        }
        return list;
    }

    public List search(String filter) {
        List list = new ArrayList();
        // The filter is escaped for LIKE and wrapped in %...%, so "red" matches any hidden-flag-1
        // color whose name contains "red"; the rest of the loop matches getOptions.
        List<Color> colors = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.To_hide.eq(1),
                ColorDao.Properties.Color_name.like("%" + StringUtils.escapeLike(filter) + "%")).orderAsc(ColorDao.Properties.Color_name).list();
        for (Iterator iterator = colors.iterator(); iterator.hasNext(); ) {
            Color color = (Color) iterator.next();
            MultipleValue v = new MultipleValue();
            v.setData(color.getColor_name());
            v.setId(color.getId());
            for (Iterator iterator2 = selectIds.iterator(); iterator2.hasNext(); ) {
                Long colorId = (Long) iterator2.next();
                if (color.getId().equals(colorId)) {
                    selectIds.remove(colorId);
                    v.setSelect(true);
                    break;
                } else {
                    v.setSelect(false);
                }
            }
            if (fadeSelected) {
                if (!v.isSelect()) {
                    list.add(v);
                }
            } else {
                list.add(v);
            }
        }
        return list;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Colour");
    }

    public void setSelectIDs(ArrayList<Long> ids) {
        this.selectIds = ids;
    }

    public ArrayList getSelectIDs() {
        // Returns a new empty list when no selection was set, so callers never get null. Otherwise
        // it returns the live list, which earlier passes may have shortened.
        return selectIds == null ? new ArrayList() : selectIds;
    }

    public void setFadeSelected(boolean fadeSelected) {
        this.fadeSelected = fadeSelected;
    }
}
