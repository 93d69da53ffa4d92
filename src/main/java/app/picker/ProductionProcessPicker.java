/*
 * Provides one localized production-processes option with id 1 for a multi-select list. getOptions
 * selects it when the caller's list holds a Long 1 and removes that element from the list.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

/**
 * 生产工序选择器
 */
public class ProductionProcessPicker implements OptionSource {
    //生产工序标注
    String[] labels = new String[]{
        DataQueries.getLangText("Production processes")
    };
    long[] ids = new long[]{
            1
    };

    private ArrayList selectedIds;

    public ProductionProcessPicker(ArrayList<Long> selectedIds) {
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
        // No lookup is made, and the returned value has nothing set.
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
            for (Object id : selectedIds) {
                // The cast unboxes each element, so the list must hold Long values, and matching
                // compares primitives against id 1.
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
        return DataQueries.getLangText("pattern_print_include");
    }

    /**
     * Replace the list before getOptions runs again, since a match removed id 1 from the old one.
     */
    public void setSelectIDs(ArrayList<Long> idsL) {

        this.selectedIds = idsL;
    }
}
