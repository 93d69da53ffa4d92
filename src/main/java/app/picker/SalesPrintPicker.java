/*
 * Builds the multi-select list of sales-order print options from localized labels paired with ids
 * 1 to 8. getOptions first rebuilds the labels array. It then marks each option selected when its
 * id is in the caller's list, which it holds by reference, and removes each matched id.
 * setSelectIDs installs a fresh list; without it, a second getOptions sees only the ids left over
 * from the first.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;

import java.util.ArrayList;
import java.util.List;

import app.config.ProductUtils;
import app.lang.DataQueries;

/**
 * 销售单打印
 */
public class SalesPrintPicker implements OptionSource {
    /**
     * These six labels are replaced on the first getOptions call; until then ids 7 and 8 have no
     * label.
     */
    String[] labels = new String[]{DataQueries.getLangText("Corporate name"), DataQueries.getLangText("Company logo"),
            DataQueries.getLangText("Payment information"), DataQueries.getLangText("Production notes"), DataQueries.getLangText("Note"),
            DataQueries.getLangText("Bill making information")
    };
    long[] ids = new long[]{1, 2, 3, 4, 5, 6, 7, 8};
    private ArrayList selectedIds;

    public SalesPrintPicker(ArrayList<Long> selectedIds) {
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
        // Both branches assign the same eight labels, so every index 0 to 7 has an id. For
        // example, "Product pictures" gets 7 and "Product" gets 8.
        if (ProductUtils.isProductNameConfigured()) {
            labels = new String[]{
                    DataQueries.getLangText("Corporate name"),
                    DataQueries.getLangText("Company logo"),
                    DataQueries.getLangText("Payment information"),
                    DataQueries.getLangText("Production notes"),
                    DataQueries.getLangText("Note"),
                    DataQueries.getLangText("Bill making information"),
                    DataQueries.getLangText("Product pictures"),
                    DataQueries.getLangText("Product")
            };
        } else {
            labels = new String[]{
                    DataQueries.getLangText("Corporate name"),
                    DataQueries.getLangText("Company logo"),
                    DataQueries.getLangText("Payment information"),
                    DataQueries.getLangText("Production notes"),
                    DataQueries.getLangText("Note"),
                    DataQueries.getLangText("Bill making information"),
                    DataQueries.getLangText("Product pictures"),
                    DataQueries.getLangText("Product")
            };
        }

        List<MultipleValue> values = new ArrayList<>();

        for (int i = 0; i < labels.length; i++) {
            MultipleValue multipleValue = new MultipleValue();
            multipleValue.setData(labels[i]);
            multipleValue.setId(ids[i]);
            // Each id is cast to long, so elements must be Long. A match is removed and the loop
            // breaks at once, before the for-each advances over the changed list.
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
        return DataQueries.getLangText("Sales and order print");
    }

    public void setSelectIDs(ArrayList<Long> idsL) {

        this.selectedIds = idsL;
    }
}
