/*
 * Carries a single attendance record for one teacher and date: sign-in and sign-off status, time,
 * place and coordinates, expected times, outside-work flags, auto-sign permission, the last device
 * used, and leave data. Two static nested types hold the leave side. SignInAskLeaves is a short
 * leave entry, listed separately for sign-in and sign-off and also reused by
 * LocationAttendanceByMonth.AttendanceDict. AskLeaveSignInfo pairs a leave request
 * (AskLeaveDataBean) with a sign made under it (AskLeaveSignDataBean) plus a sign_type. Every
 * member is stored and returned as given, with no parsing, checks or derived values.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

/**
 * Description: <位置考勤今日一条引用><br>
 */
public class LocationAttendanceInfo {
    /**
     * id, school_id and teacher_id read 0 until set, so from these getters alone a 0 cannot be
     * told apart from a missing value.
     */
    private int id;
    private String date;
    private int weekday;
    /**
     * sign_status and off_status start at 3, the same default as in
     * LocationAttendanceByMonth.AttendanceDict, so a record that never received a status reports 3
     * in both types.
     */
    private int sign_status=3;
    private String sign_date;
    private String sign_location;
    /**
     * Coordinates are kept as Strings and never parsed here; a caller that needs numbers must
     * convert them and handle null or malformed text.
     */
    private String sign_latitude;
    private String sign_longitude;
    private int off_status=3;
    private String off_date;
    private String off_location;
    private String off_latitude;
    private String off_longitude;
    /**
     * leave_remark and late_remark are typed Object, unlike the String fields in AttendanceDict,
     * so callers must check the runtime type before casting, and calling toString on a null value
     * throws.
     */
    private Object leave_remark;
    private Object late_remark;
    private String created_time;
    private int school_id;
    private String should_sign_time;
    private String should_off_time;
    /**
     * Holds at most one AskLeaveSignInfo, while sign_in_ask_leaves and sign_off_ask_leaves can
     * each hold many entries; they are set separately and nothing links them.
     */
    private AskLeaveSignInfo ask_leave_sign_info;
    private boolean is_outside_sign;//是否外勤
    private boolean is_outside_off;//是否外勤
    /**
     * allow_auto_sign defaults to false, so a record with no value set reads as auto-sign not
     * allowed.
     */
    private boolean allow_auto_sign;//是否自动签到
    private int teacher_id;
    /**
     * Only one device number and name are kept; each setter overwrites the previous value with no
     * history.
     */
    private String last_device_no;//设备编号
    private String last_device_name;//设备名称
    /**
     * The sign-in and sign-off leave lists are independent; nothing copies entries from one to the
     * other.
     */
    private List<SignInAskLeaves>sign_in_ask_leaves;
    private List<SignInAskLeaves>sign_off_ask_leaves;

    public boolean isAllow_auto_sign() {
        return allow_auto_sign;
    }

    public void setAllow_auto_sign(boolean allow_auto_sign) {
        this.allow_auto_sign = allow_auto_sign;
    }

    public String getLast_device_no() {
        return last_device_no;
    }

    public void setLast_device_no(String last_device_no) {
        this.last_device_no = last_device_no;
    }

    public String getLast_device_name() {
        return last_device_name;
    }

    public void setLast_device_name(String last_device_name) {
        this.last_device_name = last_device_name;
    }

    public List<SignInAskLeaves> getSign_off_ask_leaves() {
        return sign_off_ask_leaves;
    }

    public void setSign_off_ask_leaves(List<SignInAskLeaves> sign_off_ask_leaves) {
        this.sign_off_ask_leaves = sign_off_ask_leaves;
    }

    public List<SignInAskLeaves> getSign_in_ask_leaves() {
        return sign_in_ask_leaves;
    }

    public void setSign_in_ask_leaves(List<SignInAskLeaves> sign_in_ask_leaves) {
        this.sign_in_ask_leaves = sign_in_ask_leaves;
    }

    /**
     * Being static, it can be built without a LocationAttendanceInfo instance and is shared with
     * LocationAttendanceByMonth.AttendanceDict, so renaming or reshaping it affects both classes.
     */
    public static class  SignInAskLeaves{
        private int id;
        private String leave_type;
        private String apply_reason;
        /**
         * start_time and end_time are plain Strings, with no check that the start comes before the
         * end.
         */
        private String start_time;
        private String end_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLeave_type() {
            return leave_type;
        }

        public void setLeave_type(String leave_type) {
            this.leave_type = leave_type;
        }

        public String getApply_reason() {
            return apply_reason;
        }

        public void setApply_reason(String apply_reason) {
            this.apply_reason = apply_reason;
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
    }

    /**
     * Groups one leave request with a sign made under it; either part can be null on its own,
     * since each has its own setter.
     */
    public static class AskLeaveSignInfo {

        private AskLeaveDataBean ask_leave_data;
        private AskLeaveSignDataBean ask_leave_sign_data;
        /**
         * This sign_type is a separate field from AskLeaveSignDataBean.sign_type; nothing keeps
         * the two equal, so code reading one should not assume the other matches.
         */
        private int sign_type;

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

        public int getSign_type() {
            return sign_type;
        }

        public void setSign_type(int sign_type) {
            this.sign_type = sign_type;
        }

        /**
         * Has apply_reason, start_time and end_time like SignInAskLeaves but no leave_type, so
         * converting between the two means dropping or supplying that field.
         */
        public static class AskLeaveDataBean {

            private int id;
            private String apply_reason;
            private String start_time;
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
         * ask_leave_id is an int like AskLeaveDataBean.id, but nothing here ties the two together
         * or checks that they match.
         */
        public static class AskLeaveSignDataBean {

            private int teacher_id;
            private int weekday;
            private int ask_leave_id;
            private int sign_type;
            /**
             * time, date and created_at are separate Strings, and none is derived from another.
             */
            private String time;
            private String date;
            private String created_at;
            /**
             * longitude and latitude are Strings, matching the sign and off coordinates of the
             * outer record.
             */
            private String longitude;
            private String latitude;
            private String location;
            private String remark;
            /**
             * device_no and device_name belong to this sign only and are separate from the outer
             * last_device_no and last_device_name.
             */
            private String device_no;
            private String device_name;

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

            /**
             * The id field is declared below its accessors, which Java allows; it reads 0 until
             * set.
             */
            private int id;

            public int getWeekday() {
                return weekday;
            }

            public void setWeekday(int weekday) {
                this.weekday = weekday;
            }
        }
    }


    public String getSupplement_sign_status() {
        return supplement_sign_status;
    }

    public void setSupplement_sign_status(String supplement_sign_status) {
        this.supplement_sign_status = supplement_sign_status;
    }

    public String getSupplement_off_status() {
        return supplement_off_status;
    }

    public void setSupplement_off_status(String supplement_off_status) {
        this.supplement_off_status = supplement_off_status;
    }

    /**
     * The expected times are Strings and are not compared with sign_date or off_date anywhere in
     * this class.
     */
    public String getShould_sign_time() {
        return should_sign_time;
    }

    public void setShould_sign_time(String should_sign_time) {
        this.should_sign_time = should_sign_time;
    }

    public String getShould_off_time() {
        return should_off_time;
    }

    public void setShould_off_time(String should_off_time) {
        this.should_off_time = should_off_time;
    }

    /**
     * Although declared in the middle of the class, these are ordinary instance fields of
     * LocationAttendanceInfo; null means no value was stored.
     */
    private String supplement_sign_status;//签到补签卡
    private String supplement_off_status;//签退补签卡



    public String getSign_latitude() {
        return sign_latitude;
    }

    public void setSign_latitude(String sign_latitude) {
        this.sign_latitude = sign_latitude;
    }

    public String getOff_longitude() {
        return off_longitude;
    }

    public void setOff_longitude(String off_longitude) {
        this.off_longitude = off_longitude;
    }

    public String getOff_date() {
        return off_date;
    }

    public void setOff_date(String off_date) {
        this.off_date = off_date;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public String getOff_latitude() {
        return off_latitude;
    }

    public void setOff_latitude(String off_latitude) {
        this.off_latitude = off_latitude;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSign_longitude() {
        return sign_longitude;
    }

    public void setSign_longitude(String sign_longitude) {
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

    public String getSign_date() {
        return sign_date;
    }

    public void setSign_date(String sign_date) {
        this.sign_date = sign_date;
    }

    /**
     * Returns whatever object was stored, which may be a String, another type or null.
     */
    public Object getLeave_remark() {
        return leave_remark;
    }

    public void setLeave_remark(Object leave_remark) {
        this.leave_remark = leave_remark;
    }

    public Object getLate_remark() {
        return late_remark;
    }

    public void setLate_remark(Object late_remark) {
        this.late_remark = late_remark;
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

    public String getOff_location() {
        return off_location;
    }

    public void setOff_location(String off_location) {
        this.off_location = off_location;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public String getSign_location() {
        return sign_location;
    }

    public void setSign_location(String sign_location) {
        this.sign_location = sign_location;
    }

    public AskLeaveSignInfo getAsk_leave_sign_info() {
        return ask_leave_sign_info;
    }

    public void setAsk_leave_sign_info(AskLeaveSignInfo ask_leave_sign_info) {
        this.ask_leave_sign_info = ask_leave_sign_info;
    }

    /**
     * isIs_outside_sign keeps the JavaBeans property name equal to the field name is_outside_sign;
     * is_outside_off below follows the same pattern.
     */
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
}
