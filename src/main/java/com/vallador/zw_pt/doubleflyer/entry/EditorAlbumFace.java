/*
 * Holds one string, a new face image URL, through a plain getter and setter; it starts null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class EditorAlbumFace {

    private String new_face_image_url;

    public String getNew_face_image_url() {
        return new_face_image_url;
    }

    public void setNew_face_image_url(String new_face_image_url) {
        this.new_face_image_url = new_face_image_url;
    }

}
