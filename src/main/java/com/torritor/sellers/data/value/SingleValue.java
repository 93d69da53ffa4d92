/*
 * Plain holder for one single-select row; a new row is unpicked, with id 0, a null text and type,
 * and to_hide 0.
 */
package com.torritor.sellers.data.value;

/**
 * One choice of a single-select list: its id and text (data), whether it is picked, the kind of
 * choice it stands for (type) and the hide flag of the record behind it.
 */
public class SingleValue {
    private long id;
    private String data;
    /**
     * Each row keeps its own flag with no link to other rows, so keeping just one row picked is up
     * to the caller.
     */
    private boolean select;
    private String type;
    private int to_hide;

    /**
     * Leaves every field at its default for callers that fill the row through setters.
     */
    public SingleValue() {
    }

    /** Makes a choice with the given id and text. */
    public SingleValue(long id, String data) {
        this.id = id;
        this.data = data;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }
}
