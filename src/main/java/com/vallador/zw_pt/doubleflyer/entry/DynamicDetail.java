/*
 * Carries the detail of one posted message: a row of text and author fields, a nested holder of
 * image entries, and a list of comments. The parts are independent holders with getter and setter
 * pairs. Nothing here checks or converts values, so times stay strings and any field not set stays
 * null or 0.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import java.util.List;

public class DynamicDetail {
    /**
     * Null until set; callers reading message fields have to check it first, since nothing in this
     * class does.
     */
    private MessageRowBean message_row;
    /**
     * Wraps the image list in one more object, so reaching the images takes two steps,
     * getMessage_image_dict() and then getImage_list(), and either step can return null.
     */
    private MessageImageDictBean message_image_dict;
    /**
     * Elements are DynamicComment objects from the dynamic subpackage; the list is stored and
     * returned as given, not copied.
     */
    private List<DynamicComment> comment_list;

    public MessageRowBean getMessage_row() {
        return message_row;
    }

    public void setMessage_row(MessageRowBean message_row) {
        this.message_row = message_row;
    }

    public MessageImageDictBean getMessage_image_dict() {
        return message_image_dict;
    }

    public void setMessage_image_dict(MessageImageDictBean message_image_dict) {
        this.message_image_dict = message_image_dict;
    }

    public List<DynamicComment> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<DynamicComment> comment_list) {
        this.comment_list = comment_list;
    }

    /**
     * Text, class, author and media fields of the message; every field is a string except status.
     */
    public static class MessageRowBean {
        private String content;
        private String class_name;
        /**
         * Kept as text exactly as given; no parsing or time zone handling happens here.
         */
        private String create_time;
        private String creator_name;
        private String creator_type;
        private String creator_icon_url;
        /**
         * A bare int with no named values in this class, so its meaning is set by the code that
         * reads it.
         */
        private int status;
        /**
         * video_url and video_face_image_url are set separately; nothing here requires one to be
         * present when the other is.
         */
        private String video_url;
        private String video_face_image_url;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public void setCreator_name(String creator_name) {
            this.creator_name = creator_name;
        }

        public String getCreator_type() {
            return creator_type;
        }

        public void setCreator_type(String creator_type) {
            this.creator_type = creator_type;
        }

        public String getCreator_icon_url() {
            return creator_icon_url;
        }

        public void setCreator_icon_url(String creator_icon_url) {
            this.creator_icon_url = creator_icon_url;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getVideo_face_image_url() {
            return video_face_image_url;
        }

        public void setVideo_face_image_url(String video_face_image_url) {
            this.video_face_image_url = video_face_image_url;
        }
    }

    public static class MessageImageDictBean {
        private List<ImageListBean> image_list;

        public List<ImageListBean> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<ImageListBean> image_list) {
            this.image_list = image_list;
        }

        /**
         * Has the same three fields as DynamicImages.ImageListBean but is a separate type without
         * Parcelable, so values have to be copied field by field to move between the two.
         */
        public static class ImageListBean {
            private int id;
            private String image_url;
            private String thumbnail_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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
}
