/*
 * Holds the result of a file upload: a success flag and a data part listing the stored files. Each
 * file has an id, name, creator id, size, address and creation time as text. All three levels are
 * plain holders, so reaching a file goes through getData() and getFiles(), and either can return
 * null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class FileUpload {
    /**
     * Set separately from data; nothing here ties a false flag to a null or empty data part.
     */
    private boolean is_success;
    private DataBean data;

    public boolean isIs_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<FilesBean> files;

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public static class FilesBean {
            private int id;
            private String name;
            private int creator;
            /**
             * A long, so sizes above the int limit of about 2.1 billion are kept without overflow.
             */
            private long size;
            private String url;
            /**
             * Kept as text; no parsing happens here.
             */
            private String create_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCreator() {
                return creator;
            }

            public void setCreator(int creator) {
                this.creator = creator;
            }

            public long getSize() {
                return size;
            }

            public void setSize(long size) {
                this.size = size;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
