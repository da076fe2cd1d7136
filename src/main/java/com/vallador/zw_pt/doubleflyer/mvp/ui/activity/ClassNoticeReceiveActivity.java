/*
 * Lists the recipients of one class notice, with a search box that narrows the list. The notice id
 * comes from the "id" extra. initData and requestRefresh both ask the presenter to load the
 * recipients, and the presenter responds through setAdapter. Each edit of the search text goes to
 * the presenter's filter, and network-error calls are forwarded to the base class's
 * showNetError(boolean).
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
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ClassNoticeReceivePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeReceiveAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

public class ClassNoticeReceiveActivity extends WEActivity<ClassNoticeReceivePresenter> implements ClassNoticeReceiveContract.View {

    @BindView(R.id.search_content)
    EditText mSearchContent;
    @BindView(R.id.class_notice_detail_recycler)
    RecyclerView classNoticeDetailRecycler;
    private LoadingDialog mDialog;
    /**
     * Holds -1 when the launching intent carries no "id", and that value is still sent to the
     * presenter.
     */
    private int mId;

    @Override
    protected int initView() {
        return R.layout.activity_class_notice_receive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the id is set before the base class's creation work.
        mId = getIntent().getIntExtra("id",-1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.classNoticeReceive(mId);
    }

    @Override
    public void showLoading(String message) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showNetError() {
        // Both error overrides go through the base class's showNetError(boolean) and differ only
        // in the flag they pass.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        // Repeats the initial load with the same id.
        mPresenter.classNoticeReceive(mId);
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void setAdapter(ClassNoticeReceiveAdapter mAdapter) {
        // The watcher is added only when the adapter arrives, so filtering starts once there is a
        // list to filter.
        mSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged acts. On every edit it sends the whole current text,
                // including an empty string after the box is cleared.
                mPresenter.filter(s.toString());
            }
        });
        classNoticeDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        classNoticeDetailRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this, 12, 12, true));
        classNoticeDetailRecycler.setAdapter(mAdapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finished();
    }
}
