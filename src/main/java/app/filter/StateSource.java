/*
 * Offers a fixed single-choice list of two states, ids 1 and 2 in that order, with texts looked up
 * by key; the search text is ignored.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

/*
状态
 */
public class StateSource implements ModeChecker {


    @Override
    public boolean isMultiple() {
        return false;
    }

    @Override
    public int getType() {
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
    public List search(String text) {
        // Built anew on every call, so a caller that changes the returned list does not affect
        // later searches.
        List dataList = new ArrayList<>();
        SingleValue value = new SingleValue();
        value.setId(1L);
        value.setData(DataQueries.getLangText("normal"));
        dataList.add(value);

        SingleValue value2 = new SingleValue();
        value2.setId(2L);
        value2.setData(DataQueries.getLangText("cancel"));
        dataList.add(value2);

        return dataList;
    }
}
