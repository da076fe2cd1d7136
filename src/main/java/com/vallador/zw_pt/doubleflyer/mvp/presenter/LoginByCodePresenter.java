/*
 * Drives SMS-code login: getCode requests a code and keeps its value, then loginByCode checks the
 * entered code against it and starts a chain of requests. The chain runs getSchools, then goLogin
 * (login plus class categories joined by flatMap), then requestHomeData, then requestHomePage for
 * non-foreign teachers, each step subscribing the next from its success callback. State shared
 * along the chain lives in fields: the kept code, the token from the login response, the flattened
 * class list and the image type flag. Results are saved through the model before the view is told
 * to open the next activity and finish.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.DynamicImages;
import com.vallador.zw_pt.doubleflyer.entry.DynamicList;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.vallador.zw_pt.doubleflyer.entry.bus.FinishBus;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Praise;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginByCodeContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.umengpush.UmPushHelper;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ChooseSchoolDialog;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.message.IUmengCallback;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码登录Presenter
 */
@ActivityScope
public class LoginByCodePresenter extends BasePresenter<LoginByCodeContract.Model, LoginByCodeContract.View> {

    /**
     * Context for toasts, loading strings, crash-report tags and intents; set to null in
     * onDestroy.
     */
    private Application mApplication;

    /**
     * Value loginByCode compares the entered code with; filled by getCode's success callback or by
     * setStatus_code, so until one of them has run, no code passes, because equals against null is
     * false.
     */
    private String mStatus_code;

    /**
     * Classes of the selected grades, flattened into one list by goLogin with each child stamped
     * with its grade label and id; replaced on every login attempt.
     */
    List<ClassCategory.GradeClassForSelectBean.ChildrenBean> classAll;//保存全部班级数据

    /**
     * Token from the login response, held until requestHomeData (foreign-teacher path) or
     * requestHomePage saves it, so it is only persisted after the later requests succeed.
     */
    private String mToken;

    /**
     * When non-null, goLogin keeps only classes of grades whose value, as a string, equals one of
     * these entries; when null, classes of every grade are kept.
     */
    private String[] r = null;
    /**
     * Shared by all dynamics in requestHomePage and overwritten for each dynamic that has an image
     * entry; it keeps -1 only while no dynamic with images has been seen.
     */
    private int type = -1;//0单图 1多图

    @Inject
    public LoginByCodePresenter(LoginByCodeContract.Model model, LoginByCodeContract.View view
            , Application application) {
        super(model, view);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * 设置验证码并通知获取成功
     */
    public void setStatus_code(String status_code){
        // Lets a code obtained outside getCode be used; loginByCode then accepts only this value,
        // and the view is told the code was received.
        mStatus_code = status_code;
        mBaseView.getCodeSuccess();
    }
    /**
     * A number that CommonUtils.isPhoneNumber refuses gets a toast and no request; otherwise a
     * loading dialog shows on subscribe and the returned code value is kept.
     */
    public void getCode(String phone) {
        if (!CommonUtils.isPhoneNumber(phone)) {
            ToastUtil.showToast(mApplication, "请输入正确手机号");
            return;
        }
        // The request subscribes on the io scheduler, the subscriber runs on the main thread, and
        // RxUtils.bindToLifecycle ties the stream to the view.
        mModel.getCode(phone).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.get_sms_code_ing))) //显示加载框
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SmsCode>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SmsCode> smsCodeBaseResult) {
                        // The returned value replaces any earlier code, so only the latest code
                        // received passes loginByCode.
                        mBaseView.getCodeSuccess();
                        mStatus_code = smsCodeBaseResult.getData().getCode_value();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the base error handling; getCodeFail then reports
                        // the failure to the view.
                        super.onError(t);
                        mBaseView.getCodeFail();
                    }
                });


    }

    /**
     * Checks run in order: empty phone, empty code, mismatch with mStatus_code; the first failing
     * check shows its toast and stops. Example: a valid phone with a code differing from the kept
     * value shows the mismatch toast and sends nothing.
     */
    public void loginByCode(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mApplication, "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(mApplication, "验证码不能为空");
            return;
        }
        if (!code.equals(mStatus_code)){
            ToastUtil.showToast(mApplication, "请输入正确验证码");
            return;
        }
        // The phone is stored before the school lookup, so it stays saved even if the lookup or
        // login later fails.
        mModel.saveInputPhone(phone);

        mModel.getSchools(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.login_progress_signing_in))) //显示加载框
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Schools>>(mApplication, mBaseView) {
                    @Override
                    public void onNext(BaseResult<Schools> schoolsBaseResult) {
                        next(schoolsBaseResult);
                    }

                    @Override
                    public void next(BaseResult<Schools> homeBaseResult) {
                        // Zero schools: error toast, loading hidden, login stops. One school: it
                        // is saved and used directly. Two or more: the user picks one from a
                        // dialog.
                        if (homeBaseResult.getData().getSchool_list().size() <= 0){
                            ToastUtil.showToast(mApplication, "账号密码错误");
                            mBaseView.hideLoading();
                        }else if (homeBaseResult.getData().getSchool_list().size() <= 1){
                            mModel.saveSchoolId(homeBaseResult.getData().getSchool_list().get(0).getId());
                            goLogin(phone,code,homeBaseResult.getData().getSchool_list().get(0).getId());
                        }else {
                            mBaseView.hideLoading();
                            ChooseSchoolDialog dialog = ChooseSchoolDialog.getDefault(homeBaseResult.getData().getSchool_list(), -1);
                            dialog.setListener(new ChooseSchoolDialog.ItemSelectListener() {
                                @Override
                                public void getSchool(Schools.SchoolListBean school) {
                                    // Picking a school saves it and continues exactly like the
                                    // single-school case; loading was hidden before the dialog,
                                    // and goLogin shows it again on subscribe.
                                    mModel.saveSchoolId(school.getId());
                                    goLogin(phone,code,school.getId());
                                }

                            });
                            // The cast requires the view to be a BaseActivity; any other view type
                            // throws ClassCastException here.
                            dialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "ChooseSchoolDialog");
                        }
                    }
                });

    }

    /**
     * Logs in for the chosen school id, then inside flatMap keeps the token and switches to the
     * class-category request, so the single subscriber only sees the category result and a failed
     * login never requests categories.
     */
    private void goLogin(String phone, String code, int id) {
        mModel.loginByCode(phone, code, id)
                .flatMap(userBaseResult -> {
                    mToken = userBaseResult.getData().getUser_data().getToken();


                    return mModel.requestClassCategory(); //通过全局model来请求班级分类
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.login_progress_signing_in))) //显示加载框
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ClassCategory>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ClassCategory> homeBaseResult) {
                        // A fresh list each time, so no classes from an earlier attempt remain.
                        classAll = new ArrayList<>();
                        for (ClassCategory.GradeClassForSelectBean bean : homeBaseResult.getData().getGrade_class_for_select()) {
                            // With r null, every grade's children are added in server order; with
                            // r holding "3", only children of the grade whose value is 3 are
                            // added.
                            if (r == null) {

                                for (ClassCategory.GradeClassForSelectBean.ChildrenBean child : bean.getChildren()) {
                                    child.setGrade(bean.getLabel());
                                    child.setGrade_id(bean.getValue());
                                    classAll.add(child);
                                }
                            } else {
                                for (String i : r) {
                                    if (i.equals(String.valueOf(bean.getValue()))) {
                                        for (ClassCategory.GradeClassForSelectBean.ChildrenBean child : bean.getChildren()) {
                                            child.setGrade(bean.getLabel());
                                            child.setGrade_id(bean.getValue());
                                            classAll.add(child);
                                        }
                                        // Stops at the first matching entry, so a grade value
                                        // listed twice in r adds its classes once.
                                        break;
                                    }

                                }

                            }
                        }
                        // Only the first class overall is saved, e.g. grades with children [A1,
                        // A2] and [B1] save A1; an empty list saves nothing and home loading still
                        // continues.
                        if (classAll.size() != 0) {
                            ClassCategory.GradeClassForSelectBean.ChildrenBean bean = classAll.get(0);
                            mModel.saveAllClassFirst(bean);
                        }
                        requestHomeData();
                    }
                });
    }

    /**
     * Loads the user record and branches on whether it holds a foreigner record; both branches
     * save name, id and phone through the model.
     */
    private void requestHomeData() {
        mModel.requestHomeData()  //通过全局model来请求首页数据
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Home>>(mApplication, mBaseView) {
                    @Override
                    public void onNext(BaseResult<Home> homeBaseResult) {
                        next(homeBaseResult);
                    }

                    @Override
                    public void next(BaseResult<Home> homeBaseResult) {
                        Home.UserDataBean daTeacher = homeBaseResult.getData().getUser_data();
                        // The whole user record is saved before branching, whichever path follows.
                        mModel.saveUser(daTeacher);
                        // Foreign teachers skip the home page request: the token is saved here and
                        // CloudStorageActivity opens with the foreiger extra set to true.
                        if (daTeacher.getForeigner() != null) {
                            Home.UserDataBean.Foreigner teacher = daTeacher.getForeigner();

                            mModel.saveTeacherName(teacher.getName());
                            mModel.saveAuthId(teacher.getUser_id());
                            mModel.saveTeacherPhone(teacher.getPhone());
                            mModel.saveToken(mToken);
                            Intent intent = new Intent(mApplication, CloudStorageActivity.class);
                            intent.putExtra("foreiger", true);
                            mBaseView.jumpActivity(intent);
                            mBaseView.finished();
                        } else {
                            // Tags crash reports with the teacher's phone under the username key.
                            CrashReport.putUserData(mApplication, "username", daTeacher.getTeacher().getPhone());
                            Home.UserDataBean.TeacherBean teacher = daTeacher.getTeacher();
                            mModel.saveTeacherName(teacher.getName());
                            mModel.saveAuthId(teacher.getId());
                            mModel.saveTeacherPhone(teacher.getPhone());
                            // Only the first head-teacher class is saved; a null or empty list
                            // leaves the stored class id untouched.
                            if (daTeacher.getHead_teacher_class_info_list() != null &&
                                    daTeacher.getHead_teacher_class_info_list().size() > 0) {
                                mModel.saveClassId(daTeacher.getHead_teacher_class_info_list().get(0).getId());
                            }

                            // Registers the teacher id as a push alias of type teacher and enables
                            // push; both results are only logged, and requestHomePage runs without
                            // waiting for them.
                            UmPushHelper.getInstance().getPushAgent().addAlias(teacher.getId() + "", "teacher", (b, s) -> {
                                Logger.d("addAlias是否成功" + b);
                                Logger.d("addAlias：" + s);
                            });
                            UmPushHelper.getInstance().getPushAgent().enable(new IUmengCallback() {
                                @Override
                                public void onSuccess() {
                                    Logger.d("打开推送成功");
                                }

                                @Override
                                public void onFailure(String s, String s1) {
                                    Logger.d("打开推送失败:" + s + "====" + s1);

                                }
                            });
                            requestHomePage();
                        }
                    }
                });

    }

    /**
     * Joins the class-zone data for display, saves the home page and token, then opens
     * HomeActivity with the page as a parcelable under the key home.
     */
    private void requestHomePage() {
        mModel.requestHomePage()  //通过全局model来请求首页数据
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<HomePage>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<HomePage> homePageBaseResult) {
                        HomePage mHomePage = homePageBaseResult.getData();
                        //整理班级圈数据
                        DynamicList dynamicList = mHomePage.getClass_zone_data();
                        // Each dynamic gets its comments, images and likes from three maps keyed
                        // by its id; missing comments become an empty list, while missing likes
                        // leave its praises as they were.
                        if (dynamicList.getMessage_rows() != null){
                            for (Dynamic dynamic : dynamicList.getMessage_rows()) {
                                List<DynamicComment> comments = dynamicList.getComment_dict().get(dynamic.getId());
                                if (comments != null) {
                                    dynamic.setComments(comments);

                                } else {
                                    dynamic.setComments(new ArrayList<>());
                                }
                                DynamicImages images = dynamicList.getMessage_image_dict().get(dynamic.getId());
                                List<ImageInfo> infos = new ArrayList<>();
                                // The image list is attached before it is filled, so a dynamic
                                // with no image entry still gets an empty list.
                                dynamic.setImages(infos);
                                if (images != null) {
                                    // Example: one image gives type 0 (single), three give type 1
                                    // (multi); an entry with an empty image list also gives 1 but
                                    // adds no items.
                                    if (images.getImage_list().size() == 1) {
                                        type = 0;
                                    } else {
                                        type = 1;
                                    }
                                    for (DynamicImages.ImageListBean listBean : images.getImage_list()) {
                                        ImageInfo info = new ImageInfo();
                                        info.setId(listBean.getId());
                                        info.setThumbnailUrl(listBean.getThumbnail_url());
                                        info.setBigImageUrl(listBean.getImage_url());
                                        //单图/多图类型
                                        info.setItemType(type);
                                        infos.add(info);
                                    }
                                }
                                // like_dict
                                List<Praise> praises = dynamicList.getLike_dict().get(dynamic.getId());
                                if (praises != null) {
                                    dynamic.setPraises(praises);
                                }
                            }
                        }else {
                            // With no message rows, rows, comment map and image map are replaced
                            // by empty ones so readers of the page get empty collections.
                            ArrayList<Dynamic> list = new ArrayList<>();
                            HashMap<Integer,List<DynamicComment>> commentDict = new HashMap<>();
                            HashMap<Integer, DynamicImages> imageDict = new HashMap<>();
                            dynamicList.setMessage_rows(list);
                            dynamicList.setComment_dict(commentDict);
                            dynamicList.setMessage_image_dict(imageDict);
                        }
                        Intent intent = new Intent(mApplication, HomeActivity.class);
                        Bundle bundle = new Bundle();
                        // Page and token are saved before the jump; FinishBus is posted last,
                        // after the view is told to finish, for any EventBus subscribers.
                        mModel.saveHomePage(mHomePage);
                        mModel.saveToken(mToken);
                        bundle.putParcelable("home", mHomePage);
                        intent.putExtras(bundle);
                        mBaseView.jumpActivity(intent);
                        mBaseView.finished();
                        EventBus.getDefault().post(new FinishBus());
                    }
                });

    }
}
