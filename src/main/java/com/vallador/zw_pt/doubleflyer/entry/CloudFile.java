/*
 * Holds a list of file records, each with an id, name, creator number, size, url and upload_time.
 * Getters return stored references, setters replace them, and no field is validated or parsed.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class CloudFile {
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
         * size is a long, so a value such as 3,000,000,000, past the int limit of 2,147,483,647,
         * still fits. It reads 0 until set.
         */
        private long size;
        private String url;
        /**
         * upload_time stays a raw String, so any ordering or formatting of it happens in the
         * caller.
         */
        private String upload_time;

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

        public String getUpload_time() {
            return upload_time;
        }

        public void setUpload_time(String upload_time) {
            this.upload_time = upload_time;
        }
    }
}
