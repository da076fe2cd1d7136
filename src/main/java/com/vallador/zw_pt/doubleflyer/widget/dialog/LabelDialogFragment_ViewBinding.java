/*
 * Butter Knife binding for LabelDialogFragment that assigns the cancel, sure and recycler fields
 * and sends clicks on cancel and sure to onViewClicked. It keeps both clickable views so that
 * unbind() can detach their listeners. The fields are usable only between construction and unbind.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class LabelDialogFragment_ViewBinding implements Unbinder {
    private LabelDialogFragment target;

    private View view2131362151;
    private View view2131364287;

    public LabelDialogFragment_ViewBinding(final LabelDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before assigning it, so changing that
        // widget's type in the layout fails here at bind time.
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        view2131362151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        view2131364287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLabelRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_label_recycler, "field 'mLabelRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LabelDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.sure = null;
        target.mLabelRecycler = null;

        // Only the two clickable views carry listeners to remove; the recycler has none, so
        // clearing its field is enough.
        view2131362151.setOnClickListener(null);
        view2131362151 = null;
        view2131364287.setOnClickListener(null);
        view2131364287 = null;
    }
}
