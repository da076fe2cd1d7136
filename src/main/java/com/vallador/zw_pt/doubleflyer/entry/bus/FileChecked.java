/*
 * Empty class with no fields, methods or state at all.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class FileChecked {

}
