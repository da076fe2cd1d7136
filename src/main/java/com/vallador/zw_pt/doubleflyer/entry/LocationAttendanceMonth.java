/*
 * Models group and detail rows for a month-based attendance list built on the adapter library's
 * expandable items. LocationAttendanceMonth is the top-level expandable entry, with a title, an
 * expand flag and a details list, and it reports item type 101 and level 0.
 * LocationAttendanceMonthDetail is a leaf row that reports item type 102.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 根据月份列表
 */

public class LocationAttendanceMonth extends AbstractExpandableItem<LocationAttendanceMonth.LocationAttendanceMonthDetail> implements MultiItemEntity {
    /**
     * Nine distinct int codes, 1 through 9, exposed as public constants on the group class.
     */
    public final static int TYPE_NO_SIGN_IN = 1;
    public final static int TYPE_NO_SIGN_OFF = 2;
    public final static int TYPE_AUDIT = 3; // 申请中
    public final static int TYPE_PASS = 4; //通过
    public final static int TYPE_REJECT = 5; // 拒絕
    public final static int TYPE_SIGN_OUT = 6;
    public final static int TYPE_OFF_OUT= 7;
    public final static int TYPE_SCHOOL_COME = 8;
    public final static int TYPE_SCHOOL_LEAVE = 9;
    /**
     * title has package-private access, so code in this package can read or write it without the
     * accessors.
     */
    String title;
    private boolean  expand;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * details is held in this class's own field and is returned by reference, so edits through the
     * getter change this group.
     */
    private java.util.List<LocationAttendanceMonthDetail> details;

    public java.util.List<LocationAttendanceMonthDetail> getDetails() {
        return details;
    }

    public void setDetails(java.util.List<LocationAttendanceMonthDetail> details) {
        this.details = details;
    }

    @Override
    public int getItemType() {
        // Returning 101 for the group and 102 for the detail lets a multi-type adapter tell the
        // two row kinds apart, so the two values must stay different.
        return 101;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this item as the top level of the expandable hierarchy.
        return 0;
    }

    /**
     * Implements only MultiItemEntity, not an expandable interface, so it is a leaf and holds no
     * children of its own.
     */
    public static class LocationAttendanceMonthDetail implements MultiItemEntity{
        int id;
        String date;
        String week;
        /**
         * signStatus starts at -1, which matches none of the TYPE_ codes 1 to 9, so an unset row
         * is distinguishable; date, week and trueDate are separate Strings with no link enforced
         * between them.
         */
        int signStatus=-1;
        String lateTime;
        String leaveType;//请假类型
        String  signTime;//签到时间
        boolean   abnormal;//是否是异常
        String trueDate;

        public boolean isAbnormal() {
            return abnormal;
        }

        public void setAbnormal(boolean abnormal) {
            this.abnormal = abnormal;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getTrueDate() {
            return trueDate;
        }

        public void setTrueDate(String trueDate) {
            this.trueDate = trueDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(int signStatus) {
            this.signStatus = signStatus;
        }

        public String getLateTime() {
            return lateTime;
        }

        public void setLateTime(String lateTime) {
            this.lateTime = lateTime;
        }



        @Override
        public int getItemType() {
            return 102;
        }
    }
}
