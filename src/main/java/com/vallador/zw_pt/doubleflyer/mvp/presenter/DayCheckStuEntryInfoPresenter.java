/*
 * Drives the screen for recording a student's absence check: it loads an existing record, offers
 * the student's parents as picker options, submits the form and asks for image permissions. It
 * keeps state across calls: the record id, student id, class name and head-teacher list. The
 * record id is set before loading or submitting; zero means a new record. The student id is set
 * before fetching parents. The head-teacher list is filled only by a successful load, so
 * showHeadDialog does nothing before that. Every network call runs on the io scheduler, shows
 * loading when subscribed, is bound to the view lifecycle and delivers results on the main thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttachmentUrl;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.bus.HandleBus;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckEntryInfo;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckParent;
import com.vallador.zw_pt.doubleflyer.entry.medical.HeadTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.contract.DayCheckStuEntryInfoContract;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ContactDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.trimmer.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

import retrofit2.Response;

/**
 * Scoped to one activity, so a single presenter and its field state serve the whole screen.
 */
@ActivityScope
public class DayCheckStuEntryInfoPresenter extends BasePresenter<DayCheckStuEntryInfoContract.Model, DayCheckStuEntryInfoContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor;
     * submit uses it to serialise the extra fields and to parse upload responses.
     */
    @Inject
    Gson mGson;
    private Application mApplication;
    /**
     * Zero means no existing record: submit sends it only when non-zero, while
     * getDayCheckEntryInfo sends it unchanged.
     */
    private int sick_leave_id;//请假单号
    private boolean admin;
    /**
     * Holds seven fixed field keys filled in the constructor; this class only exposes the list
     * through getKeys and never reads it itself.
     */
    private List<String>keys;
    private boolean edit = false;
    private int classId;//当前工作班级
    private int stuId;//学生id
    /**
     * Stays null until getDayCheckEntryInfo succeeds, and showHeadDialog checks for this.
     */
    private List<HeadTeacher> mHeadTeachers;//班主任列表
    private String className;//班级名称
    private String beginTime; //请假开始时间
    private String backTime;  //请假结束时间
    private RxPermissions rxPermissions;

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setSick_leave_id(int sick_leave_id) {
        this.sick_leave_id = sick_leave_id;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public int getClassId() {
        return classId;
    }

    public List<String>getKeys() {
        return keys;
    }

    public void saveClassId(int classId) {
        this.classId = classId;
    }

    /**
     * The view must be a FragmentActivity, because the cast that builds rxPermissions otherwise
     * throws ClassCastException during construction.
     */
    @Inject
    public DayCheckStuEntryInfoPresenter(DayCheckStuEntryInfoContract.Model mModel, DayCheckStuEntryInfoContract.View mBaseView, Application application) {
        super(mModel, mBaseView);
        this.mApplication = application;
        keys = new ArrayList<>();
        keys.add("stu_name");
        keys.add("stu_sick_time");
        keys.add("stu_sick_symptoms");
        keys.add("stu_handle_way");
        keys.add("stu_contact");
        keys.add("stu_result");
        keys.add("stu_school");
        rxPermissions = new RxPermissions((FragmentActivity) mBaseView);
    }

    public void setStuId(int stuId) {
        this.stuId = stuId;
    }

    /**
     * Requires setStuId first: with the default 0 it shows a toast and makes no request.
     */
    public void getParentInfo() {
        if(stuId == 0){
            ToastUtil.show(mApplication,"请先选择学生");
            return;
        }
        mModel.getParentInfo(stuId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckParent>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<DayCheckParent> dayCheckParentBaseResult) {
                        // Each parent becomes an unselected option whose label is name, a space,
                        // then phone, and whose value is the id as text; for example, id 7 gives
                        // the value "7".
                        List<DayCheckParent.Parent> parents = dayCheckParentBaseResult.getData().getParents();
                        List<OptionPicker> list = new ArrayList<>();
                        for (DayCheckParent.Parent parent : parents) {
                            list.add(new OptionPicker(parent.getParent() + " " + parent.getParent_phone(), String.valueOf(parent.getParent_id()), false));
                        }
                        mBaseView.showParentPicker(list);
                    }
                });
    }

    public int getStuId() {
        return stuId;
    }

    /**
     * Changes the caller's baseMap in place by adding "extra", "sick_leave_id" and, on the photo
     * path, "images". Every entry of both maps is logged before sending.
     */
    public void submit(Map<String,Object>baseMap,Map<String,String>extraMap,final List<DynamicPhoto>photos) {
        for (String key : baseMap.keySet()) {
            Log.e("msg",key + " = " + baseMap.get(key));
        }
        for (String key : extraMap.keySet()) {
            Log.e("msg",key + " = " + extraMap.get(key));
        }
        // An empty extraMap adds no "extra" key, rather than an empty JSON object.
        if(extraMap.size()>0){
            baseMap.put("extra",mGson.toJson(extraMap));
        }
        if (sick_leave_id != 0){
            baseMap.put("sick_leave_id",sick_leave_id);
        }
        // With photos, all local files upload one at a time before the form is sent. Without
        // photos, the form goes straight to submitDayCheckEntry.
        if(!photos.isEmpty()){
            Flowable.create(new FlowableOnSubscribe<List<String>>() {

                @Override
                public void subscribe(FlowableEmitter<List<String>> emitter) throws Exception {
                    // URLs are collected in photo order. Photos already on the server keep their
                    // stored path and are not uploaded again.
                    List<String> list = new ArrayList<>();
                    for (DynamicPhoto photo : photos) {
                        if(photo.isNet()){
                            list.add(photo.getPath());
                            continue;
                        }
                        // Each local file gets its own multipart request, carrying a fixed
                        // "service" field and the file as "attachment".
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        File file = new File(photo.getPath());
                        builder.addFormDataPart("service", "stu_check");
                        builder.addFormDataPart("attachment", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                        try {
                            // The call blocks, which works because the subscribeOn(io) further
                            // down also moves this create block onto the io scheduler.
                            Response<ResponseBody> response = mModel.addAttachment(builder.build()).execute();
                            String json = response.body().string();
                            BaseResult<AttachmentUrl> result = mGson.fromJson(json, new TypeToken<BaseResult<AttachmentUrl>>(){}.getType());
                            String url = result.getData().getRelative_path();
                            Log.e("msg","attachment url ===>> " + url);
                            list.add(url);
                        } catch (IOException | JsonSyntaxException e) {
                            e.printStackTrace();
                            emitter.onError(e);
                            break;
                        }
                    }
                    emitter.onNext(list);
                    emitter.onComplete();
                }
            },BackpressureStrategy.BUFFER).flatMap(new Function<List<String>, Flowable<BaseResult>>() {
                @Override
                public Flowable<BaseResult> apply(List<String> urls) throws Exception {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < urls.size(); i ++) {
                        builder.append(urls.get(i));
                        if(i != urls.size() - 1){
                            builder.append(",");
                        }
                    }
                    baseMap.put("images",builder.toString());
                    return mModel.submitDayCheckEntry(baseMap);
                }
            }).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                        }
                    })
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult baseResult) {
                            // A successful save posts a HandleBus event so other subscribers can
                            // refresh, shows a toast and closes the view. The no-photo branch
                            // below does the same.
                            EventBus.getDefault().post(new HandleBus());
                            ToastUtil.show(mApplication,"操作成功");
                            mBaseView.finished();
                        }
                    });

        }else{
            // On this path the request has no "images" key at all.
            mModel.submitDayCheckEntry(baseMap).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                        }
                    })
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {

                        @Override
                        public void next(BaseResult baseResult) {
                            EventBus.getDefault().post(new HandleBus());
                            ToastUtil.show(mApplication,"操作成功");
                            mBaseView.finished();
                        }
                    });
        }
    }

    /**
     * Uses the current sick_leave_id, so setSick_leave_id must be called first.
     */
    public void getDayCheckEntryInfo() {
        mModel.getDayCheckEntryInfo(sick_leave_id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<DayCheckEntryInfo>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<DayCheckEntryInfo> baseResult) {
                        // Caches the head teachers for showHeadDialog before handing the record
                        // detail to the view.
                        mHeadTeachers = baseResult.getData().getHead_teachers();
                        mBaseView.showEntryInfoView(baseResult.getData().getDetail());
                    }
                });
    }

    /**
     * 弹出联系班主任的对话框
     * @param fm
     */
    public void showHeadDialog(FragmentManager fm) {
        // A null or empty teacher list shows nothing. The prompt includes className as last passed
        // to setClassName.
        if(mHeadTeachers != null && !mHeadTeachers.isEmpty()){
            ContactDialog dialog = new ContactDialog("是否电话联系" + className + "班主任?",mHeadTeachers);
            dialog.show(fm,"ContactDialog");
        }

    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getBackTime() {
        return backTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    /**
     * On grant, the view opens its picker limited to max images. On denial, a confirm dialog lists
     * the refused permissions, and its button does nothing else.
     */
    public void openImages(FragmentManager fm, int max) {
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.openImages(max);
            }

            @Override
            public void onRequestPermissionReject(String permissions) {
                SureDialog.getInstance(String.format("因病缺课%s",permissions))
                        .setOnItemSelect(() -> {
                        })
                        .show(fm,"DeleteSureDialog");
            }
        },rxPermissions,mBaseView);
    }
}
