/*
 * Holds one record through plain accessors: an id, title, description, creation time string,
 * integer status and two URL strings, one named for HLS playback and one for RTMP publishing. No
 * field is checked or derived, so empty or null values and any status number are kept as given.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class LiveDetail {
    private int id;
    private String title;
    private String description;
    private String created_time;
    /**
     * Stored as a raw integer; the code gives its values no meaning.
     */
    private int status;
    private String hls_play_url;
    private String rtmp_publish_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHls_play_url() {
        return hls_play_url;
    }

    public void setHls_play_url(String hls_play_url) {
        this.hls_play_url = hls_play_url;
    }

    public String getRtmp_publish_url() {
        return rtmp_publish_url;
    }

    public void setRtmp_publish_url(String rtmp_publish_url) {
        this.rtmp_publish_url = rtmp_publish_url;
    }
}
