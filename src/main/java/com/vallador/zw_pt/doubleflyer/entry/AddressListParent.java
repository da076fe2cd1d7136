/*
 * Holds address-book data as classes, each with a list of parent contacts, shaped for a two-level
 * expandable list. Class rows report level 0 and item type 101, and contact rows report item type
 * 102. A multi-item adapter can tell header rows from contact rows by these values. The snake_case
 * field names are kept as-is in the getters and setters.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class AddressListParent {
    /**
     * Null until set, and the getter returns it as stored, so callers must handle a null list.
     */
    private List<ClassListBean> class_list;

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    /**
     * A class header row. Its type parameter makes ParentListBean the child type of the expandable
     * item, while the contacts are read and written through parent_list.
     */
    public static class ClassListBean extends AbstractExpandableItem<AddressListParent.ClassListBean.ParentListBean> implements MultiItemEntity {
        private String name;
        private List<ParentListBean> parent_list;
        /**
         * Expand state used only by isExpand and setExpand. It starts as false.
         */
        private boolean expand;

        @Override
        public int getLevel() {
            // Level 0 marks class rows as the top of the expandable hierarchy.
            return 0;
        }

        @Override
        public int getItemType() {
            // Every class row reports 101. This must stay different from the 102 used by
            // ParentListBean, or the two row kinds would share one layout.
            return 101;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ParentListBean> getParent_list() {
            return parent_list;
        }

        public void setParent_list(List<ParentListBean> parent_list) {
            this.parent_list = parent_list;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        /**
         * One parent contact under a class: the student name, relationship, phone, icon, parent
         * name and class name, all as raw strings.
         */
        public static class ParentListBean implements MultiItemEntity {
            private int id;
            private String stu_name;
            private String relationship;
            private String phone;
            private String icon;
            private String parent_name;
            private String class_name;
            /**
             * Display flag, false until setShowClass changes it.
             */
            private boolean showClass;

            @Override
            public int getItemType() {
                // Fixed view type for every contact row, distinct from the class rows' 101.
                return 102;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getStu_name() {
                return stu_name;
            }

            public void setStu_name(String stu_name) {
                this.stu_name = stu_name;
            }

            public String getRelationship() {
                return relationship;
            }

            public void setRelationship(String relationship) {
                this.relationship = relationship;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getParent_name() {
                return parent_name;
            }

            public void setParent_name(String parent_name) {
                this.parent_name = parent_name;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public boolean isShowClass() {
                return showClass;
            }

            public void setShowClass(boolean showClass) {
                this.showClass = showClass;
            }
        }
    }
}
