/*
 * Expandable top-level list row, NumListBean, that carries a name, an expand flag, a finish flag
 * and its own list of HomeworkSubmit.SubmitBean.HsBean items, and can be passed in a Parcel;
 * writeToParcel and the Parcel constructor handle name, expand, parent_list and isFinish in that
 * same order.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class WorkReplyParent {
    public static class NumListBean extends AbstractExpandableItem<HomeworkSubmit.SubmitBean.HsBean> implements Parcelable, MultiItemEntity {
        private String name;
        private boolean expand;
        private List<HomeworkSubmit.SubmitBean.HsBean> parent_list;
        private boolean isFinish;

        public boolean isFinish() {
            return isFinish;
        }

        public void setFinish(boolean finish) {
            isFinish = finish;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<HomeworkSubmit.SubmitBean.HsBean> getParent_list() {
            return parent_list;
        }

        public void setParent_list(List<HomeworkSubmit.SubmitBean.HsBean> parent_list) {
            this.parent_list = parent_list;
        }


        /**
         * Constant 101 for every row, so the adapter uses one layout for all of them.
         */
        @Override
        public int getItemType() {
            return 101;
        }

        /**
         * Level 0 places every row at the top of the expandable hierarchy.
         */
        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            // Booleans go out as byte 1 or 0; the reader treats any nonzero byte as true.
            dest.writeByte(this.expand ? (byte) 1 : (byte) 0);
            // Each HsBean is written as a generic value tagged with its class, so the reader must
            // pass HsBean's class loader.
            dest.writeList(this.parent_list);
            dest.writeByte(this.isFinish ? (byte) 1 : (byte) 0);
        }

        public NumListBean() {
        }

        protected NumListBean(Parcel in) {
            this.name = in.readString();
            this.expand = in.readByte() != 0;
            // Allocated before readList because readList fills an existing list, so parent_list is
            // always non-null after unparceling.
            this.parent_list = new ArrayList<HomeworkSubmit.SubmitBean.HsBean>();
            in.readList(this.parent_list, HomeworkSubmit.SubmitBean.HsBean.class.getClassLoader());
            this.isFinish = in.readByte() != 0;
        }

        public static final Creator<NumListBean> CREATOR = new Creator<NumListBean>() {
            @Override
            public NumListBean createFromParcel(Parcel source) {
                return new NumListBean(source);
            }

            @Override
            public NumListBean[] newArray(int size) {
                return new NumListBean[size];
            }
        };
    }
}
