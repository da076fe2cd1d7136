/*
 * Duty management screen built on BaseSlideActivity. The tab names and fragments both come from
 * the presenter through initNames and initFragments. The "more" icon's action is routed to the
 * presenter's popup. The loading and network-error callbacks do nothing.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyManageListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DutyManageListPresenter;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

/**
 * 值日管理
 */
@ActivityScope
public class DutyManageListActivity extends BaseSlideActivity<DutyManageListPresenter> implements DutyManageListContract.View {

    @Override
    public void initData() {
        mTitle.setText("值日管理");

        super.initData();

        // Runs after super.initData, so these visibility settings are the last ones applied to
        // mLlBase and ivMore.
        mLlBase.setVisibility(View.GONE);
        ivMore.setVisibility(View.VISIBLE);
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

    /**
     * Shows the presenter's popup anchored at ivMore rather than starting an activity.
     */
    @Override
    public void startNewActivity() {
        mPresenter.showPop(ivMore);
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
        return mPresenter.initNames();
    }

    @Override
    protected List<Fragment> initFragments() {
        return mPresenter.initFragments();
    }
}
