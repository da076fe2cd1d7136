/*
 * Drives the home tab: it loads a home page bundle, first from a serialized cache file and then
 * from the network. It flattens the bundle into adapter rows: a top bar with the class name, the
 * function menus with unread badges, optional news, and the class-zone posts. It also runs
 * location-based automatic sign-in and sign-off by chaining three attendance requests and
 * comparing the device position and time of day against the stored setting. Comments, likes,
 * reports and post deletions go to the model and report back through callbacks. The adapter, row
 * list, unread list, selected class and attendance setting are shared fields, and EventBus events
 * update them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.AttendancesConfig;
import com.vallador.zw_pt.doubleflyer.entry.Comment;
import com.vallador.zw_pt.doubleflyer.entry.DynamicImages;
import com.vallador.zw_pt.doubleflyer.entry.DynamicList;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.vallador.zw_pt.doubleflyer.entry.PraiseId;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.entry.bus.DynamicDelBus;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.DynamicComment;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.HomeNewMenu;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.HomeNewNews;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.HomeNewTop;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Praise;
import com.vallador.zw_pt.doubleflyer.entry.teacherac.ExtraData;
import com.vallador.zw_pt.doubleflyer.interf.CommentInterface;
import com.vallador.zw_pt.doubleflyer.interf.IntegerInterface;
import com.vallador.zw_pt.doubleflyer.interf.PraiseInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FHomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.FHomeFragment;
import com.vallador.zw_pt.doubleflyer.utils.BaiduMapUtils;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommentDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.CommomBottomSingleChoiceDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DeleteSureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LocationAttendanceDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.VitalityRankDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.ClassPop;
import com.vallador.zw_pt.doubleflyer.widget.pop.ReleasePop;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;
import com.zw_pt.doubleflyparents.entry.UnreadMessage;
import com.zw_pt.doubleflyparents.entry.UnreadServiceMsg;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

/**
 * Presenter scoped to one fragment. initHomeView must run before the EventBus handlers and
 * refreshHome, because they dereference mHomeAdapter, which only initHomeView creates.
 */
@FragmentScope
public class FHomePresenter extends BasePresenter<FHomeContract.Model, FHomeContract.View> {

    /**
     * Values calculateStatus stores in attendanceStatus: 1 before the sign-in time, 2 from the
     * sign-in time until the sign-off time, 3 from the sign-off time on. getAttendanceInfo
     * compares attendanceStatus with the literals 1 and 3, so these numbers must stay as they are.
     */
    public static final int SINGN_IN_NOT_STARED = 1;
    public static final int SINGN_IN_TO_SIGN_OFF = 2;
    public static final int EARLIEST_OFF_TO_END = 3;


    /**
     * Created anew by initHomeView for each page it receives; updatePortrait, swapSchool,
     * dynamicDel and refreshHome all call it without a null check.
     */
    private FHomeAdapter mHomeAdapter;
    /**
     * Rows in display order: HomeNewTop, HomeNewMenu, an optional HomeNewNews, then the
     * DynamicList of posts. handlePage replaces the list object, so a new list must be handed to
     * the adapter, as swapSchool does with setNewData.
     */
    private List<MultiItemEntity> mAll;
    private Application mApplication;
    private List<AllClass> mAllClasses;
    private String mClass_name;
    /**
     * -1 means no class has been picked yet; getClass_id treats that value specially. handlePage
     * and the class pop overwrite it.
     */
    private int mClass_id = -1;
    /**
     * Image layout type that the post-normalizing code writes before building each post's
     * ImageInfo items: 0 when a post has exactly one image, 1 otherwise.
     */
    private int type = -1;
    private ClassPop mPop;
    private boolean head_teacher;
    private ReleasePop mReleasePop;
    /**
     * Publish entries from the last page handled, passed to ReleasePop.
     */
    private List<HomePage.HomePublishMenu> mFunctionList;
    private CommentDialog mDialog;
    private CommomBottomSingleChoiceDialog mChoiceDialog;
    /**
     * Both flags are written inside the first flatMap of getAttendanceInfo, on the io thread, and
     * read later in its subscriber on the main thread.
     */
    private boolean allow_auto_sign;
    private boolean allow_auto_sign_off;
    private LatLng companyLatLng;
    /**
     * Null until the setting request returns data. getRadius, getSignInTime, getSignOffTime and
     * getCompanyLatLng fall back to defaults while it is null.
     */
    private LocationAttendanceSetting setting;
    /**
     * -1 until calculateStatus runs; with -1 neither automatic sign-in nor sign-off fires.
     */
    private int attendanceStatus = -1;
    /**
     * Request body shared by sign-in and sign-off. signIn and sureSignOff clear it first;
     * sureSignIn does not, so any entries a caller puts before calling sureSignIn are sent with
     * the sign-in fields.
     */
    public HashMap<String, String> requestMap = new HashMap<>();
    private RxPermissions rxPermissions;
    /**
     * Service switches from the last page, stored by initHomeView and searched by
     * getServiceSwitch.
     */
    private List<HomePage.ServiceSwitch> mSwitch;
    /**
     * Holds the week number under "vitality_week", which getVitalityRank uses to show the rank
     * dialog at most once per week.
     */
    @Inject
    public SharedPreferences mSharedPre;

    /**
     * Clock that initHomeView compares with the points lottery end time.
     */
    @Inject
    SyncTime mSyncTime;

    /**
     * Clock that calculateTime formats into the current hour and minute.
     */
    @Inject
    SyncTime syncTime;

    /**
     * Emits the cached HomePage from the "home_page" file, or completes empty when there is none.
     * After a cache hit the emitter is not completed, so in getHomePage's concat the network flow
     * runs only when no cache was read. Fresh data then comes from refreshHome, which getHomePage
     * calls after each page.
     */
    Flowable<HomePage> diskHomePageFlow = Flowable.create(new FlowableOnSubscribe<HomePage>() {

        @Override
        public void subscribe(FlowableEmitter<HomePage> e) throws Exception {
            // Declared outside the try so the finally block can close whichever streams were
            // opened.
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                // The body runs only on subscription. The field initializer itself runs before the
                // constructor body has set mApplication.
                File file = new File(mApplication.getFilesDir(), "home_page");
                if (file.exists()) {
                    fis = new FileInputStream(file);
                    ois = new ObjectInputStream(fis);
                    HomePage homePage = (HomePage) ois.readObject();
                    e.onNext(homePage);
                } else {
                    // 没有首页缓存
                    e.onComplete();
                }
            } catch (FileNotFoundException  exceptione) {
                exceptione.printStackTrace();
                e.onComplete();
            }catch (IOException exception) {
                exception.printStackTrace();
                File file = new File(mApplication.getFilesDir(), "home_page");
                if (file.exists()) {
                    file.delete();
                }
                e.onComplete();
            } catch (ClassNotFoundException exception) {
                exception.printStackTrace();
                e.onComplete();
            } finally {
                // Closing ois also closes fis. The separate fis close covers the case where the
                // ObjectInputStream constructor threw after fis was opened, leaving ois null.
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
    }, BackpressureStrategy.BUFFER);


    /**
     * All four arguments come from dependency injection; rxPermissions is used only by
     * getLocationPermission.
     */
    @Inject
    public FHomePresenter(FHomeContract.Model mModel, FHomeContract.View mBaseView, Application application, RxPermissions rxPermissions) {
        super(mModel, mBaseView);
        this.mApplication = application;
        this.rxPermissions = rxPermissions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    /**
     * Does nothing for a null page. The order matters: handlePage must fill mAll before the
     * adapter is built from it. The pending count from the page is shown at once, and getToDoNum
     * later replaces it with the number of waiting-approval rows. Each service switch that is on
     * triggers its guide.
     */
    public void initHomeView(HomePage homePage, FragmentManager fragmentManager) {
        if (homePage != null) {
            autoSign(homePage.getFunction_menu(), fragmentManager);

            handlePage(homePage);

            // Casts mBaseView to FHomeFragment, so the view must be that fragment. The adapter
            // also gets whether all classes may be viewed and the class count.
            mHomeAdapter = new FHomeAdapter(mAll, this, mModel.getUser(), ((FHomeFragment)mBaseView).getFragmentManager(), mModel.isCanViewAllClass(), mModel.getClasses().size());
            mBaseView.setAdapter(mHomeAdapter);
            mModel.saveTeacherMenu(homePage.getTeacher_function_list());
            mModel.saveAdminMenu(homePage.getFunction_menu());
            mBaseView.toDoVisibility(homePage.getTodo_count());
            // Assumes the switch list is non-null; isEmpty is called on it directly.
            if (!homePage.getService_switch_list().isEmpty()) {
                saveServiceSwitch(homePage.getService_switch_list());
                for (HomePage.ServiceSwitch switchs : homePage.getService_switch_list()) {
                    switch (switchs.getService()) {
                        // 显示排名
                        case "active_class_rank":
                            // The rank dialog appears at most once per calendar week; see
                            // getVitalityRank.
                            if (switchs.isIs_on()) {
                                getVitalityRank(fragmentManager);
                            }
                            break;
                        case "app_points":
                            if (switchs.isIs_on()) {
                                // The guide shows only while the synced current time is before the
                                // lottery end time; both values are in the units
                                // CommonUtils.getCurrentTime and SyncTime return.
                                long endTime = CommonUtils.getCurrentTime(switchs.getExtra_data().getLottery_end_time());
                                if (mSyncTime.getCurTime() < endTime) {
                                    mBaseView.showPointsGuide(switchs);
                                }
                            }
                            break;
                        case "health_collect":
                            if (switchs.isIs_on()) {
                                mBaseView.showHealthGuide(switchs);
                            }
                            break;
                        case "term_summary":
                            // A term summary guide needs a non-empty float link as well as the
                            // switch being on.
                            if (switchs.isIs_on() && !TextUtils.isEmpty(switchs.getFloat_link())) {
                                mBaseView.showTermGuide(switchs);
                            }
                            break;
                    }
                }
            }
            getToDoNum();
        }
    }

    public int getUserId() {
        return mModel.getUserId();
    }

    /**
     * Posts a reply. On success it closes the dialog and passes the server's new comment id, the
     * text, the local time in seconds, the current user and the reply fields to the callback, so
     * the caller can show the comment without reloading. On failure the dialog stays open, since
     * dismiss is only called in next.
     */
    public void comment(CommentDialog dialog, int commentable_id, String comment_content,
                        int backComment_id, String backUserName, String backToLength, String backMemberName, CommentInterface commentInterface) {
        mModel.comment(commentable_id, comment_content, backComment_id, backUserName, backToLength)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Comment>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Comment> commentBaseResult) {
                        dialog.dismiss();
                        commentInterface.callback(commentBaseResult.getData().getComment_id(), comment_content,
                                CommonUtils.getCurrentTimeSecond(), mModel.getUserId(), mModel.getUserName(),
                                backMemberName, backUserName, backToLength);
                    }
                });
    }

    /**
     * The callback receives no data and runs only after the server accepts the deletion.
     */
    public void deleteComment(int comment_id, PraiseInterface praiseInterface) {
        mModel.deleteComment(comment_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult praiseResponse) {
                        praiseInterface.callback();
                    }
                });
    }

    /**
     * Passes the type string through unchanged. The callback receives the like id the server
     * returns, for example to undo the like later.
     */
    public void praise(int class_zone_item_id, String type, IntegerInterface callback) {
        mModel.praise(class_zone_item_id, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<PraiseId>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<PraiseId> praiseIdBaseResult) {
                        callback.callback(praiseIdBaseResult.getData().getLike_id());
                    }
                });
    }

    /**
     * Each call replaces mDialog. The private comment method dismisses whatever mDialog holds when
     * its response arrives, which is the most recently shown dialog.
     */
    public void showDialog(int id, FragmentManager fragmentManager, CommentInterface commentInterface) {
        mDialog = new CommentDialog();
        mDialog.setOnSubmitListener(new CommentDialog.SubmitListener() {
            @Override
            public void submit(String content) {
                comment(id, content, commentInterface);
            }
        });
        mDialog.show(fragmentManager, "CommentDialog");

    }

    /**
     * Top-level comment: the callback gets empty strings for the three reply fields, unlike the
     * public overload.
     */
    private void comment(int id, String content, CommentInterface commentInterface) {
        mModel.comment(id, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Comment>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Comment> commentBaseResult) {
                        mDialog.dismiss();
                        commentInterface.callback(commentBaseResult.getData().getComment_id(), content,
                                CommonUtils.getCurrentTimeSecond(), mModel.getUserId(), mModel.getUserName(), "", "", "");
                    }
                });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePortrait(Portrait portrait) {
        // Requires initHomeView to have created the adapter already.
        mHomeAdapter.updatePortrait(portrait, mModel.getUserId());
        mBaseView.initPortrait();
    }

    /**
     * Handles a new HomePage posted after a school switch. Clearing unreadMessages first makes
     * handlePage fetch fresh counts through refreshUnread instead of reusing the old school's
     * badges. The rebuilt mAll is a new list, so it is handed to the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void swapSchool(HomePage homePage) {
        // 刷新头像信息
        mBaseView.initPortrait();
        deleteUnReadService();
        handlePage(homePage);
        mHomeAdapter.setIsViewAllClass(mModel.isCanViewAllClass());
        mHomeAdapter.setNewData(mAll);

    }

    /**
     * Null means not loaded. handlePage uses this to choose between applying the counts at once
     * and fetching them. getHomePage, refreshHome and refreshUnread set it, and
     * deleteUnReadService clears it.
     */
    private List<UnreadMessage> unreadMessages;

    /**
     * Fetches unread counts and copies them onto matching function entries in the first
     * HomeNewMenu row of the current mAll. Only that row is redrawn. For example, an entry with id
     * 7 and an unread message with id 7 and count 3 gets badge count 3 and that message's service.
     */
    private void refreshUnread() {
        mModel.unreadServiceMsg()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<UnreadServiceMsg>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<UnreadServiceMsg> unreadServiceMsgBaseResult) {
                        unreadMessages = unreadServiceMsgBaseResult.getData().getUnread_message_list();
                        for (int j = 0; j < mAll.size(); j++) {
                            MultiItemEntity multi = mAll.get(j);
                            if (multi instanceof HomeNewMenu) {
                                for (HomePage.HomeMenu homeNewMenu : ((HomeNewMenu) multi).getMenus()) {
                                    for (HomePage.HomeMenu.FunctionListBean bean : homeNewMenu.getFunction_list()) {
                                        for (UnreadMessage unreadMessage : unreadMessages) {
                                            if (unreadMessage.getId() == bean.getId()) {
                                                bean.setUnreadCount(unreadMessage.getMessage_count());
                                                bean.setService(unreadMessage.getService());
                                                // Stops at the first message with the same id, so a
                                                // duplicate id in the response never overrides the
                                                // first match.
                                                break;
                                            }
                                        }
                                    }
                                }
                                mHomeAdapter.notifyItemChanged(j);
                                // Only one menu row is searched; the scan ends there.
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * 处理工作台数据
     */
    private void handlePage(HomePage homePage) {
        // Builds a fresh row list from the page. The first class of the model becomes the selected
        // class, replacing any choice made in the class pop.
        List<HomePage.HomeMenu> functionMenu = homePage.getFunction_menu();

        DynamicList classZoneData = homePage.getClass_zone_data();
        mFunctionList = homePage.getPublish_function_list();
        List<News.DataListBean> newsDataList = homePage.getNews();
        mAll = new ArrayList<>();

        mAllClasses = mModel.getClasses();
        mClass_name = "";
        // With no classes the name becomes empty, but mClass_id and head_teacher keep their
        // previous values.
        if (mAllClasses.size() > 0) {
            AllClass firstClass = mAllClasses.get(0);
            mClass_id = firstClass.getClass_id();
            mClass_name = firstClass.getClassName();
            head_teacher = firstClass.isHeadTeacher();
        }
        mAll.add(new HomeNewTop(mClass_name));
        // When counts are not loaded yet, the menu row is built without badges, and refreshUnread
        // fills them in later and redraws that row.
        if (unreadMessages == null) {
            refreshUnread();
        } else {
            // When counts are already loaded, they are applied to the menu entries before the menu
            // row is built, so the first draw already shows badges.
            for (HomePage.HomeMenu homeMenu : functionMenu) {
                for (HomePage.HomeMenu.FunctionListBean bean : homeMenu.getFunction_list()) {
                    for (UnreadMessage unreadMessage : unreadMessages) {
                        if (unreadMessage.getId() == bean.getId()) {
                            bean.setUnreadCount(unreadMessage.getMessage_count());
                            bean.setService(unreadMessage.getService());
                            break;
                        }
                    }
                }
            }
        }

        mAll.add(new HomeNewMenu(functionMenu));
        // The news row is added only for a non-empty list; the list itself must be non-null.
        if (newsDataList.size() > 0) {
            mAll.add(new HomeNewNews(newsDataList));
        }
        // The posts bundle is always the last row.
        mAll.add(classZoneData);
    }

    /**
     * Runs only for a function entry with id 134, and once per such entry found. With both
     * location permissions already granted it goes straight to getLocationPermission. Otherwise it
     * first shows an explanatory confirm dialog, and only confirming it continues.
     */
    public void autoSign(List<HomePage.HomeMenu> menus, FragmentManager fragmentManager) {


        if (menus != null) {
            for (HomePage.HomeMenu menu : menus) {
                for (HomePage.HomeMenu.FunctionListBean bean : menu.getFunction_list()) {
                    // 自动签到权限
                    if (bean.getId() == 134) {
                        if (ContextCompat.checkSelfPermission(mApplication, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(mApplication, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            getLocationPermission(fragmentManager);
                        } else {
                            DeleteSureDialog instance = DeleteSureDialog.getInstance("App检测到您拥有考勤模块，打开系统权限，可在进入App后，快速自动签到/签退");
                            instance.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
                                @Override
                                public void select() {
                                    getLocationPermission(fragmentManager);
                                }
                            });
                            instance.show(fragmentManager, "SureDialog");
                        }

                    }
                }
            }
        }
    }

    /**
     * Skipped entirely unless CommonUtils reports a phone that is not an emulator. A grant asks
     * the view to start locating; a rejection is ignored.
     */
    public void getLocationPermission(FragmentManager fragmentManager) {
        if (CommonUtils.isPhone(mApplication) && !CommonUtils.isEmulator(mApplication)) {
            PermissionUtil.getLocationPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    mBaseView.initLocation();

                }

                @Override
                public void onRequestPermissionReject(String permission) {
                }
            }, rxPermissions, mBaseView);
        }

    }

    /**
     * Runs three requests in sequence: attendance config (the auto flags), location setting
     * (radius, times, coordinates), then today's attendance record. Every failure, including a
     * non-numeric coordinate in parseDouble, ends in the empty onError, so nothing is shown to the
     * user.
     */
    public void getAttendanceInfo(LatLng latLng, String address, FragmentManager fragmentManager) {
        mModel.attendancesConfig()
                .flatMap(new Function<BaseResult<AttendancesConfig>, Flowable<BaseResult<LocationAttendanceSetting>>>() {
                    @Override
                    public Flowable<BaseResult<LocationAttendanceSetting>> apply(BaseResult<AttendancesConfig> attendancesConfigBaseResult) throws Exception {
                        AttendancesConfig attendancesConfig = attendancesConfigBaseResult.getData();
                        allow_auto_sign = attendancesConfig.getAllow_auto_sign();
                        allow_auto_sign_off = attendancesConfig.getAllow_auto_sign_off();
                        return mModel.getLocationAttendanceSetting();
                    }
                })
                .flatMap(new Function<BaseResult<LocationAttendanceSetting>, Flowable<BaseResult<LocationAttendanceInfo>>>() {
                    @Override
                    public Flowable<BaseResult<LocationAttendanceInfo>> apply(BaseResult<LocationAttendanceSetting> locationAttendanceSettingBaseResult) throws Exception {
                        setting = locationAttendanceSettingBaseResult.getData();
                        if (setting != null) {
                            // Coordinates arrive as strings and are parsed here; a
                            // NumberFormatException ends the chain in the silent onError.
                            companyLatLng = new LatLng(Double.parseDouble(setting.getLatitude()), Double.parseDouble(setting.getLongitude()));
                        } else {
                            // 没设置考勤位置时经纬度为(0,0)
                            companyLatLng = new LatLng(0, 0);
                        }
                        // Still requested without a setting, but next then does nothing because
                        // setting is null.
                        return mModel.getLocationAttendance("");

                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<LocationAttendanceInfo>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<LocationAttendanceInfo> locationAttendanceInfoBaseResult) {
                        // 更新考勤状态
                        if (setting != null) {
                            // The status is only refreshed when a setting exists; otherwise
                            // attendanceStatus keeps its old value.
                            calculateStatus();
                        }
                        LocationAttendanceInfo info = locationAttendanceInfoBaseResult.getData();

                        // 检测是否在距离内
                        if (info == null || setting == null || BaiduMapUtils.getDistance(getCompanyLatLng(), latLng) > getRadius()) {
                            // 不做处理
                        } else {
                            // Sign-off is checked before sign-in, so at most one fires. For
                            // example, with off_status 3 and attendanceStatus 3 it signs off; with
                            // sign_status 3, off_status 3 and attendanceStatus 1 it signs in.
                            // Either requires a distance no greater than the radius, such as 150
                            // against 200.
                            if (allow_auto_sign_off && (info.getOff_status() == 3) && (attendanceStatus == 3)) {
                                signOff(latLng, address, fragmentManager);
                            } else if (allow_auto_sign && (info.getSign_status() == 3) && (info.getOff_status() == 3) && (attendanceStatus == 1)) {
                                signIn(latLng, address, fragmentManager);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // 不做处理
                    }
                });
    }


    public int getTeacherId() {
        return mModel.getTeacherId();
    }

    /**
     * delDynamic runs only when the user confirms. The dialog uses the fragment's own
     * FragmentManager, so mBaseView must be a Fragment.
     */
    public void showDelDialog(int id, int position) {
        DeleteSureDialog instance = DeleteSureDialog.getInstance("确认删除该动态");
        instance.setOnItemSelect(new DeleteSureDialog.OnItemSelect() {
            @Override
            public void select() {
                delDynamic(id, position);
            }
        });
        instance.show(((Fragment)mBaseView).getFragmentManager(), "DeleteSureDialog");
    }

    private void delDynamic(int id, int position) {

        mModel.delDynamic(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The loading text is shown as soon as the request is subscribed.
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.deleting));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult commentBaseResult) {
                    }
                });
    }

    /**
     * On a post-deletion event it re-requests the home page and replaces only the posts row. It
     * normalizes posts the same way as getHomePageFlow but does not write the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dynamicDel(DynamicDelBus bus) {
        mModel.requestHomePage()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<HomePage>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<HomePage> homePageBaseResult) {
                        DynamicList classZoneData = homePageBaseResult.getData().getClass_zone_data();
                        // 处理数据
                        if (classZoneData.getMessage_rows() != null) {
                            // Attaches each post's comments, images and likes, looked up by post
                            // id. A post with no comments gets an empty list. comment_dict,
                            // message_image_dict and like_dict must be non-null whenever
                            // message_rows is.
                            for (Dynamic dynamic : classZoneData.getMessage_rows()) {
                                List<DynamicComment> dynamicComments = classZoneData.getComment_dict().get(dynamic.getId());
                                if (dynamicComments != null) {
                                    dynamic.setComments(dynamicComments);
                                } else {
                                    dynamic.setComments(new ArrayList<>());
                                }

                                DynamicImages dynamicImages = classZoneData.getMessage_image_dict().get(dynamic.getId());
                                List<ImageInfo> imageInfos = new ArrayList<>();
                                // The image list is attached before it is filled, so every post
                                // ends up with a non-null list even when it has no images.
                                dynamic.setImages(imageInfos);
                                if (dynamicImages != null) {
                                    // Example: a post with 3 images gives all three ImageInfo
                                    // items type 1; a post with exactly 1 image gives type 0.
                                    if (dynamicImages.getImage_list().size() == 1) {
                                        type = 0;
                                    } else {
                                        type = 1;
                                    }
                                    for (DynamicImages.ImageListBean imageListBean : dynamicImages.getImage_list()) {
                                        ImageInfo imageInfo = new ImageInfo();
                                        imageInfo.setId(imageListBean.getId());
                                        imageInfo.setThumbnailUrl(imageListBean.getThumbnail_url());
                                        imageInfo.setBigImageUrl(imageListBean.getImage_url());
                                        imageInfo.setItemType(type);
                                        imageInfos.add(imageInfo);
                                    }
                                }
                                // Likes are set only when present; otherwise the post keeps
                                // whatever likes value it already had.
                                List<Praise> praises = classZoneData.getLike_dict().get(dynamic.getId());
                                if (praises != null) {
                                    dynamic.setPraises(praises);
                                }
                            }
                        } else {
                            // With no rows, empty rows, an empty comment map and an empty image
                            // map are installed so the adapter can iterate them; like_dict is left
                            // as it was.
                            ArrayList<Dynamic> message_rows = new ArrayList<>();
                            HashMap<Integer, List<DynamicComment>> comment_dict = new HashMap<>();
                            HashMap<Integer, DynamicImages> message_image_dict = new HashMap<>();

                            classZoneData.setMessage_rows(message_rows);
                            classZoneData.setComment_dict(comment_dict);
                            classZoneData.setMessage_image_dict(message_image_dict);
                        }
                        mHomeAdapter.setZoneNewData(classZoneData);
                    }
                });
    }

    public String getUserIcon() {
        return mModel.getUserIcon();
    }

    public void showAllClass(View view) {
        // 没有班级时提示添加班级
        if (mAllClasses == null || mAllClasses.size() == 0) {
            // With no classes, only the toast appears and the pop is never created.
            ToastUtil.showToast(mApplication, "请联系管理员添加班级");
            return;
        }

        // The pop and its listener are created once and reused. Picking a class updates the
        // selected id, name and head-teacher flag and the header text.
        if (mPop == null) {
            mPop = new ClassPop(mApplication);
            mPop.setListener(new ClassPop.OnItemSelectListener() {
                @Override
                public void getClassData(AllClass allClass) {
                    mClass_id = allClass.getClass_id();
                    mClass_name = allClass.getClassName();
                    head_teacher = allClass.isHeadTeacher();
                    mHomeAdapter.setClassName(allClass.getClassName());
                }
            });
        }
        // With exactly one class nothing is shown, because the first class is already selected by
        // handlePage.
        if (mAllClasses.size() > 1 ) {
            mPop.show(view, mAllClasses);
        }

    }

    /**
     * The pop is created once and reused, and receives the publish menu of the last handled page.
     * The cast requires mBaseView to be FHomeFragment.
     */
    public void showReleasePop(RelativeLayout actionBar) {
        if (mReleasePop == null) {
            mReleasePop = new ReleasePop(mApplication);
        }
        mReleasePop.show(actionBar, ((FHomeFragment) mBaseView).getActivity(), mFunctionList, mModel.getUser());
    }

    public int getClass_id() {
        // 未选择班级时，可查看全部班级则取第一个班级
        if (mClass_id == -1) {
            // Without a selection, a viewer who may see all classes gets the model's first class
            // id. As a side effect mClass_name is set to that class's name. mClass_id stays -1, so
            // this lookup repeats on every call.
            if (mModel.isCanViewAllClass()) {
                mClass_name = mModel.getAllClassFirstClassName();
                return mModel.getAllClassFirstClassId();
            }
            return -1;
        }
        return mClass_id;
    }

    public String getClass_name() {
        return mClass_name;
    }

    public boolean isHead_teacher() {
        return head_teacher;
    }

    public void setHead_teacher(boolean head_teacher) {
        this.head_teacher = head_teacher;
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * 按周显示
     *
     * @param fragmentManager
     */
    public void getVitalityRank(FragmentManager fragmentManager) {
        // Uses the week-of-year number of the default Calendar. The number is stored right after
        // the request starts, not on success, so a failed request still counts as shown for that
        // week.
        Calendar instance = Calendar.getInstance();
        int week = instance.get(Calendar.WEEK_OF_YEAR);
        if (week != mSharedPre.getInt("vitality_week", -1)) {
            mModel.getVitalityRank()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<List<Vitality>>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<List<Vitality>> responses) {
                            VitalityRankDialog.getInstance(responses.getData()).show(fragmentManager, "VitalityRankDialog");
                        }
                    });
            mSharedPre.edit().putInt("vitality_week", week).apply();
        }
    }

    /**
     * Replaces the pending count with the number of waiting-approval rows. Errors are ignored,
     * leaving the count taken from the page.
     */
    private void getToDoNum() {
        mModel.getWaitApproveEvent()
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseResult<WaitApprove>, Integer>() {
                    @Override
                    public Integer apply(BaseResult<WaitApprove> waitApprove) throws Exception {
                        // Counts rows on the io thread; the view only receives the number.
                        return waitApprove.getData().getRows().size();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Integer>(mApplication, mBaseView) {
                    @Override
                    public void next(Integer waitApproveBaseResult) {
                        mBaseView.toDoVisibility(waitApproveBaseResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    public void saveServiceSwitch(List<HomePage.ServiceSwitch> switches) {
        mSwitch = switches;
    }

    /**
     * Linear search by service key. It returns null when no switches were saved or none matches;
     * each saved switch must have a non-null service.
     */
    public HomePage.ServiceSwitch getServiceSwitch(String service) {
        if (mSwitch == null || mSwitch.isEmpty()) {
            return null;
        }
        for (HomePage.ServiceSwitch switchs : mSwitch) {
            if (switchs.getService().equals(service)) {
                return switchs;
            }
        }
        return null;
    }

    public void showReportBottomDialog(Dynamic dynamic, FragmentManager fragmentManager) {
        // A new choice dialog is built on each call, even when it is not shown. Choosing a reason
        // opens a confirm dialog, and only confirming sends the complaint with the reason text.
        mChoiceDialog = new CommomBottomSingleChoiceDialog("请选择举报原因",
                Arrays.asList("广告、抄袭或垃圾信息", "人生攻击、恶意言论", "违反法律法规", "色情、淫秽或低俗内容"));
        mChoiceDialog.setOnItemSelect((view, reason, index) -> {
            DeleteSureDialog instance = DeleteSureDialog.getInstance("确认举报该内容吗?");
            instance.setOnItemSelect(() -> {
                mModel.complainClassZone(dynamic.getId(), reason)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(subscription -> {
                            mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.complain));
                        })
                        .compose(RxUtils.bindToLifecycle(mBaseView))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                            @Override
                            public void next(BaseResult baseResult) {
                                ToastUtil.showToast(mApplication, "举报已收到！我们会尽快核实信息并处理！");
                                // The flag lives only in this in-memory post object; a later call
                                // on the same object shows the already-reported toast instead of
                                // the dialog.
                                dynamic.setComplained(true);
                            }
                        });
            });
            instance.show(fragmentManager, "DeleteSureDialog");
        });

        // The listener is wired first, but the dialog is shown only for a post not yet marked as
        // reported.
        if(!dynamic.isComplained()){
            mChoiceDialog.show(fragmentManager, "ChoiceDialog");
        }else {
            ToastUtil.showToast(mApplication,"您已经投诉过了");
        }

    }

    /**
     * Maps each network page into a normalized HomePage and saves it as the cache before emitting
     * it. The map runs on the io thread of whichever chain subscribes.
     */
    private Flowable<HomePage> getHomePageFlow() {
        return mModel.getHomePage()
                .map(new Function<BaseResult<HomePage>, HomePage>() {
                    @Override
                    public HomePage apply(BaseResult<HomePage> homePageBaseResult) throws Exception {
                        HomePage homePage = homePageBaseResult.getData();
                        DynamicList classZoneData = homePage.getClass_zone_data();
                        // 处理数据
                        if (classZoneData.getMessage_rows() != null) {
                            // Same per-post normalization as in dynamicDel: comments default to an
                            // empty list, and images become ImageInfo items whose type depends on
                            // the image count.
                            for (Dynamic dynamic : classZoneData.getMessage_rows()) {
                                List<DynamicComment> dynamicComments = classZoneData.getComment_dict().get(dynamic.getId());
                                if (dynamicComments != null) {
                                    dynamic.setComments(dynamicComments);
                                } else {
                                    dynamic.setComments(new ArrayList<>());
                                }

                                DynamicImages dynamicImages = classZoneData.getMessage_image_dict().get(dynamic.getId());
                                List<ImageInfo> imageInfos = new ArrayList<>();
                                dynamic.setImages(imageInfos);
                                if (dynamicImages != null) {
                                    if (dynamicImages.getImage_list().size() == 1) {
                                        type = 0;
                                    } else {
                                        type = 1;
                                    }
                                    for (DynamicImages.ImageListBean imageListBean : dynamicImages.getImage_list()) {
                                        ImageInfo imageInfo = new ImageInfo();
                                        imageInfo.setId(imageListBean.getId());
                                        imageInfo.setThumbnailUrl(imageListBean.getThumbnail_url());
                                        imageInfo.setBigImageUrl(imageListBean.getImage_url());
                                        imageInfo.setItemType(type);
                                        imageInfos.add(imageInfo);
                                    }
                                }
                                List<Praise> praises = classZoneData.getLike_dict().get(dynamic.getId());
                                if (praises != null) {
                                    dynamic.setPraises(praises);
                                }

                            }
                        } else {
                            ArrayList<Dynamic> message_rows = new ArrayList<>();
                            HashMap<Integer, List<DynamicComment>> comment_dict = new HashMap<>();
                            HashMap<Integer, DynamicImages> message_image_dict = new HashMap<>();

                            classZoneData.setMessage_rows(message_rows);
                            classZoneData.setComment_dict(comment_dict);
                            classZoneData.setMessage_image_dict(message_image_dict);
                        }

                        // Writing here means the next getHomePage can read the page from the cache
                        // file.
                        mModel.saveHomePage(homePage);

                        return homePage;
                    }
                });
    }

    /**
     * Shows loading, fetches unread counts, then concatenates the cached page and the network
     * page. Each emitted page rebuilds the view through initHomeView and then triggers
     * refreshHome. If the unread request fails, the cache is never read either.
     */
    public void getHomePage(FragmentManager fragmentManager) {
        // 获取未读信息
        mModel.unreadServiceMsg()
                .flatMap(new Function<BaseResult<UnreadServiceMsg>, Flowable<HomePage>>() {
                    @Override
                    public Flowable<HomePage> apply(BaseResult<UnreadServiceMsg> unreadServiceMsgBaseResult) throws Exception {
                        unreadMessages = unreadServiceMsgBaseResult.getData().getUnread_message_list();
                        // The unread list is stored before either page is handled, so handlePage
                        // applies counts immediately instead of calling refreshUnread.
                        return Flowable.concat(diskHomePageFlow, getHomePageFlow());
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // 显示进度条
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HomePage>(mApplication, mBaseView) {
                    @Override
                    public void next(HomePage homePage) {
                        // refreshHome runs after every page, so a cached page is followed by fresh
                        // menus, news and posts from the network.
                        initHomeView(homePage, fragmentManager);
                        refreshHome();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Fetches unread counts and a fresh network page, then updates the menu, news and posts rows
     * in place without rebuilding the adapter. The top bar, service switches and automatic sign-in
     * are not touched. An empty news list leaves the existing news row as it is.
     */
    public void refreshHome() {

        // 获取未读信息
        mModel.unreadServiceMsg()
                .flatMap(new Function<BaseResult<UnreadServiceMsg>, Flowable<HomePage>>() {
                    @Override
                    public Flowable<HomePage> apply(BaseResult<UnreadServiceMsg> unreadServiceMsgBaseResult) throws Exception {
                        unreadMessages = unreadServiceMsgBaseResult.getData().getUnread_message_list();
                        return getHomePageFlow();
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HomePage>(mApplication, mBaseView) {
                    @Override
                    public void next(HomePage homePage) {
                        List<News.DataListBean> newsDataList = homePage.getNews();
                        DynamicList classZoneData = homePage.getClass_zone_data();
                        List<HomePage.HomeMenu> function_menu = homePage.getFunction_menu();
                        // Each menu entry takes the count of the first unread message with the
                        // same id; entries without a match keep their values from the page.
                        for (HomePage.HomeMenu homeMenu : function_menu) {
                            for (HomePage.HomeMenu.FunctionListBean bean : homeMenu.getFunction_list()) {
                                for (UnreadMessage unreadMessage : unreadMessages) {
                                    if (unreadMessage.getId() == bean.getId()) {
                                        bean.setUnreadCount(unreadMessage.getMessage_count());
                                        bean.setService(unreadMessage.getService());
                                        break;
                                    }
                                }
                            }
                        }
                        mHomeAdapter.setMenuNewData(new HomeNewMenu(function_menu));
                        if (newsDataList.size() > 0) {
                            mHomeAdapter.setNewsNewDate(new HomeNewNews(newsDataList));
                        }
                        mHomeAdapter.setZoneNewData(classZoneData);

                        mModel.saveHomePage(homePage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public boolean isHealthHeadTeacher(){
        return mModel.isHealthHeadTeacher();
    }

    /**
     * True when any admin function of the current user has id 148; the admin list must be
     * non-null.
     */
    public boolean isHealthAdmin(){
        boolean isHealthAdmin = false;
        List<Home.UserDataBean.AdminFunctionListBean> admin_function_list = mModel.getUser().getAdmin_function_list();

        for (Home.UserDataBean.AdminFunctionListBean bean :admin_function_list) {
            if(bean.getId() == 148){
                isHealthAdmin = true;
                break;
            }

        }
        return isHealthAdmin;
    }

    /**
     * Returns false for null extra data. Otherwise it returns true only the first time the model's
     * lucky-draw flag is found unset, and sets that flag, so every later call returns false. The
     * contents of extra_data are not read.
     */
    public boolean isLuckyDrawDate(ExtraData extra_data){
        if(extra_data ==null){
            return false;
        }

        boolean firstDraw = false;
        if(!mModel.isLuckyDraw()){
            mModel.saveLuckyDraw(true);
            firstDraw = true;
        }

        return firstDraw;

    }

    /**
     * Compares the device clock, not the synced clock, with the lottery time parsed as "yyyy-MM-dd
     * HH:mm:ss" in the default time zone. It is true only when now is strictly after that time.
     * Any parse failure, including a null time that becomes the text "null", yields false.
     * extra_data itself must be non-null.
     */
    public boolean isGreaterTargetTime(ExtraData extra_data){
        String lotteryTime = "" + extra_data.getLottery_time();
        boolean returnValue = false;

        Date currentDate =new Date();
        SimpleDateFormat targetDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date targetDateTime = targetDateFormat.parse(lotteryTime);
            if (currentDate.after(targetDateTime)) {
                returnValue = true;
                Log.e("isGreaterTargetTime",returnValue+"");
            } else {
                returnValue = false;
                Log.e("isGreaterTargetTime",returnValue+"");
            }
        }catch (ParseException e){
            e.printStackTrace();
        }finally {
            // The result is always returned from the finally block, so a ParseException ends in
            // false rather than propagating.
            return returnValue;
        }
    }

    public void calculateStatus() {
        // 还没签到
        if (calculateTime(setting.getSign_in_time()) < 0) {
            // Requires setting to be non-null. Example: sign-in "08:00", sign-off "17:30", now
            // 12:15 gives 1 and then -1, so the status is 2. At 17:30 exactly the sign-off
            // comparison gives 0, so the status is 3. A malformed sign-in time always gives status
            // 1.
            attendanceStatus = SINGN_IN_NOT_STARED;
            return;
        }

        // 已到签退时间
        if (calculateTime(setting.getSign_off_time()) >= 0) {
            attendanceStatus = EARLIEST_OFF_TO_END;
        } else {
            attendanceStatus = SINGN_IN_TO_SIGN_OFF;
        }
    }

    /**
     * Compares the current hour and minute with an "HH:mm" string, returning -1 (earlier), 0 (same
     * minute) or 1 (later); seconds are ignored. It reads the first two colon-separated fields of
     * the formatted current time. Example: now 09:05 against "09:30" has equal hours and 5 < 30,
     * so it returns -1.
     */
    public int calculateTime(String time) {
        // 获取当前的时间
        String now = TimeUtils.formatTime(TimeUtils.DataType.HOUR_SECOND, syncTime.getCurTime());
        // 计算当前时间和给定时间的差值
        if (time == null || time.equals("") || time.split(":").length != 2) {
            // Null, empty or text without exactly one colon counts as "not yet reached".
            // Non-numeric parts would instead throw NumberFormatException from parseInt.
            return -1;
        }
        String[] timeStrs = time.split(":");
        String[] nowStrs = now.split(":");

        if (Integer.parseInt(nowStrs[0]) < Integer.parseInt(timeStrs[0])) {
            return -1;
        } else if (Integer.parseInt(nowStrs[0]) == Integer.parseInt(timeStrs[0])) {
            if (Integer.parseInt(nowStrs[1]) < Integer.parseInt(timeStrs[1])) {
                return -1;
            } else if (Integer.parseInt(nowStrs[1]) == Integer.parseInt(timeStrs[1])) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }


    /**
     * Falls back to (0,0) until getAttendanceInfo has read a setting.
     */
    public LatLng getCompanyLatLng() {
        if (companyLatLng == null) {
            return new LatLng(0, 0);
        }
        return companyLatLng;
    }

    /**
     * Radius 0 without a setting; the distance check in getAttendanceInfo never reaches this case,
     * because it tests setting for null first.
     */
    public int getRadius() {
        if (setting == null) {
            return 0;
        }
        return setting.getRadius();
    }

    /**
     * "00:00" stands in for both times until a setting has been loaded.
     */
    public String getSignInTime() {
        if (setting == null) {
            return "00:00";
        }
        return setting.getSign_in_time();
    }

    public String getSignOffTime() {
        if (setting == null) {
            return "00:00";
        }
        return setting.getSign_off_time();
    }

    /**
     * Clears leftovers from an earlier request, then signs in with an empty remark.
     */
    public void signIn(LatLng latLng, String address, FragmentManager fragmentManager) {
        requestMap.clear();
        sureSignIn(latLng, address, "", fragmentManager);
    }

    public void sureSignIn(LatLng latLng, String address, String remark, FragmentManager fragmentManager) {

        // Sign-in keys carry the sign_ prefix; sureSignOff uses off_ keys in the same shared map.
        requestMap.put("sign_longitude", String.valueOf(latLng.longitude));
        requestMap.put("sign_latitude", String.valueOf(latLng.latitude));
        requestMap.put("sign_location", address);
        requestMap.put("sign_device_no", CommonUtils.getAndroidID(mApplication));
        requestMap.put("sign_device_name", CommonUtils.getManufacturer() + CommonUtils.getModel());
        // A null or empty remark is always sent as an empty string.
        requestMap.put("remark", TextUtils.isEmpty(remark) ? "" : remark);

        mModel.signIn(requestMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // 显示进度条
                    mBaseView.showLoading("签到中...");
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        // Only a successful response shows the success dialog.
                        LocationAttendanceDialog.getInstance(LocationAttendanceDialog.AUTO_TYPE_SUCCESS).show(fragmentManager, "LocationAttendanceDialog");


                    }
                });
    }

    /**
     * Recomputes attendanceStatus from the current time before posting the sign-off.
     */
    public void signOff(LatLng latLng, String address, FragmentManager fragmentManager) {
        calculateStatus();
        sureSignOff(latLng, address, "", fragmentManager);
    }

    private void sureSignOff(LatLng latLng, String address, String remark, FragmentManager fragmentManager) {
        // Unlike sureSignIn, this clears the map itself, and it shows no loading text.
        requestMap.clear();

        requestMap.put("off_longitude", String.valueOf(latLng.longitude));
        requestMap.put("off_latitude", String.valueOf(latLng.latitude));
        requestMap.put("off_location", address);
        requestMap.put("off_device_no", CommonUtils.getAndroidID(mApplication));
        requestMap.put("off_device_name", CommonUtils.getManufacturer() + CommonUtils.getModel());
        requestMap.put("remark", TextUtils.isEmpty(remark) ? "" : remark);

        mModel.signOff(requestMap)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {


                        LocationAttendanceDialog.getInstance(LocationAttendanceDialog.AUTO_TYPE_OFF_SUCCESS).show(fragmentManager, "DeleteSureDialog");
                    }
                });
    }

    /**
     * The callback receives the same position back, so the caller can update the row it came from
     * after the server marks the service read.
     */
    public void readService(int position, String service, int id, IntegerInterface callback) {
        mModel.readService(service, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult baseResult) {
                        callback.callback(position);
                    }
                });
    }

    /**
     * Setting the list to null makes the next handlePage fetch counts through refreshUnread
     * instead of reusing the cached ones.
     */
    public void deleteUnReadService() {
        unreadMessages = null;
    }


}
