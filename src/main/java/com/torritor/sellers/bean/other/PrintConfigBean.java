package com.torritor.sellers.bean.other;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.PrintConfig;

/**
 * Reply of the print settings lookup; rs holds the printer and paper settings saved on the
 * server.
 */
public class PrintConfigBean extends BaseRS<PrintConfig> {
}
