/*
 * Carries an apply id and a list of image entries, each holding only a url string; the id stays 0
 * and the list stays null until set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class SignInBehind {
    private int apply_id;
    private List<NewImageListBean> new_image_list;

    public int getApply_id() {
        return apply_id;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    public List<NewImageListBean> getNew_image_list() {
        return new_image_list;
    }

    public void setNew_image_list(List<NewImageListBean> new_image_list) {
        this.new_image_list = new_image_list;
    }

    public static class NewImageListBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
