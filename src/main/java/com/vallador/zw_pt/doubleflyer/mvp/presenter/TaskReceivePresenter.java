/*
 * Loads a paged list of received tasks from the model and shows it through a TaskReceiveAdapter
 * that the view displays. taskAll fetches the first page, creates the adapter and hands it to the
 * view. loadMore appends later pages to that same adapter and tells it whether more remain, and
 * updateDate edits one row in place. Both loadMore and updateDate work on the adapter that taskAll
 * creates, so taskAll's response has to arrive first. The index field carries the paging position
 * between calls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.TaskAll;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TaskReceiveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.TaskReceiveAdapter;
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

import org.reactivestreams.Subscription;

@FragmentScope
public class TaskReceivePresenter extends BasePresenter<TaskReceiveContract.Model, TaskReceiveContract.View> {
    private Application mApplication;
    private TaskReceiveAdapter mReceiveAdapter;
    /**
     * index is the next 1-based page to request, and size is the page length. index only advances
     * after a successful response, so a failed page is asked for again with the same number.
     * taskAll always requests page 1 and sets it to 2 once that page has arrived.
     */
    private int index = 1;
    private int size = 12;

    @Inject
    public TaskReceivePresenter(TaskReceiveContract.Model model, TaskReceiveContract.View rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }


    public void taskAll() {
        // Always asks for page 1 whatever index holds, so calling it again replaces the adapter
        // and restarts paging instead of appending.
        mModel.taskAll(1, size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                }).compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult<TaskAll>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<TaskAll> taskAllBaseResult) {
                mReceiveAdapter = new TaskReceiveAdapter(R.layout.item_task_receive, taskAllBaseResult.getData().getData_list());
                // The flag is true when the server reports at most one page. For example, page_num
                // 1 gives 1 >= 1, which is true, and page_num 3 gives false.
                mBaseView.setAdapter(mReceiveAdapter, 1 >= taskAllBaseResult.getData().getPage_num());
                // Page 1 is now on screen, so the next loadMore asks for page 2.
                index = 2;
            }
        });
    }


    public void loadMore() {
        // No loading dialog is shown here, unlike taskAll; progress is reported only through the
        // adapter's load-more calls below.
        mModel.taskAll(index, size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView)).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResult<TaskAll>>(mApplication, mBaseView) {
            @Override
            public void next(BaseResult<TaskAll> taskAllBaseResult) {
                mReceiveAdapter.addData(taskAllBaseResult.getData().getData_list());
                // index still holds the number of the page just received. With page_num 3, the
                // reply for page 2 gives 2 >= 3, which is false, so loading only completes for
                // this round; the reply for page 3 gives 3 >= 3 and ends loading.
                if (index >= taskAllBaseResult.getData().getPage_num()) {
                    mReceiveAdapter.loadMoreEnd();
                } else {
                    mReceiveAdapter.loadMoreComplete();
                }
                index += 1;
            }

            @Override
            public void onError(Throwable t) {
                // Only the adapter is marked as failed; BaseSubscriber's own onError is not
                // called, and index is unchanged, so a retry requests the same page.
                mReceiveAdapter.loadMoreFail();
            }

        });
    }

    public void updateDate(int position) {
        // Marks the row as answered by setting its reply data id to 1 and status to "0". It then
        // hands the item back through setData so the adapter replaces the entry at that position.
        TaskAll.DataListBean item = mReceiveAdapter.getItem(position);
        item.getReply_data().setId(1);
        item.getReply_data().setStatus("0");
        mReceiveAdapter.setData(position, item);
    }

}
