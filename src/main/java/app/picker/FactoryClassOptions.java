/*
 * Builds the factory-class picker list. For each class it decides whether the entry starts
 * selected and whether the user may change it, based on the caller context given as from, fromType
 * and processMode. search reads visible classes whose name matches the filter, ordered by id. It
 * applies the context rules, removes matching ids from selectIds, and then adds any selected ids
 * still left as selected entries, so selected classes outside the main query still appear. Finally
 * it sorts everything by id. getOptions is search with an empty filter, and each entry built is
 * recorded in valueMap.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.table.FactoryClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import util.StringUtils;

public class FactoryClassOptions implements OptionSource {
    /**
     * Selected ids. search removes the ones matched by the main query and looks up whatever is
     * left one id at a time.
     */
    private ArrayList selectIds;
    /**
     * Caller context that chooses the locking rules in search: "cloth", "accessory",
     * "process_factory", "factory_edit", or anything else for the garment rule.
     */
    private String from;
    /**
     * Read only when from is "process_factory"; it picks which configured class gets locked.
     */
    private String processMode;
    private Map<Long, String> valueMap;
    /**
     * "cloth_accessory_processing_factory" here makes the cloth or accessory class selectable and
     * changeable, and it also switches the title.
     */
    private String fromType;
    /**
     * Comma-separated class ids. In the "factory_edit" context, the classes listed here are
     * locked.
     */
    private String csvIds;

    public FactoryClassOptions(ArrayList<Long> ids, String ids_for_edit_p, String from, String fromType, String processMode) {
        this.selectIds = ids;
        this.csvIds = ids_for_edit_p;
        this.from = from;
        this.fromType = fromType;
        this.processMode = processMode;
        this.valueMap = new HashMap();
    }

    @Override
    public int getType() {
        return 30;
    }

    @Override
    public boolean canInsert() {
        List factoryClassPurview = AppConfigHolder.getPurview().getFactoryClass();
        return factoryClassPurview != null && !factoryClassPurview.isEmpty() && factoryClassPurview.contains("insert");
    }

    @Override
    public MultipleValue loadValue(long id) {
        MultipleValue v = new MultipleValue();
        FactoryClass factoryClass = DaoUtils.getFactoryClassManager().getQueryBuilder().where(FactoryClassDao.Properties.Id.eq(id)).unique();
        v.setId(factoryClass.getId());
        v.setData(StringUtils.nullToEmpty(factoryClass.getFactory_class_name()));
        v.setSelect(true);
        // Records the loaded class in valueMap, the same way search does for every entry.
        valueMap.put(v.getId(), v.getData());
        return v;
    }

    @Override
    public List getOptions() {
        return search("");
    }

    public List search(String filter) {
        List list = new ArrayList();
        List<String> editIds = new ArrayList();
        // The two where calls are joined with AND: visible, and the name contains the escaped
        // filter. An empty filter becomes "%%".
        List<FactoryClass> factoryClasses = DaoUtils.getFactoryClassManager().getQueryBuilder().where(FactoryClassDao.Properties.To_hide.eq(1))
                .where(FactoryClassDao.Properties.Factory_class_name.like("%" + StringUtils.escapeLike(filter) + "%"))
                .orderAsc(FactoryClassDao.Properties.Id).list();
        Iterator iterator = factoryClasses.iterator();
        for (; iterator.hasNext(); ) {
            MultipleValue v;
            FactoryClass factoryClass;
            boolean select;
            factoryClass = (FactoryClass) iterator.next();
            if (factoryClass != null) {
                v = new MultipleValue();
                if ("cloth".equals(from)) {
                    if (AppConfigHolder.getConfig().getCloth_factory_class_id() == factoryClass.getId()) {
                        // For the configured cloth class, the entry is selected and changeable
                        // only when fromType is "cloth_accessory_processing_factory"; otherwise it
                        // is locked and unselected. When selectIds is non-empty, the selection
                        // loop below overwrites this select value.
                        select = "cloth_accessory_processing_factory".equals(fromType);
                        v.setCanChange(select);
                        v.setSelect(select);
                    }
                } else if ("accessory".equals(from)) {
                    if (AppConfigHolder.getConfig().getAccessory_factory_class_id() == factoryClass.getId()) {
                        select = "cloth_accessory_processing_factory".equals(fromType);
                        v.setCanChange(select);
                        v.setSelect(select);
                    }
                } else if ("process_factory".equals(from)) {
                    // In the process_factory context only the class configured for the current
                    // processMode is locked. An unknown or null processMode locks nothing.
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
                } else if ("factory_edit".equals(from)) {
                    // csvIds is split on commas, and each piece is compared as text with the class
                    // id. Example: "3,7" locks classes 3 and 7, while "3, 7" yields " 7", which
                    // locks nothing. editIds keeps this split for the leftover step below.
                    if (!StringUtils.isEmpty(this.csvIds)) {
                        editIds = Arrays.asList(csvIds.split(","));
                        if (editIds.size() > 0) {
                            for (int j = 0; j < editIds.size(); j++) {
                                if (editIds.get(j).equals(factoryClass.getId() + "")) {
                                    v.setCanChange(false);
                                }
                            }
                        }
                    }
                } else {
                    // In any other context the configured garment class is changeable only for
                    // "list_or_add", "new_collect" and "other_collect", and it starts unselected.
                    if (AppConfigHolder.getConfig().getGarment_factory_class_id() == factoryClass.getId()) {
                        v.setCanChange("list_or_add".equals(from) ||
                                "new_collect".equals(from) ||
                                "other_collect".equals(from));
                        select = false;
                        v.setSelect(select);
                    }
                }
                v.setId(factoryClass.getId());
                v.setData(StringUtils.nullToEmpty(factoryClass.getFactory_class_name()));
                // Recorded before the filter check below, so classes hidden by
                // filter_factory_class still get a valueMap entry.
                valueMap.put(v.getId(), v.getData());
                // A matched id is removed, and the loop breaks right after the removal. A
                // non-matching id sets select to false, which overrides any select set by the
                // context rules above.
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
                // The config lists excluded class ids as strings. A class found here is still
                // consumed from selectIds but is not added to the list.
                ArrayList filter_factory_class = AppConfigHolder.getConfig().getFilter_factory_class();
                if (filter_factory_class == null) {
                    filter_factory_class = new ArrayList();
                }
                if (!filter_factory_class.contains(factoryClass.getId() + "")) {
                    list.add(v);
                }
            }
        }
        // Selected ids not consumed above are added as selected items
        if (selectIds.size() > 0) {
            for (Iterator iterator3 = selectIds.iterator(); iterator3.hasNext(); ) {
                Long fcId = (Long) iterator3.next();
                long selectId = fcId;
                // Each leftover id is looked up by id and the same name filter, without the
                // To_hide condition, so a selected hidden class can still appear. unique() gives
                // null when no class matches, and that id is skipped.
                FactoryClass factoryClass = DaoUtils.getFactoryClassManager().getQueryBuilder().where(FactoryClassDao.Properties.Id.eq(fcId)).where(FactoryClassDao.Properties.Factory_class_name.like("%" + StringUtils.escapeLike(filter) + "%")).unique();
                if (factoryClass != null) {
                    MultipleValue v = new MultipleValue();
                    v.setId(factoryClass.getId());
                    v.setData(StringUtils.nullToEmpty(factoryClass.getFactory_class_name()));
                    v.setSelect(true);
                    // Locked only when the id is in editIds. editIds is filled only in the
                    // "factory_edit" context with a non-empty csvIds and at least one class from
                    // the main query, so otherwise these entries stay changeable.
                    v.setCanChange(!editIds.contains(selectId + ""));
                    valueMap.put(v.getId(), v.getData());
                    list.add(v);
                }
            }
        }
        // Sorts by ascending id, so leftover entries merge into place among the queried ones.
        Collections.sort(list, new Comparator<MultipleValue>() {
            @Override
            public int compare(MultipleValue lhs, MultipleValue rhs) {
                return (int) (lhs.getId() - rhs.getId());
            }
        });
        return list;
    }

    @Override
    public String getTitle() {
        String titleStr;
        // The title depends only on fromType, not on from.
        if ("cloth_accessory_processing_factory".equals(fromType)) {
            titleStr = DataQueries.getLangText("select_the_processing_plant_category");
        } else {
            titleStr = DataQueries.getLangText("Select manufacturer category");
        }
        return titleStr;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setProcessMode(String processMode) {
        this.processMode = processMode;
    }

    public void setSelectIDs(ArrayList<Long> ids) {
        this.selectIds = ids;
    }

    public ArrayList getSelectIDs() {
        return selectIds == null ? new ArrayList() : selectIds;
    }

    public Map getValueMap() {
        return valueMap;
    }

    public void setValueMap(Map<Long, String> valueMap) {
        this.valueMap = valueMap;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }
}
