/*
 * Builds and maintains a flat, expandable tree of product classes for a ListShrinkActivity.
 * setType stores the type and resets the list to level-1 classes, which are loaded only when the
 * type is "class". toggleChildren then inserts or removes child rows in place under a row and
 * pushes the whole list back to the activity. Each row is a ShrinkValue. Its level drives
 * collapsing, and its last-level flag, found by a child query when the row is built, marks leaves.
 * dataList stays null until setType or loadTopLevel runs, so toggleChildren and getIdAt need one
 * of those calls first.
 */
package app.select;

import app.mvp.ObjectInitializer;
import com.torritor.sellers.activity.other.ListShrinkActivity;
import com.torritor.sellers.data.value.ShrinkValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.table.ProductClass;

import java.util.ArrayList;
import java.util.List;

public class ProductClassShrinkPresenter extends ObjectInitializer {

    private ListShrinkActivity activity;

    private String type = "";

    /**
     * Raw list of ShrinkValue rows in display order, shared between loadTopLevel, toggleChildren
     * and getIdAt.
     */
    private List dataList;

    public ProductClassShrinkPresenter(Object ref) {
        super(ref);
    }

    private ShrinkValue toShrinkValue(ProductClass productClass) {
        ShrinkValue value = new ShrinkValue();
        value.setId(productClass.getId());
        value.setData(productClass.getClass_name());
        value.setLevel(productClass.getClass_level());
        // Runs one database query for every row built, so building a level costs one query per
        // class.
        value.setLastLevel(hasNoChildren(productClass.getId()));
        return value;
    }

    private boolean hasNoChildren(long productClassId) {
        // Only children with To_hide equal to 1 count, the same filter the other queries use. A
        // class whose children all carry another To_hide value is therefore shown as a leaf.
        List<ProductClass> list = DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(productClassId))
                .list();
        return list.isEmpty();
    }

    @Override
    protected void initialize(Object ref) {
        activity = (ListShrinkActivity) ref;
    }


    /**
     * Opens or closes the row's direct children; returns false for leaf rows. Children are queried
     * in descending id order and each is inserted at position+1, so they end up in ascending id
     * order. Closing removes every row after the parent whose level is deeper than the parent's,
     * including rows under children that are still open.
     */
    public boolean toggleChildren(int position) {
        if (((ShrinkValue) dataList.get(position)).isLastLevel()) {
            return false;
        }

        List<ProductClass> list = DaoUtils.getProductClassManager().getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(((ShrinkValue) dataList.get(position)).getId()))
                .orderDesc(ProductClassDao.Properties.Id)
                .list();

        ((ShrinkValue) dataList.get(position)).setOpenLow(!((ShrinkValue) dataList.get(position)).isOpenLow());
        for (ProductClass productClass : list) {
            if (((ShrinkValue) dataList.get(position)).isOpenLow()) {
                dataList.add(position + 1, toShrinkValue(productClass));
            }
        }
        if (!((ShrinkValue) dataList.get(position)).isOpenLow()) {
            // Example: the parent is at position 2 with level 1, rows 3 to 5 have levels 2, 3, 2,
            // and row 6 has level 1. Rows 3, 4 and 5 are removed one by one at position 3, and the
            // loop stops at the level-1 row.
            while (position + 1 < dataList.size()
                    && ((ShrinkValue) dataList.get(position + 1)).getLevel()
                    > ((ShrinkValue) dataList.get(position)).getLevel()) {
                dataList.remove(position + 1);
            }
        }
        activity.setDataList(dataList);

        return true;
    }

    public void loadTopLevel() {
        dataList = new ArrayList();
        // Any type other than "class" leaves the list empty, and that empty list is still pushed
        // to the activity.
        if (type.equals("class")) {
            List<ProductClass> list = DaoUtils.getProductClassManager().getQueryBuilder()
                    .where(ProductClassDao.Properties.To_hide.eq(1))
                    .where(ProductClassDao.Properties.Class_level.eq(1))
                    .list();
            for (ProductClass productClass : list) {
                dataList.add(toShrinkValue(productClass));
            }
        }
        activity.setDataList(dataList);
    }

    public long getIdAt(int position) {
        return ((ShrinkValue) dataList.get(position)).getId();
    }

    public void setType(String type) {
        this.type = type;
        loadTopLevel();
    }
}
