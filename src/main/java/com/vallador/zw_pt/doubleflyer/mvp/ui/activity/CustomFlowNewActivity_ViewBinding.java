/*
 * Looks up each view the flow-creation screen needs from a root view, casts it into the activity's
 * fields, and sends clicks on six of them to the activity's single onViewClicked, which tells them
 * apart by view id. Each clickable view is also kept in a private field here, so unbind can detach
 * its listener after clearing every activity field. The back id comes from the imported R of
 * another package, while the other ids use the app's own R.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class CustomFlowNewActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear its fields; once unbind sets it to null, the binding counts as
   * cleared.
   */
  private CustomFlowNewActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the five View fields below serve
   * the same purpose for their own views.
   */
  private View mBackView;

  private View mSureView;

  private View mFormView;

  private View mStepView;

  private View mCopyView;

  private View mChoiceView;

  public CustomFlowNewActivity_ViewBinding(CustomFlowNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CustomFlowNewActivity_ViewBinding(final CustomFlowNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the root; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", BackView.class);
    mBackView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no extra View field is
    // kept for them.
    target.mTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.sure, "field 'mSure'", TextView.class);
    mSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlowName = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.flow_name, "field 'mFlowName'", EditText.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.form, "field 'mForm' and method 'onViewClicked'");
    target.mForm = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.form, "field 'mForm'", LinearLayout.class);
    mFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStepNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.step_num, "field 'mStepNum'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.step, "field 'mStep' and method 'onViewClicked'");
    target.mStep = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.step, "field 'mStep'", LinearLayout.class);
    mStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStepCopyNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.step_copy_num, "field 'mStepCopyNum'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.copy, "field 'mCopy' and method 'onViewClicked'");
    target.mCopy = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.copy, "field 'mCopy'", LinearLayout.class);
    mCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUse = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.use_teacher, "field 'mUse'", LinearLayout.class);
    target.mStepUseNum = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.step_use_num, "field 'mStepUseNum'", TextView.class);
    target.mRgChoice = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rg_choice, "field 'mRgChoice'", RadioGroup.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    target.mRbOther = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.rb_other, "field 'mRbOther'", RadioButton.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.choice_use, "field 'mLChoice' and method 'onViewClicked'");
    target.mLChoice = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.choice_use, "field 'mLChoice'", LinearLayout.class);
    mChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is bound as a plain View, so there is no type to check and no cast.
    target.line = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    CustomFlowNewActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the activity stops referencing views after unbinding.
    target.mBack = null;
    target.mTitle = null;
    target.mSure = null;
    target.mFlowName = null;
    target.mForm = null;
    target.mStepNum = null;
    target.mStep = null;
    target.mStepCopyNum = null;
    target.mCopy = null;
    target.mUse = null;
    target.mStepUseNum = null;
    target.mRgChoice = null;
    target.mRbAll = null;
    target.mRbOther = null;
    target.mLChoice = null;
    target.line = null;

    // Removing the anonymous listeners drops their reference to the activity, so views that are
    // kept alive elsewhere do not also hold the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mSureView.setOnClickListener(null);
    mSureView = null;
    mFormView.setOnClickListener(null);
    mFormView = null;
    mStepView.setOnClickListener(null);
    mStepView = null;
    mCopyView.setOnClickListener(null);
    mCopyView = null;
    mChoiceView.setOnClickListener(null);
    mChoiceView = null;
  }
}
