/*
 * Swaps two exact server messages for localized labels from DataQueries.getLangText and returns
 * any other message unchanged. A null message throws because equals is called on it.
 */
package com.torritor.sellers.net;

import app.lang.DataQueries;

public class NetErrorHint {
    public static String checkErrorHint(String message) {
        if (message.equals("comp_name")) {
            message = DataQueries.getLangText("Customer name");
        } else if (message.equals("企业编号")) {
            message = DataQueries.getLangText("Customer number");
        }
        return message;
    }
}
