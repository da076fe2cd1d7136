/*
 * Holds a list of reply records, each with an author name, a status, reply text and time, an
 * auditor reply and a nested list of named attachment links. The types are plain holders: every
 * field is reached only through its getter and setter, with no checks or defaults, so strings and
 * lists that were never set stay null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class TaskReplyList {
    /**
     * Null until set. getReply_list returns this same reference, so a caller that changes the
     * returned list changes this object's state.
     */
    private List<ReplyListBean> reply_list;

    public List<ReplyListBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<ReplyListBean> reply_list) {
        this.reply_list = reply_list;
    }

    /**
     * One reply record. Here status and reply_time are raw strings, so any parsing or comparison
     * is left to the code that reads them.
     */
    public static class ReplyListBean {
        private int id;
        private String name;
        private String status;
        private String reply_content;
        private String reply_time;
        private String auditor_reply;
        /**
         * Null when never set and possibly empty, so readers should check it before iterating.
         */
        private List<ReplyAttachmentListBean> reply_attachment_list;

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReply_content() {
            return reply_content;
        }

        public void setReply_content(String reply_content) {
            this.reply_content = reply_content;
        }

        public String getReply_time() {
            return reply_time;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
        }

        public String getAuditor_reply() {
            return auditor_reply;
        }

        public void setAuditor_reply(String auditor_reply) {
            this.auditor_reply = auditor_reply;
        }

        public List<ReplyAttachmentListBean> getReply_attachment_list() {
            return reply_attachment_list;
        }

        public void setReply_attachment_list(List<ReplyAttachmentListBean> reply_attachment_list) {
            this.reply_attachment_list = reply_attachment_list;
        }

        /**
         * A single attachment: a display name paired with a URL string. Neither value is
         * validated.
         */
        public static class ReplyAttachmentListBean {
            private String name;
            private String attachment_url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAttachment_url() {
                return attachment_url;
            }

            public void setAttachment_url(String attachment_url) {
                this.attachment_url = attachment_url;
            }
        }
    }
}
