/*
 * Holds one date's attendance summary: the date, its weekday and a list of per-setting counters.
 * The record itself implements MultiItemEntity so it can sit in a multi-type list adapter, while
 * the nested DayAttendance only carries counts.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class TeacherAttendanceMonthRecord implements MultiItemEntity,Serializable {

    private String date;
    private int weekday;
    /**
     * Null unless set, so callers must check before iterating; the getter returns this list
     * itself.
     */
    private List<DayAttendance> total_list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public List<DayAttendance> getTotal_list() {
        return total_list;
    }

    public void setTotal_list(List<DayAttendance> total_list) {
        this.total_list = total_list;
    }

    @Override
    public int getItemType() {
        // Constant 102 for every instance, the same as TeacherAttendanceDayRecord.DayAttendance,
        // so an adapter mixing both shows them with one layout.
        return 102;
    }


    /**
     * Being a non-static inner class, each instance holds a reference to its enclosing record and
     * needs one to be created, and serializing it also writes that record.
     */
    public class DayAttendance implements Serializable{

        private int setting_id;
        private String setting_name;
        /**
         * Counters are plain ints with no check that they are non-negative or that they add up to
         * any total.
         */
        private int sign_num;
        private int no_sign_in_num;
        private int late_num;
        private int leave_num;
        private int outside_num;
        private int no_sign_off_num;
        private int off_num;

        public int getOutside_num() {
            return outside_num;
        }

        public void setOutside_num(int outside_num) {
            this.outside_num = outside_num;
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

        public int getSetting_id() {
            return setting_id;
        }

        public void setSetting_id(int setting_id) {
            this.setting_id = setting_id;
        }

        public int getLeave_num() {
            return leave_num;
        }

        public void setLeave_num(int leave_num) {
            this.leave_num = leave_num;
        }

        public String getSetting_name() {
            return setting_name;
        }

        public void setSetting_name(String setting_name) {
            this.setting_name = setting_name;
        }

        public int getNo_sign_in_num() {
            return no_sign_in_num;
        }

        public void setNo_sign_in_num(int no_sign_in_num) {
            this.no_sign_in_num = no_sign_in_num;
        }

        public int getSign_num() {
            return sign_num;
        }

        public void setSign_num(int sign_num) {
            this.sign_num = sign_num;
        }

        public int getOff_num() {
            return off_num;
        }

        public void setOff_num(int off_num) {
            this.off_num = off_num;
        }
    }
}
