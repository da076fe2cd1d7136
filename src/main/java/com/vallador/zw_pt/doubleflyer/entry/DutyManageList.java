/*
 * Holds duty data in three parts: a list of places, each with its patrol teachers, and two maps
 * keyed by strings. One map leads to lists of patrol records with teacher, time and remark; the
 * other leads to lists of teachers with only an id and a name. The place list and maps are
 * separate fields, so nothing here checks that a map key matches any place. Both maps read null
 * until set, and get on an absent key also returns null, so callers must check both cases.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;
import java.util.Map;

public class DutyManageList {
    private List<PlaceListBean> place_list;
    /**
     * Keys are Strings, so a numeric lookup must first become text, for example 12 into "12".
     * Passing an Integer to get finds nothing.
     */
    private Map<String, List<PatrolTeacherTimeBean>> patrol_data_dict;
    /**
     * Its values carry only teacher_id and teacher_name, without the patrol_time or remark found
     * in patrol_data_dict entries.
     */
    private Map<String, List<NoPatrolTeacherBean>> not_patroled_place_teacher_dict;

    public List<PlaceListBean> getPlace_list() {
        return place_list;
    }

    public void setPlace_list(List<PlaceListBean> place_list) {
        this.place_list = place_list;
    }

    public Map<String, List<PatrolTeacherTimeBean>> getPatrol_data_dict() {
        return patrol_data_dict;
    }

    public void setPatrol_data_dict(Map<String, List<PatrolTeacherTimeBean>> patrol_data_dict) {
        this.patrol_data_dict = patrol_data_dict;
    }

    public Map<String, List<NoPatrolTeacherBean>> getNot_patroled_place_teacher_dict() {
        return not_patroled_place_teacher_dict;
    }

    public void setNot_patroled_place_teacher_dict(Map<String, List<NoPatrolTeacherBean>> not_patroled_place_teacher_dict) {
        this.not_patroled_place_teacher_dict = not_patroled_place_teacher_dict;
    }

    public static class PlaceListBean {
        private int id;
        private String name;
        private List<PatrolTeacherListBean> patrol_teacher_list;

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

        public List<PatrolTeacherListBean> getPatrol_teacher_list() {
            return patrol_teacher_list;
        }

        public void setPatrol_teacher_list(List<PatrolTeacherListBean> patrol_teacher_list) {
            this.patrol_teacher_list = patrol_teacher_list;
        }

        /**
         * A different class from DutyAddressList.DataListBean.PatrolTeacherListBean; this one
         * holds times and remarks lists instead of weekdays.
         */
        public static class PatrolTeacherListBean {
            private int id;
            private String name;
            /**
             * times and remarks are separate lists, and nothing here keeps their sizes equal.
             * Pairing a time with a remark by index works only if the data lines them up.
             */
            private List<String> times;
            private List<String> remarks;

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

            public List<String> getTimes() {
                return times;
            }

            public void setTimes(List<String> times) {
                this.times = times;
            }

            public List<String> getRemarks() {
                return remarks;
            }

            public void setRemarks(List<String> remarks) {
                this.remarks = remarks;
            }
        }
    }

    /**
     * patrol_time and remark are single strings, one record per entry, whereas PlaceListBean's
     * teacher entries hold lists of them.
     */
    public static class PatrolTeacherTimeBean {
        private int teacher_id;
        private String teacher_name;
        private String patrol_time;
        private String remark;

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getPatrol_time() {
            return patrol_time;
        }

        public void setPatrol_time(String patrol_time) {
            this.patrol_time = patrol_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    public static class NoPatrolTeacherBean {
        private int teacher_id;
        private String teacher_name;

        public int getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(int teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }
    }
}
