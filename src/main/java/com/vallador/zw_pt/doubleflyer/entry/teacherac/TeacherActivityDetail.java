/*
 * Wraps one ActivityDataBean holding an activity's text, time strings, status and counter fields,
 * sign-up state, images and per-item figures. Each member is a plain getter or setter, so values
 * come out exactly as they were stored. No method checks that the counts agree with each other or
 * with the item list.
 */
package com.vallador.zw_pt.doubleflyer.entry.teacherac;

import java.util.List;

public class TeacherActivityDetail {
    private ActivityDataBean activity_data;

    public ActivityDataBean getActivity_data() {
        return activity_data;
    }

    public void setActivity_data(ActivityDataBean activity_data) {
        this.activity_data = activity_data;
    }

    /**
     * Flat holder for one activity; the primitive ints and booleans are 0 and false when never
     * set, while the strings and lists default to null.
     */
    public static class ActivityDataBean {
        private int id;
        private String name;
        private String content;
        private String address;
        /**
         * All four times are plain strings; nothing here parses them or checks how the sign-up
         * window relates to the activity's own times.
         */
        private String start_time;
        private String end_time;
        private String signup_start_time;
        private String signup_end_time;
        /**
         * status is a bare int code; its values are not defined in this class.
         */
        private int status;
        /**
         * person_num, signed_up_num and audit_passed_num are independent counters; none of them is
         * derived from another or from item_list.
         */
        private int person_num;
        private int signed_up_num;
        private int audit_passed_num;
        /**
         * The item totals are stored as given, not summed from item_list, so they can disagree
         * with it.
         */
        private int total_item_num;
        private int total_audit_passed_item_num;
        /**
         * signed_up is a primitive flag, while signed_up_status carries a separate int code;
         * nothing here ties the two together.
         */
        private boolean signed_up;
        private int signed_up_status;
        /**
         * An int limit stored as given; neither its setter nor its getter checks it against
         * signed_up_item_ids.
         */
        private int max_signup_item_count;
        /**
         * A single string rather than a list, so callers must split or parse it themselves; no
         * delimiter is fixed here.
         */
        private String signed_up_item_ids;
        /**
         * A boxed Boolean, unlike signed_up, so it can be null when never set; unboxing a null
         * value into a boolean throws a NullPointerException.
         */
        private Boolean need_audit;
        private List<ImageUrlListBean> image_url_list;
        private List<DataListBeanItem> item_list;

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getSignup_start_time() {
            return signup_start_time;
        }

        public void setSignup_start_time(String signup_start_time) {
            this.signup_start_time = signup_start_time;
        }

        public String getSignup_end_time() {
            return signup_end_time;
        }

        public void setSignup_end_time(String signup_end_time) {
            this.signup_end_time = signup_end_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPerson_num() {
            return person_num;
        }

        public void setPerson_num(int person_num) {
            this.person_num = person_num;
        }

        public int getSigned_up_num() {
            return signed_up_num;
        }

        public void setSigned_up_num(int signed_up_num) {
            this.signed_up_num = signed_up_num;
        }

        public int getAudit_passed_num() {
            return audit_passed_num;
        }

        public void setAudit_passed_num(int audit_passed_num) {
            this.audit_passed_num = audit_passed_num;
        }

        public int getTotal_item_num() {
            return total_item_num;
        }

        public void setTotal_item_num(int total_item_num) {
            this.total_item_num = total_item_num;
        }

        public int getTotal_audit_passed_item_num() {
            return total_audit_passed_item_num;
        }

        public void setTotal_audit_passed_item_num(int total_audit_passed_item_num) {
            this.total_audit_passed_item_num = total_audit_passed_item_num;
        }

        public boolean isSigned_up() {
            return signed_up;
        }

        public void setSigned_up(boolean signed_up) {
            this.signed_up = signed_up;
        }

        public int getSigned_up_status() {
            return signed_up_status;
        }

        public void setSigned_up_status(int signed_up_status) {
            this.signed_up_status = signed_up_status;
        }

        public int getMax_signup_item_count() {
            return max_signup_item_count;
        }

        public void setMax_signup_item_count(int max_signup_item_count) {
            this.max_signup_item_count = max_signup_item_count;
        }

        public String getSigned_up_item_ids() {
            return signed_up_item_ids;
        }

        public void setSigned_up_item_ids(String signed_up_item_ids) {
            this.signed_up_item_ids = signed_up_item_ids;
        }

        /**
         * May return null, so compare with Boolean.TRUE or check for null before using it in a
         * condition.
         */
        public Boolean getNeed_audit() {
            return need_audit;
        }

        public void setNeed_audit(Boolean need_audit) {
            this.need_audit = need_audit;
        }

        public List<ImageUrlListBean> getImage_url_list() {
            return image_url_list;
        }

        public void setImage_url_list(List<ImageUrlListBean> image_url_list) {
            this.image_url_list = image_url_list;
        }

        public List<DataListBeanItem> getItem_list() {
            return item_list;
        }

        public void setItem_list(List<DataListBeanItem> item_list) {
            this.item_list = item_list;
        }

        /**
         * One image as two URL strings: the full image and its thumbnail.
         */
        public static class ImageUrlListBean {
            private String image_url;
            private String thumbnail_url;

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public void setThumbnail_url(String thumbnail_url) {
                this.thumbnail_url = thumbnail_url;
            }
        }

        /**
         * One item of the activity: an id, a name, and two int counters, signed_up_num and
         * item_num, that nothing here compares.
         */
        public static class DataListBeanItem {
            private int id;
            private String name;
            private int signed_up_num;
            private int item_num;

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

            public int getSigned_up_num() {
                return signed_up_num;
            }

            public void setSigned_up_num(int signed_up_num) {
                this.signed_up_num = signed_up_num;
            }

            public int getItem_num() {
                return item_num;
            }

            public void setItem_num(int item_num) {
                this.item_num = item_num;
            }
        }
    }
}
