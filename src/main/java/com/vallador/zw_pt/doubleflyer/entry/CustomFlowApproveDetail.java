/*
 * Gathers the data for one custom flow record into three parts: form fields as FormNew.FieldsBean
 * entries, the ordered audit steps, and procedure data with a name and a cc list. Each step's
 * auditor teachers and the cc list use the same PeopleBean type, which holds an id and a name.
 * Only PeopleBean implements Parcelable, so these people lists can be passed between Android
 * components on their own while the outer classes cannot.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;
import com.vallador.zw_pt.doubleflyer.entry.json.FormNew;
import java.util.List;

public class CustomFlowApproveDetail {
    private List<FormNew.FieldsBean> form_field_list;
    private List<AuditStepsList> audit_steps_list;
    private ProcedureDataBean procedure_data;

    public List<FormNew.FieldsBean> getForm_field_list() {
        return form_field_list;
    }

    public void setForm_field_list(List<FormNew.FieldsBean> form_field_list) {
        this.form_field_list = form_field_list;
    }

    public List<AuditStepsList> getAudit_steps_list() {
        return audit_steps_list;
    }

    public void setAudit_steps_list(List<AuditStepsList> audit_steps_list) {
        this.audit_steps_list = audit_steps_list;
    }

    public ProcedureDataBean getProcedure_data() {
        return procedure_data;
    }

    public void setProcedure_data(ProcedureDataBean procedure_data) {
        this.procedure_data = procedure_data;
    }

    /**
     * step_no is a String, not an int, so sorting steps by it compares text: "10" comes before
     * "2".
     */
    public static class AuditStepsList {
        private String step_no;
        private AuditorDataBean auditor_data;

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
         * Holds only a teacher list; unlike the auditor data in CustomFlowDetail, it has no role
         * list.
         */
        public static class AuditorDataBean {
            private List<PeopleBean> teacher;

            public List<PeopleBean> getTeacher() {
                return teacher;
            }

            public void setTeacher(List<PeopleBean> teacher) {
                this.teacher = teacher;
            }
        }
    }

    public static class ProcedureDataBean {
        private String name;
        private List<PeopleBean> cc_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<PeopleBean> getCc_list() {
            return cc_list;
        }

        public void setCc_list(List<PeopleBean> cc_list) {
            this.cc_list = cc_list;
        }
    }

    /**
     * Shared by step auditors and the cc list, so a change here affects both.
     */
    public static class PeopleBean implements Parcelable {
        private int id;
        private String name;

        public PeopleBean() {
        }

        /**
         * Reads id then name, matching the order writeToParcel writes them, so the two methods
         * must change together.
         */
        protected PeopleBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        /**
         * Android finds this public static field named CREATOR to rebuild PeopleBean objects,
         * including elements of typed lists read back from a Parcel.
         */
        public static final Creator<PeopleBean> CREATOR = new Creator<PeopleBean>() {
            @Override
            public PeopleBean createFromParcel(Parcel source) {
                return new PeopleBean(source);
            }

            @Override
            public PeopleBean[] newArray(int size) {
                return new PeopleBean[size];
            }
        };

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
