/*
 * Wires ResourceAssistantNewActivity's annotated fields and click handler to its layout through
 * ButterKnife's Utils lookups. The constructor finds each required view, casts it to the field's
 * type and, for the five clickable views, installs a debouncing listener that forwards to
 * onViewClicked. Those five views are also kept in this object so unbind can detach their
 * listeners; unbind then clears every field and may run only once.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class ResourceAssistantNewActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here marks the bindings as already
     * released.
     */
    private ResourceAssistantNewActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners; the back button has no
     * activity field and is reachable only through one of these.
     */
    private View view2131362038;
    private View view2131362300;
    private View view2131362304;
    private View view2131362302;
    private View view2131362847;
    private View view2131362303;

    public ResourceAssistantNewActivity_ViewBinding(ResourceAssistantNewActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ResourceAssistantNewActivity_ViewBinding(final ResourceAssistantNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain every bound view.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Views that also take a click are fetched untyped first, so the same reference can be
        // stored for unbind and cast for the field.
        view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
        view2131362847 = view;
        // The debouncing listener drops a click that follows another too closely, which keeps
        // repeated taps on save from all reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
        target.tvResourceTheme = Utils.findRequiredViewAsType(source, R.id.tv_resource_theme, "field 'tvResourceTheme'", EditText.class);
        target.tvResourceType = Utils.findRequiredViewAsType(source, R.id.tv_resource_type, "field 'tvResourceType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.click_resource_type, "field 'clickResourceType' and method 'onViewClicked'");
        target.clickResourceType = Utils.castView(view, R.id.click_resource_type, "field 'clickResourceType'", LinearLayout.class);
        view2131362303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.click_class, "field 'clickClass' and method 'onViewClicked'");
        target.clickClass = Utils.castView(view, R.id.click_class, "field 'clickClass'", LinearLayout.class);
        view2131362300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        view = Utils.findRequiredView(source, R.id.click_subject, "field 'clickSubject' and method 'onViewClicked'");
        target.clickSubject = Utils.castView(view, R.id.click_subject, "field 'clickSubject'", LinearLayout.class);
        view2131362304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.click_cover, "field 'clickCover' and method 'onViewClicked'");
        target.clickCover = Utils.castView(view, R.id.click_cover, "field 'clickCover'", LinearLayout.class);
        view2131362302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view is bound for clicks only; onViewClicked turns its click into finished().
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131362038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResourceAssistantNewActivity target = this.target;
        // A second unbind fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches any later call.
        this.target = null;

        target.title = null;
        target.finish = null;
        target.actionBar = null;
        target.tvResourceTheme = null;
        target.tvResourceType = null;
        target.clickResourceType = null;
        target.tvClass = null;
        target.clickClass = null;
        target.tvSubject = null;
        target.clickSubject = null;
        target.etDesc = null;
        target.ivCover = null;
        target.clickCover = null;

        // Detaching each listener releases its captured reference to the activity; the views are
        // then cleared as well.
        view2131362847.setOnClickListener(null);
        view2131362847 = null;
        view2131362303.setOnClickListener(null);
        view2131362303 = null;
        view2131362300.setOnClickListener(null);
        view2131362300 = null;
        view2131362304.setOnClickListener(null);
        view2131362304 = null;
        view2131362302.setOnClickListener(null);
        view2131362302 = null;
        view2131362038.setOnClickListener(null);
        view2131362038 = null;
    }
}
