/*
 * Plain data holder for a site booking request: site details as Strings, an approval flag, and a
 * list of SiteCal.SiteBookedBean entries, with each field set and read only through its own setter
 * and getter and no checks.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class SiteReq {

    /**
     * A primitive boolean, so it reads false until setNeed_approve is called.
     */
    private boolean need_approve;
    private String site_thumb;
    private String address;
    private String site_image;
    /**
     * Kept exactly as given; no date parsing or validation happens in this class.
     */
    private String book_day;
    private String timetable_name;
    private String site_name;
    /**
     * getReqs returns this same list, not a copy, so changes made through it show up here; it
     * stays null until setReqs is called.
     */
    private List<SiteCal.SiteBookedBean> reqs;

    public boolean isNeed_approve() {
        return need_approve;
    }

    public String getSite_thumb() {
        return site_thumb;
    }

    public void setSite_thumb(String site_thumb) {
        this.site_thumb = site_thumb;
    }

    public void setNeed_approve(boolean need_approve) {
        this.need_approve = need_approve;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSite_image() {
        return site_image;
    }

    public void setSite_image(String site_image) {
        this.site_image = site_image;
    }

    public String getBook_day() {
        return book_day;
    }

    public void setBook_day(String book_day) {
        this.book_day = book_day;
    }

    public String getTimetable_name() {
        return timetable_name;
    }

    public void setTimetable_name(String timetable_name) {
        this.timetable_name = timetable_name;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public List<SiteCal.SiteBookedBean> getReqs() {
        return reqs;
    }

    public void setReqs(List<SiteCal.SiteBookedBean> reqs) {
        this.reqs = reqs;
    }
}
