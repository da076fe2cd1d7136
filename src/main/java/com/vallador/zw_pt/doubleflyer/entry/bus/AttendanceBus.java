/*
 * Carries no fields; receivers can react only to its type.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class AttendanceBus {
    //考勤操作完之后
}
