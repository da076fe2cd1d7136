/*
 * Shows a list of application entries in a RecyclerView and filters it as the user types in the
 * search box. The presenter supplies all data. initData and requestRefresh both ask it to load the
 * hall, and it returns a DelegateAdapter and VirtualLayoutManager through setAdapter, which also
 * connects the search field to the presenter's filter. Back navigation checks the presenter's
 * editing flag first, so both the system back key and the on-screen back view leave editing mode
 * before they leave the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ApplicationHallContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ApplicationHallPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

/**
 *
 * 应用
 */
public class ApplicationHallActivity extends WEActivity<ApplicationHallPresenter> implements ApplicationHallContract.View {

    @BindView(R.id.application_recycler)
    RecyclerView applicationRecycler;
    @BindView(R.id.app_search)
    EditText appSearch;
    @BindView(R.id.back)
    BackView back;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_application_hall;
    }

    @Override
    public void initData() {
        // requestRefresh makes this same call, so a refresh reloads the whole list through one
        // presenter path.
        mPresenter.getApplicationHall();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getApplicationHall();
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
    public void showLoading(String msg) {
        // The dialog is created on first use and then reused, which is why hideLoading has to
        // allow for it still being null.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(msg);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // While the presenter reports editing mode, back only leaves that mode through setEditor.
        // The activity closes only when back is pressed outside editing mode.
        if (mPresenter.isEditor()) {
            mPresenter.setEditor();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setAdapter(DelegateAdapter mAdapter, VirtualLayoutManager layoutManager) {
        applicationRecycler.setLayoutManager(layoutManager);
        applicationRecycler.setAdapter(mAdapter);
        // The watcher is attached only after the adapter arrives, so filtering can't run before
        // there is data. Each edit passes the whole current text, and an emptied box sends an
        // empty string.
        appSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.filter(editable.toString());
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // This goes through onBackPressed rather than finish, so the on-screen button follows the
        // same editing-mode rule as the system back key.
        onBackPressed();
    }

}
