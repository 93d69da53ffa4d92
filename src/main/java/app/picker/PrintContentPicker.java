/*
 * Provides four fixed localized print-content options with ids 1 to 4 for a multi-select list,
 * marking those whose ids appear in the caller's list. That list is kept by reference, and
 * getOptions removes each matched id from it, so a second call needs setSelectIDs first.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

/**
 * CMR打印内容选择器
 */
public class PrintContentPicker implements OptionSource {

    String[] labels = new String[]{DataQueries.getLangText("nvoiceNumber"), DataQueries.getLangText("productDescription"),
            DataQueries.getLangText("shippingInformation"), DataQueries.getLangText("amountFee")
    };

    long[] ids = new long[]{1, 2, 3, 4};
    private ArrayList selectedIds;

    public PrintContentPicker(ArrayList<Long> selectedIds) {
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
        // Returns a value with no id or label set, whatever id is passed.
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
            // When the list is empty the inner loop never runs and setSelect is not called, so the
            // value keeps its own default. Otherwise each mismatch sets false until a match sets
            // true.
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
        return DataQueries.getLangText("CMRPrintingContent");
    }

    public void setSelectIDs(ArrayList<Long> idsL) {

        this.selectedIds = idsL;
    }
}
