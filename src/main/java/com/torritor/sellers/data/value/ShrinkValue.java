/*
 * Plain node of a flattened class tree that holds fields only, so the tree shape lives in each
 * node's level and flags rather than in links to child nodes. A new node is at level 0, closed,
 * not a leaf, and has a null name and type.
 */
package com.torritor.sellers.data.value;

/**
 * One node of a collapsible class tree (product classes): its id and name (data), its level,
 * whether it is a leaf (lastLevel) and whether its children are shown (openLow), and the page
 * type the picked tree is meant for.
 */
public class ShrinkValue {
    private long id;
    private String data;
    private int level;
    private boolean lastLevel;
    private boolean openLow;
    /**
     * Held as text rather than as a fixed set of values, so any page name can be stored.
     */
    private String type;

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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isLastLevel() {
        return lastLevel;
    }

    public void setLastLevel(boolean lastLevel) {
        this.lastLevel = lastLevel;
    }

    public boolean isOpenLow() {
        return openLow;
    }

    public void setOpenLow(boolean openLow) {
        this.openLow = openLow;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
