/*
 * Loads and shows two lists of schedule swaps: a swap-handling history and a paged manager
 * history. For the handling history, the network result is fetched on an IO thread. Each swap
 * detail's subject, teacher and timetable ids are then turned into names, using three lists read
 * from serialized files in the app's files directory and kept in fields. The updated list is
 * wrapped in a new adapter and passed to the view. For the manager history,
 * getManagerSwapScheduleHistoryList builds the adapter for the current page, and loadMore appends
 * later pages to that same adapter; both advance the shared index, so loadMore relies on a first
 * call having succeeded.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ManagerSwapScheduleHistoryEntity;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ManagerSwapScheduleHistoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleHandleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.ApiErrorHelper;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SwapScheduleHistoryPresenter extends BasePresenter<SwapScheduleHistoryContract.Model, SwapScheduleHistoryContract.View> {

    /**
     * Replaced with a new adapter on every successful handleResult; it is never reused or appended
     * to.
     */
    private ScheduleHandleAdapter mAdapter;

    /**
     * These three lookup lists stay null until the zip in getSwapScheduleHistory succeeds. After
     * that they are reused, so later calls skip the file reads. The name lookups iterate them, so
     * they must be set before handleResult runs.
     */
    private List<SubjectCategory> mSubjectCategories;
    private List<TeacherInfo> mTeacherInfos;
    private List<TimeTable> mTimeTables;

    private Application mApplication;
    /**
     * Number of the next manager-history page to request, starting at 1. It only goes up after a
     * successful page and is never reset in this class, so calling
     * getManagerSwapScheduleHistoryList again requests the page after the last one loaded.
     */
    private int index = 1;
    /**
     * Page size sent with every manager-history request.
     */
    public int size = 12;
    /**
     * Created by getManagerSwapScheduleHistoryList; loadMore and its error path call methods on
     * it, so that first load must have succeeded before loadMore runs.
     */
    private ManagerSwapScheduleHistoryAdapter mSwapAdapter;


    /**
     * The application is kept for string lookup, the files directory and error handling; model and
     * view go to the base presenter.
     */
    @Inject
    public SwapScheduleHistoryPresenter(SwapScheduleHistoryContract.Model model, SwapScheduleHistoryContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Requests the swap-handling history and shows a loading message when subscribed. On each
     * result it either resolves names straight away or first loads the three lookup lists. The
     * result is bound to the view's lifecycle.
     */
    public void getSwapScheduleHistory() {
        mModel.getSwapScheduleHistory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ScheduleHandle>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ScheduleHandle> result) {
                        // Names can only be resolved when all three lists are cached. If even one
                        // is null, all three files are read again before resolving.
                        if (mSubjectCategories != null && mTeacherInfos!=null && mTimeTables!=null) {
                            handleResult(result.getData().getExchanges());
                        }else {
                            // Load the cached subject, timetable and teacher lists from local files first
                            Flowable<List<SubjectCategory>> subjectCategoryFlowable = Flowable.create(new FlowableOnSubscribe<List<SubjectCategory>>() {

                                @Override
                                public void subscribe(FlowableEmitter<List<SubjectCategory>> e) throws Exception {
                                    // Reads one serialized List from the file and emits it
                                    // followed by completion. A missing file, a read failure or an
                                    // unknown class is emitted as an error instead, which makes
                                    // the zip below fail. In that case no list is shown and the
                                    // error goes to handCommonError. Both streams are closed in
                                    // every case. A failure while closing is only logged, because
                                    // the outcome has already been emitted.
                                    FileInputStream fis = null;
                                    ObjectInputStream ois = null;
                                    try {
                                        File file = new File(mApplication.getFilesDir(), "subject_category");
                                        fis = new FileInputStream(file);
                                        ois = new ObjectInputStream(fis);
                                        List<SubjectCategory> subjectCategories = (List<SubjectCategory>) ois.readObject();
                                        e.onNext(subjectCategories);
                                        e.onComplete();
                                    } catch (FileNotFoundException e1) {
                                        e1.printStackTrace();
                                        e.onError(e1);
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                        e.onError(e1);
                                    } catch (ClassNotFoundException e1) {
                                        e1.printStackTrace();
                                        e.onError(e1);
                                    } finally {
                                        try {
                                            if (ois != null) {
                                                ois.close();
                                            }
                                            if (fis != null) {
                                                fis.close();
                                            }
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.single());
                            // Same single-object read as above, for the timetable list.
                            Flowable<List<TimeTable>> timeTableFlowable = Flowable.create(new FlowableOnSubscribe<List<TimeTable>>() {
                                @Override
                                public void subscribe(FlowableEmitter<List<TimeTable>> e) throws Exception {
                                    FileInputStream fis = null;
                                    ObjectInputStream ois = null;
                                    try {
                                        File file = new File(mApplication.getFilesDir(), "time_table");
                                        fis = new FileInputStream(file);
                                        ois = new ObjectInputStream(fis);
                                        List<TimeTable> timeTables = (List<TimeTable>) ois.readObject();
                                        e.onNext(timeTables);
                                        e.onComplete();
                                    } catch (FileNotFoundException e1) {
                                        e1.printStackTrace();
                                        e.onError(e1);
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                        e.onError(e1);
                                    } catch (ClassNotFoundException e1) {
                                        e1.printStackTrace();
                                        e.onError(e1);
                                    } finally {
                                        try {
                                            if (ois != null) {
                                                ois.close();
                                            }
                                            if (fis != null) {
                                                fis.close();
                                            }
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.single());

                            // Same single-object read as above, for the teacher list.
                            Flowable<List<TeacherInfo>> teacherInfoFlowable = Flowable.create(new FlowableOnSubscribe<List<TeacherInfo>>() {
                                @Override
                                public void subscribe(FlowableEmitter<List<TeacherInfo>> e) throws Exception {
                                    FileInputStream fis = null;
                                    ObjectInputStream ois = null;
                                    try {
                                        File file = new File(mApplication.getFilesDir(), "depart_role_teacher_list");
                                        fis = new FileInputStream(file);
                                        ois = new ObjectInputStream(fis);
                                        List<TeacherInfo> teacherInfos = (List<TeacherInfo>) ois.readObject();
                                        e.onNext(teacherInfos);
                                        e.onComplete();
                                    } catch (FileNotFoundException e1) {
                                        e1.printStackTrace();
                                        e.onError(e1);
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                        e.onError(e1);
                                    } catch (ClassNotFoundException e1) {
                                        e1.printStackTrace();
                                        e.onError(e1);
                                    } finally {
                                        try {
                                            if (ois != null) {
                                                ois.close();
                                            }
                                            if (fis != null) {
                                                fis.close();
                                            }
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.single());
                            // Zip waits for one list from each of the three sources. Its argument
                            // order (subject, teacher, timetable) differs from the order the
                            // sources are declared, and the Function3 parameters follow the zip
                            // order. All sources subscribe on the same single-thread scheduler, so
                            // the files are read one after another. An error from any source
                            // cancels the others and reaches onError. The fields are assigned
                            // inside apply, before the main-thread switch, so they are set by the
                            // time handleResult reads them.
                            Flowable.zip(subjectCategoryFlowable, teacherInfoFlowable, timeTableFlowable, new Function3<List<SubjectCategory>, List<TeacherInfo>, List<TimeTable>, Boolean>() {
                                @Override
                                public Boolean apply(List<SubjectCategory> subjectCategories, List<TeacherInfo> teacherInfos, List<TimeTable> timeTables) throws Exception {
                                    mSubjectCategories = subjectCategories;
                                    mTeacherInfos = teacherInfos;
                                    mTimeTables = timeTables;
                                    return true;
                                }
                            })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxUtils.bindToLifecycle(mBaseView))
                                    .subscribe(new DisposableSubscriber<Boolean>() {
                                        @Override
                                        public void onNext(Boolean aBoolean) {
                                            // Uses the network result captured from the enclosing
                                            // next call, now that the lookup lists are filled.
                                            handleResult(result.getData().getExchanges());
                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            ApiErrorHelper.handCommonError(mApplication, t);
                                        }

                                        // Each source emits once and then completes, so zip emits
                                        // at most one value and nothing is left to do on
                                        // completion.
                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Fills in the display names on each swap's detail beans in place, on the single-thread
     * scheduler. It collects the beans into one list and, on the main thread, wraps them in a new
     * adapter for the view. An empty input list still produces an adapter, with no items. A
     * failure anywhere in the chain goes to handCommonError and leaves the current adapter
     * unchanged.
     */
    private void handleResult(List<ScheduleHandle.ExchangesBean> list) {
        Flowable.fromIterable(
                list
        )
                .subscribeOn(Schedulers.single())
                .map(new Function<ScheduleHandle.ExchangesBean, ScheduleHandle.ExchangesBean>() {
                    @Override
                    public ScheduleHandle.ExchangesBean apply(ScheduleHandle.ExchangesBean exchangesBean) throws Exception {
                        // The same bean objects are modified and passed on, so the list given to
                        // the adapter holds the objects from the network result.
                        for (ScheduleHandle.ExchangesBean.DetailsBean details : exchangesBean.getDetails()) {
                            details.setSubject_name(getSubjectName(details.getSubject_id()));
                            details.setTeacher_name(getTeacherName(details.getTeacher_id()));
                            details.setTimetable_name(getTimeTableName(details.getTimetable_id()));
                        }
                        return exchangesBean;
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<ScheduleHandle.ExchangesBean>>() {
                    // Runs once, after toList has gathered every mapped bean, so the view receives
                    // one complete list rather than one item at a time.
                    @Override
                    public void onSuccess(List<ScheduleHandle.ExchangesBean> listList) {
                        mAdapter = new ScheduleHandleAdapter(R.layout.item_schedule_handle, listList);
                        mBaseView.setAdapter(mAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handCommonError(mApplication, e);
                    }
                });
    }

    /**
     * Linear search returning the first timetable whose id matches. If none matches it returns an
     * empty string, so a detail with an unknown id shows a blank name rather than failing. For
     * example, id 7 with no entry of id 7 gives "".
     */
    private String getTimeTableName(int timetable_id) {
        for (TimeTable timeTable : mTimeTables) {
            if (timeTable.getId() == timetable_id) {
                return timeTable.getName();
            }
        }
        return "";
    }

    /**
     * Same first-match linear search over the cached teacher list; an empty string means no match.
     */
    private String getTeacherName(int teacher_id) {
        for (TeacherInfo teacherInfo : mTeacherInfos) {
            if (teacherInfo.getId() == teacher_id) {
                return teacherInfo.getName();
            }
        }
        return "";
    }

    /**
     * Same first-match linear search over the cached subject list; an empty string means no match.
     */
    private String getSubjectName(int subject_id) {
        for (SubjectCategory subjectCategory : mSubjectCategories) {
            if (subjectCategory.getId() == subject_id) {
                return subjectCategory.getName();
            }
        }
        return "";
    }

    /**
     * Loads the manager history page at index with a loading message. A new adapter replaces any
     * previous one, and the view is told whether more pages remain.
     */
    public void getManagerSwapScheduleHistoryList() {
        mModel.getManagerSwapScheduleHistory(index,size)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ManagerSwapScheduleHistoryEntity>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<ManagerSwapScheduleHistoryEntity> result) {
                        mSwapAdapter =new ManagerSwapScheduleHistoryAdapter(R.layout.item_manager_swap_schedule_history,result.getData().getData_list());
                        // The flag is true when the page just loaded is the last one. With
                        // page_num 3, index 1 gives false, while index 3 gives true and more
                        // loading stops.
                        mBaseView.setManagerSwapAdapter(mSwapAdapter,index >= result.getData().getPage_num());
                        // Incremented only after a successful page, so a failed request leaves
                        // index alone and a retry asks for the same page.
                        index ++;
                    }
                });
    }

    /**
     * Requests the next page without a loading message and appends it to the existing adapter. It
     * then tells the adapter whether more pages may follow.
     */
    public void loadMore() {
        mModel.getManagerSwapScheduleHistory(index,size)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ManagerSwapScheduleHistoryEntity>>(mApplication,mBaseView) {
                    @Override
                    public void next(BaseResult<ManagerSwapScheduleHistoryEntity> result) {
                        mSwapAdapter.addData(result.getData().getData_list());
                        // With page_num 3, loading index 2 leaves more to load (loadMoreComplete),
                        // and loading index 3 ends loading (loadMoreEnd).
                        if (index < result.getData().getPage_num()){
                            mSwapAdapter.loadMoreComplete();
                        }else{
                            mSwapAdapter.loadMoreEnd();
                        }
                        index ++ ;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Marks the load-more attempt as failed. Because index was not
                        // incremented, the next attempt requests the same page again.
                        mSwapAdapter.loadMoreFail();
                    }
                });
    }
}
