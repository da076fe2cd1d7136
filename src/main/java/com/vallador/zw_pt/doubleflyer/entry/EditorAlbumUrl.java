/*
 * Holds one face image URL string with a plain getter and setter and no validation.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class EditorAlbumUrl {

    private String face_image_url;

    public String getFace_image_url() {
        return face_image_url;
    }

    public void setFace_image_url(String face_image_url) {
        this.face_image_url = face_image_url;
    }

}
