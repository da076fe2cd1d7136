/*
 * Loads the swap-schedule application history from the model and shows it through a new adapter on
 * the view. Before display, each detail entry gets its subject, teacher and time-slot names,
 * looked up by id in three lists deserialized from files in the app's private files directory.
 * listScheduleApply fetches the server result. On the first call the lists are still null, so it
 * reads the three files in parallel through a zip, caches them in fields, and only then calls
 * handleResult. Later calls go straight to handleResult with the cached lists.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleApplyHistoryContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ScheduleHistoryAdapter;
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
import io.reactivex.functions.Consumer;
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

import org.reactivestreams.Subscription;

/**
 * Activity-scoped presenter: the cached lookup lists live as long as this instance, so the files
 * are read at most once per successful load.
 */
@ActivityScope
public class SwapScheduleApplyHistoryPresenter extends BasePresenter<SwapScheduleApplyHistoryContract.Model, SwapScheduleApplyHistoryContract.View> {
    private Application mApplication;
    /**
     * Replaced by a freshly built adapter each time handleResult succeeds; the view is handed the
     * new instance.
     */
    private ScheduleHistoryAdapter mAdapter;
    /**
     * Subject lookup list; null until the zip in listScheduleApply has run, and getSubjectName
     * iterates it without a null check.
     */
    private List<SubjectCategory> mSubjectCategories;
    /**
     * Teacher lookup list; assigned in the same zip step as the other two lists.
     */
    private List<TeacherInfo> mTeacherInfos;
    /**
     * Time-slot lookup list; it is not part of the cache check in listScheduleApply, but it is
     * always assigned together with the two lists that are checked.
     */
    private List<TimeTable> mTimeTables;

    @Inject
    public SwapScheduleApplyHistoryPresenter(SwapScheduleApplyHistoryContract.Model model, SwapScheduleApplyHistoryContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    /**
     * Shows a loading message when subscribed, runs the request on the io scheduler, and ties the
     * subscription to the view's lifecycle so it is dropped when the view goes away.
     */
    public void listScheduleApply() {
        mModel.listScheduleApply().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .subscribe(new BaseSubscriber<BaseResult<ScheduleHandle>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ScheduleHandle> scheduleHandleBaseResult) {
                        // The zip function assigns all three lists in one step, and RxJava rejects
                        // null items, so once these two are non-null the time-table list is loaded
                        // too.
                        if (mSubjectCategories != null && mTeacherInfos != null) {
                            handleResult(scheduleHandleBaseResult.getData().getExchanges());
                        } else {
                            // Each reader emits the whole deserialized list once and then
                            // completes. If the file is missing, unreadable or holds an unknown
                            // class, the emitter signals the error, so the zip below fails and the
                            // error is reported to the user.
                            Flowable<List<SubjectCategory>> mSubjectCategoriesFlowable = Flowable.create(new FlowableOnSubscribe<List<SubjectCategory>>() {
                                @Override
                                public void subscribe(FlowableEmitter<List<SubjectCategory>> e) throws Exception {
                                    ObjectInputStream objectInputStream = null;
                                    FileInputStream fileInputStream = null;
                                    try {
                                        File file = new File(mApplication.getFilesDir(), "subject_category");
                                        fileInputStream = new FileInputStream(file);
                                        objectInputStream = new ObjectInputStream(fileInputStream);
                                        // If the stored object is not a List, the cast throws and
                                        // Flowable.create passes that to onError; the element
                                        // types are only checked later, when the lookup helpers
                                        // iterate.
                                        e.onNext((List<SubjectCategory>) objectInputStream.readObject());
                                        e.onComplete();
                                    } catch (FileNotFoundException e1) {
                                        e.onError(e1);
                                    } catch (IOException e1) {
                                        e.onError(e1);
                                    } catch (ClassNotFoundException e1) {
                                        e.onError(e1);
                                    } finally {
                                        try {
                                            if (objectInputStream != null) {
                                                objectInputStream.close();
                                            }
                                            if (fileInputStream != null) {
                                                fileInputStream.close();
                                            }
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.single());

                            Flowable<List<TimeTable>> mTimeTablesFlowable = Flowable.create(new FlowableOnSubscribe<List<TimeTable>>() {
                                @Override
                                public void subscribe(FlowableEmitter<List<TimeTable>> e) throws Exception {
                                    ObjectInputStream objectInputStream = null;
                                    FileInputStream fileInputStream = null;
                                    try {
                                        File file = new File(mApplication.getFilesDir(), "time_table");
                                        fileInputStream = new FileInputStream(file);
                                        objectInputStream = new ObjectInputStream(fileInputStream);
                                        e.onNext((List<TimeTable>) objectInputStream.readObject());
                                        e.onComplete();
                                    } catch (FileNotFoundException e1) {
                                        e.onError(e1);
                                    } catch (IOException e1) {
                                        e.onError(e1);
                                    } catch (ClassNotFoundException e1) {
                                        e.onError(e1);
                                    } finally {
                                        try {
                                            if (objectInputStream != null) {
                                                objectInputStream.close();
                                            }
                                            if (fileInputStream != null) {
                                                fileInputStream.close();
                                            }
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.single());

                            Flowable<List<TeacherInfo>> mTeacherInfosFlowable = Flowable.create(new FlowableOnSubscribe<List<TeacherInfo>>() {
                                @Override
                                public void subscribe(FlowableEmitter<List<TeacherInfo>> e) throws Exception {
                                    ObjectInputStream objectInputStream = null;
                                    FileInputStream fileInputStream = null;
                                    try {
                                        File file = new File(mApplication.getFilesDir(), "depart_role_teacher_list");
                                        fileInputStream = new FileInputStream(file);
                                        objectInputStream = new ObjectInputStream(fileInputStream);
                                        e.onNext((List<TeacherInfo>) objectInputStream.readObject());
                                        e.onComplete();
                                    } catch (FileNotFoundException e1) {
                                        e.onError(e1);
                                    } catch (IOException e1) {
                                        e.onError(e1);
                                    } catch (ClassNotFoundException e1) {
                                        e.onError(e1);
                                    } finally {
                                        try {
                                            if (objectInputStream != null) {
                                                objectInputStream.close();
                                            }
                                            if (fileInputStream != null) {
                                                fileInputStream.close();
                                            }
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.single());

                            // Each source emits exactly one list, so the zip fires once; the
                            // argument order must match the Function3 parameters: subjects,
                            // teachers, time tables.
                            Flowable.zip(mSubjectCategoriesFlowable, mTeacherInfosFlowable, mTimeTablesFlowable
                                    , new Function3<List<SubjectCategory>, List<TeacherInfo>, List<TimeTable>, Boolean>() {
                                        @Override
                                        public Boolean apply(List<SubjectCategory> subjectCategories, List<TeacherInfo> teacherInfos, List<TimeTable> timeTables) throws Exception {
                                            // These fields are written on the single scheduler
                                            // thread; handleResult only runs after observeOn has
                                            // moved to the main thread, so it sees the stored
                                            // lists.
                                            mSubjectCategories = subjectCategories;
                                            mTeacherInfos = teacherInfos;
                                            mTimeTables = timeTables;
                                            return true;
                                        }
                                    }
                            ).observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxUtils.bindToLifecycle(mBaseView))
                                    .subscribe(new DisposableSubscriber<Boolean>() {
                                        @Override
                                        public void onNext(Boolean aBoolean) {
                                            // Uses the server result captured from the outer next
                                            // call, so the fetched data is shown only once the
                                            // lookups are ready.
                                            handleResult(scheduleHandleBaseResult.getData().getExchanges());
                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            // A failure here is logged and reported to the user.
                                            Log.e("msg", t.toString());
                                            ApiErrorHelper.handCommonError(mApplication, t);
                                        }

                                        // Nothing to do after the single zipped item; the work is
                                        // all in onNext.
                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * 处理结果集
     *
     * @param exchanges
     */
    private void handleResult(List<ScheduleHandle.ExchangesBean> exchanges) {
        // Rewrites each exchange's detail entries in place on the single scheduler, then collects
        // them with toList, which keeps the server order and hands the adapter one complete list;
        // an empty exchange list still yields an empty adapter.
        Flowable.fromIterable(exchanges)
                .subscribeOn(Schedulers.single())
                .map(new Function<ScheduleHandle.ExchangesBean, ScheduleHandle.ExchangesBean>() {
                    @Override
                    public ScheduleHandle.ExchangesBean apply(ScheduleHandle.ExchangesBean exchangesBean) throws Exception {
                        List<ScheduleHandle.ExchangesBean.DetailsBean> details =
                                exchangesBean.getDetails();
                        for (ScheduleHandle.ExchangesBean.DetailsBean bean : details) {
                            // An id with no match gets an empty name rather than null. For
                            // example, teacher_id 7 with no teacher whose id is 7 leaves
                            // teacher_name as "".
                            bean.setSubject_name(getSubjectName(bean.getSubject_id()));
                            bean.setTeacher_name(getTeacherName(bean.getTeacher_id()));
                            bean.setTimetable_name(getTimeTableName(bean.getTimetable_id()));
                        }
                        return exchangesBean;
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<ScheduleHandle.ExchangesBean>>() {
                    @Override
                    public void onSuccess(List<ScheduleHandle.ExchangesBean> exchangesBeans) {
                        // A new adapter is built on every load instead of refreshing the old one.
                        mAdapter = new ScheduleHistoryAdapter(R.layout.item_schedule_handle, exchangesBeans);
                        mBaseView.setAdapter(mAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handCommonError(mApplication, e);
                    }
                });
    }

    /**
     * Linear scan, and the first matching id wins. With time-table ids 1, 2 and 3 and timetable_id
     * 2, it returns the second entry's name. An unknown id returns "". The list must already be
     * loaded.
     */
    private String getTimeTableName(int timetable_id) {
        String result = "";
        for (TimeTable mTimeTable : mTimeTables) {
            if (mTimeTable.getId() == timetable_id) {
                result = mTimeTable.getName();
                break;
            }
        }
        return result;
    }

    /**
     * Same scan as getTimeTableName over the teacher list; if ids repeat, the first teacher with
     * the id is used.
     */
    private String getTeacherName(int teacher_id) {
        String result = "";
        for (TeacherInfo mTeacherInfo : mTeacherInfos) {
            if (mTeacherInfo.getId() == teacher_id) {
                result = mTeacherInfo.getName();
                break;
            }
        }
        return result;
    }

    /**
     * Same scan over the subject list; returns "" when no subject has the id.
     */
    private String getSubjectName(int subject_id) {
        String result = "";
        for (SubjectCategory mSubjectCategory : mSubjectCategories) {
            if (mSubjectCategory.getId() == subject_id) {
                result = mSubjectCategory.getName();
                break;
            }
        }
        return result;
    }
}
