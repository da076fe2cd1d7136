/*
 * Class homework screen titled 班级作业, with one page per subject under a TabLayout. initData works
 * out a class id and asks the presenter to build the pages. setFragmentAdapter installs the pages
 * and hides the no_data view, and showEmpty toggles that view. The history link opens
 * WorkHistoryActivity. Unlike WatchVideoActivity, the loading dialog is shown and dismissed
 * directly, without runOnUiThread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkHeadTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkHeadTeacherPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

/**
 * 班主任查看本班今日作业, 按科目分页
 */
public class WorkHeadTeacherActivity extends WEActivity<WorkHeadTeacherPresenter> implements WorkHeadTeacherContract.View {

    /**
     * The back id comes from the imported R, which is the matisse library's R class.
     */
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.work_history)
    TextView workHistory;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.work_subject)
    TabLayout workSubject;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.work_subject_pager)
    ViewPager workSubjectPager;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.no_data)
    LinearLayout mEmptyView;

    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_work_head_teacher;
    }

    @Override
    public void initData() {
        title.setText("班级作业");
        // The "class_id" extra is used if present. Otherwise the value stored under "class_id" in
        // the default shared preferences is used, and -1 if neither exists. With no extra and
        // nothing stored, -1 is passed to the presenter.
        int classId = getIntent().getIntExtra("class_id",
                PreferenceManager.getDefaultSharedPreferences(this).getInt("class_id", -1));
        mPresenter.initFragment(getSupportFragmentManager(), classId);
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.work_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.work_history:
                jumpActivity(new Intent(this, WorkHistoryActivity.class));
                break;
        }
    }

    @Override
    public void setFragmentAdapter(FragmentPagerAdapter fragmentAdapter) {
        // The empty view is hidden first so it cannot stay over the newly installed pages.
        showEmpty(false);
        workSubjectPager.setAdapter(fragmentAdapter);
        // setupWithViewPager builds one tab per page from the adapter's page titles and keeps the
        // tabs and pager in step.
        workSubject.setupWithViewPager(workSubjectPager);
    }

    @Override
    public void showEmpty(boolean isShow) {
        mEmptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created once and reused.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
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
