/*
 * Backs a screen showing one attendance record whose QR code is refreshed after a delay.
 * getAttendanceDetail loads the record, shows it and sets the delay from the record's expiry
 * seconds. startFor then schedules one QR refresh on the handler after that delay. The class also
 * builds text labels for the view and a two-choice popup that opens the sign-in list, either for
 * teachers or with the class flag set. onDestroy cancels any pending refresh before releasing the
 * handler and runnable.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHandleDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SignInListActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.pop.TwoChoicePop;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class AttendanceHandleDetailPresenter extends BasePresenter<AttendanceHandleDetailContract.Model, AttendanceHandleDetailContract.View> {

    private Application mApplication;
    @Inject
    SyncTime sync;

    /**
     * Delay in milliseconds before the QR refresh. It starts at 10000 (10 s) and is replaced once
     * a detail has loaded.
     */
    private int refreshTime = 10 * 1000;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the presenter, and
     * the runnable runs on that thread.
     */
    private Handler handler = new Handler();
    private TwoChoicePop mPop;

    /**
     * Calls refreshQRCode once per post and does not reschedule itself, so each further refresh
     * needs another startFor call.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mBaseView.refreshQRCode();
        }
    };


    @Inject
    public AttendanceHandleDetailPresenter(AttendanceHandleDetailContract.Model model, AttendanceHandleDetailContract.View rootView
            , Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getAttendanceDetail(int id) {
        mModel.getAttendanceDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));

                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AttendanceList.DataListBean>>(mApplication, mBaseView) {
                    @Override
                    public void next(final BaseResult<AttendanceList.DataListBean> result) {
                        mBaseView.refreshView(result.getData());
                        // Expiry seconds are converted to milliseconds. For example, 30 gives a
                        // 30000 ms delay for the next startFor.
                        refreshTime = result.getData().getExpired_seconds() * 1000;
                    }
                });
    }

    /**
     * Inflates with the Application context and a null parent, so layout parameters from the
     * item's root element are not applied until the view is added to a parent.
     */
    public View initLable(String text) {
        TextView view = (TextView) LayoutInflater.from(mApplication).inflate(R.layout.item_notice_extra_label, null);
        view.setText(text);
        return view;
    }

    @Override
    public void onDestroy() {
        // Pending posts are removed before the handler is nulled. startFor must not be called
        // after this, because handler is then null.
        handler.removeCallbacksAndMessages(null);
        runnable = null;
        handler = null;
        super.onDestroy();
    }

    public void startFor() {
        // Uses refreshTime as it is at posting time, so a call before the detail loads waits the
        // default 10 s.
        handler.postDelayed(runnable, refreshTime);
    }

    public void showPop(View v, AttendanceList.DataListBean attendance) {
        String one="查看教师考勤";
        String two="查看班级考勤";
        // The popup and its listener are built on the first call only and reused afterwards, so
        // the listener keeps the attendance passed on that first call.
        if (mPop == null) {
            mPop = new TwoChoicePop(mApplication, one,two);
            mPop.setOnItemListener(view -> {
                Intent intent = new Intent(mApplication, SignInListActivity.class);
                intent.putExtra("id", attendance.getId());

                // Both options open SignInListActivity with the record id, and the second option
                // also adds class_attendance=true.
                switch (view.getId()) {
                    case R.id.one:
                        mBaseView.jumpActivity(intent);
                        break;
                    case R.id.two:
                        intent.putExtra("class_attendance", true);
                        mBaseView.jumpActivity(intent);
                        break;

                }
            });
        }
        // Requires the view to be a BaseActivity, which the popup uses when it is shown.
        mPop.show(v, (BaseActivity) mBaseView);
    }


}
