/*
 * Presenter for a schedule-swap detail screen. It fetches one exchange record from the model, and
 * on first use it reads three serialized lists (subject categories, teachers, time tables) from
 * the app's files directory, caches them in fields, and then hands the record to the view. The
 * lookup methods getSubject, getTeacherName and getTimeTable search those cached lists, which stay
 * null until that first load finishes. The pass and reject dialogs collect a remark and send an
 * approval request. On success the presenter posts a HandleBus event carrying the list position
 * and tells the view to finish.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleHandle;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.entry.json.ApproveScheduleJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleDetailContract;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.HandleDialog;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class SwapScheduleDetailPresenter extends BasePresenter<SwapScheduleDetailContract.Model, SwapScheduleDetailContract.View> {

    private Application mApplication;
    private Gson mGson;
    /**
     * Holds the most recently shown dialog; each call to showPassDialog or showRejectDialog
     * replaces it.
     */
    private HandleDialog mDialog;
    /**
     * The three caches are assigned together inside the zip callback in handleResult, and nothing
     * shown here clears them, so after one successful load every later handleResult skips the file
     * reads.
     */
    private List<SubjectCategory> mSubjectCategories;
    private List<TeacherInfo> mTeacherInfos;
    private List<TimeTable> mTimeTables;

    @Inject
    public SwapScheduleDetailPresenter(SwapScheduleDetailContract.Model model, SwapScheduleDetailContract.View rootView
            , Application application, Gson gson) {
        super(model, rootView);
        this.mApplication = application;
        this.mGson = gson;
    }

    /**
     * The request runs on the io scheduler, shows the loading text when subscribed, and is bound
     * to the view lifecycle so results stop arriving once the view is gone. It is observed on the
     * main thread so that next can update the view directly.
     */
    public void getScheduleDetail(int id) {
        mModel.getScheduleDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.<BaseResult<ScheduleHandle.ExchangesBean>>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ScheduleHandle.ExchangesBean>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ScheduleHandle.ExchangesBean> result) {
                        // Only the payload is passed on; handleResult decides whether the local
                        // caches must be loaded before the view receives it.
                        handleResult(result.getData());
                    }
                });
    }

    /**
     * Only subject categories and teachers are checked for null; time tables are assigned in the
     * same callback, so they are filled at the same moment as the other two.
     */
    public void handleResult(final ScheduleHandle.ExchangesBean bean) {
        if (mSubjectCategories == null || mTeacherInfos == null) {      //在整个activity生命周期中，本地缓存只读取一次
            // Each file read emits exactly one list and then completes. A missing file, a read
            // error or an unknown class becomes an error signal through tryOnError, which is
            // dropped rather than thrown if the downstream has already cancelled.
            Flowable<List<SubjectCategory>> flowable = Flowable.create(new FlowableOnSubscribe<List<SubjectCategory>>() {
                @Override
                public void subscribe(FlowableEmitter<List<SubjectCategory>> emitter) throws Exception {
                    ObjectInputStream objectInputStream = null;
                    FileInputStream fileInputStream = null;
                    try {
                        File file = new File(mApplication.getFilesDir(), "subject_category");// 获得文件
                        fileInputStream = new FileInputStream(file);
                        objectInputStream = new ObjectInputStream(fileInputStream);
                        // The cast is unchecked: generic element types are erased, so a file
                        // holding a list of another element type is only detected later, as a
                        // ClassCastException when the list is iterated.
                        List<SubjectCategory> list = (List<SubjectCategory>) objectInputStream.readObject();
                        emitter.onNext(list);
                        emitter.onComplete();
                    } catch (FileNotFoundException e) {
                        //文件没找到
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    } finally {
                        // Closing the object stream also closes the wrapped file stream, so the
                        // second close is a repeat on an already closed stream.
                        try {
                            if (objectInputStream != null)
                                objectInputStream.close();
                            if (fileInputStream != null)
                                fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.single());//单线程模型

            Flowable<List<TimeTable>> flowable1 = Flowable.create(new FlowableOnSubscribe<List<TimeTable>>() {
                @Override
                public void subscribe(FlowableEmitter<List<TimeTable>> emitter) throws Exception {
                    ObjectInputStream objectInputStream = null;
                    FileInputStream fileInputStream = null;
                    try {
                        File file = new File(mApplication.getFilesDir(), "time_table");// 获得文件
                        fileInputStream = new FileInputStream(file);
                        objectInputStream = new ObjectInputStream(fileInputStream);
                        List<TimeTable> timeTables = (List<TimeTable>) objectInputStream.readObject();
                        emitter.onNext(timeTables);
                        emitter.onComplete();
                    } catch (FileNotFoundException e) {
                        //文件没找到
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    } finally {
                        try {
                            if (objectInputStream != null)
                                objectInputStream.close();
                            if (fileInputStream != null)
                                fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.single());//单线程模型

            // zip waits for one item from each source and then calls the combiner. Its argument
            // order is subject, teacher and time-table streams, matching the Function3 parameter
            // order; flowable1 must stay third. If any source errors, the combiner never runs and
            // no cache is assigned, so the next handleResult call tries all three reads again.
            Flowable.zip(flowable, Flowable.create(new FlowableOnSubscribe<List<TeacherInfo>>() {
                @Override
                public void subscribe(FlowableEmitter<List<TeacherInfo>> emitter) throws Exception {
                    ObjectInputStream objectInputStream = null;
                    FileInputStream fileInputStream = null;
                    try {
                        File file = new File(mApplication.getFilesDir(), "depart_role_teacher_list");// 获得文件
                        fileInputStream = new FileInputStream(file);
                        objectInputStream = new ObjectInputStream(fileInputStream);
                        List<TeacherInfo> teacherInfos = (List<TeacherInfo>) objectInputStream.readObject();
                        emitter.onNext(teacherInfos);
                        emitter.onComplete();
                    } catch (FileNotFoundException e) {
                        //文件没找到
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    } catch (IOException e) {
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        emitter.tryOnError(e);
                    } finally {
                        try {
                            if (objectInputStream != null)
                                objectInputStream.close();
                            if (fileInputStream != null)
                                fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.single()), flowable1, new Function3<List<SubjectCategory>, List<TeacherInfo>, List<TimeTable>, Boolean>() {
                @Override
                public Boolean apply(List<SubjectCategory> subjectCategories, List<TeacherInfo> teacherInfos, List<TimeTable> timeTables) throws Exception {
                    //存起来
                    mSubjectCategories = subjectCategories;
                    mTeacherInfos = teacherInfos;
                    mTimeTables = timeTables;
                    //发射完成
                    return true;
                }
            }).compose(RxUtils.<Boolean>bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSubscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            // The view receives the record only after the caches are filled, so
                            // lookups made while it renders find the lists.
                            mBaseView.setResult(bean);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // A missing or unreadable cache file is reported to the user in the
                            // same way as a network failure.
                            if (mBaseView != null) {
                                mBaseView.hideLoading();
                                mBaseView.showNetError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // The caches are already loaded, so the record goes to the view synchronously without
            // touching the files.
            mBaseView.setResult(bean);
        }
    }

    /**
     * The method parses a date in the form yyyy-MM-dd and returns a Chinese weekday label; Sunday
     * maps to "周天". DateFormat.parse reads only the leading date, so trailing text such as a time
     * still parses. If parsing fails, the input string is returned unchanged.
     */
    public String getWeek(String pTime) {//求日期是星期几
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(pTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7, and each value has its
            // own case. No default branch is needed because every possible DAY_OF_WEEK value is
            // covered.
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.MONDAY:
                    pTime = "周一";
                    break;
                case Calendar.TUESDAY:
                    pTime = "周二";
                    break;
                case Calendar.WEDNESDAY:
                    pTime = "周三";
                    break;
                case Calendar.THURSDAY:
                    pTime = "周四";
                    break;
                case Calendar.FRIDAY:
                    pTime = "周五";
                    break;
                case Calendar.SATURDAY:
                    pTime = "周六";
                    break;
                case Calendar.SUNDAY:
                    pTime = "周天";
                    break;
            }
        } catch (
                ParseException e)

        {
            e.printStackTrace();
        }

        return pTime;
    }


    /**
     * Linear search returning the name of the first category whose id matches, or "" when none
     * matches. It iterates mSubjectCategories directly, so it must only be called after
     * handleResult has loaded the caches.
     */
    public String getSubject(int subject_id) {
        for (SubjectCategory category : mSubjectCategories) {
            if (category.getId() == subject_id)
                return category.getName();
        }
        return "";
    }

    /**
     * Same lookup over the cached teacher list. Duplicate ids resolve to the first match, and an
     * unknown id gives "".
     */
    public String getTeacherName(int teacher_id) {
        for (TeacherInfo info : mTeacherInfos) {
            if (info.getId() == teacher_id)
                return info.getName();
        }
        return "";
    }

    /**
     * Same lookup over the cached time tables, with the same precondition that the load in
     * handleResult has completed.
     */
    public String getTimeTable(int timetable_id) {
        for (TimeTable table : mTimeTables) {
            if (table.getId() == timetable_id)
                return table.getName();
        }
        return "";
    }




    /**
     * The caller's b is forwarded unchanged as the pass flag; this dialog does not force it to
     * true. The remark typed in the dialog is sent along with the captured id, position and agree
     * values.
     */
    public void showPassDialog(final int id, final boolean b, final int position, FragmentManager fragmentManager, final boolean agree) {//确认通过
        mDialog = HandleDialog.getDefault(R.color.background_a9d368, "确认通过", false);
        mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                handleSwapSchedule(id, b, remark, position, agree);
            }
        });
        mDialog.show(fragmentManager, "HandleDialog");
    }

    /**
     * The request body is built as comment = remark, yon = pass, exchange_id = id and serialized
     * with Gson. The agree flag chooses which of the two string arguments, "agree" or "approve",
     * goes to the model call.
     */
    private void handleSwapSchedule(int id, boolean pass, String remark, final int position, boolean agree) {//处理
        ApproveScheduleJson approveLeaveJson = new ApproveScheduleJson();
        approveLeaveJson.setComment(remark);
        approveLeaveJson.setYon(pass);
        approveLeaveJson.setExchange_id(id);

        mModel.approveSchedule(CommonUtils.requestBody(mGson.toJson(approveLeaveJson)), agree ? "agree" : "approve")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The loading text shown here differs from the detail fetch, so the user
                        // can tell that a decision is being submitted.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling));
                    }
                })
                .compose(RxUtils.<BaseResult>bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult result) {
                        // The server's message is shown first. The HandleBus event then carries
                        // the list position so that subscribers can update the handled row, and
                        // only after that is the view finished.
                        ToastUtil.showToast(mApplication, result.getMsg());
                        EventBus.getDefault().post(new HandleBus(position));
                        mBaseView.finished();
                    }
                });
    }

    /**
     * This is the mirror of showPassDialog with a different colour and title and the two-argument
     * getDefault. It forwards b as received, so the caller decides whether this counts as a
     * rejection.
     */
    public void showRejectDialog(final int id, final boolean b, final int position, FragmentManager fragmentManager, final boolean agree) {//确认驳回
        mDialog = HandleDialog.getDefault(R.color.background_fb617f, "确认驳回");
        mDialog.setOnItemSelectListener(new HandleDialog.OnItemSelect() {
            @Override
            public void itemSelect(String remark) {
                handleSwapSchedule(id, b, remark, position, agree);
            }
        });
        mDialog.show(fragmentManager, "HandleDialog");
    }
}
