/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.torritor.sellers.bean.collect;

public class MoneyMapBean {
}
