/*
 * Wraps a list of WorkCurrent.FeedbacksBean records, stored and returned as given without copying.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class WorkFeedback {
    private List<WorkCurrent.FeedbacksBean> records;

    public List<WorkCurrent.FeedbacksBean> getRecords() {
        return records;
    }

    public void setRecords(List<WorkCurrent.FeedbacksBean> records) {
        this.records = records;
    }

}
