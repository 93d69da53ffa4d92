/*
 * Splits one stored string of printer names into a single-choice list, with each entry's position
 * in the split as its id.
 */
package app.picker;

import android.text.TextUtils;

import com.torritor.sellers.data.value.SingleValue;

import java.util.ArrayList;
import java.util.List;

import app.filter.ModeChecker;
import app.lang.DataQueries;

public class PrinterPicker implements ModeChecker {
    String printerList;

    /**
     * The string is stored as given and is read again on every search call.
     */
    public PrinterPicker(String printerList) {
        this.printerList = printerList;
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
        return DataQueries.getLangText("Select printer");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Select printer");
    }

    @Override
    public List search(String key) {
        // A copy of the stored string loses its last character, so each call gives the same list.
        String printerList = this.printerList;
        if (printerList.length() > 0) {
            printerList = printerList.substring(0, printerList.length() - 1);
        }
        String[] printer = new String[0];
        if (!TextUtils.isEmpty(printerList)) {
            // After the trailing character is cut, the pieces are separated by "#,". So "P1#,P2,"
            // yields P1 as id 0 and P2 as id 1. An empty or one-character string yields no
            // entries, and the key is unused.
            printer = printerList.split("#,");
        }

        List<SingleValue> prints = new ArrayList<>();
        for (int i = 0; i < printer.length; i++) {
            SingleValue singleValue = new SingleValue();
            singleValue.setData(printer[i]);
            singleValue.setId(i);
            prints.add(singleValue);
        }
        return prints;
    }
}
