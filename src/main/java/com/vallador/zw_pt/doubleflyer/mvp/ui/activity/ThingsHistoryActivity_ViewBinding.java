/*
 * Binds the history screen's back button, title, list and search box to the activity's fields by
 * view id. A tap on the back button goes through a debouncing listener to onViewClicked. unbind
 * nulls every field and removes the click listener, and a second unbind throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SearchView;
import com.zhihu.matisse.R;

public class ThingsHistoryActivity_ViewBinding implements Unbinder {
    private ThingsHistoryActivity target;

    /**
     * The back view is kept so that unbind can detach its click listener.
     */
    private View view7f0a00f6;

    public ThingsHistoryActivity_ViewBinding(ThingsHistoryActivity target) {
        // Views are looked up under the window's decor view, so the activity's layout must be set
        // before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public ThingsHistoryActivity_ViewBinding(final ThingsHistoryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
        view7f0a00f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvTitile = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.tv_titile, "field 'mTvTitile'", TextView.class);
        target.mRcy = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rcy, "field 'mRcy'", RecyclerView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.search, "field 'mSearch'", SearchView.class);
    }

    @Override
    public void unbind() {
        ThingsHistoryActivity target = this.target;
        // Clearing target marks the binding as spent, and this check turns a repeated unbind into
        // an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTvTitile = null;
        target.mRcy = null;
        target.mSearch = null;

        view7f0a00f6.setOnClickListener(null);
        view7f0a00f6 = null;
    }
}
