/*
 * Holds one string-to-string map; the getter returns that HashMap itself, and no setter exists.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.HashMap;

public class TeacherDetailInfo implements Serializable {

    private HashMap<String, String> teacher_data;


    public HashMap<String, String> getTeacher_data() {
        return teacher_data;
    }

}
