/*
 * Base for tabbed screens. Subclasses supply a list of fragments and a list of tab names, and
 * initData joins them through a FragmentAdapter into the ViewPager and the SlidingTabLayout. The
 * title-bar and pager fields are assigned by BaseSlideActivity_ViewBinding. Its click listener
 * calls onSlideViewClicked, which dispatches to finish, startNewActivity or the two optional
 * supplement hooks. mAdmin comes from the launching intent.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.zw.baselibrary.mvp.BasePresenter;

import java.util.List;

/**
 * 带标签栏的通用页面: 标题栏(返回、标题、右侧按钮)、标签栏和 ViewPager。
 * 子类给出标签名和页面; 右侧按钮点击交给 startNewActivity。
 */
public abstract class BaseSlideActivity<P extends BasePresenter> extends WEActivity<P> {

    BackView mBack;
    TextView mTitle;
    TextView mLlBase;
    ImageView ivMore;
    TextView mLeftSupplement;
    TextView mRightSupplement;
    SlidingTabLayout mTlBase;
    ViewPager mVpBase;

    /**
     * 管理员权限, 来自启动参数 isAdmin
     */
    protected boolean mAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before the base onCreate so it is already set for anything that call triggers;
        // defaults to false when the extra is absent.
        mAdmin = getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_base_slide;
    }

    @Override
    public void initData() {
        List<Fragment> fragments = initFragments();
        List<String> names = initNames();
        // If either list is null, no pager is set up. The two lists must match in length and
        // order, since each name labels the page at the same index.
        if (fragments == null || names == null) return;
        mVpBase.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, names));
        // Keeps every page alive; for example, 3 fragments give a limit of 3, so switching tabs
        // never recreates a fragment.
        mVpBase.setOffscreenPageLimit(fragments.size());
        mTlBase.setViewPager(mVpBase, names.toArray(new String[0]));
    }

    void onSlideViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ll_base || id == R.id.iv_more) {
            startNewActivity();
        } else if (id == R.id.left_supplement) {
            leftSupplement();
        } else if (id == R.id.right_supplement) {
            rightSupplement();
        }
    }

    /**
     * 标题栏右侧按钮
     */
    public abstract void startNewActivity();

    /**
     * Tab titles, in the same order as initFragments.
     */
    protected abstract List<String> initNames();

    protected abstract List<Fragment> initFragments();

    /**
     * 批量操作时标题栏左侧按钮
     */
    protected void leftSupplement() {

    }

    /**
     * 批量操作时标题栏右侧按钮
     */
    protected void rightSupplement() {

    }
}
