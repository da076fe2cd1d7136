/*
 * Binds the views of ScoresSmsStatusActivity to its fields and routes clicks on the back button
 * and the three tab headers to its onViewClicked, following the ButterKnife binding pattern. The
 * constructor looks up each view by id under the given root and throws if a view is missing or has
 * the wrong type. unbind later clears those fields and listeners. The four clickable views are
 * also kept in this class's own fields, because unbind still needs them after the activity's
 * fields have been set to null.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ScoresSmsStatusActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private ScoresSmsStatusActivity target;

    /**
     * Clickable views kept so unbind can detach their listeners.
     */
    private View viewBack;
    private View viewNotRead;
    private View viewRead;
    private View viewWait;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout.
     */
    public ScoresSmsStatusActivity_ViewBinding(ScoresSmsStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScoresSmsStatusActivity_ViewBinding(final ScoresSmsStatusActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        viewBack = view;
        // The debouncing listener drops further clicks until a runnable posted to the main thread
        // enables it again, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mVpReceive = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vp_receive, "field 'mVpReceive'", ViewPager.class);
        target.mTvNotRead = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_not_read, "field 'mTvNotRead'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.ll_not_read, "field 'mLlNotRead' and method 'onViewClicked'");
        target.mLlNotRead = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.ll_not_read, "field 'mLlNotRead'", LinearLayout.class);
        viewNotRead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvRead = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_read, "field 'mTvRead'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.ll_read, "field 'mLlRead' and method 'onViewClicked'");
        target.mLlRead = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.ll_read, "field 'mLlRead'", LinearLayout.class);
        viewRead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWait = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_wait, "field 'mTvWait'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.ll_wait, "field 'mLlWait' and method 'onViewClicked'");
        target.mLlWait = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.ll_wait, "field 'mLlWait'", LinearLayout.class);
        viewWait = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View, because the activity only changes its layout params.
        target.mUnderLine = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.under_line, "field 'mUnderLine'");
    }

    /**
     * Can run only once; a second call throws. Nulling the fields and removing the listeners
     * leaves the views holding no reference back to the activity.
     */
    @Override
    public void unbind() {
        ScoresSmsStatusActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBack = null;
        target.mVpReceive = null;
        target.mTvNotRead = null;
        target.mLlNotRead = null;
        target.mTvRead = null;
        target.mLlRead = null;
        target.mTvWait = null;
        target.mLlWait = null;
        target.mUnderLine = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewNotRead.setOnClickListener(null);
        viewNotRead = null;
        viewRead.setOnClickListener(null);
        viewRead = null;
        viewWait.setOnClickListener(null);
        viewWait = null;
    }
}
