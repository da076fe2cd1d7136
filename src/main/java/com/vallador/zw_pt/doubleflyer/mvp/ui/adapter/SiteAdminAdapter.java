/*
 * Draws the administrator's grid of site slots and drives the open and close workflows on it.
 * convert renders each Site from isBeforeToday() and its status. It shows a checkbox on DISABLE
 * rows only in open mode (showOpen), and on APPLY or WAIT rows only in close mode (showClose). The
 * expected order is to enter a mode with setShowOpen or setShowClose, let the user tick sites,
 * then finish with openSite, updateData or hideCheck, each of which clears both flags through
 * revert. The finishing methods change Site status in place and patch only rows currently on
 * screen, leaving the rest to convert.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.interf.SiteStatus;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SiteAdminAdapter extends BaseQuickAdapter<Site, BaseHolder> {

    private int itemWidth;
    /**
     * Open mode: DISABLE rows that pass isBeforeToday() show a checkbox. setShowOpen clears
     * showClose and setShowClose clears this, so the two modes are never on together.
     */
    private boolean showOpen = false;
    /**
     * Close mode: APPLY and WAIT rows that pass isBeforeToday() show a checkbox.
     */
    private boolean showClose = false;

    public SiteAdminAdapter(int layoutResId, List<Site> data, int itemWidth) {
        super(layoutResId, data);
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(BaseHolder helper, Site item) {
        ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).width = itemWidth;
        // The tick is restored from the Site before any branch, so a recycled row never shows
        // another site's selection.
        helper.setChecked(R.id.site_apply, item.isChecked());
        // When isBeforeToday() is false, USE shows the teacher's name on the no-reserve
        // background, which needs a non-null getTeacher(). DISABLE shows the not-bookable view,
        // and any other status shows that view on a white background. No checkbox appears in this
        // branch whatever the mode.
        if (!item.isBeforeToday()) {
            if (item.getStatus() == SiteStatus.USE) {
                helper
                        .setGone(R.id.site_can_order, true)
                        .setText(R.id.site_can_order, item.getTeacher().getName())
                        .setGone(R.id.site_can_not_order, false)
                        .setBackgroundRes(R.id.site_bg, R.drawable.site_no_reserve_shape)
                        .setGone(R.id.site_people, false)
                        .setGone(R.id.cv_site_repeal, false)
                        .setGone(R.id.site_apply_num, false)
                        .setGone(R.id.site_apply, false);
            } else if (item.getStatus() == SiteStatus.DISABLE) {
                helper
                        .setGone(R.id.site_can_order, false)
                        .setText(R.id.site_can_order, "不可预约")
                        .setGone(R.id.site_can_not_order, true)
                        .setBackgroundRes(R.id.site_bg, R.drawable.site_no_reserve_shape)
                        .setGone(R.id.site_people, false)
                        .setGone(R.id.cv_site_repeal, false)
                        .setGone(R.id.site_apply_num, false)
                        .setGone(R.id.site_apply, false);
            } else {
                helper
                        .setGone(R.id.site_can_order, false)
                        .setText(R.id.site_can_order, "不可预约")
                        .setGone(R.id.site_can_not_order, true)
                        .setBackgroundColor(R.id.site_bg, ResourceUtils.getColor(mContext, R.color.background_ffffff))
                        .setGone(R.id.site_people, false)
                        .setGone(R.id.cv_site_repeal, false)
                        .setGone(R.id.site_apply_num, false)
                        .setGone(R.id.site_apply, false);
            }
        } else {
            switch (item.getStatus()) {
                // The checkbox follows close mode, so APPLY rows can be picked for closing.
                case APPLY:
                    helper.setGone(R.id.site_can_order, true)
                            .setText(R.id.site_can_order, "可预约")
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_reseve_shape)
                            .setGone(R.id.site_can_not_order, false)
                            .setGone(R.id.site_people, false)
                            .setGone(R.id.cv_site_repeal, false)
                            .setGone(R.id.site_apply_num, false)
                            .setGone(R.id.site_apply, showClose);
                    break;
                // DISABLE rows get a checkbox only in open mode, so they can be picked for
                // opening.
                case DISABLE:
                    helper.setGone(R.id.site_can_order, false)
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_no_reserve_shape)
                            .setGone(R.id.site_can_not_order, true)
                            .setGone(R.id.site_people, false)
                            .setGone(R.id.cv_site_repeal, false)
                            .setGone(R.id.site_apply_num, false)
                            .setGone(R.id.site_apply, showOpen);
                    break;
                case USE:
                    // Shows the booking teacher's name in the white background colour and keeps
                    // the repeal badge, people line and checkbox hidden. getTeacher() must be
                    // non-null.
                    helper.setGone(R.id.site_can_order, true)
                            .setText(R.id.site_can_order, item.getTeacher().getName())
                            .setGone(R.id.site_can_not_order, false)
                            .setGone(R.id.cv_site_repeal, false)
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_no_reserve_shape)
                            .setBackgroundRes(R.id.cv_site_repeal, R.drawable.site_thin_pass_shape)
                            .setTextColor(R.id.site_can_order, ResourceUtils.getColor(mContext, R.color.background_ffffff))
                            .setGone(R.id.site_people, false)
                            .setGone(R.id.cv_site_repeal, false)
                            .setGone(R.id.site_apply_num, false)
                            .setGone(R.id.site_apply, false);
                    break;
                case WAIT:
                    // Needs at least one entry in getNeeds(). The people line shows the first
                    // request's teacher name, followed by the count suffix when there are more.
                    // Example: three needs give the first name plus a suffix with 3, and the count
                    // badge shows 3. A single need gives just the name and hides the badge. The
                    // checkbox follows close mode.
                    helper.setGone(R.id.site_can_order, true)
                            .setText(R.id.site_can_order, "待审批")
                            .setGone(R.id.site_can_not_order, false)
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_wait_shape)
                            .setBackgroundRes(R.id.cv_site_repeal, R.drawable.site_thin_wait_shape)
                            .setTextColor(R.id.tv_site_repeal, ResourceUtils.getColor(mContext, R.color.text_color_feb64d))
                            .setGone(R.id.site_people, true)
                            .setText(R.id.site_people, item.getNeeds().get(0).getTeacher_name() + (item.getNeeds().size() > 1 ? "等" + item.getNeeds().size() + "人" : ""))
                            .setGone(R.id.cv_site_repeal, false)
                            .setGone(R.id.site_apply_num, item.getNeeds().size() > 1)
                            .setText(R.id.site_apply_num, item.getNeeds().size() + "")
                            .setGone(R.id.site_apply, showClose);
                    break;
                case REJECT:
                    // The people line is cleared to empty text and the repeal badge is shown in
                    // reject colours. There is no checkbox in any mode.
                    helper.setGone(R.id.site_can_order, true)
                            .setText(R.id.site_can_order, "未通过")
                            .setGone(R.id.site_can_not_order, false)
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_reject_shape)
                            .setBackgroundRes(R.id.cv_site_repeal, R.drawable.site_thin_reject_shape)
                            .setTextColor(R.id.tv_site_repeal, ResourceUtils.getColor(mContext, R.color.text_color_fb617f))
                            .setGone(R.id.site_people, true)
                            .setText(R.id.site_people, "")
                            .setGone(R.id.cv_site_repeal, true)
                            .setGone(R.id.site_apply_num, false)
                            .setGone(R.id.site_apply, false);
                    break;
                case NONE:
                    // Shown as not bookable, like DISABLE, but never with a checkbox.
                    helper
                            .setGone(R.id.site_can_order, false)
                            .setGone(R.id.site_can_not_order, true)
                            .setBackgroundRes(R.id.site_bg, R.drawable.site_no_reserve_shape)
                            .setGone(R.id.site_people, false)
                            .setGone(R.id.cv_site_repeal, false)
                            .setGone(R.id.site_apply_num, false)
                            .setGone(R.id.site_apply, false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Enters open mode and reveals the checkbox on on-screen DISABLE rows that pass
     * isBeforeToday(), the same rows convert would give one. Rows not yet bound pick the mode up
     * from showOpen when convert binds them.
     */
    public void setShowOpen(boolean showOpen) {
        this.showOpen = showOpen;
        this.showClose = false;
        for (int i = 0; i < getData().size(); i++) {
            Site site = getItem(i);
            if (site.isBeforeToday()) {
                View apply = getViewByPosition(i, R.id.site_apply);
                if (apply != null && showOpen && SiteStatus.DISABLE == site.getStatus()) {
                    apply.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Enters close mode. On-screen rows get a visible checkbox when isBeforeToday() is true and
     * the status is APPLY or WAIT. Rows bound later follow showClose in convert. As with
     * setShowOpen, false hides nothing.
     */
    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
        this.showOpen = false;
        for (int i = 0; i < getData().size(); i++) {
            Site site = getItem(i);
            View apply = getViewByPosition(i, R.id.site_apply);
            if (apply != null && showClose && (site.getStatus() == SiteStatus.APPLY || site.getStatus() == SiteStatus.WAIT) && site.isBeforeToday()) {
                apply.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears both modes without touching views. Checkboxes already visible stay until a caller
     * hides them or convert rebinds the row.
     */
    public void revert() {
        showClose = false;
        showOpen = false;
    }

    /**
     * Closes every ticked site, whatever its status: each becomes DISABLE, its tick is cleared and
     * its on-screen row is redrawn as not bookable. Checkboxes are hidden on every on-screen row,
     * ticked or not, and both modes end.
     */
    public void updateData() {
        for (int i = 0; i < mData.size(); i++) {
            Site site = mData.get(i);
            View apply = getViewByPosition(i, R.id.site_apply);
            if (apply != null) {
                apply.setVisibility(View.GONE);
            }
            // The checkbox is unticked as well as hidden, so the next mode shows it clear.
            if (site.isChecked()) {
                site.setChecked(false);
                if (apply != null) {
                    ((CheckBox) apply).setChecked(false);
                }
                site.setStatus(SiteStatus.DISABLE);
                View bg = getViewByPosition(i, R.id.site_bg);
                if (bg != null) {
                    bg.setBackgroundResource(R.drawable.site_no_reserve_shape);
                }
                // Hides the label and people line and shows the not-bookable view, matching
                // convert's DISABLE case without a checkbox.
                View canOrder = getViewByPosition(i, R.id.site_can_order);
                if (canOrder != null) {
                    canOrder.setVisibility(View.GONE);
                }
                View people = getViewByPosition(i, R.id.site_people);
                if (people != null) {
                    people.setVisibility(View.GONE);
                }
                View canNotOrder = getViewByPosition(i, R.id.site_can_not_order);
                if (canNotOrder != null) {
                    canNotOrder.setVisibility(View.VISIBLE);
                }
                View applyNum = getViewByPosition(i, R.id.site_apply_num);
                if (applyNum != null) {
                    applyNum.setVisibility(View.GONE);
                }
            }
        }
        revert();
    }

    /**
     * Only DISABLE sites are considered. Their on-screen checkboxes are hidden, and the ticked
     * ones become APPLY, drawn with the bookable background and label as in convert's APPLY case.
     * Ticks on sites of other statuses stay set. Both modes end.
     */
    public void openSite() {
        for (int i = 0; i < mData.size(); i++) {
            Site site = mData.get(i);
            if (site.getStatus() == SiteStatus.DISABLE) {
                View apply = getViewByPosition(i, R.id.site_apply);
                if (apply != null) {
                    apply.setVisibility(View.GONE);
                }
                if (site.isChecked()) {
                    site.setChecked(false);
                    if (apply != null) {
                        ((CheckBox) apply).setChecked(false);
                    }
                    site.setStatus(SiteStatus.APPLY);
                    View bg = getViewByPosition(i, R.id.site_bg);
                    if (bg != null) {
                        bg.setBackgroundResource(R.drawable.site_reseve_shape);
                    }
                    View canOrder = getViewByPosition(i, R.id.site_can_order);
                    if (canOrder != null) {
                        canOrder.setVisibility(View.VISIBLE);
                        ((TextView) canOrder).setText("可预约");
                    }
                    View canNotOrder = getViewByPosition(i, R.id.site_can_not_order);
                    if (canNotOrder != null) {
                        canNotOrder.setVisibility(View.GONE);
                    }
                    if (bg != null) {
                        bg.setBackgroundResource(R.drawable.site_reseve_shape);
                    }
                }
            }
        }
        revert();
    }

    /**
     * Leaves selection mode by clearing every site's tick, hiding and unchecking every on-screen
     * checkbox, then clearing both flags.
     */
    public void hideCheck() {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(false);
            // Only on-screen rows have views here. For the others, once revert has cleared both
            // modes, convert hides the checkbox in every listed status.
            View apply = getViewByPosition(i, R.id.site_apply);
            if (apply != null) {
                apply.setVisibility(View.GONE);
                ((CheckBox) apply).setChecked(false);
            }
        }
        revert();
    }
}
