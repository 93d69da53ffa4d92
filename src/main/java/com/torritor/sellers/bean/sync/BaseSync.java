/*
 * Parsed rows are read back with getData() and can be swapped with setData(). Neither method
 * copies the list, so a change made through one reference shows through the other. Keys such as
 * totalPages or server_time are not held here, so a row class that needs them must declare them.
 */
package com.torritor.sellers.bean.sync;

import java.util.List;

/**
 * Base of every synced table row. A sync reply {status, data:[rows], totalPages, totalRows,
 * server_time} is parsed straight into the row class, so the rows of the reply end up in the
 * inherited data list. Only data is declared here: the row classes hold columns such as status or
 * info themselves, and Gson refuses a field name declared twice in one class chain.
 */
public class BaseSync<M> {
    private List<M> data;

    /** Returns the rows of the parsed sync reply, or null when the reply had none. */
    public List<M> getData() {
        return data;
    }

    public void setData(List<M> data) {
        this.data = data;
    }
}
