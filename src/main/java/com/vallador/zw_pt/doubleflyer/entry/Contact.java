/*
 * Wraps a list of SingleContact records. Each record can sit in a multi-type list through
 * MultiItemEntity, travel between Android components as a Parcelable, and answer the ISendObj
 * calls for a name and a teacher flag. Identity rests on id and type alone: equals and hashCode
 * use just those two fields. A HashSet or list lookup therefore treats two records with the same
 * pair as one, even if name, check or position differ. Parceling writes and reads the seven fields
 * in one fixed order.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class Contact {
    private List<SingleContact> list;

    public List<SingleContact> getList() {
        return list;
    }

    public void setList(List<SingleContact> list) {
        this.list = list;
    }

    public static class SingleContact implements MultiItemEntity, ISendObj, Parcelable {
        private int id;
        private String name;
        private int type;
        private int updateType;
        private int position;
        private boolean check;
        private int itemType;

        /**
         * Returns whatever setItemType stored, 0 by default. This is the value MultiItemEntity
         * exposes as the item's view type.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        @Override
        public String getUnifyName() {
            return name;
        }

        /**
         * Returns true for every SingleContact, whatever its type field holds.
         */
        @Override
        public boolean isTeacher() {
            return true;
        }

        /**
         * name, updateType, position, check and itemType are ignored here, so toggling check
         * changes neither equality nor the hash bucket.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SingleContact)) return false;
            SingleContact that = (SingleContact) o;
            return id == that.id && type == that.type;
        }

        /**
         * Uses the same two fields as equals so equal records hash alike. For id 5 and type 1 the
         * hash is 31 * 5 + 1 = 156. Very large ids overflow and wrap, which still gives a
         * consistent value.
         */
        @Override
        public int hashCode() {
            return 31 * id + type;
        }

        public SingleContact() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. A new field must go at the
         * same position in both methods, or every later value is read into the wrong field.
         */
        protected SingleContact(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.type = in.readInt();
            this.updateType = in.readInt();
            this.position = in.readInt();
            // check travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
            // back as true.
            this.check = in.readByte() != 0;
            this.itemType = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.type);
            dest.writeInt(this.updateType);
            dest.writeInt(this.position);
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
            dest.writeInt(this.itemType);
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild instances from a
         * Parcel, so it must keep this name and stay static.
         */
        public static final Creator<SingleContact> CREATOR = new Creator<SingleContact>() {
            @Override
            public SingleContact createFromParcel(Parcel source) {
                return new SingleContact(source);
            }

            @Override
            public SingleContact[] newArray(int size) {
                return new SingleContact[size];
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUpdateType() {
            return updateType;
        }

        public void setUpdateType(int updateType) {
            this.updateType = updateType;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
