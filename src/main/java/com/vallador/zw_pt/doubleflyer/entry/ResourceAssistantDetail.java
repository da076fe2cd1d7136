/*
 * Holds a list of FilesBean entries for a resource. Each entry has an id, a file type string,
 * name, file, cover, creation date, hits and a checked flag. Only FilesBean is Parcelable, so
 * single entries or lists of them can be put into a Parcel, but this wrapper cannot. Its write
 * order and read order must match field by field.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ResourceAssistantDetail {
    private List<FilesBean> files;

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public static class FilesBean implements Parcelable {
        private int id;
        /**
         * file_type is a String here, unlike the int in ResAssiatanDetail.FilesBean; it is
         * parceled with writeString like the other text fields.
         */
        private String file_type;
        private String name;
        private String file;
        private String cover;
        private String create_date;
        private int hits;
        /**
         * checked starts false and is the only field parceled as a byte.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public FilesBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.file_type);
            dest.writeString(this.name);
            dest.writeString(this.file);
            dest.writeString(this.cover);
            dest.writeString(this.create_date);
            dest.writeInt(this.hits);
            // checked is stored as one byte, 1 for true and 0 for false.
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        }

        protected FilesBean(Parcel in) {
            this.id = in.readInt();
            this.file_type = in.readString();
            this.name = in.readString();
            this.file = in.readString();
            this.cover = in.readString();
            this.create_date = in.readString();
            this.hits = in.readInt();
            // Any nonzero byte reads as true, so a value written as 1 comes back true and 0 comes
            // back false.
            this.checked = in.readByte() != 0;
        }

        /**
         * Parcel and readers such as createTypedArrayList use this to rebuild entries; newArray
         * only allocates.
         */
        public static final Creator<FilesBean> CREATOR = new Creator<FilesBean>() {
            @Override
            public FilesBean createFromParcel(Parcel source) {
                return new FilesBean(source);
            }

            @Override
            public FilesBean[] newArray(int size) {
                return new FilesBean[size];
            }
        };
    }
}
