/*
 * Looks up each view of the site admin layout and stores it in the matching SiteAdminActivity
 * field. Clicks on back, week header, open, close, cancel, sure and apply-record views are routed
 * to onViewClicked through debouncing listeners. The clickable views are also kept in private
 * fields, so that unbind can detach their listeners after clearing the activity's fields. Binding
 * happens once, in a constructor, and unbind may run only once afterwards.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DragFloatActionButton;
import com.vallador.zw_pt.doubleflyer.widget.PeriodRecyclerView;
import com.zhihu.matisse.R;

public class SiteAdminActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private SiteAdminActivity target;

    public SiteAdminActivity_ViewBinding(SiteAdminActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SiteAdminActivity_ViewBinding(final SiteAdminActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        backView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the previous click's
        // reset has run, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no click handler are found and cast in one step by
        // findRequiredViewAsType.
        target.mSiteName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_name, "field 'mSiteName'", TextView.class);
        target.mSitePlace = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_place, "field 'mSitePlace'", TextView.class);
        target.mActionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'mActionBar'", RelativeLayout.class);
        target.mSiteInnerWeek = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_inner_week, "field 'mSiteInnerWeek'", TextView.class);
        target.mWeekFixedName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.week_fixed_name, "field 'mWeekFixedName'", TextView.class);
        target.mSiteDownImg = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_down_img, "field 'mSiteDownImg'", ImageView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.site_month, "field 'mSiteMonth' and method 'onViewClicked'");
        target.mSiteMonth = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.site_month, "field 'mSiteMonth'", LinearLayout.class);
        // Kept so that unbind can remove the listener. The same is done for every clickable view.
        siteMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSiteTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_time, "field 'mSiteTime'", RecyclerView.class);
        target.mSiteRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.site_recycler, "field 'mSiteRecycler'", RecyclerView.class);
        target.mWeekRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.week_recycler, "field 'mWeekRecycler'", HorizontalScrollView.class);
        target.mPeriodRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.period_recycler, "field 'mPeriodRecycler'", PeriodRecyclerView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.open, "field 'mOpen' and method 'onViewClicked'");
        target.mOpen = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.open, "field 'mOpen'", TextView.class);
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.close, "field 'mClose'", TextView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.cancel, "field 'mCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure' and method 'onViewClicked'");
        target.mSure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.site_apply_record, "field 'mSiteApplyRecord' and method 'onViewClicked'");
        target.mSiteApplyRecord = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.site_apply_record, "field 'mSiteApplyRecord'", DragFloatActionButton.class);
        siteApplyRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SiteAdminActivity target = this.target;
        // A second unbind fails fast here instead of touching already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field, so the activity no longer points at the views.
        target.mBack = null;
        target.mSiteName = null;
        target.mSitePlace = null;
        target.mActionBar = null;
        target.mSiteInnerWeek = null;
        target.mWeekFixedName = null;
        target.mSiteDownImg = null;
        target.mSiteMonth = null;
        target.mSiteTime = null;
        target.mSiteRecycler = null;
        target.mWeekRecycler = null;
        target.mPeriodRecycler = null;
        target.mOpen = null;
        target.mClose = null;
        target.mCancel = null;
        target.mSure = null;
        target.mSiteApplyRecord = null;

        // Removes the listeners, whose anonymous classes capture target, so the views stop
        // referring to the activity.
        backView.setOnClickListener(null);
        backView = null;
        siteMonthView.setOnClickListener(null);
        siteMonthView = null;
        openView.setOnClickListener(null);
        openView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        siteApplyRecordView.setOnClickListener(null);
        siteApplyRecordView = null;
    }

    /**
     * These views get click listeners in the constructor and are needed again only in unbind.
     */
    private View backView;
    private View siteMonthView;
    private View openView;
    private View closeView;
    private View cancelView;
    private View sureView;
    private View siteApplyRecordView;
}
