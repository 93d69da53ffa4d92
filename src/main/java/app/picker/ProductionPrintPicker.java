/*
 * Lists ten fixed localized production-print options, ids 1 to 10 in label order, for a
 * multi-select list. getOptions checks each option against the caller's id list, which it holds by
 * reference, and removes every id it matches. After one call the list holds only unmatched ids, so
 * setSelectIDs must replace it before another pass.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

/**
 * 生产单打印
 */
public class ProductionPrintPicker implements OptionSource {
    String[] labels = new String[]{DataQueries.getLangText("Corporate name"), DataQueries.getLangText("Company logo"),
            DataQueries.getLangText("Sample information"), DataQueries.getLangText("pattern_pic"), DataQueries.getLangText("Product pictures"),
            DataQueries.getLangText("Customer brand"), DataQueries.getLangText("Customer name"),
            DataQueries.getLangText("Bill making information"), DataQueries.getLangText("Cut information"), DataQueries.getLangText("Product production attributes")
    };
    /**
     * Must stay the same length as labels, since getOptions reads ids[i] for each label index.
     */
    long[] ids = new long[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    private ArrayList selectedIds;

    public ProductionPrintPicker(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean canInsert() {
        return false;
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue multipleValue = new MultipleValue();
        return multipleValue;
    }

    @Override
    public List getOptions() {
        List<MultipleValue> values = new ArrayList<>();

        for (int i = 0; i < labels.length; i++) {
            MultipleValue multipleValue = new MultipleValue();
            multipleValue.setData(labels[i]);
            multipleValue.setId(ids[i]);
            // With [4, 9], the options at index 3 and index 8 come out selected and the list ends
            // empty. The break after remove keeps the for-each from stepping over the changed
            // list.
            for (Object id : selectedIds) {
                if (multipleValue.getId() == (long) id) {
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
        return DataQueries.getLangText("Production print");
    }

    public void setSelectIDs(ArrayList<Long> idsL) {

        this.selectedIds = idsL;
    }
}
