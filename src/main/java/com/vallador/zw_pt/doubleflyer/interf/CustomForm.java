/*
 * Enum of form field input kinds, from single-line text up to checkbox.
 */
package com.vallador.zw_pt.doubleflyer.interf;

public enum CustomForm {
    SINGLE_LINE,
    MORE_LINE,
    NUMBER,
    TIME,
    RADIO,
    CHECK

}
