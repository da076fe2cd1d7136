/*
 * Holds one page of comments together with paging figures, as plain objects with getters and
 * setters and no logic of their own. The top-level object pairs a PageInfo with a list of
 * Comments. Each Comments entry can carry a nested Message_data, with its ImageList entries, and a
 * Parent_comment_data. Besides the data fields, Comments keeps display state (two SpannableString
 * values and a checked flag) that callers fill in after loading. No method validates or derives
 * anything, so every value read back is the last one set, or the Java default (null, 0 or false)
 * if never set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.text.SpannableString;

import java.util.List;

public class CommentsApproval {

    /**
     * Paging figures for this batch; null until setPage_info is called.
     */
    private PageInfo page_info;

    /**
     * Entries of the current page; the setter stores the reference it is given, so later changes
     * to that list show up here too.
     */
    private List<Comments> comments;

    public void setPage_info(PageInfo page_info) {
        this.page_info = page_info;
    }

    public void setComments(List<Comments> comments) {
        this.comments = comments;
    }

    public PageInfo getPage_info() {
        return page_info;
    }

    public List<Comments> getComments() {
        return comments;
    }

    /**
     * Three independent counters; nothing here computes a page count from total and page_size or
     * checks that page lies within range, so callers must do that themselves.
     */
    public static class PageInfo {

        private int total;
        private int page;
        private int page_size;

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public int getTotal() {
            return total;
        }

        public int getPage() {
            return page;
        }

        public int getPage_size() {
            return page_size;
        }
    }

    /**
     * One comment row. The fields from message_data through comment_to_type are record data, while
     * lastComments, curComments and checked are display state that no method here fills in or
     * updates.
     */
    public static class Comments {

        private Message_data message_data;
        /**
         * Primitive int, so a missing parent reads as 0 rather than null; the class attaches no
         * meaning to 0.
         */
        private int parent_comment_id;

        /**
         * Nested details of the replied-to comment, kept apart from parent_comment_id; nothing
         * keeps the two consistent.
         */
        private Parent_comment_data parent_comment_data;
        private int comment_to;
        private String commentator_icon;
        private String reason;
        /**
         * Raw integer with no allowed values defined or checked in this class.
         */
        private int status;
        private String content;
        private String commentator_name;
        private String comment_time;
        private String comment_to_name;
        private int id;
        private String commentator_type;
        private String comment_to_type;

        /**
         * Styled text built by callers; neither field is derived here from content or
         * parent_comment_data, so both stay null until set.
         */
        private SpannableString lastComments;
        private SpannableString curComments;
        /**
         * Selection flag, false for every new instance.
         */
        private boolean checked;
        /**
         * Declared long, unlike the int commentator_id in Parent_comment_data, so copying a value
         * between the two needs a narrowing cast.
         */
        private long commentator_id;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Returns null until setLastComments has been called, so display code must handle a
         * missing value.
         */
        public SpannableString getLastComments() {
            return lastComments;
        }

        public void setLastComments(SpannableString lastComments) {
            this.lastComments = lastComments;
        }

        public SpannableString getCurComments() {
            return curComments;
        }

        public void setCurComments(SpannableString curComments) {
            this.curComments = curComments;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setParent_comment_data(Parent_comment_data parent_comment_data) {
            this.parent_comment_data = parent_comment_data;
        }

        public Parent_comment_data getParent_comment_data() {
            return parent_comment_data;
        }

        public void setCommentator_name(String commentator_name) {
            this.commentator_name = commentator_name;
        }

        public String getCommentator_name() {
            return commentator_name;
        }

        public void setCommentator_type(String commentator_type) {
            this.commentator_type = commentator_type;
        }

        public String getCommentator_type() {
            return commentator_type;
        }

        public void setComment_to_type(String comment_to_type) {
            this.comment_to_type = comment_to_type;
        }

        public String getComment_to_type() {
            return comment_to_type;
        }

        public void setMessage_data(Message_data message_data) {
            this.message_data = message_data;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setComment_time(String comment_time) {
            this.comment_time = comment_time;
        }

        public void setComment_to_name(String comment_to_name) {
            this.comment_to_name = comment_to_name;
        }

        public Message_data getMessage_data() {
            return message_data;
        }

        public String getContent() {
            return content;
        }

        public String getComment_time() {
            return comment_time;
        }

        public String getComment_to_name() {
            return comment_to_name;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReason() {
            return reason;
        }

        public void setParent_comment_id(int parent_comment_id) {
            this.parent_comment_id = parent_comment_id;
        }

        public int getParent_comment_id() {
            return parent_comment_id;
        }

        public void setCommentator_icon(String commentator_icon) {
            this.commentator_icon = commentator_icon;
        }

        public String getCommentator_icon() {
            return commentator_icon;
        }

        public void setComment_to(int comment_to) {
            this.comment_to = comment_to;
        }

        public int getComment_to() {
            return comment_to;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }


        /**
         * Static nested type, so it can be created without an enclosing Comments instance; it
         * describes the message a comment sits under, including optional video and image fields.
         */
        public static class Message_data {
            private int creator_id;
            private String content;
            private String create_time;
            private int id;
            private String video_url;
            private String creator_type;
            private String video_face_image_url;
            private String creator_name;

            /**
             * Stays null when never set, which is distinct from an empty list.
             */
            private List<ImageList> image_list;

            public void setCreator_type(String creator_type) {
                this.creator_type = creator_type;
            }

            public String getCreator_type() {
                return creator_type;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setCreator_name(String creator_name) {
                this.creator_name = creator_name;
            }

            public String getCreator_name() {
                return creator_name;
            }

            public void setVideo_face_image_url(String video_face_image_url) {
                this.video_face_image_url = video_face_image_url;
            }

            public String getVideo_face_image_url() {
                return video_face_image_url;
            }

            public void setCreator_id(int creator_id) {
                this.creator_id = creator_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage_list(List<ImageList> image_list) {
                this.image_list = image_list;
            }

            public int getCreator_id() {
                return creator_id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getId() {
                return id;
            }

            public List<ImageList> getImage_list() {
                return image_list;
            }

            /**
             * Pairs a full image URL with its thumbnail URL; neither string is checked or derived
             * from the other.
             */
            public static class ImageList {
                private String image_url;
                private String thumbnail_url;

                public String getImage_url() {
                    return image_url;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                public String getThumbnail_url() {
                    return thumbnail_url;
                }

                public void setThumbnail_url(String thumbnail_url) {
                    this.thumbnail_url = thumbnail_url;
                }
            }
        }

        /**
         * Non-static inner class: each instance is bound to an enclosing Comments, so code outside
         * must create it as outer.new Parent_comment_data(), unlike the static Message_data.
         */
        public class Parent_comment_data {
            /**
             * int here, while Comments itself stores commentator_id as a long.
             */
            private int commentator_id;
            private String commentator_name;
            private String content;
            private String comment_time;
            private String comment_to_name;
            private int comment_to;
            private int id;
            private String commentator_type;
            private String comment_to_type;

            public void setCommentator_type(String commentator_type) {
                this.commentator_type = commentator_type;
            }

            public String getCommentator_type() {
                return commentator_type;
            }

            public void setComment_to_type(String comment_to_type) {
                this.comment_to_type = comment_to_type;
            }

            public String getComment_to_type() {
                return comment_to_type;
            }

            public void setCommentator_name(String commentator_name) {
                this.commentator_name = commentator_name;
            }

            public String getCommentator_name() {
                return commentator_name;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
            }

            public void setComment_time(String comment_time) {
                this.comment_time = comment_time;
            }

            public String getComment_time() {
                return comment_time;
            }

            public void setComment_to_name(String comment_to_name) {
                this.comment_to_name = comment_to_name;
            }

            public String getComment_to_name() {
                return comment_to_name;
            }

            public void setComment_to(int comment_to) {
                this.comment_to = comment_to;
            }

            public int getComment_to() {
                return comment_to;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getId() {
                return id;
            }

            public void setCommentator_id(int commentator_id) {
                this.commentator_id = commentator_id;
            }

            public int getCommentator_id() {
                return commentator_id;
            }
        }

        /**
         * Belongs to Comments itself, not to Parent_comment_data, even though it appears after the
         * nested types.
         */
        public long getCommentator_id() {
            return commentator_id;
        }

        public void setCommentator_id(long commentator_id) {
            this.commentator_id = commentator_id;
        }
    }
}
