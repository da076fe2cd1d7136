/*
 * Plain data holder for a list of homework entries. Each entry has text content, a voice reference
 * with its length in seconds, a deadline and a publish time kept as strings, and a list of
 * pictures, each with a thumb and a url. It has no parcel or serialization support of its own and
 * does no validation.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import java.util.List;

public class TeacherClass {
    /**
     * This stays null until it is set. The getter returns the stored list itself, so edits made
     * through it change this object.
     */
    private List<HomeworkListBean> homework_list;

    public List<HomeworkListBean> getHomework_list() {
        return homework_list;
    }

    public void setHomework_list(List<HomeworkListBean> homework_list) {
        this.homework_list = homework_list;
    }

    public static class HomeworkListBean {
        private String content;
        private String voice;
        /**
         * Zero when never set, as with any int field.
         */
        private int voice_seconds;
        /**
         * Kept as text; no date parsing happens in this class.
         */
        private String deadline;
        private String pub_time;
        private List<PicturesBean> pictures;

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

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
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

        /**
         * Each picture keeps a thumb string and a url string side by side.
         */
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
