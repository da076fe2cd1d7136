/*
 * Pages a student's handled leave requests into a StudentLeaveAdapter and shows how many are still
 * unhandled. getUnhandledCount is the first load: it fetches the count, then the page at index,
 * writes stuName onto every row, creates or refills the adapter and shows the count; loadMore
 * fetches later pages with the same index and size and appends them. index is shared by both
 * methods and rises after each successful page, so resetIndex must run before a fresh first load
 * to start again at page 1. The EventBus handler add appends a newly handled row and lowers the
 * count by one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.StudentLeave;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IStudentLeaveContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.StudentLeaveAdapter;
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
public class StudentLeavePresenter extends BasePresenter<IStudentLeaveContract.IModel, IStudentLeaveContract.IView> {
    private Application mApplication;
    private StudentLeaveAdapter mAdapter;
    /**
     * One-based number of the next page to request; it starts at 1 and grows by one after each
     * successful page.
     */
    private int index = 1;
    /**
     * Page size sent to the model, and also the row count add compares against.
     */
    public int size = 12;

    /**
     * Unhandled count from the server, lowered locally by add.
     */
    private int count;

    @Inject
    public StudentLeavePresenter(IStudentLeaveContract.IModel model, IStudentLeaveContract.IView rootView, Application application) {
        super(model, rootView);
        mApplication = application;
    }

    // load more
    public void loadMore(int stu_id, final String stuName) {
        // Needs mAdapter from a successful getUnhandledCount, since next only adds to an adapter
        // that already exists.
        mModel.getHandled(stu_id, index, size)
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResult<StudentLeave>, BaseResult<StudentLeave>>() {
                    @Override
                    public BaseResult<StudentLeave> apply(BaseResult<StudentLeave> baseResult) throws Exception {
                        // Every row gets stuName inside map, on the io thread, before it reaches
                        // the adapter.
                        for (StudentLeave.RowsBean bean : baseResult.getData().getRows()) {
                            bean.setStu_name(stuName);
                        }
                        return baseResult;
                    }
                })
                .compose(RxUtils.<BaseResult<StudentLeave>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<StudentLeave>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<StudentLeave> studentLeaveBaseResult) {
                        mAdapter.addData(studentLeaveBaseResult.getData().getRows());
                        // Example with page_num 3: the page for index 2 calls loadMoreComplete,
                        // the page for index 3 calls loadMoreEnd, and index then becomes 4.
                        if (index >= studentLeaveBaseResult.getData().getPage_num()) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // index only moves on success, so after a failure the next loadMore asks
                        // for the same page again.
                        index++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This override does not call the BaseSubscriber onError, so an error here
                        // only marks the adapter's load-more as failed.
                        mAdapter.loadMoreFail();
                    }
                });
    }

    public void getUnhandledCount(int classid, final int stu_id, final String stuName) {
        mModel.getUnhandledCount(classid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<BaseResult<Integer>, Flowable<BaseResult<StudentLeave>>>() {
                    @Override
                    public Flowable<BaseResult<StudentLeave>> apply(BaseResult<Integer> integerBaseResult) throws Exception {
                        // count is set on the io thread inside flatMap and read later on the main
                        // thread in next.
                        count = integerBaseResult.getData();
                        // The page request starts only after the count arrives; a failure in
                        // either request ends the whole stream.
                        return mModel.getHandled(stu_id, index, size);
                    }
                })
                .map(new Function<BaseResult<StudentLeave>, BaseResult<StudentLeave>>() {
                    @Override
                    public BaseResult<StudentLeave> apply(BaseResult<StudentLeave> baseResult) throws Exception {
                        for (StudentLeave.RowsBean bean : baseResult.getData().getRows()) {
                            bean.setStu_name(stuName);
                        }
                        return baseResult;
                    }
                })
                .compose(RxUtils.<BaseResult<StudentLeave>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<StudentLeave>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<StudentLeave> studentLeaveBaseResult) {
                        // The first success creates the adapter and tells the view whether the
                        // first page is already the last; later successes replace the adapter's
                        // data instead.
                        if (mAdapter == null) {
                            mAdapter = new StudentLeaveAdapter(R.layout.item_student_leave, studentLeaveBaseResult.getData().getRows());
                            mBaseView.setAdapter(mAdapter, index >= studentLeaveBaseResult.getData().getPage_num());
                        } else {
                            mAdapter.setNewData(studentLeaveBaseResult.getData().getRows());
                            // When refilling, loadMoreEnd is called only if this page is the last;
                            // otherwise the adapter's load-more state is left as it was.
                            if (index >= studentLeaveBaseResult.getData().getPage_num()) {
                                mAdapter.loadMoreEnd();
                            }
                        }
                        mBaseView.setUnhandledCount(count);
                        // After resetIndex, index goes from 1 to 2 here, so a following loadMore
                        // asks for page 2.
                        index++;
                    }
                });
    }

    /**
     * Called on the main thread for each posted StudentLeave.RowsBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void add(StudentLeave.RowsBean data) {
        mAdapter.getData().add(data);
        // Fewer rows than size, for example 5 rows with size 12, means the list is short of a full
        // page, so load-more is ended.
        if (mAdapter.getData().size() < size) {
            mAdapter.loadMoreEnd();
        }
        mAdapter.notifyDataSetChanged();
        count--;
        mBaseView.setUnhandledCount(count);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Call before getUnhandledCount to reload from page 1; otherwise index carries on from the
     * last page loaded.
     */
    public void resetIndex() {
        this.index = 1;
    }
}
