/*
 * Groups one accessory, one cloth, one cost class and one cost setting into a single holder with
 * plain getters and setters. No field is checked or defaulted, so each getter returns null until
 * its setter has run. Values are stored by reference exactly as passed.
 */
package com.torritor.sellers.bean.pattern;

import com.torritor.sellers.bean.pattern.stuff.PatternAccessory;
import com.torritor.sellers.bean.pattern.stuff.PatternCloth;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClass;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSetting;

public class PatternImportData {
    private PatternAccessory accessory;
    private PatternCloth cloth;
    /**
     * The underscore name carries into getCost_class and setCost_class, so callers must use those
     * exact accessor names.
     */
    private PatternCostClass cost_class;
    private PatternCostSetting cost_setting;


    public PatternAccessory getAccessory() {
        return accessory;
    }

    public PatternCloth getCloth() {
        return cloth;
    }

    public PatternCostClass getCost_class() {
        return cost_class;
    }

    public PatternCostSetting getCost_setting() {
        return cost_setting;
    }

    public void setAccessory(PatternAccessory accessory) {
        this.accessory = accessory;
    }

    public void setCloth(PatternCloth cloth) {
        this.cloth = cloth;
    }

    public void setCost_class(PatternCostClass cost_class) {
        this.cost_class = cost_class;
    }

    public void setCost_setting(PatternCostSetting cost_setting) {
        this.cost_setting = cost_setting;
    }
}
