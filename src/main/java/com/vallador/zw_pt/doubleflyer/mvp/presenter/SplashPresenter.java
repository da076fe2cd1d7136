/*
 * Drives the launch screen. pingHost first picks a reachable server host, a stored one if present
 * or else the first of several candidates to answer. getFirstPermission and isGuide then choose
 * between the permission, guide, login and signed-in paths. On the signed-in path jumpQuickly
 * loads the advert record, downloads its image when its add time differs from the stored one,
 * fetches and saves the user, sets up push, and jumps to the cloud or home screen. The target
 * intent, showAdvert and suffix are fields shared between that Rx chain and the three-second
 * countdown in startAdvertAinmation, which jumps when it ends or when jumpHome cancels it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Advert;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SplashContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CloudStorageActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.umengpush.UmPushHelper;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.message.IUmengCallback;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.entry.Permission;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    private Application mApplication;

    @Inject
    SharedPreferences mShare;
    @Inject
    SyncTime sync;

    private RxPermissions mRxPermissions;
    /**
     * Destination set by jumpQuickly's subscriber or by jumpCloud. It is read later by the
     * countdown's end listener and by jumpHome, so it must be set before either of them runs.
     */
    private Intent intent;
    /**
     * Non-null only once the advert countdown has started; jumpHome uses this to choose between
     * cancelling the countdown and jumping directly.
     */
    private ValueAnimator animator;
    private int type = -1;
    private String link;
    /**
     * Set from the advert's time window inside jumpQuickly. It keeps its previous value, initially
     * false, when the server returns no advert.
     */
    private boolean showAdvert = false;
    private String[] r = null;
    List<ClassCategory.GradeClassForSelectBean.ChildrenBean> classAll;

    /**
     * File name of the cached advert image: "advert" plus the image URL's extension, for example
     * advert.png. It stays null until advert data has been seen.
     */
    private String suffix;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView,
                           Application application, RxPermissions rxPermissions) {
        super(model, rootView);
        this.mApplication = application;
        this.mRxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * 获取第一次权限
     */
    public void getFirstPermission(Intent push) {
        // A false first-open flag from the model sends the user to the permission screen; a true
        // one goes straight to isGuide.
        boolean firstOpenApp = mModel.getIsFirstOpenApp();
        if (!firstOpenApp) {
            mBaseView.toPermissionAc();
        } else {
            isGuide(push);
        }
    }

    /**
     * 判断是否进入引导页面
     */
    public void isGuide(Intent push) {
        // setIsFirstOpenApp is only called after the guide is shown, so a true flag here means the
        // guide was already seen, and the stored token then decides between the signed-in flow and
        // login.
        boolean firstOpenApp = mModel.getIsFirstOpenApp();
        //没有UUID就设置
        if (!mModel.hasUUID()) mModel.setUUID();

        // One-time step: the first run that lacks the compatibility flag drops any stored advert
        // time and records the flag, so the cached advert image is checked against the server
        // again.
        if (!mShare.getBoolean("compatibility", false)) {
            mShare.edit().remove("advert_time").putBoolean("compatibility", true).apply();
        }
        if (firstOpenApp) {
            if (mModel.hasToken()) {
                jumpQuickly(push);
            } else {
                mBaseView.toLoginAc();
                mBaseView.finished();
            }
        } else {
            mBaseView.toGuideAc();
            // The flag is set after moving to the guide, so the next launch takes the token
            // branch.
            mModel.setIsFirstOpenApp();
            mBaseView.finished();
        }
    }

    private String getType(String imgUrl) {
        return imgUrl.substring(imgUrl.lastIndexOf("."));
    }

    public void jumpQuickly(Intent push) {
        // The advert lookup runs on the io scheduler. flatMap always ends in createFlowUser, and
        // the image download is inserted before it only when the advert's add time differs from
        // the stored advert_time.
        mModel.getAdvert()
                .subscribeOn(Schedulers.io())
                .flatMap((result) -> {
                    String lastTime = mShare.getString("advert_time", "");
                    Advert data = result.getData();

                    if (data != null) {
                        // Computed here on a background thread but read in the subscriber on the
                        // main thread after observeOn.
                        showAdvert = checkShowAdvert(sync.getCurTime(), data.getStart_time(), data.getEnd_time());
                        String image = data.getImage();
                        suffix = "advert" + getType(image);
                        // The stored time is written only after a successful download, so a failed
                        // or interrupted download is retried on the next launch.
                        if (!lastTime.equals(data.getAdd_time())) {
                            return loadAdvert(image, data.getAdd_time());
                        }
                    }
                    return createFlowUser();
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Home.UserDataBean>(mApplication, mBaseView) {
                    @Override
                    public void next(Home.UserDataBean user) {
                        // Tags crash reports with the teacher's phone before choosing a path.
                        CrashReport.putUserData(mApplication, "username", user.getTeacher().getPhone());
                        // A non-null foreigner entry routes to the cloud storage screen and skips
                        // push setup entirely.
                        if (user.getForeigner() != null) {
                            user.getForeigner();
                            jumpCloud();
                        } else {
                            //登录后 才能设置pushAgent
                            UmPushHelper.getInstance().preInit(true);
                            // The alias is the teacher id with type "teacher". Its result is only
                            // logged, so a failed alias does not block navigation.
                            UmPushHelper.getInstance().getPushAgent().addAlias(user.getTeacher().getId() + "", "teacher", (isSuccess, message) -> {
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
                            // The push intent that started the app travels to the home screen as a
                            // Parcelable under "j_push"; an Intent is itself Parcelable.
                            intent = new Intent(mApplication, HomeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("j_push", push);
                            intent.putExtras(bundle);
                            // When the advert is inside its time window, the jump waits for the
                            // countdown to end; otherwise the screen jumps and closes at once.
                            if (showAdvert) startAdvertAinmation();
                            else {
                                mBaseView.jumpActivity(intent);
                                mBaseView.finished();
                            }

                        }
                    }
                });
    }

    /**
     * 下载广告
     *
     * @param image     广告地址
     * @param _add_time 广告生成时间
     */
    private Flowable<Home.UserDataBean> loadAdvert(String image, String _add_time) {
        // Streams the body to filesDir/advert/<suffix> in 2048-byte chunks, creating the folder if
        // needed and overwriting any earlier file of that name. Any error becomes false, and the
        // user request follows in every case, so a failed download never blocks sign-in.
        return mModel.downloadAdvertImage(image).map(new Function<ResponseBody, Boolean>() {
            @Override
            public Boolean apply(ResponseBody responseBody) throws Exception {
                InputStream is = responseBody.byteStream();
                byte[] buff = new byte[2048];
                File dir = new File(mApplication.getFilesDir() + File.separator + "advert");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, suffix);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    int len = -1;
                    while ((len = is.read(buff)) != -1) fos.write(buff, 0, len);
                    fos.flush();
                } finally {
                    // The nested finally closes the input stream even if closing the file stream
                    // throws.
                    try {
                        if (fos != null) fos.close();
                    } finally {
                        is.close();
                    }
                }
                // Reached only after a full write, so advert_time always marks a complete file.
                mShare.edit().putString("advert_time", _add_time).apply();
                return true;
            }
        }).onErrorReturnItem(false).flatMap(ok -> createFlowUser());
    }

    /**
     * 正常情况下,登录直接获取信息
     */
    private Flowable<Home.UserDataBean> createFlowUser() {
        // Unwraps the home page result, saves the user through the model and emits it. A null data
        // field throws inside map and reaches the subscriber as an error.
        return mModel.requestHomePage().map(new Function<BaseResult<Home>, Home.UserDataBean>() {
            @Override
            public Home.UserDataBean apply(BaseResult<Home> homePageBaseResult) throws Exception {
                Home.UserDataBean user_data = homePageBaseResult.getData().getUser_data();
                mModel.saveUser(user_data);
                Log.e("msg", "保存  用户信息");
                return user_data;
            }
        });
    }

    private boolean checkShowAdvert(long curTime, String start_time, String end_time) {
        // Both bounds are inclusive: with start 1000, end 2000 and a synchronized current time of
        // 2000 the advert is shown, but at 2001 it is not.
        long start = CommonUtils.getCurrentTime(start_time);
        long end = CommonUtils.getCurrentTime(end_time);
        return curTime >= start && curTime <= end;
    }

    private Flowable<BaseResult<HomePage>> creatNullFlow() {
        return Flowable.create(new FlowableOnSubscribe<BaseResult<HomePage>>() {
            @Override
            public void subscribe(FlowableEmitter<BaseResult<HomePage>> e) throws Exception {
                intent = new Intent(mApplication, CloudStorageActivity.class);
                intent.putExtra("foreiger", true);
                if (showAdvert) startAdvertAinmation();
                else {
                    mBaseView.jumpActivity(intent);
                    mBaseView.finished();
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 跳转至云存储页面
     */
    private void jumpCloud() {
        // The "foreiger" extra flags the cloud screen. The same countdown-or-jump choice as the
        // home path applies.
        intent = new Intent(mApplication, CloudStorageActivity.class);
        intent.putExtra("foreiger", true);
        if (showAdvert) startAdvertAinmation();
        else {
            mBaseView.jumpActivity(intent);
            mBaseView.finished();
        }
    }

    /**
     * 开始启动广告计时
     */
    public void startAdvertAinmation() {
        // Counts from 3 down to 0 over 3150 ms and pushes each value to the view as text through
        // setJumpTime.
        animator = ValueAnimator.ofInt(3, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mBaseView != null) mBaseView.setJumpTime(animation.getAnimatedValue().toString());
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mBaseView.showAdvert();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This end listener performs the jump. On Android, cancel() also invokes
                // onAnimationEnd, which is how jumpHome's cancel ends up here.
                if (mBaseView != null) {
                    mBaseView.jumpActivity(intent);
                    mBaseView.finished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(3150);
        animator.start();
    }

    /**
     * 检测可用的服务器地址
     */
    public void readPolicyAgreement(Intent push, FragmentManager manager) {
        // Only delegates to pingHost with the same arguments.
        pingHost(push, manager);
    }

    SureDialog sureDialog;

    public void pingHost(Intent push, FragmentManager manager) {
        // An empty stored host means no host has been chosen yet, so every candidate is probed;
        // otherwise only the stored host is checked again.
        String hostBySp = mModel.getHostBySp();
        if (hostBySp.equals("")) {
            String[] hosts = mApplication.getResources().getStringArray(R.array.host_release);
                // A ping flow is built for every configured host, but only the first four are
                // merged below, so host_release must hold at least four entries.
                Flowable[] flows = new Flowable[hosts.length];
                for (int i = 0; i < hosts.length; i++) {
                    flows[i] = mModel.pingHost(hosts[i]);
                }
                // mergeArrayDelayError lets every ping finish even if some fail. The first ping to
                // emit "SUCCESS" while no host is stored saves its host and sets it as Retrofit's
                // global domain. Later successes find a stored host and change nothing. Non-string
                // emissions pass through untouched.
                Flowable.mergeArrayDelayError(flows[0].map(o -> {
                            if (o instanceof String) {
                                if (o.equals("SUCCESS")) {
                                    if (mModel.getHostBySp().equals("")) {
                                        mModel.setHostInSp(hosts[0]);
                                        RetrofitUrlManager.getInstance().setGlobalDomain(hosts[0]);
                                    }
                                }
                            }
                            return o;
                        }),
                        flows[1].map(o -> {
                            if (o instanceof String) {
                                if (o.equals("SUCCESS")) {
                                    if (mModel.getHostBySp().equals("")) {
                                        mModel.setHostInSp(hosts[1]);
                                        RetrofitUrlManager.getInstance().setGlobalDomain(hosts[1]);
                                    }
                                }
                            }
                            return o;
                        }),
                        flows[2].map(o -> {
                            if (o instanceof String) {
                                if (o.equals("SUCCESS")) {
                                    if (mModel.getHostBySp().equals("")) {
                                        mModel.setHostInSp(hosts[2]);
                                        RetrofitUrlManager.getInstance().setGlobalDomain(hosts[2]);
                                    }
                                }
                            }
                            return o;
                        }),
                        flows[3].map(o -> {
                            if (o instanceof String) {
                                if (o.equals("SUCCESS")) {
                                    if (mModel.getHostBySp().equals("")) {
                                        mModel.setHostInSp(hosts[3]);
                                        RetrofitUrlManager.getInstance().setGlobalDomain(hosts[3]);
                                    }
                                }
                            }
                            return o;
                        })
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> {
                            // doOnTerminate runs after completion or error, not when the binding
                            // below ends the chain as the screen is destroyed. If no host
                            // answered, the dialog's confirm closes the screen. Otherwise the
                            // first-launch check continues.
                            if (mModel.getHostBySp().equals("")) {
                                    SureDialog.getInstance("网络错误")
                                            .setOnItemSelect(new SureDialog.OnItemSelect() {
                                        @Override
                                        public void select() {
                                            mBaseView.finished();
                                        }
                                    }).show(manager, "SureDialog");
                            } else {
                                getFirstPermission(push);
                            }
                        })
                        .compose(((BaseActivity) mBaseView).bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new BaseSubscriber(mApplication, mBaseView) {
                            @Override
                            public void next(Object o) {
                                // Each ping result is only logged, because the host was already
                                // chosen in the map steps above.
                                Logger.d("返回的数据:" + o);
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        });
        } else {
            // A stored host is pinged again before use. On error it is cleared, and
            // doAfterTerminate restarts pingHost, which then falls through to the full candidate
            // list. Neither runs once the screen is destroyed.
            mModel.pingHost(mModel.getHostBySp())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> {
                        // doAfterTerminate fires after the subscriber's onError, so a host cleared
                        // there is already empty when checked here; doOnTerminate would run first
                        // and still see the old host.
                        if (mModel.getHostBySp().equals("")) pingHost(push, manager);
                        else getFirstPermission(push);
                    })
                    .compose(((BaseActivity) mBaseView).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseSubscriber(mApplication, mBaseView) {
                        @Override
                        public void next(Object o) {
                            Logger.d("返回的数据:" + o);
                            // On this path the stored host becomes Retrofit's global domain only
                            // after it answers.
                            RetrofitUrlManager.getInstance().setGlobalDomain(mModel.getHostBySp());
                        }

                        @Override
                        public void onError(Throwable t) {
                            mModel.setHostInSp("");
                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toLogin(Permission permission) {
        mModel.removeCache();
        UiUtils.killAll();
        UiUtils.startActivity(new Intent(mApplication, LoginActivity.class));
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public void jumpHome() {
        // A running countdown is cancelled and its end listener performs the jump. Without a
        // countdown, the jump happens here with the intent built so far.
        if (animator != null) animator.cancel();
        else {
            mBaseView.jumpActivity(intent);
            mBaseView.finished();
        }
    }

    /**
     * Gives the view the cached advert's file name inside filesDir/advert.
     */
    public String getSuffix() {
        return suffix;
    }
}
