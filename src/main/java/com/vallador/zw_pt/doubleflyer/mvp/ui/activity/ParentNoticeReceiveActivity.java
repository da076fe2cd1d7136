/*
 * Read-receipt screen for one parent notice. The notice id comes from the launching intent, and
 * the presenter loads the receipts for that id on start and on refresh. The presenter supplies the
 * list adapter through setAdapter, which also wires the search box so that every edit filters the
 * list through the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ParentNoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ParentNoticeReceivePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ParentNoticeReceiveAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

/**
 * 阅读回执
 */
public class ParentNoticeReceiveActivity extends WEActivity<ParentNoticeReceivePresenter> implements ParentNoticeReceiveContract.View {

    @BindView(R.id.parent_notice_detail_recycler)
    RecyclerView parentNoticeDetailRecycler;
    @BindView(R.id.search_content)
    EditText mSearchContent;

    private LoadingDialog mDialog;

    private int mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing "id" extra gives -1, which is passed to the presenter unchanged. The id is
        // read before super.onCreate so it is already set by the time initData can run.
        mId = getIntent().getIntExtra("id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.parentNoticeReceive(mId);
    }

    @Override
    protected int initView() {
        return R.layout.activity_parent_notice_receive;
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null){
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void showNetError() {
        // Forwards to the base class's boolean overload to show or hide the network error state.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    @Override
    protected void requestRefresh() {
        // Refresh reloads with the same id that was read at creation.
        mPresenter.parentNoticeReceive(mId);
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
    public void setAdapter(ParentNoticeReceiveAdapter mAdapter) {
        // Only afterTextChanged acts. It passes the whole current text, which is the empty string
        // once the box is cleared, so clearing the box also reaches filter.
        mSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.filter(s.toString());
            }
        });
        // Receipts are laid out as a single vertical list.
        parentNoticeDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        parentNoticeDetailRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12,12,true));
        parentNoticeDetailRecycler.setAdapter(mAdapter);
    }
}
