/*
 * Tabbed task screen built on BaseSlideActivity. It sets its title, lets the base class
 * initialise, and takes its tab names and fragments from the presenter, both chosen by the
 * inherited mAdmin flag. startNewActivity opens NewTaskActivity. The loading and network-error
 * callbacks have empty bodies, so this screen shows nothing for them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TaskPresenter;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

public class TaskActivity extends BaseSlideActivity<TaskPresenter> implements TaskContract.View {

    @Override
    public void initData() {
        // The title is set before super.initData, so it is already in place when the base
        // initialisation runs.
        mTitle.setText("任务");
        super.initData();
    }

    @Override
    public void startNewActivity() {
        jumpActivity(new Intent(this, NewTaskActivity.class));
    }

    @Override
    protected List<String> initNames() {
        // Names and fragments both come from the presenter with the same mAdmin value, so the tab
        // labels and pages line up.
        return mPresenter.initNames(mAdmin);
    }

    @Override
    protected List<Fragment> initFragments() {
        return mPresenter.initFragments(mAdmin);
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        this.finish();
    }

    @Override
    public void showLoading(String context) {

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
    protected int initMarginTop() {
        return 0;
    }
}
