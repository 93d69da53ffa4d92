/*
 * Produces color rows, as MultipleValue objects, for a multi-select picker backed by the local
 * color table. The constructor fixes the initially chosen ids, a working copy of them, the group
 * to show and the locked ids. getOptions either rebuilds the extra selections from the working
 * copy or queries the group's colors, and search filters colors by name. fadeSelected decides
 * whether initially chosen colors are dropped from lists or kept and shown selected, and a locked
 * id only ever switches canChange off.
 */
package app.picker;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ColorDao;
import com.torritor.sellers.database.table.Color;
import text.TextFormatter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ColorSource implements OptionSource {

    /**
     * Ids chosen when the picker opened; only read here, while selectIDs begins as a shallow clone
     * of the same list.
     */
    private final ArrayList initialIds;

    private boolean fadeSelected;
    private String group;
    private ArrayList lockedIds;
    /**
     * Working selection; setSelectIDs installs the caller's own list, so removals made by
     * selectedValues and search reach that list.
     */
    private ArrayList selectIDs;

    public ColorSource(ArrayList<Long> list, boolean fadeSelected, String group, ArrayList<Long> lock) {
        this.initialIds = list;

        this.fadeSelected = fadeSelected;
        this.group = group;
        this.lockedIds = lock;
        this.selectIDs = (ArrayList) list.clone();
    }

    /**
     * Builds rows for the working selection, named through DataQueries.getColorName. Without
     * fadeSelected the initial ids are first removed for good, leaving only ids added since
     * opening: initial [3, 5] with working [3, 5, 8] yields one row for 8, and before any
     * setSelectIDs call the working copy empties.
     */
    private List selectedValues() {
        List<MultipleValue> l = new ArrayList<>();
        if (!fadeSelected) {
            selectIDs.removeAll(initialIds);
        }
        for (int i = 0; i < selectIDs.size(); i++) {
            MultipleValue c = new MultipleValue();
            Long color_id = (Long) selectIDs.get(i);
            long id = color_id;
            boolean canChange = true;
            // setCanChange is only called to turn it off; unlocked rows keep MultipleValue's
            // default.
            if (lockedIds != null && !lockedIds.isEmpty()) {
                for (long lockId : (ArrayList<Long>) lockedIds) {
                    if (id == lockId) {
                        canChange = false;
                    }
                }
            }
            if (!canChange) {
                c.setCanChange(canChange);
            }
            c.setData(DataQueries.getColorName(color_id));
            c.setId(id);
            l.add(c);
        }
        return l;
    }

    @Override
    public List getOptions() {
        List<MultipleValue> li = new ArrayList<>();
        List<Color> l = new ArrayList<>();
        // 根据所选分组加载颜色
        if (DataQueries.getLangText("selected").equals(group)) { //已选择
            return selectedValues();
        } else if (DataQueries.getLangText("all").equals(group)) { //所有
            l = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.To_hide.eq(1)).orderAsc(ColorDao.Properties.Color_name).list();
        } else {
            if (DataQueries.getLangText("unclassified").equals(group)) { //未分类
                // Unclassified means an empty group name; the field is overwritten, so later calls
                // keep querying that empty group.
                group = "";
            }
            l = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.To_hide.eq(1), ColorDao.Properties.Group_name.like(group)).orderAsc(ColorDao.Properties.Color_name).list();
        }

        // Without fadeSelected, rows matching an initial id are removed from the query result.
        for (Long id : (ArrayList<Long>) initialIds) {
            for (int i = 0; i < l.size(); i++) {
                Color c = l.get(i);
                if (c != null && c.getId().equals(id) && !fadeSelected) {
                    l.remove(i);
                }
            }
        }
        for (Color c : l) {
            boolean select = false;
            // With fadeSelected, initial colors stay and come back selected; otherwise every row
            // starts unselected.
            if (fadeSelected) {
                for (long id : (ArrayList<Long>) initialIds) {
                    if (c.getId().equals(id)) {
                        select = true;
                    }
                }
            }
            boolean canChange = true;
            if (lockedIds != null && !lockedIds.isEmpty()) {
                for (long lockId : (ArrayList<Long>) lockedIds) {
                    if (c.getId().equals(lockId)) {
                        canChange = false;
                    }
                }
            }
            MultipleValue m = new MultipleValue();
            m.setData(c.getColor_name());
            m.setId(c.getId());
            m.setSelect(select);
            if (!canChange) {
                m.setCanChange(canChange);
            }
            li.add(m);
        }
        return li;
    }


    public List search(String searchStr) {
        List<MultipleValue> t = new ArrayList<>();
        // The keyword, after TextFormatter.formatKeyword, is wrapped in % so it matches anywhere
        // in the name; only rows with To_hide = 1 count.
        QueryBuilder<Color> colorWhere = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.To_hide.eq(1), ColorDao.Properties.Color_name.like("%" + TextFormatter.formatKeyword(searchStr) + "%")).orderAsc(ColorDao.Properties.Color_name);
        List<Color> colors = colorWhere.list();
        for (Long id : (ArrayList<Long>) initialIds) {
            for (int i = 0; i < colors.size(); i++) {
                Color c = colors.get(i);
                if (c != null && c.getId().equals(id) && !fadeSelected) {
                    colors.remove(i);
                }
            }
        }
        for (Color c : colors) {
            MultipleValue m = new MultipleValue();
            m.setData(c.getColor_name());
            m.setId(c.getId());
            boolean canChange = true;
            if (lockedIds != null && !lockedIds.isEmpty()) {
                for (long lockId : (ArrayList<Long>) lockedIds) {
                    if (c.getId() == lockId) {
                        canChange = false;
                    }
                }
            }
            if (!canChange) {
                m.setCanChange(canChange);
            }
            // A row is selected when its id is in the working selection. Without fadeSelected the
            // matched id is removed from that list, and the break right after stops the for-each
            // before it steps over the changed list. An empty selection leaves the flag at its
            // default.
            for (Long id : (ArrayList<Long>) selectIDs) {
                if (c.getId().equals(id)) {
                    m.setSelect(true);
                    if (!fadeSelected) {
                        selectIDs.remove(id);
                    }
                    break;
                }
                m.setSelect(false);
            }
            t.add(m);
        }
        return t;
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
        List<String> colorPurview = AppConfigHolder.getPurview().getColor();
        // Inserting needs a non-empty color permission list that contains "insert".
        return colorPurview != null && !colorPurview.isEmpty() && colorPurview.contains("insert");
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue mv = new MultipleValue();
        // Expects id to match a stored color, since the row is read without a check; the value
        // comes back selected.
        Color c = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(id)).unique();

        mv.setId(c.getId());
        mv.setData(c.getColor_name());
        mv.setSelect(true);

        return mv;
    }

    public void setSelectIDs(ArrayList<Long> selectIDs) {
        this.selectIDs = selectIDs;
    }

}
