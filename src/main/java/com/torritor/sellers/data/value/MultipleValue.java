/*
 * Plain holder for one list row, with no logic beyond field access. canChange and canDelete start
 * true and every other flag false; id and the int fields start at zero and the texts at null.
 * originData and originSort sit beside data and sort, so the loaded values stay available after
 * the user edits the row.
 */
package com.torritor.sellers.data.value;

/**
 * One entry of a multi-select or sortable list: its id and text (data), whether it is picked,
 * whether it may be edited or deleted and is deleted, its sort text, the text and sort it had
 * when loaded (to tell what the user changed), the default flag, the record's lock version, the
 * item type an adapter reports for it and whether it is the end-of-list marker.
 */
public class MultipleValue {
    private long id;
    private String data;
    private boolean select;
    private boolean canChange = true;
    private boolean canDelete = true;
    private boolean delete;
    /**
     * The sort order travels as text, not as a number, so any comparing or parsing is left to
     * callers.
     */
    private String sort;
    private String originData;
    private String originSort;
    private int defaultId;
    /**
     * Kept as text here, while the bank table stores its lock version as an int.
     */
    private String lock_version;
    /**
     * Stays 0 unless the three-argument constructor or setItemType sets it, so rows share one type
     * by default.
     */
    private int itemType;
    private boolean alreadyInTheEnd;

    /**
     * Leaves id at 0 and data null; callers fill them through the setters.
     */
    public MultipleValue() {
    }

    /** Makes an entry with the given id and text. */
    public MultipleValue(long id, String data) {
        this.id = id;
        this.data = data;
    }

    /** Makes an entry with the given id, text and item type. */
    public MultipleValue(long id, String data, int itemType) {
        this.id = id;
        this.data = data;
        this.itemType = itemType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOriginData() {
        return originData;
    }

    public void setOriginData(String originData) {
        this.originData = originData;
    }

    public void setOriginSort(String originSort) {
        this.originSort = originSort;
    }

    /** Returns whether the entry is the end-of-list marker row rather than a record. */
    public boolean isAlreadyInTheEnd() {
        return alreadyInTheEnd;
    }

    public int getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(int defaultId) {
        this.defaultId = defaultId;
    }

    public String getLock_version() {
        return lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
