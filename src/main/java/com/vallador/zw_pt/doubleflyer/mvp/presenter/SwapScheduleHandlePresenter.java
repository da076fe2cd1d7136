/*
 * Fetches the schedule adjustment request list through the model and shows it in a
 * ScheduleHandleAdapter, filling in each detail's subject, teacher and time slot names from their
 * ids. On a result, listScheduleHandle checks the three shared lookup fields. If any is null, it
 * reads three serialized lists from the app files directory, zips them into those fields and only
 * then calls handleResult. Later results go straight to handleResult. handleResult resolves names
 * off the main thread with three linear lookup helpers and hands a new adapter to the view, and a
 * HandleBus event later removes a row from that adapter by position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleHandleContract;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

/**
 * One instance per activity scope. isUseEventBus returns true, which opts the presenter into the
 * event bus that delivers HandleBus to updateStatus.
 */
@ActivityScope
public class SwapScheduleHandlePresenter extends BasePresenter<SwapScheduleHandleContract.Model,SwapScheduleHandleContract.View> {
    private Application mApplication;
    /**
     * Replaced by a new adapter each time handleResult succeeds. updateStatus removes rows from
     * whichever adapter was set last.
     */
    private ScheduleHandleAdapter mAdapter;
    private CacheClient mCacheClient;

    //ITEM NAME
    private List<SubjectCategory> mSubjectCategories;
    /**
     * These two lists and the subject list above stay null until the first successful zip in
     * listScheduleHandle stores all three together. They are written from the zip's worker thread
     * and read on Schedulers.single() inside handleResult.
     */
    private List<TeacherInfo> mTeacherInfos;
    private List<TimeTable> mTimeTables;

    /**
     * Built by Dagger through SwapScheduleHandlePresenter_Factory. The application is kept for
     * string resources, the files directory and the common error handler.
     */
    @Inject
    public SwapScheduleHandlePresenter(SwapScheduleHandleContract.Model model, SwapScheduleHandleContract.View rootView,Application application,CacheClient cacheClient) {
        super(model, rootView);
        mApplication = application;
        mCacheClient = cacheClient;
    }

    /**
     * 查询课表调整申请列表
     * */
    public void listScheduleHandle() {
        // The request subscribes on the io scheduler. Because doOnSubscribe sits after
        // subscribeOn, showLoading runs on the thread that calls this method, before any network
        // work starts.
        mModel.listScheduleHandle().subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication,R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .subscribe(new BaseSubscriber<BaseResult<ScheduleHandle>>(mApplication,mBaseView) {
                    @Override
                    public void next(final BaseResult<ScheduleHandle> result) {
                        // Fast path when all three lookup lists are loaded. If even one is null,
                        // all three files are read again before names can be resolved.
                        if(mSubjectCategories!=null && mTeacherInfos!=null && mTimeTables!=null){
                            handleResult(result.getData().getExchanges());
                        }else{
                            //根据科目ID，老师ID，时间段ID 查找对应名称在列表第一次初始化时惊醒缓存
                            Flowable<List<SubjectCategory>> subjectDataFlowable = Flowable.create(new FlowableOnSubscribe<List<SubjectCategory>>() {
                                @Override
                                public void subscribe(FlowableEmitter<List<SubjectCategory>> e) throws Exception {
                                    // Reads the serialized subject list from the app files
                                    // directory. A missing file, read error or unknown class is
                                    // printed and passed on as an error, so the zip below fails
                                    // and the error is reported.
                                    ObjectInputStream in = null;
                                    FileInputStream fileInputStream = null;
                                    try {
                                        // The cast to List<SubjectCategory> is unchecked, so
                                        // element types are only checked later, when
                                        // getSubjectName reads the entries inside handleResult's
                                        // map.
                                        File file = new File(mApplication.getFilesDir(), "subject_category");
                                        fileInputStream = new FileInputStream(file);
                                        in = new ObjectInputStream(fileInputStream);
                                        e.onNext((List<SubjectCategory>) in.readObject());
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
                                    }
                                   finally{
                                        // Both streams are closed here. If the ObjectInputStream
                                        // constructor threw, in is still null and only the file
                                        // stream needs closing. Otherwise closing in also closes
                                        // the file stream, and the second close finds it already
                                        // closed. A failure while closing is only printed, because
                                        // the list has already been emitted or the error already
                                        // signalled.
                                        try {
                                            if (in != null) {
                                                in.close();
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

                            // Same read, emit and close pattern as the subject list, for the time
                            // slot list stored under time_table. Any failure here errors the zip
                            // in the same way.
                            Flowable<List<TimeTable>> timeTableFlowable = Flowable.create(new FlowableOnSubscribe<List<TimeTable>>() {
                                @Override
                                public void subscribe(FlowableEmitter<List<TimeTable>> e) throws Exception {
                                    ObjectInputStream in = null;
                                    FileInputStream fileInputStream = null;
                                    try {
                                        File file = new File(mApplication.getFilesDir(), "time_table");
                                        fileInputStream = new FileInputStream(file);
                                        in = new ObjectInputStream(fileInputStream);
                                        e.onNext((List<TimeTable>) in.readObject());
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
                                    }
                                    finally{
                                        try {
                                            if (in != null) {
                                                in.close();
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

                            // Same pattern again for the teacher list stored under
                            // depart_role_teacher_list. These entries are what getTeacherName
                            // scans.
                            Flowable<List<TeacherInfo>> teacherInfoFlowable = Flowable.create(new FlowableOnSubscribe<List<TeacherInfo>>() {
                                @Override
                                public void subscribe(FlowableEmitter<List<TeacherInfo>> e) throws Exception {
                                    ObjectInputStream in = null;
                                    FileInputStream fileInputStream = null;
                                    try {
                                        File file = new File(mApplication.getFilesDir(), "depart_role_teacher_list");
                                        fileInputStream = new FileInputStream(file);
                                        in = new ObjectInputStream(fileInputStream);
                                        e.onNext((List<TeacherInfo>) in.readObject());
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
                                    }
                                    finally{
                                        try {
                                            if (in != null) {
                                                in.close();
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


                            // zip waits for exactly one list from each source before calling the
                            // combiner. The combiner runs on the single scheduler thread, stores
                            // all three fields at once and returns a Boolean that only signals
                            // readiness. If any source errors, the combiner never runs and no
                            // field is set, so the next listScheduleHandle call retries all three
                            // files.
                            Flowable.zip(subjectDataFlowable, teacherInfoFlowable, timeTableFlowable, new Function3<List<SubjectCategory>, List<TeacherInfo>, List<TimeTable>, Boolean>() {
                                @Override
                                public Boolean apply(List<SubjectCategory> subjectCategories, List<TeacherInfo> teacherInfos, List<TimeTable> timeTables) throws Exception {
                                    mSubjectCategories = subjectCategories;
                                    mTeacherInfos = teacherInfos;
                                    mTimeTables = timeTables;
                                    return true;
                                }
                            }).observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxUtils.<Boolean>bindToLifecycle(mBaseView)).subscribe(new DisposableSubscriber<Boolean>() {
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    // result is the response captured by the enclosing next call.
                                    // Names are resolved only now, after the zip has stored all
                                    // three lookup lists.
                                    handleResult(result.getData().getExchanges());
                                }

                                @Override
                                public void onError(Throwable t) {
                                    // A failed file read goes to the common error handler, and no
                                    // adapter is set for this response.
                                    ApiErrorHelper.handCommonError(mApplication,t);

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    }
                });
    }

    /**
     * Resolves names on Schedulers.single(), then gathers every item with toList, so the adapter
     * is built once from the full list on the main thread. Each detail bean is changed in place,
     * so the objects from the response come back with their names set. An empty exchanges list
     * yields an empty list and an empty adapter.
     */
    private void handleResult(List<ScheduleHandle.ExchangesBean> exchanges){
        //查找所要的item name
        Flowable.fromIterable(exchanges)
                .subscribeOn(Schedulers.single())
                .map(new Function<ScheduleHandle.ExchangesBean, ScheduleHandle.ExchangesBean>() {
                    @Override
                    public ScheduleHandle.ExchangesBean apply(ScheduleHandle.ExchangesBean exchangesBean) throws Exception {
                        // Every detail in a request gets all three names. An id with no matching
                        // entry gets an empty string from the helper rather than null.
                        for(ScheduleHandle.ExchangesBean.DetailsBean bean:exchangesBean.getDetails()){
                            bean.setSubject_name(getSubjectName(bean.getSubject_id()));
                            bean.setTeacher_name(getTeacherName(bean.getTeacher_id()));
                            bean.setTimetable_name(getTimeTableName(bean.getTimetable_id()));
                        }
                        return exchangesBean;
                    }
                })
                .compose(RxUtils.<ScheduleHandle.ExchangesBean>bindToLifecycle(mBaseView))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<ScheduleHandle.ExchangesBean>>() {
                    @Override
                    public void onSuccess(List<ScheduleHandle.ExchangesBean> exchangesBeans) {
                        // A fresh adapter is made for each load, so positions carried by later
                        // HandleBus events refer to this latest list.
                        mAdapter = new ScheduleHandleAdapter(R.layout.item_schedule_handle,exchangesBeans);
                        mBaseView.setAdapter(mAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from the name lookups, for example a bad element cast,
                        // ends here, and the previous adapter, if any, stays in place.
                        ApiErrorHelper.handCommonError(mApplication,e);
                    }
                });
    }

    /**
     * Linear scan that returns the name of the first entry whose id equals timeTableId. With
     * entries of ids 1, 2 and 3, id 2 returns the second name and id 7 returns an empty string. It
     * relies on mTimeTables having been set by the zip first.
     */
    private String getTimeTableName(int timeTableId){
        for(TimeTable table:mTimeTables){
            if(table.getId() == timeTableId){
                return table.getName();
            }
        }
        return "";
    }

    /**
     * Same first-match scan over the teacher list. An unknown teacher id yields an empty string.
     */
    private String getTeacherName(int teacherId){
        for(TeacherInfo info:mTeacherInfos){
            if(info.getId() == teacherId){
                return info.getName();
            }
        }
        return "";
    }

    /**
     * Same first-match scan over the subject list. An unknown subject id yields an empty string.
     */
    private String getSubjectName(int subjectId){
        for(SubjectCategory table:mSubjectCategories){
            if(table.getId() == subjectId){
                return table.getName();
            }
        }

        return "";
    }

    //接收event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatus(HandleBus bus){
        // Runs on the main thread, where the adapter was set, and removes the row at the position
        // carried by the event.
        mAdapter.remove(bus.getPosition());
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


}
