/*
 * Supplies a fixed, single-choice list of processing statuses for a filter. The constructor flag
 * picks one of two lists, and search builds that list fresh on every call without using the typed
 * text.
 */
package app.filter;

import com.torritor.sellers.data.value.SingleValue;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

public class ApprovalStatusSource implements ModeChecker {

    /**
     * Chosen once in the constructor and never changed; it decides which status set search
     * returns.
     */
    private boolean approvalMode ;

    public ApprovalStatusSource(boolean approvalMode) {
        this.approvalMode = approvalMode;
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
        return DataQueries.getLangText("processing_status");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("processing_status");
    }

    @Override
    public List search(String text) {
        // Raw list of SingleValue items in display order. The text argument is ignored, so every
        // call returns the whole set.
        List dataList = new ArrayList<>();
        // True gives ids 1, 3 and 4; false gives ids 0, 1 and 2. Id 1 carries the same approved
        // text in both sets, so a selection of 1 means the same in either mode.
        if (approvalMode) {
            SingleValue value = new SingleValue();
            value.setId(1L);
            value.setData(DataQueries.getLangText("approved"));
            dataList.add(value);

            SingleValue value2 = new SingleValue();
            value2.setId(3L);
            value2.setData(DataQueries.getLangText("apply_for_extension"));
            dataList.add(value2);

            SingleValue value3 = new SingleValue();
            value3.setId(4L);
            value3.setData(DataQueries.getLangText("refuse_to_postpone"));
            dataList.add(value3);

        } else {
            SingleValue value = new SingleValue();
            value.setId(0L);
            value.setData(DataQueries.getLangText("to_be_reviewed"));
            dataList.add(value);

            SingleValue value2 = new SingleValue();
            value2.setId(1L);
            value2.setData(DataQueries.getLangText("approved"));
            dataList.add(value2);


            SingleValue value3 = new SingleValue();
            value3.setId(2L);
            value3.setData(DataQueries.getLangText("audit_faile"));
            dataList.add(value3);
        }

        return dataList;
    }
}
