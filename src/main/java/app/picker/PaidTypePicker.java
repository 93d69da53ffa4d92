/*
 * Offers payment methods from the PaidType table as multi-select options. getOptions queries rows
 * whose To_hide and Multiple_accounts both equal 1, ordered by id. It marks a row selected when
 * its id is in the caller's list and removes that id from the list. loadValue fetches one row by
 * id and returns it already marked selected.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.table.PaidType;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import util.StringUtils;

/**
 * 收款方式选择器
 */
public class PaidTypePicker implements OptionSource {

    private ArrayList selectedIds;

    public PaidTypePicker(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public int getType() {
        return 73;
    }

    @Override
    public boolean canInsert() {
        return false;
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue multipleValue = new MultipleValue();
        // The row is looked up by primary key, and the result is flagged selected whatever the
        // stored list holds.
        PaidType paidType = DaoUtils.getPaidTypeManager().getQueryBuilder()
                .where(PaidTypeDao.Properties.Id.eq(id))
                .unique();
        multipleValue.setId(paidType.getId());
        multipleValue.setData(StringUtils.toDisplayText(paidType.getPaid_type_name()));
        multipleValue.setSelect(true);
        return multipleValue;
    }

    @Override
    public List getOptions() {
        List<MultipleValue> values = new ArrayList<>();
        List<PaidType> paidTypes = DaoUtils.getPaidTypeManager().getQueryBuilder()
                .where(PaidTypeDao.Properties.To_hide.eq(1))
                .where(PaidTypeDao.Properties.Multiple_accounts.eq(1))
                .orderAsc(PaidTypeDao.Properties.Id)
                .list();
        for (PaidType paidType : paidTypes) {
            MultipleValue multipleValue = new MultipleValue();
            multipleValue.setData(StringUtils.toDisplayText(paidType.getPaid_type_name()));
            multipleValue.setId(paidType.getId());
            // Long.equals matches only Long elements, so an Integer 5 never matches id 5. Each
            // matched id is removed, leaving in the list only ids with no visible row. The break
            // follows the remove so the iterator does not advance after the change.
            for (Object id : selectedIds) {
                if (paidType.getId().equals(id)) {
                    selectedIds.remove(id);
                    multipleValue.setSelect(true);
                    break;
                } else {
                    multipleValue.setSelect(false);
                }
            }
            values.add(multipleValue);
        }
        return values;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("Method");
    }

    public void setSelectIDs(ArrayList<Long> idsL) {

        this.selectedIds = idsL;
    }
}
