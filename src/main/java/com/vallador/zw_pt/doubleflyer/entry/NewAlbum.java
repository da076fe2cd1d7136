/*
 * Holds the id given to a newly created album; it is 0 until set.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class NewAlbum {

    private int new_album_id;

    public int getNew_album_id() {
        return new_album_id;
    }

    public void setNew_album_id(int new_album_id) {
        this.new_album_id = new_album_id;
    }
}
