/*
 * Holds a named group and its list of TeacherListBean rows, each of which reports its own type
 * field as the item type for the imported multi-item adapter library.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class GroupManagePeople {
    private String name;
    private List<TeacherListBean> teacher_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TeacherListBean> getTeacher_list() {
        return teacher_list;
    }

    public void setTeacher_list(List<TeacherListBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

    public static class TeacherListBean implements MultiItemEntity {
        private int id;
        private String name;
        private String icon_url;
        /**
         * footer_icon is an int, unlike the icon_url string, and is set only through its setter or
         * the three-argument constructor.
         */
        private int footer_icon;
        private int type;

        public TeacherListBean() {
        }

        /**
         * Sets only type, footer_icon and id, leaving name and icon_url null; the no-argument
         * constructor leaves type at 0.
         */
        public TeacherListBean(int type, int footer_icon, int id) {
            this.type = type;
            this.footer_icon = footer_icon;
            this.id = id;
        }

        @Override
        public int getItemType() {
            return type;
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

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public int getFooter_icon() {
            return footer_icon;
        }

        public void setFooter_icon(int footer_icon) {
            this.footer_icon = footer_icon;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
