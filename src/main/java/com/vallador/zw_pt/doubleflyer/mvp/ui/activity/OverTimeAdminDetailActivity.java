/*
 * Shows one overtime request to a reviewer and lets them reject or pass it. The record comes from
 * the intent under the overtime key. When that record is absent, the presenter is asked to load it
 * by the id extra. refreshView(DataListBean) stores a record and redraws. The no-argument
 * refreshView fills in the times, portrait, applicant, dates, hours and reason, and shows either
 * the review buttons or a colored status label. Reject and pass hand the record id to presenter
 * dialogs, and setResult reports RESULT_OK and closes the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.OverTime;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OverTimeAdminDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.OverTimeAdminDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.CircleImageView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

public class OverTimeAdminDetailActivity extends WEActivity<OverTimeAdminDetailPresenter> implements OverTimeAdminDetailContract.View {
    @BindView(com.zhihu.matisse.R.id.back)
    LinearLayout mBack;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.reject)
    TextView mReject;
    @BindView(R.id.pass)
    TextView mPass;
    @BindView(R.id.ll_over_time_start)
    LinearLayout llOverTimeStart;
    @BindView(R.id.over_time_start)
    TextView overTimeStart;
    @BindView(R.id.ll_over_time_end)
    LinearLayout llOverTimeEnd;
    @BindView(R.id.over_time_end)
    TextView overTimeEnd;
    @BindView(R.id.over_time_portrait)
    CircleImageView mOverTimePortrait;
    @BindView(R.id.over_time_name)
    TextView mOverTimeName;
    @BindView(R.id.over_time_date)
    TextView mOverTimeDate;
    @BindView(R.id.over_time_apply_time)
    TextView mOverTimeApplyTime;
    @BindView(R.id.over_time_day)
    TextView mOverTimeDay;
    @BindView(R.id.over_time_reason)
    TextView mOverTimeReason;
    @BindView(R.id.over_time_pro)
    TextView mOverTimePro;

    private LoadingDialog mDialog;
    private OverTime.DataListBean mOvertime;
    private int mId;

    @Override
    protected int initView() {
        return R.layout.activity_over_time_admin_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so mOvertime and mId are set before any setup the
        // base class runs.
        Bundle bundle = getIntent().getExtras();
        mOvertime = bundle.getParcelable("overtime");
        // -1 marks a missing id; the id is used only when no record was passed.
        mId = bundle.getInt("id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // With no record passed in, nothing is drawn until a fetched record arrives through
        // refreshView(DataListBean); with a record, the screen draws at once.
        if (mOvertime == null) {
            mPresenter.getOvertimeAdminDetail(mId);
        } else {
            refreshView();
        }
    }

    private void refreshView() {
        // Each time row is shown only when its value is present. The text is cut at the last
        // colon, so 18:30:00 becomes 18:30. A value with no colon makes lastIndexOf return -1, and
        // substring then throws.
        if (TextUtils.isEmpty(mOvertime.getStart_time())) {
            llOverTimeStart.setVisibility(View.GONE);
        } else {
            llOverTimeStart.setVisibility(View.VISIBLE);
            overTimeStart.setText(mOvertime.getStart_time().substring(0, mOvertime.getStart_time().lastIndexOf(":")));
        }
        if (TextUtils.isEmpty(mOvertime.getEnd_time())) {
            llOverTimeEnd.setVisibility(View.GONE);
        } else {
            llOverTimeEnd.setVisibility(View.VISIBLE);
            overTimeEnd.setText(mOvertime.getEnd_time().substring(0, mOvertime.getEnd_time().lastIndexOf(":")));
        }

        CommonUtils.loadPortrait(mOverTimePortrait, mOvertime.getApplicant_icon_url());
        int status = mOvertime.getStatus();
        // Any status other than 0, 1 or 2 leaves the buttons and status label as the layout sets
        // them.
        switch (status) {
            case 0:
                //"未审批"
                if (mOvertime.isVerify_abled()) { //是否可审批
                    mReject.setVisibility(View.VISIBLE);
                    mPass.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                //通过
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setText("已通过");
                mStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_a8d269));
                break;
            case 2:
                //驳回
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setText("已驳回");
                mStatus.setTextColor(ResourceUtils.getColor(this, R.color.text_color_fb617f));
                break;
        }
        mOverTimeName.setText(mOvertime.getApplicant_name());
        mOverTimeName.setText(mOvertime.getApplicant_name());
        // Work date and apply time go through two different CommonUtils formatters, and the hours
        // get a unit suffix by string concatenation.
        mOverTimeDate.setText(CommonUtils.conversionTimeSeven(mOvertime.getWork_date()));
        mOverTimeApplyTime.setText(CommonUtils.conversionTimeSix(mOvertime.getApply_time()));
        mOverTimeDay.setText(mOvertime.getOvertime_hours() + "小时");
        mOverTimeReason.setText(mOvertime.getApply_reason());
    }

    @Override
    public void showLoading(String message) {
        if (mDialog == null) mDialog = new LoadingDialog(this);
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) mDialog.dismiss();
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
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.reject, R.id.pass})
    public void onViewClicked(View view) {
        // Reject and pass both read mOvertime, so they rely on a record having been passed in or
        // delivered through refreshView.
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.reject:
                //弹窗
                mPresenter.showRejectDialog(getSupportFragmentManager(), mOvertime.getId());
                break;
            case R.id.pass:
                mPresenter.showPassDialog(getSupportFragmentManager(), mOvertime.getId());
                break;
        }
    }

    @Override
    public void refreshView(OverTime.DataListBean shiftOverTime) {
        // Replaces the current record before redrawing, so later reject or pass clicks use this
        // record's id.
        this.mOvertime = shiftOverTime;
        refreshView();
    }

    @Override
    public void setResult() {
        // Signals success to the caller with an empty intent, then closes the screen.
        setResult(Activity.RESULT_OK, new Intent());
        finished();
    }
}
