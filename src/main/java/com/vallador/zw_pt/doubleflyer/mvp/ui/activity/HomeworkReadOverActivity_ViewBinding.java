/*
 * Binds the activity's views for Butter Knife. The constructor finds each id under the source
 * view, casts it to the field's type and stores it on the target, and wires the back view's click
 * to onViewClicked. unbind reverses all of this: it nulls every bound field and removes the click
 * listener. A second unbind throws IllegalStateException. The back id comes from the matisse R
 * class, not the app's own R.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class HomeworkReadOverActivity_ViewBinding implements Unbinder {
    private HomeworkReadOverActivity target;

    private View mBackView;

    public HomeworkReadOverActivity_ViewBinding(HomeworkReadOverActivity target) {
        // Uses the window's decor view as the search root, so it must run after the content view
        // is set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public HomeworkReadOverActivity_ViewBinding(final HomeworkReadOverActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming this description, when the id is
        // not present under source.
        view = Utils.findRequiredView(source, com.zhihu.matisse.R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, com.zhihu.matisse.R.id.back, "field 'mBack'", BackView.class);
        // Kept so unbind can detach the click listener from the exact view it was set on.
        mBackView = view;
        // Debouncing ignores a click that arrives while an earlier click is still being handled,
        // so a fast double tap calls onViewClicked, and thus finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each lookup both finds and casts the view; a missing id or a view of another type throws
        // with the field name in the message.
        target.mTvWorkSubject = Utils.findRequiredViewAsType(source, R.id.tv_work_subject, "field 'mTvWorkSubject'", TextView.class);
        target.mTvWorkClass = Utils.findRequiredViewAsType(source, R.id.tv_work_class, "field 'mTvWorkClass'", TextView.class);
        target.mTvWorkEnd = Utils.findRequiredViewAsType(source, R.id.tv_work_end, "field 'mTvWorkEnd'", TextView.class);
        target.mTvWorkSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_work_submit_time, "field 'mTvWorkSubmitTime'", TextView.class);
        target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
        target.mTvWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'mTvWorkContent'", TextView.class);
        target.mNineImages = Utils.findRequiredViewAsType(source, R.id.nine_images, "field 'mNineImages'", NineGridView.class);
        target.mMedia = Utils.findRequiredViewAsType(source, R.id.media, "field 'mMedia'", VoiceLayout.class);
        target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
        target.mTvAttentionContent = Utils.findRequiredViewAsType(source, R.id.tv_attention_content, "field 'mTvAttentionContent'", LinearLayout.class);
        target.mTvSubmitOnline = Utils.findRequiredViewAsType(source, R.id.tv_submit_online, "field 'mTvSubmitOnline'", TextView.class);
        target.mOuter = Utils.findRequiredViewAsType(source, R.id.outer, "field 'mOuter'", ConstraintLayout.class);
        target.mHomeworkToolbarLayout = Utils.findRequiredViewAsType(source, R.id.homework_toolbar_layout, "field 'mHomeworkToolbarLayout'", CollapsingToolbarLayout.class);
        target.mTlHomework = Utils.findRequiredViewAsType(source, R.id.tl_homework, "field 'mTlHomework'", TabLayout.class);
        target.mHomeworkAppbarLayout = Utils.findRequiredViewAsType(source, R.id.homework_appbar_layout, "field 'mHomeworkAppbarLayout'", AppBarLayout.class);
        target.mVpHomework = Utils.findRequiredViewAsType(source, R.id.vp_homework, "field 'mVpHomework'", ViewPager.class);
        target.mCompletionTime = Utils.findRequiredViewAsType(source, R.id.completion_time, "field 'mCompletionTime'", TextView.class);
        target.mFlNetVideoCover = Utils.findRequiredViewAsType(source, R.id.fl_video_cover, "field 'mFlNetVideoCover'", FrameLayout.class);
        target.mIvWorkVideoFrame = Utils.findRequiredViewAsType(source, R.id.video_frame, "field 'mIvWorkVideoFrame'", ImageView.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so any later unbind call hits the null check and
        // throws instead of running twice.
        HomeworkReadOverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbinding.
        target.mBack = null;
        target.mTvWorkSubject = null;
        target.mTvWorkClass = null;
        target.mTvWorkEnd = null;
        target.mTvWorkSubmitTime = null;
        target.mTvWorkTime = null;
        target.mTvWorkContent = null;
        target.mNineImages = null;
        target.mMedia = null;
        target.mTvAttention = null;
        target.mTvAttentionContent = null;
        target.mTvSubmitOnline = null;
        target.mOuter = null;
        target.mHomeworkToolbarLayout = null;
        target.mTlHomework = null;
        target.mHomeworkAppbarLayout = null;
        target.mVpHomework = null;
        target.mCompletionTime = null;
        target.mFlNetVideoCover = null;
        target.mIvWorkVideoFrame = null;

        // The listener is an anonymous class holding target, so removing it stops the view from
        // keeping the activity reachable.
        mBackView.setOnClickListener(null);
        mBackView = null;

    }
}
