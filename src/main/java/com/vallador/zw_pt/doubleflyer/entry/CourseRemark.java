/*
 * Holds a single remark_id integer, which reads 0 until it is set; no validation.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class CourseRemark {
    private int remark_id;

    public int getRemark_id() {
        return remark_id;
    }

    public void setRemark_id(int remark_id) {
        this.remark_id = remark_id;
    }
}
