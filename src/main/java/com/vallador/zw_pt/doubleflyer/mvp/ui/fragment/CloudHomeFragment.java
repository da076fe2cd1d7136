/*
 * Shows one level of a cloud disk in a list and relays user actions to the injected
 * CloudHomePresenter. The presenter builds the adapter and calls back through the
 * CloudHomeContract.View methods here, such as setAdapter, setNumText, the loading dialog and
 * title updates. The disk id, name, permission type and flags come from the arguments set by
 * newInstance and are read in onCreateView. Loading waits until the fragment is both prepared and
 * visible and runs once; later reloads go through requestRefresh. Batch selection, going back,
 * moving, sharing and other file actions are thin delegations to the presenter, and several
 * callbacks cast the host to CloudStorageActivity.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;
import com.vallador.zw_pt.doubleflyer.entry.bus.FileChecked;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CloudHomePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudFolderSureActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudSearchActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudFileAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.spring.CloudHeader;
import com.vallador.zw_pt.doubleflyer.widget.spring.SpringView;
import com.zw.baselibrary.server.OkDownload;
import com.zw.baselibrary.util.UiUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 云盘主页
 */
public class CloudHomeFragment extends WEFragment<CloudHomePresenter> implements CloudHomeContract.View {
    @BindView(R.id.cloud_details_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.search)
    LinearLayout mSearch;
    @BindView(R.id.cloud_spring)
    SpringView cloudSpring;
    @BindView(R.id.search_in_cloud)
    TextView searchInCloud;
    Unbinder unbinder;
    /**
     * Disk id from the arguments; 0 selects the variant with a presenter-built header, while any
     * other value gets an empty view instead.
     */
    private int id;
    //控制主页第一个界面显示
    private boolean index;
    /**
     * Ensures the initial load in initData runs only once.
     */
    private boolean isFirst = true;
    private boolean isVisible;
    private String diskName;
    private TextView footerView;
    private int auth_type;
    /**
     * When set, item clicks toggle selection instead of opening files or folders.
     */
    private boolean isBatch;
    private boolean mForeiger;
    /**
     * Request code for the folder picker; onActivityResult handles only results carrying this
     * code.
     */
    private static final int REQUEST_CODE_FILE = 100;
    private LoadingDialog dialog;

    @Inject
    public CloudHomeFragment() {
    }

    @Override
    public void finished() {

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
    protected void requestRefresh() {
        super.requestRefresh();
        // Reloads the same disk level with the same first-fragment flag as the initial load.
        mPresenter.getCloudAllInfo(id, index);
    }

    @Override
    public void showLoading(String message) {
        // The dialog is created lazily and reused for later messages.
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
        }
        dialog.show(message);

    }

    @Override
    public void hideLoading() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            id = getArguments().getInt("disk_id");
            diskName = getArguments().getString("cloud_disk_name");
            // is_first_fragment defaults to false when it is absent.
            index = getArguments().getBoolean("is_first_fragment", false);
            auth_type = getArguments().getInt("auth_type");
            mForeiger = getArguments().getBoolean("foreiger");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.cloud_home_fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is recorded and initData decides whether to load, so switching pages back and
        // forth triggers at most one initial load.
        if (getUserVisibleHint()) {
            isVisible = true;
            initData();
        } else {
            isVisible = false;
        }
    }

    @Override
    protected void initData() {
        // All three flags must hold; isPrepared is inherited from the base fragment.
        if (isFirst && isPrepared && isVisible) {
            //初始化下载件至指定目录
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Above API level 29, downloads go to a download folder in the app's private files
                // directory; otherwise they go to a fixed folder on external storage.
                OkDownload.getInstance().setFolder(getContext().getFilesDir().getAbsolutePath() + File.separator + "download");
            } else {
                OkDownload.getInstance().setFolder(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "com.vallador.teacher" + File.separator + "download");
            }
            searchInCloud.setText("在" + diskName + "中搜索");
            mPresenter.getCloudAllInfo(id, index);
            // Clearing isFirst here stops later visibility changes from reloading.
            isFirst = false;
        }
    }

    public static CloudHomeFragment newInstance(int disk_id, boolean index, String name, int auth_type,boolean foreiger) {
        CloudHomeFragment fragment = new CloudHomeFragment();
        Bundle args = new Bundle();
        args.putInt("disk_id", disk_id);
        args.putBoolean("is_first_fragment", index);
        args.putString("cloud_disk_name", name);
        args.putInt("auth_type", auth_type);
        args.putBoolean("foreiger",foreiger);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setAdapter(CloudFileAdapter adapter) {
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.addItemDecoration(CommonUtils.setDivideDecoration(getActivity(), 15,true));
        mRecycler.setAdapter(adapter);
        // Only disk id 0 gets the presenter's header view; other ids get the empty layout that
        // shows when the list has no items.
        if (id == 0) {
            adapter.addHeaderView(mPresenter.initHeader());
        }
        if (id != 0) {
            adapter.setEmptyView(R.layout.empty_view, (ViewGroup) mRecycler.getParent());
        }
        cloudSpring.setHeader(new CloudHeader());
        cloudSpring.setFooter(new CloudHeader());
        // The footer shows the count text passed to setNumText, so setNumText relies on this
        // having run first.
        footerView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.cloud_footer, null);
        adapter.addFooterView(footerView);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            FileAndFolder.FileOrFolder tempInfo = (FileAndFolder.FileOrFolder) baseQuickAdapter.getItem(position);
            // In batch mode the click flips the item's checked state, redraws the list and posts a
            // sticky FileChecked event, which EventBus also delivers to subscribers that register
            // later.
            if (isBatch) {
                tempInfo.setChecked(!tempInfo.isChecked());
                baseQuickAdapter.notifyDataSetChanged();
                EventBus.getDefault().postSticky(new FileChecked());
                return;
            }
            // Folders open through the presenter's showChildDir, and files open through
            // CommonUtils.openOnline with the adapter's getDirImages result for the file url;
            // other item types are ignored.
            if (tempInfo.getItemType() == FileAndFolder.FileOrFolder.TYPE_FOLDER) {
                mPresenter.showChildDir(tempInfo.getId(), tempInfo.getName());
            } else if (tempInfo.getItemType() == FileAndFolder.FileOrFolder.TYPE_FILE) {
                CommonUtils.openOnline(tempInfo.getName(), view.getContext(), tempInfo.getUrl(), getFragmentManager(), adapter.getDirImages(tempInfo.getUrl()));
            }
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // A click on an item's child view opens the presenter's bottom dialog for that
            // position.
            mPresenter.showBottomDialog(getFragmentManager(), position,mForeiger);
        });
    }

    @Override
    public void setNumText(String num) {
        // A null count hides the footer instead of showing empty text.
        if (num != null) {
            footerView.setVisibility(View.VISIBLE);
            footerView.setText(num);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    public int getCloudId() {
        return id;
    }

    //返回父目录
    public int getParentId() {
        return mPresenter.getParentId();
    }

    public int canBack() {
        // Returns the presenter's directory depth, or 0 before the presenter is injected.
        return mPresenter == null ? 0 : mPresenter.getDirSize();
    }

    public void back() {
        mPresenter.back();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //显示复选框
    public void showCheckBox() {
        // The flag is set before the presenter shows the checkboxes, so the next click already
        // toggles selection.
        isBatch = true;
        mPresenter.showCheckBox();
    }

    //隐藏复选框
    public void hideCheckBox() {
        isBatch = false;
        mPresenter.hideCheckBox();
    }

    //移动操作
    public void moveFile() {
        mPresenter.moveFile();
    }

    @Override
    public String getDiskName() {
        return diskName;
    }

    @Override
    public int getAuthType() {
        return auth_type;
    }


    @Override
    public int getDiskId() {
        return getCloudId();
    }

    /**
     * This callback and the ones below that cast getActivity require the host to be a
     * CloudStorageActivity, otherwise the cast throws.
     */
    @Override
    public void hideNewStorage() {
        ((CloudStorageActivity) getActivity()).hideNewStorage();
    }

    @Override
    public void showNewStorage() {
        ((CloudStorageActivity) getActivity()).showNewStorage();
    }

    @Override
    public void hideBatch() {
        ((CloudStorageActivity) getActivity()).hideBatch();
    }

    @Override
    public void startActivityForResult() {
        // Opens the folder picker for this disk; the chosen folder comes back through
        // onActivityResult.
        Intent intent = new Intent(getActivity(), CloudFolderSureActivity.class);
        intent.putExtra("disk_id", id);
        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    @Override
    public void setTitle(String title) {
        ((CloudStorageActivity) getActivity()).resetTitle(title);
    }

    public String showFileCheckedNum() {
        return mPresenter.showFileCheckedNum();
    }

    public void deleteFile() {
        mPresenter.deleteFile();
    }

    public void renameFileOrDictByMuilt() {
        mPresenter.renameFileOrDictByMuilt(getChildFragmentManager());
    }

    public void addItem(FileAndFolder.FileOrFolder info) {
        mPresenter.addItem(info);
    }

    @OnClick(R.id.search)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), CloudSearchActivity.class);
        intent.putExtra("disk_name", diskName);
        intent.putExtra("disk_id", id);
        intent.putExtra("auth_type", auth_type);
        jumpActivity(intent);
    }

    public void downloadMulti() {
        mPresenter.downloadMulti(getParentFragmentManager());
    }

    public void setHeaderEnable(boolean enable) {
        mPresenter.setHeaderEnable(enable);
    }

    public void collection() {
        mPresenter.collection();
    }

    public void deleteCollection() {
        mPresenter.deleteCollection();
    }

    public String getDirName() {
        return mPresenter.getDirName();
    }

    public void shareTogether(int index, int diskIndex) {
        mPresenter.shareTogether(index, diskIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE && resultCode == Activity.RESULT_OK) {
            // Missing extras default to -1 and are passed on to shareSingleTogether unchanged.
            int dirId = data.getIntExtra("dirId", -1);
            int diskId = data.getIntExtra("disk_id", -1);
            mPresenter.shareSingleTogether(dirId,diskId);
        }
    }

    public int checkPermission() {
        return mPresenter.checkPermission();
    }

    public boolean isChecked() {
        return mPresenter.isChecked();
    }


    public boolean isSingleFile() {
        return mPresenter.isSingleFile();
    }

    public boolean isSingleFileOrDict() {
        return mPresenter.isSingleFileOrDict();
    }

    public void searchFileDetails() {
        mPresenter.searchFileDetails();
    }

    public boolean getUploadPermission() {
        return mPresenter.getUploadPermission();
    }

    public void addLabels(List<Integer> ids) {
        mPresenter.addLabels(ids);
    }

    public String getTitle() {
        // Returns null before the presenter is injected.
        return mPresenter == null ? null : mPresenter.getTitle();
    }
}
