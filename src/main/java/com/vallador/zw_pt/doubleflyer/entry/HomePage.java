/*
 * Carries the data for a home screen: permission flags, news items, header entries, class-zone
 * data, menu groups with their function entries, publish and teacher function entries, service
 * switches and a to-do count, each reached through plain getters and setters. HomePage and every
 * nested type implement Parcelable. In each, writeToParcel writes fields in a fixed order, a
 * protected constructor taking a Parcel reads them back in that same order, and a static CREATOR
 * lets Android rebuild single objects and typed arrays. HomePage's parcel form nests the others:
 * each list is written with writeTypedList and read back through the element type's CREATOR. A
 * change to any nested layout must therefore be made in both its writer and its reader.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.vallador.zw_pt.doubleflyer.entry.teacherac.ExtraData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Also declares Serializable, so the same object can go through Java serialization as well as
 * through a Parcel; only the Parcel path follows the field order spelled out in writeToParcel.
 */
public class HomePage implements Parcelable, Serializable {

    /**
     * Backs two accessor pairs: isClass_zone_permission/setClass_zone_permission and
     * isClass_permission/setClass_permission both read and write this one field.
     */
    private boolean class_zone_permission;
    private boolean my_class_permission;
    /**
     * Reached through getNews and setNews rather than through accessor names that match the field.
     */
    private List<News.DataListBean> news_list;
    private List<HomeHeader> header;
    private DynamicList class_zone_data;
    private List<HomeMenu> function_menu;
    private List<HomePublishMenu> publish_function_list;
    private List<ServiceSwitch> service_switch_list;
    /**
     * Starts at 0 and holds whatever count a caller sets; nothing in this class bounds or derives
     * it.
     */
    private int todo_count;
    private List<TeacherFunction> teacher_function_list;


    public boolean isMy_class_permission() {
        return my_class_permission;
    }

    public void setMy_class_permission(boolean my_class_permission) {
        this.my_class_permission = my_class_permission;
    }

    public List<TeacherFunction> getTeacher_function_list() {
        return teacher_function_list;
    }

    public void setTeacher_function_list(List<TeacherFunction> teacher_function_list) {
        this.teacher_function_list = teacher_function_list;
    }

    public boolean isClass_zone_permission() {
        return class_zone_permission;
    }

    public void setClass_zone_permission(boolean class_zone_permission) {
        this.class_zone_permission = class_zone_permission;
    }

    public List<ServiceSwitch> getService_switch_list() {
        return service_switch_list;
    }

    public void setService_switch_list(List<ServiceSwitch> service_switch_list) {
        this.service_switch_list = service_switch_list;
    }


    public int getTodo_count() {
        return todo_count;
    }

    public void setTodo_count(int todo_count) {
        this.todo_count = todo_count;
    }

    public List<HomePublishMenu> getPublish_function_list() {
        return publish_function_list;
    }

    public void setPublish_function_list(List<HomePublishMenu> publish_function_list) {
        this.publish_function_list = publish_function_list;
    }

    public List<HomeMenu> getFunction_menu() {
        return function_menu;
    }

    public void setFunction_menu(List<HomeMenu> function_menu) {
        this.function_menu = function_menu;
    }

    public DynamicList getClass_zone_data() {
        return class_zone_data;
    }

    public void setClass_zone_data(DynamicList class_zone_data) {
        this.class_zone_data = class_zone_data;
    }

    /**
     * Returns class_zone_permission, the same value as isClass_zone_permission, so setting through
     * either pair changes what both getters report.
     */
    public boolean isClass_permission() {
        return class_zone_permission;
    }

    /**
     * Each list getter hands back the stored list itself, not a copy, so a caller that adds or
     * removes entries changes this HomePage; a list never set stays null.
     */
    public List<News.DataListBean> getNews() {
        return news_list;
    }

    public void setNews(List<News.DataListBean> news_list) {
        this.news_list = news_list;
    }

    public List<HomeHeader> getHeader() {
        return header;
    }

    public void setHeader(List<HomeHeader> header) {
        this.header = header;
    }

    /**
     * Writes class_zone_permission, so it overrides whatever setClass_zone_permission stored
     * before, and the other way round.
     */
    public void setClass_permission(boolean class_permission) {
        this.class_zone_permission = class_permission;
    }

    /**
     * Returns 0, so the CONTENTS_FILE_DESCRIPTOR bit is not reported for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.class_zone_permission ? (byte) 1 : (byte) 0);
        dest.writeByte(this.my_class_permission ? (byte) 1 : (byte) 0);
        // writeTypedList stores a length and then each element's own writeToParcel output, without
        // class names, so the reader must name the element CREATOR; a null list is written as
        // length -1 and comes back null.
        dest.writeTypedList(this.news_list);
        dest.writeTypedList(this.header);
        // writeParcelable prefixes the class name of class_zone_data, so the reading side needs a
        // class loader that can find that class; a null value round-trips as null.
        dest.writeParcelable(this.class_zone_data, flags);
        dest.writeTypedList(this.function_menu);
        dest.writeTypedList(this.publish_function_list);
        dest.writeTypedList(this.service_switch_list);
        // Written between the service switches and the teacher list, which is exactly where the
        // constructor reads it back.
        dest.writeInt(this.todo_count);
        dest.writeTypedList(this.teacher_function_list);
    }

    public HomePage() {
    }

    /**
     * Mirrors writeToParcel step by step; each read consumes the bytes the matching write
     * produced, so the order of these assignments cannot change on its own.
     */
    protected HomePage(Parcel in) {
        this.class_zone_permission = in.readByte() != 0;
        this.my_class_permission = in.readByte() != 0;
        // createTypedArrayList reads the length written by writeTypedList and builds each entry
        // with the given CREATOR, returning null when -1 was written.
        this.news_list = in.createTypedArrayList(News.DataListBean.CREATOR);
        this.header = in.createTypedArrayList(HomeHeader.CREATOR);
        // DynamicList's own class loader is passed so that the class name stored by
        // writeParcelable can be resolved.
        this.class_zone_data = in.readParcelable(DynamicList.class.getClassLoader());
        this.function_menu = in.createTypedArrayList(HomeMenu.CREATOR);
        this.publish_function_list = in.createTypedArrayList(HomePublishMenu.CREATOR);
        this.service_switch_list = in.createTypedArrayList(ServiceSwitch.CREATOR);
        this.todo_count = in.readInt();
        this.teacher_function_list = in.createTypedArrayList(TeacherFunction.CREATOR);
    }

    /**
     * Used by Android when a HomePage is read from a Parcel; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<HomePage> CREATOR = new Creator<HomePage>() {
        @Override
        public HomePage createFromParcel(Parcel source) {
            return new HomePage(source);
        }

        @Override
        public HomePage[] newArray(int size) {
            return new HomePage[size];
        }
    };


    /**
     * Parcelable only, unlike the other nested types, which also declare Serializable; its parcel
     * layout is permission byte, role, id, name, read back in that order by HomeApp(Parcel).
     */
    public static class HomeApp implements Parcelable {

        private boolean has_permission;
        private String role;
        private int id;
        private String name;

        public boolean isHas_permission() {
            return has_permission;
        }

        public void setHas_permission(boolean has_permission) {
            this.has_permission = has_permission;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.has_permission ? (byte) 1 : (byte) 0);
            dest.writeString(this.role);
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        public HomeApp() {
        }

        protected HomeApp(Parcel in) {
            this.has_permission = in.readByte() != 0;
            // readString returns null for a string written as null, so an unset role or name stays
            // null after the round trip.
            this.role = in.readString();
            this.id = in.readInt();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<HomeApp> CREATOR = new Parcelable.Creator<HomeApp>() {
            @Override
            public HomeApp createFromParcel(Parcel source) {
                return new HomeApp(source);
            }

            @Override
            public HomeApp[] newArray(int size) {
                return new HomeApp[size];
            }
        };
    }

    /**
     * The parcel layout is float_title, float_link, is_on as a byte, service, and then extra_data;
     * ServiceSwitch(Parcel) reads the same sequence.
     */
    public static class ServiceSwitch implements Parcelable, Serializable {

        private String float_title;
        private String float_link;
        /**
         * Reached as isIs_on/setIs_on; defaults to false.
         */
        private boolean is_on;
        private String service;
        private ExtraData extra_data;

        public ExtraData getExtra_data() {
            return extra_data;
        }

        public void setExtra_data(ExtraData extra_data) {
            this.extra_data = extra_data;
        }

        public String getFloat_title() {
            return float_title;
        }

        public void setFloat_title(String float_title) {
            this.float_title = float_title;
        }

        public String getFloat_link() {
            return float_link;
        }

        public void setFloat_link(String float_link) {
            this.float_link = float_link;
        }

        public boolean isIs_on() {
            return is_on;
        }

        public void setIs_on(boolean is_on) {
            this.is_on = is_on;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public ServiceSwitch() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.float_title);
            dest.writeString(this.float_link);
            dest.writeByte(this.is_on ? (byte) 1 : (byte) 0);
            dest.writeString(this.service);
            // writeParcelable requires ExtraData to be Parcelable and records its class name,
            // which the reader resolves with ExtraData's class loader.
            dest.writeParcelable(this.extra_data, flags);
        }

        protected ServiceSwitch(Parcel in) {
            this.float_title = in.readString();
            this.float_link = in.readString();
            this.is_on = in.readByte() != 0;
            this.service = in.readString();
            this.extra_data = in.readParcelable(ExtraData.class.getClassLoader());
        }

        public static final Parcelable.Creator<ServiceSwitch> CREATOR = new Parcelable.Creator<ServiceSwitch>() {
            @Override
            public ServiceSwitch createFromParcel(Parcel source) {
                return new ServiceSwitch(source);
            }

            @Override
            public ServiceSwitch[] newArray(int size) {
                return new ServiceSwitch[size];
            }
        };
    }


    /**
     * The only value carried is name, given to the public constructor and written as a single
     * string.
     */
    public static class HomeHeader implements Parcelable, Serializable {
        private String name;

        public HomeHeader(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
        }

        protected HomeHeader(Parcel in) {
            this.name = in.readString();
        }

        public static final Parcelable.Creator<HomeHeader> CREATOR = new Parcelable.Creator<HomeHeader>() {
            @Override
            public HomeHeader createFromParcel(Parcel source) {
                return new HomeHeader(source);
            }

            @Override
            public HomeHeader[] newArray(int size) {
                return new HomeHeader[size];
            }
        };
    }

    /**
     * A named group of function entries; HomePage keeps a list of these as function_menu.
     */
    public static class HomeMenu implements Parcelable, Serializable {
        private String name;
        private List<FunctionListBean> function_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<FunctionListBean> getFunction_list() {
            return function_list;
        }

        public void setFunction_list(List<FunctionListBean> function_list) {
            this.function_list = function_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            // writeList writes each entry through writeValue, which tags it with a type code and,
            // for a Parcelable, its class name, unlike the untagged writeTypedList used by
            // HomePage.
            dest.writeList(this.function_list);
        }

        public HomeMenu() {
        }

        protected HomeMenu(Parcel in) {
            this.name = in.readString();
            // readList appends into the list it is given, so a fresh ArrayList is created first;
            // the FunctionListBean class loader lets the stored class names be resolved.
            this.function_list = new ArrayList<FunctionListBean>();
            in.readList(this.function_list, FunctionListBean.class.getClassLoader());
        }


        /**
         * One entry inside a menu group. Its unread counter defaults to 0 and changes only through
         * setUnreadCount.
         */
        public static class FunctionListBean implements Parcelable, Serializable {
            private String  service;
            private int unreadCount;
            private String role;
            private int id;
            private String name;


            public String getService() {
                return service;
            }

            public void setService(String servcice) {
                this.service = servcice;
            }

            public int getUnreadCount() {
                return unreadCount;
            }

            public void setUnreadCount(int unreadCount) {
                this.unreadCount = unreadCount;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // FunctionListBean(Parcel) must read service, unreadCount, role, id and name in this
                // same order.
                dest.writeString(this.service);
                dest.writeInt(this.unreadCount);
                dest.writeString(this.role);
                dest.writeInt(this.id);
                dest.writeString(this.name);
            }

            public FunctionListBean() {
            }

            /**
             * An int read where a string was written, or the reverse, would misalign every later
             * field of this entry and of the entries after it in the enclosing list.
             */
            protected FunctionListBean(Parcel in) {
                this.service = in.readString();
                this.unreadCount = in.readInt();
                this.role = in.readString();
                this.id = in.readInt();
                this.name = in.readString();
            }

            public static final Creator<FunctionListBean> CREATOR = new Creator<FunctionListBean>() {
                @Override
                public FunctionListBean createFromParcel(Parcel source) {
                    return new FunctionListBean(source);
                }

                @Override
                public FunctionListBean[] newArray(int size) {
                    return new FunctionListBean[size];
                }
            };
        }

        public static final Creator<HomeMenu> CREATOR = new Creator<HomeMenu>() {
            @Override
            public HomeMenu createFromParcel(Parcel source) {
                return new HomeMenu(source);
            }

            @Override
            public HomeMenu[] newArray(int size) {
                return new HomeMenu[size];
            }
        };
    }

    /**
     * The parcel layout is role as a string, id as an int and name as a string;
     * HomePublishMenu(Parcel) reads them in that order.
     */
    public static class HomePublishMenu implements Parcelable, Serializable {
        private String role;
        private int id;
        private String name;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.role);
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        public HomePublishMenu() {
        }

        protected HomePublishMenu(Parcel in) {
            this.role = in.readString();
            this.id = in.readInt();
            this.name = in.readString();
        }

        public static final Creator<HomePublishMenu> CREATOR = new Creator<HomePublishMenu>() {
            @Override
            public HomePublishMenu createFromParcel(Parcel source) {
                return new HomePublishMenu(source);
            }

            @Override
            public HomePublishMenu[] newArray(int size) {
                return new HomePublishMenu[size];
            }
        };
    }

    /**
     * Declares only the Parcel constructor, so outside this package and its subclasses new
     * instances come from CREATOR; the parcel layout is role, id, name.
     */
    public static class TeacherFunction implements Parcelable, Serializable {

        private String role;
        private int id;
        private String name;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.role);
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        protected TeacherFunction(Parcel in) {
            this.role = in.readString();
            this.id = in.readInt();
            this.name = in.readString();
        }

        public static final Creator<TeacherFunction> CREATOR = new Creator<TeacherFunction>() {
            @Override
            public TeacherFunction createFromParcel(Parcel source) {
                return new TeacherFunction(source);
            }

            @Override
            public TeacherFunction[] newArray(int size) {
                return new TeacherFunction[size];
            }
        };
    }
}
