/*
 * Offers a single localized processing-fee print option with id 1. It is selected when id 1 is in
 * the caller's list, and getOptions removes that id from the list on a match.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

/**
 * 加工费打印条件
 */
public class ProcessFundPicker implements OptionSource {
    //加工费标注
    String[] labels = new String[]{DataQueries.getLangText("process_fund")};
    long[] ids = new long[]{
         1
    };
    private ArrayList selectedIds;

    public ProcessFundPicker(ArrayList<Long> selectedIds) {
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
        // Returns an empty value for any id; no lookup is made.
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
            // With one option, the loop ends at the first Long equal to 1, or after setting false
            // for every other element. A list such as [2, 1] ends selected, with 1 removed and [2]
            // left.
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
        return DataQueries.getLangText("process_print_include");
    }

    public void setSelectIDs(ArrayList<Long> idsL) {

        this.selectedIds = idsL;
    }
}
