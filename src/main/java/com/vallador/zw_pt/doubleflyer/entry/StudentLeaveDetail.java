/*
 * Holds the full detail of one student's leave request: class and student identity, leave type,
 * apply, start and end times, total days, reason, attached images, status, and the reply with
 * replier, time and content. A second group of fields describes a change request: its int type and
 * status, its reply time and content, and a ChangeApplyDataBean whose EventDataBean gives old and
 * new values for each changed item through ValueBean. A SickLeave part adds an id, an update time
 * and a return-to-school string. Every member is a plain field behind a getter and setter with no
 * checks.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class StudentLeaveDetail {
    private int class_id;
    private String class_name;
    private String stu_name;
    private String icon;
    /**
     * The leave type is a plain string here, but inside EventDataBean the same item is a ValueBean
     * holding old and new strings.
     */
    private String leave_type;
    private String apply_time;
    private String start_time;
    private String end_time;
    /**
     * Total days is a double at top level, while the matching EventDataBean item holds strings, so
     * comparing the two needs parsing first.
     */
    private double total_days;
    private String apply_reason;
    /**
     * Uses the nested ImagesBean, the same type that EventDataBean.image_url_list holds.
     */
    private List<ImagesBean> images;
    /**
     * This status is a string, while change_apply_status is an int, so the two cannot be compared
     * directly.
     */
    private String status;
    private String replier_name;
    private String reply_time;
    private String reply_content;
    /**
     * The change type and change status are ints that default to 0, so a detail with no change
     * data set reads 0 for both.
     */
    private int change_apply_type;
    private int change_apply_status;
    private String change_apply_reply_time;
    private String change_apply_reply_content;
    /**
     * Null when no change data was set, so check for null before reading its event data.
     */
    private ChangeApplyDataBean change_apply_data;
    /**
     * Null until setSick_leave is called.
     */
    private SickLeave sick_leave;

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getStu_name() {
        return stu_name;
    }

    public void setStu_name(String stu_name) {
        this.stu_name = stu_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public double getTotal_days() {
        return total_days;
    }

    public void setTotal_days(double total_days) {
        this.total_days = total_days;
    }

    public String getApply_reason() {
        return apply_reason;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReplier_name() {
        return replier_name;
    }

    public void setReplier_name(String replier_name) {
        this.replier_name = replier_name;
    }

    public String getReply_time() {
        return reply_time;
    }

    public void setReply_time(String reply_time) {
        this.reply_time = reply_time;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public int getChange_apply_type() {
        return change_apply_type;
    }

    public void setChange_apply_type(int change_apply_type) {
        this.change_apply_type = change_apply_type;
    }

    public int getChange_apply_status() {
        return change_apply_status;
    }

    public void setChange_apply_status(int change_apply_status) {
        this.change_apply_status = change_apply_status;
    }

    public String getChange_apply_reply_time() {
        return change_apply_reply_time;
    }

    public void setChange_apply_reply_time(String change_apply_reply_time) {
        this.change_apply_reply_time = change_apply_reply_time;
    }

    public String getChange_apply_reply_content() {
        return change_apply_reply_content;
    }

    public void setChange_apply_reply_content(String change_apply_reply_content) {
        this.change_apply_reply_content = change_apply_reply_content;
    }

    public ChangeApplyDataBean getChange_apply_data() {
        return change_apply_data;
    }

    public void setChange_apply_data(ChangeApplyDataBean change_apply_data) {
        this.change_apply_data = change_apply_data;
    }

    public SickLeave getSick_leave() {
        return sick_leave;
    }

    public void setSick_leave(SickLeave sick_leave) {
        this.sick_leave = sick_leave;
    }

    /**
     * Shared by the top-level images list and the change request's image list, so any edit to this
     * type affects both.
     */
    public static class ImagesBean {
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

    /**
     * Extra sick-leave data: an id, an update time string and a return-to-school string, none of
     * them parsed.
     */
    public static class SickLeave {
        private int id;
        private String updated_at;
        private String return_school;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getReturn_school() {
            return return_school;
        }

        public void setReturn_school(String return_school) {
            this.return_school = return_school;
        }
    }

    /**
     * Pairs the time of a change event with the data that describes what changed.
     */
    public static class ChangeApplyDataBean {
        private String event_time;
        private EventDataBean event_data;

        public String getEvent_time() {
            return event_time;
        }

        public void setEvent_time(String event_time) {
            this.event_time = event_time;
        }

        public EventDataBean getEvent_data() {
            return event_data;
        }

        public void setEvent_data(EventDataBean event_data) {
            this.event_data = event_data;
        }

        /**
         * Each changeable item is a ValueBean with old and new text, and the change reason is
         * plain text; any item never set stays null.
         */
        public static class EventDataBean {
            private String change_apply_reason;
            private ValueBean total_days;
            private ValueBean start_time;
            private ValueBean end_time;
            private ValueBean leave_type;
            private ValueBean apply_reason;
            /**
             * Despite its name, this list holds ImagesBean objects with both thumb and url, not
             * bare URL strings.
             */
            private List<ImagesBean> image_url_list;

            public String getChange_apply_reason() {
                return change_apply_reason;
            }

            public void setChange_apply_reason(String change_apply_reason) {
                this.change_apply_reason = change_apply_reason;
            }

            public ValueBean getTotal_days() {
                return total_days;
            }

            public void setTotal_days(ValueBean total_days) {
                this.total_days = total_days;
            }

            public ValueBean getStart_time() {
                return start_time;
            }

            public void setStart_time(ValueBean start_time) {
                this.start_time = start_time;
            }

            public ValueBean getEnd_time() {
                return end_time;
            }

            public void setEnd_time(ValueBean end_time) {
                this.end_time = end_time;
            }

            public ValueBean getLeave_type() {
                return leave_type;
            }

            public void setLeave_type(ValueBean leave_type) {
                this.leave_type = leave_type;
            }

            public ValueBean getApply_reason() {
                return apply_reason;
            }

            public void setApply_reason(ValueBean apply_reason) {
                this.apply_reason = apply_reason;
            }

            public List<ImagesBean> getImage_url_list() {
                return image_url_list;
            }

            public void setImage_url_list(List<ImagesBean> image_url_list) {
                this.image_url_list = image_url_list;
            }
        }

        /**
         * Holds the before and after of one item as strings; a total-days change from 1 to 2 sits
         * as old_value "1" and new_value "2", and nothing here checks that they differ.
         */
        public static class ValueBean {
            private String new_value;
            private String old_value;

            public String getNew_value() {
                return new_value;
            }

            public void setNew_value(String new_value) {
                this.new_value = new_value;
            }

            public String getOld_value() {
                return old_value;
            }

            public void setOld_value(String old_value) {
                this.old_value = old_value;
            }
        }
    }
}
