/*
 * Turns one stored string of paper sizes into a single-choice list, with one entry per piece and
 * the piece's position as its id.
 */
package app.picker;

import android.text.TextUtils;

import com.torritor.sellers.data.value.SingleValue;

import java.util.ArrayList;
import java.util.List;

import app.filter.ModeChecker;
import app.lang.DataQueries;

public class PaperSizePicker implements ModeChecker {
    String paperSizeList;

    public PaperSizePicker(String paperSizeList) {
        this.paperSizeList = paperSizeList;
    }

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
        // Each call removes the trailing character from a copy, so the stored field stays whole.
        String paperSizeList = this.paperSizeList;
        if (paperSizeList.length() > 0) {
            paperSizeList = paperSizeList.substring(0, paperSizeList.length() - 1);
        }
        String[] paperSize = new String[0];
        if (!TextUtils.isEmpty(paperSizeList)) {
            // The last character is dropped before splitting on "#,". For example, "A4#,A5,"
            // becomes "A4#,A5" and then gives A4 with id 0 and A5 with id 1. An empty or
            // one-character string gives an empty list, and the key is never used.
            paperSize = paperSizeList.split("#,");
        }

        List<SingleValue> paperSizes = new ArrayList<>();
        for (int i = 0; i < paperSize.length; i++) {
            SingleValue singleValue = new SingleValue();
            singleValue.setData(paperSize[i]);
            // Ids are positions, so reordering the stored string changes which size a saved id
            // points to.
            singleValue.setId(i);
            paperSizes.add(singleValue);
        }
        return paperSizes;
    }
}
