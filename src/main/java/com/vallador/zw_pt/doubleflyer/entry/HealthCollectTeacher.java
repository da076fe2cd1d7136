/*
 * Wraps a list of ItemsBean rows with the same id, name, thumbnail, group and is_submit fields as
 * the rows in HealthCollectStudents, but without is_help. The two types share no superclass, so
 * code handling both must treat them separately.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class HealthCollectTeacher {
    /**
     * Null until setItems is called.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private int id;
        private String name;
        private String thumbnail;
        private String group;
        /**
         * Defaults to false, so an item whose flag was never set reads as not submitted.
         */
        private boolean is_submit;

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

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public boolean isIs_submit() {
            return is_submit;
        }

        public void setIs_submit(boolean is_submit) {
            this.is_submit = is_submit;
        }
    }
}
