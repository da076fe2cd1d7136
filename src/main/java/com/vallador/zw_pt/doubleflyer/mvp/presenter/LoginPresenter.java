/*
 * Drives the login screen: it checks the phone and password input, asks the model which schools
 * the account is bound to, and logs in directly when there is exactly one school or after the user
 * picks one from a dialog. A successful login starts a chain of stages: the class category
 * request, then the user data request, then, for accounts without a foreigner record, the home
 * page request. Each stage is started from the previous stage's subscriber on the main thread. The
 * token from the login response waits in mToken between stages and is written to the model before
 * the next activity opens. Third-party login follows the same chain through otherGetSchools and
 * otherLoginHandle, while checkUpdate separately offers or forces an APK download through a
 * background service.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.APKUpdate;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.DynamicImages;
import com.vallador.zw_pt.doubleflyer.entry.DynamicList;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Praise;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.service.DownloadService;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.umengpush.UmPushHelper;
import com.vallador.zw_pt.doubleflyer.widget.dialog.APKUpdateDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ChooseSchoolDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.NetworkConnectionDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.message.IUmengCallback;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * One presenter per activity scope, built by injection. It reads and persists data through mModel
 * and drives loading, dialogs and navigation through mBaseView.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {


    /**
     * Used as the context for toasts, resource strings and intents; set to null in onDestroy.
     */
    private Application mApplication;
    /**
     * Rebuilt from scratch on every class category result as one flat list of the classes of all
     * kept grades, each tagged with its grade label and id; its first entry is saved to the model.
     */
    List<ClassCategory.GradeClassForSelectBean.ChildrenBean> classAll;
    /**
     * Update dialog, created on the first non-forced update and reused by later checkUpdate calls;
     * downApk dismisses it once the download starts.
     */
    APKUpdateDialog dialog;
    /**
     * Written in a flatMap on the io scheduler right after login and read later on the main thread
     * when it is saved to the model before navigating.
     */
    private String mToken;
    /**
     * Passed to PermissionUtil so downApk can ask for its permission before starting the download.
     */
    RxPermissions mRxPermissions;

    /**
     * The model and view go to the base presenter, which exposes them here as mModel and
     * mBaseView.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView,
                          Application application, Gson gson, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        // The base presenter is torn down first; only then is the Application reference dropped.
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * A number that fails CommonUtils.isPhoneNumber gets a toast and no request. Otherwise the
     * loading text appears on subscribe, the SMS code request runs on io, and the phone plus the
     * returned code value are handed to the view on the main thread.
     */
    public void getCode(String phone) {
        if (!CommonUtils.isPhoneNumber(phone)) {
            ToastUtil.showToast(mApplication, "请输入正确手机号");
            return;
        }
        // Of the two observeOn calls, the last one decides where the subscriber runs, so next
        // executes on the main thread; bindToLifecycle ties the request to the view's lifecycle.
        mModel.getCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.get_sms_code_ing)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<SmsCode>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<SmsCode> smsCodeBaseResult) {
                        // The phone is passed back together with the code so the view receives
                        // both in one call.
                        mBaseView.getCodeSuccess(phone, smsCodeBaseResult.getData().getCode_value());
                    }

                });
    }

    /**
     * Only local checks happen here. The password must be non-empty and at least 6 characters
     * long, so "12345" is rejected and "123456" passes. The real login begins with the school
     * lookup.
     */
    public void login(final String phone, final String password) {
        if (!CommonUtils.isPhoneNumber(phone)) {
            ToastUtil.showToast(mApplication, "请输入正确手机号码");
            return;
        }
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtil.showToast(mApplication, "请输入正确密码");
            return;
        }
        getSchools(phone, password);
    }

    /**
     * Branches on how many schools the phone is bound to: none ends the flow with a toast, one
     * logs in at once, and several open a picker whose choice then logs in. The chosen school id
     * is always saved before goLogin runs.
     */
    private void getSchools(String phone, String password) {
        // Saved before the network call, so getInputPhone returns the typed number whatever the
        // lookup's outcome.
        mModel.saveInputPhone(phone);
        mModel.getSchools(phone)       //获取当前账号的绑定的学校列表
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.login_progress_signing_in)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Schools>>(mApplication, mBaseView) {
                    // Overridden to pass each result straight to next without BaseSubscriber's own
                    // onNext handling.
                    @Override
                    public void onNext(BaseResult<Schools> schoolsBaseResult) {
                        next(schoolsBaseResult);
                    }

                    @Override
                    public void next(BaseResult<Schools> schoolsBaseResult) {
                        // An empty school list is reported as a wrong account or password, and
                        // loading is hidden because no further stage will run.
                        if (schoolsBaseResult.getData().getSchool_list().size() <= 0) {
                            ToastUtil.showToast(mApplication, "账号密码错误");
                            mBaseView.hideLoading();
                        } else if (schoolsBaseResult.getData().getSchool_list().size() <= 1) {
                            // The zero case was handled above, so this branch means exactly one
                            // school.
                            mModel.saveSchoolId(schoolsBaseResult.getData().getSchool_list().get(0).getId());
                            goLogin(phone, password, schoolsBaseResult.getData().getSchool_list().get(0).getId());
                        } else {
                            // Loading is hidden while the user chooses; goLogin shows it again
                            // through its own doOnSubscribe.
                            mBaseView.hideLoading();
                            ChooseSchoolDialog dialog = ChooseSchoolDialog.getDefault(schoolsBaseResult.getData().getSchool_list(),-1);
                            dialog.setListener(new ChooseSchoolDialog.ItemSelectListener() {
                                @Override
                                public void getSchool(Schools.SchoolListBean selected) {
                                    mModel.saveSchoolId(selected.getId());
                                    goLogin(phone, password, selected.getId());
                                }
                            });
                            // The view must be a BaseActivity for this cast to succeed, since the
                            // dialog needs its fragment manager.
                            dialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "ChooseSchoolDialog");
                        }
                    }

                });


    }

    /**
     * Logs in with the chosen school id, then switches to the class category request inside
     * flatMap, so both calls form one chain and a failure in either reaches the same subscriber.
     * The token is only held in mToken here and is saved later, right before navigation.
     */
    private void goLogin(String phone, String password, int id) {
        mModel.login(phone, password, id).
                flatMap(userBaseResult -> {
                    // Runs on the io scheduler as part of the upstream chain, before any
                    // main-thread code reads the token.
                    mToken = userBaseResult.getData().getUser_data().getToken();
                    return mModel.requestClassCategory();
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.login_progress_signing_in)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ClassCategory>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ClassCategory> classCategoryBaseResult) {
                        // A new list each time, so a repeated login does not add classes on top of
                        // an earlier result.
                        classAll = new ArrayList<>();
                        for (ClassCategory.GradeClassForSelectBean gc : classCategoryBaseResult.getData().getGrade_class_for_select()) {
                            // With gradeIds null every grade is kept. Otherwise only grades whose
                            // value, as a string, equals an entry are kept: for gradeIds {"3"} and
                            // grades with values 2 and 3, only grade 3's classes are added.
                            if (gradeIds == null) {
                                for (ClassCategory.GradeClassForSelectBean.ChildrenBean cb : gc.getChildren()) {
                                    // The grade label and value are copied onto each child so the
                                    // flat list keeps its grade information.
                                    cb.setGrade(gc.getLabel());
                                    cb.setGrade_id(gc.getValue());
                                    classAll.add(cb);
                                }
                            } else {
                                for (String gradeId : gradeIds) {
                                    if (gradeId.equals(String.valueOf(gc.getValue()))) {
                                        for (ClassCategory.GradeClassForSelectBean.ChildrenBean cb : gc.getChildren()) {
                                            cb.setGrade(gc.getLabel());
                                            cb.setGrade_id(gc.getValue());
                                            classAll.add(cb);
                                        }
                                        // Stops after the first match, so a grade id listed twice
                                        // in gradeIds does not add that grade's classes twice.
                                        break;
                                    }
                                }
                            }
                        }
                        // With no classes at all, nothing is saved as the first class.
                        if (classAll.size() != 0) {
                            ClassCategory.GradeClassForSelectBean.ChildrenBean f = classAll.get(0);
                            mModel.saveAllClassFirst(f);
                        }
                        // The next stage runs whether or not any class was found.
                        requestHomeData();
                    }
                });
    }

    /**
     * Item type given to every image of the dynamic being converted in requestHomePage: 0 for a
     * single image, 1 for several. It stays -1 until the first dynamic with images.
     */
    private int type = -1;
    /**
     * Optional filter of grade values held as strings; null keeps every grade.
     */
    private String[] gradeIds = null;

    /**
     * Saves the user data and branches on whether a foreigner record is present. That branch saves
     * the foreigner's name, id, phone and the token, opens CloudStorageActivity and ends here. The
     * teacher branch saves the teacher's details and registers push, then continues with
     * requestHomePage. No loading is shown on subscribe because the earlier stage already showed
     * it.
     */
    private void requestHomeData() {
        mModel.requestHomeData()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Home>>(mApplication, mBaseView) {
                    @Override
                    public void onNext(BaseResult<Home> homeBaseResult) {
                        // Overridden to hand results straight to next, as in getSchools.
                        next(homeBaseResult);
                    }

                    @Override
                    public void next(BaseResult<Home> homeBaseResult) {
                        Home.UserDataBean user_data = homeBaseResult.getData().getUser_data();
                        mModel.saveUser(user_data);
                        if (user_data.getForeigner() != null) {        //外教登录
                            Home.UserDataBean.Foreigner foreigner = user_data.getForeigner();
                            mModel.saveTeacherName(foreigner.getName());
                            mModel.saveAuthId(foreigner.getUser_id());
                            mModel.saveTeacherPhone(foreigner.getPhone());
                            // The token is saved here because this branch never reaches
                            // requestHomePage, where the teacher branch saves it.
                            mModel.saveToken(mToken);
                            Intent intent = new Intent(mApplication, CloudStorageActivity.class);
                            // The extra key "foreiger" is used as written; the receiving activity
                            // must read the same key.
                            intent.putExtra("foreiger", true);
                            mBaseView.jumpActivity(intent);
                            // Finishing the view removes the login screen, so back navigation does
                            // not return to it.
                            mBaseView.finished();
                        } else {
                            // The teacher's phone is attached to crash reports under "username".
                            CrashReport.putUserData(mApplication, "username", user_data.getTeacher().getPhone());
                            final Home.UserDataBean.TeacherBean teacher = user_data.getTeacher();
                            mModel.saveTeacherName(teacher.getName());
                            mModel.saveAuthId(teacher.getId());
                            mModel.saveTeacherPhone(teacher.getPhone());
                            // Only the first head-teacher class id is saved, and only when the
                            // list is non-empty; otherwise no class id is saved here.
                            if (user_data.getHead_teacher_class_info_list() != null && user_data.getHead_teacher_class_info_list().size() > 0) {
                                mModel.saveClassId(user_data.getHead_teacher_class_info_list().get(0).getId());
                            }
                            // The alias is the teacher id as a string with alias type "teacher",
                            // so teacher 42 becomes alias "42". The callback only logs, so the
                            // login goes on whatever the outcome.
                            UmPushHelper.getInstance().getPushAgent().addAlias(teacher.getId() + "", "teacher", (isSuccess, message) -> {
                                Logger.d("addAlias是否成功" + isSuccess);
                                Logger.d("addAlias：" + message);
                            });
                            // Enabling push also only logs success or failure and does not hold up
                            // the next stage.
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
     * Prepares the class zone data before opening HomeActivity. Each message row gets its
     * comments, its images and its praises from dictionaries keyed by the dynamic's id. When there
     * are no rows, empty rows, comment and image dictionaries are installed. The home page is then
     * saved together with the token and passed on in the intent.
     */
    public void requestHomePage() {
        mModel.requestHomePage()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<HomePage>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<HomePage> homePageBaseResult) {
                        HomePage homePage = homePageBaseResult.getData();
                        DynamicList dynamicList = homePage.getClass_zone_data();
                        // A null row list skips all per-row work and goes to the else branch,
                        // which installs empty containers.
                        if (dynamicList.getMessage_rows() != null)
                            for (Dynamic dynamic : dynamicList.getMessage_rows()) {

                                // A dynamic with no entry in the comment dictionary gets an empty
                                // list, so every row ends up with a non-null comment list.
                                List<DynamicComment> dynamicComments = dynamicList
                                        .getComment_dict()
                                        .get(dynamic.getId());
                                if (dynamicComments != null)
                                    dynamic.setComments(dynamicComments);
                                else
                                    dynamic.setComments(new ArrayList<DynamicComment>());

                                DynamicImages dynamicImages = dynamicList.getMessage_image_dict().get(dynamic.getId());
                                List<ImageInfo> imageList = new ArrayList<>();
                                // The list is attached before it is filled, so a dynamic without
                                // images still gets an empty list.
                                dynamic.setImages(imageList);
                                if (dynamicImages != null) {
                                    // One image gives type 0; three images give type 1 to all
                                    // three, because the type is chosen once per dynamic before
                                    // the loop.
                                    if (dynamicImages.getImage_list().size() == 1)
                                        type = 0;    //单张图片
                                    else
                                        type = 1;   //多张图片
                                    ImageInfo tempImageInfo;
                                    for (DynamicImages.ImageListBean imageListBean : dynamicImages.getImage_list()) {
                                        tempImageInfo = new ImageInfo();
                                        tempImageInfo.setId(imageListBean.getId());
                                        tempImageInfo.setThumbnailUrl(imageListBean.getThumbnail_url());   //图片压制
                                        tempImageInfo.setBigImageUrl(imageListBean.getImage_url());
                                        tempImageInfo.setItemType(type);
                                        imageList.add(tempImageInfo);
                                    }
                                }

                                // Praises are set only when the like dictionary has an entry;
                                // otherwise the dynamic keeps whatever value it already held.
                                List<Praise> praises = dynamicList.getLike_dict().get(dynamic.getId());
                                if (praises != null)
                                    dynamic.setPraises(praises);

                            }
                        else {
                            // The like dictionary is not replaced here, unlike rows, comments and
                            // images.
                            ArrayList<Dynamic> rows = new ArrayList<>();
                            HashMap<Integer, List<DynamicComment>> commentDict = new HashMap<>();
                            HashMap<Integer, DynamicImages> imageDict = new HashMap<>();
                            dynamicList.setMessage_rows(rows);
                            dynamicList.setComment_dict(commentDict);
                            dynamicList.setMessage_image_dict(imageDict);
                        }
                        Intent intent = new Intent(mApplication, HomeActivity.class);
                        Bundle bundle = new Bundle();
                        // The same HomePage object is saved to the model and put in the bundle
                        // under "home" as a Parcelable.
                        mModel.saveHomePage(homePage);
                        // The token is persisted only now, once the home page has loaded, just
                        // before the login screen closes.
                        mModel.saveToken(mToken);
                        bundle.putParcelable("home", homePage);
                        intent.putExtras(bundle);
                        mBaseView.jumpActivity(intent);
                        mBaseView.finished();
                    }
                });


    }

    /**
     * Returns silently when openid or bind_way is empty, without showing loading. Unlike goLogin,
     * it saves the token inside the flatMap as soon as the third-party login answers. After that
     * it builds classAll and runs requestHomeData exactly as goLogin does.
     */
    private void otherLoginHandle(String bind_way, String openid, String tempName, String iconurl, String school_id) {
        if (TextUtils.isEmpty(openid) || TextUtils.isEmpty(bind_way)) {
            return;
        }
        mModel
                .otherLogin(bind_way, openid, tempName, iconurl, school_id).flatMap(userBaseResult -> {
            mToken = userBaseResult.getData().getUser_data().getToken();
            mModel.saveToken(mToken);
            // The class category request only starts after the token has been stored.
            return mModel.requestClassCategory();
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.login_progress_signing_in)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<ClassCategory>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<ClassCategory> classCategoryBaseResult) {
                        // Same grade filtering and flattening as in goLogin.
                        classAll = new ArrayList<>();
                        for (ClassCategory.GradeClassForSelectBean gc : classCategoryBaseResult.getData().getGrade_class_for_select()) {
                            if (gradeIds == null) {
                                for (ClassCategory.GradeClassForSelectBean.ChildrenBean cb : gc.getChildren()) {
                                    cb.setGrade(gc.getLabel());
                                    cb.setGrade_id(gc.getValue());
                                    classAll.add(cb);
                                }
                            } else {
                                for (String gradeId : gradeIds) {
                                    if (gradeId.equals(String.valueOf(gc.getValue()))) {
                                        for (ClassCategory.GradeClassForSelectBean.ChildrenBean cb : gc.getChildren()) {
                                            cb.setGrade(gc.getLabel());
                                            cb.setGrade_id(gc.getValue());
                                            classAll.add(cb);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        if (classAll.size() != 0) {
                            ClassCategory.GradeClassForSelectBean.ChildrenBean f = classAll.get(0);
                            mModel.saveAllClassFirst(f);
                        }
                        // Continues the shared chain into user data and the home page.
                        requestHomeData();
                    }
                });
    }

    /**
     * Scans the model's function list in order and returns true at the first entry whose name
     * equals key; an empty list gives false.
     */
    private boolean hasPermission(String key) {
        boolean flag = false;
        List<Home.UserDataBean.AdminFunctionListBean> beans = mModel.getFunction();
        for (Home.UserDataBean.AdminFunctionListBean b : beans) {
            if (b.getName().equals(key)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public String getInputPhone() {
        // Returns the phone that getSchools saved before its lookup.
        return mModel.getInputPhone();
    }

    /**
     * Entry point for third-party login. It looks up the schools bound to the openid and branches
     * like getSchools: none shows a toast and stops, one logs in directly, and several open the
     * picker. The school id is passed on to otherLoginHandle as a string.
     */
    public void otherGetSchools(String bind_way, String openid, String tempName, String iconurl) {
        mModel.
                otherGetSchools(bind_way, openid)       //获取当前openid的绑定的学校列表
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.login_progress_signing_in));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Schools>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Schools> schoolsBaseResult) {
                        if (schoolsBaseResult.getData().getSchool_list().size() <= 0) {
                            ToastUtil.showToast(mApplication, "未绑定学校");
                            mBaseView.hideLoading();
                        } else if (schoolsBaseResult.getData().getSchool_list().size() <= 1) {
                            int id = schoolsBaseResult.getData().getSchool_list().get(0).getId();
                            mModel.saveSchoolId(id);
                            // The id is turned into a string by concatenation, so school 12 is
                            // sent as "12".
                            otherLoginHandle(bind_way, openid, tempName, iconurl, id + "");
                        } else {
                            // Loading is hidden while the dialog waits; otherLoginHandle shows it
                            // again on subscribe.
                            mBaseView.hideLoading();
                            ChooseSchoolDialog dialog = ChooseSchoolDialog.getDefault(schoolsBaseResult.getData().getSchool_list(),-1);
                            dialog.setListener(new ChooseSchoolDialog.ItemSelectListener() {
                                @Override
                                public void getSchool(Schools.SchoolListBean selected) {
                                    mModel.saveSchoolId(selected.getId());
                                    otherLoginHandle(bind_way, openid, tempName, iconurl, selected.getId() + "");
                                }
                            });
                            // As in getSchools, the view must be a BaseActivity for the picker to
                            // be shown.
                            dialog.show(((BaseActivity) mBaseView).getSupportFragmentManager(), "ChooseSchoolDialog");
                        }
                    }
                });
    }

    /**
     * Sends the current versionName to the model and acts only when the reply has version data
     * with a non-empty version number. That data is saved. A forced update downloads at once
     * without a dialog; otherwise the dialog offers the download.
     */
    public void checkUpdate(String versionName, FragmentManager fm) {
        mModel.checkUpdate(versionName).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<APKUpdate>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<APKUpdate> apkUpdateBaseResult) {
                        if (apkUpdateBaseResult.getData().getLatest_version_data() != null && !TextUtils.isEmpty(apkUpdateBaseResult.getData().getLatest_version_data().getVersion_no())) {
                            mModel.saveNewApk(apkUpdateBaseResult.getData().getLatest_version_data());
                            // A forced update returns before any dialog is created or shown.
                            if (apkUpdateBaseResult.getData().getLatest_version_data().isForce_update()) {
                                downApk(apkUpdateBaseResult.getData().getLatest_version_data().getApk_url(), fm);
                                return;
                            }
                            // The dialog is built only once, so a later call shows the first intro
                            // text. Its click handler, however, is replaced on each call and uses
                            // the current URL.
                            if (dialog == null)
                                dialog = APKUpdateDialog.getDefault(apkUpdateBaseResult.getData().getLatest_version_data().getIntro());
                            dialog.setItemClick(v -> {
                                // Connectivity is checked when the user clicks, not when the
                                // dialog opens; without a connection the network dialog asks
                                // before downloading.
                                if (CommonUtils.hasNetConnect(mApplication))
                                    downApk(apkUpdateBaseResult.getData().getLatest_version_data().getApk_url(), fm);
                                else
                                    showNetworkStateDialog(apkUpdateBaseResult.getData().getLatest_version_data().getApk_url(), fm);
                            });
                            dialog.show(fm, "APKUpdateDialog");
                        }
                    }
                });
    }

    /**
     * A fresh network dialog each time; confirming it starts downApk with the same URL.
     */
    private void showNetworkStateDialog(String url, FragmentManager fm) {
        NetworkConnectionDialog dialog = new NetworkConnectionDialog();
        // The dialog's confirm action is the only path from here to the download.
        dialog.setItemClick(() -> downApk(url, fm));
        dialog.show(fm, "NetworkConnectionDialog");
    }

    /**
     * Asks for the permission through PermissionUtil and mRxPermissions. When it is granted, a
     * toast is shown, any update dialog is dismissed, and DownloadService is started with the URL
     * in the "url" extra. When it is refused, a SureDialog tells the user about it and does
     * nothing else.
     */
    private void downApk(String url, FragmentManager fm) {
        PermissionUtil.getPhoneReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ToastUtil.showToast(mApplication, "已进入后台下载，下载完成后将进行自动安装");
                // The dialog can still be null when a forced update reaches here without one
                // having been created.
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(mApplication, DownloadService.class);
                intent.putExtra("url", url);
                try {
                    // From Android 8.0 on, the service is started as a foreground service, which
                    // Android requires to call startForeground shortly after starting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mApplication.startForegroundService(intent);
                    } else {
                        mApplication.startService(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestPermissionReject(String Permission) {
                // The message is filled with the rejected permission's name, and the empty
                // selection callback means the dialog only informs.
                SureDialog.getInstance(String.format("\u69b4\u83b2\u6821\u56ed\u66f4\u65b0\u8f6f\u4ef6%s", Permission))
                        .setOnItemSelect(() -> {
                        })
                        .show(fm, "SureDialog");
            }
        }, mRxPermissions);
    }

    public boolean showPrivacyDialog() {
        // Inverts the stored flag: the dialog should be shown while the model reports false.
        return !mModel.getPrivacyDialogState();
    }

    public void setPrivacyDialog() {
        // Records the flag that showPrivacyDialog reads back through the model.
        mModel.setPrivacyDialogState();
    }
}
