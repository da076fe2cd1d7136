/*
 * Shows the details of one cloud file and its labels. Name, upload time, size, path, the parent id
 * and the file id come from intent extras. initData fills the text views directly from those
 * extras, then asks the presenter for the file's labels. The presenter returns an adapter through
 * setAdapter, which lays the labels out as wrapping rows. The loading and network-error hooks do
 * nothing here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudFileDetailsContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CloudFileDetailsPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FileLabelAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SpacingItemDecoration;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class CloudFileDetailsActivity extends WEActivity<CloudFileDetailsPresenter> implements CloudFileDetailsContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.file_label_recycler)
    RecyclerView fileLabelRecycler;
    /**
     * Filled from the intent in onCreate; missing strings stay null and missing numbers default to
     * -1.
     */
    private String fileName;
    private long fileSize;
    private String fileUploadTime;
    private int fileId;
    @BindView(R.id.details_file_name)
    TextView detailsFileName;
    @BindView(R.id.details_file_time)
    TextView detailsFileTime;
    private int p_id;
    @BindView(R.id.details_file_size)
    TextView detailsFileSize;
    @BindView(R.id.details_file_path)
    TextView detailsFilePath;
    private String filePath;

    @Override
    public int initView() {
        return R.layout.activity_clond_file_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the fields are already set if the base class's
        // setup uses them.
        Intent intent = getIntent();
        fileName = intent.getStringExtra("file_name");
        fileUploadTime = intent.getStringExtra("file_upload_time");
        fileSize = intent.getLongExtra("file_size", -1);
        filePath = intent.getStringExtra("file_path");
        p_id = intent.getIntExtra("file_p_id", -1);
        fileId = intent.getIntExtra("file_id", -1);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("文件信息");
        detailsFileName.setText(fileName);
        detailsFilePath.setText(filePath);
        // Formatter.formatFileSize turns the raw byte count into a short size string with a unit,
        // using this activity as the Context.
        detailsFileSize.setText(Formatter.formatFileSize(CloudFileDetailsActivity.this, fileSize));
        detailsFileTime.setText(fileUploadTime);
        // Labels are fetched with both the parent id and the file id; either is -1 when its extra
        // was absent.
        mPresenter.getFileLabel(p_id, fileId);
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
    public void finished() {
        finish();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }

    @Override
    public void setAdapter(FileLabelAdapter fileLabelAdapter) {
        // Row direction with wrapping makes the labels flow left to right and start a new line
        // when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        // The two spacings, 10dp and 15dp, are converted to pixels before they reach the
        // decoration.
        fileLabelRecycler.addItemDecoration(new SpacingItemDecoration(CommonUtils.dip2px(this, 10), CommonUtils.dip2px(this, 15)));
        fileLabelRecycler.setLayoutManager(flexboxLayoutManager);
        fileLabelRecycler.setAdapter(fileLabelAdapter);
    }

    @Override
    public void jumpActivity(Intent intent) {

    }
}
