/*
 * Shows the task form list page by page in a TaskFormAdapter and reloads from page 1 whenever an
 * UpdateListBus event arrives. getFormList and loadMore share the index field: each successful
 * response consumes page index and then increments it, so the two must not overlap. updateDate
 * changes one row's reply status locally, without a request.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Form;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskFormContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskFormAdapter;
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
public class TaskFormPresenter extends BasePresenter<TaskFormContract.Model, TaskFormContract.View> {
    private Application mApplication;
    private TaskFormAdapter mFormAdapter;
    /**
     * Next page to request. It starts at 1, rises after each successful page and is reset to 1 by
     * updateList; a failed request leaves it unchanged.
     */
    private int index = 1;
    public int size = 12;

    @Inject
    public TaskFormPresenter(TaskFormContract.Model mModel, TaskFormContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        mApplication = application;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    public void getFormList() {
        mModel.getFormList(index, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Form>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Form> formBaseResult) {
                        if (mFormAdapter == null) {
                            mFormAdapter = new TaskFormAdapter(R.layout.item_task_form, formBaseResult.getData().getData_list());
                            // True means no further page, e.g. index 1 with page_num 1.
                            mBaseView.setAdapter(mFormAdapter, index >= formBaseResult.getData().getPage_num());
                        } else {
                            // The reload path only replaces the data; the adapter's load-more
                            // state is not changed here.
                            mFormAdapter.setNewData(formBaseResult.getData().getData_list());
                        }
                        index++;
                    }
                });
    }


    public void loadMore() {
        // Requires the adapter from an earlier successful getFormList.
        mModel.getFormList(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Form>>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult<Form> formBaseResult) {
                        mFormAdapter.addData(formBaseResult.getData().getData_list());
                        // Checked before the increment: page 2 of 3 completes, and page 3 of 3
                        // ends load-more.
                        if (index < formBaseResult.getData().getPage_num()) {
                            mFormAdapter.loadMoreComplete();
                        } else {
                            mFormAdapter.loadMoreEnd();
                        }
                        index++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // index stays as it was, so the next load-more retries the same page.
                        mFormAdapter.loadMoreFail();
                    }
                });
    }

    public void updateDate(int current_position) {
        Form.DataListBean data = mFormAdapter.getItem(current_position);
        // Sets the fixed status text on the item in place, then writes it back through setData so
        // the row at that position is redrawn.
        data.setReply_status("待审核");
        mFormAdapter.setData(current_position, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(UpdateListBus bus) {
        // Restarts paging so that getFormList fetches page 1 and replaces the adapter's data.
        index = 1;
        getFormList();
    }
}
