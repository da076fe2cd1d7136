/*
 * Loads the elective course tasks from the model, stamps each with a status code computed against
 * the synced current time, and hands them to the view through a newly built adapter. After the
 * first load, a Handler re-runs the status computation on the adapter's items every 2000 ms and
 * refreshes the list, so statuses advance as time passes without a new request. The initial
 * mapping and the periodic refresh share getTaskStatus, and both depend on mSync being injected
 * before getTask is called. onDestroy stops the refresh loop.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ElectiveTask;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ElectiveTaskContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ElectiveTaskAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

@ActivityScope
public class ElectiveTaskPresenter extends BasePresenter<ElectiveTaskContract.Model, ElectiveTaskContract.View> {

    private Application mApplication;

    /**
     * Set only by the first successful load; its non-null, non-empty data is what keeps the
     * periodic refresh going.
     */
    private ElectiveTaskAdapter mAdapter;
    @Inject
    SyncTime mSync;

    @Inject
    public ElectiveTaskPresenter(ElectiveTaskContract.Model model, ElectiveTaskContract.View rootView
            , Application application) {
        super(model, rootView);
        mApplication = application;
    }

    public void getTask() {
        mModel.coursesTask().map(new Function<BaseResult<List<ElectiveTask>>, BaseResult<List<ElectiveTask>>>() {
            @Override
            public BaseResult<List<ElectiveTask>> apply(BaseResult<List<ElectiveTask>> listBaseResult) throws Exception {
                // Statuses are set inside the mapping step, so the adapter receives items that
                // already carry a status.
                for (ElectiveTask task : listBaseResult.getData()) {
                    task.setStatus(getTaskStatus(task.getEnd_time(),
                            task.getStart_time(),
                            task.getPre_end_time(),
                            task.getPre_start_time()));
                }
                return listBaseResult;
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<List<ElectiveTask>>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<List<ElectiveTask>>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<List<ElectiveTask>> listBaseResult) {
                        // Only the first delivered result builds the adapter and starts the
                        // refresh loop; a later call to getTask finds mAdapter set and leaves the
                        // list as it is.
                        if (mAdapter == null) {
                            mAdapter = new ElectiveTaskAdapter(R.layout.item_elective_task, listBaseResult.getData());
                            mBaseView.setAdapter(mAdapter);
                            handler.sendEmptyMessageDelayed(0, 2000);
                        }
                    }
                });
    }

    /**
     * Picks a status by testing each time against the synced current time in a fixed order, and
     * the first difference of zero or less decides. For example, if end_time and start_time both
     * give a positive difference and pre_end_time is empty, the result is 2. If pre_end_time and
     * pre_start_time are both set and also give positive differences, the result is 4.
     */
    private int getTaskStatus(String end_time, String start_time, String pre_end_time, String pre_start_time) {
        if (CommonUtils.betweenTimeMillis(
                end_time, mSync.getCurTime()) <= 0) {
            return 0;//已结束
        } else if (CommonUtils.betweenTimeMillis(
                start_time, mSync.getCurTime()) <= 0) {
            return 1;// 正在进行
        } else if (TextUtils.isEmpty(pre_end_time)) {
            return 2; // 下次时间
        } else if (CommonUtils.betweenTimeMillis(
                pre_end_time, mSync.getCurTime()) <= 0) {
            return 2;// 下次时间
        } else if (TextUtils.isEmpty(pre_start_time)) {
            return 2;
        } else if (CommonUtils.betweenTimeMillis(
                pre_start_time, mSync.getCurTime()) <= 0) {
            return 3;// 等待开始
        } else {
            return 4;
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loop reschedules itself only while the adapter has items; an empty list ends it
            // until something sends another message.
            if (mAdapter != null && mAdapter.getData().size() > 0) {
                Log.e("msg", "this");
                for (ElectiveTask task : mAdapter.getData()) {
                    task.setStatus(getTaskStatus(task.getEnd_time(),
                            task.getStart_time(),
                            task.getPre_end_time(),
                            task.getPre_start_time()));
                }
                mAdapter.notifyDataSetChanged();
                handler.sendEmptyMessageDelayed(0, 2000);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pending refresh messages are removed before the field is cleared, so no queued callback
        // runs against the destroyed presenter.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }
}
