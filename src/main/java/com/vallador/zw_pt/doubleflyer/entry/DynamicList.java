/*
 * Holds one batch of Dynamic messages with side tables of comments, images and likes keyed by
 * Integer, and can pass through a Parcel between Android components. writeToParcel and the
 * protected Parcel constructor must stay in step: both handle message_count, message_rows,
 * comment_dict, message_image_dict and like_dict in that order, and each map is framed as its size
 * followed by key/value pairs. Of the three maps, like_dict alone gets a null marker on the write
 * side. getItemType returns a fixed 1234 for multi-item list adapters.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Praise;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicList implements Parcelable, MultiItemEntity, Serializable {

    /**
     * Stored as given; it is not derived from message_rows' size.
     */
    private int message_count;
    private Map<Integer, DynamicImages> message_image_dict;
    /**
     * Each list of comments is filed under an Integer key; the parcel loops keep whatever keys are
     * present.
     */
    private Map<Integer, List<DynamicComment>> comment_dict;
    private List<Dynamic> message_rows;
    private Map<Integer, List<Praise>> like_dict;

    public Map<Integer, List<Praise>> getLike_dict() {
        return like_dict;
    }

    public void setLike_dict(Map<Integer, List<Praise>> like_dict) {
        this.like_dict = like_dict;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public List<Dynamic> getMessage_rows() {
        return message_rows;
    }

    public void setMessage_rows(List<Dynamic> message_rows) {
        this.message_rows = message_rows;
    }

    public Map<Integer, List<DynamicComment>> getComment_dict() {
        return comment_dict;
    }

    public void setComment_dict(Map<Integer, List<DynamicComment>> comment_dict) {
        this.comment_dict = comment_dict;
    }

    public Map<Integer, DynamicImages> getMessage_image_dict() {
        return message_image_dict;
    }

    public void setMessage_image_dict(Map<Integer, DynamicImages> message_image_dict) {
        this.message_image_dict = message_image_dict;
    }


    @Override
    public int getItemType() {
        // Fixed view type for a multi-item adapter; other entity types shown in the same adapter
        // need a different number to be told apart.
        return 1234;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the CONTENTS_FILE_DESCRIPTOR bit stays clear.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in DynamicList(Parcel); changing one without the
        // other shifts every field that follows.
        dest.writeInt(this.message_count);
        // writeTypedList writes the element count and then each Dynamic's own parcel form; the
        // reader rebuilds them with Dynamic.CREATOR.
        dest.writeTypedList(this.message_rows);
        // The size prefix tells the reader how many pairs follow; for example, a size of 2 is
        // written as 2, then key1, list1, key2, list2.
        dest.writeInt(this.comment_dict.size());
        for (Map.Entry<Integer, List<DynamicComment>> entry : this.comment_dict.entrySet()) {
            // writeValue tags the Integer with its type, so readValue can rebuild it without
            // knowing the type in advance.
            dest.writeValue(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }
        dest.writeInt(this.message_image_dict.size());
        for (Map.Entry<Integer, DynamicImages> entry : this.message_image_dict.entrySet()) {
            dest.writeValue(entry.getKey());
            // writeParcelable records the class name along with the value, which is why the reader
            // supplies DynamicImages' class loader.
            dest.writeParcelable(entry.getValue(), flags);
        }
        // A missing like map is written as -1 so the reader can leave the field null.
        if (this.like_dict == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.like_dict.size());
            for (Map.Entry<Integer, List<Praise>> entry : this.like_dict.entrySet()) {
                dest.writeValue(entry.getKey());
                // writeList writes each Praise as a generic tagged value, unlike the typed lists
                // above, so readList needs Praise's class loader.
                dest.writeList(entry.getValue());
            }
        }
    }


    /**
     * No-argument constructor for code that fills the fields through setters.
     */
    public DynamicList() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected DynamicList(Parcel in) {
        this.message_count = in.readInt();
        this.message_rows = in.createTypedArrayList(Dynamic.CREATOR);
        int commentDictSize = in.readInt();
        // Presized by the written count; the rebuilt HashMap's iteration order need not match the
        // writer's.
        this.comment_dict = new HashMap<Integer, List<DynamicComment>>(commentDictSize);
        for (int i = 0; i < commentDictSize; i++) {
            Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
            ArrayList<DynamicComment> value = in.createTypedArrayList(DynamicComment.CREATOR);
            this.comment_dict.put(key, value);
        }
        int messageImageDictSize = in.readInt();
        this.message_image_dict = new HashMap<Integer, DynamicImages>(messageImageDictSize);
        for (int i = 0; i < messageImageDictSize; i++) {
            Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
            DynamicImages value = in.readParcelable(DynamicImages.class.getClassLoader());
            this.message_image_dict.put(key, value);
        }
        int likeDictSize = in.readInt();
        // A negative size is the -1 null marker, so like_dict stays null; a size of 0 instead
        // yields an empty map.
        if (likeDictSize >= 0) {
            this.like_dict = new HashMap<Integer, List<Praise>>(likeDictSize);
            for (int i = 0; i < likeDictSize; i++) {
                Integer key = (Integer) in.readValue(Integer.class.getClassLoader());
                List<Praise> value = new ArrayList<Praise>();
                in.readList(value, Praise.class.getClassLoader());
                this.like_dict.put(key, value);
            }
        }
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DynamicList> CREATOR = new Parcelable.Creator<DynamicList>() {
        @Override
        public DynamicList createFromParcel(Parcel source) {
            return new DynamicList(source);
        }

        @Override
        public DynamicList[] newArray(int size) {
            return new DynamicList[size];
        }
    };

}
