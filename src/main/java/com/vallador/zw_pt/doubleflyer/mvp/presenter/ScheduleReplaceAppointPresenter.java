/*
 * Submits a schedule replacement that is assigned on another teacher's behalf. The form values are
 * mapped into an AppointScheduleJson, serialized with the injected Gson and posted. On success an
 * UpdateListBus event goes out on the default EventBus and the view is finished. Gson arrives by
 * field injection after the constructor, so it must not be used inside the constructor.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceApplyRequest;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.entry.json.AppointScheduleJson;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceAppointContract;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

@ActivityScope
public class ScheduleReplaceAppointPresenter extends
        BasePresenter<ScheduleReplaceAppointContract.Model, ScheduleReplaceAppointContract.View> {

    private Application mApplication;

    /**
     * Set by the members injector after construction; it is package-visible so that injector can
     * assign it directly.
     */
    @Inject
    Gson mGson;

    @Inject
    public ScheduleReplaceAppointPresenter(ScheduleReplaceAppointContract.Model model, ScheduleReplaceAppointContract.View baseView, Application application) {
        super(model, baseView);
        this.mApplication = application;
    }

    /**
     * No input checks are made here, and toTeacher is dereferenced for its ID, so it must be
     * non-null. fromTeacher is passed as a raw ID.
     */
    public void appointScheduleReplace(List<ScheduleReplaceApplyRequest> request, int fromTeacher, TeacherInfo toTeacher, String reason, boolean isSendMsg) {
        AppointScheduleJson json = new AppointScheduleJson();
        json.setCourse_list(request);
        json.setFrom_teacher_id(fromTeacher);
        json.setTo_teacher_id(toTeacher.getId());
        json.setApply_reason(reason);
        // Whether to send a message is carried as the notice field of the request.
        json.setNotice(isSendMsg);
        appointScheduleReplace(CommonUtils.requestBody(mGson.toJson(json)));
    }

    /**
     * Posts on the io scheduler, shows the submitting message on subscribe, and handles the result
     * on the main thread.
     */
    private void appointScheduleReplace(RequestBody body) {
        mModel.appointScheduleReplace(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.submiting));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult result) {
                        // Broadcasts UpdateListBus before finishing the view, so any list
                        // subscribed on the default bus can reload.
                        EventBus.getDefault().post(new UpdateListBus());
                        mBaseView.finished();
                    }
                });
    }
}
