/*
 * Holds one page of a teacher activity listing: a total count, a page number and the list of
 * activity entries for that page. Each DataListBean entry is a plain mutable record of one
 * activity's publisher, times, image URLs, sign-up and audit counts and status. Unlike ExtraData,
 * these types are neither Parcelable nor Serializable, so they cannot be put directly into an
 * Intent or Bundle. All values are stored exactly as set; nothing here parses the time strings or
 * checks the numbers.
 */
package com.vallador.zw_pt.doubleflyer.entry.teacherac;

import java.util.List;

public class TeacherActivityList {

    /**
     * Kept apart from the size of data_list. Neither setter updates the other, so count can differ
     * from the number of entries on this page.
     */
    private int count;
    private int page_num;
    /**
     * Stays null until setData_list is called, so callers must check for null before iterating.
     */
    private List<DataListBean> data_list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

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

    /**
     * A static nested class, so entries can be created without an enclosing TeacherActivityList
     * instance.
     */
    public static class DataListBean {
        /**
         * A plain boolean kept next to the integer signed_up_status. Nothing in the class keeps
         * the two consistent, so each has to be set on its own.
         */
        private boolean signed_up;
        private String publisher_name;

        private int id;
         private String publisher_icon;
        private String name;
        private int person_num;
        private String signup_start_time;
        private String signup_end_time;
        private String start_time;
        private String end_time;
        private String publish_time;

        /**
         * Stored as a String rather than a boolean, so callers must compare its text to decide
         * whether an audit is needed.
         */
        private String need_audit;
        private String face_image_url;
        private String face_image_thumbnail_url;

        /**
         * An integer code separate from status. This class gives it no meaning and checks no
         * range.
         */
        private int signed_up_status;
        private int signed_up_num;
        private int audit_passed_num;
        //已录用人数

        private int total_audit_passed_item_num;
        /**
         * Together with total_audit_passed_item_num and max_signup_item_count, this is a plain
         * counter; no relation between them is enforced.
         */
        private int total_item_num;
        private int max_signup_item_count;

        /**
         * Starts at 0 when no status has been set. The value 0 is not among the codes listed
         * below, so code that switches on status should handle it.
         */
        private int status = 0;
        //2已经介绍，3报名中，4即将开始，5进行中，6结束***7退出了，8未通过

        public int getTotal_audit_passed_item_num() {
            return total_audit_passed_item_num;
        }

        public void setTotal_audit_passed_item_num(int total_audit_passed_item_num) {
            this.total_audit_passed_item_num = total_audit_passed_item_num;
        }

        public int getTotal_item_num() {
            return total_item_num;
        }

        public void setTotal_item_num(int total_item_num) {
            this.total_item_num = total_item_num;
        }

        public int getMax_signup_item_count() {
            return max_signup_item_count;
        }

        public void setMax_signup_item_count(int max_signup_item_count) {
            this.max_signup_item_count = max_signup_item_count;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Stores any int as given, including codes outside the listed set.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getAudit_passed_num() {
            return audit_passed_num;
        }

        public void setAudit_passed_num(int audit_passed_num) {
            this.audit_passed_num = audit_passed_num;
        }

        public String getNeed_audit() {
            return need_audit;
        }

        public void setNeed_audit(String need_audit) {
            this.need_audit = need_audit;
        }


        public int getSigned_up_status() {
            return signed_up_status;
        }

        public void setSigned_up_status(int signed_up_status) {
            this.signed_up_status = signed_up_status;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getFace_image_url() {
            return face_image_url;
        }

        public void setFace_image_url(String face_image_url) {
            this.face_image_url = face_image_url;
        }


        public String getFace_image_thumbnail_url() {
            return face_image_thumbnail_url;
        }

        public void setFace_image_thumbnail_url(String face_image_thumbnail_url) {
            this.face_image_thumbnail_url = face_image_thumbnail_url;
        }

        public String getSignup_end_time() {
            return signup_end_time;
        }

        public void setSignup_end_time(String signup_end_time) {
            this.signup_end_time = signup_end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getSignup_start_time() {
            return signup_start_time;
        }

        public void setSignup_start_time(String signup_start_time) {
            this.signup_start_time = signup_start_time;
        }

        public int getSigned_up_num() {
            return signed_up_num;
        }

        public void setSigned_up_num(int signed_up_num) {
            this.signed_up_num = signed_up_num;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }


        public int getPerson_num() {
            return person_num;
        }

        public void setPerson_num(int person_num) {
            this.person_num = person_num;
        }

        public boolean isSigned_up() {
            return signed_up;
        }

        public void setSigned_up(boolean signed_up) {
            this.signed_up = signed_up;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPublisher_icon() {
            return publisher_icon;
        }

        public void setPublisher_icon(String publisher_icon) {
            this.publisher_icon = publisher_icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


    }
}
