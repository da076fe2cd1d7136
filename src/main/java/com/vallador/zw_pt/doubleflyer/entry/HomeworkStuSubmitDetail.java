/*
 * Holds one student's homework submission together with the assignment it answers and the
 * teacher's evaluation. hw_ fields describe the assignment, hs_ fields the submission, and
 * hs_eval_ fields the evaluation, while hs_list holds HomeworkSubmit.SubmitBean.HsBean entries.
 * There is no logic, checking or serialization here; every getter returns its field as stored and
 * every setter replaces it. Unset references therefore stay null, ints stay 0 and booleans stay
 * false.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

/**
 * 学生提交的作业的详细内容
 */
public class HomeworkStuSubmitDetail {

    /**
     * Both flags default to false and change only through their setters; nothing here derives one
     * from the other or from hs_list.
     */
    private boolean hs_shall_stu_recommit;
    private boolean hs_is_last_submit;
    /**
     * The element type lives inside HomeworkSubmit, so changes to that nested type reach this list
     * too.
     */
    private List<HomeworkSubmit.SubmitBean.HsBean> hs_list;

    private String class_name;
    /**
     * hw_id and hs_id are separate ids; both stay 0 when never set, which callers cannot tell
     * apart from a real id of 0.
     */
    private int hw_id;
    private int hs_id;
    private String teacher_name;
    /**
     * deadline, pub_time and submit_time are kept as plain strings; this class parses and compares
     * none of them, so their format is whatever the setter received.
     */
    private String deadline;
    /**
     * difficulty, efficiency and general_eval are stored without any range check; any int a setter
     * receives is returned unchanged.
     */
    private int difficulty;
    private int efficiency;
    private int general_eval;
    private boolean  is_delay;
    private boolean  has_stu_subnmit;
    /**
     * The explicit false matches Java's default for a boolean field, so an object never given a
     * value reports not online.
     */
    private boolean is_online=false;
    private int focus;

    private String subject;
    private String remark;
    private String pub_time;
    private String submit_time;

    private String hs_content;
    /**
     * Audio lengths are kept per role: hs_audio_seconds for the submission, hw_audio_seconds for
     * the assignment and hs_eval_audio_seconds for the evaluation. Each is independent of whether
     * the matching audio string is set.
     */
    private int hs_audio_seconds;
    private int hw_audio_seconds;
    private String hw_audio;
    private String hw_video;
    private String hw_video_face_image_url;
    private String hs_video;
    private String hs_video_face_image_url;
    private String hs_audio;
    private String hw_content;
    private String feedback_content;
    /**
     * Images and thumbnails are separate lists for the assignment, the submission and the
     * evaluation. Nothing here keeps a thumbnail list the same length as its image list, so index
     * i in one need not exist in the other.
     */
    private List<String> hw_thumbnails;
    private List<String> hw_images;
    private List<String> hs_images;
    private List<String> hs_thumbnails;
    //老师对对作业的评价
    private String hs_eval_audio;
    private int  hs_eval_audio_seconds;
    private String hs_eval_video;
    private String hs_eval_video_face_image_url;
    private String hs_eval_doc;
    private List<String> hs_eval_images;
    private List<String> hs_eval_thumbnails;


    public boolean isHs_shall_stu_recommit() {
        return hs_shall_stu_recommit;
    }

    public void setHs_shall_stu_recommit(boolean hs_shall_stu_recommit) {
        this.hs_shall_stu_recommit = hs_shall_stu_recommit;
    }

    public boolean isHs_is_last_submit() {
        return hs_is_last_submit;
    }

    public void setHs_is_last_submit(boolean hs_is_last_submit) {
        this.hs_is_last_submit = hs_is_last_submit;
    }

    /**
     * List getters return the stored list itself, so a caller that edits it changes this object.
     */
    public List<HomeworkSubmit.SubmitBean.HsBean> getHs_list() {
        return hs_list;
    }

    public void setHs_list(List<HomeworkSubmit.SubmitBean.HsBean> hs_list) {
        this.hs_list = hs_list;
    }

    public String getHw_video_face_image_url() {
        return hw_video_face_image_url;
    }

    public void setHw_video_face_image_url(String hw_video_face_image_url) {
        this.hw_video_face_image_url = hw_video_face_image_url;
    }

    public String getHs_video_face_image_url() {
        return hs_video_face_image_url;
    }

    public void setHs_video_face_image_url(String hs_video_face_image_url) {
        this.hs_video_face_image_url = hs_video_face_image_url;
    }

    public String getHs_eval_video_face_image_url() {
        return hs_eval_video_face_image_url;
    }

    public void setHs_eval_video_face_image_url(String hs_eval_video_face_image_url) {
        this.hs_eval_video_face_image_url = hs_eval_video_face_image_url;
    }

    public String getHw_video() {
        return hw_video;
    }

    public void setHw_video(String hw_video) {
        this.hw_video = hw_video;
    }

    /**
     * Reads hs_doc, which is declared further down among the methods; Java lets a method use a
     * field declared later in the class.
     */
    public String getHs_doc() {
        return hs_doc;
    }

    public void setHs_doc(String hs_doc) {
        this.hs_doc = hs_doc;
    }

    public String getHs_video() {
        return hs_video;
    }

    public void setHs_video(String hs_video) {
        this.hs_video = hs_video;
    }

    /**
     * Declared here between methods, yet it behaves like every other field: it is null until
     * setHs_doc is called.
     */
    private String hs_doc;

    public String getHs_eval_audio() {
        return hs_eval_audio;
    }

    public void setHs_eval_audio(String hs_eval_audio) {
        this.hs_eval_audio = hs_eval_audio;
    }

    public int getHs_eval_audio_seconds() {
        return hs_eval_audio_seconds;
    }

    public void setHs_eval_audio_seconds(int hs_eval_audio_seconds) {
        this.hs_eval_audio_seconds = hs_eval_audio_seconds;
    }

    public String getHs_eval_doc() {
        return hs_eval_doc;
    }

    public void setHs_eval_doc(String hs_eval_doc) {
        this.hs_eval_doc = hs_eval_doc;
    }

    public String getHs_eval_video() {
        return hs_eval_video;
    }

    public void setHs_eval_video(String hs_eval_video) {
        this.hs_eval_video = hs_eval_video;
    }

    public List<String> getHs_eval_images() {
        return hs_eval_images;
    }

    public void setHs_eval_images(List<String> hs_eval_images) {
        this.hs_eval_images = hs_eval_images;
    }

    public List<String> getHs_eval_thumbnails() {
        return hs_eval_thumbnails;
    }

    public void setHs_eval_thumbnails(List<String> hs_eval_thumbnails) {
        this.hs_eval_thumbnails = hs_eval_thumbnails;
    }
    public boolean isHas_stu_subnmit() {
        return has_stu_subnmit;
    }

    public void setHas_stu_subnmit(boolean has_stu_subnmit) {
        this.has_stu_subnmit = has_stu_subnmit;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getHs_audio_seconds() {
        return hs_audio_seconds;
    }

    public void setHs_audio_seconds(int hs_audio_seconds) {
        this.hs_audio_seconds = hs_audio_seconds;
    }

    public boolean isIs_online() {
        return is_online;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public String getHw_audio() {
        return hw_audio;
    }

    public void setHw_audio(String hw_audio) {
        this.hw_audio = hw_audio;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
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

    public String getHs_content() {
        return hs_content;
    }

    public void setHs_content(String hs_content) {
        this.hs_content = hs_content;
    }

    public int getHw_id() {
        return hw_id;
    }

    public void setHw_id(int hw_id) {
        this.hw_id = hw_id;
    }

    /**
     * Reads teacher_name, although the accessor pair is named getTeacher/setTeacher, so
     * JavaBeans-style introspection sees a property named teacher, not teacher_name.
     */
    public String getTeacher() {
        return teacher_name;
    }

    public void setTeacher(String teacher) {
        this.teacher_name = teacher;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * is_delay is exposed as isIs_delay/setIs_delay, keeping the field's prefix in the accessor
     * name; it defaults to false.
     */
    public boolean isIs_delay() {
        return is_delay;
    }

    public void setIs_delay(boolean is_delay) {
        this.is_delay = is_delay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public int getHw_audio_seconds() {
        return hw_audio_seconds;
    }

    public void setHw_audio_seconds(int hw_audio_seconds) {
        this.hw_audio_seconds = hw_audio_seconds;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(int efficiency) {
        this.efficiency = efficiency;
    }

    public String getHs_audio() {
        return hs_audio;
    }

    public void setHs_audio(String hs_audio) {
        this.hs_audio = hs_audio;
    }

    public String getHw_content() {
        return hw_content;
    }

    public void setHw_content(String hw_content) {
        this.hw_content = hw_content;
    }

    public String getFeedback_content() {
        return feedback_content;
    }

    public void setFeedback_content(String feedback_content) {
        this.feedback_content = feedback_content;
    }

    public List<String> getHw_thumbnails() {
        return hw_thumbnails;
    }

    public void setHw_thumbnails(List<String> hw_thumbnails) {
        this.hw_thumbnails = hw_thumbnails;
    }

    public List<String> getHs_images() {
        return hs_images;
    }

    public void setHs_images(List<String> hs_images) {
        this.hs_images = hs_images;
    }

    public List<String> getHw_images() {
        return hw_images;
    }

    public void setHw_images(List<String> hw_images) {
        this.hw_images = hw_images;
    }

    public List<String> getHs_thumbnails() {
        return hs_thumbnails;
    }

    public void setHs_thumbnails(List<String> hs_thumbnails) {
        this.hs_thumbnails = hs_thumbnails;
    }
}
