/*
 * Declares an empty class with no fields, methods or declared superclass.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

public class AttendanceAdapter {
}
