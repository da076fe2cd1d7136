/*
 * Backs the teacher's personal-info screen by turning view actions into model calls, Rx pipelines
 * and dialogs. Avatar changes pass a permission check (openImages, takePhoto), a square crop
 * (startCropActivity) and a multipart upload whose result is stored and posted on EventBus. App
 * updates read the cached version info, show an update dialog, optionally warn about the network,
 * then ask for permission and start DownloadService. Switching school chains auto-login, class
 * list, home data and home page requests, then caches each result in the model and posts the home
 * page and the unread count. The fields classAll, mUser and type carry data between the steps of
 * that chain.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.db.PushDao;
import com.vallador.zw_pt.doubleflyer.entry.APKUpdate;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.DynamicImages;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.entry.bus.InfoNumBus;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.service.DownloadService;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.umengpush.UmPushHelper;
import com.vallador.zw_pt.doubleflyer.widget.dialog.APKUpdateDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ChooseSchoolDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.NetworkConnectionDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.message.IUmengCallback;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance per activity component; the model and view handed to super are reached as mModel
 * and mBaseView by every method below.
 */
@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {

    private Application mApplication;
    /**
     * Push-message DAO taken from the database once at construction; resetInfoNum counts unread
     * rows through it.
     */
    private PushDao mDao;
    /**
     * Shared permission requester passed to PermissionUtil for the storage and camera checks.
     */
    private RxPermissions rxPermissions;
    private AppDataBase db;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView, Application application, AppDataBase db, RxPermissions rxPermissions) {
        super(model, rootView);
        mApplication = application;
        mDao = db.pushDao();
        this.rxPermissions = rxPermissions;
    }

    public Home.UserDataBean.TeacherBean getTeacherInfo() {
        return mModel.getTeacherInfo();
    }

    /**
     * Sends the image at resultUri as one multipart part named "icon" with type image/png, then
     * caches the returned thumbnail URL and posts the Portrait on EventBus. A loading message
     * shows on subscribe, and the subscription is bound to the view's lifecycle, so a closed
     * screen drops the result.
     */
    public void uploadPortrait(Uri resultUri) {
        // Expects a file URI such as the crop output made in startCropActivity; the encoded path
        // is used as the file path unchanged.
        File file = new File(resultUri.getEncodedPath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("icon", file.getName(), requestFile);

        mModel.uploadPortrait(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.handling)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Portrait>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Portrait> baseResult) {
                        // Requires the response to carry data; the thumbnail URL is cached before
                        // the Portrait is broadcast.
                        mModel.saveUserIcon(baseResult.getData().getNew_thumbnail_url());
                        EventBus.getDefault().post(baseResult.getData());
                    }
                });
    }

    /**
     * Opens the uCrop screen, and its result comes back to the given activity. Output goes to a
     * new PNG in the cache dir named by the current millisecond, so one crop does not overwrite an
     * earlier one. The 1:1 ratio gives a square avatar. Bottom controls are hidden, and the three
     * gesture tabs allow scale, none and all.
     */
    public void startCropActivity(Uri sourceUri, MineActivity activity) {
        UCrop basisConfig = UCrop.of(sourceUri, Uri.fromFile(new File(mApplication.getCacheDir(), System.currentTimeMillis() + ".png")));
        UCrop.Options advancedConfig = new UCrop.Options();
        advancedConfig.setHideBottomControls(true);
        advancedConfig.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.ALL);
        advancedConfig.setToolbarColor(Color.BLACK);
        advancedConfig.setStatusBarColor(Color.BLACK);
        advancedConfig.setToolbarWidgetColor(Color.WHITE);
        basisConfig.withOptions(advancedConfig);
        basisConfig.withAspectRatio(1, 1);
        basisConfig.start(activity);
    }

    /**
     * Removes a temporary photo. A null path, a missing file or a directory is ignored, and a
     * failed delete is not reported.
     */
    public void deletePortrait(String mTempPhotoPath) {
        if (mTempPhotoPath != null) {
            File file = new File(mTempPhotoPath);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }
    }

    /**
     * Fills the version label. With no cached update info or an empty version number it shows a
     * fixed message in a grey colour; otherwise it shows the new version number, and the colour is
     * left as it was.
     */
    public void newApkVersion(TextView mVersion) {
        APKUpdate.LatestVersionDataBean newApkInfo = mModel.getNewApkInfo();

        if (newApkInfo == null || TextUtils.isEmpty(newApkInfo.getVersion_no())) {
            mVersion.setText("已是最新版本");
            mVersion.setTextColor(ResourceUtils.getColor(mApplication, R.color.text_color_b2b6bd));
        } else {
            mVersion.setText(newApkInfo.getVersion_no());
        }
    }

    /**
     * Update dialog shown last; downApk dismisses it once permission is granted.
     */
    APKUpdateDialog dialog;

    /**
     * Does nothing when no update info is cached. Otherwise it shows the update dialog with the
     * release intro. Tapping it starts the download at once when a network is connected, or first
     * asks for confirmation through NetworkConnectionDialog.
     */
    public void downloadNewApk(FragmentManager supportFragmentManager) {
        APKUpdate.LatestVersionDataBean newApkInfo = mModel.getNewApkInfo();
        if (newApkInfo == null) {
            return;
        }

        //显示操作对话框
        dialog = APKUpdateDialog.getDefault(newApkInfo.getIntro());
        dialog.setItemClick(view -> {

            //判断网络状态，不满足时先提示
            if(CommonUtils.hasNetConnect(mApplication)) {
                downApk(newApkInfo.getApk_url(), supportFragmentManager);
            } else {
                showNetworkStateDialog(newApkInfo.getApk_url(), supportFragmentManager);
            }
        });
        dialog.show(supportFragmentManager, "APKUpdateDialog");
    }

    /**
     * Confirming here still goes through downApk and its permission check. This local dialog
     * shadows the field, so downApk later dismisses the update dialog, not this one.
     */
    private void showNetworkStateDialog(String apk_url, FragmentManager supportFragmentManager) {
        NetworkConnectionDialog dialog = new NetworkConnectionDialog();
        dialog.setItemClick(() -> {
            downApk(apk_url, supportFragmentManager);
        });
        dialog.show(supportFragmentManager, "NetworkConnectionDialog");
    }

    /**
     * Requests storage read permission through PermissionUtil. On success it shows a toast, closes
     * the update dialog and hands the APK url to DownloadService under the extra key "url". On
     * refusal it shows a SureDialog with the reason appended to a fixed prefix, and its confirm
     * action does nothing.
     */
    private void downApk(String url, FragmentManager supportFragmentManager) {
        PermissionUtil.getPhoneReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ToastUtil.showToast(mApplication, "已进入后台下载，下载完成后将进行自动安装");
                if (dialog!=null){
                    dialog.dismiss();
                }
                Intent intent = new Intent(mApplication, DownloadService.class);
                intent.putExtra("url", url);
                try {
                    // From Android 8.0 (API 26) on, the service is started with
                    // startForegroundService, which obliges it to call startForeground soon after;
                    // older versions use startService. Any exception from the start is only
                    // printed.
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
            public void onRequestPermissionReject(String info) {
                SureDialog.getInstance(String.format("示例应用更新软件%s", info)).setOnItemSelect(() -> {
                }).show(supportFragmentManager, "SureDialog");
            }
        }, rxPermissions);
    }

    private ChooseSchoolDialog mDialog;

    /**
     * Builds the school picker from the cached school list with the current school id marked;
     * choosing an entry runs swapSchool.
     */
    public void showSchoolDialog(FragmentManager supportFragmentManager) {
        mDialog = ChooseSchoolDialog.getDefault(mModel.getSchool_list(), mModel.getSchool_id());
        mDialog.setListener(new ChooseSchoolDialog.ItemSelectListener() {
            @Override
            public void getSchool(Schools.SchoolListBean school) {
                swapSchool(school);
            }
        });
        mDialog.show(supportFragmentManager, "ChooseSchoolDialog");
    }

    /**
     * Flat list of every class across all grades, rebuilt during swapSchool and read in its final
     * step to store the first class.
     */
    List<ClassCategory.GradeClassForSelectBean.ChildrenBean> classAll;
    //更换学校
    public void swapSchool(Schools.SchoolListBean school) {
        // Runs four requests in order on the io scheduler: auto-login with the school id as a
        // string, class categories, home data, then home page. Each flatMap starts only after the
        // previous result arrives, so any failure ends the chain before the model is updated.
        mModel.autoLogin(school.getId() + "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .flatMap(baseResult -> mModel.requestClassCategory())
                .flatMap(classCategoryBaseResult -> {
                    // Rebuilt from scratch on each switch. Each child class is stamped with its
                    // parent grade's label and value, so a grade with three classes adds three
                    // entries that share that grade.
                    classAll = new ArrayList<>();
                    for (ClassCategory.GradeClassForSelectBean result : classCategoryBaseResult.getData().getGrade_class_for_select()) {
                        for (ClassCategory.GradeClassForSelectBean.ChildrenBean child : result.getChildren()) {
                            child.setGrade(result.getLabel());
                            child.setGrade_id(result.getValue());
                            classAll.add(child);
                        }
                    }
                    return mModel.requestHomeData();
                })
                .flatMap(homeBaseResult -> {
                    // Held in a field because the next step only receives the home page result;
                    // next saves it through saveInfo.
                    mUser = homeBaseResult.getData().getUser_data();
                    return mModel.requestHomePage();
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<HomePage>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<HomePage> homePageBaseResult) {
                        //保存个人信息
                        saveInfo(mUser);

                        HomePage data = homePageBaseResult.getData();

                        // When message rows are present, each row gets its comments and images
                        // looked up by its id. Otherwise empty rows and dictionaries are
                        // installed, so readers of the cached home page do not meet null
                        // collections.
                        if (data.getClass_zone_data().getMessage_rows() != null) {
                            //数据处理
                            for (Dynamic dynamic : data.getClass_zone_data().getMessage_rows()) {
                                // A row with no entry in the comment map gets an empty list rather
                                // than null.
                                List<DynamicComment> comments = data.getClass_zone_data().getComment_dict().get(dynamic.getId());
                                if (comments != null) {
                                    dynamic.setComments(comments);
                                } else {
                                    dynamic.setComments(new ArrayList<>());
                                }


                                DynamicImages images = data.getClass_zone_data().getMessage_image_dict().get(dynamic.getId());

                                List<ImageInfo> iInfos = new ArrayList<>();
                                // The list is attached before it is filled, so a row without
                                // images ends up with an empty list.
                                dynamic.setImages(iInfos);
                                if (images != null) {
                                    //单张图片与多张图片使用不同的展示类型
                                    if (images.getImage_list().size() == 1) {
                                        type = 0;
                                    } else {
                                        type = 1;
                                    }
                                    for (DynamicImages.ImageListBean imageListBean : images.getImage_list()) {
                                        ImageInfo iInfo = new ImageInfo();
                                        iInfo.setId(imageListBean.getId());
                                        iInfo.setThumbnailUrl(imageListBean.getThumbnail_url());
                                        iInfo.setBigImageUrl(imageListBean.getImage_url());
                                        iInfo.setItemType(type);
                                        iInfos.add(iInfo);
                                    }
                                }
                            }
                        } else {
                            List<Dynamic> message_rows = new ArrayList<>();
                            HashMap<Integer, List<DynamicComment>> comment_dict = new HashMap<>();
                            HashMap<Integer, DynamicImages> message_image_dict = new HashMap<>();
                            data.getClass_zone_data().setMessage_rows(message_rows);
                            data.getClass_zone_data().setComment_dict(comment_dict);
                            data.getClass_zone_data().setMessage_image_dict(message_image_dict);
                        }

                        // School name, school id and a cleared class choice are saved only here,
                        // after all four requests succeeded, so a failed switch keeps the old
                        // school.
                        mBaseView.setSchoolName(school.getName());
                        mModel.saveSchoolId(school.getId());
                        mModel.saveClassNull();

                        // The message board is shown when any teacher function has id 139 or 140;
                        // the loop does not stop at the first match.
                        boolean isInIt = false;
                        for (HomePage.TeacherFunction function : data.getTeacher_function_list()) {
                            if (function.getId() == 139 || function.getId() == 140) {
                                isInIt = true;
                            }
                        }
                        // The new home page is cached and then posted on EventBus for other
                        // screens.
                        mModel.saveHomePage(data);
                        EventBus.getDefault().post(data);

                        // Recomputes the unread badge now that the account may have changed.
                        resetInfoNum();
                        // When there is at least one class, the first entry of the flattened list
                        // is stored as the default; with none, nothing is stored.
                        if (classAll.size() != 0) {
                            ClassCategory.GradeClassForSelectBean.ChildrenBean childrenBean = classAll.get(0);
                            mModel.saveAllClassFirst(childrenBean);
                        }
                        mBaseView.setMessageBoardVisible(isInIt);
                    }
                });

    }

    /**
     * Item type of the images being converted in swapSchool; shared across rows and overwritten
     * for each row that has images.
     */
    private int type;

    /**
     * Counts unread push rows for the model's current id on the io scheduler. It then sets the
     * launcher badge to that count and posts an InfoNumBus carrying the count and false. Errors
     * are swallowed, so a failed query leaves the badge as it was.
     */
    private void resetInfoNum() {
        Flowable.create((FlowableOnSubscribe<Integer>) e -> {
            e.onNext(mDao.queryNoRead(mModel.getId(), false).size());
            e.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        ShortcutBadger.applyCount(mApplication, integer);
                        EventBus.getDefault().post(new InfoNumBus(integer, false));
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * User data from the home-data step of swapSchool, kept until next saves it.
     */
    private Home.UserDataBean mUser;

    /**
     * Stores the teacher's name, id and phone and the whole user object, and the first
     * head-teacher class id when that list is non-empty. It then registers the teacher id as a
     * push alias of type "teacher" and enables push, only logging the outcome of each. Requires
     * userData and its teacher to be non-null.
     */
    private void saveInfo(Home.UserDataBean userData) {
        Home.UserDataBean.TeacherBean teacherInfo = userData.getTeacher();
        //老师姓名
        mModel.saveTeacherName(teacherInfo.getName());
        //老师id
        mModel.saveAuthId(teacherInfo.getId());
        //老师手机
        mModel.saveTeacherPhone(teacherInfo.getPhone());
        //缓存用户信息
        mModel.saveUser(userData);
        //保存班主任班级id
        List<Home.UserDataBean.HeadTeacherClassInfoListBean> headTeacherClassInfoList = userData.getHead_teacher_class_info_list();
        if (userData.getHead_teacher_class_info_list() != null && userData.getHead_teacher_class_info_list().size() > 0) {
            mModel.saveClassId(headTeacherClassInfoList.get(0).getId());
        }

        UmPushHelper.getInstance().getPushAgent().addAlias(teacherInfo.getId() + "", "teacher", (isSuccess, message) -> {
            Logger.d("addAlias是否成功" + isSuccess);
            Logger.d("addAlias：" + message);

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
    }

    /**
     * Finds the current school id in the cached list and returns its name, or an empty string when
     * no entry matches.
     */
    public String getSchoolName() {
        int id = mModel.getSchool_id();
        for (Schools.SchoolListBean schools : mModel.getSchool_list()) {
            if (schools.getId() == id) {
                return schools.getName();
            }
        }
        return "";
    }

    /**
     * Lets the view open the gallery only after storage read permission is granted. A refusal
     * shows a SureDialog with the reason, and its confirm does nothing.
     */
    public void openImages(FragmentManager supportFragmentManager) {
        PermissionUtil.getPhoneReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.openImages();
            }

            @Override
            public void onRequestPermissionReject(String info) {
                SureDialog.getInstance(String.format("更换头像%s", info)).setOnItemSelect(() -> {
                }).show(supportFragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions);
    }

    /**
     * Same flow for the camera permission; this PermissionUtil call also receives the view.
     */
    public void takePhoto(FragmentManager supportFragmentManager) {
        PermissionUtil.getCameraPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mBaseView.takePhoto();
            }

            @Override
            public void onRequestPermissionReject(String info) {
                SureDialog.getInstance(String.format("更换头像%s", info)).setOnItemSelect(() -> {
                }).show(supportFragmentManager, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    public boolean isJJXX() {
        return mModel.isJJXX();
    }

    public void getMessageBoardIsShow() {
        // Visibility comes from the model's stored flag, not from a new check of the teacher
        // functions.
        mBaseView.setMessageBoardVisible(mModel.showMessageBoard());
    }

    /**
     * True only when the stored message-board role id is exactly 139.
     */
    public boolean isManageMessageBoard() {
        return mModel.getMessageBoardRoleId() == 139;
    }
}
