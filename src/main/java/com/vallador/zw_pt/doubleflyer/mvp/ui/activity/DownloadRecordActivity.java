/*
 * Shows one of two lists on the same recycler, chosen by the "isLog" extra. Without it, the
 * presenter loads local download and upload tasks and returns a DownloadAndUploadAdapter through
 * setAdapter. With it, the presenter fetches download logs for the given dict_id and file_id and
 * returns a CloudDownLoadLogAdapter through setDownloadLogAdapter. The log list gets a header with
 * the number of entries. Task rows delete their task when any of their children is clicked.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.DownloadAndUploadSection;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DownloadRecordContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DownloadRecordPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudDownLoadLogAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DownloadAndUploadAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.server.download.DownloadTask;
import com.zw.baselibrary.server.upload.UploadTask;
import com.zw.baselibrary.util.UiUtils;

public class DownloadRecordActivity extends WEActivity<DownloadRecordPresenter>
        implements DownloadRecordContract.View {
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.download_record_recycler)
    RecyclerView downloadRecordRecycler;

    private LoadingDialog mDialog;

    /**
     * Set in onCreate and read in initData to choose which list to load.
     */
    boolean isLog = false;
    /**
     * Both ids stay 0 unless isLog is true, because they are read only in that case.
     */
    int dict_id = 0;
    int file_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isLog = getIntent().getBooleanExtra("isLog", false);
        if (isLog) {
            dict_id = getIntent().getIntExtra("dict_id", 0);
            file_id = getIntent().getIntExtra("file_id", 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_download_record;
    }

    @Override
    public void showNetError() {
        // Passes the flag to the base class's showNetError(boolean) overload.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void initData() {
        title.setText("下载记录");
        if (isLog) {
            mPresenter.getDownloadLogs(dict_id, file_id);
        } else {
            mPresenter.initDownloadTask();
        }
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        // Guarded because hideLoading can come before any showLoading has created the dialog.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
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
    public void setAdapter(DownloadAndUploadAdapter mAdapter) {
        downloadRecordRecycler.setLayoutManager(new LinearLayoutManager(this));
        downloadRecordRecycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) downloadRecordRecycler.getParent());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click of a row lands here, because the view id isn't checked.
                DownloadAndUploadSection section = (DownloadAndUploadSection) adapter.getItem(position);
                // The task behind the row is removed, remove(true) for downloads and remove() for
                // uploads.
                if (section.t instanceof DownloadTask) {
                    ((DownloadTask) section.t).remove(true);
                } else if (section.t instanceof UploadTask) {
                    ((UploadTask) section.t).remove();
                }
                // Then the row is dropped from the list at the same position.
                mAdapter.remove(position);
            }
        });
    }

    @Override
    public void setDownloadLogAdapter(CloudDownLoadLogAdapter mAdapter) {
        downloadRecordRecycler.setLayoutManager(new LinearLayoutManager(this));
        downloadRecordRecycler.setAdapter(mAdapter);
        downloadRecordRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12));
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view, (ViewGroup) downloadRecordRecycler.getParent());
        // The header only appears when there is at least one log entry. With 5 entries it reads
        // "下载次数: 5". With none, only the empty view shows.
        if (mAdapter.getData().size() > 0) {
            mAdapter.addHeaderView(createDownloadCountView(mAdapter.getData().size()));
        }
    }

    private View createDownloadCountView(int size) {
        // Inflated with no parent so that the adapter's header container supplies the layout
        // parameters.
        View v = LayoutInflater.from(this).inflate(com.vallador.zw_pt.doubleflyer.R.layout.view_download_count, null);
        TextView download_count = v.findViewById(com.vallador.zw_pt.doubleflyer.R.id.download_count);
        download_count.setText("下载次数: " + size);
        return v;
    }
}
