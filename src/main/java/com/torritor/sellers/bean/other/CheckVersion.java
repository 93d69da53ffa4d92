/*
 * Carries a version check result: a key string plus a nested VersionBean holding an int flag and
 * three text fields, all read and written only through plain accessors.
 */
package com.torritor.sellers.bean.other;

public class CheckVersion {

    /**
     * Null until setVersion is called, so check getVersion() before reading its fields.
     */
    private VersionBean version;
    private String version_key;

    public VersionBean getVersion() {
        return version;
    }

    public String getVersion_key() {
        return version_key;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public void setVersion_key(String version_key) {
        this.version_key = version_key;
    }

    public static class VersionBean {

        /**
         * An int, so an unset flag reads as 0 and cannot be told apart from an explicit 0.
         */
        private int forced_update;
        private String version_number;
        private String version_update_tips;
        private String version_update_title;

        public int getForced_update() {
            return forced_update;
        }

        public String getVersion_number() {
            return version_number;
        }

        public String getVersion_update_tips() {
            return version_update_tips;
        }

        public String getVersion_update_title() {
            return version_update_title;
        }

        public void setForced_update(int forced_update) {
            this.forced_update = forced_update;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }

        public void setVersion_update_tips(String version_update_tips) {
            this.version_update_tips = version_update_tips;
        }

        public void setVersion_update_title(String version_update_title) {
            this.version_update_title = version_update_title;
        }
    }
}
