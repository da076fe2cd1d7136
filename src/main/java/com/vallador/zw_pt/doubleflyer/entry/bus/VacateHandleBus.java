/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class VacateHandleBus {
}
