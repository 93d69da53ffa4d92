/*
 * Holds one text code from the format_money block. It is Serializable so it can be stored, and it
 * has no setter, so only reflection fills the field.
 */
package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;

/**
 * The format_money block of fixed_config. The app stores it and its key and hands the key back
 * with every request, so the server can tell whether the cached copy is current; the device reads
 * its digital_format ("zh" = amounts in Chinese capital numerals).
 */
public class FormatMoney implements Serializable {
    private String digital_format;

    /** The amount-in-words format code of the account, such as "zh". */
    public String getDigital_format() {
        return digital_format;
    }
}
