/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.torritor.sellers.widget;

public abstract class AbstractPopupBase {
}
