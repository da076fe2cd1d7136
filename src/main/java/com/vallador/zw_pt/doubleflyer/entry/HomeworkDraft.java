/*
 * Holds a draft's values as plain mutable fields: text, a date string, an online flag, an audio
 * string, an integer time, one Subject, a list of Subject and a list of DynamicPhoto. Nulls and
 * any integer pass straight through the accessors, and the whole object can go through Java
 * serialization.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Changing members
 * makes earlier serialized drafts fail to read back. Writing succeeds only if the held Subject,
 * DynamicPhoto and list objects are serializable too.
 */
public class HomeworkDraft implements Serializable {
    private String content;
    private String date;
    private boolean online;
    private String audio;
    private int time;
    private Subject subject;
    private List<Subject> classes;
    private List<DynamicPhoto> photos;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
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

    public Subject getSubject() {
        return subject;
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    public List<Subject> getClasses() {
        return classes;
    }

    public void setClasses(List<Subject> classes) {
        this.classes = classes;
    }

    public List<DynamicPhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(List<DynamicPhoto> photos) {
        this.photos = photos;
    }
}
