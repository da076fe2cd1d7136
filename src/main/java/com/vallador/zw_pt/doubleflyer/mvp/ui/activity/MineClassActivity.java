/*
 * Shows one class's function pages (roster, homework, scores, course, friend circle) in a
 * ViewPager, with a tab row and an indicator that slides under the tabs as the pager scrolls.
 * Intent extras choose the class and the first page, and they are read before super.onCreate so
 * they are already set when later setup uses them. The presenter builds the pages and switches
 * classes: it gets a class-picker result for request 306 and can update the class id, name and
 * head-teacher flag through the View setters. Video playback through GSYVideoManager is paused,
 * resumed, released and taken out of full screen in step with the activity.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.ParentSend;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.MineClassPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhihu.matisse.R;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MineClassActivity extends WEActivity<MineClassPresenter> implements MineClassContract.View,
        ViewTreeObserver.OnGlobalLayoutListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.class_name)
    TextView mClassName;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.iv_down)
    ImageView mIvDown;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.show_class)
    LinearLayout mShowClass;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.roster)
    TextView mRoster;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.homework)
    TextView mHomework;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.scores)
    TextView mScores;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.course)
    TextView mCourse;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.friend_circle)
    TextView mFriendCircle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.scroll_bg)
    FrameLayout mScrollBg;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tab_bar)
    RelativeLayout mTabBar;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.function_pager)
    ViewPager mFunctionPager;

    /**
     * -1 when the starting intent has no class_id extra.
     */
    private int class_id;
    private String class_name;
    private FuncIndex mFunc;
    private RelativeLayout.LayoutParams mParams;
    private int mWidth;
    private int mScreenWidth;
    /**
     * Set in onGlobalLayout to a quarter of the screen width, the distance the indicator moves per
     * page.
     */
    private int offset;// 偏移量
    //上一个位置position
    private int last_position;

    /**
     * Passed to initFragment when the pages are built.
     */
    private boolean mHead_teacher;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_mine_class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These are read before super.onCreate, so initData already sees the class and the
        // starting page.
        mFunc = (FuncIndex) getIntent().getSerializableExtra("func");
        class_id = getIntent().getIntExtra("class_id", -1);
        class_name = getIntent().getStringExtra("class_name");
        mHead_teacher = getIntent().getBooleanExtra("head_teacher", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void customStatusBar() {
        StatusBarCompat.setStatusBarColor(this, ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.background_457ffd));
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @Override
    public void initData() {
        setClassName(class_name);
        // The presenter gives back a visibility constant that shows or hides the drop-down arrow
        // beside the class name.
        mIvDown.setVisibility(mPresenter.showMoreMyClass());

        // The indicator can only be placed once its width is measured, so that work waits for the
        // first layout pass in onGlobalLayout.
        mScrollBg.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // Pages are built before the starting tab is chosen, because the pager can only move to a
        // page once an adapter is set through setAdapter.
        mPresenter.initFragment(getSupportFragmentManager(), mHead_teacher);

        // The index is chosen case by case, not from ordinal(): the enum lists course before
        // scores, but the pages put scores at 2 and course at 3. notice has no page, so the pager
        // stays where it is.
        switch (mFunc){
            case roster:
                mFunctionPager.setCurrentItem(0);
                break;
            case homework:
                mFunctionPager.setCurrentItem(1);
                break;
            case scores:
                mFunctionPager.setCurrentItem(2);
                break;
            case course:
                mFunctionPager.setCurrentItem(3);
                break;
            case friend_circle:
                mFunctionPager.setCurrentItem(4);
                break;
            default:break;
        }
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.show_class, com.vallador.zw_pt.doubleflyer.R.id.roster,
            com.vallador.zw_pt.doubleflyer.R.id.homework, com.vallador.zw_pt.doubleflyer.R.id.scores,
            com.vallador.zw_pt.doubleflyer.R.id.course, com.vallador.zw_pt.doubleflyer.R.id.friend_circle})
    public void onViewClicked(View view) {
        // The tab-to-page mapping matches the one in initData.
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.show_class:
                mPresenter.showAllClass(mShowClass, this);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.roster:
                mFunctionPager.setCurrentItem(0);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.homework:
                mFunctionPager.setCurrentItem(1);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.scores:
                mFunctionPager.setCurrentItem(2);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.course:
                mFunctionPager.setCurrentItem(3);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.friend_circle:
                mFunctionPager.setCurrentItem(4);
                break;
            default:break;
        }
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself so the placement runs only once; later moves come from
        // onPageScrolled.
        mScrollBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mParams = (RelativeLayout.LayoutParams) mScrollBg.getLayoutParams();
        mWidth = mScrollBg.getMeasuredWidth();
        mScreenWidth = CommonUtils.getScreenWidth(this);
        offset = mScreenWidth / 4;
        // The indicator is centred in its tab slot, then shifted by the current page: with a
        // 1080-pixel screen and a 60-pixel indicator, offset is 270 and page 2 gives 135 - 30 +
        // 540 = 645.
        mParams.leftMargin = offset / 2 - mWidth / 2+mFunctionPager.getCurrentItem()*offset;
        mScrollBg.requestLayout();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setAdapter(LazyFragmentPagerAdapter adapter) {
        mFunctionPager.setAdapter(adapter);
        mFunctionPager.addOnPageChangeListener(this);
    }

    @Override
    public void setClassId(int class_id) {
        this.class_id = class_id;
    }

    @Override
    public void setClassName(String className) {
        this.class_name = className;
        mClassName.setText(className);
    }

    @Override
    public void saveHeadTeacher(boolean head_teacher) {
        this.mHead_teacher = head_teacher;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // mParams stays null until the first layout pass, so any scroll before then is ignored.
        if (mParams != null) {
            // The fractional position makes the indicator follow the finger: halfway from page 1
            // to 2 is 1.5 × 270 = 405, so the margin is 135 - 30 + 405 = 510.
            mParams.leftMargin = (int) (offset / 2 - mWidth / 2 + (position + positionOffset) * offset);
            mScrollBg.requestLayout();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The previous tab goes back to white and the new one is highlighted; last_position starts
        // at 0, which makes the roster tab the first one reset.
        setTextColor(last_position, ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_ffffff));
        setTextColor(position, ResourceUtils.getColor(this, com.vallador.zw_pt.doubleflyer.R.color.text_color_5e83ff));
        last_position = position;
    }

    //设置文字显示颜色
    private void setTextColor(int last_position, int color) {
        // The parameter named last_position is simply the page whose tab is recoloured; indexes
        // outside 0 to 4 change nothing.
        switch (last_position) {
            case 0:
                mRoster.setTextColor(color);
                break;
            case 1:
                mHomework.setTextColor(color);
                break;
            case 2:
                mScores.setTextColor(color);
                break;
            case 3:
                mCourse.setTextColor(color);
                break;
            case 4:
                mFriendCircle.setTextColor(color);
                break;
            default:
                break;
        }
    }

    //返回当前班级的名称
    public String getClassName() {
        return class_name;
    }

    //返回当前班级ID
    public int getClassId() {
        return class_id;
    }

    /**
     * Builds a new one-element list on each call from the current name and id, so it follows a
     * class chosen later through the picker.
     */
    public List<ParentSend> initJumpData() {
        List<ParentSend> sends = new ArrayList<>();
        ParentSend send = new ParentSend();
        send.setName(class_name);
        send.setId(class_id);
        send.setType(6);
        send.setUpdateType(101);
        sends.add(send);
        return sends;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 306 is the only request code handled here: the chosen AllClass comes under the
                // "data" key and goes to the presenter.
                case 306:
                    AllClass allClass = data.getParcelableExtra("data");
                    mPresenter.fromChoiceALlClassResult(allClass);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video playback pauses and resumes together with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onBackPressed() {
        //返回视频事件
        if (GSYVideoManager.backFromWindowFull(this)) {
            // When a full-screen video was showing, back only leaves full screen and the activity
            // stays open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every video player is released once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected boolean useBaseStatusBar() {
        // Used together with customStatusBar, which sets this screen's own status bar colour.
        return false;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by Calligraphy so that this activity's views get its font
        // handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Passed as the Serializable "func" extra to pick the starting page.
     */
    public enum FuncIndex{
        roster, homework, course, scores, friend_circle, notice
    }
}
