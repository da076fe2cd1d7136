/*
 * A two-tab screen built on BaseSlideActivity. initNames supplies the tab labels and initFragments
 * the matching pages, in the same order, so label i belongs to fragment i. The view contract's
 * loading and error callbacks are empty.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SuppliesContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SuppliesPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SuppliesCompleteFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.SuppliesUseFragment;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的物品: 使用中 / 已交接 两个标签
 */
public class SuppliesActivity extends BaseSlideActivity<SuppliesPresenter> implements SuppliesContract.View {

    @Override
    public void initData() {
        // The title is set before super.initData and mLlBase is hidden after it, so the base setup
        // runs between the two steps.
        mTitle.setText("我的物品");
        super.initData();
        mLlBase.setVisibility(View.GONE);
    }

    @Override
    public void startNewActivity() {

    }

    @Override
    protected List<String> initNames() {
        // Wrapping the fixed list in an ArrayList gives the caller a list it can change.
        return new ArrayList<>(Arrays.asList("使用中", "已交接"));
    }

    @Override
    protected List<Fragment> initFragments() {
        // A new fragment is created for each tab on every call, in the same order as the labels.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SuppliesUseFragment());
        fragments.add(new SuppliesCompleteFragment());
        return fragments;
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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }
}
