/*
 * Defines the four position markers that LeftItem stores; their declaration order fixes their
 * ordinal values and the order of values().
 */
package com.vallador.zw_pt.doubleflyer.entry.grade;

public enum MapPostion {
    C,
    T,
    P,
    H,
}
