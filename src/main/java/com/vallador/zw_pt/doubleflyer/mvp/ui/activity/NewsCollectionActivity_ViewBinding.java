/*
 * Connects NewsCollectionActivity's annotated fields to views found under a root view and sends
 * back-arrow clicks to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. unbind nulls the fields and detaches the click listener, and it may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.zhihu.matisse.R;

public class NewsCollectionActivity_ViewBinding implements Unbinder {
    private NewsCollectionActivity target;

    /**
     * The back view is kept so unbind can remove its click listener after the target reference is
     * cleared.
     */
    private View backView;

    public NewsCollectionActivity_ViewBinding(NewsCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsCollectionActivity_ViewBinding(final NewsCollectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the text names the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        backView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive together, so one tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
        target.mRvNewsCollection = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rv_news_collection, "field 'mRvNewsCollection'", RecyclerView.class);
        target.mSmartLayout = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.smart_layout, "field 'mSmartLayout'", SpringView.class);
    }

    @Override
    public void unbind() {
        NewsCollectionActivity target = this.target;
        // A second call throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRvNewsCollection = null;
        target.mSmartLayout = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
