/*
 * Represents a list of file and folder entries and lets both the wrapper and each entry travel by
 * Java serialization or as an Android Parcelable. FileOrFolder holds one entry and reports its
 * type as the adapter item type, so files and folders can use different rows. Alongside its server
 * fields it carries two UI flags, checked and showChecked. The wrapper's parcel form is just the
 * list, written with writeList and read back into a new ArrayList using FileOrFolder's class
 * loader.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileAndFolder implements Serializable, Parcelable {
    /**
     * Fixed version id for Java serialization; a stream written with a different value is rejected
     * on reading.
     */
    private static final long serialVersionUID = 1L;
    private List<FileOrFolder> list;

    public List<FileOrFolder> getList() {
        return list;
    }

    public void setList(List<FileOrFolder> list) {
        this.list = list;
    }

    public static class FileOrFolder implements Serializable, MultiItemEntity, Parcelable {
        /**
         * The two values type is meant to take; getItemType returns type directly, so any other
         * value reaches the adapter unchanged.
         */
        public static final int TYPE_FILE = 0;
        public static final int TYPE_FOLDER = 1;
        private static final long serialVersionUID = 1L;

        private int type;
        private int p_id;       // 所属文件夹ID
        private int disk_id;
        private String create_time;
        private String name;
        private int creator;
        private String url;
        private int id;
        private long size;
        /**
         * Selection state kept on the entry itself; both flags go into the parcel and into Java
         * serialization, so a copy carries them.
         */
        private boolean checked;
        private boolean showChecked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isShowChecked() {
            return showChecked;
        }

        public void setShowChecked(boolean showChecked) {
            this.showChecked = showChecked;
        }

        public int getP_id() {
            return p_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setP_id(int p_id) {
            this.p_id = p_id;
        }

        public int getDisk_id() {
            return disk_id;
        }

        public void setDisk_id(int disk_id) {
            this.disk_id = disk_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        @Override
        public int getItemType() {
            return type;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof FileOrFolder)) return false;
            FileOrFolder fof = (FileOrFolder) obj;
            return getId() == fof.getId() && getItemType() == fof.getItemType();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.p_id);
            dest.writeInt(this.disk_id);
            dest.writeString(this.create_time);
            dest.writeString(this.name);
            dest.writeInt(this.creator);
            dest.writeString(this.url);
            dest.writeInt(this.id);
            dest.writeLong(this.size);
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
            dest.writeByte(this.showChecked ? (byte) 1 : (byte) 0);
        }

        public FileOrFolder() {
        }

        /**
         * Mirrors writeToParcel: type is read first because it was written first, and size uses
         * readLong because it was written with writeLong.
         */
        protected FileOrFolder(Parcel in) {
            this.type = in.readInt();
            this.p_id = in.readInt();
            this.disk_id = in.readInt();
            this.create_time = in.readString();
            this.name = in.readString();
            this.creator = in.readInt();
            this.url = in.readString();
            this.id = in.readInt();
            this.size = in.readLong();
            this.checked = in.readByte() != 0;
            this.showChecked = in.readByte() != 0;
        }

        public static final Creator<FileOrFolder> CREATOR = new Creator<FileOrFolder>() {
            @Override
            public FileOrFolder createFromParcel(Parcel source) {
                return new FileOrFolder(source);
            }

            @Override
            public FileOrFolder[] newArray(int size) {
                return new FileOrFolder[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.list);
    }

    public FileAndFolder() {
    }

    protected FileAndFolder(Parcel in) {
        // A new ArrayList is created before readList fills it, so the list after unparceling is a
        // fresh instance.
        this.list = new ArrayList<FileOrFolder>();
        in.readList(this.list, FileOrFolder.class.getClassLoader());
    }

    public static final Parcelable.Creator<FileAndFolder> CREATOR = new Parcelable.Creator<FileAndFolder>() {
        @Override
        public FileAndFolder createFromParcel(Parcel source) {
            return new FileAndFolder(source);
        }

        @Override
        public FileAndFolder[] newArray(int size) {
            return new FileAndFolder[size];
        }
    };
}
