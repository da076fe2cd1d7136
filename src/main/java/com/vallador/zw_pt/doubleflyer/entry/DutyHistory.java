/*
 * Holds a list of PlaceBean entries and a map from String keys to lists of PatrolData, readable
 * only through getters because there are no setters. PlaceBean and PatrolData have package-private
 * fields and no setters, so their values can be set only from this package or by reflection.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;
import java.util.Map;

public class DutyHistory {
    private List<PlaceBean> place_list;
    private Map<String, List<PatrolData>> patrol_data_dict;

    public List<PlaceBean> getPlace_list() {
        return place_list;
    }

    public Map<String, List<PatrolData>> getPatrol_data_dict() {
        return patrol_data_dict;
    }

    /**
     * Non-static inner class; creating one outside this class needs an enclosing DutyHistory
     * instance.
     */
    public class PlaceBean {
        int id;
        String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Also a non-static inner class, with read-only accessors.
     */
    public class PatrolData {
        int record_id;
        int teacher_id;
        String teacher_name;
        String patrol_time;
        String remark;

        public int getRecord_id() {
            return record_id;
        }

        public int getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getPatrol_time() {
            return patrol_time;
        }

        public String getRemark() {
            return remark;
        }
    }
}
