/*
 * Shows the outcome of one duty scan for the place id passed in the "id" extra. `initData` asks
 * the presenter for the date and for the scan. The presenter answers with `scanSuccess` or
 * `scanFail`, which switch the success and failure panels. A success stores the record id, and the
 * remark submit needs that id. After `submitSuccess` the inputs are disabled and the screen
 * closes. The retry link replaces this screen with a new scan screen, and `requestRefresh` repeats
 * the scan request with the same place id.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.DutyScanResult;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DutyScanResultContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.DutyScanResultPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

public class DutyScanResultActivity extends WEActivity<DutyScanResultPresenter> implements DutyScanResultContract.View {

    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.right_title)
    TextView rightTitle;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.iv_scan_result)
    ImageView ivScanResult;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_fail_to_re_scan)
    TextView tvFailToReScan;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_scan_count)
    TextView tvScanCount;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_result_status)
    TextView tvResultStatus;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_fail_reason)
    TextView tvFailReason;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.ll_fail)
    LinearLayout llFail;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_scan_time)
    TextView tvScanTime;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_scan_duty_address)
    TextView tvScanDutyAddress;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.remark)
    EditText mRemark;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.count)
    TextView mCount;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.submit)
    TextView mSubmit;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_date)
    TextView tvDate;
    private LoadingDialog mDialog;
    /**
     * Read before `super.onCreate`, so it is set before anything the base class runs there.
     */
    private String place_id;
    /**
     * Null until `scanSuccess` sets it; a submit before that passes null to the presenter.
     */
    private String mRecordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        place_id = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText("楼层值日");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("值日记录");
        mPresenter.initDateShow();
        // The scan request is sent when the screen opens, so no extra user action is needed to see
        // the result.
        mPresenter.dutyScan(place_id);
        mRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter on every edit; for example, 37 characters show "37/100".
                // Nothing here blocks longer text.
                int length = s.toString().length();
                mCount.setText(length + "/100");
            }
        });
    }

    @Override
    protected void requestRefresh() {
        // The retry from the base class reruns the same scan request with the unchanged
        // `place_id`.
        mPresenter.dutyScan(place_id);
    }

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_duty_scan_result;
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }
    @Override
    public void showNetError() {
        // Delegates to the base class overload that toggles the network error state.
        showNetError(true);
    }
    @Override
    public void hideNetError() {
        showNetError(false);
    }
    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }
    @Override
    public void finished() {
        this.finish();
    }

    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.right_title, com.vallador.zw_pt.doubleflyer.R.id.submit,
            com.vallador.zw_pt.doubleflyer.R.id.tv_fail_to_re_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.right_title:
                jumpActivity(new Intent(this, DutyHistoryActivity.class));
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.submit:
                // Sends the current remark text along with the record id stored by the last
                // successful scan.
                mPresenter.submitRemark(mRemark.getText().toString(), mRecordId);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.tv_fail_to_re_scan:
                // Starts a new scan screen and finishes this one, so pressing back from the new
                // scan does not return to the failed result.
                jumpActivity(new Intent(this, DutyScanActivity.class));
                finished();
                break;
            default:
                break;
        }
    }

    @Override
    public void scanSuccess(DutyScanResult dutyScanResult) {
        // The success layout shows the success panel and hides the retry link and the failure
        // panel. For example, a `patrol_count` of 3 is shown as the third scan.
        ivScanResult.setImageResource(com.vallador.zw_pt.doubleflyer.R.drawable.icon_lt_attendance_dialog_success);
        tvResultStatus.setText("扫码成功");
        llSuccess.setVisibility(View.VISIBLE);
        tvFailToReScan.setVisibility(View.GONE);
        tvScanCount.setText(String.format("当前第%s次扫码", dutyScanResult.getPatrol_count()));
        llFail.setVisibility(View.GONE);
        tvScanTime.setText(dutyScanResult.getPatrol_time());
        tvScanDutyAddress.setText(dutyScanResult.getPlace_name());
        mRecordId = dutyScanResult.getRecord_id();
    }
    @Override
    public void scanFail(String msg) {
        // Mirrors `scanSuccess`, with the panels swapped and the retry link shown; `mRecordId` is
        // left unchanged.
        ivScanResult.setImageResource(com.vallador.zw_pt.doubleflyer.R.drawable.icon_lt_attendance_dialog_alter);
        tvResultStatus.setText("扫码失败");
        llSuccess.setVisibility(View.GONE);
        llFail.setVisibility(View.VISIBLE);
        tvFailToReScan.setVisibility(View.VISIBLE);
        tvFailReason.setText(msg);
    }

    @Override
    public void setDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public void submitSuccess() {
        // The inputs are disabled before finishing, so no second submit can be made while the
        // activity closes.
        mRemark.setEnabled(false);
        mSubmit.setEnabled(false);
        finished();
    }
}
