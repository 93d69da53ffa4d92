/*
 * Supplies a fixed two-entry choice list instead of querying anything: id 1 with the localized
 * "normal" text and id 2 with "cancel". The key is ignored, so every search returns both entries
 * in that order.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

public class StateSearch implements ModeChecker {

    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
        // Type code 0; no other searcher in this package returns zero.
        return 0;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("state");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("state");
    }

    @Override
    public List search(String key) {
        List resultList = new ArrayList();
        SingleValue value1 = new SingleValue();
        value1.setId(1L);
        value1.setData(DataQueries.getLangText("normal"));
        resultList.add(value1);

        SingleValue value2 = new SingleValue();
        value2.setId(2L);
        value2.setData(DataQueries.getLangText("cancel"));
        resultList.add(value2);

        return resultList;
    }
}
