/*
 * Produces size rows for a multi-select picker from the local size table, ordered by group and a
 * per-size sort value. getOptions either rebuilds the extra selections from the working id list or
 * queries one group's sizes. For the all group and in searchSizes, the result is re-sorted in Java
 * by a group key from pinyinInitial and then by numeric sort. Initial ids are dropped or shown
 * selected according to fadeSelected, locked ids turn canChange off, and searchSizes consumes
 * matched ids from the working list.
 */
package app.picker;

import android.text.TextUtils;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.util.AppLogger;
import app.util.ValueParser;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.SizeDao;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import text.TextFormatter;

public class SizeSource implements OptionSource {

    /**
     * Ids chosen when the picker opened; only read here, with selectIDs starting as a shallow
     * clone of it.
     */
    private ArrayList initialIds;
    private ArrayList selectIDs;
    private String group;
    /**
     * Stays false with the one-argument constructor, which also leaves group and lockedIds null.
     */
    private boolean fadeSelected = false;
    private ArrayList lockedIds;


    public SizeSource(ArrayList<Long> initialIds, boolean fadeSelected, String group, ArrayList<Long> lock) {
        this.initialIds = initialIds;
        this.fadeSelected = fadeSelected;
        this.group = group;
        this.lockedIds = lock;
        this.selectIDs = (ArrayList) initialIds.clone();
    }
    public SizeSource(ArrayList<Long> initialIds) {
        this.initialIds = initialIds;
        this.selectIDs = (ArrayList) initialIds.clone();
    }

    /**
     * Rows for the working selection, named by DataQueries.getSizeName. Without fadeSelected the
     * initial ids are removed permanently first: initial [1, 2] with working [1, 2, 7] yields a
     * single row for 7.
     */
    private List selectedValues() {
        List<MultipleValue> l = new ArrayList<>();
        if (!fadeSelected) {
            selectIDs.removeAll(initialIds);
        }
        for (int i = 0; i < selectIDs.size(); i++) {
            MultipleValue c = new MultipleValue();
            Long size_id = (Long) selectIDs.get(i);
            long id = size_id;
            boolean canChange = true;
            // setCanChange is only called to turn it off; other rows keep MultipleValue's default.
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
            c.setData(DataQueries.getSizeName(size_id));
            c.setId(id);
            l.add(c);
        }
        return l;
    }

    // 生成分组排序键：首字母（汉字取拼音）+ "~" + 名称
    private String pinyinInitial(String name) {
        // Null or empty names give "", which sorts before any other key. A first character in
        // U+4E00 to U+9FA5 is replaced by PinyinHelper's spelling of it, uppercased; any other
        // first character is just uppercased, so "xl" gives "X~xl".
        if (TextUtils.isEmpty(name)) {return "";}
        String first = name.substring(0, 1);
        if (first.matches("[\\u4e00-\\u9fa5]+")) {
            return PinyinHelper.getInstance().getPinyin(first).toUpperCase() + "~" + name;
        } else {
            return name.substring(0, 1).toUpperCase() + "~" + name;
        }
    }

    @Override
    public List getOptions() {
        List<MultipleValue> li = new ArrayList<>();
        List<Size> l;
        if (DataQueries.getLangText("selected").equals(group)) {
            return selectedValues();
        } else if (DataQueries.getLangText("all").equals(group)) {
            // SQL orders by group name, then sort cast to a number, then size name. The Java sort
            // below then reorders groups by pinyin key, and because Collections.sort is stable,
            // rows tied on group key and sort keep the query's name order.
            l = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.To_hide.eq(1))
                    .orderCustom(SizeDao.Properties.Group_name, " ASC ,CAST( sort AS number) ASC")
                    .orderAsc(SizeDao.Properties.Size_name)
                    .list();
            Collections.sort(l, new Comparator<Size>() {
                @Override
                public int compare(Size s1, Size s2) {
                    int iResult;
                    // Keys are uppercased whole, so group names differing only in case form one
                    // group. Within a group, sort strings compare as integers via
                    // ValueParser.toInt: "3" against "10" gives 3 - 10 = -7, so 3 comes first,
                    // where text order would put "10" first.
                    if ((iResult = pinyinInitial(s1.getGroup_name()).toUpperCase()
                            .compareTo(pinyinInitial(s2.getGroup_name()).toUpperCase())) == 0) { //分组相同的，按 sort 排序
                        iResult = ValueParser.toInt(s1.getSort()) - ValueParser.toInt(s2.getSort());
                    }
                    return iResult;
                }
            });
        } else {
            if (DataQueries.getLangText("unclassified").equals(group)) {
                // Unclassified means an empty group name; the field is overwritten, so later calls
                // query the empty group.
                group = "";
            }
            // This branch keeps the SQL order only, with no Java re-sort.
            l = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.To_hide.eq(1), SizeDao.Properties.Group_name.like(group))
                    .orderCustom(SizeDao.Properties.Group_name, " ASC ,CAST( sort AS number) ASC")
                    .orderAsc(SizeDao.Properties.Size_name)
                    .list();
        }

        // Without fadeSelected, rows matching an initial id are removed from the result.
        for (Long id : (ArrayList<Long>) initialIds) {
            for (int i = 0; i < l.size(); i++) {
                Size c = l.get(i);
                if (c != null && c.getId().equals(id) && !fadeSelected) {
                    l.remove(i);
                }
            }
        }

        for (Size s : l) {
            boolean select = false;
            // With fadeSelected, initial sizes stay and come back selected.
            if (fadeSelected) {
                for (long id : (ArrayList<Long>) initialIds) {
                    if (s.getId().equals(id)) {
                        select = true;
                    }
                }
            }
            boolean canChange = true;
            if (lockedIds != null && !lockedIds.isEmpty()) {
                for (long lockId : (ArrayList<Long>) lockedIds) {
                    if (s.getId().equals(lockId)) {
                        canChange = false;
                    }
                }
            }
            MultipleValue m = new MultipleValue();
            m.setData(s.getSize_name());
            m.setId(s.getId());
            m.setSelect(select);
            // The sort value fills both originSort and sort; lock_version is passed on as text
            // through string concatenation.
            m.setOriginSort(s.getSort());
            m.setLock_version(s.getLock_version() + "");
            m.setSort(s.getSort());
            if (!canChange) {
                m.setCanChange(canChange);
            }
            li.add(m);
        }
        return li;
    }

    public List searchSizes(String searchStr) {
        List<MultipleValue> t = new ArrayList<>();
        // Matches the formatted keyword anywhere in the size name among rows with To_hide = 1,
        // then re-sorts exactly as for the all group.
        QueryBuilder<Size> arrayWhere = DaoUtils.getSizeManager().getQueryBuilder()
                .where(SizeDao.Properties.To_hide.eq(1), SizeDao.Properties.Size_name.like("%" + TextFormatter.formatKeyword(searchStr) + "%"))
                .orderCustom(SizeDao.Properties.Group_name, " ASC ,CAST( sort AS number) ASC")
                .orderAsc(SizeDao.Properties.Size_name);
        List<Size> sizes = arrayWhere.list();
        Collections.sort(sizes, new Comparator<Size>() {
            @Override
            public int compare(Size s1, Size s2) {
                int iResult;
                if ((iResult = pinyinInitial(s1.getGroup_name()).toUpperCase()
                        .compareTo(pinyinInitial(s2.getGroup_name()).toUpperCase())) == 0) { //分组相同的，按 sort 排序
                    iResult = ValueParser.toInt(s1.getSort()) - ValueParser.toInt(s2.getSort());
                }
                return iResult;
            }
        });
        for (Long id : (ArrayList<Long>) initialIds) {
            for (int i = 0; i < sizes.size(); i++) {
                Size s = sizes.get(i);
                if (s != null && s.getId().equals(id) && !fadeSelected) {
                    sizes.remove(i);
                }
            }
        }

        for (Size size : sizes) {
            MultipleValue m = new MultipleValue();
            m.setData(size.getSize_name());
            m.setId(size.getId());
            boolean canChange = true;
            if (lockedIds != null && !lockedIds.isEmpty()) {
                for (long lockId : (ArrayList<Long>) lockedIds) {
                    if (size.getId() == lockId) {
                        canChange = false;
                    }
                }
            }
            if (!canChange) {
                m.setCanChange(canChange);
            }
            // Unlike the color search, a matched id is removed from the working list whatever
            // fadeSelected is, and the break right after keeps the for-each from stepping over the
            // changed list. An empty working list leaves the flag at its default.
            for (Long id : (ArrayList<Long>) selectIDs) {
                if (size.getId().equals(id)) {
                    m.setSelect(true);
                    selectIDs.remove(id);
                    break;
                }
                m.setSelect(false);
            }
            t.add(m);
        }
        // Logs the initial ids next to the working ids left after matching.
        AppLogger.print("IDList====" + initialIds + "======" + selectIDs);
        return t;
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
        List<String> sizePurview = AppConfigHolder.getPurview().getSize();
        // Inserting needs a size permission list that contains "insert".
        return sizePurview != null && !sizePurview.isEmpty() && sizePurview.contains("insert");
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue mv = new MultipleValue();
        // Expects id to match a stored size, read without a check; the value comes back selected.
        Size s = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.eq(id)).unique();

        mv.setId(s.getId());
        mv.setData(s.getSize_name());
        mv.setSelect(true);
        return mv;
    }

    public void setSelectIDs(ArrayList<Long> selectIDs) {
        this.selectIDs = selectIDs;
    }

}
