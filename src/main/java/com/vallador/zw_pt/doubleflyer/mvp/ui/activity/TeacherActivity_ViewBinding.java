/*
 * Looks up the teacher picker's list, letter side bar, search box and back control under the given
 * root and assigns them to the activity's fields; unbind nulls them again. No click listeners are
 * attached here, so the activity sets back's click handling itself. A second unbind throws because
 * the first one clears target.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.gjiazhe.wavesidebar.WaveSideBar;

public class TeacherActivity_ViewBinding implements Unbinder {
  private TeacherActivity target;

  public TeacherActivity_ViewBinding(TeacherActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherActivity_ViewBinding(TeacherActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_select_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mSlideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSlideBar'", WaveSideBar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.back = Utils.findRequiredViewAsType(source, com.zhihu.matisse.R.id.back, "field 'back'", BackView.class);
  }

  @Override
  public void unbind() {
    TeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSlideBar = null;
    target.search = null;
    target.back = null;
  }
}
