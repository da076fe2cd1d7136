/*
 * Shows one class's dynamics feed with pull-to-refresh and paged loading, plus entry points to the
 * album, posting and the monthly vitality rank. Head teachers also get an entry to the audit
 * screen. The class id comes from the arguments set by getDefault, is stored in mId and passed to
 * every DynamicPresenter request; an AllClass event replaces it and reloads the feed. The
 * presenter sends back the adapter through setAdapter, ends pull-to-refresh through finishRefresh
 * and fills the pending-audit badge through setAuditCount. A DynamicUpdate event triggers the same
 * refresh path as pulling down.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.DynamicUpdate;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DynamicContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DynamicPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.DynamicAuditActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.FriendsCircleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.InitiateDynamicActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WatchVideoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DynamicAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//顯示動態
public class DynamicFragment extends WEFragment<DynamicPresenter> implements DynamicContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.dynamic_recycler)
    RecyclerView mDynamicRecycler;

    @BindView(R.id.smart_layout)
    SmartRefreshLayout mSmartLayout;

    @BindView(R.id.to_audit)
    ConstraintLayout auditInner;

    @BindView(R.id.to_audit_num)
    TextView mToAuditNum;   // 审核的人数

    /**
     * Class id for every feed request; read from arguments in initData and replaced by updateData.
     */
    private int mId;   // 班级 id
    @BindView(R.id.dynamic_func)
    LinearLayout func; // 功能区域

    @BindView(R.id.month_vitality_rank)
    TextView vitalityRank;

    private LoadingDialog mDialog;

    /**
     * Empty constructor for injection; use getDefault to supply the class id that initData reads.
     */
    @Inject
    public DynamicFragment() {
    }

    public static DynamicFragment getDefault(int class_id) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        // Stored under "id", the key initData reads back; without these arguments getArguments()
        // is null there and initData fails.
        bundle.putInt("id", class_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(content);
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
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void finished() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    protected void requestRefresh() {
        mPresenter.requestDynamic(getFragmentManager(), mId);
    }


    @Override
    protected int initView() {
        return R.layout.dynamic_fragment;
    }

    @Override
    protected void initData() {
        // mId must be set before the first request below and before any refresh or load-more uses
        // it.
        mId = getArguments().getInt("id");
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh uses refreshMore, not requestDynamic; finishRefresh later stops
                // the spinner.
                mPresenter.refreshMore(getFragmentManager(), mId);
            }
        });
        mPresenter.requestDynamic(getFragmentManager(), mId);
        // The function row shows only when the presenter reports a course. The audit entry and its
        // count request appear only for a head teacher, and the count arrives later through
        // setAuditCount.
        if (mPresenter.hasCourse()) {
            func.setVisibility(View.VISIBLE);
        } else {
            func.setVisibility(View.GONE);
        }
        if (mPresenter.isHeadTeacher()) {
            mPresenter.getDynamicAuditCount();
            auditInner.setVisibility(View.VISIBLE);
        } else {
            auditInner.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.to_audit, R.id.album, R.id.dynamic, R.id.month_vitality_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_audit:
                Intent intent2 = new Intent(getActivity(), DynamicAuditActivity.class);
                // Opens the audit screen with isAdmin set to true; to_audit is only visible when
                // isHeadTeacher is true.
                intent2.putExtra("isAdmin", true);
                startActivity(intent2);
                break;
            case R.id.album:
                intent2 = new Intent(requireActivity(), FriendsCircleActivity.class);
                // intent2 is reused here for the album view of FriendsCircleActivity.
                intent2.putExtra("type", FriendsCircleActivity.FCTYPE.ALBUM);
                startActivity(intent2);
                break;
            case R.id.dynamic:
                startActivity(new Intent(requireActivity(), InitiateDynamicActivity.class));
                break;
            case R.id.month_vitality_rank:
                mPresenter.getMonthVitalityRank(getParentFragmentManager());
                break;
            default:
        }
    }

    @Override
    public void setAdapter(DynamicAdapter mAdapter) {
        mDynamicRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDynamicRecycler.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(), 8, 0, 0, R.color.background_f6f7fa, true));
        mAdapter.setOnLoadMoreListener(this, mDynamicRecycler);
        // Ends load-more at once when the first batch holds fewer items than mPresenter.count, for
        // example 5 against 10. Otherwise onLoadMoreRequested will ask for the next batch through
        // loadMore(mId).
        if (mAdapter.getData().size() < mPresenter.count) {
            mAdapter.loadMoreEnd();
        }
        mDynamicRecycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) mDynamicRecycler.getParent());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Dynamic item = mAdapter.getItem(position);
            switch (view.getId()) {
                //举报
                case R.id.item_dynamic_report:
                    mPresenter.showReportBottomDialog(item, getFragmentManager());
                    break;
                //更多
                case R.id.item_dynamic_msg:
                    // The more button hands the row position and item id to the presenter's
                    // dialog.
                    mPresenter.showDialog(position, item.getId(), getFragmentManager());
                    break;
                case R.id.ll_dynamic_praise:  // 点赞
                    // The like button toggles: an already liked item sends "cancel", otherwise
                    // "like", each with its position and id.
                    if (item.isLiked()) {
                        mPresenter.praise(position, item.getId(), "cancel");   // 取消点赞
                    } else {
                        mPresenter.praise(position, item.getId(), "like");
                    }
                    break;
                case R.id.work_video_frame:
                    // 跳转到 视频播放界面
                    Intent intent = new Intent(getActivity(), WatchVideoActivity.class);
                    intent.putExtra("url", item.getVideo_url());
                    intent.putExtra("name", "班级圈短视频");
                    getActivity().startActivity(intent);

                    break;
                case R.id.dynamic_del:
                    // Deletion goes through the presenter's dialog with the item id and row
                    // position.
                    mPresenter.showDelDialog(getFragmentManager(), item.getId(), position);
                    break;
                default:
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadMore(mId);
    }

    //下来刷新完成
    @Override
    public void finishRefresh() {
        // Scrolls the list back to position 0, then stops the SmartRefreshLayout animation.
        mDynamicRecycler.smoothScrollToPosition(0);
        mSmartLayout.finishRefresh();
    }

    @Override
    public void setAuditCount(int count) {
        if (count > 0) {
            // count + "" turns the int into text, since setText(int) would treat it as a string
            // resource id. For example, 3 shows "3", while 0 or below hides the badge and clears
            // it.
            mToAuditNum.setText(count + "");
            mToAuditNum.setVisibility(View.VISIBLE);
        } else {
            mToAuditNum.setVisibility(View.GONE);
            mToAuditNum.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(AllClass allClass) {
        // mId is updated before the request so later refreshes and load-more target the newly
        // chosen class.
        mId = allClass.getClass_id();
        mPresenter.requestDynamic(getFragmentManager(), allClass.getClass_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(DynamicUpdate message) {
        // Reloads the current class through the same refreshMore path as pull-to-refresh.
        mPresenter.refreshMore(getFragmentManager(), mId);
    }

}
