/*
 * Describes one step of a flow, with a step number, id, name and an Auditor holding role and
 * teacher id lists, and passes it between Android components as a Parcelable. FlowStep writes its
 * auditor with writeParcelable, which nests Auditor's own writeToParcel, and reads it back through
 * Auditor's class loader. Auditor also keeps an approveName that travels through the parcel with
 * the lists.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class FlowStep implements Parcelable {

    private String step_no;
    private int id;
    private String name;
    private Auditor auditor_data;

    public String getStep_no() {
        return step_no;
    }

    public void setStep_no(String step_no) {
        this.step_no = step_no;
    }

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

    public Auditor getAuditor_data() {
        return auditor_data;
    }

    public void setAuditor_data(Auditor auditor_data) {
        this.auditor_data = auditor_data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.step_no);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // writeParcelable records the class name before the fields and writes a null marker when
        // auditor_data is null, so readParcelable can return null; the class loader passed on the
        // read side must be able to find Auditor.
        dest.writeParcelable(this.auditor_data, flags);
    }

    public FlowStep() {
    }

    protected FlowStep(Parcel in) {
        this.step_no = in.readString();
        this.id = in.readInt();
        this.name = in.readString();
        this.auditor_data = in.readParcelable(Auditor.class.getClassLoader());
    }

    public static final Parcelable.Creator<FlowStep> CREATOR = new Parcelable.Creator<FlowStep>() {
        @Override
        public FlowStep createFromParcel(Parcel source) {
            return new FlowStep(source);
        }

        @Override
        public FlowStep[] newArray(int size) {
            return new FlowStep[size];
        }
    };

    /**
     * Each FlowStep holds at most one Auditor, and the same instance is returned by the getter, so
     * changes to it are seen through the step.
     */
    public static class Auditor implements Parcelable {
        private List<Integer> role;
        private List<Integer> teacher;
        /**
         * Gson honours this annotation only when its builder calls
         * excludeFieldsWithoutExposeAnnotation; in that mode this field is neither written to nor
         * read from JSON.
         */
        @Expose(serialize = false, deserialize = false)
        private String approveName;

        public String getApproveName() {
            return approveName;
        }

        public void setApproveName(String approveName) {
            this.approveName = approveName;
        }

        public List<Integer> getTeacher() {
            return teacher;
        }

        public void setTeacher(List<Integer> teacher) {
            this.teacher = teacher;
        }

        public List<Integer> getRole() {
            return role;
        }

        public void setRole(List<Integer> role) {
            this.role = role;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.teacher);
            dest.writeList(this.role);
            dest.writeString(this.approveName);
        }

        public Auditor() {
        }

        protected Auditor(Parcel in) {
            // Each list is created fresh before readList fills it, so after unparceling teacher
            // and role are ArrayList instances.
            this.teacher = new ArrayList<Integer>();
            in.readList(this.teacher, Integer.class.getClassLoader());
            this.role = new ArrayList<Integer>();
            in.readList(this.role, Integer.class.getClassLoader());
            this.approveName = in.readString();
        }

        public static final Parcelable.Creator<Auditor> CREATOR = new Parcelable.Creator<Auditor>() {
            @Override
            public Auditor createFromParcel(Parcel source) {
                return new Auditor(source);
            }

            @Override
            public Auditor[] newArray(int size) {
                return new Auditor[size];
            }
        };
    }
}
