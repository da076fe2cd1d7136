package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeReceivePeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.NoticeReceivePeoplePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

public class NoticeReceivePeopleActivity extends WEActivity<NoticeReceivePeoplePresenter> implements NoticeReceivePeopleContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.rb_parent_receive)
    RadioButton mRbParentReceive;
    @BindView(R.id.rb_teacher_receive)
    RadioButton mRbTeacherReceive;
    @BindView(R.id.rg_notice_receive)
    RadioGroup mRgNoticeReceive;
    @BindView(R.id.vp_receive)
    ViewPager mVpReceive;
    @BindView(R.id.tv_not_read)
    TextView mTvNotRead;
    @BindView(R.id.ll_not_read)
    LinearLayout mLlNotRead;
    @BindView(R.id.tv_read)
    TextView mTvRead;
    @BindView(R.id.ll_read)
    LinearLayout mLlRead;
    @BindView(R.id.under_line)
    View mUnderLine;
    private LoadingDialog mDialog;

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    private boolean receive;
    private int id;
    private int mScreenWidth;
    private int mUnderWidth;
    private LinearLayout.LayoutParams mParams;
    private int mTeacherType;
    private int mParentType;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    @BindView(R.id.tv_read_status_one)
    TextView mTvReadStatusOne;
    @BindView(R.id.tv_read_status_second)
    TextView mTvReadStatusSecond;
    private boolean headTeacherOnly;

    @Override
    protected int initView() {
        return R.layout.activity_notice_receive_people;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        receive = getIntent().getBooleanExtra("receive", false);
        headTeacherOnly = getIntent().getBooleanExtra("head_teacher_only", false);
        id = getIntent().getIntExtra("id", -1);
        mTeacherType = getIntent().getIntExtra("teacher_notice_type", 0);
        mParentType = getIntent().getIntExtra("parent_notice_type", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mScreenWidth = CommonUtils.getScreenWidth(this);
        if (receive) {
            mRgNoticeReceive.setVisibility(View.INVISIBLE);
            mTitle.setVisibility(View.VISIBLE);
            judgeParentStatus();
        } else {
            if (mParentType > 1 && mTeacherType > 1) {
                mRgNoticeReceive.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.INVISIBLE);
                judgeTeacherStatus();
            } else {
               receive =  mTeacherType > 1 ? false : true;
                mRgNoticeReceive.setVisibility(View.INVISIBLE);
                mTitle.setVisibility(View.VISIBLE);
                if (receive) {
                    judgeParentStatus();
                } else {
                    judgeTeacherStatus();
                }
            }
        }
        mRgNoticeReceive.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_parent_receive:
                        mPresenter.showParent();
                        judgeParentStatus();
                        break;
                    case R.id.rb_teacher_receive:
                        mPresenter.showTeacher();
                        judgeTeacherStatus();
                        break;
                }
            }
        });
        mUnderLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mUnderLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 布局完成后取下划线宽度，并将其居中到第一个标签下
                mUnderWidth = mUnderLine.getMeasuredWidth();
                mParams = (LinearLayout.LayoutParams) mUnderLine.getLayoutParams();
                mParams.leftMargin = mScreenWidth / 4 - mUnderWidth / 2;
                mUnderLine.setLayoutParams(mParams);
            }
        });
        mPresenter.getNoticeReceiver(getSupportFragmentManager(), id, receive, headTeacherOnly);
    }

    private void judgeParentStatus() {
        switch (mParentType) {
            case 1:
            case 2:
                mTvReadStatusOne.setText("未读");
                mTvReadStatusSecond.setText("已读");
                break;
            case 3:
                mTvReadStatusOne.setText("未签字");
                mTvReadStatusSecond.setText("已签字");
                break;
        }
    }

    private void judgeTeacherStatus() {
        switch (mTeacherType) {
            case 1:
            case 2:
                mTvReadStatusOne.setText("未读");
                mTvReadStatusSecond.setText("已读");
                break;
            case 3:
                mTvReadStatusOne.setText("未签字");
                mTvReadStatusSecond.setText("已签字");
                break;
        }
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) mDialog = new LoadingDialog(this);
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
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
    protected void requestRefresh() {
        mPresenter.getNoticeReceiver(getSupportFragmentManager(), id, receive, headTeacherOnly);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void jumpActivity(Intent intent) {

    }

    @OnClick(com.zhihu.matisse.R.id.back)
    public void onViewClicked() {
        finished();
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.ll_not_read, R.id.ll_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.ll_not_read:
                mVpReceive.setCurrentItem(0);
                break;
            case R.id.ll_read:
                mVpReceive.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void setAdapter(FragmentAdapter mAdapter) {
        mVpReceive.setAdapter(mAdapter);
        mVpReceive.addOnPageChangeListener(this);
        mLlNotRead.setSelected(true);
        mLlRead.setSelected(false);
    }

    @Override
    public void setNumText(int teacherReadNum, int teacherNoReadNum) {
        mTvRead.setText("(" + teacherReadNum + ")");
        mTvNotRead.setText("(" + teacherNoReadNum + ")");
    }

    @Override
    public int teacherType() {
        return mTeacherType;
    }

    @Override
    public int parentType() {
        return mParentType;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mParams != null) {
            mParams.setMargins((int) (mScreenWidth / 4 - mUnderWidth / 2 + mScreenWidth * (position + positionOffset) / 2), 0, 0, 0);
            mUnderLine.setLayoutParams(mParams);
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                mLlNotRead.setSelected(true);
                mLlRead.setSelected(false);
                break;
            case 1:
                mLlNotRead.setSelected(false);
                mLlRead.setSelected(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
