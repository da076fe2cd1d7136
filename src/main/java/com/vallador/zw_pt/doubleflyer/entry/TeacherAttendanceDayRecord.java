/*
 * Holds teacher attendance data as two lists: leave applications paired with sign records, and
 * attendance entries with sign-in and sign-off details. Each LeaveSign joins an AskLeaveDataBean
 * and an AskLeaveSignDataBean side by side. Each DayAttendance keeps its sign-in and sign-off
 * values in parallel sign_ and off_ fields. Apart from DayAttendance reporting an item type, every
 * class only stores and returns values, with no validation or derived data. All types are
 * Serializable, and DayAttendance also implements MultiItemEntity so it can go straight into a
 * multi-type list adapter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder; both lists stay null unless set, so callers must null-check before iterating.
 */
public class TeacherAttendanceDayRecord implements Serializable {

    private List<LeaveSign> ask_leave_sign_list;
    /**
     * Order is whatever the setter received; nothing here sorts or deduplicates entries.
     */
    private List<DayAttendance> attendances;

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * record; the same holds for every list getter in this file.
     */
    public List<LeaveSign> getAsk_leave_sign_list() {
        return ask_leave_sign_list;
    }

    public void setAsk_leave_sign_list(List<LeaveSign> ask_leave_sign_list) {
        this.ask_leave_sign_list = ask_leave_sign_list;
    }

    public List<DayAttendance> getAttendances() {
        return attendances;
    }

    public void setAttendances(List<DayAttendance> attendances) {
        this.attendances = attendances;
    }

    /**
     * Pairs an ask-leave application with a sign record; they belong together only by sitting in
     * the same object, and no method checks that they match.
     */
    public static class LeaveSign implements Serializable {

        private AskLeaveDataBean ask_leave_data;
        /**
         * Sign half of the pair; it can be null even when ask_leave_data is set, since the two
         * setters are independent.
         */
        private AskLeaveSignDataBean ask_leave_sign_data;

        public AskLeaveDataBean getAsk_leave_data() {
            return ask_leave_data;
        }

        public void setAsk_leave_data(AskLeaveDataBean ask_leave_data) {
            this.ask_leave_data = ask_leave_data;
        }

        public AskLeaveSignDataBean getAsk_leave_sign_data() {
            return ask_leave_sign_data;
        }

        public void setAsk_leave_sign_data(AskLeaveSignDataBean ask_leave_sign_data) {
            this.ask_leave_sign_data = ask_leave_sign_data;
        }

        /**
         * Leave application summary; start and end times are raw strings with no parsing or
         * ordering check, so an end before the start is not rejected here.
         */
        public static class AskLeaveDataBean implements Serializable {

            /**
             * Identifier of the application; an int defaults to 0 when not set, so 0 cannot be
             * told apart from a missing id.
             */
            private int id;
            private String start_time;
            private String apply_reason;
            private String end_time;

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getApply_reason() {
                return apply_reason;
            }

            public void setApply_reason(String apply_reason) {
                this.apply_reason = apply_reason;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * A single sign event stored with a leave; its coordinates are Strings here, unlike the
         * Object-typed ones in DayAttendance, so values cannot be copied between the two without
         * conversion.
         */
        public static class AskLeaveSignDataBean implements Serializable {

            /**
             * Own record id, separate from ask_leave_id below; both are 0 when unset.
             */
            private int id;
            /**
             * Coordinates are kept as text and never parsed here; converting them to numbers is
             * left to the caller, which must handle empty or malformed values.
             */
            private String longitude;
            private String latitude;
            /**
             * Place name as text, independent of the coordinates; nothing keeps the two
             * consistent.
             */
            private String location;
            private int teacher_id;
            /**
             * Bare int with no range check in this class.
             */
            private int weekday;
            /**
             * Date and time of the sign event are separate strings, distinct from created_at
             * below.
             */
            private String date;
            private String time;
            /**
             * Device name and number are stored as given, with no format check.
             */
            private String device_name;
            private String device_no;
            private String created_at;
            /**
             * Code for the kind of sign event; its values are not defined or checked here.
             */
            private int sign_type;
            /**
             * Holds the leave id as its own int; nothing here checks that it equals the id in the
             * paired AskLeaveDataBean.
             */
            private int ask_leave_id;
            /**
             * Two independent abnormality flags for the sign-off and sign-in sides; both default
             * to false, so an unset flag reads as normal.
             */
            private boolean off_abnormal;
            private boolean sign_abnormal;
            /**
             * Optional free-text remark; null unless set.
             */
            private String remark;

            public boolean isOff_abnormal() {
                return off_abnormal;
            }

            public void setOff_abnormal(boolean off_abnormal) {
                this.off_abnormal = off_abnormal;
            }

            public boolean isSign_abnormal() {
                return sign_abnormal;
            }

            public void setSign_abnormal(boolean sign_abnormal) {
                this.sign_abnormal = sign_abnormal;
            }

            public int getTeacher_id() {
                return teacher_id;
            }

            public void setTeacher_id(int teacher_id) {
                this.teacher_id = teacher_id;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getDevice_no() {
                return device_no;
            }

            public void setDevice_no(String device_no) {
                this.device_no = device_no;
            }


            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }


            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getSign_type() {
                return sign_type;
            }

            public void setSign_type(int sign_type) {
                this.sign_type = sign_type;
            }


            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }


            public String getDevice_name() {
                return device_name;
            }

            public void setDevice_name(String device_name) {
                this.device_name = device_name;
            }


            public int getAsk_leave_id() {
                return ask_leave_id;
            }

            public void setAsk_leave_id(int ask_leave_id) {
                this.ask_leave_id = ask_leave_id;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getWeekday() {
                return weekday;
            }

            public void setWeekday(int weekday) {
                this.weekday = weekday;
            }
        }
    }

    /**
     * One attendance entry combining planned times with what was recorded on the sign-in and
     * sign-off sides, kept in parallel sign_ and off_ field groups.
     */
    public static class DayAttendance implements Serializable,MultiItemEntity {

        private int id;
        /**
         * Attendance date and weekday of the entry; sign_date and off_date below are separate
         * strings for the sign-in and sign-off sides.
         */
        private String date;
        private int weekday;
        private int teacher_id;
        private String teacher_name;
        /**
         * Links the entry to an attendance setting by id; nothing in this class looks the setting
         * up.
         */
        private int setting_id;
        private String sign_date;
        /**
         * Sign-in status as a plain int code; no constants or checks for it are defined here.
         */
        private int sign_status;
        /**
         * Sign-in abnormality flag; off_abnormal below is its sign-off twin, and both read false
         * when unset.
         */
        private boolean sign_abnormal;
        /**
         * Plain-text leave information, separate from the structured leave lists below.
         */
        private String leaveInfo;
        private boolean off_abnormal;
        private String off_date;
        /**
         * Sign-off counterpart of sign_status, likewise unchecked.
         */
        private int off_status;
        /**
         * Sign-off location and device details are typed as Object, so whatever value is stored
         * comes back as is; callers must check for null and the runtime type before use, and the
         * value must itself be Serializable for the entry to serialize.
         */
        private Object off_latitude;
        private Object off_longitude;
        private Object off_location;
        private Object off_device_name;
        private Object off_device_no;
        private int school_id;
        /**
         * Sign-in counterparts of the off_ fields above, with the same Object typing and the same
         * caveats.
         */
        private Object sign_latitude;
        private Object sign_longitude;
        private Object sign_location;
        private Object sign_device_name;
        private Object sign_device_no;
        /**
         * Remarks are Object as well; callers must check for null and the actual type before
         * showing them.
         */
        private Object leave_remark;
        private Object late_remark;
        /**
         * Expected sign-in and sign-off times are raw strings; nothing in this class compares them
         * with sign_date or off_date.
         */
        private String should_sign_time;
        private String should_off_time;
        /**
         * Image reference as a string; not loaded or checked here.
         */
        private String thumbnail;
        /**
         * Flags for signing in or off outside the expected place; both default to false.
         */
        private boolean is_outside_sign;
        private boolean is_outside_off;
        /**
         * Creation time as a raw string, separate from the sign and off times.
         */
        private String created_time;
        /**
         * Leave records for the sign-in and sign-off sides, typed with
         * LocationAttendanceInfo.SignInAskLeaves rather than this file's LeaveSign, so the two
         * shapes are not interchangeable; their elements must be Serializable for the entry to
         * serialize.
         */
        private List<LocationAttendanceInfo.SignInAskLeaves> sign_in_ask_leaves;
        private List<LocationAttendanceInfo.SignInAskLeaves> sign_off_ask_leaves;

        public boolean isOff_abnormal() {
            return off_abnormal;
        }

        public void setOff_abnormal(boolean off_abnormal) {
            this.off_abnormal = off_abnormal;
        }

        public boolean isSign_abnormal() {
            return sign_abnormal;
        }

        public void setSign_abnormal(boolean sign_abnormal) {
            this.sign_abnormal = sign_abnormal;
        }

        public List<LocationAttendanceInfo.SignInAskLeaves> getSign_off_ask_leaves() {
            return sign_off_ask_leaves;
        }

        public void setSign_off_ask_leaves(List<LocationAttendanceInfo.SignInAskLeaves> sign_off_ask_leaves) {
            this.sign_off_ask_leaves = sign_off_ask_leaves;
        }

        public List<LocationAttendanceInfo.SignInAskLeaves> getSign_in_ask_leaves() {
            return sign_in_ask_leaves;
        }

        public String getLeaveInfo() {
            return leaveInfo;
        }

        public void setLeaveInfo(String leaveInfo) {
            this.leaveInfo = leaveInfo;
        }

        public void setSign_in_ask_leaves(List<LocationAttendanceInfo.SignInAskLeaves> sign_in_ask_leaves) {
            this.sign_in_ask_leaves = sign_in_ask_leaves;
        }


        public boolean isIs_outside_sign() {
            return is_outside_sign;
        }

        public void setIs_outside_sign(boolean is_outside_sign) {
            this.is_outside_sign = is_outside_sign;
        }

        public boolean isIs_outside_off() {
            return is_outside_off;
        }

        public void setIs_outside_off(boolean is_outside_off) {
            this.is_outside_off = is_outside_off;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }


        public Object getSign_latitude() {
            return sign_latitude;
        }

        public void setSign_latitude(Object sign_latitude) {
            this.sign_latitude = sign_latitude;
        }


        public Object getOff_longitude() {
            return off_longitude;
        }

        public void setOff_longitude(Object off_longitude) {
            this.off_longitude = off_longitude;
        }


        public String getShould_sign_time() {
            return should_sign_time;
        }

        public void setShould_sign_time(String should_sign_time) {
            this.should_sign_time = should_sign_time;
        }

        public String getOff_date() {
            return off_date;
        }

        public void setOff_date(String off_date) {
            this.off_date = off_date;
        }

        public int getSetting_id() {
            return setting_id;
        }

        public void setSetting_id(int setting_id) {
            this.setting_id = setting_id;
        }


        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }


        public Object getOff_device_name() {
            return off_device_name;
        }

        public void setOff_device_name(Object off_device_name) {
            this.off_device_name = off_device_name;
        }


        public Object getOff_latitude() {
            return off_latitude;
        }

        public void setOff_latitude(Object off_latitude) {
            this.off_latitude = off_latitude;
        }


        public int getSign_status() {
            return sign_status;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }


        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }


        public Object getSign_longitude() {
            return sign_longitude;
        }

        public void setSign_longitude(Object sign_longitude) {
            this.sign_longitude = sign_longitude;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }


        public Object getOff_location() {
            return off_location;
        }

        public void setOff_location(Object off_location) {
            this.off_location = off_location;
        }

        public Object getSign_device_name() {
            return sign_device_name;
        }

        public void setSign_device_name(Object sign_device_name) {
            this.sign_device_name = sign_device_name;
        }


        public String getShould_off_time() {
            return should_off_time;
        }

        public void setShould_off_time(String should_off_time) {
            this.should_off_time = should_off_time;
        }


        public Object getLeave_remark() {
            return leave_remark;
        }

        public void setLeave_remark(Object leave_remark) {
            this.leave_remark = leave_remark;
        }


        public Object getOff_device_no() {
            return off_device_no;
        }

        public void setOff_device_no(Object off_device_no) {
            this.off_device_no = off_device_no;
        }


        public Object getLate_remark() {
            return late_remark;
        }

        public void setLate_remark(Object late_remark) {
            this.late_remark = late_remark;
        }

        public Object getSign_device_no() {
            return sign_device_no;
        }

        public void setSign_device_no(Object sign_device_no) {
            this.sign_device_no = sign_device_no;
        }

        public int getWeekday() {
            return weekday;
        }

        public void setWeekday(int weekday) {
            this.weekday = weekday;
        }

        public int getOff_status() {
            return off_status;
        }

        public void setOff_status(int off_status) {
            this.off_status = off_status;
        }

        public int getSchool_id() {
            return school_id;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public Object getSign_location() {
            return sign_location;
        }

        public void setSign_location(Object sign_location) {
            this.sign_location = sign_location;
        }

        /**
         * Every instance reports the constant 102, so a multi-type adapter renders all of them
         * with the layout registered for that type; TeacherAttendanceMonthRecord reports the same
         * value.
         */
        @Override
        public int getItemType() {
            return 102;
        }
    }
}
