/*
 * Holds a list of work records, each with text content, a voice string with its voice_seconds
 * count, a pub_time string and a list of pictures given as thumb and url string pairs. The outer
 * object only wraps that list, and every field stays null or zero until a setter fills it.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class WorkHistory {
    /**
     * Null until setRecords is called; the getter returns the same list instance, so callers that
     * change it change this object's contents.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private int id;
        private int class_id;
        private String content;
        private String voice;
        private int voice_seconds;
        private String pub_time;
        /**
         * May be null; each entry carries a thumb and a url string, both null until set.
         */
        private List<PicturesBean> pictures;
        /**
         * Marked transient, so serialization that honors the modifier leaves it out; it stays 0
         * until setType sets it locally.
         */
        private transient int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public int getVoice_seconds() {
            return voice_seconds;
        }

        public void setVoice_seconds(int voice_seconds) {
            this.voice_seconds = voice_seconds;
        }

        public String getPub_time() {
            return pub_time;
        }

        public void setPub_time(String pub_time) {
            this.pub_time = pub_time;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public static class PicturesBean {
            private String thumb;
            private String url;

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
