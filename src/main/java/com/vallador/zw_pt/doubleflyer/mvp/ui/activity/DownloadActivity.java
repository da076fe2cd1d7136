/*
 * Lists current download and upload tasks, which the presenter prepares and delivers through
 * setAdapter. The activity sets the title, asks the presenter to load the tasks, and wires the
 * recycler. It also handles the row delete button. A delete removes the underlying DownloadTask or
 * UploadTask and then asks the adapter to refresh. Loading and network-error callbacks do nothing
 * here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.DownloadAndUploadSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DownloadPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DownloadAndUploadAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;
import com.zw.baselibrary.server.download.DownloadTask;
import com.zw.baselibrary.server.upload.UploadTask;

public class DownloadActivity extends WEActivity<DownloadPresenter>
        implements DownloadContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.downloading_recycler)
    RecyclerView downloadingRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_download;
    }

    @Override
    public void initData() {
        // Sets the title text.
        title.setText("当前任务");

        // The tasks arrive later via setAdapter.
        mPresenter.initDownloadTask();
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(DownloadAndUploadAdapter adapter) {
        downloadingRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Divider decoration with 12 and 12 as its sizes.
        downloadingRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12));
        downloadingRecycler.setAdapter(adapter);
        // The empty view is attached to the recycler's parent, so it shows in the same container
        // when there are no tasks.
        adapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) downloadingRecycler.getParent());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Only the row's download_delete child triggers removal. Other child clicks are
                // ignored.
                if (view.getId() == com.vallador.zw_pt.doubleflyer.R.id.download_delete) {
                    DownloadAndUploadSection section = adapter.getItem(position);
                    // A row holds either kind of task in section.t. A download is removed with
                    // remove(true), an upload with the no-argument remove.
                    if (section.t instanceof DownloadTask) {
                        ((DownloadTask) section.t).remove(true);
                    } else if (section.t instanceof UploadTask) {
                        ((UploadTask) section.t).remove();
                    }
                    // Refreshes through the captured adapter rather than quickAdapter, passing the
                    // value 3.
                    adapter.updateData(3);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
