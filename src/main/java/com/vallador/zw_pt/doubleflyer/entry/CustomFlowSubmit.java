/*
 * Gathers the parts of a flow definition in one object: a procedure id, a name and description,
 * form fields, a list of FlowStep entries, cc_ids, and a CustomFlowUsers block of id lists. Fields
 * are only stored and returned; nothing here validates ids or ensures lists are non-null.
 * CustomFlowUsers holds group, department, teacher and role id lists plus an all_teachers flag.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;

import java.util.List;

/**
 * @Description: 自定义审批流程创建 实体类
 */

public class CustomFlowSubmit {

    /**
     * Primitive int, so it reads 0 when unset and can never be null.
     */
    private int procedure_id;
    private String name;
    private String description;
    /**
     * Reuses FormNew.FieldsBean, so each field entry has exactly that type's shape.
     */
    private List<FormNew.FieldsBean> form_fields;
    /**
     * Kept in the order the List gives it; no sorting or renumbering happens here.
     */
    private List<FlowStep> auditor_config;
    /**
     * Integer ids stored by reference; duplicates are neither removed nor rejected.
     */
    private List<Integer> cc_ids;
    private CustomFlowUsers users;

    public CustomFlowUsers getUsers() {
        return users;
    }

    public void setUsers(CustomFlowUsers users) {
        this.users = users;
    }

    public int getProcedure_id() {
        return procedure_id;
    }

    public void setProcedure_id(int procedure_id) {
        this.procedure_id = procedure_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<FormNew.FieldsBean> getForm_fields() {
        return form_fields;
    }

    public void setForm_fields(List<FormNew.FieldsBean> form_fields) {
        this.form_fields = form_fields;
    }

    public List<FlowStep> getAuditor_config() {
        return auditor_config;
    }

    public void setAuditor_config(List<FlowStep> auditor_config) {
        this.auditor_config = auditor_config;
    }

    public List<Integer> getCc_ids() {
        return cc_ids;
    }

    public void setCc_ids(List<Integer> cc_ids) {
        this.cc_ids = cc_ids;
    }


    /**
     * The four id lists stay null until set, while all_teachers starts out false; no method here
     * decides how the flag combines with the lists.
     */
    public static class CustomFlowUsers{
        private List<Integer> group_id_list;
        private List<Integer> dept_id_list;
        private List<Integer> teacher_id_list;
        private List<Integer> role_id_list;

        public boolean isAll_teachers() {
            return all_teachers;
        }

        public void setAll_teachers(boolean all_teachers) {
            this.all_teachers = all_teachers;
        }

        /**
         * Declared below its accessors; the explicit false equals Java's default for a boolean
         * field.
         */
        private boolean all_teachers = false;

        public List<Integer> getGroup_id_list() {
            return group_id_list;
        }

        public void setGroup_id_list(List<Integer> group_id_list) {
            this.group_id_list = group_id_list;
        }

        public List<Integer> getDept_id_list() {
            return dept_id_list;
        }

        public void setDept_id_list(List<Integer> dept_id_list) {
            this.dept_id_list = dept_id_list;
        }

        public List<Integer> getRole_id_list() {
            return role_id_list;
        }

        public void setRole_id_list(List<Integer> role_id_list) {
            this.role_id_list = role_id_list;
        }

        public List<Integer> getTeacher_id_list() {
            return teacher_id_list;
        }

        public void setTeacher_id_list(List<Integer> teacher_id_list) {
            this.teacher_id_list = teacher_id_list;
        }
    }
}
