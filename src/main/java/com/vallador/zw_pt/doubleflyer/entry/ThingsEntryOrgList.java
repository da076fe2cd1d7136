/*
 * Holds a list of entries, each with an id, name and role and a list of managers, usable both as
 * parcelable data and as a selectable choice through ChooseInterface. The selection flag lives
 * only in memory: it is transient and left out of the parcel, so a parceled copy comes back
 * unchecked. Managers are written as a typed list and rebuilt through ManagerListBean.CREATOR, so
 * the write and read orders of both classes must stay matched.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallador.zw_pt.doubleflyer.interf.ChooseInterface;

import java.util.List;

public class ThingsEntryOrgList {
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public static class DataListBean implements Parcelable, ChooseInterface {
        private int id;
        private String name;
        private String role;
        private List<ManagerListBean> manager_list;
        /**
         * Java serialization, and any mapper that honours transient, skips this field.
         */
        private transient boolean checked;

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

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public List<ManagerListBean> getManager_list() {
            return manager_list;
        }

        public void setManager_list(List<ManagerListBean> manager_list) {
            this.manager_list = manager_list;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

            /**
             * The ChooseInterface methods expose id, name and checked under the interface's names.
             * They read and write the same fields as the getters, so each set of methods sees
             * changes made through the other.
             */
            @Override
            public int showId() {
                return id;
            }
    
            @Override
            public String showName() {
                return name;
            }
    
            @Override
            public boolean showChecked() {
                return checked;
            }
    
            @Override
            public void setShowChecked(boolean change) {
                // Same effect as setChecked(change).
                checked = change;
            }
        public DataListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, name, role, then managers; the Parcel constructor reads them back in this
            // order.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.role);
            // Each manager is written through its own writeToParcel without a class name, so the
            // reader must already know the element type.
            dest.writeTypedList(this.manager_list);
        }

        protected DataListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.role = in.readString();
            // A list written as null comes back as null here, not as an empty list, so readers of
            // manager_list still need a null check.
            this.manager_list = in.createTypedArrayList(ManagerListBean.CREATOR);
        }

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
         * Manager entry with an id and a name; its writeToParcel and Parcel constructor mirror
         * each other field for field.
         */
        public static class ManagerListBean implements Parcelable {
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

            public ManagerListBean() {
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

            protected ManagerListBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
            }

            /**
             * Used by createTypedArrayList in DataListBean(Parcel) to rebuild each manager.
             */
            public static final Creator<ManagerListBean> CREATOR = new Creator<ManagerListBean>() {
                @Override
                public ManagerListBean createFromParcel(Parcel source) {
                    return new ManagerListBean(source);
                }

                @Override
                public ManagerListBean[] newArray(int size) {
                    return new ManagerListBean[size];
                }
            };
        }
    }
}
