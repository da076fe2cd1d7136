/*
 * Shows one site booking request, opened with a request id and a copy flag. initData asks the
 * presenter for the request list. The presenter then calls showInfo to fill the header and the
 * first request's details, and addBody to feed the approval flow view. The copy flag changes whose
 * portrait is shown and which footer the presenter builds.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SiteHandleDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SiteHandleDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.FlowApproveView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import java.util.List;

public class SiteHandleDetailActivity extends WEActivity<SiteHandleDetailPresenter> implements SiteHandleDetailContract.View {


    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.action_bar)
    RelativeLayout mActionBar;
    @BindView(R.id.site_banner)
    ImageView mSiteBanner;
    @BindView(R.id.site_container)
    FrameLayout mSiteContainer;
    @BindView(R.id.site_handle_portrait)
    CircleImageView mSiteHandlePortrait;
    @BindView(R.id.teacher_name)
    TextView mTeacherName;
    @BindView(R.id.teacher_role)
    TextView mTeacherRole;
    @BindView(R.id.text_site_name)
    TextView mTextSiteName;
    @BindView(R.id.tv_site_name)
    TextView mTvSiteName;
    @BindView(R.id.text_reason)
    TextView mTextReason;
    @BindView(R.id.tv_site_reason)
    TextView mTvSiteReason;
    @BindView(R.id.text_time)
    TextView mTextTime;
    @BindView(R.id.site_date)
    TextView mSiteDate;
    @BindView(R.id.tv_site_time)
    TextView mTvSiteTime;
    @BindView(R.id.rv_site_handle)
    FlowApproveView mRvSiteHandle;
    @BindView(R.id.bottom)
    LinearLayout mBottom;
    /**
     * The request id from the intent, -1 when absent, is passed as-is to the presenter.
     */
    private int id;
    /**
     * When copy is set, the portrait comes from the first request instead of the presenter's
     * teacher icon, and initFooter receives true.
     */
    private boolean copy = false;
    private LoadingDialog mDialog;

    @Override
    protected int initView() {
        return R.layout.activity_site_handle_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so both fields are set before anything it runs. The extras
        // must be present.
        id = getIntent().getExtras().getInt("id", -1);
        copy = getIntent().getExtras().getBoolean("copy", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void initData() {
        mPresenter.getReqList(id, copy);
    }

    @Override
    public void showLoading(String s) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(s);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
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

    @Override
    public void hideNetError() {

    }

    @Override
    public void addBody(List<MultiItemEntity> initRecyclerView, boolean isRefresh) {
        // Forwards the presenter's items and its refresh flag unchanged to the flow view.
        mRvSiteHandle.addBody(initRecyclerView,isRefresh);
    }

    @Override
    public void showInfo(String portrait, String name, String address, String time, List<SiteCal.SiteBookedBean> reqs) {
        Glide.with(this).load(portrait).apply(new RequestOptions().centerCrop().error(R.drawable.zw_site_banner_default_icon)).into(mSiteBanner);
        // Name and address share one line: for example, name Hall A and address Floor 2 show as
        // Hall A(Floor 2).
        mTvSiteName.setText(name + "(" + address + ")");
        mSiteDate.setText(time);
        // Outside copy mode the portrait is set before the list check, so it shows even when there
        // are no requests.
        if (!copy)
            CommonUtils.loadPortrait(mSiteHandlePortrait, mPresenter.getTeacherIcon());
        // The request fields, the flow body and the footer all need at least one request. A null
        // or empty list leaves them as laid out.
        if (reqs != null && reqs.size()>0) {
            if (copy)
                CommonUtils.loadPortrait(mSiteHandlePortrait, reqs.get(0).getThumb());
            // Only the first request supplies the reason, time and teacher name.
            mTvSiteReason.setText(reqs.get(0).getReason());
            mTvSiteTime.setText(reqs.get(0).getReq_time());
            mTeacherName.setText(reqs.get(0).getTeacher_name());
            // Uses the single-argument addBody overload with the items the presenter builds from
            // all requests.
            mRvSiteHandle.addBody(mPresenter.initRecyclerView(reqs));
            mBottom.addView(mPresenter.initFooter(copy));
        }
    }
}
