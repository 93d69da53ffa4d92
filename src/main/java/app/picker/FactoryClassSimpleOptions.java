/*
 * Lists factory classes for a picker in a simpler form than FactoryClassOptions. It applies no
 * name filter, does no lookup of leftover ids, keeps no name map and does no sorting. Each visible
 * class gets the same kind of context check on from and processMode to decide whether it is locked
 * (canChange), but the context never pre-selects an entry. Selection comes only from selectIds,
 * whose matched ids are removed as entries are built. Classes listed in the config
 * filter_factory_class are left out of the result.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.table.FactoryClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;

public class FactoryClassSimpleOptions implements OptionSource {
    private ArrayList selectIds;
    private String from;
    private String processMode;
    /**
     * Compared only with "cloth_accessory_processing_factory", both for cloth and accessory
     * locking and for the title.
     */
    private String fromType;

    public FactoryClassSimpleOptions(ArrayList<Long> ids, String from, String fromType, String processMode) {
        this.selectIds = ids;
        this.from = from;
        this.processMode = processMode;
        this.fromType = fromType;
    }

    @Override
    public int getType() {
        return 30;
    }

    @Override
    public boolean canInsert() {
        List factoryClassPurview = AppConfigHolder.getPurview().getFactoryClass();
        // Insert needs a factory-class permission list that exists, is non-empty and contains
        // "insert".
        return factoryClassPurview != null && !factoryClassPurview.isEmpty() && factoryClassPurview.contains("insert");
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue v = new MultipleValue();
        FactoryClass factoryClass = DaoUtils.getFactoryClassManager().getQueryBuilder().where(FactoryClassDao.Properties.Id.eq(id)).unique();
        v.setId(factoryClass.getId());
        // The name is used as stored; unlike FactoryClassOptions it is not converted from null to
        // empty.
        v.setData(factoryClass.getFactory_class_name());
        v.setSelect(true);
        return v;
    }

    @Override
    public List getOptions() {
        List list = new ArrayList();
        // No ordering is given, so entries keep whatever order the query returns.
        List<FactoryClass> factoryClasses = DaoUtils.getFactoryClassManager().getQueryBuilder().where(FactoryClassDao.Properties.To_hide.eq(1)).list();
        for (FactoryClass factoryClass : factoryClasses) {
            MultipleValue v = new MultipleValue();
            if ("cloth".equals(from)) {
                if (AppConfigHolder.getConfig().getCloth_factory_class_id() == factoryClass.getId()) {
                    // The configured cloth class is changeable only for fromType
                    // "cloth_accessory_processing_factory". Unlike FactoryClassOptions, select is
                    // not set here.
                    v.setCanChange("cloth_accessory_processing_factory".equals(fromType));
                }
            } else if ("accessory".equals(from)) {
                if (AppConfigHolder.getConfig().getAccessory_factory_class_id() == factoryClass.getId()) {
                    v.setCanChange("cloth_accessory_processing_factory".equals(fromType));
                }
            } else if ("process_factory".equals(from)) {
                // The configured class for the current processMode is locked. An unmatched or null
                // processMode leaves every entry as it is.
                if ("cut".equals(processMode)) {
                    if (AppConfigHolder.getConfig().getCut_factory_class_id() == factoryClass.getId()) {
                        v.setCanChange(false);
                    }
                } else if ("machining".equals(processMode)) {
                    if (AppConfigHolder.getConfig().getMachining_factory_class_id() == factoryClass.getId()) {
                        v.setCanChange(false);
                    }
                } else if ("dyed".equals(processMode)) {
                    if (AppConfigHolder.getConfig().getDyed_factory_class_id() == factoryClass.getId()) {
                        v.setCanChange(false);
                    }
                } else if ("stamp".equals(processMode)) {
                    if (AppConfigHolder.getConfig().getStamp_factory_class_id() == factoryClass.getId()) {
                        v.setCanChange(false);
                    }
                } else if ("hot".equals(processMode)) {
                    if (AppConfigHolder.getConfig().getHot_factory_class_id() == factoryClass.getId()) {
                        v.setCanChange(false);
                    }
                }
            } else {
                // Any other from, including null and "factory_edit" (which has no branch here),
                // locks the configured garment class.
                if (AppConfigHolder.getConfig().getGarment_factory_class_id() == factoryClass.getId()) {
                    v.setCanChange(false);
                }
            }
            v.setData(factoryClass.getFactory_class_name());
            v.setId(factoryClass.getId());
            // A matched id is removed and the loop breaks straight after the removal. Each
            // non-matching id sets select to false.
            for (Iterator iterator2 = selectIds.iterator(); iterator2.hasNext(); ) {
                Long fcId = (Long) iterator2.next();
                if (factoryClass.getId().equals(fcId)) {
                    selectIds.remove(fcId);
                    v.setSelect(true);
                    break;
                } else {
                    v.setSelect(false);
                }
            }
            ArrayList filter_factory_class = AppConfigHolder.getConfig().getFilter_factory_class();
            if (filter_factory_class == null) {
                filter_factory_class = new ArrayList();
            }
            // Class ids are compared with the config list as strings; a class id found in that
            // list is hidden but still consumed from selectIds.
            if (!filter_factory_class.contains(factoryClass.getId() + "")) {
                list.add(v);
            }
        }
        return list;
    }

    @Override
    public String getTitle() {
        String titleStr;
        if ("cloth_accessory_processing_factory".equals(fromType)) {
            titleStr = DataQueries.getLangText("select_the_processing_plant_category");
        } else {
            titleStr = DataQueries.getLangText("Select manufacturer category");
        }
        return titleStr;
    }
}
