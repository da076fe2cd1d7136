/*
 * Holds one bookable site together with its booking state for one day and time slot, and lets it
 * travel between Android components as a Parcelable. Getters and setters give read and write
 * access to every field. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, because a Parcel stores only values and no field names. Booking details
 * reuse the nested bean types of SiteCal, so a Site carries lists of SiteCal.TeacherReqsBean and
 * SiteCal.SiteBookedBean and rebuilds them through their CREATOR objects.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.interf.SiteStatus;

import java.util.List;

public class Site implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR to rebuild Site objects.
     * createFromParcel passes the Parcel to the protected constructor, and newArray only allocates
     * an array of the requested size with every slot null.
     */
    public static final Creator<Site> CREATOR = new Creator<Site>() {
        @Override
        public Site createFromParcel(Parcel source) {
            return new Site(source);
        }

        @Override
        public Site[] newArray(int size) {
            return new Site[size];
        }
    };
    /**
     * Neither this list nor cc_id_list is written by writeToParcel, so a Site read back from a
     * Parcel has both set to null, and callers must check them for null.
     */
    private List<Integer> admin_id_list;    // 管理员id列表
    private List<Integer> cc_id_list;       // 抄送id列表

    private int count;  // 分人数
    private String dayOfWeek;   // 星期X

    private String time_table_name;     // 时间表名称
    private List<SiteCal.TeacherReqsBean> teachers;  // 包场人列表
    private List<SiteCal.SiteBookedBean> needs;      // 需要审批人员
    private TeacherInfo teacher;    // 包场人员

    /**
     * checked and beforeToday are parceled like the other fields, so their values survive being
     * passed in a Parcel.
     */
    private boolean checked;    // 是否选中
    private boolean beforeToday;    // 在今日之前
    private int timetable_id;   // 时段id
    private String date;    // 日期

    /**
     * Parceled by ordinal rather than by name; see writeToParcel.
     */
    private SiteStatus status;
    private String teacher_name;    //  进行中将为包场人名字,已包场则为包场人名字
    private boolean is_deleted;     // 是否已被删除

    private String name;    // 场地名称
    private String image;
    private int id;
    private String admin;       // 管理员姓名
    private String address;
    private int school_id;      // 学校id
    private boolean need_approve;
    private String thumb;

    public List<Integer> getAdmin_id_list() {
        return admin_id_list;
    }

    public void setAdmin_id_list(List<Integer> admin_id_list) {
        this.admin_id_list = admin_id_list;
    }

    public List<Integer> getCc_id_list() {
        return cc_id_list;
    }

    public void setCc_id_list(List<Integer> cc_id_list) {
        this.cc_id_list = cc_id_list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getTime_table_name() {
        return time_table_name;
    }

    public void setTime_table_name(String time_table_name) {
        this.time_table_name = time_table_name;
    }

    public List<SiteCal.TeacherReqsBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<SiteCal.TeacherReqsBean> teachers) {
        this.teachers = teachers;
    }

    public List<SiteCal.SiteBookedBean> getNeeds() {
        return needs;
    }

    public void setNeeds(List<SiteCal.SiteBookedBean> needs) {
        this.needs = needs;
    }

    public TeacherInfo getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherInfo teacher) {
        this.teacher = teacher;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isBeforeToday() {
        return beforeToday;
    }

    public void setBeforeToday(boolean beforeToday) {
        this.beforeToday = beforeToday;
    }

    public int getTimetable_id() {
        return timetable_id;
    }

    public void setTimetable_id(int timetable_id) {
        this.timetable_id = timetable_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public SiteStatus getStatus() {
        return status;
    }

    public void setStatus(SiteStatus status) {
        this.status = status;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public boolean isIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public boolean isNeed_approve() {
        return need_approve;
    }

    public void setNeed_approve(boolean need_approve) {
        this.need_approve = need_approve;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field except admin_id_list and cc_id_list, in a fixed order that the Parcel
     * constructor mirrors. Adding, removing or moving a write without the matching read shifts
     * every value after it. flags is passed on to the nested TeacherInfo write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.is_deleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeInt(this.id);
        dest.writeInt(this.count);
        dest.writeString(this.admin);
        dest.writeString(this.address);
        dest.writeInt(this.school_id);
        dest.writeByte(this.need_approve ? (byte) 1 : (byte) 0);
        dest.writeString(this.thumb);
        // A null status is sent as -1; otherwise its ordinal is sent, so the third constant of
        // SiteStatus is written as 2. The reader indexes SiteStatus.values() with this number, so
        // the writer and the reader must see the same constant order.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeString(this.teacher_name);
        dest.writeString(this.dayOfWeek);
        dest.writeInt(this.timetable_id);
        dest.writeString(this.date);
        dest.writeByte(this.beforeToday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        // writeParcelable stores the class of teacher along with its data, which is why the reader
        // must supply a class loader that can load TeacherInfo. A null teacher is written as null
        // and read back as null.
        dest.writeParcelable(this.teacher, flags);
        dest.writeString(this.time_table_name);
        // writeTypedList writes the list length and then each element without its class name, so
        // the reader must name the element CREATOR. A null list is written with length -1 and read
        // back as null. needs comes before teachers and must be read in that order.
        dest.writeTypedList(this.needs);
        dest.writeTypedList(this.teachers);
    }

    /**
     * No-argument constructor for code that builds a Site through its setters; every field starts
     * at its Java default.
     */
    public Site() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. The constructor is
     * protected, so outside code normally goes through CREATOR.
     */
    protected Site(Parcel in) {
        this.is_deleted = in.readByte() != 0;
        this.name = in.readString();
        this.image = in.readString();
        this.id = in.readInt();
        this.count = in.readInt();
        this.admin = in.readString();
        this.address = in.readString();
        this.school_id = in.readInt();
        this.need_approve = in.readByte() != 0;
        this.thumb = in.readString();
        int tmpStatus = in.readInt();
        // -1 restores a null status. Any other value is used as an index into SiteStatus.values(),
        // so a number past the last constant throws ArrayIndexOutOfBoundsException.
        this.status = tmpStatus == -1 ? null : SiteStatus.values()[tmpStatus];
        this.teacher_name = in.readString();
        this.dayOfWeek = in.readString();
        this.timetable_id = in.readInt();
        this.date = in.readString();
        this.beforeToday = in.readByte() != 0;
        this.checked = in.readByte() != 0;
        // The class loader lets readParcelable find the CREATOR of TeacherInfo.
        this.teacher = in.readParcelable(TeacherInfo.class.getClassLoader());
        this.time_table_name = in.readString();
        // Each list is rebuilt through the CREATOR of its element type, which must match the type
        // that wrote it: needs holds SiteBookedBean and teachers holds TeacherReqsBean.
        this.needs = in.createTypedArrayList(SiteCal.SiteBookedBean.CREATOR);
        this.teachers = in.createTypedArrayList(SiteCal.TeacherReqsBean.CREATOR);
    }
}
