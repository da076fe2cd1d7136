/*
 * Holds one page of custom flow entries: a page_num and a data_list of records. Each record has an
 * id, procedure and applicant names, an apply_time string and an integer status. Nothing here
 * checks the page number against the list or interprets the status.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class CustomFlowList {
    private int page_num;
    private List<DataListBean> data_list;

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public static class DataListBean {
        private int id;
        private String procedure_name;
        private String applicant_name;
        private String apply_time;
        /**
         * status is a bare int with no named constants or checks in this class. Like any unset int
         * field, it reads 0 until set.
         */
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProcedure_name() {
            return procedure_name;
        }

        public void setProcedure_name(String procedure_name) {
            this.procedure_name = procedure_name;
        }

        public String getApplicant_name() {
            return applicant_name;
        }

        public void setApplicant_name(String applicant_name) {
            this.applicant_name = applicant_name;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
