package app.picker;

import com.torritor.sellers.data.value.MultipleValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards to an OptionSource; the lettered methods cast to one concrete source and throw
 * ClassCastException for any other type.
 */
public class SourceWrapper {

    private OptionSource source;

    public SourceWrapper(OptionSource source) {
        this.source = source;
    }

    public List getOptions() {
        return source.getOptions();
    }

    public String getTitle() {
        return source.getTitle();
    }

    public int getType() {
        return source.getType();
    }

    public boolean canInsert() {
        return source.canInsert();
    }

    public MultipleValue loadValue(long id) {
        return source.loadValue(id);
    }

    public List searchSelectA(String str, ArrayList ids) {
        ProductOptions s = (ProductOptions) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public List getItemsA() {
        return ((ProductOptions) source).loadSelected();
    }

    public List searchSelectB(String str, ArrayList ids) {
        ColorOptions s = (ColorOptions) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public ArrayList getItemsB() {
        return ((ColorOptions) source).getSelectIDs();
    }

    public List searchSelectC(String str, ArrayList ids) {
        PropertyValuePicker s = (PropertyValuePicker) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public ArrayList getItemsC() {
        return ((PropertyValuePicker) source).getSelectedIds();
    }

    /**
     * Only role, factory-class and company sources have value maps; others get a new empty map.
     */
    public Map getValueMap() {
        if (source instanceof RoleSource) {
            return ((RoleSource) source).getValueMap();
        } else if (source instanceof FactoryClassOptions) {
            return ((FactoryClassOptions) source).getValueMap();
        } else if (source instanceof CompanyOptions) {
            return ((CompanyOptions) source).getValueMap();
        }
        return new HashMap();
    }

    public List searchSelectD(String str, ArrayList ids) {
        FactoryClassOptions s = (FactoryClassOptions) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public List searchSelectE(String str, ArrayList ids) {
        CompanyOptions s = (CompanyOptions) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public ArrayList getItemsE() {
        return ((CompanyOptions) source).getSelectIDs();
    }

    public List searchSelectF(String str, ArrayList ids) {
        // Sets the selection list before searching, because search marks and removes matched ids.
        ColorSource s = (ColorSource) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public List searchSelectG(String str, ArrayList ids) {
        SizeSource s = (SizeSource) source;
        s.setSelectIDs(ids);
        return s.searchSizes(str);
    }


    public List searchSelectH(String str, ArrayList ids) {
        // The search text goes to loadRoles, which ignores it; results come from the asynchronous
        // load.
        RoleSource s = (RoleSource) source;
        s.setSelectIDs(ids);
        return s.loadRoles(str);
    }

    /**
     * Sources without a selection getter give a new empty list.
     */
    public ArrayList getSelectedIds() {
        if (source instanceof RoleSource) {
            return ((RoleSource) source).getSelectedIds();
        } else if (source instanceof FactoryClassOptions) {
            return ((FactoryClassOptions) source).getSelectIDs();
        } else if (source instanceof CompanyOptions) {
            return ((CompanyOptions) source).getSelectIDs();
        }
        return new ArrayList();
    }

    public List searchSelectI(String str, ArrayList ids) {
        SizePicker s = (SizePicker) source;
        s.setSelectIDs(ids);
        return s.searchSizes(str);
    }

    public ArrayList getItemsI() {
        return ((SizePicker) source).getSelectedIds();
    }

    public List searchSelectJ(String str, ArrayList ids) {
        ColorDataType s = (ColorDataType) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public ArrayList getItemsJ() {
        return ((ColorDataType) source).getSelectIDs();
    }

    public ArrayList getItemsK() {
        return ((ColorDataType) source).getValueMap();
    }

    public List searchSelectK(String str, ArrayList ids) {
        SizeDataType s = (SizeDataType) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public ArrayList getItemsL() {
        return ((SizeDataType) source).getValueMap();
    }

    public ArrayList getItemsM() {
        return ((SizeDataType) source).getSelectIDs();
    }

    public OptionSource getSource() {
        return source;
    }
}
