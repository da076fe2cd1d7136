/*
 * Shows the voting screen as a ViewPager with a sliding tab strip. The isAdmin intent extra
 * decides the pages: every user gets the joined-votes page, and admins also get the
 * initiated-votes page and the new-vote button. initData passes the fragments and titles to the
 * presenter, which returns an adapter through setAdapter to bind the pager and tabs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SlideContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SlidePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.VoteInitiateFragment;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.VoteJoinFragment;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票模块界面
 */
public class SlideActivity extends WEActivity<SlidePresenter> implements SlideContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.new_vote)
    TextView newVote;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tl_vote)
    SlidingTabLayout mTlVote;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vp_vote)
    ViewPager mVpVote;
    //管理员权限
    private boolean mIsAdmin;

    @Override
    public int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_slide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so anything the base class runs during onCreate already sees
        // the flag.
        mIsAdmin = getIntent().getBooleanExtra("isAdmin", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("投票");
        //初始化 viewPage
        List<String> titles = new ArrayList<>();
        // titles and fragments are filled in step so that each title index matches its fragment:
        // index 0 is always VoteJoinFragment, and index 1 exists only for admins.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new VoteJoinFragment());
        titles.add("我参与的");
        if (mIsAdmin) {
            newVote.setVisibility(View.VISIBLE);
            fragments.add(new VoteInitiateFragment());
            titles.add("我发起的");
        } else {
            newVote.setVisibility(View.INVISIBLE);
            // With only one page the tab strip is removed with GONE, while the new-vote button is
            // INVISIBLE and keeps its space in the title bar.
            mTlVote.setVisibility(View.GONE);
        }
        mPresenter.initFragment(getSupportFragmentManager(), fragments, titles);
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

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
    public void setAdapter(FragmentPagerAdapter pagerAdapter) {
        mVpVote.setAdapter(pagerAdapter);
        // setViewPager builds the tabs from the pager's adapter, so the adapter has to be set on
        // mVpVote first.
        mTlVote.setViewPager(mVpVote);

    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    protected void requestRefresh() {

    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.new_vote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.new_vote:
                // The new-vote button, which only admins can see, opens VoteDetailsActivity with
                // no extras.
                jumpActivity(new Intent(this,VoteDetailsActivity.class));
                break;
        }
    }
}
