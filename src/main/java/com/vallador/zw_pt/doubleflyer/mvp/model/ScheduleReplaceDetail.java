/*
 * Wraps a single substitution record, ScheduleReplace.DataListBean, in one field with a plain
 * getter and setter. The detail model's reply is typed on this wrapper.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;

public class ScheduleReplaceDetail {

    private ScheduleReplace.DataListBean substitution_data;

    public ScheduleReplace.DataListBean getSubstitution_data() {
        return substitution_data;
    }

    public void setSubstitution_data(ScheduleReplace.DataListBean substitution_data) {
        this.substitution_data = substitution_data;
    }

}
