/*
 * Holds the result of a leave request: the apply time, role names, the leave id and a list of
 * attached images, each image being an id with a URL.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class NewVacate {

    private String apply_time;
    private String role_names;
    private int leave_id;
    /**
     * Null until set; no empty default list is created.
     */
    private List<NewImageListBean> new_image_list;

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getRole_names() {
        return role_names;
    }

    public void setRole_names(String role_names) {
        this.role_names = role_names;
    }

    public int getLeave_id() {
        return leave_id;
    }

    public void setLeave_id(int leave_id) {
        this.leave_id = leave_id;
    }

    public List<NewImageListBean> getNew_image_list() {
        return new_image_list;
    }

    public void setNew_image_list(List<NewImageListBean> new_image_list) {
        this.new_image_list = new_image_list;
    }

    /**
     * Static, so image entries can be created without an enclosing NewVacate.
     */
    public static class NewImageListBean {

        private String url;
        private int id;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
