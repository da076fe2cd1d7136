/*
 * Carries the admin form of a term's booking calendar: the term start and end, today's date, and
 * three lists of bookings and closures, each using a nested type of SiteCal. There is no logic and
 * no Parcelable support. Every field is a string or a list set through its setter, and any field
 * left unset stays null.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import java.util.List;

public class SiteAdminCal {

    private String term_end; // 学期最后一天
    private String term_start; // 学期第一天
    private String today; // 当前日期

    /**
     * SiteCal holds its pending requests as TeacherReqsBean, but this list uses SiteBookedBean, so
     * each entry can also carry thumb and admin_list. TeacherReqsBean.copy can turn one of these
     * entries into a TeacherReqsBean.
     */
    private List<SiteCal.SiteBookedBean> need_approve_reqs;
    private List<SiteCal.SiteDisabledBean> site_disabled; //长期被关闭预定信息
    private List<SiteCal.SiteBookedBean> site_booked; //当前已预定人员（包含长期包场）

    public String getTerm_end() {
        return term_end;
    }

    public void setTerm_end(String term_end) {
        this.term_end = term_end;
    }

    public String getTerm_start() {
        return term_start;
    }

    public void setTerm_start(String term_start) {
        this.term_start = term_start;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public List<SiteCal.SiteBookedBean> getNeed_approve_reqs() {
        return need_approve_reqs;
    }

    public void setNeed_approve_reqs(List<SiteCal.SiteBookedBean> need_approve_reqs) {
        this.need_approve_reqs = need_approve_reqs;
    }

    public List<SiteCal.SiteDisabledBean> getSite_disabled() {
        return site_disabled;
    }

    public void setSite_disabled(List<SiteCal.SiteDisabledBean> site_disabled) {
        this.site_disabled = site_disabled;
    }

    public List<SiteCal.SiteBookedBean> getSite_booked() {
        return site_booked;
    }

    public void setSite_booked(List<SiteCal.SiteBookedBean> site_booked) {
        this.site_booked = site_booked;
    }
}
