/*
 * Groups one ThingsEntryOrgList entry with a list of ThingsEntryList entries, for display in a
 * multi-type list and for passing between Android components as a Parcelable. The parcel holds org
 * first and then the typed list, and the Parcel constructor reads them back in that same order.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class ThingsClaimBean implements MultiItemEntity, Parcelable {

    private ThingsEntryOrgList.DataListBean org;
    private ArrayList<ThingsEntryList.DataListBean> entrys;

    public ThingsEntryOrgList.DataListBean getOrg() {
        return org;
    }

    public void setOrg(ThingsEntryOrgList.DataListBean org) {
        this.org = org;
    }

    public ArrayList<ThingsEntryList.DataListBean> getEntrys() {
        return entrys;
    }

    public void setEntrys(ArrayList<ThingsEntryList.DataListBean> entrys) {
        this.entrys = entrys;
    }

    @Override
    public int getItemType() {
        // Constant item type 12322 for every instance.
        return 12322;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records org's class, so readParcelable below can rebuild it using
        // DataListBean's class loader.
        dest.writeParcelable(this.org, flags);
        dest.writeTypedList(this.entrys);
    }

    public ThingsClaimBean() {
    }

    protected ThingsClaimBean(Parcel in) {
        this.org = in.readParcelable(ThingsEntryOrgList.DataListBean.class.getClassLoader());
        // Rebuilds the list with ThingsEntryList.DataListBean.CREATOR, so every entry must be that
        // exact type.
        this.entrys = in.createTypedArrayList(ThingsEntryList.DataListBean.CREATOR);
    }

    public static final Parcelable.Creator<ThingsClaimBean> CREATOR = new Parcelable.Creator<ThingsClaimBean>() {
        @Override
        public ThingsClaimBean createFromParcel(Parcel source) {
            return new ThingsClaimBean(source);
        }

        @Override
        public ThingsClaimBean[] newArray(int size) {
            return new ThingsClaimBean[size];
        }
    };


}
