/*
 * Holds two strings, a face image id and a new face URL, with plain getters and setters and no
 * checks; both start null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class EditorAlbum {

    private String face_image_id;
    private String new_face_url;

    public String getFace_image_id() {
        return face_image_id;
    }

    public void setFace_image_id(String face_image_id) {
        this.face_image_id = face_image_id;
    }

    public String getNew_face_url() {
        return new_face_url;
    }

    public void setNew_face_url(String new_face_url) {
        this.new_face_url = new_face_url;
    }
}
