/*
 * Lets the user pick local files from external storage in one of two modes chosen by the "cloud"
 * extra. In cloud mode several files may be checked and uploaded to a cloud folder named by
 * disk_id and parentId. The user can change that folder through CloudFolderSureActivity. Otherwise
 * zero or one file is checked and returned to the caller as a FileState. Listing, permission
 * handling, back navigation and the upload itself belong to FileManagementPresenter. This view
 * wires row taps, buttons and results to it and supplies parentName for the top-of-storage check.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileState;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FileManagementContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FileManagementPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FileAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.DividerDecoration;
import com.vallador.zw_pt.doubleflyer.widget.spring.CloudHeader;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.umeng.analytics.MobclickAgent;
import com.zw.baselibrary.util.ToastUtil;

import java.io.File;

public class FileManagementActivity extends WEActivity<FileManagementPresenter> implements FileManagementContract.View {

    /**
     * Request code for CloudFolderSureActivity, matched again in onActivityResult.
     */
    private static final int REQUEST_FILE_CODE = 100;
    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.file_manage_spring)
    SpringView fileManageSpring;
    @BindView(R.id.file_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.upload_dir)
    TextView uploadDir;
    @BindView(R.id.upload)
    TextView upload;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.auto_upload)
    LinearLayout autoUpload;
    @BindView(R.id.bottom)
    CardView mBottom;
    private String parentName;
    /**
     * Cloud disk and folder the upload goes to; each is -1 when its extra is absent.
     */
    private int disk_id;
    private int parentId;
    private String dirName;
    /**
     * Defaults to true, so cloud mode is used unless the caller explicitly passes false.
     */
    private boolean mCloud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        disk_id = intent.getIntExtra("disk_id", -1);
        parentId = intent.getIntExtra("parentId", -1);
        dirName = intent.getStringExtra("dirName");
        mCloud = intent.getBooleanExtra("cloud", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView() {
        return R.layout.activity_file_management;
    }

    @Override
    public void initData() {
        if (mCloud) {
            uploadDir.setText(dirName);
            // Cloud mode shows the bottom bar with the target folder and hides sure as INVISIBLE,
            // which keeps its layout space; local mode removes the bar entirely.
            mBottom.setVisibility(View.VISIBLE);
            mSure.setVisibility(View.INVISIBLE);
        } else {
            mBottom.setVisibility(View.GONE);
            mSure.setVisibility(View.VISIBLE);
        }
        title.setText("选择文件");
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // Name of the storage root's parent folder, later handed to the presenter through
        // getParentName.
        parentName = externalStorageDirectory.getParentFile().getName();
        // Even the first listing of the storage root goes through the presenter's getPermission
        // step, with the fragment manager passed along.
        mPresenter.getPermission(Environment.getExternalStorageDirectory(), mCloud, getSupportFragmentManager());
    }

    @Override
    public String getParentName() {
        return parentName;
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void setAdapter(FileAdapter adapter) {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            FileState item = (FileState) adapter1.getItem(position);
            // Type 0 rows are selectable; other rows are folders, opened through the same
            // getPermission path as the root.
            if (item.getItemType() == 0) {
                if (mCloud) {
                    item.setChecked(!item.isChecked());
                    adapter.notifyItemChanged(position);
                } else {
                    // Local mode keeps at most one checked row: tapping a checked row clears it,
                    // and tapping another checks it and unchecks every other row, folders
                    // included.
                    if (item.isChecked()) {
                        item.setChecked(false);
                        adapter.notifyItemChanged(position);
                    } else {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getItem(i).setChecked(i == position);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                mPresenter.getPermission(item.getFile(), mCloud, getSupportFragmentManager());
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new DividerDecoration(1, CommonUtils.dip2px(this, 38), 0, Color.parseColor("#e1e2e4")));
        mRecycler.setAdapter(adapter);
        fileManageSpring.setHeader(new CloudHeader());
        fileManageSpring.setFooter(new CloudHeader());
    }

    @Override
    public void onBackPressed() {
        // The presenter decides whether a parent folder is still available; only at the top does
        // back close the screen.
        if (mPresenter.canBack()) {
            mPresenter.fileBack(mCloud);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The loading, network-error and jump callbacks of the view contract are left empty on this
     * screen.
     */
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

    @OnClick({R.id.back, R.id.sure, R.id.upload, R.id.auto_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (mPresenter.canBack()) {
                    mPresenter.fileBack(mCloud);
                } else {
                    finished();
                }
                break;
            case R.id.sure:
                // The presenter's current selection; null means nothing is checked, so a toast
                // asks for a document and the screen stays open.
                FileState file = mPresenter.getFile();
                if (file == null) {
                    ToastUtil.showToast(this, "请选择文档");
                    return;
                }
                Intent data = new Intent();
                // The chosen FileState itself is returned under "file" with RESULT_OK.
                data.putExtra("file", file);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.upload:
                // Uploads to whichever folder disk_id and parentId hold now, either from the
                // launching intent or the last folder picked.
                mPresenter.upload(disk_id, parentId);
                break;
            case R.id.auto_upload:
                // Opens the cloud folder picker; its choice arrives in onActivityResult under
                // REQUEST_FILE_CODE.
                startActivityForResult(new Intent(this, CloudFolderSureActivity.class), REQUEST_FILE_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                dirName = data.getStringExtra("dirName");
                // The picker returns the folder id as "dirId", which becomes parentId; missing ids
                // become -1, while a cancel or null data keeps the previous target.
                parentId = data.getIntExtra("dirId", -1);
                disk_id = data.getIntExtra("disk_id", -1);
                uploadDir.setText(dirName);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page and session tracking, paired with the matching end calls in onPause.
        MobclickAgent.onPageStart(this.getClass().getName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
        MobclickAgent.onPause(this);
    }

}
