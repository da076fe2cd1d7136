/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class IndexItemBean {
}
