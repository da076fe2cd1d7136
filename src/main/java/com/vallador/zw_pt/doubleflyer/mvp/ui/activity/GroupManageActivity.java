/*
 * Group management screen built on BaseSlideActivity. The teacher and parent flags are read from
 * the Intent before super.onCreate. The presenter then builds the tab names, the fragments and the
 * naming dialog from those flags. mAdmin is true only when both flags are set. The loading and
 * error callbacks are empty.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.mvp.contract.GroupManageContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.GroupManagePresenter;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

public class GroupManageActivity extends BaseSlideActivity<GroupManagePresenter> implements GroupManageContract.View {

    private boolean teacher;
    private boolean parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        teacher = getIntent().getBooleanExtra("teacher", false);
        parent = getIntent().getBooleanExtra("parent", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // True only when both flags are true, so a teacher-only or parent-only launch is not
        // admin.
        mAdmin = parent && teacher;
        mTitle.setText("群组管理");
        super.initData();
        mLlBase.setVisibility(View.VISIBLE);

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
    public void startNewActivity() {
        // The current pager index is passed along with both flags, so the dialog knows which tab
        // it was opened from.
        mPresenter.showNameDialog(getSupportFragmentManager(),mVpBase.getCurrentItem(),teacher,parent);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    protected List<String> initNames() {
        return mPresenter.initNames(teacher, parent);
    }

    @Override
    protected List<Fragment> initFragments() {
        return mPresenter.initFragments(teacher, parent);
    }
}
