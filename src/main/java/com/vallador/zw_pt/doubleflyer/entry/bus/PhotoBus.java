/*
 * Carries a face_url string, a size count and an album_id, all fixed at construction; the
 * constructor takes them in that order, and swapping the two ints would still compile.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class PhotoBus {
    private String face_url;
    private int size;
    private int album_id;

    public PhotoBus(String face_url, int size, int album_id) {
        this.face_url = face_url;
        this.size = size;
        this.album_id = album_id;
    }

    public String getFace_url() {
        return face_url;
    }

    public int getSize() {
        return size;
    }

    public int getAlbum_id() {
        return album_id;
    }
}
