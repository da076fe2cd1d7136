/*
 * Models a paged list of notices: count and page_num sit beside a list of NoticeListBean items,
 * and each item may carry a ReceiverBean holding grade, class and group id lists. Only the nested
 * beans implement Parcelable, so single notices and their receivers can travel through Android
 * Parcels while the outer page object cannot. Each Parcelable pairs writeToParcel with a protected
 * Parcel constructor that reads the same fields in the same order. A static CREATOR hands that
 * constructor to the framework, and NoticeListBean nests ReceiverBean through writeParcelable and
 * readParcelable.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ParentNotice {


    /**
     * count : 12
     * page_num : 2
     */

    private int count;
    private int page_num;
    /**
     * Null until set; the getter returns this same list object, so a caller that edits the
     * returned list edits this page's data.
     */
    private List<NoticeListBean> notice_list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public List<NoticeListBean> getNotice_list() {
        return notice_list;
    }

    public void setNotice_list(List<NoticeListBean> notice_list) {
        this.notice_list = notice_list;
    }

    /**
     * A single notice entry whose Parcel layout is the field order used in writeToParcel; a new
     * field must be written and read at the same position in both writeToParcel and the Parcel
     * constructor, or every later field is read from the wrong offset.
     */
    public static class NoticeListBean implements Parcelable {
        /**
         * publish_time : 2019-08-09 09:04:44
         * is_school_notice : false
         * intro :
         * stu_num : 1
         * id : 1705
         * title : 微信互动测试
         * content : 微信互动测试上面另外，新功能的一些想法：&nbsp;
         * receiver : {"grade_id_list":[],"class_id_list":[],"group_id_list":[48]}
         * received_num : 0
         * publisher_id : 1
         * send_method : android
         */

        private String publish_time;
        private boolean is_school_notice;
        private String intro;
        private int stu_num;
        /**
         * publisher_name is not in the sample above but is carried through the Parcel like the
         * other fields.
         */
        private String publisher_name;
        private int id;
        private String title;
        private String content;
        private ReceiverBean receiver;
        private int received_num;
        private int publisher_id;
        private String send_method;

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public boolean isIs_school_notice() {
            return is_school_notice;
        }

        public void setIs_school_notice(boolean is_school_notice) {
            this.is_school_notice = is_school_notice;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getStu_num() {
            return stu_num;
        }

        public void setStu_num(int stu_num) {
            this.stu_num = stu_num;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public ReceiverBean getReceiver() {
            return receiver;
        }

        public void setReceiver(ReceiverBean receiver) {
            this.receiver = receiver;
        }

        public int getReceived_num() {
            return received_num;
        }

        public void setReceived_num(int received_num) {
            this.received_num = received_num;
        }

        public int getPublisher_id() {
            return publisher_id;
        }

        public void setPublisher_id(int publisher_id) {
            this.publisher_id = publisher_id;
        }

        public String getSend_method() {
            return send_method;
        }

        public void setSend_method(String send_method) {
            this.send_method = send_method;
        }


        @Override
        public int describeContents() {
            // No file descriptors or other special objects are written, so the content flags are
            // 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.publish_time);
            // The boolean goes into the Parcel as one byte, 1 for true and 0 for false; the
            // constructor turns any non-zero byte back into true.
            dest.writeByte(this.is_school_notice ? (byte) 1 : (byte) 0);
            dest.writeString(this.intro);
            dest.writeInt(this.stu_num);
            dest.writeString(this.publisher_name);
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.content);
            // The receiver is written together with its class name, so a null receiver is allowed
            // and comes back as null; reading it needs ReceiverBean's class loader to find that
            // class.
            dest.writeParcelable(this.receiver, flags);
            dest.writeInt(this.received_num);
            dest.writeInt(this.publisher_id);
            dest.writeString(this.send_method);
        }

        /**
         * No-argument constructor so a notice can be created empty and filled through the setters.
         */
        public NoticeListBean() {
        }

        /**
         * Rebuilds a notice by reading in exactly the order writeToParcel wrote: publish_time,
         * is_school_notice, intro, stu_num, publisher_name, id, title, content, receiver,
         * received_num, publisher_id, send_method.
         */
        protected NoticeListBean(Parcel in) {
            this.publish_time = in.readString();
            this.is_school_notice = in.readByte() != 0;
            this.intro = in.readString();
            this.stu_num = in.readInt();
            this.publisher_name = in.readString();
            this.id = in.readInt();
            this.title = in.readString();
            this.content = in.readString();
            this.receiver = in.readParcelable(ReceiverBean.class.getClassLoader());
            this.received_num = in.readInt();
            this.publisher_id = in.readInt();
            this.send_method = in.readString();
        }

        /**
         * Android uses this to unparcel notices; createFromParcel delegates to the Parcel
         * constructor, and newArray only allocates an empty array of the requested size.
         */
        public static final Creator<NoticeListBean> CREATOR = new Creator<NoticeListBean>() {
            @Override
            public NoticeListBean createFromParcel(Parcel source) {
                return new NoticeListBean(source);
            }

            @Override
            public NoticeListBean[] newArray(int size) {
                return new NoticeListBean[size];
            }
        };

        /**
         * Three lists of integer ids; in a Parcel they appear as the three lists in grade, class,
         * group order.
         */
        public static class ReceiverBean implements Parcelable {
            private List<Integer> grade_id_list;
            private List<Integer> class_id_list;
            private List<Integer> group_id_list;

            public List<Integer> getGrade_id_list() {
                return grade_id_list;
            }

            public void setGrade_id_list(List<Integer> grade_id_list) {
                this.grade_id_list = grade_id_list;
            }

            public List<Integer> getClass_id_list() {
                return class_id_list;
            }

            public void setClass_id_list(List<Integer> class_id_list) {
                this.class_id_list = class_id_list;
            }

            public List<Integer> getGroup_id_list() {
                return group_id_list;
            }

            public void setGroup_id_list(List<Integer> group_id_list) {
                this.group_id_list = group_id_list;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeList writes each Integer as a typed value; the Parcel constructor must read
                // the lists back in this same grade, class, group order.
                dest.writeList(this.grade_id_list);
                dest.writeList(this.class_id_list);
                dest.writeList(this.group_id_list);
            }

            public ReceiverBean() {
            }

            /**
             * Each list is allocated before readList fills it, because readList adds into an
             * existing list; after unparcelling, all three fields are therefore non-null
             * ArrayLists.
             */
            protected ReceiverBean(Parcel in) {
                this.grade_id_list = new ArrayList<Integer>();
                in.readList(this.grade_id_list, Integer.class.getClassLoader());
                this.class_id_list = new ArrayList<Integer>();
                in.readList(this.class_id_list, Integer.class.getClassLoader());
                this.group_id_list = new ArrayList<Integer>();
                in.readList(this.group_id_list, Integer.class.getClassLoader());
            }

            /**
             * Factory that readParcelable in NoticeListBean looks up to rebuild the receiver.
             */
            public static final Parcelable.Creator<ReceiverBean> CREATOR = new Parcelable.Creator<ReceiverBean>() {
                @Override
                public ReceiverBean createFromParcel(Parcel source) {
                    return new ReceiverBean(source);
                }

                @Override
                public ReceiverBean[] newArray(int size) {
                    return new ReceiverBean[size];
                }
            };
        }
    }
}
