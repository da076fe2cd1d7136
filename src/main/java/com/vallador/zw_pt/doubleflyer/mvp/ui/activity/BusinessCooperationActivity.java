/*
 * Shows a business-cooperation form with two groups of selectable rows: three cooperation types
 * and a school-rank/student-parents pair. Selection is kept only as the selected state of the
 * bound row views. Every bound view is routed to the single onViewClicked handler, which is wired
 * up by the generated BusinessCooperationActivity_ViewBinding. Back closes the screen through
 * finished(). The loading, network-error and jump callbacks from the contract do nothing here.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.mvp.contract.BusinessCooperationContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.BusinessCooperationPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.zhihu.matisse.R;

/**
 * description：商务合作页面
 */
public class BusinessCooperationActivity extends WEActivity<BusinessCooperationPresenter> implements BusinessCooperationContract.View {

    /**
     * Each field is filled by the view binding when the activity binds, and is cleared again on
     * unbind, so none of them can be used before binding or after unbind.
     */
    @BindView(R.id.back)
    LinearLayout mBack;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView mTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.cooperation_school)
    RelativeLayout mCooperationSchool;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.cooperation_training)
    RelativeLayout mCooperationTraining;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.cooperation_business)
    RelativeLayout mCooperationBusiness;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.school_rank)
    RelativeLayout mSchoolRank;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.student_parents)
    RelativeLayout mStudentParents;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.submit)
    TextView mSubmit;

    /**
     * Returns the layout resource that holds every id bound below; each of those ids must exist in
     * this layout, or binding throws.
     */
    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_business_cooperation;
    }

    @Override
    protected int initMarginTop() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    }

    @Override
    public void finished() {
        finish();
    }


    /**
     * One handler serves all seven bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.cooperation_school, com.vallador.zw_pt.doubleflyer.R.id.cooperation_training, com.vallador.zw_pt.doubleflyer.R.id.cooperation_business, com.vallador.zw_pt.doubleflyer.R.id.school_rank, com.vallador.zw_pt.doubleflyer.R.id.student_parents, com.vallador.zw_pt.doubleflyer.R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            // The three cooperation rows behave as a single-choice group: each branch selects its
            // own row and clears the other two. After any click in the group exactly one row is
            // selected, and none is selected before the first click.
            case com.vallador.zw_pt.doubleflyer.R.id.cooperation_school:
                mCooperationSchool.setSelected(true);
                mCooperationBusiness.setSelected(false);
                mCooperationTraining.setSelected(false);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.cooperation_training:
                mCooperationSchool.setSelected(false);
                mCooperationBusiness.setSelected(false);
                mCooperationTraining.setSelected(true);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.cooperation_business:
                mCooperationSchool.setSelected(false);
                mCooperationBusiness.setSelected(true);
                mCooperationTraining.setSelected(false);
                break;
            // This pair is a second single-choice group, independent of the cooperation rows, so
            // one row from each group can be selected at the same time.
            case com.vallador.zw_pt.doubleflyer.R.id.school_rank:
                mSchoolRank.setSelected(true);
                mStudentParents.setSelected(false);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.student_parents:
                mSchoolRank.setSelected(false);
                mStudentParents.setSelected(true);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.submit:
                break;
        }
    }
}
