/*
 * Search screen scoped to one cloud disk. The disk name, id and auth type are read from the intent
 * before super.onCreate. initData asks the presenter to load the disk's labels, then shows the tip
 * list and asks for tips on every edit that leaves text in the box. Tapping a tip starts a file
 * search through the presenter, whose results arrive in a second adapter. Tapping a result opens
 * that file online.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CloudDirectory;
import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CloudSearchContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CloudSearchPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudSearchAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CloudSearchFileAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

public class CloudSearchActivity extends WEActivity<CloudSearchPresenter> implements CloudSearchContract.View {
    @BindView(R.id.search_content)
    EditText searchContent;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.search_tip)
    RecyclerView searchTip;
    @BindView(R.id.search_result)
    RecyclerView searchResult;
    @BindView(R.id.auto_search)
    LinearLayout autoSearch;
    private LoadingDialog dialog;
    private String diskName;
    private int diskId;
    private int authType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        diskName = getIntent().getStringExtra("disk_name");
        // Both ids default to -1 when their extra is absent.
        diskId = getIntent().getIntExtra("disk_id",-1);
        authType = getIntent().getIntExtra("auth_type",-1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView() {
        return R.layout.activity_cloud_search;
    }

    @Override
    public void initData() {
        // Labels load once at startup, before any typing.
        mPresenter.readDiskLabel(diskName,diskId);
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box hides the tips but leaves earlier search results in place.
                if (s.length() > 0) {
                    searchTip.setVisibility(View.VISIBLE);
                    mPresenter.showTips(s.toString());
                } else {
                    searchTip.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showLoading(String message) {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show(message);
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run even if showLoading was never called.
        if (dialog != null) {
            dialog.dismiss();
        }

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

    @OnClick(R.id.cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finished();
                break;
            default:
        }
    }

    @Override
    public void setAdapter(CloudSearchAdapter searchAdapter) {
        searchTip.setLayoutManager(new LinearLayoutManager(this));
        searchTip.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            CloudDirectory.DisksBean.LabelsBean labelsBean = searchAdapter.getItem(position);
            // The keyboard is closed before the search so the results list is not covered.
            CommonUtils.closeKeyboard(mBaseApplication, searchContent);
            // The first tip is searched by its label name and every other tip by its label id. For
            // example, tapping row 0 passes the name string, while tapping row 2 passes that
            // label's id.
            if (position==0){
                mPresenter.searchFile(diskId,labelsBean.getName());
            }else {
                mPresenter.searchFile(diskId,labelsBean.getId());
            }
        });
    }

    @Override
    public void setFileAdapter(CloudSearchFileAdapter fileAdapter){
        searchResult.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 15-unit divider between result rows; as in the other lists, the value is passed
        // to CommonUtils.
        searchResult.addItemDecoration(CommonUtils.setDivideDecoration(this,15));
        searchResult.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener((adapter1, view, position) -> {
            FileAndFolder.FileOrFolder fileOrFolder = fileAdapter.getItem(position);
            // The full address is a fixed host prefix plus the file's relative url, and the file
            // name goes along for display.
            CommonUtils.openOnline(fileOrFolder.getName(),this,"https://school-cloud.example"+fileOrFolder.getUrl(),getSupportFragmentManager(),null);
        });
    }

    @Override
    public void setTipGone(){
        // Lets the presenter hide the tips, separately from the text watcher.
        searchTip.setVisibility(View.GONE);
    }
}
