/*
 * Holds app update info: a wrapper with one nested bean carrying version number, intro text,
 * package URL and a force-update flag. The nested bean is Parcelable so it can be passed between
 * Android components. Its writeToParcel and Parcel constructor must keep the same field order, and
 * CREATOR is the field Android uses to rebuild it.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class APKUpdate {
    /**
     * Null until setLatest_version_data is called, so callers must check it before reading the
     * nested fields.
     */
    private LatestVersionDataBean latest_version_data;

    public LatestVersionDataBean getLatest_version_data() {
        return latest_version_data;
    }

    public void setLatest_version_data(LatestVersionDataBean latest_version_data) {
        this.latest_version_data = latest_version_data;
    }

    public static class LatestVersionDataBean implements Parcelable {
        private String version_no;
        private String intro;
        private String apk_url;
        private boolean force_update;

        public boolean isForce_update() {
            return force_update;
        }

        public void setForce_update(boolean force_update) {
            this.force_update = force_update;
        }

        public String getApk_url() {
            return apk_url;
        }

        public void setApk_url(String apk_url) {
            this.apk_url = apk_url;
        }

        public String getVersion_no() {
            return version_no;
        }

        public void setVersion_no(String version_no) {
            this.version_no = version_no;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.version_no);
            dest.writeString(this.intro);
            dest.writeString(this.apk_url);
            // The flag goes as a single byte, 1 for true and 0 for false; the reading constructor
            // treats any nonzero byte as true.
            dest.writeByte(this.force_update ? (byte) 1 : (byte) 0);
        }

        public LatestVersionDataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: three strings, then the flag byte.
         * Swapping two string reads would silently put, for example, the intro text into
         * version_no, since all three are strings.
         */
        protected LatestVersionDataBean(Parcel in) {
            this.version_no = in.readString();
            this.intro = in.readString();
            this.apk_url = in.readString();
            this.force_update = in.readByte() != 0;
        }

        /**
         * Android finds this through its required public static final name CREATOR; newArray
         * returns an array of the requested size with every slot null.
         */
        public static final Parcelable.Creator<LatestVersionDataBean> CREATOR = new Parcelable.Creator<LatestVersionDataBean>() {
            @Override
            public LatestVersionDataBean createFromParcel(Parcel source) {
                return new LatestVersionDataBean(source);
            }

            @Override
            public LatestVersionDataBean[] newArray(int size) {
                return new LatestVersionDataBean[size];
            }
        };
    }
}
