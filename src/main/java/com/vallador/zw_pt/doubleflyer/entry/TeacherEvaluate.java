/*
 * Holds one page of evaluation rows, each pairing a process evaluation with a student record. Both
 * parts of a row reuse nested types of StudentEvaluate, so any change to those types also changes
 * the shape held here.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class TeacherEvaluate {
    private int page_num;
    /**
     * The rows of the page numbered by page_num; null until set.
     */
    private List<RowsBean> rows;

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A row holds two independent references, and either one stays null if it is not set.
     */
    public static class RowsBean {
        private StudentEvaluate.RowsBean.ProcessEvaluateBean process_evaluate;
        private StudentEvaluate.RowsBean.PersonBean student;

        public StudentEvaluate.RowsBean.ProcessEvaluateBean getProcess_evaluate() {
            return process_evaluate;
        }

        public void setProcess_evaluate(StudentEvaluate.RowsBean.ProcessEvaluateBean process_evaluate) {
            this.process_evaluate = process_evaluate;
        }

        public StudentEvaluate.RowsBean.PersonBean getStudent() {
            return student;
        }

        public void setStudent(StudentEvaluate.RowsBean.PersonBean student) {
            this.student = student;
        }
    }
}
