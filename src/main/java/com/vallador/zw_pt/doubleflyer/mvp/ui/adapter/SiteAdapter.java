/*
 * Renders one row of site slots for a RecyclerView and applies booking results to it. convert
 * picks labels, backgrounds and visibility from isBeforeToday() and the Site status. updateData
 * moves ticked APPLY slots to WAIT or USE. It patches their on-screen views to the look convert
 * would draw, and it changes the model too, so rows bound later match. addNewData merges teacher
 * requests into the sites whose date and timetable match. Both update methods change the data in
 * place and request no redraw.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.interf.SiteStatus;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class SiteAdapter extends BaseQuickAdapter<Site, BaseHolder> {

    /**
     * Width forced onto every row in convert, so all cells take the caller's size regardless of
     * the layout's own width.
     */
    private int itemWidth;

    public SiteAdapter(int layoutResId, List<Site> data, int itemWidth) {
        super(layoutResId, data);
        this.itemWidth = itemWidth;
    }

    /**
     * Each case except the switch default sets the visibility of the same six views and the
     * background, so a recycled row never keeps the look of the Site it showed before.
     */
    @Override
    protected void convert(BaseHolder helper, Site item) {
        ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).width = itemWidth;
        // When isBeforeToday() is false there are only three outcomes. USE, WAIT and REJECT share
        // one fixed label on the no-reserve background. NONE shows the teacher's name. Every other
        // status shows a blank white cell with all overlays hidden.
        if (!item.isBeforeToday()) {
            item.getTeachers();
            if (item.getStatus() == SiteStatus.USE
                    || item.getStatus() == SiteStatus.WAIT
                    || item.getStatus() == SiteStatus.REJECT) {
                helper
                        .setGone(R.id.site_can_order, true)
                        .setText(R.id.site_can_order, "已结束")
                        .setGone(R.id.site_can_not_order, false)
                        .setBackgroundRes(R.id.site_bg, R.drawable.site_no_reserve_shape)
                        .setGone(R.id.site_people, false)
                        .setGone(R.id.cv_site_repeal, false)
                        .setGone(R.id.site_apply_num, false)
                        .setGone(R.id.site_apply, false);
            } else if (item.getStatus() == SiteStatus.NONE) {
                // NONE needs getTeacher() to be non-null, since its name is the label.
                helper
                        .setGone(R.id.site_can_order, true)
                        .setText(R.id.site_can_order, item.getTeacher().getName())
                        .setGone(R.id.site_can_not_order, false)
                        .setBackgroundRes(R.id.site_bg, R.drawable.site_no_reserve_shape)
                        .setGone(R.id.site_people, false)
                        .setGone(R.id.cv_site_repeal, false)
                        .setGone(R.id.site_apply_num, false)
                        .setGone(R.id.site_apply, false);
            } else {
                helper
                        .setGone(R.id.site_can_order, false)
                        .setText(R.id.site_can_order, "")
                        .setGone(R.id.site_can_not_order, false)
                        .setBackgroundColor(R.id.site_bg, ResourceUtils.getColor(mContext, R.color.background_ffffff))
                        .setGone(R.id.site_people, false)
                        .setGone(R.id.cv_site_repeal, false)
                        .setGone(R.id.site_apply_num, false)
                        .setGone(R.id.site_apply, false);
            }
        } else {
            // When isBeforeToday() is true, each status gets its own background. USE, WAIT and
            // REJECT also show the people line and the repeal badge, whose frame and text colour
            // follow the status: pass, wait or reject.
            switch (item.getStatus()) {
                case APPLY:
                    // Only APPLY shows the checkbox, and its tick is read from the Site so a
                    // rebind keeps the user's selection.
                    helper.setGone(R.id.site_can_order, true)
                            .setText(R.id.site_can_order, "可预约")
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_reseve_shape)
                            .setGone(R.id.site_can_not_order, false)
                            .setGone(R.id.site_people, false)
                            .setGone(R.id.cv_site_repeal, false)
                            .setGone(R.id.site_apply_num, false)
                            .setGone(R.id.site_apply, true)
                            .setChecked(R.id.site_apply, item.isChecked());
                    break;
                case DISABLE:
                    helper.setGone(R.id.site_can_order, false)
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_no_reserve_shape)
                            .setGone(R.id.site_can_not_order, true)
                            .setGone(R.id.site_people, false)
                            .setGone(R.id.cv_site_repeal, false)
                            .setGone(R.id.site_apply_num, false)
                            .setGone(R.id.site_apply, false);
                    break;
                case USE:
                    helper.setGone(R.id.site_can_order, true)
                            .setText(R.id.site_can_order, "已预约")
                            .setGone(R.id.site_can_not_order, false)
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_reserved_shape)
                            .setBackgroundRes(R.id.cv_site_repeal, R.drawable.site_thin_pass_shape)
                            .setTextColor(R.id.tv_site_repeal, ResourceUtils.getColor(mContext, R.color.text_color_457ffd))
                            .setGone(R.id.site_people, true)
                            .setGone(R.id.cv_site_repeal, true)
                            .setGone(R.id.site_apply_num, false)
                            .setGone(R.id.site_apply, false);
                    break;
                case WAIT:
                    helper.setGone(R.id.site_can_order, true)
                            .setText(R.id.site_can_order, "待审批")
                            .setGone(R.id.site_can_not_order, false)
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_wait_shape)
                            .setBackgroundRes(R.id.cv_site_repeal, R.drawable.site_thin_wait_shape)
                            .setTextColor(R.id.tv_site_repeal, ResourceUtils.getColor(mContext, R.color.text_color_feb64d))
                            .setGone(R.id.site_people, true)
                            .setGone(R.id.cv_site_repeal, true)
                            .setGone(R.id.site_apply_num, false)
                            .setGone(R.id.site_apply, false);
                    break;
                case REJECT:
                    helper.setGone(R.id.site_can_order, true)
                            .setText(R.id.site_can_order, "未通过")
                            .setGone(R.id.site_can_not_order, false)
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_reject_shape)
                            .setBackgroundRes(R.id.cv_site_repeal, R.drawable.site_thin_reject_shape)
                            .setTextColor(R.id.tv_site_repeal, ResourceUtils.getColor(mContext, R.color.text_color_fb617f))
                            .setGone(R.id.site_people, true)
                            .setGone(R.id.cv_site_repeal, true)
                            .setGone(R.id.site_apply_num, false)
                            .setGone(R.id.site_apply, false);
                    break;
                case NONE:
                    helper
                            .setGone(R.id.site_can_order, true)
                            .setText(R.id.site_can_order, item.getTeacher().getName())
                            .setGone(R.id.site_can_not_order, false)
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_no_reserve_shape)
                            .setGone(R.id.site_people, false)
                            .setGone(R.id.cv_site_repeal, false)
                            .setGone(R.id.site_apply_num, false)
                            .setGone(R.id.site_apply, false);
                    break;
                // A status not listed leaves the row exactly as its previous binding left it,
                // apart from the width.
                default:
                    break;
            }
        }
    }

    /**
     * Commits the user's ticks, changing only sites that are APPLY and checked. For each, the tick
     * is cleared, the checkbox hidden and the people line shown. beAgree true moves the site to
     * WAIT with the wait styling, and false moves it to USE with the reserved styling, matching
     * the WAIT and USE cases of convert.
     */
    public void updateData(boolean beAgree) {
        for (int i = 0; i < mData.size(); i++) {
            Site site = mData.get(i);
            if (site.getStatus() == SiteStatus.APPLY && site.isChecked()) {
                site.setChecked(false);
                // getViewByPosition returns null for rows without a bound view, so off-screen rows
                // only get the model change and are drawn correctly when convert next binds them.
                View apply = getViewByPosition(i, R.id.site_apply);
                if (apply != null) {
                    apply.setVisibility(View.GONE);
                }
                View people = getViewByPosition(i, R.id.site_people);
                if (people != null) {
                    people.setVisibility(View.VISIBLE);
                }
                if (beAgree) {
                    site.setStatus(SiteStatus.WAIT);
                    View canOrder = getViewByPosition(i, R.id.site_can_order);
                    if (canOrder != null) {
                        ((TextView) canOrder).setText("待审批");
                    }
                    View bg = getViewByPosition(i, R.id.site_bg);
                    if (bg != null) {
                        bg.setBackgroundResource(R.drawable.site_wait_shape);
                    }
                    // The repeal badge must be made visible here because the APPLY binding hid it.
                    View cvRepeal = getViewByPosition(i, R.id.cv_site_repeal);
                    if (cvRepeal != null) {
                        cvRepeal.setVisibility(View.VISIBLE);
                        cvRepeal.setBackgroundResource(R.drawable.site_thin_wait_shape);
                    }
                    View tvRepeal = getViewByPosition(i, R.id.tv_site_repeal);
                    if (tvRepeal != null) {
                        ((TextView) tvRepeal).setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_feb64d));
                    }
                } else {
                    site.setStatus(SiteStatus.USE);
                    View canOrder = getViewByPosition(i, R.id.site_can_order);
                    if (canOrder != null) {
                        ((TextView) canOrder).setText("已预约");
                    }
                    View bg = getViewByPosition(i, R.id.site_bg);
                    if (bg != null) {
                        bg.setBackgroundResource(R.drawable.site_reserved_shape);
                    }
                    View cvRepeal = getViewByPosition(i, R.id.cv_site_repeal);
                    if (cvRepeal != null) {
                        cvRepeal.setVisibility(View.VISIBLE);
                        cvRepeal.setBackgroundResource(R.drawable.site_thin_pass_shape);
                    }
                    View tvRepeal = getViewByPosition(i, R.id.tv_site_repeal);
                    if (tvRepeal != null) {
                        ((TextView) tvRepeal).setTextColor(ResourceUtils.getColor(mContext, R.color.text_color_457ffd));
                    }
                }
            }
        }
    }

    /**
     * Labels every request in needs with teacherName, then appends each request to every site
     * whose date equals its book_day and whose timetable id matches. Example: a site on day D with
     * timetable 3 receives a request for (D, 3) but not one for (D, 4). Calling twice with the
     * same list appends the same objects twice, and getBook_day() must not be null.
     */
    public void addNewData(List<SiteCal.TeacherReqsBean> needs, String teacherName) {
        for (SiteCal.TeacherReqsBean teacherReqsBean : needs) {
            teacherReqsBean.setTeacher_name(teacherName);
        }
        for (Site site : mData) {
            List<SiteCal.TeacherReqsBean> teachers = site.getTeachers();
            for (SiteCal.TeacherReqsBean reqsBean : needs) {
                if (reqsBean.getBook_day().equals(site.getDate()) && reqsBean.getTimetable_id() == site.getTimetable_id()) {
                    // A site with no teacher list yet gets a fresh one; otherwise the list
                    // returned by getTeachers is extended in place.
                    if (teachers == null) {
                        teachers = new ArrayList<>();
                        teachers.add(reqsBean);
                    } else {
                        teachers.add(reqsBean);
                    }
                }
            }
            // Set back for every site, so a newly created list ends up attached to its site.
            site.setTeachers(teachers);
        }
    }
}
