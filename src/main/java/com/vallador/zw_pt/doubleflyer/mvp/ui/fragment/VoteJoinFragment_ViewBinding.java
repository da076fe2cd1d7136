/*
 * Looks up the joined-votes fragment's recycler and refresh layout by id and assigns them to its
 * fields, then nulls them on unbind. A missing view or a view of the wrong type makes the lookup
 * fail.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallador.zw_pt.doubleflyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoteJoinFragment_ViewBinding implements Unbinder {
  private VoteJoinFragment target;

  public VoteJoinFragment_ViewBinding(VoteJoinFragment target, View source) {
    this.target = target;

    target.mRvVote = Utils.findRequiredViewAsType(source, R.id.rv_vote, "field 'mRvVote'", RecyclerView.class);
    target.mSmartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'mSmartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VoteJoinFragment target = this.target;
    // Because target is set to null first, calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvVote = null;
    target.mSmartLayout = null;
  }
}
