/*
 * Holds a list of DataListBean entries, each carrying a version number, an add time and a detail
 * URL, all kept as plain strings that nothing here parses.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class VersionList {
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public static class DataListBean {
        /**
         * Kept as a String, so comparing or ordering versions is left to the caller; nothing here
         * parses it.
         */
        private String version_no;
        private String add_time;
        private String detail_url;

        public String getVersion_no() {
            return version_no;
        }

        public void setVersion_no(String version_no) {
            this.version_no = version_no;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }
    }
}
