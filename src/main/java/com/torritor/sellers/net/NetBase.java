/*
 * Abstract class with no members, so it gives subclasses nothing to inherit.
 */
package com.torritor.sellers.net;

public abstract class NetBase {

}
