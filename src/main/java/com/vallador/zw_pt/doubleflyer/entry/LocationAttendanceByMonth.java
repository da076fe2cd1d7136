/*
 * Holds one month of location-based attendance results: five int tallies, a String-keyed map of
 * per-day AttendanceDict records, and a list of leave-sign entries whose type comes from
 * TeacherAttendanceDayRecord. Every member is a plain field with a getter and setter, with no
 * computation or validation, so the tallies are whatever a caller stores and are not derived from
 * the map. Supplement and AttendanceDict are inner (non-static) classes, so each of their
 * instances is tied to an enclosing LocationAttendanceByMonth. The leave lists inside
 * AttendanceDict reuse the static SignInAskLeaves type from LocationAttendanceInfo.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;
import java.util.Map;

/**
 * A new instance has every count at 0 and the map and list null, since nothing here fills them, so
 * callers must null-check attendance_dict and ask_leave_sign_list before iterating.
 */
public class LocationAttendanceByMonth {
    /**
     * The six counters are independent ints: nothing here keeps them consistent with each other or
     * with attendance_dict, and negative values are stored as given.
     */
    private int leave_num;     //请假
    private int no_sign_in_num; //未签到
    private int attendance_num; //考勤
    private int late_num;//迟到人数
    private int no_sign_off_num;//未签退人数
    private int outside_num;//外勤人数

    public int getOutside_num() {
        return outside_num;
    }

    public void setOutside_num(int outside_num) {
        this.outside_num = outside_num;
    }

    public int getLeave_num() {
        return leave_num;
    }

    public void setLeave_num(int leave_num) {
        this.leave_num = leave_num;
    }

    /**
     * The getter returns the stored map itself, not a copy, so changes made through it alter this
     * object; the format of the String key is whatever the code filling the map chose.
     */
    private Map<String, AttendanceDict> attendance_dict;

    public Map<String, AttendanceDict> getAttendance_dict() {
        return attendance_dict;
    }

    public void setAttendance_dict(Map<String, AttendanceDict> attendance_dict) {
        this.attendance_dict = attendance_dict;
    }

    /**
     * Uses the LeaveSign type nested in TeacherAttendanceDayRecord, which is a different type from
     * the SignInAskLeaves lists held per day in AttendanceDict, so entries cannot move between the
     * two lists without conversion.
     */
    private List<TeacherAttendanceDayRecord.LeaveSign> ask_leave_sign_list;

    public List<TeacherAttendanceDayRecord.LeaveSign> getAsk_leave_sign_list() {
        return ask_leave_sign_list;
    }

    public void setAsk_leave_sign_list(List<TeacherAttendanceDayRecord.LeaveSign> ask_leave_sign_list) {
        this.ask_leave_sign_list = ask_leave_sign_list;
    }

    /**
     * As a non-static inner class, Supplement can only be created through an enclosing instance,
     * as in month.new Supplement(), because its constructor implicitly takes the outer object.
     */
    public class  Supplement{
        private int id;
        /**
         * attendance_type and audit_status are raw int codes with no range check; both read 0
         * until set.
         */
        private int attendance_type;
        private int audit_status;

        public int getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(int audit_status) {
            this.audit_status = audit_status;
        }

        public int getAttendance_type() {
            return attendance_type;
        }

        public void setAttendance_type(int attendance_type) {
            this.attendance_type = attendance_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Mirrors the per-day fields of LocationAttendanceInfo, but keeps leave_remark and late_remark
     * as String where that class uses Object, and adds the supplement list and two abnormal flags.
     * Like Supplement, it is an inner class and needs an enclosing LocationAttendanceByMonth to be
     * built.
     */
    public class AttendanceDict {

        private int id;
        private String date;
        private int weekday;
        /**
         * sign_status and off_status start at 3, not 0, so a record whose status was never set
         * reports 3; code that tests for 0 to detect an unset status will not match such a record.
         */
        private int sign_status=3;
        private String sign_date;
        private String sign_location;
        private String sign_latitude;
        private String sign_longitude;
        private int off_status=3;
        private String off_date;
        private String off_location;
        private String off_latitude;
        private String off_longitude;
        private String leave_remark;
        private String late_remark;
        private String created_time;
        private int school_id;
        private String should_sign_time;
        private String should_off_time;
        /**
         * The getter is named isIs_outside_sign, so under JavaBeans naming the property name stays
         * is_outside_sign, the same as the field; is_outside_off follows the same pattern.
         */
        private boolean is_outside_sign;//是否外勤
        private boolean is_outside_off;//是否外勤
        private int teacher_id;
        /**
         * The supplement statuses are Strings while sign_status and off_status are ints, so they
         * are compared as text, and null means no value was stored.
         */
        private String supplement_sign_status;//签到补签卡
        private String supplement_off_status;//签退补签卡
        /**
         * A day can carry several Supplement entries; the list is stored and returned by
         * reference, so edits through the getter change this record.
         */
        private List<Supplement> supplement;
        /**
         * Both leave lists use LocationAttendanceInfo.SignInAskLeaves, so any change to that
         * static class also changes the shape of these day records.
         */
        private List<LocationAttendanceInfo.SignInAskLeaves>sign_in_ask_leaves;
        private List<LocationAttendanceInfo.SignInAskLeaves>sign_off_ask_leaves;


        /**
         * These accessors come before the fields they read, which Java allows because fields are
         * resolved at class level, not by their order in the source.
         */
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

        /**
         * Both abnormal flags default to false and are set independently of sign_status and
         * off_status; nothing here derives one from the other.
         */
        private boolean off_abnormal;//是否签退异常
        private boolean sign_abnormal;//是否签到异常


        public List<LocationAttendanceInfo.SignInAskLeaves> getSign_off_ask_leaves() {
            return sign_off_ask_leaves;
        }

        public void setSign_off_ask_leaves(List<LocationAttendanceInfo.SignInAskLeaves> sign_off_ask_leaves) {
            this.sign_off_ask_leaves = sign_off_ask_leaves;
        }

        public List<LocationAttendanceInfo.SignInAskLeaves> getSign_in_ask_leaves() {
            return sign_in_ask_leaves;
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
         * The expected times are unparsed Strings; nothing in this class compares them with
         * sign_date or off_date.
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

        public List<Supplement> getSupplement() {
            return supplement;
        }

        public void setSupplement(List<Supplement> supplement) {
            this.supplement = supplement;
        }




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

        public String getLeave_remark() {
            return leave_remark;
        }

        public void setLeave_remark(String leave_remark) {
            this.leave_remark = leave_remark;
        }

        public String getLate_remark() {
            return late_remark;
        }

        public void setLate_remark(String late_remark) {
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
    }

    /**
     * These accessors for the monthly counters come after the inner classes, but they belong to
     * LocationAttendanceByMonth itself, not to AttendanceDict.
     */
    public int getNo_sign_in_num() {
        return no_sign_in_num;
    }

    public void setNo_sign_in_num(int no_sign_in_num) {
        this.no_sign_in_num = no_sign_in_num;
    }

    public int getAttendance_num() {
        return attendance_num;
    }

    public void setAttendance_num(int attendance_num) {
        this.attendance_num = attendance_num;
    }

    public int getLate_num() {
        return late_num;
    }

    public void setLate_num(int late_num) {
        this.late_num = late_num;
    }

    public int getNo_sign_off_num() {
        return no_sign_off_num;
    }

    public void setNo_sign_off_num(int no_sign_off_num) {
        this.no_sign_off_num = no_sign_off_num;
    }
}
