/*
 * Empty type with no fields or methods, used as the item type of CopyToSection.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class CopyTo {
}
