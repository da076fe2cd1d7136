/*
 * Request body with a class_id, a title, content and a list of student ids, filled in through
 * setters only.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class ClassNoticeNewJson {
    private int class_id;
    private String title;
    private String content;
    /**
     * Left unset, this is null, not an empty list.
     */
    private List<Integer> student_id_list;

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStudent_id_list(List<Integer> student_id_list) {
        this.student_id_list = student_id_list;
    }
}
