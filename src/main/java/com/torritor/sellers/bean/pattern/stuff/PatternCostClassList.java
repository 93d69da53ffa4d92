/*
 * Holds one cost class choice for a pattern: its id and name, a selected flag, and a canChange
 * flag that defaults to true.
 */
package com.torritor.sellers.bean.pattern.stuff;

public class PatternCostClassList {

    /**
     * This is the only constructor, so every instance starts with a name, id and selection; id,
     * pattern_id and viewstate stay null until set, and their getters return empty strings.
     */
    public PatternCostClassList(String class_name, String class_id, boolean isSelect) {
        this.cost_class_name = class_name;
        this.cost_class_id = class_id;
        this.isSelect = isSelect;
    }

    private String id;
    private String pattern_id;
    private String cost_class_id;
    private String viewstate;
    private String cost_class_name;
    private boolean isSelect;
    private boolean canChange = true;

    public String getCost_class_id() {
        return cost_class_id == null ? "" : cost_class_id;
    }

    public String getCost_class_name() {
        return cost_class_name == null ? "" : cost_class_name;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPattern_id() {
        return pattern_id == null ? "" : pattern_id;
    }

    public String getViewstate() {
        return viewstate == null ? "" : viewstate;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Any call, with true or false, also marks the entry selected, so after this call the entry is
     * always selected.
     */
    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
        setSelect(true);
    }

    public void setCost_class_id(String cost_class_id) {
        this.cost_class_id = cost_class_id;
    }

    public void setCost_class_name(String cost_class_name) {
        this.cost_class_name = cost_class_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPattern_id(String pattern_id) {
        this.pattern_id = pattern_id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setViewstate(String viewstate) {
        this.viewstate = viewstate;
    }
}
