/*
 * Offers company-type choices for a picker. When the config and its functional_module map both
 * exist, each map entry becomes an option: its key is parsed as the id and its value is the label.
 * Otherwise three built-in localized labels are used, with ids 1, 2 and 3. In both cases a
 * selected id that matches an option is removed from selectIds while that option is marked
 * selected. Insert is never offered, and loadValue returns an empty value.
 */
package app.picker;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.MultipleValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.util.ResourceUtils;
import app.util.ValueParser;

public class CompanyTypeOptions implements OptionSource {
    private String[] titles;
    private long[] ids;
    private ArrayList selectIds;

    public CompanyTypeOptions(ArrayList<Long> ids) {
        // Each label comes from DataQueries, with the string resource as the fallback text. The
        // order must stay in step with ids.
        this.titles = new String[]{
                DataQueries.getLangValue("wholesale_trade", ResourceUtils.getString(R.string.wholesale_trade)),
                DataQueries.getLangValue("Cutting company", ResourceUtils.getString(R.string.cutting_company)),
                DataQueries.getLangValue("mall", ResourceUtils.getString(R.string.mall))
        };
        // Parallel to titles: ids[i] is the id shown with titles[i].
        this.ids = new long[]{1, 2, 3};
        this.selectIds = ids;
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
        // No lookup is done; the returned value has nothing set on it.
        MultipleValue v = new MultipleValue();

        return v;
    }

    @Override
    public List getOptions() {
        List list = new ArrayList();
        if (AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getFunctional_module() != null) {
            for (Map.Entry<String, String> stringStringEntry : AppConfigHolder.getConfig().getFunctional_module().entrySet()) {
                MultipleValue v = new MultipleValue();
                v.setData(stringStringEntry.getValue());
                // The map key is a string and is converted to the option id with
                // ValueParser.toLong.
                v.setId(ValueParser.toLong(stringStringEntry.getKey()));
                for (Iterator iterator2 = selectIds.iterator(); iterator2.hasNext(); ) {
                    Long factoryId = (Long) iterator2.next();
                    // The comparison is on primitive long values, so it matches by number. A
                    // matched id is removed, and the break that follows ends the iteration right
                    // after the removal.
                    if (v.getId() == factoryId.longValue()) {
                        selectIds.remove(factoryId);
                        v.setSelect(true);
                        break;
                    } else {
                        v.setSelect(false);
                    }
                }
                list.add(v);
            }
        } else {
            // Fallback when there is no config-driven module map: the built-in titles and ids,
            // walked by index.
            for (int i = 0; i < titles.length; i++) {
                MultipleValue v = new MultipleValue();
                v.setData(titles[i]);
                v.setId(ids[i]);
                for (Iterator iterator2 = selectIds.iterator(); iterator2.hasNext(); ) {
                    Long factoryTypeId = (Long) iterator2.next();
                    if (v.getId() == factoryTypeId.longValue()) {
                        selectIds.remove(factoryTypeId);
                        v.setSelect(true);
                        break;
                    } else {
                        v.setSelect(false);
                    }
                }
                list.add(v);
            }
        }
        return list;
    }

    @Override
    public String getTitle() {
        return DataQueries.getLangText("company_type");
    }

    public void setSelectIDs(ArrayList<Long> ids) {
        this.selectIds = ids;
    }
}
