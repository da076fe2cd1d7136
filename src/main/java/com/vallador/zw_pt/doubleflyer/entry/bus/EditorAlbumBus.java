/*
 * Carries a name, a description and a new_face_url string, all filled through setters; with only
 * the default constructor, each stays null until its setter runs.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class EditorAlbumBus {
    private String name;
    private String description;
    private String new_face_url;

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

    public String getNew_face_url() {
        return new_face_url;
    }

    public void setNew_face_url(String new_face_url) {
        this.new_face_url = new_face_url;
    }
}
