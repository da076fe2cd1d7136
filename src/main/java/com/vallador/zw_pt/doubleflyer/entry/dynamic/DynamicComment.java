/*
 * Describes a comment: an int id and commentator id, commentator name and type, the target of the
 * comment with its name and type, a time string, and content, status and reason strings, plus a
 * styled SpannableString for display. Eleven fields go through the parcel in declaration order,
 * two ints followed by nine strings, and the Parcel constructor reads them back in the same
 * sequence. The styled comment is neither parceled nor serialized, so after either round trip it
 * is null until setComment supplies it again.
 */
package com.vallador.zw_pt.doubleflyer.entry.dynamic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import java.io.Serializable;

public class DynamicComment implements Parcelable, Serializable {
    private int id;
    private int commentator_id;
    private String commentator_name;
    private String commentator_type;
    /**
     * comment_to is a String while commentator_id is an int, so comparing the two needs a
     * conversion.
     */
    private String comment_to;
    private String comment_to_name;
    private String comment_to_type;
    private String comment_time;
    private String content;
    private String status;
    private String reason;
    /**
     * SpannableString does not implement Serializable, so transient keeps Java serialization of
     * this object from failing; it also means a copy made by serialization has this field null.
     */
    private transient SpannableString comment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCommentator_id() {
        return commentator_id;
    }

    public void setCommentator_id(int commentator_id) {
        this.commentator_id = commentator_id;
    }

    public String getCommentator_name() {
        return commentator_name;
    }

    public void setCommentator_name(String commentator_name) {
        this.commentator_name = commentator_name;
    }

    public String getCommentator_type() {
        return commentator_type;
    }

    public void setCommentator_type(String commentator_type) {
        this.commentator_type = commentator_type;
    }

    public String getComment_to() {
        return comment_to;
    }

    public void setComment_to(String comment_to) {
        this.comment_to = comment_to;
    }

    public String getComment_to_name() {
        return comment_to_name;
    }

    public void setComment_to_name(String comment_to_name) {
        this.comment_to_name = comment_to_name;
    }

    public String getComment_to_type() {
        return comment_to_type;
    }

    public void setComment_to_type(String comment_to_type) {
        this.comment_to_type = comment_to_type;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns null on an object that came from a parcel or from deserialization, or on a new one
     * that never had setComment called.
     */
    public SpannableString getComment() {
        return comment;
    }

    public void setComment(SpannableString comment) {
        this.comment = comment;
    }

    /**
     * Leaves ints at 0 and all strings null; the parcel writes null strings as they are, and
     * readString returns null for them.
     */
    public DynamicComment() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.commentator_id);
        dest.writeString(this.commentator_name);
        dest.writeString(this.commentator_type);
        dest.writeString(this.comment_to);
        dest.writeString(this.comment_to_name);
        dest.writeString(this.comment_to_type);
        dest.writeString(this.comment_time);
        dest.writeString(this.content);
        dest.writeString(this.status);
        // reason is the last write; any new field must be appended here and read at the same
        // position in the Parcel constructor, since Parcel reads are positional.
        dest.writeString(this.reason);
    }

    protected DynamicComment(Parcel in) {
        this.id = in.readInt();
        this.commentator_id = in.readInt();
        this.commentator_name = in.readString();
        this.commentator_type = in.readString();
        this.comment_to = in.readString();
        this.comment_to_name = in.readString();
        this.comment_to_type = in.readString();
        this.comment_time = in.readString();
        this.content = in.readString();
        this.status = in.readString();
        this.reason = in.readString();
    }

    public static final Creator<DynamicComment> CREATOR = new Creator<DynamicComment>() {
        @Override
        public DynamicComment createFromParcel(Parcel source) {
            return new DynamicComment(source);
        }

        @Override
        public DynamicComment[] newArray(int size) {
            return new DynamicComment[size];
        }
    };
}
