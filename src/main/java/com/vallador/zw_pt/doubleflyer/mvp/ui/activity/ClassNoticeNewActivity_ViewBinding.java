/*
 * Links the annotated fields of ClassNoticeNewActivity to its layout views, and routes clicks on
 * the back, recipient, send and class views to the activity's onViewClicked. Lookup happens once
 * in the constructor, under the decor view unless a root is given, and any missing view makes it
 * throw. unbind reverses this work: it clears all eleven fields, detaches the four click listeners
 * and drops its own references. After that, a second call throws.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;

public class ClassNoticeNewActivity_ViewBinding implements Unbinder {
  private ClassNoticeNewActivity target;

  /**
   * Each clickable view is also held here, because the activity fields are nulled before the
   * listeners are removed and could not be used for that step.
   */
  private View backView;

  private View sendObjView;

  private View sendView;

  private View sendClassView;

  public ClassNoticeNewActivity_ViewBinding(ClassNoticeNewActivity target) {
    // The decor view is the window's top view, so every view of the activity layout lies under it.
    this(target, target.getWindow().getDecorView());
  }

  public ClassNoticeNewActivity_ViewBinding(final ClassNoticeNewActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", BackView.class);
    backView = view;
    // Debouncing ignores a tap that follows another too quickly. All four click views here share
    // this behaviour.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.title, "field 'title'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    target.classNoticeTitle = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.class_notice_title, "field 'classNoticeTitle'", EditText.class);
    target.classNoticeSupplement = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.class_notice_supplement, "field 'classNoticeSupplement'", EditText.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.send_obj, "field 'sendObj' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws with the field name if the
    // layout uses another type.
    target.sendObj = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.send_obj, "field 'sendObj'", LinearLayout.class);
    sendObjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendObjImg = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.send_obj_img, "field 'sendObjImg'", ImageView.class);
    target.classStudentRecycler = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.class_student_recycler, "field 'classStudentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.send, "field 'send'", TextView.class);
    sendView = view;
    // On the send button, the debounce keeps a double tap from calling newNotice twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.className = Utils.findRequiredViewAsType(source, com.vallador.zw_pt.doubleflyer.R.id.class_name, "field 'className'", TextView.class);
    view = Utils.findRequiredView(source, com.vallador.zw_pt.doubleflyer.R.id.send_class, "field 'sendClass' and method 'onViewClicked'");
    target.sendClass = Utils.castView(view, com.vallador.zw_pt.doubleflyer.R.id.send_class, "field 'sendClass'", LinearLayout.class);
    sendClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassNoticeNewActivity target = this.target;
    // Clearing target first makes any later unbind fail at once instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.actionBar = null;
    target.classNoticeTitle = null;
    target.classNoticeSupplement = null;
    target.sendObj = null;
    target.sendObjImg = null;
    target.classStudentRecycler = null;
    target.send = null;
    target.className = null;
    target.sendClass = null;

    // Detaching the listeners releases the anonymous classes that capture the activity, so the
    // views no longer reach it.
    backView.setOnClickListener(null);
    backView = null;
    sendObjView.setOnClickListener(null);
    sendObjView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    sendClassView.setOnClickListener(null);
    sendClassView = null;
  }
}
