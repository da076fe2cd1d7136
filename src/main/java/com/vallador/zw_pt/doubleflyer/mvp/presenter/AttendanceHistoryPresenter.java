/*
 * Presenter for a paged list of the user's own attendance records. getAttendanceHistory reloads
 * page 1 and either creates the adapter or refills it. loadMore fetches the page held in index and
 * appends it, and updateData patches one row when a SignInBehindBus event arrives. index is shared
 * by both loads: a full load leaves it at 2, so the next loadMore asks for page 2. Requests run on
 * the io scheduler and results are handled on the main thread, tied to the view's lifecycle.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceMine;
import com.vallador.zw_pt.doubleflyer.entry.bus.SignInBehindBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttendanceMineAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class AttendanceHistoryPresenter extends BasePresenter<AttendanceHistoryContract.Model, AttendanceHistoryContract.View> {
    private Application mApplication;
    private AttendanceMineAdapter mAdapter;
    /**
     * Next page number to request, counting from 1. A full load resets it, and it advances after a
     * page is used.
     */
    private int index=1;
    /**
     * Page size sent with every request. It is public, so other code can read or change it.
     */
    public int size=15;

    @Inject
    public AttendanceHistoryPresenter(AttendanceHistoryContract.Model model, AttendanceHistoryContract.View rootView, Application application) {
        super(model, rootView);
        mApplication=application;
    }
    //请求考勤历史列表
    public void getAttendanceHistory(){
        // Always asks for page 1 whatever index holds, so calling this again acts as a refresh.
        mModel.getAttendanceHistory(1,size).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AttendanceMine>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<AttendanceMine> attendanceHistoryBaseResult) {
                        index=1;
                        if (mAdapter==null){
                            mAdapter=new AttendanceMineAdapter(R.layout.item_attendance_mine_layout,attendanceHistoryBaseResult.getData().getData_list());
                            // The adapter is created only on the first successful load. The end
                            // flag compares page 1 with page_num, so a page_num of 1 tells the
                            // view that everything fit on one page.
                            mBaseView.setAdapter(mAdapter,index>= attendanceHistoryBaseResult.getData().getPage_num());
                        }
                        else{
                            // Later refreshes replace the contents of the existing adapter.
                            // setAdapter is not called again, so the view's end flag is not
                            // updated on this path.
                            mAdapter.setNewData(attendanceHistoryBaseResult.getData().getData_list());
                        }
                        // Leaves index at 2, so the next loadMore requests the second page.
                        index++;
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(SignInBehindBus bus){
        // Expects mAdapter to exist from a first load and the event's position to lie within the
        // current list. Only that row is redrawn.
        mAdapter.getItem(bus.getPosition()).setSign_data(bus.getBean());
        mAdapter.notifyItemChanged(bus.getPosition());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    //加载更多
    public void loadMore(){
        Log.e("msg", "加载: "+index);
        // Uses the current index as the page number. No loading dialog is shown here; only the
        // adapter's load-more footer changes.
        mModel.getAttendanceHistory(index,size).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AttendanceMine>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<AttendanceMine> attendanceHistoryBaseResult) {
                        // Example with page_num 3: after a refresh index is 2. Page 2 arrives; 2 <
                        // 3, so index becomes 3 and the items are added. Page 3 arrives; 3 >= 3,
                        // so loadMoreEnd is called and index stays 3.
                        if (index >= attendanceHistoryBaseResult.getData().getPage_num()) {
                            //数据全部加载完毕
                            mAdapter.loadMoreEnd();
                        } else {
                            //成功获取更多数据
                            index++;
                            mAdapter.loadMoreComplete();
                        }
                        // Items are appended only while index does not exceed page_num. Because
                        // index stays at page_num after the end, the last page passes this check
                        // and is added.
                        if (index<=attendanceHistoryBaseResult.getData().getPage_num()){
                            mAdapter.addData(attendanceHistoryBaseResult.getData().getData_list());
                        }
                    }
                    // Only the footer is changed here. super.onError is not called, so
                    // BaseSubscriber's own error handling is skipped.
                    @Override
                    public void onError(Throwable e) {
                        //获取更多数据失败
                        mAdapter.loadMoreFail();
                    }
                });
    }
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
