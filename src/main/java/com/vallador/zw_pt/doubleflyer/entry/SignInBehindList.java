/*
 * Wraps a list of summary rows; each DataListBean holds an applicant icon and name, an apply id, a
 * commit time and a conference name.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class SignInBehindList {

    /**
     * Stays null until setData_list runs, so a caller reading it earlier gets null, not an empty
     * list.
     */
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    /**
     * A static nested class, so rows can be created without an outer SignInList instance; it has
     * only accessors and the implicit constructor.
     */
    public static class DataListBean {

        private String applicant_icon;
        private int apply_id;
        private String applicant_name;
        private String commit_time;
        private String conference_name;

        public String getApplicant_icon() {
            return applicant_icon;
        }

        public void setApplicant_icon(String applicant_icon) {
            this.applicant_icon = applicant_icon;
        }

        public int getApply_id() {
            return apply_id;
        }

        public void setApply_id(int apply_id) {
            this.apply_id = apply_id;
        }

        public String getApplicant_name() {
            return applicant_name;
        }

        public void setApplicant_name(String applicant_name) {
            this.applicant_name = applicant_name;
        }

        public String getCommit_time() {
            return commit_time;
        }

        public void setCommit_time(String commit_time) {
            this.commit_time = commit_time;
        }

        public String getConference_name() {
            return conference_name;
        }

        public void setConference_name(String conference_name) {
            this.conference_name = conference_name;
        }
    }
}
