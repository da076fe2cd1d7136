/*
 * Holds one timetable response as parsed from JSON by Gson, which matches each field name, or an
 * annotated alternate key, to a JSON key. The top-level object carries the term, nested
 * integer-keyed maps of subjects, the period time list, the exchange and substitute lists, and the
 * teacher and remark lists. The outer class has no Parcel support, but each nested entry type
 * does. Each such type writes its fields to an Android Parcel in a fixed order and reads them back
 * in the same order through its protected constructor, which its static CREATOR calls. Three of
 * the nested types also implement Serializable.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleTime;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 课表
 */

public class Schedule {
    /**
     * Term bounds, id and name for this timetable; null when the JSON has no term_info key.
     */
    private TermInfo term_info;
    private String term_name;//"term_name": "核心学期",
    /**
     * Two levels of Integer keys lead to one ScheduleSubject per cell. Gson parses each JSON
     * object key's text into the Integer key, so a key "3" becomes 3.
     */
    private Map<Integer, Map<Integer, ScheduleSubject>> course_schedule_dict;//课表
    /**
     * Same two-level layout as course_schedule_dict, holding one ScheduleSubject per cell, kept as
     * a separate map.
     */
    private Map<Integer, Map<Integer, ScheduleSubject>> elective_course_dict;//课表
    private Map<Integer, String> class_dict;
    /**
     * Same two Integer key levels, but each cell holds a List, so several ScheduleSubject entries
     * can share one cell.
     */
    private Map<Integer, Map<Integer, List<ScheduleSubject>>> single_double_course_dict;//单双周
    /**
     * Period time rows as a list; nothing in this class links them to the map keys above.
     */
    private List<ScheduleTime> timetable_list;

    /**
     * exchange_to_list and substitute_to_list share the type ExchangeTo. The alternate keys
     * declared on ExchangeTo let one class read both JSON shapes.
     */
    private List<ExchangeTo> exchange_to_list;//调课
    /**
     * exchange_from_list and substitute_from_list share ExchangeFrom, whose exchange_date also
     * accepts the substitute_date key.
     */
    private List<ExchangeFrom> exchange_from_list;//调课
    private List<ExchangeTo> substitute_to_list;//代课
    private List<ExchangeFrom> substitute_from_list;//代课
    /**
     * Teacher note entries, each usable as a row in a multi-item list adapter through getItemType.
     */
    private List<TeacherScheduleList> teacher_schedule_list;//班级课表与老师的老师备注
    /**
     * Remark entries; RemarkList.equals compares only remark_id, so list lookups on this list
     * match by id.
     */
    private List<RemarkList> remark_list;

    /**
     * Like every getter here, this returns the stored reference without copying, so edits made
     * through it change this object. It returns null when Gson found no matching key.
     */
    public Map<Integer, Map<Integer, ScheduleSubject>> getElective_course_dict() {
        return elective_course_dict;
    }

    public void setElective_course_dict(Map<Integer, Map<Integer, ScheduleSubject>> elective_course_dict) {
        this.elective_course_dict = elective_course_dict;
    }

    public Map<Integer, String> getClass_dict() {
        return class_dict;
    }

    public TermInfo getTerm_info() {
        return term_info;
    }

    public void setTerm_info(TermInfo term_info) {
        this.term_info = term_info;
    }

    public List<RemarkList> getRemark_list() {
        return remark_list;
    }

    public void setRemark_list(List<RemarkList> remark_list) {
        this.remark_list = remark_list;
    }

    public void setClass_dict(Map<Integer, String> class_dict) {
        this.class_dict = class_dict;
    }

    public List<ScheduleTime> getTimetable_list() {
        return timetable_list;
    }

    public void setTimetable_list(List<ScheduleTime> timetable_list) {
        this.timetable_list = timetable_list;
    }

    public String getTerm_name() {
        return term_name;
    }

    public void setTerm_name(String term_name) {
        this.term_name = term_name;
    }

    public Map<Integer, Map<Integer, ScheduleSubject>> getCourse_schedule_dict() {
        return course_schedule_dict;
    }

    public void setCourse_schedule_dict(Map<Integer, Map<Integer, ScheduleSubject>> course_schedule_dict) {
        this.course_schedule_dict = course_schedule_dict;
    }

    public Map<Integer, Map<Integer, List<ScheduleSubject>>> getSingle_double_course_dict() {
        return single_double_course_dict;
    }

    public void setSingle_double_course_dict(Map<Integer, Map<Integer, List<ScheduleSubject>>> single_double_course_dict) {
        this.single_double_course_dict = single_double_course_dict;
    }

    public List<ExchangeTo> getSubstitute_to_list() {
        return substitute_to_list;
    }

    public void setSubstitute_to_list(List<ExchangeTo> substitute_to_list) {
        this.substitute_to_list = substitute_to_list;
    }

    public List<ExchangeFrom> getSubstitute_from_list() {
        return substitute_from_list;
    }

    public void setSubstitute_from_list(List<ExchangeFrom> substitute_from_list) {
        this.substitute_from_list = substitute_from_list;
    }

    public List<ExchangeTo> getExchange_to_list() {
        return exchange_to_list;
    }

    /**
     * Replaces exchange_to_list, the same list that getExchange_to_list returns.
     */
    public void setExchange_list(List<ExchangeTo> exchange_list) {
        this.exchange_to_list = exchange_list;
    }

    public List<TeacherScheduleList> getTeacher_schedule_list() {
        return teacher_schedule_list;
    }

    public void setTeacher_schedule_list(List<TeacherScheduleList> teacher_schedule_list) {
        this.teacher_schedule_list = teacher_schedule_list;
    }

    public List<ExchangeFrom> getExchange_from_list() {
        return exchange_from_list;
    }

    public void setExchange_from_list(List<ExchangeFrom> exchange_from_list) {
        this.exchange_from_list = exchange_from_list;
    }


    //被调课信息：
    public static class ExchangeFrom implements Parcelable {


        /**
         * "exchange_date":"2017-10-09",
         * "timetable_id":
         */
        @SerializedName(value = "exchange_date", alternate = {"substitute_date"})
        private String exchange_date;
        /**
         * ExchangeFrom: Gson fills exchange_date from either "exchange_date" or "substitute_date".
         * If both keys appear, Gson keeps the value it reads last. A missing timetable_id stays 0.
         */
        private int timetable_id;

        public String getExchange_date() {
            return exchange_date;
        }

        public void setExchange_date(String exchange_date) {
            this.exchange_date = exchange_date;
        }

        public int getTimetable_id() {
            return timetable_id;
        }

        public void setTimetable_id(int timetable_id) {
            this.timetable_id = timetable_id;
        }

        /**
         * Returns 0 because the parcel carries no file descriptors; the other nested types do the
         * same.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the string first, then the int. The Parcel constructor must read them in this
         * exact order, or the int would be read from where the string's bytes sit.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.exchange_date);
            dest.writeInt(this.timetable_id);
        }

        public ExchangeFrom() {
        }

        /**
         * Mirror of writeToParcel; a null exchange_date written as null is read back as null.
         */
        protected ExchangeFrom(Parcel in) {
            this.exchange_date = in.readString();
            this.timetable_id = in.readInt();
        }

        /**
         * Android finds this static field by the name CREATOR when rebuilding an ExchangeFrom from
         * a Parcel; newArray supplies typed arrays of the requested size.
         */
        public static final Parcelable.Creator<ExchangeFrom> CREATOR = new Parcelable.Creator<ExchangeFrom>() {
            @Override
            public ExchangeFrom createFromParcel(Parcel source) {
                return new ExchangeFrom(source);
            }

            @Override
            public ExchangeFrom[] newArray(int size) {
                return new ExchangeFrom[size];
            }
        };
    }

    //调课信息
    public static class ExchangeTo implements Parcelable {
        private String to_teacher_name;
        /**
         * Accepts "exchange_date" or "course_date", so both exchange and substitute JSON map onto
         * this one field.
         */
        @SerializedName(value = "exchange_date", alternate = {"course_date"})
        private String exchange_date;
        private int to_teacher_id;
        private String class_name;
        private int timetable_id;
        private int class_id;
        /**
         * Accepts "to_subject_name" or "subject_name", matching the two key spellings the two
         * lists use.
         */
        @SerializedName(value = "to_subject_name", alternate = {"subject_name"})
        private String to_subject_name;
        /**
         * Accepts "to_subject_id" or "subject_id"; when neither key is present the int stays 0.
         */
        @SerializedName(value = "to_subject_id", alternate = {"subject_id"})
        private int to_subject_id;

        public String getTo_teacher_name() {
            return to_teacher_name;
        }

        public void setTo_teacher_name(String to_teacher_name) {
            this.to_teacher_name = to_teacher_name;
        }

        public String getExchange_date() {
            return exchange_date;
        }

        public void setExchange_date(String exchange_date) {
            this.exchange_date = exchange_date;
        }

        public int getTo_teacher_id() {
            return to_teacher_id;
        }

        public void setTo_teacher_id(int to_teacher_id) {
            this.to_teacher_id = to_teacher_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public int getTimetable_id() {
            return timetable_id;
        }

        public void setTimetable_id(int timetable_id) {
            this.timetable_id = timetable_id;
        }

        public int getClass_id() {
            return class_id;
        }

        public void setClass_id(int class_id) {
            this.class_id = class_id;
        }

        public int getTo_subject_id() {
            return to_subject_id;
        }

        public void setTo_subject_id(int to_subject_id) {
            this.to_subject_id = to_subject_id;
        }

        public String getTo_subject_name() {
            return to_subject_name;
        }

        public void setTo_subject_name(String to_subject_name) {
            this.to_subject_name = to_subject_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eight values. to_subject_id is written before to_subject_name, which is not
         * declaration order, and the Parcel constructor follows this write order rather than the
         * field order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.to_teacher_name);
            dest.writeString(this.exchange_date);
            dest.writeInt(this.to_teacher_id);
            dest.writeString(this.class_name);
            dest.writeInt(this.timetable_id);
            dest.writeInt(this.class_id);
            dest.writeInt(this.to_subject_id);
            dest.writeString(this.to_subject_name);
        }

        public ExchangeTo() {
        }

        /**
         * Reads in the same sequence as writeToParcel: string, string, int, string, int, int, int,
         * string. Any change to one method must be made to the other.
         */
        protected ExchangeTo(Parcel in) {
            this.to_teacher_name = in.readString();
            this.exchange_date = in.readString();
            this.to_teacher_id = in.readInt();
            this.class_name = in.readString();
            this.timetable_id = in.readInt();
            this.class_id = in.readInt();
            this.to_subject_id = in.readInt();
            this.to_subject_name = in.readString();
        }

        public static final Parcelable.Creator<ExchangeTo> CREATOR = new Parcelable.Creator<ExchangeTo>() {
            @Override
            public ExchangeTo createFromParcel(Parcel source) {
                return new ExchangeTo(source);
            }

            @Override
            public ExchangeTo[] newArray(int size) {
                return new ExchangeTo[size];
            }
        };
    }

    //老师备注
    public static class TeacherScheduleList implements MultiItemEntity, Parcelable, Serializable {

        /**
         * "remark":"备注内容",
         * "title":"测试标题",
         * "start_time":"2017-06-07 11:16:38",
         * "schedule_id":15488,
         * "end_time":"2017-06-07 11:16:38"
         */
        private String remark;
        private String title;
        private String start_time;
        private int schedule_id;
        private String end_time;

        /**
         * add and alarm do not appear in the JSON sample above. When absent they stay false, and
         * both travel through the Parcel.
         */
        private boolean add;

        private boolean alarm;

        public boolean isAlarm() {
            return alarm;
        }

        public void setAlarm(boolean alarm) {
            this.alarm = alarm;
        }

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getSchedule_id() {
            return schedule_id;
        }

        public void setSchedule_id(int schedule_id) {
            this.schedule_id = schedule_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.remark);
            dest.writeString(this.title);
            dest.writeString(this.start_time);
            dest.writeInt(this.schedule_id);
            dest.writeString(this.end_time);
            // Parcel has no boolean write here, so each flag is stored as byte 1 or 0; the
            // constructor restores it with != 0.
            dest.writeByte(this.add ? (byte) 1 : (byte) 0);
            dest.writeByte(this.alarm ? (byte) 1 : (byte) 0);
        }

        public TeacherScheduleList() {
        }

        /**
         * Reads remark, title, start_time, schedule_id, end_time, then the two flag bytes: the
         * same order writeToParcel uses.
         */
        protected TeacherScheduleList(Parcel in) {
            this.remark = in.readString();
            this.title = in.readString();
            this.start_time = in.readString();
            this.schedule_id = in.readInt();
            this.end_time = in.readString();
            this.add = in.readByte() != 0;
            this.alarm = in.readByte() != 0;
        }

        public static final Parcelable.Creator<TeacherScheduleList> CREATOR = new Parcelable.Creator<TeacherScheduleList>() {
            @Override
            public TeacherScheduleList createFromParcel(Parcel source) {
                return new TeacherScheduleList(source);
            }

            @Override
            public TeacherScheduleList[] newArray(int size) {
                return new TeacherScheduleList[size];
            }
        };

        /**
         * Returns a fixed view type, 1012, for every instance. A multi-item adapter compares this
         * value to pick the row layout.
         */
        @Override
        public int getItemType() {
            return 1012;
        }
    }

    //老师备注
    public static class RemarkList implements Parcelable, Serializable {

        /**
         * "remark":"1234",
         * "timetable_id":1568,
         * "remark_id":308,
         * "course_date":"2017-01-02"
         */

        private String remark;
        /**
         * timetable_id and remark_id are ints and stay 0 when missing; course_date is kept as the
         * raw JSON string.
         */
        private int timetable_id;
        private int remark_id;
        private String course_date;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getTimetable_id() {
            return timetable_id;
        }

        public void setTimetable_id(int timetable_id) {
            this.timetable_id = timetable_id;
        }

        public int getRemark_id() {
            return remark_id;
        }

        public void setRemark_id(int remark_id) {
            this.remark_id = remark_id;
        }

        public String getCourse_date() {
            return course_date;
        }

        public void setCourse_date(String course_date) {
            this.course_date = course_date;
        }

        /**
         * Equality depends only on remark_id. For example, two entries with remark_id 308 but
         * different remark text are equal, so contains, indexOf or remove on a list finds either
         * one.
         */
        @Override
        public boolean equals(Object obj) {
            // instanceof is false for null and for other types, so equals(null) returns false
            // rather than throwing.
            if (!(obj instanceof RemarkList)) return false;
            RemarkList other = (RemarkList) obj;
            return this.getRemark_id() == other.getRemark_id();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.remark);
            dest.writeInt(this.timetable_id);
            dest.writeInt(this.remark_id);
            dest.writeString(this.course_date);
        }

        public RemarkList() {
        }

        protected RemarkList(Parcel in) {
            this.remark = in.readString();
            this.timetable_id = in.readInt();
            this.remark_id = in.readInt();
            this.course_date = in.readString();
        }

        public static final Creator<RemarkList> CREATOR = new Creator<RemarkList>() {
            @Override
            public RemarkList createFromParcel(Parcel source) {
                return new RemarkList(source);
            }

            @Override
            public RemarkList[] newArray(int size) {
                return new RemarkList[size];
            }
        };
    }

    /**
     * Term record. start_date and end_date stay as the JSON strings; nothing here parses or
     * compares them.
     */
    public static class TermInfo implements Parcelable, Serializable  {
        private String start_date;
        private int id;
        private String end_date;
        private String name;

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order is start_date, id, end_date, name; the Parcel constructor below reads the same
         * four in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.start_date);
            dest.writeInt(this.id);
            dest.writeString(this.end_date);
            dest.writeString(this.name);
        }

        public TermInfo() {
        }

        protected TermInfo(Parcel in) {
            this.start_date = in.readString();
            this.id = in.readInt();
            this.end_date = in.readString();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<TermInfo> CREATOR = new Parcelable.Creator<TermInfo>() {
            @Override
            public TermInfo createFromParcel(Parcel source) {
                return new TermInfo(source);
            }

            @Override
            public TermInfo[] newArray(int size) {
                return new TermInfo[size];
            }
        };
    }
}
