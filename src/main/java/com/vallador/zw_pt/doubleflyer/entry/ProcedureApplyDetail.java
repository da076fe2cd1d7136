/*
 * Holds the detail of one procedure application. It contains the application's summary data, its
 * list of audit steps, the choices for the next auditor, the form's field definitions and the
 * filled values. The field definitions come as a list of FormNew.FieldsBean while the values sit
 * in a separate map, so showing a form needs both parts together. Every part is filled through
 * setters and may be null until set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;

import java.util.List;
import java.util.Map;

public class ProcedureApplyDetail {
    private ApplyData apply_data;
    private List<AuditStep> audit_steps_list;
    private NextAuditStepData next_audit_step_data;
    private List<FormNew.FieldsBean> form_field_list;
    /**
     * Values are typed only as Object, so readers must check and cast each one. A missing key
     * gives null from the map, just as a stored null would.
     */
    private Map<String, Object> fields_value;

    public ApplyData getApply_data() {
        return apply_data;
    }

    public void setApply_data(ApplyData apply_data) {
        this.apply_data = apply_data;
    }

    public List<AuditStep> getAudit_steps_list() {
        return audit_steps_list;
    }

    public void setAudit_steps_list(List<AuditStep> audit_steps_list) {
        this.audit_steps_list = audit_steps_list;
    }

    public NextAuditStepData getNext_audit_step_data() {
        return next_audit_step_data;
    }

    public void setNext_audit_step_data(NextAuditStepData next_audit_step_data) {
        this.next_audit_step_data = next_audit_step_data;
    }

    public List<FormNew.FieldsBean> getForm_field_list() {
        return form_field_list;
    }

    public void setForm_field_list(List<FormNew.FieldsBean> form_field_list) {
        this.form_field_list = form_field_list;
    }

    public Map<String, Object> getFields_value() {
        return fields_value;
    }

    public void setFields_value(Map<String, Object> fields_value) {
        this.fields_value = fields_value;
    }

    /**
     * delete_abled and audit_abled are plain flags as received. This class derives neither from
     * status nor from the steps list.
     */
    public static class ApplyData {
        private int status;
        private String procedure_name;
        private String applicant_name;
        private String applicant_icon_url;
        /**
         * apply_time is a string as received; nothing here parses it.
         */
        private String apply_time;
        private boolean delete_abled;
        private boolean audit_abled;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getProcedure_name() {
            return procedure_name;
        }

        public void setProcedure_name(String procedure_name) {
            this.procedure_name = procedure_name;
        }

        public String getApplicant_name() {
            return applicant_name;
        }

        public void setApplicant_name(String applicant_name) {
            this.applicant_name = applicant_name;
        }

        public String getApplicant_icon_url() {
            return applicant_icon_url;
        }

        public void setApplicant_icon_url(String applicant_icon_url) {
            this.applicant_icon_url = applicant_icon_url;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public boolean isDelete_abled() {
            return delete_abled;
        }

        public void setDelete_abled(boolean delete_abled) {
            this.delete_abled = delete_abled;
        }

        public boolean isAudit_abled() {
            return audit_abled;
        }

        public void setAudit_abled(boolean audit_abled) {
            this.audit_abled = audit_abled;
        }
    }

    /**
     * One audit step may list several auditors as plain strings. It holds a single reply name,
     * time and content alongside its int status.
     */
    public static class AuditStep {
        private int status;
        private List<String> auditor_list;
        /**
         * replier_name, reply_time and reply_content are single values, so a step records one
         * reply even when several auditors are listed.
         */
        private String replier_name;
        private String reply_time;
        private String reply_content;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getAuditor_list() {
            return auditor_list;
        }

        public void setAuditor_list(List<String> auditor_list) {
            this.auditor_list = auditor_list;
        }

        public String getReplier_name() {
            return replier_name;
        }

        public void setReplier_name(String replier_name) {
            this.replier_name = replier_name;
        }

        public String getReply_time() {
            return reply_time;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }
    }

    /**
     * Wraps the auditor data for the next step one level deeper. getAuditor_data() is null until
     * set, so reaching the teacher list needs a null check at each level.
     */
    public static class NextAuditStepData {
        private AuditorData auditor_data;

        public AuditorData getAuditor_data() {
            return auditor_data;
        }

        public void setAuditor_data(AuditorData auditor_data) {
            this.auditor_data = auditor_data;
        }

        public static class AuditorData {
            /**
             * Choices are BaseChoiceData entries from the teacherac package. The setter keeps the
             * given list itself, so later changes to that list show through the getter.
             */
            private List<com.vallador.zw_pt.doubleflyer.entry.teacherac.BaseChoiceData> teacher;

            public List<com.vallador.zw_pt.doubleflyer.entry.teacherac.BaseChoiceData> getTeacher() {
                return teacher;
            }

            public void setTeacher(List<com.vallador.zw_pt.doubleflyer.entry.teacherac.BaseChoiceData> teacher) {
                this.teacher = teacher;
            }
        }
    }
}
