/*
 * Offers a fixed single choice between two paper sizes; nothing is looked up and the key is
 * ignored.
 */
package app.filter;

import app.lang.DataQueries;
import com.torritor.sellers.data.value.SingleValue;

import java.util.ArrayList;
import java.util.List;

public class PaperSizeOptions implements ModeChecker {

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
        return DataQueries.getLangText("Sales and order paper size");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Sales and order paper size");
    }

    @Override
    public List search(String key) {
        List dataList = new ArrayList();
        // Ids 1 and 2 identify A4 and A5. Every call builds a new list with the same two entries.
        dataList.add(new SingleValue(1L, "A4"));
        dataList.add(new SingleValue(2L, "A5"));
        return dataList;
    }
}
