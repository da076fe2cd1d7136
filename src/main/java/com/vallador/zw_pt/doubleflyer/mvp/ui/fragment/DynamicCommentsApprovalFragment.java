/*
 * Lists comments awaiting review and lets the reviewer approve or reject each one, or many at once
 * in a batch mode. DynamicCommentsApprovalPresenter loads pages and keeps the page number and
 * selection state. It returns a CommentsApprovalAdapter through setAdapter, with a flag saying
 * whether more pages exist. Batch mode is entered from batchOperation, which switches presenter
 * state and asks the DynamicAuditActivity host to show its batch controls. The public checkedAll,
 * cancelALl and changeCheckedState methods forward selection changes and leaving batch mode to the
 * presenter. Every rejection, single or batch, first collects a reason from a
 * RejectCommentsDialog.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CommentsApproval;
import com.vallador.zw_pt.doubleflyer.interf.StringListener;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicCommentsApprovalContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DynamicCommentsApprovalPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicAuditActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CommentsApprovalAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.RejectCommentsDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论审核
 */
public class DynamicCommentsApprovalFragment extends WEFragment<DynamicCommentsApprovalPresenter> implements DynamicCommentsApprovalContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.batch_operation)
    TextView batchOperation;   // 批量操作
    @BindView(R.id.comments_approval_rv)
    RecyclerView mRv;
    @BindView(R.id.batch_func)
    LinearLayout batchFunc;    // 批量功能
    @BindView(R.id.batch_agree)
    TextView batchAgree;   // 批量同意
    @BindView(R.id.batch_reject)
    TextView batchReject;   // 批量拒绝
    /**
     * Loading dialog, created lazily by showLoading; the reject listeners declare their own local
     * dialog variables that shadow this field.
     */
    LoadingDialog dialog;

    @Override
    protected int initView() {
        return R.layout.fragment_dynamic_comments_approval;
    }

    @Override
    protected void initData() {
        // Starts the list load, then wires the batch buttons.
        mPresenter.getCommentsApproval();
        batchOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter switches state first. Only when it returns true and the host is
                // DynamicAuditActivity are the batch buttons shown in place of batchOperation and
                // the host's showBatch called; otherwise the view stays as it was.
                if (mPresenter.changeCheckedState()) {
                    if (requireActivity() instanceof DynamicAuditActivity) {
                        batchFunc.setVisibility(View.VISIBLE);
                        ((DynamicAuditActivity) requireActivity()).showBatch();
                        batchOperation.setVisibility(View.GONE);
                    }
                }
            }
        });
        batchAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Batch approval goes straight to the presenter's calAgreeIds with no extra input,
                // unlike batch rejection below.
                mPresenter.calAgreeIds();
            }
        });
        batchReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RejectCommentsDialog dialog = new RejectCommentsDialog();
                dialog.setListener(new StringListener() {
                    @Override
                    public void callback(String reason) {
                        // The reason typed in the dialog is passed on; nothing is sent to the
                        // presenter unless the dialog calls back.
                        mPresenter.calRejectIds(reason);
                    }
                });
                dialog.show(getParentFragmentManager(), "RejectCommentsDialog");
            }
        });
    }

    @Override
    public void showLoading(String content) {
        if (dialog == null) {
            dialog = new LoadingDialog(requireActivity());
        }
        dialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void requestRefresh() {
        super.requestRefresh();
        // Resets the page to 1 before fetching, after the base refresh step; refresh() below does
        // the same reset and fetch without calling super.
        mPresenter.setPage(1);
        mPresenter.getCommentsApproval();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void setAdapter(CommentsApprovalAdapter mAdapter, boolean end) {
        mRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRv.setAdapter(mAdapter);
        // The one-argument setEmptyView needs the adapter bound to a RecyclerView, so
        // bindToRecyclerView must come before it.
        mAdapter.bindToRecyclerView(mRv);
        mAdapter.setEmptyView(R.layout.empty_view);
        mAdapter.setOnLoadMoreListener(this, mRv);
        // end comes from the presenter; when true the load-more footer is finished at once and
        // onLoadMoreRequested is not triggered for this list.
        if (end) {
            mAdapter.loadMoreEnd();
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentsApproval.Comments item = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.comments_agree:
                        // agreeComments takes a list, so a single approval wraps the one id in a
                        // new list.
                        List<Integer> list = new ArrayList<>();
                        list.add(item.getId());
                        mPresenter.agreeComments(list);
                        break;
                    case R.id.comments_reject:
                        // The one-element id list is captured by the dialog callback and only sent
                        // to rejectComments once a reason comes back.
                        List<Integer> ids = new ArrayList<>();
                        ids.add(item.getId());
                        RejectCommentsDialog dialog = new RejectCommentsDialog();
                        dialog.setListener(new StringListener() {
                            @Override
                            public void callback(String reason) {
                                mPresenter.rejectComments(ids, reason);
                            }
                        });
                        dialog.show(getParentFragmentManager(), "RejectCommentsDialog");
                        break;
                    // The row's batch checkbox toggles selection for that position.
                    case R.id.batch_state:
                        mPresenter.changeCheckedStateByPos(position);
                        break;
                    default:
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In batch mode a row tap toggles its selection like the checkbox. Outside batch
                // mode it opens DynamicDetailActivity with the id from the comment's
                // getMessage_data() and imgId false.
                if (mAdapter.isChecked()) {
                    mPresenter.changeCheckedStateByPos(position);
                } else {
                    CommentsApproval.Comments comments = mAdapter.getItem(position);
                    Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
                    intent.putExtra("id", comments.getMessage_data().getId());
                    intent.putExtra("imgId", false);
                    UiUtils.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more from the adapter goes to loadCommentsApproval rather than getCommentsApproval.
        mPresenter.loadCommentsApproval();
    }

    @Override
    public void finished() {

    }

    /**
     * 退出批量操作，恢复自己的状态
     */
    public void changeCheckedState() {
        // Reverses the swap made by the batchOperation click: the presenter leaves batch state,
        // the batch buttons hide and batchOperation reappears.
        mPresenter.hideBatch();
        batchFunc.setVisibility(View.GONE);
        batchOperation.setVisibility(View.VISIBLE);
    }

    /**
     * 全选
     */
    public void checkedAll() {
        mPresenter.checkedAll();
    }

    /**
     * 全不选
     */
    public void cancelALl() {
        mPresenter.cancelAll();
    }

    public void refresh() {
        mPresenter.setPage(1);
        mPresenter.getCommentsApproval();
    }
}
