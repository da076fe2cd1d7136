/*
 * Holds one page of question entries. Each entry carries text, optional audio with its length,
 * images with thumbnails, names, times, a subject and several integer states. Each entry is a
 * multi-type list item whose item type comes from its own type field, so a list adapter picks the
 * entry's layout from that value.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OnlineAnswer {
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

    public static class DataListBean implements MultiItemEntity {
        private int id;
        /**
         * status and stars are stored as given ints, with no range checks.
         */
        private int status;
        private int stars;
        private String alias;
        private String stu_name;
        private String quest_time;
        private String answer_time;
        private String subject;
        private String text;
        private String audio;
        /**
         * Length of the audio in whole seconds, kept apart from the audio string. A 2.5-second
         * clip can only be stored as 2 or 3.
         */
        private int audio_seconds;
        /**
         * images and thumbnails are separate lists. Nothing here checks that they have the same
         * length or that each index matches.
         */
        private List<String> images;
        private List<String> thumbnails;
        private int type;
        /**
         * progress, media_status and draft are plain mutable values with no range checks. Setting
         * them never changes type or status.
         */
        private int progress;
        private int media_status;
        private boolean draft;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStars() {
            return stars;
        }

        public void setStars(int stars) {
            this.stars = stars;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getStu_name() {
            return stu_name;
        }

        public void setStu_name(String stu_name) {
            this.stu_name = stu_name;
        }

        public String getQuest_time() {
            return quest_time;
        }

        public void setQuest_time(String quest_time) {
            this.quest_time = quest_time;
        }

        public String getAnswer_time() {
            return answer_time;
        }

        public void setAnswer_time(String answer_time) {
            this.answer_time = answer_time;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public int getAudio_seconds() {
            return audio_seconds;
        }

        public void setAudio_seconds(int audio_seconds) {
            this.audio_seconds = audio_seconds;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getThumbnails() {
            return thumbnails;
        }

        public void setThumbnails(List<String> thumbnails) {
            this.thumbnails = thumbnails;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getMedia_status() {
            return media_status;
        }

        public void setMedia_status(int media_status) {
            this.media_status = media_status;
        }

        public boolean isDraft() {
            return draft;
        }

        public void setDraft(boolean draft) {
            this.draft = draft;
        }

            /**
             * Returns type unchanged, so after setType(2) the entry reports item type 2. A
             * multi-type adapter reads this value to choose the row layout, so changing it changes
             * which layout the entry gets on its next bind.
             */
            @Override
            public int getItemType() {
                return type;
            }
    }
}
