/*
 * Shows a paged, status-filtered list of live broadcasts and lets the user delete entries.
 * getLiveList always reloads page 1 and replaces the adapter's data. loadMore appends the page
 * held in index. Both mark the list as ended when index * size reaches the server's total count.
 * mAdapter and index are shared by these calls, so loadMore depends on an earlier successful
 * getLiveList. The presenter also listens on EventBus for UpdateListBus, for example from the
 * apply screen, and reloads page 1 when one arrives.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LiveListData;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LiveListContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LiveListAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class LiveListPresenter extends BasePresenter<LiveListContract.Model, LiveListContract.View> {

    private Application mApplication;
    /**
     * Created on the first successful getLiveList and reused afterwards; it stays null until then.
     */
    LiveListAdapter mAdapter;
    /**
     * The page number that the next loadMore will request; it is 2 after a successful reload.
     */
    private int index = 1;
    /**
     * Number of items requested per page, used both in the request and in the end-of-list test.
     */
    public int size = 12;
    /**
     * Filter sent with each request; the empty default is sent as it is.
     */
    private String status = "";
    /**
     * The loading dialog is shown only until the first successful reload, so later refreshes rely
     * on the view's own refresh indicator.
     */
    boolean isFirst = true;
    /**
     * Read only when the adapter is first built; changing it later does not affect an existing
     * adapter.
     */
    boolean isAdmin;

    @Inject
    public LiveListPresenter(LiveListContract.Model mModel, LiveListContract.View mBaseView, Application mApplication) {
        super(mModel, mBaseView);
        this.mApplication = mApplication;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * Always requests page 1. index is reset and incremented only after a successful response, so
     * a failed reload leaves the load-more position as it was.
     */
    public void getLiveList() {
        mModel.getLiveList(1, size, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (isFirst)
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.loading));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LiveListData>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LiveListData> live) {
                        isFirst = false;
                        index = 1;
                        if (mAdapter == null) {
                            mAdapter = new LiveListAdapter(R.layout.item_live_list, live.getData().getLive_list(), isAdmin);
                            // Example with size 12: a count of 10 gives 1 * 12 >= 10, so the view
                            // is told there are no more pages; a count of 30 gives 12 < 30, so
                            // loading more stays enabled.
                            mBaseView.setAdapter(mAdapter, index * size >= live.getData().getPage_info().getCount());
                        } else {
                            mAdapter.setNewData(live.getData().getLive_list());
                            if (index * size >= live.getData().getPage_info().getCount()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        }
                        mBaseView.finishRefresh();
                        // The increment happens only after a successful response, so the next
                        // loadMore asks for page 2.
                        index++;
                    }
                });
    }

    public void loadMore() {
        // mAdapter must already exist, because next and onError use it without a null check.
        mModel.getLiveList(index, size, status)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LiveListData>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LiveListData> live) {
                        mAdapter.addData(live.getData().getLive_list());
                        // Example with count 30 and size 12: page 2 gives 24 < 30, so loading
                        // continues with index 3; page 3 gives 36 >= 30, so the list ends.
                        if (index * size >= live.getData().getPage_info().getCount()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        index++;
                    }

                    // This override does not call super, so BaseSubscriber's default error
                    // handling is skipped. index is not advanced, so a retry asks for the same
                    // page again.
                    @Override
                    public void onError(Throwable e) {
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * pos is the adapter position at the time of the call. The row is removed only if that
     * position still exists after the server confirms the delete.
     */
    public void deleteLive(int live_id, int pos) {
        mModel.deleteLive(live_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.deleting)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        ToastUtil.showToast(mApplication, "删除成功");
                        if (mAdapter != null && mAdapter.getData().size() > pos) {
                            mAdapter.remove(pos);
                        }
                    }
                });
    }

    /**
     * Stores the new filter and reloads from page 1 with it. The isAdmin argument is not stored
     * here.
     */
    public void setStatus(String status, boolean isAdmin) {
        this.status = status;
        getLiveList();
    }

    /**
     * Builds a new two-entry option list on each call, pairing each label with the code "1" or
     * "2".
     */
    public List<OptionPicker> getStatus() {
        List<OptionPicker> status = new ArrayList<>();
        OptionPicker yes = new OptionPicker("正在直播", "1", false);
        OptionPicker no = new OptionPicker("未开播", "2", false);
        status.add(yes);
        status.add(no);
        return status;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * Returning true lets BasePresenter register this presenter with EventBus, which is needed for
     * updateData to receive events.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so it can call getLiveList directly, reloading page 1 with the
     * current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(UpdateListBus bus) {
        getLiveList();
    }
}
