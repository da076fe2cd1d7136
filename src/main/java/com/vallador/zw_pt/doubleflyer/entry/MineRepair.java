/*
 * Models one page of repair requests and the details of each request, and lets a single request be
 * passed between Android components as a Parcelable. The outer MineRepair holds the count, the
 * page number and the list of DataListBean records. Each record holds applicant, auditing,
 * repairman and completion data, plus four lists of ImageUrlListBean thumbnail and full-image URL
 * pairs. Only the two nested classes are Parcelable. For each of them, writeToParcel and the
 * Parcel constructor must handle the same fields in the same order. DataListBean reads its image
 * lists through ImageUrlListBean.CREATOR.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Not Parcelable itself, so only single DataListBean records can be written to a Parcel, not a
 * whole page.
 */
public class MineRepair {

    private int count;
    private int page_num;
    private List<DataListBean> data_list;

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

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    /**
     * Static nested class, so the CREATOR can build records with new DataListBean(source) without
     * an enclosing MineRepair.
     */
    public static class DataListBean implements Parcelable {

        /**
         * status holds a numeric code and status_name its display text; both are stored as
         * received, and nothing here keeps them consistent with each other.
         */
        private int status;
        private String apply_time;
        private String complete_time;
        private String title;
        private String status_name;
        private String complete_role;
        private String applicant_phone;
        /**
         * Goes into a Parcel as a single byte, 1 for true and 0 for false.
         */
        private boolean verify_abled;
        private String verify_time;
        private String admin_remark;
        private String applicant_remark;
        private String auditor_names;
        private String role_names;
        private String replier_name;
        private String applicant_icon_url;
        private int id;
        private String applicant_name;
        private String type_name;
        /**
         * Int fields left unset stay 0, and that 0 is written to and read back from a Parcel like
         * any other value.
         */
        private int type_id;

        public String getRepairman_name() {
            return repairman_name;
        }

        public void setRepairman_name(String repairman_name) {
            this.repairman_name = repairman_name;
        }

        public int getRepairman_done_status() {
            return repairman_done_status;
        }

        public void setRepairman_done_status(int repairman_done_status) {
            this.repairman_done_status = repairman_done_status;
        }

        public String getRepairman_done_remark() {
            return repairman_done_remark;
        }

        public void setRepairman_done_remark(String repairman_done_remark) {
            this.repairman_done_remark = repairman_done_remark;
        }

        public String getRepairman_done_reply_time() {
            return repairman_done_reply_time;
        }

        public void setRepairman_done_reply_time(String repairman_done_reply_time) {
            this.repairman_done_reply_time = repairman_done_reply_time;
        }

        public int getRepairman_done_cost() {
            return repairman_done_cost;
        }

        public void setRepairman_done_cost(int repairman_done_cost) {
            this.repairman_done_cost = repairman_done_cost;
        }

        private String repairman_name;
        private int repairman_done_status;
        private String repairman_done_remark;
        private String repairman_done_reply_time;
        private int repairman_done_cost;
        /**
         * Any of the four image lists may be null. A null list comes back from a parcel round trip
         * as null rather than empty, because writeTypedList marks null with a length of -1 and
         * createTypedArrayList returns null for it.
         */
        private List<ImageUrlListBean> image_url_list;
        private List<ImageUrlListBean> complete_image_url_list;
        private List<ImageUrlListBean> repairman_done_images_url_list;
        private List<ImageUrlListBean> repairman_done_cost_images_url_list;

        public int getRepairman_id() {
            return repairman_id;
        }

        public void setRepairman_id(int repairman_id) {
            this.repairman_id = repairman_id;
        }

        public String getRepairman_phone() {
            return repairman_phone;
        }

        public void setRepairman_phone(String repairman_phone) {
            this.repairman_phone = repairman_phone;
        }

        private int repairman_id;
        private String repairman_phone;
        private int repair_way;
        private String repairman_done_time;

        public String getRepairman_done_time() {
            return repairman_done_time;
        }

        public void setRepairman_done_time(String repairman_done_time) {
            this.repairman_done_time = repairman_done_time;
        }

        public int getRepair_way() {
            return repair_way;
        }

        public void setRepair_way(int repair_way) {
            this.repair_way = repair_way;
        }

        public String getComplete_role() {
            return complete_role;
        }

        public void setComplete_role(String complete_role) {
            this.complete_role = complete_role;
        }

        public List<ImageUrlListBean> getRepairman_done_images_url_list() {
            return repairman_done_images_url_list;
        }

        public void setRepairman_done_images_url_list(List<ImageUrlListBean> repairman_done_images_url_list) {
            this.repairman_done_images_url_list = repairman_done_images_url_list;
        }

        public List<ImageUrlListBean> getRepairman_done_cost_images_url_list() {
            return repairman_done_cost_images_url_list;
        }

        public void setRepairman_done_cost_images_url_list(List<ImageUrlListBean> repairman_done_cost_images_url_list) {
            this.repairman_done_cost_images_url_list = repairman_done_cost_images_url_list;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getApplicant_phone() {
            return applicant_phone;
        }

        public void setApplicant_phone(String applicant_phone) {
            this.applicant_phone = applicant_phone;
        }

        public boolean isVerify_abled() {
            return verify_abled;
        }

        public void setVerify_abled(boolean verify_abled) {
            this.verify_abled = verify_abled;
        }

        public String getVerify_time() {
            return verify_time;
        }

        public void setVerify_time(String verify_time) {
            this.verify_time = verify_time;
        }

        public String getAdmin_remark() {
            return admin_remark;
        }

        public void setAdmin_remark(String admin_remark) {
            this.admin_remark = admin_remark;
        }

        public String getApplicant_remark() {
            return applicant_remark;
        }

        public void setApplicant_remark(String applicant_remark) {
            this.applicant_remark = applicant_remark;
        }

        public String getAuditor_names() {
            return auditor_names;
        }

        public void setAuditor_names(String auditor_names) {
            this.auditor_names = auditor_names;
        }

        public String getRole_names() {
            return role_names;
        }

        public void setRole_names(String role_names) {
            this.role_names = role_names;
        }

        public String getReplier_name() {
            return replier_name;
        }

        public void setReplier_name(String replier_name) {
            this.replier_name = replier_name;
        }

        public String getApplicant_icon_url() {
            return applicant_icon_url;
        }

        public void setApplicant_icon_url(String applicant_icon_url) {
            this.applicant_icon_url = applicant_icon_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getApplicant_name() {
            return applicant_name;
        }

        public void setApplicant_name(String applicant_name) {
            this.applicant_name = applicant_name;
        }

        public List<ImageUrlListBean> getImage_url_list() {
            return image_url_list;
        }

        public void setImage_url_list(List<ImageUrlListBean> image_url_list) {
            this.image_url_list = image_url_list;
        }

        public List<ImageUrlListBean> getComplete_image_url_list() {
            return complete_image_url_list;
        }

        public void setComplete_image_url_list(List<ImageUrlListBean> complete_image_url_list) {
            this.complete_image_url_list = complete_image_url_list;
        }


        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in a fixed order that the Parcel constructor below reads back one for
         * one. Adding, removing or reordering a write without making the same change there makes
         * every later read take another field's bytes. The flags argument is not used, since all
         * fields are primitives, strings or typed lists.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeString(this.apply_time);
            dest.writeString(this.complete_time);
            dest.writeString(this.title);
            dest.writeString(this.status_name);
            dest.writeString(this.complete_role);
            dest.writeString(this.applicant_phone);
            // The boolean is written as a byte: true gives 1 and false gives 0.
            dest.writeByte(this.verify_abled ? (byte) 1 : (byte) 0);
            dest.writeString(this.verify_time);
            dest.writeString(this.admin_remark);
            dest.writeString(this.applicant_remark);
            dest.writeString(this.auditor_names);
            dest.writeString(this.role_names);
            dest.writeString(this.replier_name);
            dest.writeString(this.applicant_icon_url);
            dest.writeInt(this.id);
            dest.writeString(this.applicant_name);
            dest.writeString(this.type_name);
            dest.writeInt(this.type_id);
            dest.writeString(this.repairman_name);
            dest.writeInt(this.repairman_done_status);
            dest.writeString(this.repairman_done_remark);
            dest.writeString(this.repairman_done_reply_time);
            dest.writeInt(this.repairman_done_cost);
            dest.writeInt(this.repairman_id);
            dest.writeString(this.repairman_phone);
            dest.writeInt(this.repair_way);
            dest.writeString(this.repairman_done_time);
            // The lists go out in the order image, repairman done, repairman cost, complete, which
            // differs from their declaration order; the constructor reads them back in this write
            // order.
            dest.writeTypedList(this.image_url_list);
            dest.writeTypedList(this.repairman_done_images_url_list);
            dest.writeTypedList(this.repairman_done_cost_images_url_list);
            dest.writeTypedList(this.complete_image_url_list);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one keeps plain construction with new DataListBean() possible.
         */
        public DataListBean() {
        }

        /**
         * Reads the fields back in exactly the order writeToParcel wrote them. Being protected, it
         * is reached from outside the package only through CREATOR.
         */
        protected DataListBean(Parcel in) {
            this.status = in.readInt();
            this.apply_time = in.readString();
            this.complete_time = in.readString();
            this.title = in.readString();
            this.status_name = in.readString();
            this.complete_role = in.readString();
            this.applicant_phone = in.readString();
            // Any nonzero byte counts as true: a written 1 reads back as true and a 0 as false.
            this.verify_abled = in.readByte() != 0;
            this.verify_time = in.readString();
            this.admin_remark = in.readString();
            this.applicant_remark = in.readString();
            this.auditor_names = in.readString();
            this.role_names = in.readString();
            this.replier_name = in.readString();
            this.applicant_icon_url = in.readString();
            this.id = in.readInt();
            this.applicant_name = in.readString();
            this.type_name = in.readString();
            this.type_id = in.readInt();
            this.repairman_name = in.readString();
            this.repairman_done_status = in.readInt();
            this.repairman_done_remark = in.readString();
            this.repairman_done_reply_time = in.readString();
            this.repairman_done_cost = in.readInt();
            this.repairman_id = in.readInt();
            this.repairman_phone = in.readString();
            this.repair_way = in.readInt();
            this.repairman_done_time = in.readString();
            // Each list is rebuilt through ImageUrlListBean.CREATOR, so the element layout must
            // match ImageUrlListBean.writeToParcel; a list written as null comes back as null.
            this.image_url_list = in.createTypedArrayList(ImageUrlListBean.CREATOR);
            this.repairman_done_images_url_list = in.createTypedArrayList(ImageUrlListBean.CREATOR);
            this.repairman_done_cost_images_url_list = in.createTypedArrayList(ImageUrlListBean.CREATOR);
            this.complete_image_url_list = in.createTypedArrayList(ImageUrlListBean.CREATOR);
        }

        /**
         * Android finds the factory through this public static field named CREATOR; renaming it or
         * making it non-static stops records from being unparcelled.
         */
        public static final Creator<DataListBean> CREATOR = new Creator<DataListBean>() {
            @Override
            public DataListBean createFromParcel(Parcel source) {
                return new DataListBean(source);
            }

            @Override
            public DataListBean[] newArray(int size) {
                return new DataListBean[size];
            }
        };

        /**
         * Static nested Parcelable pair of a thumbnail URL and a full image URL, used as the
         * element type of all four image lists in DataListBean.
         */
        public static class ImageUrlListBean implements Parcelable {
            public ImageUrlListBean() {
            }

            /**
             * Reads thumbnail_url first and image_url second, matching writeToParcel below;
             * reversing one side would swap the two URLs.
             */
            protected ImageUrlListBean(Parcel in) {
                this.thumbnail_url = in.readString();
                this.image_url = in.readString();
            }

            /**
             * DataListBean passes this to createTypedArrayList, so it must stay public, static and
             * named CREATOR.
             */
            public static final Creator<ImageUrlListBean> CREATOR = new Creator<ImageUrlListBean>() {
                @Override
                public ImageUrlListBean createFromParcel(Parcel source) {
                    return new ImageUrlListBean(source);
                }

                @Override
                public ImageUrlListBean[] newArray(int size) {
                    return new ImageUrlListBean[size];
                }
            };

            public String getThumbnail_url() {
                return thumbnail_url;
            }

            public void setThumbnail_url(String thumbnail_url) {
                this.thumbnail_url = thumbnail_url;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            private String thumbnail_url;
            private String image_url;

            /**
             * 0, since the pair holds only strings.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the two URLs in the order the Parcel constructor reads them; flags is not
             * needed.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.thumbnail_url);
                dest.writeString(this.image_url);
            }
        }
    }
}
