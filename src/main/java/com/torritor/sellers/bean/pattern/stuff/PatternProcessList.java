/*
 * One selectable entry holding bg, data and id, with a canChange flag, true by default, that
 * decides whether setSelect may clear the selection.
 */
package com.torritor.sellers.bean.pattern.stuff;

public class PatternProcessList {
    private boolean isSelect;
    private long id;
    private int bg;
    private boolean canChange=true;
    private String data;

    public PatternProcessList(int bg, String data,long id, boolean isSelect) {
        this.bg = bg;
        this.data = data;
        this.id=id;
        this.isSelect = isSelect;
    }
    public int getBg() {
        return bg;
    }

    public String getData() {
        return data;
    }
    public long getId() {
        return id;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    /**
     * Always leaves the entry selected: setSelect(true) runs after either flag value, and with
     * canChange false the entry stays pinned to selected anyway.
     */
    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
        setSelect(true);
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * With canChange false the argument is ignored and isSelect becomes true, so setSelect(false)
     * on a locked entry still selects it; the constructor sets isSelect directly and bypasses this
     * check.
     */
    public void setSelect(boolean select) {
        if(canChange){
            isSelect = select;
        }else{
            isSelect=true;
        }
    }
}
