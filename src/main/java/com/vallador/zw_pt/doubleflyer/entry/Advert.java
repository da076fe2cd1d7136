/*
 * Data holder for an advert: an image reference and start, end and added times. The times are kept
 * as strings with no parsing or checks, so any date handling falls to the caller.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class Advert {
    private String image;
    private String start_time;
    private String end_time;
    private String add_time;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
