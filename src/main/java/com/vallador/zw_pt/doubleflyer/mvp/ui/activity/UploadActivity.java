/*
 * Shows the upload records screen. initData sets the title and asks UploadPresenter to showUpload,
 * and the presenter hands back a DownloadAndUploadAdapter through setAdapter, which wires it into
 * the list. Tapping a child view of a row removes the task behind it and then drops the row from
 * the adapter. The back view finishes the activity, and the loading and network-error callbacks do
 * nothing here.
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
import com.vallador.zw_pt.doubleflyer.mvp.contract.UploadContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.UploadPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DownloadAndUploadAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zhihu.matisse.R;
import com.zw.baselibrary.server.download.DownloadTask;
import com.zw.baselibrary.server.upload.UploadTask;

public class UploadActivity extends WEActivity<UploadPresenter> implements UploadContract.View {

    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.upload_recycler)
    RecyclerView uploadRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_upload;
    }

    @Override
    public void initData() {
        title.setText("上传记录");
        mPresenter.showUpload();
    }

    @Override
    public void setAdapter(DownloadAndUploadAdapter mAdapter) {
        uploadRecycler.setLayoutManager(new LinearLayoutManager(this));
        uploadRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this,12, 12));
        uploadRecycler.setAdapter(mAdapter);
        // The empty layout is inflated into the recycler's parent and is shown while the adapter
        // holds no rows.
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) uploadRecycler.getParent());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row item is a section whose t field holds either a download task or an
                // upload task, and each type has its own remove call.
                DownloadAndUploadSection section = (DownloadAndUploadSection) adapter.getItem(position);
                if (section.t instanceof DownloadTask) {
                    ((DownloadTask) (section.t)).remove(true);
                } else if (section.t instanceof UploadTask) {
                    ((UploadTask) (section.t)).remove();
                }
                // The row is removed after its task. An item of neither task type is still dropped
                // from the list.
                mAdapter.remove(position);
            }
        });
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void finished() {
        this.finish();
    }

    /**
     * Back only closes the screen and sets no result.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

}
