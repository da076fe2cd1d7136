/*
 * Holds one page of votes: page_num and a list of DataListBean entries. Each entry gives a vote's
 * id, name, description, end time, publish time, publisher name, anonymous and public flags, and
 * an item_list of ItemListBean options. Times stay as strings and nothing is parsed or checked, so
 * ordering and expiry are left to callers. An ItemListBean can be built empty or from a name
 * alone, which leaves its path null and original false.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class VoteMineInitiate {
    /**
     * A primitive int, so a missing page number reads as 0.
     */
    private int page_num;
    private List<DataListBean> data_list;

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public static class DataListBean {
        private int id;
        private String name;
        private String description;
        private String end_time;
        private String publish_time;
        private String publisher_name;
        /**
         * Both flags are primitive and default to false when unset, so a false value cannot be
         * told apart from an absent one.
         */
        private boolean is_anonymous;
        private boolean is_public;
        /**
         * Null until set, so code that iterates it must check for null first.
         */
        private List<ItemListBean> item_list;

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

        public boolean isIs_anonymous() {
            return is_anonymous;
        }

        public void setIs_anonymous(boolean is_anonymous) {
            this.is_anonymous = is_anonymous;
        }

        public boolean isIs_public() {
            return is_public;
        }

        public void setIs_public(boolean is_public) {
            this.is_public = is_public;
        }

        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        public void setItem_list(List<ItemListBean> item_list) {
            this.item_list = item_list;
        }

        public static class ItemListBean {
            private String name;
            private String path;
            /**
             * False unless set; nothing here ties it to whether path is null.
             */
            private boolean original;

            /**
             * No-argument constructor that leaves all three fields at their defaults: name and
             * path null, original false.
             */
            public ItemListBean() {
            }

            /**
             * Sets only name, so new ItemListBean("A") has name "A", a null path and original
             * false.
             */
            public ItemListBean(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public boolean isOriginal() {
                return original;
            }

            public void setOriginal(boolean original) {
                this.original = original;
            }
        }
    }
}
