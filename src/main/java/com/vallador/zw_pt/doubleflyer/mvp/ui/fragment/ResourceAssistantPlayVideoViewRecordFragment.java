/*
 * Lists the view records for one media item and shows a read-out-of-total count. initData reads
 * the id and the media flag and asks the presenter for records. requestRefresh and ResourcePlayBus
 * events repeat that request, the events with the id of the item just chosen. While loading, a
 * progress panel replaces the data panel. setAdapter lays the records out in a five-column grid:
 * one kind of item takes a single cell, and every other kind fills a whole row.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.bus.ResourcePlayBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoViewRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResourceAssistantPlayVideoViewRecordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ViewRecordAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResourceAssistantPlayVideoViewRecordFragment extends WEFragment<ResourceAssistantPlayVideoViewRecordPresenter> implements ResourceAssistantPlayVideoViewRecordContract.View {

    @Inject
    public ResourceAssistantPlayVideoViewRecordFragment() {
    }

    private boolean isFirst = true;
    private boolean isVisible;
    private int mId;
    private boolean isVideo=true;
    @BindView(R.id.rcy)
    RecyclerView mExp;
    @BindView(R.id.progress)
    LinearLayout mProgress;
    @BindView(R.id.ll_data)
    LinearLayout mData;
    @BindView(R.id.tv_play_all)
    TextView tvReadAll;

    /**
     * The keys "id" and "isVideo" must match those read in initData.
     */
    public static ResourceAssistantPlayVideoViewRecordFragment getDefault(int id,boolean isVideo) {
        ResourceAssistantPlayVideoViewRecordFragment fragment = new ResourceAssistantPlayVideoViewRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putBoolean("isVideo",isVideo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_resource_play_video_view_record;
    }


    @Override
    protected void initData() {
        // A missing id becomes -1 and is passed to the presenter unchanged.
        mId = getArguments().getInt("id", -1);
        // If the flag is missing it defaults to true, meaning video.
        isVideo=getArguments().getBoolean("isVideo",true);
        mPresenter.getViewRecord(mId,isVideo);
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
    public void showLoading(String content) {
        isLoad(true);
    }

    @Override
    public void hideLoading() {
        isLoad(false);
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {

    }

    @Override
    protected void requestRefresh() {
        // Uses mId, which updatePlay may have replaced, so a refresh follows the most recently
        // chosen item rather than the original argument.
        mPresenter.getViewRecord(mId,isVideo);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. It stores the new id before requesting,
     * so later refreshes use it. isVideo keeps its value from the arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePlay(ResourcePlayBus bus) {
        mId=bus.getBean().getId();
        mPresenter.getViewRecord(bus.getBean().getId(),isVideo);
    }

    @Override
    public void setAdapter(ViewRecordAdapter mAdapter) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        // With 5 columns, five single-cell items share a row. Any other item takes all 5 cells, so
        // it sits alone on its row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = mAdapter.getItemViewType(position);
                // item type 102 takes one column, every other type spans the whole row
                switch (type) {
                    case ViewRecordAdapter.STUDENT_TYPE:
                        return 1;
                    default:
                        return manager.getSpanCount();
                }
            }
        });
        // The empty view is set after the adapter is attached, with the RecyclerView given as its
        // parent.
        mExp.setAdapter(mAdapter);
        mExp.setLayoutManager(manager);
        mAdapter.setEmptyView(R.layout.empty_view, mExp);
    }

    @Override
    public void setReadUnRead(int readed, int all) {
        // With readed 3 and all 10 the label reads "（3/10）", using full-width parentheses.
        tvReadAll.setText(String.format("（%s/%s）", readed, all));
    }

    /**
     * The two panels are always in opposite states: the progress panel is visible exactly when the
     * data panel is gone.
     */
    private void isLoad(boolean is) {
        mProgress.setVisibility(is ? View.VISIBLE : View.GONE);
        mData.setVisibility(is ? View.GONE : View.VISIBLE);
    }
}
