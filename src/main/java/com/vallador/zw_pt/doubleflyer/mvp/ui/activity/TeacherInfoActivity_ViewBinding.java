/*
 * Wires the views of the teacher-info screen into TeacherInfoActivity's fields and routes clicks
 * on five of them to its onViewClicked, following ButterKnife's Unbinder contract. The constructor
 * looks up each view by id under a root view, casts it and stores it on the activity. It also
 * keeps the clickable views in private fields so unbind can detach their listeners later. unbind
 * clears both the activity's fields and these references, and may run only once per instance.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;

public class TeacherInfoActivity_ViewBinding implements Unbinder {
  private TeacherInfoActivity target;

  /**
   * Listener-bearing views are kept here because the back view has no field on the activity, and
   * the activity's fields are nulled before listeners are removed.
   */
  private View etBirthView;

  private View btnSubmitView;

  private View tvDeleteView;

  private View ivMoreView;

  private View backView;

  public TeacherInfoActivity_ViewBinding(TeacherInfoActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherInfoActivity_ViewBinding(final TeacherInfoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field if
    // the id is absent or the view has the wrong type. A layout missing any of these ids therefore
    // fails at bind time rather than later through a null field.
    target.llExtra = Utils.findRequiredViewAsType(source, R.id.ll_extra, "field 'llExtra'", LinearLayout.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_birth, "field 'etBirth' and method 'onViewClicked'");
    target.etBirth = Utils.castView(view, R.id.et_birth, "field 'etBirth'", TextView.class);
    etBirthView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has processed
    // the previous one, so a quick double tap calls onViewClicked once. All five listeners share
    // that one target method, which tells the views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", EditText.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is only found, not cast or stored on the activity, since only its click
    // handler is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherInfoActivity target = this.target;
    // Because the target is cleared on the first call, a second unbind fails here instead of
    // touching views that are already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so even if a later step throws, this instance is marked as
    // unbound.
    this.target = null;

    target.llExtra = null;
    target.rgSex = null;
    target.rbMan = null;
    target.rbMale = null;
    target.etName = null;
    target.etPhone = null;
    target.etIdNum = null;
    target.etBirth = null;
    target.etStatus = null;
    target.llSubmit = null;
    target.btnSubmit = null;
    target.tvDelete = null;
    target.title = null;
    target.ivMore = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which in turn
    // hold the activity as target.
    etBirthView.setOnClickListener(null);
    etBirthView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
