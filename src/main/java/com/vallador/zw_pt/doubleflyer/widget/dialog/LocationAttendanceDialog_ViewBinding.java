/*
 * Connects a LocationAttendanceDialog to the views of its inflated layout and later detaches it.
 * The constructor looks up the cancel and sure text views, stores each on the target and in a view
 * field of its own, and routes their clicks to the target's onViewClicked. It then fills the
 * title, subtitle, remark and image fields. unbind may run once after construction: it clears the
 * target's view fields and removes both click listeners, so the views stop referring to the
 * dialog.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class LocationAttendanceDialog_ViewBinding implements Unbinder {
    private LocationAttendanceDialog target;

    /**
     * Kept so unbind can still remove the listener from the cancel view after the target's own
     * field has been cleared.
     */
    private View view7f0a0167;
    private View view7f0a09bf;

    public LocationAttendanceDialog_ViewBinding(final LocationAttendanceDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using the quoted description, if the layout lacks this id, so
        // the layout must contain both cancel and sure.
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        view7f0a0167 = view;
        // Clicks reach target.onViewClicked only through ButterKnife's debouncing listener, which
        // drops a repeat click that arrives before it has re-enabled itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        view7f0a09bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.attendance_dialog_title, "field 'mTitle'", TextView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.attendance_dialog_subtitle, "field 'mSubTitle'", TextView.class);
        target.mRemark = Utils.findRequiredViewAsType(source, R.id.attendance_dialog_remark, "field 'mRemark'", TextView.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.attendance_dialog_iv, "field 'mIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        LocationAttendanceDialog target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on view fields that
        // were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.sure = null;
        target.mTitle = null;
        target.mSubTitle = null;
        target.mRemark = null;
        target.mIv = null;

        view7f0a0167.setOnClickListener(null);
        view7f0a0167 = null;
        view7f0a09bf.setOnClickListener(null);
        view7f0a09bf = null;
    }
}
