package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

/**
 * Binds VitalityRankDialog's container and its two image views from the inflated layout. Clicks on
 * either image are routed to the dialog's onViewClicked through debouncing listeners. The two
 * clicked views are kept so that unbind can detach their listeners as well as clear the dialog's
 * fields.
 */
public class VitalityRankDialog_ViewBinding implements Unbinder {
    private VitalityRankDialog target;

    /**
     * Kept only so unbind can remove the click listeners after the target has been released.
     */
    private View ivMoreView;
    private View ivCloseView;

    @UiThread
    public VitalityRankDialog_ViewBinding(final VitalityRankDialog target, View source) {
        this.target = target;

        target.mVitalityContainer = Utils.findRequiredViewAsType(source, R.id.vitality_container, "field 'mVitalityContainer'", LinearLayout.class);
        View view;
        // One lookup serves both the field and the listener: it is found as a View, then cast to
        // ImageView for mIvMore.
        ivMoreView = view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
        target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, so a double tap cannot open the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as iv_more; both views share onViewClicked, which tells them apart by id.
        ivCloseView =view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VitalityRankDialog target = this.target;
        // unbind works once; a second call throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVitalityContainer = null;
        target.mIvMore = null;
        target.mIvClose = null;

        // Removing the listeners stops the views from keeping a reference to the dialog after
        // unbinding.
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
