/*
 * Holds one page of an album's images grouped by upload date. page_num carries the page, and each
 * DataListBean pairs an upload_date string with that date's images. Only ImageListBean implements
 * Serializable, with serialVersionUID fixed at 1. Single images can be serialized, but serializing
 * AlbumDetail or DataListBean directly throws NotSerializableException.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.List;

public class AlbumDetail {
    /**
     * Defaults to 0 until set.
     */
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
        private String upload_date;
        private List<ImageListBean> image_list;

        public String getUpload_date() {
            return upload_date;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }

        public List<ImageListBean> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<ImageListBean> image_list) {
            this.image_list = image_list;
        }

        public static class ImageListBean implements Serializable {
            /**
             * Fixed at 1 so serialized images stay readable while the class remains compatible.
             * Changing it makes earlier serialized instances fail with InvalidClassException on
             * reading.
             */
            private static final long serialVersionUID = 1L;
            private int id;
            private String image;
            private String image_url;
            private String thumbnail_url;
            private boolean checked;
            /**
             * Separate from checked. showCheck says whether a checkbox is visible, and checked
             * says whether the image is selected.
             */
            private boolean showCheck;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public void setThumbnail_url(String thumbnail_url) {
                this.thumbnail_url = thumbnail_url;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isShowCheck() {
                return showCheck;
            }

            public void setShowCheck(boolean showCheck) {
                this.showCheck = showCheck;
            }
        }
    }
}
