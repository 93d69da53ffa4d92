/*
 * Reaching the server address or the user goes through getData first, which is null when unset;
 * every getter returns its field as stored.
 */
package com.torritor.sellers.bean.login;

/**
 * Reply of /Public/checkLogin: status and info, and in data the address of the app center that
 * serves this account (visit_server_url) and the logged-in user.
 */
public class LoginInfo {
    private int status;
    private String info;
    private LoginData data;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public LoginData getData() {
        return data;
    }

    /** The data block of a login reply. */
    public static class LoginData {
        /**
         * Kept as given, with no check that it is a well-formed address or ends with a slash.
         */
        private String visit_server_url;
        private LoginUser login_user;

        public String getVisit_server_url() {
            return visit_server_url;
        }

        public LoginUser getLogin_user() {
            return login_user;
        }
    }
}
