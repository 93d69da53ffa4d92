/*
 * Every value is set from outside: nothing here derives progress or size from the byte counts, so
 * the sender must keep them in step. Only progress and size have getters, so a reader gets the
 * ready percentage and display text.
 */
package com.torritor.sellers.bean.other;

/**
 * Progress of the APK download that UpdateService posts to UpdateActivity: bytes in all and
 * bytes loaded, the percentage, and the size as display text.
 */
public class VersionUpdate {
    private long file_size;
    private long load_size;
    /**
     * progress is an int, so fractions of a percent are lost.
     */
    private int progress;
    private String size;

    public void setFile_size(long file_size) {
        this.file_size = file_size;
    }

    public void setLoad_size(long load_size) {
        this.load_size = load_size;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
