/*
 * Shows an editable, drag-reorderable list of approval steps received under "steps" and hands the
 * edited list back to the caller. initData passes the parcelable list to the presenter, which
 * builds the adapter and calls back setAdapter; that method wires the RecyclerView, a
 * presenter-made footer, drag handling, and item clicks that open the presenter's edit dialog.
 * Sure returns the presenter's data with RESULT_OK, unless the presenter reports the list as
 * empty, in which case a toast asks for steps; back just finishes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.vallador.zw_pt.doubleflyer.entry.FlowStep;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowStepContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CustomFlowStepPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FlowStepAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;

@ActivityScope
public class CustomFlowStepActivity extends WEActivity<CustomFlowStepPresenter> implements
    CustomFlowStepContract.View {


  @BindView(R.id.back) BackView mBack;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.title) TextView mTitle;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.sure) TextView mSure;
  @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_step) RecyclerView mRvStep;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  /**
   * The caller must start this screen with extras that hold a parcelable list under "steps";
   * getExtras is dereferenced directly, so starting it with no extras throws here.
   */
  @Override public void initData() {
//    初始化step数据
    ArrayList<FlowStep> mData = getIntent().getExtras()
        .getParcelableArrayList("steps");
    mPresenter.initAdapter(mData);
  }

  @Override public void jumpActivity(Intent intent) {

  }

  @Override public void showLoading(String message) {

  }

  @Override public void hideLoading() {

  }

  @Override public void showNetError() {

  }

  @Override public void hideNetError() {

  }

  @Override public void finished() {
    finish();
  }

  @OnClick({com.vallador.zw_pt.doubleflyer.R.id.sure, R.id.back})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:

        // No setResult is called here, so the caller gets the default canceled result and keeps
        // its old steps.
        finished();
        break;
      case com.vallador.zw_pt.doubleflyer.R.id.sure:
        // Stops an empty step list from being returned; the toast asks the user to add approval
        // steps.
        if (mPresenter.isEmpty()) {
          ToastUtil.showToast(this, "请添加审批步骤");

        } else {
          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          // The returned list uses the same "steps" key that initData read, so the caller can read
          // the result the same way it built the input.
          bundle.putParcelableArrayList("steps", mPresenter.getData());
          intent.putExtras(bundle);
          setResult(RESULT_OK, intent);
          finished();
        }

        break;
    }
  }


  @Override protected int initView() {
    return com.vallador.zw_pt.doubleflyer.R.layout.activity_custom_flow_step;
  }

  @Override public void setAdapter(FlowStepAdapter mAdapter) {

    mRvStep.setLayoutManager(new LinearLayoutManager(this));
    // bindToRecyclerView also installs the adapter on the RecyclerView, so no separate setAdapter
    // call follows.
    mAdapter.bindToRecyclerView(mRvStep);
    mAdapter.addFooterView(mPresenter.initFooter(this));
    ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
    itemTouchHelper.attachToRecyclerView(mRvStep);
    // Dragging starts only from the view with id drag inside each row, and the true flag makes it
    // start on a long press of that view.
    mAdapter.enableDragItem(itemTouchHelper, com.vallador.zw_pt.doubleflyer.R.id.drag, true);
    mAdapter.setOnItemDragListener(new OnItemDragListener() {
      @Override public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

      }

      @Override
      public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
          RecyclerView.ViewHolder target, int to) {

      }

      @Override public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        // Every row is redrawn after a drop, so content bound from a row's position reflects the
        // new order, not just the two moved rows.
        mAdapter.notifyDataSetChanged();
      }
    });
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The tapped step and its index go to the presenter, which shows the editor on this
        // activity's fragment manager.
        mPresenter.showEditorDialog(
            mAdapter.getItem(position),
            getSupportFragmentManager(), position);
      }
    });
  }



}
