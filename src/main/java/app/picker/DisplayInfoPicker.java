/*
 * Builds a multi-select list of display-information options, pairing fixed localized labels with
 * fixed ids and dropping some labels according to product settings from ProductUtils. The caller's
 * selected-id list is held by reference, and getOptions consumes it: each id it matches is removed
 * from the list and that option is flagged selected. Call setSelectIDs before another getOptions
 * pass, because ids matched earlier are gone from the old list.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;

import java.util.ArrayList;
import java.util.List;

import app.config.ProductUtils;
import app.lang.DataQueries;

/**
 * 显示信息选择器
 */
public class DisplayInfoPicker implements OptionSource {

    /**
     * Index i of this array pairs with ids[i]. Only the first six ids are reached, because the
     * loop runs over labels.
     */
    String[] labels = new String[]{DataQueries.getLangText("Product"), DataQueries.getLangText("category2"),
            DataQueries.getLangText("Quarter"), DataQueries.getLangText("Colour"), DataQueries.getLangText("Size"),
            DataQueries.getLangText("Inventory")
    };
    long[] ids = new long[]{1, 2, 3, 4, 5, 6, 7, 8};
    private ArrayList selectedIds;

    public DisplayInfoPicker(ArrayList<Long> selectedIds) {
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
            // Skipping a label does not shift the ids. With Product and category both turned off,
            // Colour still carries id 4, not 2.
            if (i == 0 && !ProductUtils.isProductNameConfigured()) continue;
            if (i == 1 && !ProductUtils.hasProductClassLevel()) continue;
            if (i == 3 && !ProductUtils.isProductColorEnabled()) continue;
            if (i == 4 && !ProductUtils.isProductSizeEnabled()) continue;

            MultipleValue multipleValue = new MultipleValue();
            multipleValue.setData(labels[i]);
            multipleValue.setId(ids[i]);
            // The break right after remove stops the for-each before its iterator advances over
            // the changed list. The cast requires every element to be a Long.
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
        return DataQueries.getLangText("display_information");
    }

    public void setSelectIDs(ArrayList<Long> idsL) {

        this.selectedIds = idsL;
    }
}
