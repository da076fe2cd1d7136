/*
 * Wraps a list of ExamList entries. Each entry holds an exam's id, name, type name, start and end
 * date strings, and a flag for whether a notice was sent. Only ExamList is Parcelable, so single
 * entries, not the wrapper, can be passed between Android components.
 */
package com.vallador.zw_pt.doubleflyer.entry.scores;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassExamList {
    private List<ExamList> exam_list;

    public List<ExamList> getExam_list() {
        return exam_list;
    }

    public void setExam_list(List<ExamList> exam_list) {
        this.exam_list = exam_list;
    }

    public static class ExamList implements Parcelable {
        private int id;
        private String name;
        private String type_name;
        /**
         * The dates are kept as strings; nothing here parses them or checks that start precedes
         * end.
         */
        private String start_date;
        private String end_date;
        /**
         * A primitive boolean, false until set.
         */
        private boolean has_sent_notice;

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

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public boolean isHas_sent_notice() {
            return has_sent_notice;
        }

        public void setHas_sent_notice(boolean has_sent_notice) {
            this.has_sent_notice = has_sent_notice;
        }

        /**
         * Kept alongside the protected Parcel constructor so that plain construction still works.
         */
        public ExamList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order defines the Parcel layout: id, name, type_name, start_date,
            // end_date, then the flag as one byte, 1 for true and 0 for false.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.type_name);
            dest.writeString(this.start_date);
            dest.writeString(this.end_date);
            dest.writeByte(this.has_sent_notice ? (byte) 1 : (byte) 0);
        }

        /**
         * Must read in the same order writeToParcel wrote; any non-zero flag byte becomes true.
         */
        protected ExamList(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.type_name = in.readString();
            this.start_date = in.readString();
            this.end_date = in.readString();
            this.has_sent_notice = in.readByte() != 0;
        }

        /**
         * Android looks up this public static CREATOR by name to rebuild entries and arrays from a
         * Parcel.
         */
        public static final Creator<ExamList> CREATOR = new Creator<ExamList>() {
            @Override
            public ExamList createFromParcel(Parcel source) {
                return new ExamList(source);
            }

            @Override
            public ExamList[] newArray(int size) {
                return new ExamList[size];
            }
        };
    }
}
