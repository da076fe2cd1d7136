/*
 * Models a homework submission response. A HomeworkSubmit holds two lists of SubmitBean, filled
 * from the JSON keys "unsubmit" and "submit", and each SubmitBean can carry nested HsBean entries
 * in hs_list. Gson annotations decide which JSON keys fill which fields, and many HsBean keys also
 * accept an hs_-prefixed spelling. SubmitBean and HsBean implement Parcelable so they can be
 * passed between Android components. In each class, writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and SubmitBean parcels its hs_list last through
 * HsBean's own pair. HsBean is also a MultiItemEntity, so a multi-type list adapter can show it
 * directly.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level container with no logic of its own; either list stays null when its JSON key is
 * absent, so callers must check before iterating.
 */
public class HomeworkSubmit {

    /**
     * The JSON key is all lowercase while the field is camel case; without this annotation Gson
     * would look for "unSubmit" and leave the list null.
     */
    @SerializedName("unsubmit")
    private List<SubmitBean> unSubmit;
    /**
     * No annotation, so only the exact key "submit" fills this list.
     */
    private List<SubmitBean> submit;

    public List<SubmitBean> getUnSubmit() {
        return unSubmit;
    }

    public void setUnSubmit(List<SubmitBean> unSubmit) {
        this.unSubmit = unSubmit;
    }

    public List<SubmitBean> getSubmit() {
        return submit;
    }

    public void setSubmit(List<SubmitBean> submit) {
        this.submit = submit;
    }

    /**
     * One student's record, with evaluation scores, media links and an optional history of nested
     * HsBean entries. Its parceled form is exactly the sequence in writeToParcel, so any new field
     * must be added to both writeToParcel and the Parcel constructor at matching positions.
     */
    public static class SubmitBean implements Parcelable {
        /**
         * Both flags are parceled as one byte each, has_stu_submit first and has_remind second,
         * and read back with a non-zero test.
         */
        private boolean has_stu_submit, has_remind;
        /**
         * 注意力, 1为专注,  2为一般, 3为不专注.
         */
        private int focus;
        /**
         * Parceled as a byte between focus and difficulty.
         */
        private boolean is_delay;
        /**
         * 难度, 1为困难, 2为一般, 3为容易.
         */
        private int difficulty;
        /**
         * Parceled as an int right after difficulty and right before eval_audio_seconds.
         */
        private int stu_id;
        /**
         * 效率 1高效 2一般 3低效
         */
        private int efficiency;
        /**
         * Stored as a plain int count, so a missing key reads as 0.
         */
        private int audio_seconds;
        /**
         * 评价语音文件时长
         */
        private int eval_audio_seconds;
        /**
         * Parceled between submit_time and general_eval.
         */
        private int hs_id;
        /**
         * 综合评价
         * 1 优秀 2 良好 3 完成 4 需提升 5 迟交 6 错误
         */
        private int general_eval;
        private String stu_name;
        private String content;
        private String audio;
        /**
         * Present only on SubmitBean; HsBean has no counterpart field.
         */
        private String feedback_content;
        /**
         * Kept as the raw string from the response; nothing here parses or checks its format.
         */
        private String submit_time;
        private String remark;
        /**
         * 做过一次作业之后，之后做得作业都是recommit，最后一次提交的运行重新提交
         */
        private boolean hs_is_last_submit;
        /**
         * Only stored and returned here; no code in this class uses it to decide anything.
         */
        private boolean shall_stu_recommit;
        /**
         * images and thumbnails are independent lists; nothing in this class keeps them the same
         * length or aligned index by index.
         */
        private List<String> images;
        private List<String> thumbnails;
        /**
         * Parceled before eval_thumbnails, which is the reverse of the order HsBean uses for the
         * same pair.
         */
        private List<String> eval_images;
        private List<String> eval_thumbnails;
        /**
         * 老师视频评语的封面
         */
        private String eval_video_face_image_url;
        /**
         * Exists only on SubmitBean and is parceled after eval_video_face_image_url.
         */
        private String stu_icon;
        private String video_face_image_url;
        private String video;
        private String doc;
        private String eval_video;
        private String eval_audio;
        private String eval_doc;
        /**
         * Second-to-last value in the parcel, just before hs_list.
         */
        private String eval_time;

        public String getEval_time() {
            return eval_time;
        }

        public void setEval_time(String eval_time) {
            this.eval_time = eval_time;
        }

        /**
         * Nested HsBean entries, parceled last with writeTypedList and rebuilt with
         * HsBean.CREATOR, so each element's layout is governed by HsBean's own parcel pair.
         */
        private List<HsBean> hs_list;

        /**
         * Returns the stored list itself, so a caller that edits it changes this bean's history.
         */
        public List<HsBean> getHs_list() {
            return hs_list;
        }

        public void setHs_list(List<HsBean> hs_list) {
            this.hs_list = hs_list;
        }

        public String getStu_icon() {
            return stu_icon;
        }

        public void setStu_icon(String stu_icon) {
            this.stu_icon = stu_icon;
        }

        public boolean isHs_is_last_submit() {
            return hs_is_last_submit;
        }

        public void setHs_is_last_submit(boolean hs_is_last_submit) {
            this.hs_is_last_submit = hs_is_last_submit;
        }

        public boolean isShall_stu_recommit() {
            return shall_stu_recommit;
        }

        public void setShall_stu_recommit(boolean shall_stu_recommit) {
            this.shall_stu_recommit = shall_stu_recommit;
        }

        public String getEval_video_face_image_url() {
            return eval_video_face_image_url;
        }

        public void setEval_video_face_image_url(String eval_video_face_image_url) {
            this.eval_video_face_image_url = eval_video_face_image_url;
        }

        public String getVideo_face_image_url() {
            return video_face_image_url;
        }

        public void setVideo_face_image_url(String video_face_image_url) {
            this.video_face_image_url = video_face_image_url;
        }

        /**
         * The accessor drops the field's "is" prefix only in the setter name, so setNotifyImg
         * writes isNotifyImg.
         */
        public boolean isNotifyImg() {
            return isNotifyImg;
        }

        public void setNotifyImg(boolean notifyImg) {
            isNotifyImg = notifyImg;
        }

        public boolean isNotifyVideo() {
            return isNotifyVideo;
        }

        public void setNotifyVideo(boolean notifyVideo) {
            isNotifyVideo = notifyVideo;
        }

        public boolean isNotifyAudio() {
            return isNotifyAudio;
        }

        public void setNotifyAudio(boolean notifyAudio) {
            isNotifyAudio = notifyAudio;
        }

        /**
         * These three flags carry no JSON annotation and are not written by writeToParcel, so a
         * SubmitBean rebuilt from a Parcel has all three at false whatever they were before.
         */
        private boolean isNotifyImg;
        private boolean isNotifyVideo;
        private boolean isNotifyAudio;

        public int getEval_audio_seconds() {
            return eval_audio_seconds;
        }

        public void setEval_audio_seconds(int eval_audio_seconds) {
            this.eval_audio_seconds = eval_audio_seconds;
        }

        public String getEval_video() {
            return eval_video;
        }

        public void setEval_video(String eval_video) {
            this.eval_video = eval_video;
        }

        public String getEval_audio() {
            return eval_audio;
        }

        public void setEval_audio(String eval_audio) {
            this.eval_audio = eval_audio;
        }

        public String getEval_doc() {
            return eval_doc;
        }

        public void setEval_doc(String eval_doc) {
            this.eval_doc = eval_doc;
        }

        public List<String> getEval_images() {
            return eval_images;
        }

        public void setEval_images(List<String> eval_images) {
            this.eval_images = eval_images;
        }

        public List<String> getEval_thumbnails() {
            return eval_thumbnails;
        }

        public void setEval_thumbnails(List<String> eval_thumbnails) {
            this.eval_thumbnails = eval_thumbnails;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getDoc() {
            return doc;
        }

        public void setDoc(String doc) {
            this.doc = doc;
        }

        public int getStu_id() {
            return stu_id;
        }

        public void setStu_id(int stu_id) {
            this.stu_id = stu_id;
        }

        public boolean isHas_remind() {
            return has_remind;
        }

        public void setHas_remind(boolean has_remind) {
            this.has_remind = has_remind;
        }

        public boolean isHas_stu_submit() {
            return has_stu_submit;
        }

        public void setHas_stu_submit(boolean has_stu_submit) {
            this.has_stu_submit = has_stu_submit;
        }

        public int getFocus() {
            return focus;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }

        public boolean isIs_delay() {
            return is_delay;
        }

        public void setIs_delay(boolean is_delay) {
            this.is_delay = is_delay;
        }

        public int getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(int difficulty) {
            this.difficulty = difficulty;
        }

        public String getSubmit_time() {
            return submit_time;
        }

        public void setSubmit_time(String submit_time) {
            this.submit_time = submit_time;
        }

        public int getHs_id() {
            return hs_id;
        }

        public void setHs_id(int hs_id) {
            this.hs_id = hs_id;
        }

        public int getGeneral_eval() {
            return general_eval;
        }

        public void setGeneral_eval(int general_eval) {
            this.general_eval = general_eval;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getEfficiency() {
            return efficiency;
        }

        public void setEfficiency(int efficiency) {
            this.efficiency = efficiency;
        }

        public String getStu_name() {
            return stu_name;
        }

        public void setStu_name(String stu_name) {
            this.stu_name = stu_name;
        }

        public int getAudio_seconds() {
            return audio_seconds;
        }

        public void setAudio_seconds(int audio_seconds) {
            this.audio_seconds = audio_seconds;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getFeedback_content() {
            return feedback_content;
        }

        public void setFeedback_content(String feedback_content) {
            this.feedback_content = feedback_content;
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

        /**
         * Entry of hs_list. It mirrors many SubmitBean fields but has its own key aliases, parcel
         * order and item type, and it lacks focus, difficulty, efficiency, feedback_content,
         * stu_icon and eval_time.
         */
        public static class HsBean implements Parcelable, MultiItemEntity {
            /**
             * First value in this class's parcel, written as a byte.
             */
            private boolean has_stu_submit;
            /**
             * Last value in this class's parcel, after general_eval.
             */
            private String actual_completion_time;

            public String getActual_completion_time() {
                return actual_completion_time;
            }

            public void setActual_completion_time(String actual_completion_time) {
                this.actual_completion_time = actual_completion_time;
            }

            /**
             * Every instance returns the same constant, so a multi-type adapter maps all HsBean
             * items to the single layout registered under 102.
             */
            @Override
            public int getItemType() {
                return 102;
            }

            public int getGeneral_eval() {
                return general_eval;
            }

            public void setGeneral_eval(int general_eval) {
                this.general_eval = general_eval;
            }

            /**
             * Gson fills this field from either "eval_audio_seconds" or "hs_eval_audio_seconds",
             * so both response shapes deserialize into the same bean. When serializing, only the
             * first name is used.
             */
            @SerializedName(value = "eval_audio_seconds", alternate = "hs_eval_audio_seconds")
            private int eval_audio_seconds;
            @SerializedName(value = "eval_video", alternate = "hs_eval_video")
            private String eval_video;
            @SerializedName(value = "video_face_image_url", alternate = "hs_video_face_image_url")
            private String video_face_image_url;
            /**
             * No alias, unlike the media fields around it, so only the exact key fills it.
             */
            private boolean hs_is_last_submit;
            /**
             * Parceled as an int right after hs_is_last_submit.
             */
            private int hs_id;
            /**
             * 综合评价
             * 1 优秀 2 良好 3 完成 4 需提升 5 迟交 6 错误
             */
            private int general_eval;
            @SerializedName(value = "video", alternate = "hs_video")
            private String video;
            private String submit_time;
            private String remark;
            @SerializedName(value = "eval_audio", alternate = "hs_eval_audio")
            private String eval_audio;
            /**
             * No alias, so an hs_stu_name key would leave this null.
             */
            private String stu_name;
            @SerializedName(value = "doc", alternate = "hs_doc")
            private String doc;
            @SerializedName(value = "content", alternate = "hs_content")
            private String content;
            @SerializedName(value = "audio_seconds", alternate = "hs_audio_seconds")
            private int audio_seconds;
            /**
             * No alias, and written to the parcel right after audio_seconds.
             */
            private int stu_id;
            @SerializedName(value = "eval_video_face_image_url", alternate = "hs_eval_video_face_image_url")
            private String eval_video_face_image_url;
            @SerializedName(value = "audio", alternate = "hs_audio")
            private String audio;
            @SerializedName(value = "eval_doc", alternate = "hs_eval_doc")
            private String eval_doc;
            /**
             * Accepts "images" or "hs_images". The four list fields are parceled in the order
             * images, thumbnails, eval_thumbnails, eval_images.
             */
            @SerializedName(value = "images", alternate = "hs_images")
            private List<String> images;
            @SerializedName(value = "thumbnails", alternate = "hs_thumbnails")
            private List<String> thumbnails;
            @SerializedName(value = "eval_thumbnails", alternate = "hs_eval_thumbnails")
            private List<String> eval_thumbnails;
            @SerializedName(value = "eval_images", alternate = "hs_eval_images")
            private List<String> eval_images;

            public boolean isHas_stu_submit() {
                return has_stu_submit;
            }

            public void setHas_stu_submit(boolean has_stu_submit) {
                this.has_stu_submit = has_stu_submit;
            }

            public int getEval_audio_seconds() {
                // Returns the stored count as is, 0 when neither JSON spelling was present.
                return eval_audio_seconds;
            }

            public void setEval_audio_seconds(int eval_audio_seconds) {
                this.eval_audio_seconds = eval_audio_seconds;
            }

            public String getEval_video() {
                return eval_video;
            }

            public void setEval_video(String eval_video) {
                this.eval_video = eval_video;
            }

            public String getVideo_face_image_url() {
                return video_face_image_url;
            }

            public void setVideo_face_image_url(String video_face_image_url) {
                this.video_face_image_url = video_face_image_url;
            }

            public boolean isHs_is_last_submit() {
                return hs_is_last_submit;
            }

            public void setHs_is_last_submit(boolean hs_is_last_submit) {
                this.hs_is_last_submit = hs_is_last_submit;
            }

            public int getHs_id() {
                return hs_id;
            }

            public void setHs_id(int hs_id) {
                this.hs_id = hs_id;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getSubmit_time() {
                return submit_time;
            }

            public void setSubmit_time(String submit_time) {
                this.submit_time = submit_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getEval_audio() {
                return eval_audio;
            }

            public void setEval_audio(String eval_audio) {
                this.eval_audio = eval_audio;
            }

            public String getStu_name() {
                return stu_name;
            }

            public void setStu_name(String stu_name) {
                this.stu_name = stu_name;
            }

            public String getDoc() {
                return doc;
            }

            public void setDoc(String doc) {
                this.doc = doc;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getAudio_seconds() {
                return audio_seconds;
            }

            public void setAudio_seconds(int audio_seconds) {
                this.audio_seconds = audio_seconds;
            }

            public int getStu_id() {
                return stu_id;
            }

            public void setStu_id(int stu_id) {
                this.stu_id = stu_id;
            }

            public String getEval_video_face_image_url() {
                return eval_video_face_image_url;
            }

            public void setEval_video_face_image_url(String eval_video_face_image_url) {
                this.eval_video_face_image_url = eval_video_face_image_url;
            }

            public String getAudio() {
                return audio;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }

            public String getEval_doc() {
                return eval_doc;
            }

            public void setEval_doc(String eval_doc) {
                this.eval_doc = eval_doc;
            }

            public List<String> getImages() {
                // Returns the stored list reference, not a copy.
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

            public List<String> getEval_thumbnails() {
                return eval_thumbnails;
            }

            public void setEval_thumbnails(List<String> eval_thumbnails) {
                this.eval_thumbnails = eval_thumbnails;
            }

            public List<String> getEval_images() {
                return eval_images;
            }

            public void setEval_images(List<String> eval_images) {
                this.eval_images = eval_images;
            }

            /**
             * Public no-arg constructor for Gson and for direct building; the Parcel constructor
             * stays protected and is reached through CREATOR.
             */
            public HsBean() {
            }

            @Override
            public int describeContents() {
                // 0 states that the flattened form holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeByte(this.has_stu_submit ? (byte) 1 : (byte) 0);
                dest.writeInt(this.eval_audio_seconds);
                dest.writeString(this.eval_video);
                dest.writeString(this.video_face_image_url);
                // The second boolean, again written as 1 or 0.
                dest.writeByte(this.hs_is_last_submit ? (byte) 1 : (byte) 0);
                dest.writeInt(this.hs_id);
                dest.writeString(this.video);
                dest.writeString(this.submit_time);
                dest.writeString(this.remark);
                dest.writeString(this.eval_audio);
                dest.writeString(this.stu_name);
                dest.writeString(this.doc);
                dest.writeString(this.content);
                dest.writeInt(this.audio_seconds);
                dest.writeInt(this.stu_id);
                dest.writeString(this.eval_video_face_image_url);
                dest.writeString(this.audio);
                dest.writeString(this.eval_doc);
                // Each list is written with its length and strings, and the constructor rebuilds
                // them with createStringArrayList in this same order.
                dest.writeStringList(this.images);
                dest.writeStringList(this.thumbnails);
                dest.writeStringList(this.eval_thumbnails);
                dest.writeStringList(this.eval_images);
                // general_eval and actual_completion_time come after the lists here; inserting a
                // field between them in one method only would misalign both on reading.
                dest.writeInt(this.general_eval);
                dest.writeString(this.actual_completion_time);
            }

            /**
             * Mirrors writeToParcel in the same order; reading a string where an int was written
             * would corrupt this and every later field.
             */
            protected HsBean(Parcel in) {
                this.has_stu_submit = in.readByte() != 0;
                this.eval_audio_seconds = in.readInt();
                this.eval_video = in.readString();
                this.video_face_image_url = in.readString();
                this.hs_is_last_submit = in.readByte() != 0;
                this.hs_id = in.readInt();
                this.video = in.readString();
                this.submit_time = in.readString();
                this.remark = in.readString();
                this.eval_audio = in.readString();
                this.stu_name = in.readString();
                this.doc = in.readString();
                this.content = in.readString();
                this.audio_seconds = in.readInt();
                this.stu_id = in.readInt();
                this.eval_video_face_image_url = in.readString();
                this.audio = in.readString();
                this.eval_doc = in.readString();
                // Rebuilds each list as a new ArrayList, so the restored bean does not share list
                // instances with the one that was written.
                this.images = in.createStringArrayList();
                this.thumbnails = in.createStringArrayList();
                this.eval_thumbnails = in.createStringArrayList();
                this.eval_images = in.createStringArrayList();
                this.general_eval = in.readInt();
                this.actual_completion_time = in.readString();
            }

            /**
             * Android finds this public static field named CREATOR to rebuild HsBean objects,
             * including each element of a SubmitBean's hs_list.
             */
            public static final Parcelable.Creator<HsBean> CREATOR = new Parcelable.Creator<HsBean>() {
                @Override
                public HsBean createFromParcel(Parcel source) {
                    return new HsBean(source);
                }

                @Override
                public HsBean[] newArray(int size) {
                    // Gives a typed array of nulls of the requested length for the platform to
                    // fill.
                    return new HsBean[size];
                }
            };
        }


        @Override
        public int describeContents() {
            // No file descriptors are written, so 0 is returned.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans go in as 1 or 0; for example has_stu_submit true and has_remind false write
            // 1 then 0.
            dest.writeByte(this.has_stu_submit ? (byte) 1 : (byte) 0);
            dest.writeByte(this.has_remind ? (byte) 1 : (byte) 0);
            dest.writeInt(this.focus);
            dest.writeByte(this.is_delay ? (byte) 1 : (byte) 0);
            dest.writeInt(this.difficulty);
            dest.writeInt(this.stu_id);
            // eval_audio_seconds sits here, far from eval_audio, because only the matching read
            // position matters, not closeness to related fields.
            dest.writeInt(this.eval_audio_seconds);
            dest.writeString(this.submit_time);
            dest.writeInt(this.hs_id);
            dest.writeInt(this.general_eval);
            dest.writeString(this.remark);
            dest.writeInt(this.efficiency);
            dest.writeString(this.stu_name);
            dest.writeInt(this.audio_seconds);
            dest.writeString(this.content);
            dest.writeString(this.audio);
            dest.writeString(this.eval_video);
            dest.writeString(this.eval_audio);
            dest.writeString(this.eval_doc);
            dest.writeString(this.feedback_content);
            dest.writeString(this.video);
            dest.writeString(this.doc);
            // This class writes eval_images before eval_thumbnails, while HsBean writes them the
            // other way round.
            dest.writeStringList(this.images);
            dest.writeStringList(this.thumbnails);
            dest.writeStringList(this.eval_images);
            dest.writeStringList(this.eval_thumbnails);
            dest.writeString(this.video_face_image_url);
            dest.writeString(this.eval_video_face_image_url);
            dest.writeString(this.stu_icon);
            dest.writeByte(this.hs_is_last_submit ? (byte) 1 : (byte) 0);
            dest.writeByte(this.shall_stu_recommit ? (byte) 1 : (byte) 0);
            dest.writeString(this.eval_time);
            // Each element is written through HsBean.writeToParcel, so HsBean's layout is part of
            // this one.
            dest.writeTypedList(this.hs_list);
        }

        /**
         * Used by Gson and by callers building a bean by hand; every field starts at 0, false or
         * null.
         */
        public SubmitBean() {
        }

        /**
         * Reads back in writeToParcel's exact order; with the example above, readByte gives 1 then
         * 0, so has_stu_submit is true and has_remind is false.
         */
        protected SubmitBean(Parcel in) {
            // A non-zero byte means true.
            this.has_stu_submit = in.readByte() != 0;
            this.has_remind = in.readByte() != 0;
            this.focus = in.readInt();
            this.is_delay = in.readByte() != 0;
            this.difficulty = in.readInt();
            this.stu_id = in.readInt();
            this.eval_audio_seconds = in.readInt();
            this.submit_time = in.readString();
            this.hs_id = in.readInt();
            this.general_eval = in.readInt();
            this.remark = in.readString();
            this.efficiency = in.readInt();
            this.stu_name = in.readString();
            this.audio_seconds = in.readInt();
            this.content = in.readString();
            this.audio = in.readString();
            this.eval_video = in.readString();
            this.eval_audio = in.readString();
            this.eval_doc = in.readString();
            this.feedback_content = in.readString();
            this.video = in.readString();
            this.doc = in.readString();
            this.images = in.createStringArrayList();
            this.thumbnails = in.createStringArrayList();
            // Read in the same eval_images then eval_thumbnails order as written; swapping them
            // would silently exchange the two lists.
            this.eval_images = in.createStringArrayList();
            this.eval_thumbnails = in.createStringArrayList();
            this.video_face_image_url = in.readString();
            this.eval_video_face_image_url = in.readString();
            this.stu_icon = in.readString();
            this.hs_is_last_submit = in.readByte() != 0;
            this.shall_stu_recommit = in.readByte() != 0;
            this.eval_time = in.readString();
            // Rebuilds hs_list element by element through HsBean.CREATOR, and must stay the final
            // read because it was the final write.
            this.hs_list = in.createTypedArrayList(HsBean.CREATOR);
        }

        /**
         * Required public static CREATOR through which Android rebuilds SubmitBean objects from a
         * Parcel.
         */
        public static final Parcelable.Creator<SubmitBean> CREATOR = new Parcelable.Creator<SubmitBean>() {
            @Override
            public SubmitBean createFromParcel(Parcel source) {
                return new SubmitBean(source);
            }

            @Override
            public SubmitBean[] newArray(int size) {
                // Returns an array of nulls of the given size for the platform to fill.
                return new SubmitBean[size];
            }
        };
    }
}
