/*
 * Represents one node of an approver tree that a list can show, expand and check: tier and parent
 * place the node in the tree, and mApprovers holds its children. The node is Parcelable, children
 * included, through writeList and readList. Equality uses only id and parent, so the same id under
 * two parents counts as two entries.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Approver implements Parcelable {
    private int tier;
    private int parent;
    private boolean expand;
    private int id;
    private String name;
    private boolean default_check;
    private boolean checked;
    /**
     * Children of this node. writeList sends each child as an Approver, so the child's own
     * children go along too, nesting as deep as the tree.
     */
    private List<Approver> mApprovers;

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<Approver> getApprovers() {
        return mApprovers;
    }

    public void setApprovers(List<Approver> approvers) {
        mApprovers = approvers;
    }

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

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

    public boolean isDefault_check() {
        return default_check;
    }

    public void setDefault_check(boolean default_check) {
        this.default_check = default_check;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel order is id, name, default_check, expand, checked, tier, parent, then the child list. The
     * reading constructor must use the same order; each boolean goes as one byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeByte(this.default_check ? (byte) 1 : (byte) 0);
        dest.writeByte(this.expand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.tier);
        dest.writeInt(this.parent);
        dest.writeList(this.mApprovers);
    }

    public Approver() {
    }

    protected Approver(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.default_check = in.readByte() != 0;
        this.expand = in.readByte() != 0;
        this.checked = in.readByte() != 0;
        this.tier = in.readInt();
        this.parent = in.readInt();
        // readList needs an existing target list. Approver's class loader resolves each child,
        // because writeList stored them by class name.
        this.mApprovers = new ArrayList<Approver>();
        in.readList(this.mApprovers, Approver.class.getClassLoader());
    }

    /**
     * Used by Android both for the top node and, through readList, for every child, so it must
     * stay public static final and named CREATOR.
     */
    public static final Creator<Approver> CREATOR = new Creator<Approver>() {
        @Override
        public Approver createFromParcel(Parcel source) {
            return new Approver(source);
        }

        @Override
        public Approver[] newArray(int size) {
            return new Approver[size];
        }
    };

    /**
     * Ignores name, tier and the three flags: two nodes with id 5 and parent 2 are equal even if
     * only one is checked. A null or non-Approver argument returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Approver)) {
            return false;
        }
        Approver m = (Approver) obj;
        return this.getId() == m.getId() && this.parent == m.parent;
    }

    /**
     * Built from the same two fields as equals, so equal nodes hash alike: id 5, parent 2 gives
     * 31*5+2 = 157. Id 1 with parent 0 and id 0 with parent 31 both give 31; such collisions are
     * allowed and only slow lookups.
     */
    @Override
    public int hashCode() {
        return 31 * id + parent;
    }
}
