/*
 * Empty serializable type with no fields or methods, so every instance carries no state.
 */
package com.torritor.sellers.bean.appconfig;

import java.io.Serializable;

public class Constant implements Serializable {
}
