/*
 * Record of ids, text fields, counters and two lists (pictures and feedback entries), used both as
 * a Parcelable and as an adapter item of type 103. Each of WorkCurrent, FeedbacksBean,
 * PicturesBean and PicturesBeanX writes its fields to a Parcel in a fixed order and reads them
 * back in the same order in a protected Parcel constructor, which its CREATOR calls. Nested lists
 * are parceled by delegating to the element types: feedbacks through FeedbacksBean.CREATOR, whose
 * own pictures go through PicturesBean.CREATOR, while the outer pictures list uses generic list
 * writing with PicturesBeanX's class loader.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Item type is fixed at 103, the same value FeedbacksBean returns, so an adapter keyed on item
 * type alone cannot tell the two apart.
 */
public class WorkCurrent implements Parcelable, MultiItemEntity {
    private int teacher_id;
    private String pub_time;
    private int class_id;
    private int subject_id;
    private int id;
    private String content;
    private int stu_num;
    private int voice_seconds;
    private int feedback_num;
    private String voice;
    private int read_num;
    private String deadline;
    /**
     * Elements are PicturesBeanX, not FeedbacksBean.PicturesBean; the two have the same fields but
     * separate CREATORs, so they are not interchangeable in a Parcel.
     */
    private List<PicturesBeanX> pictures;
    private List<FeedbacksBean> feedbacks;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getPub_time() {
        return pub_time;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStu_num() {
        return stu_num;
    }

    public void setStu_num(int stu_num) {
        this.stu_num = stu_num;
    }

    public int getVoice_seconds() {
        return voice_seconds;
    }

    public void setVoice_seconds(int voice_seconds) {
        this.voice_seconds = voice_seconds;
    }

    public int getFeedback_num() {
        return feedback_num;
    }

    public void setFeedback_num(int feedback_num) {
        this.feedback_num = feedback_num;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getRead_num() {
        return read_num;
    }

    public void setRead_num(int read_num) {
        this.read_num = read_num;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public List<FeedbacksBean> getFeedbacks() {
        return feedbacks;
    }

    public void setFeedbacks(List<FeedbacksBean> feedbacks) {
        this.feedbacks = feedbacks;
    }

    public List<PicturesBeanX> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBeanX> pictures) {
        this.pictures = pictures;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve scalar fields in declaration order, then feedbacks before pictures, the
     * reverse of their declaration order; the Parcel constructor reads in exactly this sequence,
     * so any added field must go in the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.teacher_id);
        dest.writeString(this.pub_time);
        dest.writeInt(this.class_id);
        dest.writeInt(this.subject_id);
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeInt(this.stu_num);
        dest.writeInt(this.voice_seconds);
        dest.writeInt(this.feedback_num);
        dest.writeString(this.voice);
        dest.writeInt(this.read_num);
        dest.writeString(this.deadline);
        // writeTypedList writes each FeedbacksBean through its own writeToParcel without class
        // names, so the reader must use FeedbacksBean.CREATOR.
        dest.writeTypedList(this.feedbacks);
        // writeList stores each element as a generic value tagged with its class, which is why the
        // reader passes PicturesBeanX's class loader instead of a CREATOR.
        dest.writeList(this.pictures);
    }

    /**
     * Leaves all ints at 0 and all references, including both lists, at null until setters run.
     */
    public WorkCurrent() {
    }

    /**
     * Only CREATOR calls this; it consumes the Parcel in write order, so a mismatch shifts every
     * later field and corrupts the object.
     */
    protected WorkCurrent(Parcel in) {
        this.teacher_id = in.readInt();
        this.pub_time = in.readString();
        this.class_id = in.readInt();
        this.subject_id = in.readInt();
        this.id = in.readInt();
        this.content = in.readString();
        this.stu_num = in.readInt();
        this.voice_seconds = in.readInt();
        this.feedback_num = in.readInt();
        this.voice = in.readString();
        this.read_num = in.readInt();
        this.deadline = in.readString();
        // Rebuilt with FeedbacksBean.CREATOR to match writeTypedList above.
        this.feedbacks = in.createTypedArrayList(FeedbacksBean.CREATOR);
        // Allocated first because readList appends into an existing list; as a result pictures is
        // always non-null after unparceling.
        this.pictures = new ArrayList<PicturesBeanX>();
        in.readList(this.pictures, PicturesBeanX.class.getClassLoader());
    }

    /**
     * Android's entry point for rebuilding WorkCurrent objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<WorkCurrent> CREATOR = new Parcelable.Creator<WorkCurrent>() {
        @Override
        public WorkCurrent createFromParcel(Parcel source) {
            return new WorkCurrent(source);
        }

        @Override
        public WorkCurrent[] newArray(int size) {
            return new WorkCurrent[size];
        }
    };

    /**
     * Constant 103 for every instance; the adapter picks this row's layout from it.
     */
    @Override
    public int getItemType() {
        return 103;
    }

    /**
     * One feedback entry with timing strings, a score, student and teacher names, a relationship
     * label, a noFeedback flag and its own pictures; it is Parcelable so lists of it can travel
     * inside WorkCurrent, and it is also a type-103 adapter item.
     */
    public static class FeedbacksBean implements MultiItemEntity , Parcelable {
        private String reply_time;
        private String feedback_time;
        private String start_time;
        private String content;
        private int parent_id;
        private int score;
        private int stu_id;
        private String end_time;
        private String reply;
        private int id;
        private String icon;
        private String stu_name;
        /**
         * Accessors for teacherName sit above the field declaration; Java allows members in any
         * order, so this has no effect on parceling, which follows writeToParcel instead.
         */
        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        private String teacherName;
        private String relationship;
        private List<PicturesBean> pictures;

        public String getStu_name() {
            return stu_name;
        }

        public void setStu_name(String stu_name) {
            this.stu_name = stu_name;
        }

        private boolean noFeedback;
        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isNoFeedback() {
            return noFeedback;
        }

        public void setNoFeedback(boolean noFeedback) {
            this.noFeedback = noFeedback;
        }

        public String getReply_time() {
            return reply_time;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public String getFeedback_time() {
            return feedback_time;
        }

        public void setFeedback_time(String feedback_time) {
            this.feedback_time = feedback_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getStu_id() {
            return stu_id;
        }

        public void setStu_id(int stu_id) {
            this.stu_id = stu_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRelationship() {
            return relationship;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        /**
         * Same constant as WorkCurrent.getItemType, 103, for every feedback entry.
         */
        @Override
        public int getItemType() {
            return 103;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fourteen string and int fields in declaration order, then noFeedback, then
         * pictures, although pictures is declared before noFeedback; the Parcel constructor reads
         * in this same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.reply_time);
            dest.writeString(this.feedback_time);
            dest.writeString(this.start_time);
            dest.writeString(this.content);
            dest.writeInt(this.parent_id);
            dest.writeInt(this.score);
            dest.writeInt(this.stu_id);
            dest.writeString(this.end_time);
            dest.writeString(this.reply);
            dest.writeInt(this.id);
            dest.writeString(this.icon);
            dest.writeString(this.stu_name);
            dest.writeString(this.teacherName);
            dest.writeString(this.relationship);
            // Stored as byte 1 for true and 0 for false; the reader turns any nonzero byte into
            // true, so a stray 2 would also read as true.
            dest.writeByte(this.noFeedback ? (byte) 1 : (byte) 0);
            // Each PicturesBean is written via its own writeToParcel; the reader rebuilds them
            // with PicturesBean.CREATOR.
            dest.writeTypedList(this.pictures);
        }

        public FeedbacksBean() {
        }

        /**
         * Called by CREATOR; reads exactly the sequence writeToParcel produced, so inserting a
         * field in only one of the two places would misalign every value after it.
         */
        protected FeedbacksBean(Parcel in) {
            this.reply_time = in.readString();
            this.feedback_time = in.readString();
            this.start_time = in.readString();
            this.content = in.readString();
            this.parent_id = in.readInt();
            this.score = in.readInt();
            this.stu_id = in.readInt();
            this.end_time = in.readString();
            this.reply = in.readString();
            this.id = in.readInt();
            this.icon = in.readString();
            this.stu_name = in.readString();
            this.teacherName = in.readString();
            this.relationship = in.readString();
            this.noFeedback = in.readByte() != 0;
            this.pictures = in.createTypedArrayList(PicturesBean.CREATOR);
        }

        /**
         * Used by createTypedArrayList in WorkCurrent's Parcel constructor to rebuild each
         * feedback entry.
         */
        public static final Creator<FeedbacksBean> CREATOR = new Creator<FeedbacksBean>() {
            @Override
            public FeedbacksBean createFromParcel(Parcel source) {
                return new FeedbacksBean(source);
            }

            @Override
            public FeedbacksBean[] newArray(int size) {
                return new FeedbacksBean[size];
            }
        };

        /**
         * Picture with a url, a thumb string and an id, parceled as two strings then one int; it
         * is the element type of a feedback entry's pictures list.
         */
        public static class PicturesBean implements Parcelable {

            private String url;
            private String thumb;
            private int id;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public PicturesBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.url);
                dest.writeString(this.thumb);
                dest.writeInt(this.id);
            }

            /**
             * Reads url, thumb and id in the order writeToParcel wrote them.
             */
            protected PicturesBean(Parcel in) {
                this.url = in.readString();
                this.thumb = in.readString();
                this.id = in.readInt();
            }

            /**
             * Used by createTypedArrayList when a FeedbacksBean is read back.
             */
            public static final Creator<PicturesBean> CREATOR = new Creator<PicturesBean>() {
                @Override
                public PicturesBean createFromParcel(Parcel source) {
                    return new PicturesBean(source);
                }

                @Override
                public PicturesBean[] newArray(int size) {
                    return new PicturesBean[size];
                }
            };
        }
    }

    /**
     * Same three fields and parcel layout as FeedbacksBean.PicturesBean, but a distinct class used
     * for WorkCurrent's own pictures; code that moves pictures between the two lists has to copy
     * fields rather than reuse objects.
     */
    public static class PicturesBeanX implements Parcelable {

        private String url;
        private String thumb;
        private int id;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public PicturesBeanX() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.thumb);
            dest.writeInt(this.id);
        }

        /**
         * Mirrors writeToParcel: url, thumb, then id.
         */
        protected PicturesBeanX(Parcel in) {
            this.url = in.readString();
            this.thumb = in.readString();
            this.id = in.readInt();
        }

        /**
         * Found through the class loader by readList when WorkCurrent's pictures list is
         * unparceled.
         */
        public static final Parcelable.Creator<PicturesBeanX> CREATOR = new Parcelable.Creator<PicturesBeanX>() {
            @Override
            public PicturesBeanX createFromParcel(Parcel source) {
                return new PicturesBeanX(source);
            }

            @Override
            public PicturesBeanX[] newArray(int size) {
                return new PicturesBeanX[size];
            }
        };
    }
}
