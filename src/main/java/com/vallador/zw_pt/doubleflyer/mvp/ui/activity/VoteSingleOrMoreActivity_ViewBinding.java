/*
 * Wires VoteSingleOrMoreActivity's annotated fields to the views in its layout and routes clicks
 * on back, submit and show_all to onViewClicked. The constructor looks up each view by id, failing
 * if a required one is missing or has the wrong type. It keeps the three clickable views so that
 * unbind can later detach their listeners. unbind nulls every bound field and may be called only
 * once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class VoteSingleOrMoreActivity_ViewBinding implements Unbinder {
    private VoteSingleOrMoreActivity target;

    /**
     * These clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131362038;
    private View view2131364987;
    private View view2131364100;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    public VoteSingleOrMoreActivity_ViewBinding(VoteSingleOrMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VoteSingleOrMoreActivity_ViewBinding(final VoteSingleOrMoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and its message names the field and method
        // that needed the view.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
        view2131362038 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only display data are looked up and cast in one step, with no listener
        // attached.
        target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
        target.voteTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vote_title, "field 'voteTitle'", TextView.class);
        target.voteNumber = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vote_number, "field 'voteNumber'", TextView.class);
        target.voteRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vote_recycler, "field 'voteRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.vote_submit, "field 'voteSubmit' and method 'onViewClicked'");
        target.voteSubmit = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.vote_submit, "field 'voteSubmit'", TextView.class);
        view2131364987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.voteAsOf = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vote_as_of, "field 'voteAsOf'", TextView.class);
        target.detailsSupplement = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.details_supplement, "field 'detailsSupplement'", TextView.class);
        target.voteName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vote_name, "field 'voteName'", TextView.class);
        view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.show_all, "field 'showAll' and method 'onViewClicked'");
        target.showAll = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.show_all, "field 'showAll'", LinearLayout.class);
        view2131364100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.voteTotalNumber = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.vote_total_number, "field 'voteTotalNumber'", TextView.class);
        target.mTvResidueTime = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_residue_time, "field 'mTvResidueTime'", TextView.class);
        target.mRvVoteTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_vote_title, "field 'mRvVoteTitle'", RecyclerView.class);
    }

    /**
     * target is cleared first, so a second call throws; nulling the fields lets the activity's
     * views be released.
     */
    @Override
    public void unbind() {
        VoteSingleOrMoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.voteTitle = null;
        target.voteNumber = null;
        target.voteRecycler = null;
        target.voteSubmit = null;
        target.voteAsOf = null;
        target.detailsSupplement = null;
        target.voteName = null;
        target.showAll = null;
        target.voteTotalNumber = null;
        target.mTvResidueTime = null;
        target.mRvVoteTitle = null;

        // Removing the listeners drops their reference to the old target.
        view2131362038.setOnClickListener(null);
        view2131362038 = null;
        view2131364987.setOnClickListener(null);
        view2131364987 = null;
        view2131364100.setOnClickListener(null);
        view2131364100 = null;
    }
}
