/*
 * Shows the SMS delivery status of one exam's scores for one class as three swipeable pages,
 * ordered not read, read and waiting, each with a count in its tab header. The class and exam ids
 * come from the launching intent, and initData hands them to the presenter, which later calls back
 * setAdapter with the pages and setNumText with the three counts. An underline view slides under
 * the tab headers as the pager scrolls. Its position depends on the screen width and on its own
 * measured width, which is captured once the first layout pass is done. Tab clicks and swipes both
 * go through the pager, so the header selection and the underline stay in step.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.ScoresSmsStatusContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ScoresSmsStatusPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;

public class ScoresSmsStatusActivity extends WEActivity<ScoresSmsStatusPresenter> implements ScoresSmsStatusContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.vp_receive)
    ViewPager mVpReceive;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_not_read)
    TextView mTvNotRead;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ll_not_read)
    LinearLayout mLlNotRead;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_read)
    TextView mTvRead;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ll_read)
    LinearLayout mLlRead;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_wait)
    TextView mTvWait;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ll_wait)
    LinearLayout mLlWait;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.under_line)
    View mUnderLine;
    /**
     * Full screen width in pixels; each of the three tabs takes a third of it.
     */
    private int mScreenWidth;
    private int classId;
    private int examId;
    /**
     * Measured width of the underline view, known only after layout.
     */
    private int mUnderWidth;
    /**
     * Layout params of the underline, reused for each margin update; null until the first layout
     * pass, which onPageScrolled checks for.
     */
    private LinearLayout.LayoutParams mParams;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_scores_sms_status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ids are read before super.onCreate, so they are already set if the base class's
        // creation leads into initData, which passes them to the presenter; a missing extra gives
        // 0.
        classId = getIntent().getIntExtra("classId", 0);
        examId = getIntent().getIntExtra("examId", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mScreenWidth = CommonUtils.getScreenWidth(this);
        // The underline's width is 0 until it is laid out, so its first margin is set from a
        // one-shot global layout listener.
        mUnderLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so later layout passes do not reset the margin while
                // the pager is scrolling.
                mUnderLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mUnderWidth = mUnderLine.getMeasuredWidth();
                mParams = (LinearLayout.LayoutParams) mUnderLine.getLayoutParams();
                // Centres the underline under the first tab: with a 1080 px screen and a 60 px
                // line, 1080/6 - 60/2 = 150.
                mParams.leftMargin = (mScreenWidth / 6) - (mUnderWidth / 2);
                mUnderLine.setLayoutParams(mParams);
            }
        });
        mPresenter.getScoresSmsStatus(examId, classId, getSupportFragmentManager());
    }

    /**
     * Moves the underline one third of the screen per page of scroll, so it glides between tab
     * centres: with 1080 px and a 60 px line, position 1 and offset 0.5 give 150 + 1.5 * 1080 / 3
     * = 690. Nothing moves before the first layout pass has filled mParams.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mParams != null) {
            mParams.setMargins((int) ((mScreenWidth / 6) - (mUnderWidth / 2) + ((position + positionOffset) * (mScreenWidth) / 3)), 0, 0, 0);
            mUnderLine.setLayoutParams(mParams);
        }
    }

    /**
     * Marks the header of the page that became current as selected and clears the other two; index
     * 0 is not read, 1 read and 2 waiting, and any other index changes nothing.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                mVpReceive.setCurrentItem(0);
                mLlWait.setSelected(false);
                mLlNotRead.setSelected(true);
                mLlRead.setSelected(false);
                break;
            case 1:
                mVpReceive.setCurrentItem(1);
                mLlWait.setSelected(false);
                mLlNotRead.setSelected(false);
                mLlRead.setSelected(true);
                break;
            case 2:
                mVpReceive.setCurrentItem(2);
                mLlWait.setSelected(true);
                mLlNotRead.setSelected(false);
                mLlRead.setSelected(false);

                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * Shows each count in parentheses beside its tab, so 5 becomes (5).
     */
    @Override
    public void setNumText(int read, int noRead, int wait) {
        mTvRead.setText("(" + read + ")");
        mTvNotRead.setText("(" + noRead + ")");
        mTvWait.setText("(" + wait + ")");
    }

    /**
     * Attaches the pages built by the presenter, starts listening for page changes and selects the
     * first header, because the pager opens on page 0.
     */
    @Override
    public void setAdapter(LazyFragmentPagerAdapter adapter) {
        mVpReceive.setAdapter(adapter);
        mVpReceive.addOnPageChangeListener(this);
        mLlWait.setSelected(false);
        mLlNotRead.setSelected(true);
        mLlRead.setSelected(false);
    }

    /**
     * Creates the loading dialog on first use and reuses it afterwards.
     */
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
    public void finished() {
        finish();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    /**
     * Delegates to the base class's showNetError(boolean) overload.
     */
    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }


    /**
     * Header taps only change the pager page; the header selection and the underline then follow
     * through onPageSelected and onPageScrolled.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.ll_not_read, com.vallador.zw_pt.doubleflyer.R.id.ll_read, com.vallador.zw_pt.doubleflyer.R.id.ll_wait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.ll_not_read:
                mVpReceive.setCurrentItem(0);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.ll_read:
                mVpReceive.setCurrentItem(1);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.ll_wait:
                mVpReceive.setCurrentItem(2);
                break;
        }
    }
}
