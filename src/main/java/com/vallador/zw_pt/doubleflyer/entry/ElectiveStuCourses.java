/*
 * Bundles an elective selection task with its course list and its students' picks. TaskBean
 * describes the task: name, texts, start and end times as strings, and a maximum. TaskBean is the
 * only Parcelable part, so only it can be written to a Parcel. CoursesBean pairs an id with a
 * name, and StudentsBean holds a student id with two lists of Integer values for selected and
 * pre-selected entries. The outer holder only stores the three parts.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class ElectiveStuCourses {
    private TaskBean task;
    private List<CoursesBean> courses;
    private List<StudentsBean> students;

    public TaskBean getTask() {
        return task;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CoursesBean> courses) {
        this.courses = courses;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    public void setStudents(List<StudentsBean> students) {
        this.students = students;
    }

    public static class TaskBean implements Parcelable {
        private int id;
        private String name;
        private String intro;
        private String remark;
        private String start_time;
        private String end_time;
        /**
         * A plain int; this class does not check it against the students' lists.
         */
        private int maximum;

        /**
         * Lets a task be built empty and filled through setters, separate from the Parcel
         * constructor.
         */
        public TaskBean() {
        }

        /**
         * Reads fields in the exact order writeToParcel writes them: id, name, intro, remark,
         * start_time, end_time, maximum. Reordering only one side puts each value into the wrong
         * field, for example remark into intro.
         */
        protected TaskBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.intro = in.readString();
            this.remark = in.readString();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.maximum = in.readInt();
        }

        @Override
        public int describeContents() {
            // 0 since no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.intro);
            dest.writeString(this.remark);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            dest.writeInt(this.maximum);
        }

        /**
         * Parcelable requires this public static CREATOR; createFromParcel delegates to the Parcel
         * constructor, and newArray only allocates an empty array of the requested size.
         */
        public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
            @Override
            public TaskBean createFromParcel(Parcel source) {
                return new TaskBean(source);
            }

            @Override
            public TaskBean[] newArray(int size) {
                return new TaskBean[size];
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

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getMaximum() {
            return maximum;
        }

        public void setMaximum(int maximum) {
            this.maximum = maximum;
        }
    }

    public static class CoursesBean {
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

    public static class StudentsBean {
        private int id;
        /**
         * Boxed Integer lists, so elements can be null and are compared with equals or by
         * unboxing; both lists are stored as given and may themselves be null.
         */
        private List<Integer> selected;
        private List<Integer> pre_selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<Integer> getSelected() {
            return selected;
        }

        public void setSelected(List<Integer> selected) {
            this.selected = selected;
        }

        public List<Integer> getPre_selected() {
            return pre_selected;
        }

        public void setPre_selected(List<Integer> pre_selected) {
            this.pre_selected = pre_selected;
        }
    }
}
