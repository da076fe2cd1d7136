/*
 * Presenter for the attendance message list, together with a running count of pending entries.
 * requestAttendanceList first fetches the count, then chains into page 1 of the list, builds a new
 * adapter and gives both the list and the count to the view. loadMore appends the page held in
 * index. Two event-bus handlers keep the screen current: a new DataListBean is inserted at the
 * top, and an UpdateListBus lowers the shown count by one. count and index are shared across these
 * paths, and the handlers expect requestAttendanceList to have run first so that mAdapter exists.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendanceList;
import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AttendanceListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AttendanceLIstAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class AttendanceListPresenter extends BasePresenter<AttendanceListContract.Model, AttendanceListContract.View> {

    private Application mApplication;
    private AttendanceLIstAdapter mAdapter;
    private int index = 1;
    public int size = 15;
    /**
     * Total from getAttendanceSignInBehindCount, stored so the event handler can lower it without
     * a new request.
     */
    private int count;

    @Inject
    public AttendanceListPresenter(AttendanceListContract.Model model, AttendanceListContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    //请求考勤消息列表
    public void requestAttendanceList() {
        // The list request is made only inside flatMap, after the count arrives, so a failed count
        // call means no list is loaded.
        mModel.getAttendanceSignInBehindCount().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                }).flatMap(new Function<BaseResult<Count>, Flowable<BaseResult<AttendanceList>>>() {
            @Override
            public Flowable<BaseResult<AttendanceList>> apply(BaseResult<Count> result) throws Exception {
                // Stored before the list arrives, but shown only once the list request succeeds.
                count = result.getData().getCount();
                // index is reset here, so a repeat call starts again from the first page.
                index = 1;
                return mModel.requestAttendanceList(index, size);
            }
        }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AttendanceList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<AttendanceList> attendanceListBaseResult) {
                        // A new adapter is built on every full load, so the view receives a fresh
                        // instance each time instead of a refill.
                        mAdapter = new AttendanceLIstAdapter(R.layout.item_attendance_list_layout, attendanceListBaseResult.getData().getData_list());
                        // Tells the view whether paging is already finished. With index 1 and
                        // page_num 1 the flag is true; with page_num 4 it is false.
                        mBaseView.setAdapter(mAdapter, index >= attendanceListBaseResult.getData().getPage_num());
                        mBaseView.setCount(count);
                        // Moves index to 2, so the first loadMore requests the second page.
                        index++;
                    }

                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addData(AttendanceList.DataListBean bean) {
        // Position 0 places the new entry above the existing ones; moveToTop then scrolls the view
        // to show it.
        mAdapter.addData(0, bean);
        mBaseView.moveToTop();
    }

    //列表更新时考勤总数减一
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCount(UpdateListBus bus) {
        // The pre-decrement updates the stored count before it is shown: 5 becomes 4, and 4 is
        // displayed.
        mBaseView.setCount(--count);
    }

    //加载更多
    public void loadMore() {
        mModel.requestAttendanceList(index, size).subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<AttendanceList>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<AttendanceList> attendanceListBaseResult) {
                        // Items are added before the end check, so every page that arrives,
                        // including the last, is appended.
                        mAdapter.addData(attendanceListBaseResult.getData().getData_list());
                        // Example with page_num 3: after a full load index is 2. Page 2 arrives; 2
                        // < 3, so the footer reports completion and index becomes 3. Page 3
                        // arrives; 3 >= 3, so loading ends.
                        if ((index) >= attendanceListBaseResult.getData().getPage_num()) {
                            //数据全部加载完毕
                            mAdapter.loadMoreEnd();
                        } else {
                            //成功获取更多数据
                            mAdapter.loadMoreComplete();
                        }
                        // index advances after every successful page, including the last.
                        index++;
                    }

                    // A failure only marks the footer as failed. index is unchanged, so a retry
                    // asks for the same page.
                    @Override
                    public void onError(Throwable t) {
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
