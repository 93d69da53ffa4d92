/*
 * Holds only file names, as text; list is null when the reply has none.
 */
package com.torritor.sellers.bean.sale;

import java.util.List;

/**
 * Reply of a picture upload or delete: the names of the stored files.
 */
public class SalePic {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
