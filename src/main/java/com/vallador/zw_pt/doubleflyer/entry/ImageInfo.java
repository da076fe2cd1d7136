/*
 * Describes one image entry: two URL strings, four on-screen integers for height, width and
 * position, an id, a header, an image string and a row kind. It can travel by Parcel, with
 * writeToParcel and the Parcel constructor walking the ten fields in the same order, or by Java
 * serialization. It answers the multi-item contract from itemType.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class ImageInfo implements MultiItemEntity, Serializable, Parcelable {
    /**
     * A fixed version id keeps serialized instances readable across changes that Java counts as
     * compatible, such as added fields.
     */
    private static final long serialVersionUID = 1L;
    /**
     * These six fields are public and also have accessors, so code can write them directly without
     * going through the setters.
     */
    public String thumbnailUrl;
    public String bigImageUrl;
    public int imageViewHeight;
    public int imageViewWidth;
    public int imageViewX;
    public int imageViewY;
    private int id;
    private String header;
    private String image;
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public ImageInfo() {
    }

    /**
     * Must read in the same order as writeToParcel: two strings, four ints, id, header, image and
     * then itemType. Swapping any pair silently swaps their values.
     */
    protected ImageInfo(Parcel in) {
        this.thumbnailUrl = in.readString();
        this.bigImageUrl = in.readString();
        this.imageViewHeight = in.readInt();
        this.imageViewWidth = in.readInt();
        this.imageViewX = in.readInt();
        this.imageViewY = in.readInt();
        this.id = in.readInt();
        this.header = in.readString();
        this.image = in.readString();
        this.itemType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.bigImageUrl);
        dest.writeInt(this.imageViewHeight);
        dest.writeInt(this.imageViewWidth);
        dest.writeInt(this.imageViewX);
        dest.writeInt(this.imageViewY);
        dest.writeInt(this.id);
        dest.writeString(this.header);
        dest.writeString(this.image);
        dest.writeInt(this.itemType);
    }

    /**
     * Must stay public, static, final and named CREATOR, since the framework looks it up by that
     * name when it rebuilds an instance.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public int getImageViewHeight() {
        return imageViewHeight;
    }

    public void setImageViewHeight(int imageViewHeight) {
        this.imageViewHeight = imageViewHeight;
    }

    public int getImageViewWidth() {
        return imageViewWidth;
    }

    public void setImageViewWidth(int imageViewWidth) {
        this.imageViewWidth = imageViewWidth;
    }

    public int getImageViewX() {
        return imageViewX;
    }

    public void setImageViewX(int imageViewX) {
        this.imageViewX = imageViewX;
    }

    public int getImageViewY() {
        return imageViewY;
    }

    public void setImageViewY(int imageViewY) {
        this.imageViewY = imageViewY;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Pairs with getItemType above; the row kind has no other getter.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
