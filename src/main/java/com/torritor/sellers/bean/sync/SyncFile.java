/*
 * Read-only holder of the file sync reply: every field is read through a getter and none has a
 * setter, so each getter returns null while its field is unset. The table names in list, each
 * joined with ext, give the entry names inside the zip at file_url.
 */
package com.torritor.sellers.bean.sync;

import java.util.List;
import java.util.TreeMap;

/**
 * Reply of /AppSyncData/syncDataByFile: the zip with the encrypted table dumps (file_url, one
 * file per table in list, each named table + ext), the columns the local tables may lack
 * (fields: table to column to ALTER statement), the server time of the dump and the modules
 * that are paged through syncDataByModule afterwards (extra_module).
 */
public class SyncFile {
    private String server_time;
    private String file_url;
    private String ext;
    private List<String> list;
    /**
     * TreeMaps keep both levels sorted by key, so tables and then their columns come out in name
     * order; with tables bank and app_storage, app_storage is visited first.
     */
    private TreeMap<String, TreeMap<String, String>> fields;
    private Module extra_module;

    public String getServer_time() {
        return server_time;
    }

    public String getFile_url() {
        return file_url;
    }

    /** Returns the file name extension of the table dumps, such as ".txt". */
    public String getExt() {
        return ext;
    }

    /** Returns the tables whose dumps the zip holds. */
    public List<String> getList() {
        return list;
    }

    public TreeMap<String, TreeMap<String, String>> getFields() {
        return fields;
    }

    public Module getExtra_module() {
        return extra_module;
    }
}
