/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class SuppliesTransfer {

}
