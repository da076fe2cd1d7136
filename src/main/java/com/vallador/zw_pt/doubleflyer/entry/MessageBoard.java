/*
 * Holds one page of board entries with a page number. Each entry carries an id, an integer status,
 * a person's name and icon URL string, a creation time string, the message content and a reply
 * string. The accessors store and return values unchanged and compute nothing.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class MessageBoard {
    private int page_num;
    /**
     * Returned by reference without copying, and null if never set, so callers should check before
     * iterating.
     */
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
        /**
         * Raw integer with no meaning assigned in this code; nothing here links it to whether
         * reply_content is set.
         */
        private int status;
        private String person_name;
        private String person_icon_url;
        private String created_time;
        private String content;
        /**
         * May be null or empty for an entry; the class keeps whatever value it receives.
         */
        private String reply_content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getPerson_icon_url() {
            return person_icon_url;
        }

        public void setPerson_icon_url(String person_icon_url) {
            this.person_icon_url = person_icon_url;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }
    }
}
