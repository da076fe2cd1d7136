/*
 * Holds a page of resources: an int count and a list of ResourcesBean items. Each item has an id,
 * name, image, description, hits, an author flag, type and subject ids and names, and a list of
 * class id and name pairs. The resource and class beans are Serializable, so an item can be passed
 * whole with its class list included; the outer holder is not Serializable.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.List;

public class ResAssiatant {
    /**
     * count is stored apart from resources, and nothing keeps it equal to resources.size(), so the
     * two can differ.
     */
    private int count;
    private List<ResourcesBean> resources;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ResourcesBean> getResources() {
        return resources;
    }

    public void setResources(List<ResourcesBean> resources) {
        this.resources = resources;
    }

    /**
     * No serialVersionUID is declared, so Java computes one from the class structure; adding or
     * removing fields makes earlier serialized copies unreadable.
     */
    public static class ResourcesBean implements Serializable {
        private int id;
        private String name;
        private String img;
        private String description;
        private int hits;
        private boolean is_author;
        /**
         * Each type and subject is kept as an id plus a name, and nothing here checks that the two
         * agree.
         */
        private int type_id;
        private String type_name;
        private int subject_id;
        private String subject_name;
        /**
         * Null until setClass_list is called; the getter returns the stored list, so changes made
         * through it alter this bean.
         */
        private List<ClassListBean> class_list;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public boolean isIs_author() {
            return is_author;
        }

        public void setIs_author(boolean is_author) {
            this.is_author = is_author;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public void setClass_list(List<ClassListBean> class_list) {
            this.class_list = class_list;
        }

        /**
         * Class id and name pair. It must stay Serializable, or serializing a ResourcesBean with a
         * non-null class_list throws NotSerializableException.
         */
        public static class ClassListBean implements Serializable {
            private int class_id;
            private String class_name;

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }
        }
    }
}
