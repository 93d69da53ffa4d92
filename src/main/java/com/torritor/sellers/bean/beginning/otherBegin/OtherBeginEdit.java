/*
 * It has no setter, so status reads 0 unless filled from outside this class.
 */
package com.torritor.sellers.bean.beginning.otherBegin;

/**
 * Reply of an opening balance save: its status.
 */
public class OtherBeginEdit {
    private int status;

    public int getStatus() {
        return status;
    }
}
