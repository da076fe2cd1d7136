/*
 * Hosts a tabbed pager of answer lists whose fragments come from the presenter, and keeps shared
 * media playback in step with the visible tab. initData asks the presenter to build the fragments,
 * and setAdapter wires the adapter to the pager and the tab strip. Scrolling a page or leaving the
 * screen pauses the MediaSingleton player. onResume installs a progress listener that forwards
 * playback updates to the current tab's fragment.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnswerContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OnlineAnswerPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhihu.matisse.R;

public class OnlineAnswerActivity extends WEActivity<OnlineAnswerPresenter>
        implements OnlineAnswerContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tl_online_answer)
    SlidingTabLayout mTlOnlineAnswer;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vp_online_answer)
    ViewPager mVpOnlineAnswer;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_online_answer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.initFragment(getSupportFragmentManager());
    }


    @Override
    public void showLoading(String s) {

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
    public void setAdapter(OnlineAnswerPresenter.FragmentPagerAdapter adapter) {
        mVpOnlineAnswer.setAdapter(adapter);
        // onPageScrolled fires repeatedly during a swipe, so audio pauses as soon as the user
        // starts changing tabs.
        mVpOnlineAnswer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                MediaSingleton.getInstance().pause();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab strip is attached after the adapter is set, so it takes its tabs from the
        // pager's adapter.
        mTlOnlineAnswer.setViewPager(mVpOnlineAnswer);
    }

    @Override
    public void onPause() {
        MediaSingleton.getInstance().pause();
        // The singleton's onDestroy also runs here, so playback is torn down whenever the screen
        // goes to the background; onResume sets the listener again.
        MediaSingleton.getInstance().onDestroy();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is replaced on every resume: tab 0 forwards to the claim fragment, tab 1 to
        // the all fragment, and any other index is ignored.
        MediaSingleton.getInstance().setPosListener((pos, curPos, status) -> {
            int index = mVpOnlineAnswer.getCurrentItem();
            switch (index) {
                case 0:
                    try {
                        mPresenter.getClaimFragment(index).update(pos, curPos, status);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        mPresenter.getAllFragment(index).update(pos, curPos, status);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        });
    }
}
