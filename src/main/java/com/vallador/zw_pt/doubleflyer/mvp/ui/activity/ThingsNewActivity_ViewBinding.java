/*
 * Connects ThingsNewActivity's annotated fields to views found under a source view and sends
 * clicks on the back button, the submit button and the depot row to onViewClicked. The constructor
 * does all lookups and listener setup at once, and a missing or wrongly typed view fails there
 * with the field name in the message. unbind reverses this by clearing the fields and removing the
 * three click listeners, and it may run only once per binding.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.UploadRecycleView;

public class ThingsNewActivity_ViewBinding implements Unbinder {
  private ThingsNewActivity target;

  /**
   * Kept so unbind can remove the listeners these views received.
   */
  private View backView;
  private View submitView;
  private View thingsLibRootView;

  public ThingsNewActivity_ViewBinding(ThingsNewActivity target) {
    // With no explicit source, the activity window's decor view is searched, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ThingsNewActivity_ViewBinding(final ThingsNewActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is only used in the error raised when
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive in quick succession, which keeps a double
    // tap on submit from firing two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mThingsName = Utils.findRequiredViewAsType(source, R.id.things_name, "field 'mThingsName'", EditText.class);
    target.mThingsBrand = Utils.findRequiredViewAsType(source, R.id.things_brand, "field 'mThingsBrand'", EditText.class);
    target.mThingsSpecification = Utils.findRequiredViewAsType(source, R.id.things_specification, "field 'mThingsSpecification'", EditText.class);
    target.mThingsMode = Utils.findRequiredViewAsType(source, R.id.things_mode, "field 'mThingsMode'", EditText.class);
    target.mThingsNumber = Utils.findRequiredViewAsType(source, R.id.things_number, "field 'mThingsNumber'", EditText.class);
    target.mThingsPosition = Utils.findRequiredViewAsType(source, R.id.things_position, "field 'mThingsPosition'", EditText.class);
    target.mThingsDetail = Utils.findRequiredViewAsType(source, R.id.things_detail, "field 'mThingsDetail'", EditText.class);
    target.mUploadPhoto = Utils.findRequiredViewAsType(source, R.id.upload_photo, "field 'mUploadPhoto'", UploadRecycleView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.assetFields = Utils.findRequiredViewAsType(source, R.id.asset_fields, "field 'assetFields'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.things_lib_root, "field 'thingsLibRoot' and method 'onViewClicked'");
    target.thingsLibRoot = Utils.castView(view, R.id.things_lib_root, "field 'thingsLibRoot'", LinearLayout.class);
    thingsLibRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // thingsLibLine is declared as a plain View, so no cast is needed.
    target.thingsLibLine = Utils.findRequiredView(source, R.id.things_lib_line, "field 'thingsLibLine'");
    target.thingsLib = Utils.findRequiredViewAsType(source, R.id.things_lib, "field 'thingsLib'", TextView.class);
  }

  @Override
  public void unbind() {
    ThingsNewActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds views after unbinding.
    target.mBack = null;
    target.mTitle = null;
    target.mThingsName = null;
    target.mThingsBrand = null;
    target.mThingsSpecification = null;
    target.mThingsMode = null;
    target.mThingsNumber = null;
    target.mThingsPosition = null;
    target.mThingsDetail = null;
    target.mUploadPhoto = null;
    target.mSubmit = null;
    target.assetFields = null;
    target.thingsLibRoot = null;
    target.thingsLibLine = null;
    target.thingsLib = null;

    // Listeners are removed before the view references are dropped, so the views stop calling back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    thingsLibRootView.setOnClickListener(null);
    thingsLibRootView = null;
  }
}
