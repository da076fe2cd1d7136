/*
 * Holds one feed post with its author, class, album source, like and comment counts, media links
 * and the lists of praises, comments and images, all reached through plain accessors. It can
 * travel between Android components as a Parcelable and can also be written with Java
 * serialization. writeToParcel and the Parcel constructor form a matched pair: each writes or
 * reads the same fields in the same order. Any field added to one must be added to the other at
 * the same position.
 */
package com.vallador.zw_pt.doubleflyer.entry.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Because it also implements Serializable, Java serialization walks every field, including the
 * three lists, so their elements must be serializable too or writing throws
 * NotSerializableException.
 */
public class Dynamic implements Parcelable,Serializable {
    private boolean liked;
    private boolean complained;
    private int source_album_id;
    private String creator_name;
    private String content;
    private int class_id;
    private int creator_id;
    private int like_count;
    private String create_time;
    private String source_album_name;
    /**
     * The getter and setter for this field pass the list by reference, so a caller that edits the
     * returned list changes this object directly. It is null until set, or after reading a parcel
     * that carried null.
     */
    private List<Praise> praises;
    private int id;
    private String creator_icon_url;
    private String class_name;
    private int status;
    private String creator_type;
    private String creator_teach_subject;
    private int message_count;
    private List<DynamicComment> comments;
    private List<ImageInfo> images;
    private String video_url;
    private String video_face_image_url;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_face_image_url() {
        return video_face_image_url;
    }

    public void setVideo_face_image_url(String video_face_image_url) {
        this.video_face_image_url = video_face_image_url;
    }

    public String getCreator_type() {
        return creator_type;
    }

    public void setCreator_type(String creator_type) {
        this.creator_type = creator_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getCreator_teach_subject() {
        return creator_teach_subject;
    }

    public void setCreator_teach_subject(String creator_teach_subject) {
        this.creator_teach_subject = creator_teach_subject;
    }

    public String getCreator_icon_url() {
        return creator_icon_url;
    }

    public void setCreator_icon_url(String creator_icon_url) {
        this.creator_icon_url = creator_icon_url;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public List<DynamicComment> getComments() {
        return comments;
    }

    public void setComments(List<DynamicComment> comments) {
        this.comments = comments;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    public boolean isComplained() {
        return complained;
    }

    public void setComplained(boolean complained) {
        this.complained = complained;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getSource_album_id() {
        return source_album_id;
    }

    public void setSource_album_id(int source_album_id) {
        this.source_album_id = source_album_id;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getSource_album_name() {
        return source_album_name;
    }

    public void setSource_album_name(String source_album_name) {
        this.source_album_name = source_album_name;
    }

    public List<Praise> getPraises() {
        return praises;
    }

    public void setPraises(List<Praise> praises) {
        this.praises = praises;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Leaves every int at 0, both flags false and every String and list null; callers fill the
     * fields through the setters.
     */
    public Dynamic() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as a byte, 1 for true and 0 for false; the Parcel constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.complained ? (byte) 1 : (byte) 0);
        dest.writeInt(this.source_album_id);
        dest.writeString(this.creator_name);
        dest.writeString(this.content);
        dest.writeInt(this.class_id);
        dest.writeInt(this.creator_id);
        dest.writeInt(this.like_count);
        dest.writeString(this.create_time);
        dest.writeString(this.source_album_name);
        dest.writeInt(this.id);
        dest.writeString(this.creator_icon_url);
        dest.writeString(this.class_name);
        dest.writeInt(this.status);
        dest.writeString(this.creator_type);
        // Each typed list is written as its length followed by each element's own writeToParcel. A
        // null list is written as a marker that createTypedArrayList reads back as null, so null
        // and empty lists survive the round trip as different values.
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.comments);
        dest.writeTypedList(this.praises);
        // These four fields follow the lists in the stream, so reading must consume all three
        // lists first; otherwise the strings and the final int are taken from the wrong bytes.
        dest.writeString(this.video_url);
        dest.writeString(this.video_face_image_url);
        dest.writeString(this.creator_teach_subject);
        dest.writeInt(this.message_count);
    }

    /**
     * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them; a
     * mismatch in order or type shifts every later read.
     */
    protected Dynamic(Parcel in) {
        this.liked = in.readByte() != 0;
        this.complained = in.readByte() != 0;
        this.source_album_id = in.readInt();
        this.creator_name = in.readString();
        this.content = in.readString();
        this.class_id = in.readInt();
        this.creator_id = in.readInt();
        this.like_count = in.readInt();
        this.create_time = in.readString();
        this.source_album_name = in.readString();
        this.id = in.readInt();
        this.creator_icon_url = in.readString();
        this.class_name = in.readString();
        this.status = in.readInt();
        this.creator_type = in.readString();
        // Each list is read with its element type's CREATOR, in the order images, comments,
        // praises, which matches the order of the writes.
        this.images = in.createTypedArrayList(ImageInfo.CREATOR);
        this.comments = in.createTypedArrayList(DynamicComment.CREATOR);
        this.praises = in.createTypedArrayList(Praise.CREATOR);
        this.video_url = in.readString();
        this.video_face_image_url = in.readString();
        this.creator_teach_subject = in.readString();
        this.message_count = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name when it unparcels a Dynamic;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<Dynamic> CREATOR = new Parcelable.Creator<Dynamic>() {
        @Override
        public Dynamic createFromParcel(Parcel source) {
            return new Dynamic(source);
        }

        @Override
        public Dynamic[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new Dynamic[size];
        }
    };
}
