/*
 * Builds the pick lists for a product ranking filter screen from the local database: a tree of
 * product classes shown as a flat, expandable list, and a flat list of quarters. initialize keeps
 * the activity, then loads the level-1 classes and the quarters, and each load pushes its list to
 * the activity. toggleClass expands or collapses one row in place by inserting child rows after it
 * or removing deeper rows. The index-based getters read the same lists, so a position must refer
 * to the list last handed to the activity.
 */
package app.product.presenter;

import com.torritor.sellers.activity.product.ProductRankFilterActivity;
import com.torritor.sellers.data.value.ShrinkValue;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.dao.QuarterDao;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.database.table.Quarter;

import app.mvp.ObjectInitializer;

import java.util.ArrayList;
import java.util.List;

public class ProductRankFilterPresenter extends ObjectInitializer {
    /**
     * Rows are ShrinkValue objects in display order: an expanded row's children follow it directly
     * and have a higher level than it.
     */
    private List classList;
    private List quarterList;
    private ProductRankFilterActivity activity;

    public ProductRankFilterPresenter(Object target) {
        super(target);
    }

    /**
     * Each converted row runs one more query through isLeafClass to set its lastLevel flag, so
     * loading n classes costs n extra queries.
     */
    private ShrinkValue toShrinkValue(ProductClass productClass) {
        ShrinkValue shrinkValue = new ShrinkValue();
        shrinkValue.setId(productClass.getId());
        shrinkValue.setData(productClass.getClass_name());
        shrinkValue.setLevel(productClass.getClass_level());
        shrinkValue.setLastLevel(isLeafClass(productClass.getId()));
        return shrinkValue;
    }

    /**
     * A class counts as a leaf when no row with To_hide equal to 1 names it as parent_id.
     */
    private boolean isLeafClass(long id) {
        List<ProductClass> leaves = DaoUtils.getProductClassManager().getQueryBuilder()
            .where(ProductClassDao.Properties.To_hide.eq(1))
            .where(ProductClassDao.Properties.Parent_id.eq(id)).list();
        return leaves.isEmpty();
    }

    @Override
    protected void initialize(Object target) {
        // The activity must be stored before the two loads, because both of them push their lists
        // to it.
        activity = (ProductRankFilterActivity) target;
        loadClasses();
        loadQuarters();
    }

    /**
     * Returns false and changes nothing for a leaf row; otherwise it flips the row's open flag,
     * updates the list and returns true. Example: rows A and B at level 1, and A has children with
     * ids 5 and 7; toggling index 0 lists 7 then 5, inserts each at index 1, and the list becomes
     * A, 5, 7, B.
     */
    public boolean toggleClass(int index) {
        if (((ShrinkValue) classList.get(index)).isLastLevel()) return false;
        // This query uses the same To_hide filter as the leaf and top-level checks, so only
        // visible children are listed.
        List<ProductClass> sublist = DaoUtils.getProductClassManager().getQueryBuilder()
            .where(ProductClassDao.Properties.To_hide.eq(1))
            .where(ProductClassDao.Properties.Parent_id.eq(
                ((ShrinkValue) classList.get(index)).getId()))
            .orderDesc(ProductClassDao.Properties.Id).list();
        ((ShrinkValue) classList.get(index)).setOpenLow(
            !((ShrinkValue) classList.get(index)).isOpenLow());
        // Each insert goes at index + 1, so descending Id order shows up ascending on screen.
        // Collapsing removes every deeper-level row directly below the parent, including nested
        // rows that were expanded under a child.
        for (ProductClass cls:sublist) {
            // The open flag was already flipped above, so true here means the row is being
            // expanded.
            if (((ShrinkValue) classList.get(index)).isOpenLow())
                classList.add(index + 1, toShrinkValue(cls));
            else
                while (index + 1 < classList.size() && getLevel(index + 1) > getLevel(index))
                    classList.remove(index + 1);
        }
        activity.setDataList(classList);
        return true;
    }

    public int getLevel(int p) {
        // p is a position in classList; an index outside the list throws.
        return ((ShrinkValue) classList.get(p)).getLevel();
    }

    public void loadClasses() {
        // Any expanded rows are dropped, because the list starts over with only the level-1
        // classes.
        classList = new ArrayList<>();
        quarterList = new ArrayList<>();
        List<ProductClass> lev1 = DaoUtils.getProductClassManager().getQueryBuilder()
            .where(ProductClassDao.Properties.To_hide.eq(1))
            .where(ProductClassDao.Properties.Class_level.eq(1)).list();
        for (ProductClass cls:lev1)
            classList.add(toShrinkValue(cls));
        activity.setDataList(classList);
    }

    public long getClassId(int p) {
        return ((ShrinkValue) classList.get(p)).getId();
    }

    public void loadQuarters() {
        // Only quarters with To_hide equal to 1 are listed, in the order the query returns them.
        quarterList = new ArrayList<>();
        List<Quarter> quarters = DaoUtils.getQuarterManager().getQueryBuilder()
            .where(QuarterDao.Properties.To_hide.eq(1)).list();
        for (Quarter q:quarters) {
            SingleValue qr = new SingleValue();

            qr.setData(q.getQuarter_name());
            qr.setId(q.getId());
            quarterList.add(qr);
        }
        activity.setSeasonDataList(quarterList);
    }

    public long getQuarterId(int p) {
        // The cast holds because loadQuarters fills quarterList with SingleValue objects only.
        return ((SingleValue) quarterList.get(p)).getId();
    }

    public String getClassName(int p) {
        return ((ShrinkValue) classList.get(p)).getData();
    }

    public String getQuarterName(int p) {
        return ((SingleValue) quarterList.get(p)).getData();
    }
}
