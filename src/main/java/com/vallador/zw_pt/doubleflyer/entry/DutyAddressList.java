/*
 * Holds one page of places: a page_num and a data_list in which each place has an id, a name, a
 * qrcode_url, a created_time string and a list of patrol teachers. Each patrol teacher carries an
 * id, a name and a list of weekday strings. Values are stored as given, with no parsing of the
 * time or the weekdays.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class DutyAddressList {
    private int page_num;
    private List<DataListBean> data_list;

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

    public static class DataListBean {
        private int id;
        private String name;
        private String qrcode_url;
        private String created_time;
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

        public String getQrcode_url() {
            return qrcode_url;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public List<PatrolTeacherListBean> getPatrol_teacher_list() {
            return patrol_teacher_list;
        }

        public void setPatrol_teacher_list(List<PatrolTeacherListBean> patrol_teacher_list) {
            this.patrol_teacher_list = patrol_teacher_list;
        }

        /**
         * Shares its simple name with DutyManageList.PlaceListBean.PatrolTeacherListBean, but it
         * is a different class holding a weekday list instead of times and remarks. Code that uses
         * both must qualify the names.
         */
        public static class PatrolTeacherListBean {
            private int id;
            private String name;
            /**
             * weekday holds strings, not numbers or enum values, so comparing days here compares
             * text.
             */
            private List<String> weekday;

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

            public List<String> getWeekday() {
                return weekday;
            }

            public void setWeekday(List<String> weekday) {
                this.weekday = weekday;
            }
        }
    }
}
