/*
 * Supplies a fixed single-choice list of six localized language labels with ids 1 to 6, the last
 * one being the follow-system choice. The other members return constants or localized titles.
 */
package app.picker;

import com.torritor.sellers.data.value.SingleValue;

import java.util.ArrayList;
import java.util.List;

import app.filter.ModeChecker;
import app.lang.DataQueries;

public class LanguagePicker implements ModeChecker {
    String[] labels = new String[]{DataQueries.getLangText("Chinese"),
            DataQueries.getLangText("English"), DataQueries.getLangText("German"),
            DataQueries.getLangText("Italian"), DataQueries.getLangText("spanish_language"),
            DataQueries.getLangText("Following system")
    };
    long[] ids = new long[]{1, 2, 3, 4, 5, 6};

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
        return DataQueries.getLangText("Sales and order language");
    }

    @Override
    public String getHint() {
        return DataQueries.getLangText("Sales and order language");
    }

    /**
     * The key is ignored. Each call rebuilds the full list in array order, so the label at index i
     * always gets ids[i]; for example, German gets 3.
     */
    @Override
    public List search(String key) {
        List<SingleValue> langugge = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            SingleValue singleValue = new SingleValue();
            singleValue.setData(labels[i]);
            singleValue.setId(ids[i]);
            langugge.add(singleValue);
        }
        return langugge;
    }
}
