/*
 * Loads the paged task list for one fragment and keeps a TaskInitiateAdapter in step with it.
 * taskManageAll fetches the page named by index off the main thread and shows a loading message.
 * On the main thread it either builds the adapter and hands it to the view, or replaces the
 * adapter's data. loadMore appends the next page. Both share the index counter, which each success
 * advances, and taskManageAll must succeed once before loadMore or updatePeople, since they use
 * the adapter it creates. A NewTaskBus event arriving over EventBus restarts the list from page
 * one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskManageAll;
import com.vallador.zw_pt.doubleflyer.entry.bus.NewTaskBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskInitiateContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskInitiateAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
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

@FragmentScope
public class TaskInitiatePresenter extends BasePresenter<TaskInitiateContract.Model, TaskInitiateContract.View> {

    @Inject
    public TaskInitiatePresenter(TaskInitiateContract.Model model, TaskInitiateContract.View rootView
            , Application application) {
        super(model, rootView);
        mApplication = application;
    }

    private Application mApplication;
    private TaskInitiateAdapter mInitiateAdapter;
    /**
     * index is the next page to request, starting at 1; size is the page size sent with every
     * request.
     */
    private int index = 1,size = 12;

    public void taskManageAll() {
        mModel.taskManageAll(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<TaskManageAll>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TaskManageAll>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<TaskManageAll> result) {
                        if (mInitiateAdapter == null) {
                            mInitiateAdapter = new TaskInitiateAdapter(R.layout.item_task_initiate,result.getData().getData_list());
                            // The boolean tells the view whether this page is already the last:
                            // with page_num 3, the first call passes 1>=3, which is false.
                            mBaseView.setAdapter(mInitiateAdapter,index>=result.getData().getPage_num());
                        } else {
                            mInitiateAdapter.setNewData(result.getData().getData_list());
                            // On a refresh the rows are replaced from page one; if the server
                            // reports a single page, loadMoreEnd is called at once.
                            if (index>=result.getData().getPage_num()){
                                mInitiateAdapter.loadMoreEnd();
                            }
                        }
                        // Advancing after every success makes the next loadMore ask for the
                        // following page.
                        index++;
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(NewTaskBus bus) {
        // Resetting index before the call makes taskManageAll fetch page one again and replace,
        // rather than append to, the adapter's rows.
        index =1;
        taskManageAll();
    }

    public void loadMore() {
        mModel.taskManageAll(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.<BaseResult<TaskManageAll>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<TaskManageAll>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<TaskManageAll> result) {
                        mInitiateAdapter.addData( result.getData().getData_list());
                        // Continuing the example with page_num 3: page 2 gives 2>=3, false, and
                        // loadMoreComplete; page 3 gives 3>=3 and loadMoreEnd, leaving index at 4.
                        if (index>=result.getData().getPage_num()){
                            mInitiateAdapter.loadMoreEnd();
                        }else {
                            mInitiateAdapter.loadMoreComplete();
                        }
                        index++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // index is not advanced on failure, so the next loadMore requests the same
                        // page again.
                        mInitiateAdapter.loadMoreFail();
                    }
                });

    }

    @Override
    protected boolean isUseEventBus() {
        // refreshData receives NewTaskBus events only while the presenter is registered with
        // EventBus, and returning true here is how the base presenter is asked for that.
        return true;
    }

    /**
     * Needs an adapter already built by taskManageAll and a valid position in it; lowers that
     * row's not-audited reply count by one and writes the item back through setData at the same
     * position.
     */
    public void updatePeople(int pos) {
        TaskManageAll.DataListBean item = mInitiateAdapter.getItem(pos);
        item.setNot_audit_replied_num(item.getNot_audit_replied_num()-1);
        mInitiateAdapter.setData(pos,item);
    }
}
