/*
 * Request body pairing one album_id with a list of image_ids; the values are set but never read
 * back here.
 */
package com.vallador.zw_pt.doubleflyer.entry.json;

import java.util.List;

public class AlbumPhotoDeleteJson {
    private int album_id;
    private List<Integer> image_ids;

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public void setImage_ids(List<Integer> image_ids) {
        this.image_ids = image_ids;
    }
}
