package com.torritor.sellers.bean.melneLix.otherBegin;

/**
 * Reply of an opening balance save: its status.
 */
public class OtherBeginEdit {
    private int status;

    public int getStatus() {
        return status;
    }
}
