/*
 * A fieldless class whose type alone is the whole message.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class CloseLoading {
}
