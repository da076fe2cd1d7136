/*
 * Describes a custom flow: its form fields, its audit steps, an audit_list of FlowStep entries and
 * the procedure settings. Each audit step has an id, a name, a step_no, and auditor data split
 * into teacher and role lists that share one id-and-name bean. The procedure part carries a name,
 * an all_teachers flag, four lists of integer ids, and a cc list that holds ids only, unlike
 * CustomFlowApproveDetail. None of these classes is Parcelable or Serializable, and every getter
 * returns the stored reference.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import java.util.List;

public class CustomFlowDetail {
    /**
     * Uses the same FormNew.FieldsBean type as CustomFlowApproveDetail, so a change to that bean
     * affects both classes.
     */
    private List<FormNew.FieldsBean> form_field_list;
    private List<AuditDataBean> audit_steps_list;
    private List<FlowStep> audit_list;
    private ProcedureDataBean procedure_data;

    public List<FormNew.FieldsBean> getForm_field_list() {
        return form_field_list;
    }

    public void setForm_field_list(List<FormNew.FieldsBean> form_field_list) {
        this.form_field_list = form_field_list;
    }

    public List<AuditDataBean> getAudit_steps_list() {
        return audit_steps_list;
    }

    public void setAudit_steps_list(List<AuditDataBean> audit_steps_list) {
        this.audit_steps_list = audit_steps_list;
    }

    public List<FlowStep> getAudit_list() {
        return audit_list;
    }

    public void setAudit_list(List<FlowStep> audit_list) {
        this.audit_list = audit_list;
    }

    public ProcedureDataBean getProcedure_data() {
        return procedure_data;
    }

    public void setProcedure_data(ProcedureDataBean procedure_data) {
        this.procedure_data = procedure_data;
    }

    /**
     * id is an int and step_no a String. They are separate values, and nothing here derives one
     * from the other.
     */
    public static class AuditDataBean {
        private int id;
        private String name;
        private String step_no;
        private AuditorDataBean auditor_data;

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

        public String getStep_no() {
            return step_no;
        }

        public void setStep_no(String step_no) {
            this.step_no = step_no;
        }

        public AuditorDataBean getAuditor_data() {
            return auditor_data;
        }

        public void setAuditor_data(AuditorDataBean auditor_data) {
            this.auditor_data = auditor_data;
        }

        /**
         * teacher and role are independent lists of the same TeacherBean type. A step may have
         * either, both or neither filled, and each reads null until set.
         */
        public static class AuditorDataBean {
            private List<TeacherBean> teacher;
            private List<TeacherBean> role;

            public List<TeacherBean> getTeacher() {
                return teacher;
            }

            public void setTeacher(List<TeacherBean> teacher) {
                this.teacher = teacher;
            }

            public List<TeacherBean> getRole() {
                return role;
            }

            public void setRole(List<TeacherBean> role) {
                this.role = role;
            }

            /**
             * Also the element type of the role list, so entries of this class are not limited to
             * teacher records.
             */
            public static class TeacherBean {
                private int id;
                private String name;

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
            }
        }
    }

    public static class ProcedureDataBean {
        private String name;
        /**
         * all_teachers defaults to false. It is stored beside the id lists, and nothing here
         * decides how the flag and the lists combine.
         */
        private boolean all_teachers;
        /**
         * Each of the four id lists reads null until set, so callers must handle null separately
         * from an empty list.
         */
        private List<Integer> extra_teacher_id_list;
        private List<Integer> group_id_list;
        private List<Integer> role_id_list;
        private List<Integer> dept_id_list;
        private List<CcListBean> cc_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isAll_teachers() {
            return all_teachers;
        }

        public void setAll_teachers(boolean all_teachers) {
            this.all_teachers = all_teachers;
        }

        public List<Integer> getExtra_teacher_id_list() {
            return extra_teacher_id_list;
        }

        public void setExtra_teacher_id_list(List<Integer> extra_teacher_id_list) {
            this.extra_teacher_id_list = extra_teacher_id_list;
        }

        public List<Integer> getGroup_id_list() {
            return group_id_list;
        }

        public void setGroup_id_list(List<Integer> group_id_list) {
            this.group_id_list = group_id_list;
        }

        public List<Integer> getRole_id_list() {
            return role_id_list;
        }

        public void setRole_id_list(List<Integer> role_id_list) {
            this.role_id_list = role_id_list;
        }

        public List<Integer> getDept_id_list() {
            return dept_id_list;
        }

        public void setDept_id_list(List<Integer> dept_id_list) {
            this.dept_id_list = dept_id_list;
        }

        public List<CcListBean> getCc_list() {
            return cc_list;
        }

        public void setCc_list(List<CcListBean> cc_list) {
            this.cc_list = cc_list;
        }

        /**
         * Carries only an id, without the name that the cc entries in CustomFlowApproveDetail
         * carry.
         */
        public static class CcListBean {
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
