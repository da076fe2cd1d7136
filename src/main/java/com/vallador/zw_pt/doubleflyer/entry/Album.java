/*
 * Holds a list of albums, each an AlbumListBean that can be shown in a multi-type list and passed
 * around through Java serialization. An album's view type is not fixed: getItemType returns
 * whatever setItemType last stored.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class Album implements Serializable {
    private List<AlbumListBean> album_list;

    public List<AlbumListBean> getAlbum_list() {
        return album_list;
    }

    public void setAlbum_list(List<AlbumListBean> album_list) {
        this.album_list = album_list;
    }

    public static class AlbumListBean implements MultiItemEntity, Serializable {
        private int id;
        private String name;
        private String description;
        private String face_url;
        private int image_count;
        private int creator_id;
        /**
         * Selection state of the row, false by default.
         */
        private boolean checked;
        /**
         * View type reported to the adapter. It stays 0 until setItemType is called, so one class
         * can back different layouts depending on the value set.
         */
        private int itemType;

        @Override
        public int getItemType() {
            return itemType;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFace_url() {
            return face_url;
        }

        public void setFace_url(String face_url) {
            this.face_url = face_url;
        }

        public int getImage_count() {
            return image_count;
        }

        public void setImage_count(int image_count) {
            this.image_count = image_count;
        }

        public int getCreator_id() {
            return creator_id;
        }

        public void setCreator_id(int creator_id) {
            this.creator_id = creator_id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Must be called before the adapter asks for the item type if any layout other than type 0
         * is wanted.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
