/*
 * Shows one attendance record, loaded by the presenter from the "id" intent extra, as a title, a
 * description, a sign-in time range, receiver name labels and a QR code. The presenter talks back
 * through the contract methods refreshView(data), setCount and refreshQRCode. refreshView stores
 * the record in mAttendance, and both the QR payload builder and the click handler read that
 * field, so they depend on a record having arrived first. The payload is made from the record plus
 * the injected SyncTime, encoded on an IO thread and shown on the main thread, after which the
 * presenter's startFor is called.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHandleDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AttendanceHandleDetailPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.flexbox.FlexboxLayout;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import javax.inject.Inject;

public class AttendanceHandleDetailActivity extends WEActivity<AttendanceHandleDetailPresenter> implements AttendanceHandleDetailContract.View{

    /**
     * Clock whose getCurTime value is read as milliseconds and cut to whole seconds to timestamp
     * each QR payload.
     */
    @Inject
    SyncTime mSync;
    @BindView(R.id.title)
    TextView title;
    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.sign_in_apply)
    LinearLayout signInApply;
    @BindView(R.id.attendance_title)
    TextView attendanceTitle;
    @BindView(R.id.attendance_time)
    TextView attendanceTime;
    @BindView(R.id.attendance_content)
    TextView attendanceContent;
    @BindView(R.id.look_all_attendance_list)
    TextView lookAllAttendanceList;
    @BindView(R.id.sign_in_behind_num)
    TextView signInBehindNum;
    @BindView(R.id.q_code_web)
    ImageView qCodeWeb;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.fl_label)
    FlexboxLayout mFlLabel;
    private LoadingDialog mDialog;
    /**
     * Last record delivered by the presenter; it stays null until refreshView(data) runs.
     */
    private AttendanceList.DataListBean mAttendance;
    /**
     * One params object shared by every receiver label, created on first refresh with 3dp left and
     * top margins and reused afterwards.
     */
    private FlexboxLayout.LayoutParams mFlexParams;


    /**
     * Record id from the intent extras, or -1 when the extra is absent; it is the load key and
     * also the switch for the pending-apply row in setCount.
     */
    private int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        id = getIntent().getExtras().getInt("id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mPresenter.getAttendanceDetail(id);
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
        // Retry path that reloads the same record by the stored id.
        mPresenter.getAttendanceDetail(id);
    }


    @Override
    protected int initView() {
        return R.layout.activity_attendance_handle_detail;
    }

    private void refreshView(){
        attendanceTitle.setText(mAttendance.getName());
        attendanceContent.setText(mAttendance.getDescription());
        // Both ends are formatted by conversionTimeNoYear and joined into one line after a fixed
        // prefix.
        attendanceTime.setText("签到时间"+ CommonUtils.conversionTimeNoYear(mAttendance.getStart_time()) +" 至 "+
                CommonUtils.conversionTimeNoYear(mAttendance.getEnd_time()));
        int id = mAttendance.getId();
        // Every refresh regenerates the QR code from the newly stored record.
        initQRCode();
        if (mFlexParams==null){
            mFlexParams = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mFlexParams.leftMargin = CommonUtils.dip2px(this, 3);
            mFlexParams.topMargin = CommonUtils.dip2px(this, 3);
        }

        // Cleared first so repeated refreshes do not stack duplicate labels; a null or empty
        // receiver list leaves the box empty.
        mFlLabel.removeAllViews();
        if (mAttendance.getReceiver_name_list()!=null&&mAttendance.getReceiver_name_list().size() > 0) {
            for (String str : mAttendance.getReceiver_name_list()) {
                mFlLabel.addView(mPresenter.initLable(str), mFlexParams);
            }
        }
    }


    public void initQRCode() {
        // 由于耗时操作，所以必须通过子线程来生成二维码图片
        Flowable.create(new FlowableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(FlowableEmitter<Bitmap> emitter) throws Exception {
                // Encoding runs on Schedulers.io; the side length is 188dp converted to pixels for
                // this screen.
                emitter.onNext(QRCodeEncoder.syncEncodeQRCode(creatQRContent(),
                        CommonUtils.dip2px(AttendanceHandleDetailActivity.this, 188)));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // Delivered on the main thread. Glide puts the bitmap in the image view,
                        // then the presenter's startFor is called once for every code shown.
                        Glide.with(AttendanceHandleDetailActivity.this).load(bitmap).into(qCodeWeb);
                        mPresenter.startFor();
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created lazily once and reused for every later show and dismiss.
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

    private String creatQRContent(){
        // The payload is the id, the seconds, the expiry seconds and an md5 of those three
        // concatenated and salted with the record's salt, joined by commas. For example, id 12,
        // getCurTime 5000900 and expiry 30 give seconds 5000 (truncated), the md5 source
        // "12500030", and the text "12,5000,30," followed by the hash.
        long curTime = mSync.getCurTime();
        int id = mAttendance.getId();
        long seconds = curTime / 1000;
        String sign_md5_source = id + "" + seconds + mAttendance.getExpired_seconds();
        //id,时间戳,有效秒数,md5（id+时间戳+有效秒数），使用该考勤的salt
        StringBuilder sb = new StringBuilder();
        sb.append(mAttendance.getId()).append(",")
                .append(seconds).append(",")
                .append(mAttendance.getExpired_seconds()).append(",")
                .append(CommonUtils.md5(sign_md5_source, mAttendance.getSalt()));
        return sb.toString();
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.look_all_attendance_list, R.id.sign_in_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_in_apply:
                jumpActivity(new Intent(this, SignInBehindListActivity.class));
                break;
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.look_all_attendance_list:
                // When the record asks for class stats, the presenter shows a popup anchored to
                // the link; otherwise SignInListActivity opens with the record id.
                if (mAttendance.isNeed_class_stats_result()) mPresenter.showPop(lookAllAttendanceList, mAttendance);
                else {
                    Intent intent = new Intent(this,SignInListActivity.class);
                    intent.putExtra("id", mAttendance.getId());
                    jumpActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setCount(int count) {
        // The row appears only for a positive count when no id extra was given (id is -1); every
        // other case hides it.
        if (count > 0 && id == -1) {
            signInApply.setVisibility(View.VISIBLE);
            signInBehindNum.setText(ResourceUtils.getString(this, R.string.apply_attendance_num, count));
        }else {
            signInApply.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshView(AttendanceList.DataListBean data) {
        // The record is stored before refreshView() runs, because that method and the QR builder
        // read the field.
        mAttendance = data;
        refreshView();
    }

    @Override
    public void refreshQRCode() {
        // Rebuilds the code from the stored record with a fresh timestamp.
        initQRCode();
    }
}
