/*
 * Holds a question draft: an int id, text content, an audio string, an int time and a list of
 * DynamicPhoto objects, all set and read through plain accessors. Because it is Serializable, the
 * photo list and its elements must also be serializable, or serialization fails whenever the list
 * is non-null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.List;

public class QuestionDraft implements Serializable {
    private int id;
    private String content;
    private String audio;
    private int time;
    private List<DynamicPhoto> photos;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<DynamicPhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(List<DynamicPhoto> photos) {
        this.photos = photos;
    }
}
