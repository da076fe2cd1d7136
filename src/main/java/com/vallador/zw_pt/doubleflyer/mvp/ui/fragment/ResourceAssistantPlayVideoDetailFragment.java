/*
 * Shows one media item from a list passed in the arguments, along with a list of the other items,
 * and keeps the shown and checked item in step with the user's taps. initData reads the arguments,
 * fills the header, marks the item at position as checked and hands the list to the presenter.
 * setAdapter installs the list adapter and its click handler. The position field is shared between
 * the two: it starts as the argument value and is moved by each tap on a different item. Each such
 * tap also posts a ResourcePlayBus event for the chosen item.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ResourceAssistantDetail;
import com.vallador.zw_pt.doubleflyer.entry.bus.ResourcePlayBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ResourceAssistantPlayVideoDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ResourceAssistantPlayVideoDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ResourceAssistantPlayVideoDetailAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ResourceAssistantPlayVideoDetailFragment extends WEFragment<ResourceAssistantPlayVideoDetailPresenter> implements ResourceAssistantPlayVideoDetailContract.View {

    @Inject
    public ResourceAssistantPlayVideoDetailFragment() {
    }

    private boolean isFirst = true;
    private boolean isVisible;
    private int mId;
    private LoadingDialog mDialog;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_video_time_num)
    TextView tvVideoTimeNum;
    @BindView(R.id.rcy)
    RecyclerView mRcy;
    @BindView(R.id.media)
    TextView mMedia;
    /**
     * The items' checked flags are changed in place, first by initData and then by the click
     * handler through the adapter's list.
     */
    List<ResourceAssistantDetail.FilesBean> data;
    int position;

    /**
     * The keys "data", "position" and "video" must match the ones initData reads back.
     */
    public static ResourceAssistantPlayVideoDetailFragment getDefault(ArrayList<ResourceAssistantDetail.FilesBean> list, int position, boolean isVideo) {
        ResourceAssistantPlayVideoDetailFragment fragment = new ResourceAssistantPlayVideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", list);
        bundle.putInt("position", position);
        bundle.putBoolean("video", isVideo);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int initView() {
        return R.layout.fragment_resource_play_video_detail;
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
        // The dialog is created on first use and reused by later calls, so hideLoading can dismiss
        // the same instance.
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(content);
    }


    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }

    }

    @Override
    protected void initData() {
        data = getArguments().getParcelableArrayList("data");
        // A missing position falls back to 0, the first item.
        position = getArguments().getInt("position", 0);
        // If the flag is missing it defaults to true, so the section is labelled as video.
        if (getArguments().getBoolean("video", true)) {
            mMedia.setText("其他视频");
        } else {
            mMedia.setText("其他音频");
        }
        // The header is filled only when position falls inside the list: with 3 items, a position
        // of 3 leaves it blank.
        if (data != null && data.size() != 0 && position < data.size()) {
            ResourceAssistantDetail.FilesBean bean = data.get(position);
            tvVideoName.setText(bean.getName());
            tvVideoTimeNum.setText(String.format("%s · %s次播放", bean.getCreate_date(), bean.getHits()));
        }
        // Exactly the item at position is checked and all others are cleared. If position is out
        // of range, no item is checked, and a null list skips the loop.
        for (int i = 0; data != null && i < data.size(); i++) {
            if (i == position) {
                data.get(i).setChecked(true);
            } else {
                data.get(i).setChecked(false);
            }
        }
        // The list and position go to the presenter even when the list is null or empty.
        mPresenter.imitate(data, position);
    }


    @Override
    protected void requestRefresh() {
    }

    @Override
    public void finished() {

    }

    @Override
    public void jumpActivity(Intent intent) {
    }

    @Override
    public void setAdapter(ResourceAssistantPlayVideoDetailAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRcy.setLayoutManager(linearLayoutManager);
        mRcy.setAdapter(adapter);
        // The list scrolls to the item shown in the header.
        mRcy.smoothScrollToPosition(position);
        // Every tap refreshes the header, even a tap on the current item. Only a tap on a
        // different item moves the check mark and posts an event.
        adapter.setOnItemClickListener((adapter1, view1, position1) -> {
            ResourceAssistantDetail.FilesBean bean = (ResourceAssistantDetail.FilesBean) adapter.getItem(position1);
            tvVideoName.setText(bean.getName());
            tvVideoTimeNum.setText(String.format("%s · %s次播放", bean.getCreate_date(), bean.getHits()));
            if (position1 != position) {
                // This local list is the adapter's own list and hides the field of the same name.
                List<ResourceAssistantDetail.FilesBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (position1 == i) {
                        data.get(i).setChecked(true);
                    } else {
                        data.get(i).setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // ResourcePlayBus carries the tapped item. The view-record fragment listens for it
                // and reloads records for that item's id.
                EventBus.getDefault().post(new ResourcePlayBus(bean));
                // position is updated last, so the next tap is compared against the new selection.
                position = position1;
            }
        });
    }
}
