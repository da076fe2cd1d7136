/*
 * Empty class with no state; only its type carries meaning.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class ApproveBus {
}
