/*
 * Shows one question together with its answer area, and the presenter drives the content through
 * the view contract. The question id comes from the intent and goes to the presenter in initData.
 * The contract methods let the presenter set the title, insert question and answer views, reveal
 * the bottom bar and show loading. Images are picked with Matisse, and the result comes back in
 * onActivityResult for the presenter. Both back paths check presenter.isNull() before leaving.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnsweredContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OnlineAnsweredPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.R;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class OnlineAnsweredActivity extends WEActivity<OnlineAnsweredPresenter>
        implements OnlineAnsweredContract.View {

    @BindView(R.id.back)
    BackView mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ques_container)
    FrameLayout mQuesContainer;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_evaluate)
    TextView mTvEvaluate;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.fl_evaluate)
    FrameLayout mFlEvaluate;

    private int id;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_online_answered;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // id is read before super.onCreate so it is already set when the base class starts up; a
        // missing extra leaves it at -1.
        id = getIntent().getIntExtra("id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getQuestionAnswer(id);
    }

    @Override
    public void setTitle(int type) {
        // Types 3, 4 and 5 share one title; any other type leaves the current title unchanged.
        switch (type) {
            case 1:
                mTitle.setText("认领问题");
                break;
            case 2:
                mTitle.setText("等待您的回答");
                break;
            case 3:
            case 4:
            case 5:
                mTitle.setText("已回答");
                break;
            default:
                break;
        }
    }

    @Override
    public void showBottom() {
        mFlEvaluate.setVisibility(View.VISIBLE);
    }


    @Override
    public void showLoading(String message) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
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

    private LoadingDialog mDialog;
    /**
     * openImages and onActivityResult share this request code, which identifies the picker's
     * result.
     */
    public final int REQUEST_CODE_IMAGES = 101;

    @Override
    public void openImages() {
        Matisse.from(OnlineAnsweredActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(true)
                .spanCount(4)
                .originalEnable(true)
                .theme(com.vallador.zw_pt.doubleflyer.R.style.Matisse_Dracula)
                .captureStrategy(
                        new CaptureStrategy(true, getPackageName() + ".fileprovider"))//存储到哪里
                .maxSelectable(mPresenter.getImageSize())// 最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                .thumbnailScale(0.85f) // 缩略图缩放比例
                .imageEngine(new GlideEngine()) // 加载方式
                .forResult(REQUEST_CODE_IMAGES);
    }

    @Override
    public int getQuestionId() {
        return id;
    }

    @Override
    public void updateAnswer() {
        mTitle.setText("等待您的回答");
        mFlContainer.removeAllViews();
        mPresenter.initAnswerView();
    }

    @Override
    public void addQuesView(View view) {
        // Question views are appended, while addAnswerView clears mFlContainer first so that it
        // holds one answer view at a time.
        mQuesContainer.addView(view);
    }

    @Override
    public void addAnswerView(View view) {
        mFlContainer.removeAllViews();
        mFlContainer.addView(view);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK, and only this request code
        // carries Matisse data, so both checks are needed.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_IMAGES) {
            List<String> paths = Matisse.obtainPathResult(data);//图片列表
            boolean original = Matisse.obtainOriginalState(data);//是否原图
            mPresenter.setNewData(paths, original);
        }
    }

    @Override
    public void onPause() {
        // Shared playback is paused when the screen leaves the foreground; the player is not
        // destroyed here.
        MediaSingleton.getInstance().pause();
        super.onPause();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.tv_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // If presenter.isNull() is true the screen finishes at once, otherwise the draft
                // dialog is shown; onBackPressed follows the same rule.
                if (mPresenter.isNull())
                    finished();
                else
                    mPresenter.showDraftDialog(getSupportFragmentManager());
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.tv_evaluate:
                mPresenter.showDialog(getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mPresenter.isNull())
            super.onBackPressed();
        else
            mPresenter.showDraftDialog(getSupportFragmentManager());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets its custom fonts apply to inflated
        // views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
