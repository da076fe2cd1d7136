/*
 * Carries the data for a repair application: default auditors, default_cc_list entries and roles,
 * each role with its own member list. It makes the whole tree Parcelable so it can travel in an
 * Intent or Bundle. Writing and reading mirror each other: the outer object writes its three lists
 * in order, and each element type writes an int id then a String name, with roles adding their
 * member list last. Parcel uses the static CREATOR of each type to rebuild it, so every Parcelable
 * class here needs one.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairApplyObj implements Parcelable {
    /**
     * The lists are never defaulted, so each getter returns null until a setter or the Parcel
     * constructor fills it.
     */
    private List<DefaultAuditorListBean> default_auditor_list;
    private List<DefaultCcListBean> default_cc_list;
    private List<RoleListBean> role_list;

    public List<DefaultAuditorListBean> getDefault_auditor_list() {
        return default_auditor_list;
    }

    public void setDefault_auditor_list(List<DefaultAuditorListBean> default_auditor_list) {
        this.default_auditor_list = default_auditor_list;
    }

    public List<DefaultCcListBean> getDefault_cc_list() {
        return default_cc_list;
    }

    public void setDefault_cc_list(List<DefaultCcListBean> default_cc_list) {
        this.default_cc_list = default_cc_list;
    }

    public List<RoleListBean> getRole_list() {
        return role_list;
    }

    public void setRole_list(List<RoleListBean> role_list) {
        this.role_list = role_list;
    }

    /**
     * Empty constructor for callers that fill the lists through setters; it is separate from the
     * protected Parcel constructor below.
     */
    public RepairApplyObj() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.default_auditor_list);
        dest.writeTypedList(this.default_cc_list);
        dest.writeTypedList(this.role_list);
    }

    /**
     * Reads the lists back in the exact order writeToParcel wrote them. Swapping two reads would
     * decode one list's bytes with the wrong CREATOR and corrupt everything after it.
     */
    protected RepairApplyObj(Parcel in) {
        this.default_auditor_list = in.createTypedArrayList(DefaultAuditorListBean.CREATOR);
        this.default_cc_list = in.createTypedArrayList(DefaultCcListBean.CREATOR);
        this.role_list = in.createTypedArrayList(RoleListBean.CREATOR);
    }

    /**
     * Parcel looks up this static field to rebuild RepairApplyObj; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<RepairApplyObj> CREATOR = new Creator<RepairApplyObj>() {
        @Override
        public RepairApplyObj createFromParcel(Parcel source) {
            return new RepairApplyObj(source);
        }

        @Override
        public RepairApplyObj[] newArray(int size) {
            return new RepairApplyObj[size];
        }
    };

    /**
     * Auditor entry holding an id and a name, parceled as int then String. It has the same shape
     * as DefaultCcListBean but is a separate type, so each list uses its own CREATOR.
     */
    public static class DefaultAuditorListBean implements Parcelable {
        private int id;
        private String name;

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

        public DefaultAuditorListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        /**
         * Reads id then name, matching writeToParcel; a null name written by writeString reads
         * back as null.
         */
        protected DefaultAuditorListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        public static final Creator<DefaultAuditorListBean> CREATOR = new Creator<DefaultAuditorListBean>() {
            @Override
            public DefaultAuditorListBean createFromParcel(Parcel source) {
                return new DefaultAuditorListBean(source);
            }

            @Override
            public DefaultAuditorListBean[] newArray(int size) {
                return new DefaultAuditorListBean[size];
            }
        };
    }

    /**
     * default_cc_list element with the same id and name layout and the same parcel order as the
     * auditor bean.
     */
    public static class DefaultCcListBean implements Parcelable {
        private int id;
        private String name;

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

        public DefaultCcListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        protected DefaultCcListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        public static final Creator<DefaultCcListBean> CREATOR = new Creator<DefaultCcListBean>() {
            @Override
            public DefaultCcListBean createFromParcel(Parcel source) {
                return new DefaultCcListBean(source);
            }

            @Override
            public DefaultCcListBean[] newArray(int size) {
                return new DefaultCcListBean[size];
            }
        };
    }

    /**
     * Role entry holding an id, a name and its members; parceling nests the member list after the
     * two scalar fields.
     */
    public static class RoleListBean implements Parcelable {
        private int id;
        private String name;
        private List<MemberListBean> member_list;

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

        public List<MemberListBean> getMember_list() {
            return member_list;
        }

        public void setMember_list(List<MemberListBean> member_list) {
            this.member_list = member_list;
        }

        public RoleListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            // The member list goes last, after id and name, so the Parcel constructor must read it
            // last too; each member writes its own id and name.
            dest.writeTypedList(this.member_list);
        }

        protected RoleListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            // Uses MemberListBean.CREATOR to rebuild each member in place while the role is being
            // read.
            this.member_list = in.createTypedArrayList(MemberListBean.CREATOR);
        }

        public static final Creator<RoleListBean> CREATOR = new Creator<RoleListBean>() {
            @Override
            public RoleListBean createFromParcel(Parcel source) {
                return new RoleListBean(source);
            }

            @Override
            public RoleListBean[] newArray(int size) {
                return new RoleListBean[size];
            }
        };

        /**
         * Member of a role, nested inside RoleListBean; it parcels as int id then String name,
         * like the other entry types.
         */
        public static class MemberListBean implements Parcelable {
            private int id;
            private String name;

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

            public MemberListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.name);
            }

            protected MemberListBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
            }

            /**
             * Lets createTypedArrayList in RoleListBean rebuild members from the parcel.
             */
            public static final Creator<MemberListBean> CREATOR = new Creator<MemberListBean>() {
                @Override
                public MemberListBean createFromParcel(Parcel source) {
                    return new MemberListBean(source);
                }

                @Override
                public MemberListBean[] newArray(int size) {
                    return new MemberListBean[size];
                }
            };
        }
    }
}
