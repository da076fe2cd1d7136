/*
 * Declares an empty class with no fields or methods.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class Expand {
}
