/*
 * Holds one student's data as string key/value pairs plus a nested parent record. The class
 * exposes getters only and no setters, so both getters return whatever was stored in the fields,
 * or null if nothing was.
 */
package com.vallador.zw_pt.doubleflyer.entry.student;

import java.io.Serializable;
import java.util.HashMap;

public class StudentInfoBean implements Serializable {

    private HashMap<String,String> student_data;

    private ParentData parent_data;

    public HashMap<String, String> getStudent_data() {
        return student_data;
    }

    public ParentData getParent_data() {
        return parent_data;
    }

    /**
     * An inner class, not a static one, so each ParentData is tied to an enclosing StudentInfoBean
     * instance, and Java serialization of a ParentData also writes that enclosing instance.
     */
    public class ParentData implements Serializable {

        private String phone;
        private int id;
        private String relationship;
        private String name;

        public String getPhone() {
            return phone;
        }


        public int getId() {
            return id;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getName() {
            return name;
        }
    }
}
