/*
 * Lets callers drive any option source through one object. The five interface methods forward
 * directly. Each search method installs the given id list as its source's selection before
 * searching, so the matching id getter reads back a selection the search may already have changed.
 * getValueMap and getSelectedIds test the type instead and fall back to a new empty collection.
 */
package app.picker;

import com.torritor.sellers.data.value.MultipleValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards to an OptionSource; the search and id methods named after one source cast to that
 * source and throw ClassCastException for any other type.
 */
public class SourceWrapper {

    /**
     * Set once in the constructor; getSource returns it.
     */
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

    /**
     * The ids are set before the search runs and are passed on as the same list object.
     */
    public List searchProducts(String str, ArrayList ids) {
        ProductOptions s = (ProductOptions) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public List getProductSelectList() {
        return ((ProductOptions) source).loadSelected();
    }

    public List searchColors(String str, ArrayList ids) {
        ColorOptions s = (ColorOptions) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public ArrayList getColorIds() {
        return ((ColorOptions) source).getSelectIDs();
    }

    public List searchCustomValues(String str, ArrayList ids) {
        PropertyValuePicker s = (PropertyValuePicker) source;
        s.setSelectIDs(ids);
        return s.searchValues(str);
    }

    public ArrayList getCustomIds() {
        return ((PropertyValuePicker) source).getSelectedIds();
    }

    /**
     * Only RoleSource, FactoryClassOptions and CompanyOptions give their own map; any other source
     * gets a new empty HashMap each call, so writes to it are not kept.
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

    public List searchFactoryClasses(String str, ArrayList ids) {
        FactoryClassOptions s = (FactoryClassOptions) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public List searchFactories(String str, ArrayList ids) {
        CompanyOptions s = (CompanyOptions) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public ArrayList getFactoryIds() {
        return ((CompanyOptions) source).getSelectIDs();
    }

    /**
     * ColorSource keeps the list itself, and when its fadeSelected is false its search removes
     * each matched id, so the caller's ids shrink.
     */
    public List searchGroupColors(String str, ArrayList ids) {
        ColorSource s = (ColorSource) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    /**
     * SizeSource.searchSizes removes every matched id from ids, whatever fadeSelected is.
     */
    public List searchGroupSizes(String str, ArrayList ids) {
        SizeSource s = (SizeSource) source;
        s.setSelectIDs(ids);
        return s.searchSizes(str);
    }


    /**
     * ids become the role selection; once the fetch succeeds, each returned role that matches
     * removes its id from that list, and the returned list may still be filling.
     */
    public List searchRoles(String str, ArrayList ids) {
        RoleSource s = (RoleSource) source;
        s.setSelectIDs(ids);
        return s.loadRoles(str);
    }

    /**
     * Types are tested in this order and the first match wins; ColorSource and SizeSource are not
     * among them, so like any unlisted type they get a new empty list.
     */
    public ArrayList getSelectedIds() {
        if (source instanceof RoleSource) {
            return ((RoleSource) source).getSelectedIds();
        } else if (source instanceof FactoryClassOptions) {
            return ((FactoryClassOptions) source).getSelectIDs();
        } else if (source instanceof CompanyOptions) {
            return ((CompanyOptions) source).getSelectIDs();
        } else if (source instanceof ColorOptions) {
            return ((ColorOptions) source).getSelectIDs();
        } else if (source instanceof SizePicker) {
            return ((SizePicker) source).getSelectedIds();
        } else if (source instanceof PropertyValuePicker) {
            return ((PropertyValuePicker) source).getSelectedIds();
        }
        return new ArrayList();
    }

    public List searchSizes(String str, ArrayList ids) {
        SizePicker s = (SizePicker) source;
        s.setSelectIDs(ids);
        return s.searchSizes(str);
    }

    public ArrayList getSizeIds() {
        return ((SizePicker) source).getSelectedIds();
    }

    public List searchStorageColors(String str, ArrayList ids) {
        ColorDataType s = (ColorDataType) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public ArrayList getStorageColorIds() {
        return ((ColorDataType) source).getSelectIDs();
    }

    public ArrayList getDefaultStorageColorIds() {
        return ((ColorDataType) source).getValueMap();
    }

    public List searchStorageSizes(String str, ArrayList ids) {
        SizeDataType s = (SizeDataType) source;
        s.setSelectIDs(ids);
        return s.search(str);
    }

    public ArrayList getDefaultStorageSizeIds() {
        return ((SizeDataType) source).getValueMap();
    }

    public ArrayList getStorageSizeIds() {
        return ((SizeDataType) source).getSelectIDs();
    }

    public OptionSource getSource() {
        return source;
    }
}
