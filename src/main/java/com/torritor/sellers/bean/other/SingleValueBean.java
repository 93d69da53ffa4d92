/*
 * An ArrayList of SingleValue2 items that adds no members of its own.
 */
package com.torritor.sellers.bean.other;

import java.util.ArrayList;

public class SingleValueBean extends ArrayList<SingleValue2> {

}
