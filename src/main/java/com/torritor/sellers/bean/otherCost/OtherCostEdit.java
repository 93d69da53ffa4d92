/*
 * Read-only reply. The saved cost's id comes as text and stays null when the reply does not send
 * it.
 */
package com.torritor.sellers.bean.otherCost;

/**
 * Reply of a cost setting save: status and the id of the saved cost.
 */
public class OtherCostEdit {
    private int status;
    private String id;

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
