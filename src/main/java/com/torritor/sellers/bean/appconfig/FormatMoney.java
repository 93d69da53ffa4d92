package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;

/**
 * The format_money block of fixed_config. The app stores it and its key and hands the key back
 * with every request, so the server can tell whether the cached copy is current; no field of it
 * is read on the device.
 */
public class FormatMoney implements Serializable {
}
