/*
 * Shows a checkable list of classes for one subject and returns the user's picks to the caller.
 * The subject id comes from the launching intent, and initData asks the presenter to load the
 * classes for it. The presenter then hands back a ready adapter through setAdapter, which sets up
 * the list and the tap-to-toggle behaviour. Pressing sure puts the presenter's data into the
 * result under "class" with RESULT_OK and finishes. requestRefresh and the network-error callbacks
 * reuse the base activity's retry and error view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ClassPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

import java.util.ArrayList;

public class ClassActivity extends WEActivity<ClassPresenter> implements ClassContract.View {
    @BindView(R.id.back)
    TextView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.sure)
    TextView mSure;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Defaults to -1 when the intent carries no "subject_id"; that value is passed on to the
     * presenter unchanged.
     */
    private int subjectId;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the id is already set for anything the base class's
        // onCreate runs.
        subjectId = getIntent().getIntExtra("subject_id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_list;
    }

    @Override
    public void initData() {
        // Loading ends in the presenter calling setAdapter; the list stays empty until then.
        mPresenter.getSubjectClass(subjectId);
    }

    @Override
    public void jumpActivity(Intent intent) {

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
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    @Override
    public void finished() {
        finish();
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
        // A retry from the error view repeats the same load for the same subjectId.
        initData();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.sure:
                Intent intent = new Intent();
                // The raw cast needs getData to return an ArrayList; any other List type throws
                // ClassCastException here. The checked flags toggled in setAdapter travel with the
                // returned items.
                intent.putParcelableArrayListExtra("class", (ArrayList) mPresenter.getData());
                setResult(RESULT_OK, intent);
                finished();
                break;
        }
    }

    @Override
    public void setAdapter(ClassAdapter mAdapter) {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12));
        // Binding first lets the adapter know its RecyclerView, which setEmptyView(int) needs in
        // order to inflate the empty layout.
        mAdapter.bindToRecyclerView(mRvList);
        mAdapter.setEmptyView(com.vallador.zw_pt.doubleflyer.R.layout.empty_view);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Subject item = mAdapter.getItem(position);
                // The model flag is flipped first, so the data returned on sure matches the user's
                // taps even when the row's view cannot be found.
                item.setChecked(!item.isChecked());
                CheckBox viewByPosition = (CheckBox) mAdapter.getViewByPosition(position, com.vallador.zw_pt.doubleflyer.R.id.cb_subject);
                // getViewByPosition returns null for a row that has no view at the moment; in that
                // case only the model flag changes.
                if (viewByPosition != null) {
                    viewByPosition.setChecked(item.isChecked());
                }
            }
        });
    }
}
