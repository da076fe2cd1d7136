/*
 * Represents one photo or video slot in a multi-type list: a path or thumbnail plus flags, with
 * getItemType choosing the adapter layout.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class DynamicPhoto implements MultiItemEntity, Serializable {
    private int id;
    private String path;
    private String thumbnail_url;
    /**
     * net, original, video and delete are independent flags, all false on a new instance; nothing
     * here keeps them consistent with path.
     */
    private boolean net;
    private boolean original;
    private boolean video;
    private boolean delete;
    /**
     * Returned by getItemType, so the adapter picks this entry's layout from it; stays 0 until
     * setItemType is called.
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public boolean isNet() {
        return net;
    }

    public void setNet(boolean net) {
        this.net = net;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
