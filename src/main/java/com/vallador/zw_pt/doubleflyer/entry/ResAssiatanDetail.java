/*
 * Holds one resource's detail: a ResourceBean with name, image, description, creation date and hit
 * count, plus a list of FilesBean entries for its files. Both nested classes are plain accessor
 * beans with no logic, so all values are kept exactly as set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class ResAssiatanDetail {
    private ResourceBean resource;
    /**
     * Null until setFiles is called; getFiles returns the stored list itself, not a copy.
     */
    private List<FilesBean> files;

    public ResourceBean getResource() {
        return resource;
    }

    public void setResource(ResourceBean resource) {
        this.resource = resource;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public static class ResourceBean {
        private String name;
        private String img;
        private String description;
        /**
         * The date is kept as a raw string; nothing here parses it or checks its format.
         */
        private String create_date;
        /**
         * hits is never incremented here; it only holds the value last set.
         */
        private int hits;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }
    }

    /**
     * Unlike ResourceAssistantDetail.FilesBean, this file entry keeps file_type as an int, adds
     * link, has no checked flag and is not Parcelable.
     */
    public static class FilesBean {
        private int id;
        /**
         * Stored as a plain int. No values are defined or checked here, so callers compare it
         * against their own codes.
         */
        private int file_type;
        private String name;
        /**
         * file, link and cover are independent strings; nothing here requires any one of them to
         * be set.
         */
        private String file;
        private String link;
        private String cover;
        private String create_date;
        private int hits;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFile_type() {
            return file_type;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }
    }
}
