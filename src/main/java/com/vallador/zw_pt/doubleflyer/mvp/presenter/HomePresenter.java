package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.vallador.zw_pt.doubleflyer.db.AlarmEvent;
import com.vallador.zw_pt.doubleflyer.db.AlarmEventDao;
import com.vallador.zw_pt.doubleflyer.db.AppDataBase;
import com.vallador.zw_pt.doubleflyer.db.JPushMsg;
import com.vallador.zw_pt.doubleflyer.entry.APKUpdate;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenFirst;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenSecond;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenThird;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.LoginActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.broadcast.AlarmReceiver;
import com.vallador.zw_pt.doubleflyer.mvp.ui.service.AlarmPlayerService;
import com.vallador.zw_pt.doubleflyer.mvp.ui.service.DownloadService;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.APKUpdateDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.NetworkConnectionDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.VitalityRankDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.entry.CacheUpdateBus;
import com.zw.baselibrary.entry.Permission;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity-scoped presenter for the home screen. It re-arms stored alarms on creation and
 * refreshes the client cache from the server. It also handles the update check and download, the
 * unread push count and the weekly vitality rank.
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    private RxPermissions mRxPermissions;
    private Application mApplication;
    private OwnThreadPool mPool;
    private AppDataBase db;
    private SharedPreferences mSharedPre;

    private final AlarmEventDao mAlarmEventDao;


    /**
     * This field is shared by checkUpdate, which creates and shows it, and downApk, which
     * dismisses it once permission is granted.
     */
    APKUpdateDialog dialog;


    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView,
                         Application application, OwnThreadPool pool, AppDataBase database, RxPermissions rxPermissions,
                         SharedPreferences sharedPref) {
        super(model, rootView);
        this.mApplication = application;
        this.mPool = pool;
        db = database;
        mRxPermissions = rxPermissions;
        // This is assigned before setAlarmClock runs, because the pooled task reads it.
        mAlarmEventDao = database.alarmDao();
        mSharedPre = sharedPref;
        // This must stay last in the constructor, because the pooled task reads mApplication,
        // mPool and mAlarmEventDao. It runs every time the presenter is built. AlarmManager
        // replaces an alarm whose PendingIntent matches, so repeat runs re-arm the same alarms
        // rather than stacking copies.
        setAlarmClock();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This cancels the in-flight cache request tagged with this presenter in requestCache, so
        // its callback cannot run afterwards.
        OkGo.getInstance().cancelTag(this);
        mApplication = null;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void setAlarmClock() {
        mApplication.startService(new Intent(mApplication, AlarmPlayerService.class));
        // The DAO query runs on the pool so the constructor does not block on the database.
        mPool.execute(() -> {
            AlarmManager alarmManager = (AlarmManager) mApplication.getSystemService(Context.ALARM_SERVICE);
            List<AlarmEvent> alarmEvents = mAlarmEventDao.queryByTime(System.currentTimeMillis());
            for (AlarmEvent event : alarmEvents) {
                Intent i = new Intent(mApplication, AlarmReceiver.class);
                i.setAction("com.zw_pt.Alarm.Action");
                i.putExtra("type", AlarmReceiver.CODE_CLOCK);
                i.putExtra("title", event.getTitle());
                i.putExtra("id", event.getAlarm_id());
                // The request code is the decimal digits of alarm_id followed by those of
                // alarm_num_id, so id 12 with number 3 gives 123. Ids 1 and 23 also give 123, and
                // two alarms with the same code share one PendingIntent. With FLAG_UPDATE_CURRENT,
                // the later alarm's extras then replace the earlier one's. The joined digits must
                // fit in an int, or Integer.valueOf throws NumberFormatException.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(mApplication, Integer.valueOf("" + event.getAlarm_id() + event.getAlarm_num_id()), i, PendingIntent.FLAG_UPDATE_CURRENT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From API 23 this is the call that still fires exactly while the device is in
                    // Doze. Plain setExact can be held back until a maintenance window.
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, event.getTime(), pendingIntent);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // From API 19, set() is inexact and may be batched with other alarms, so
                    // setExact is needed to keep the event's time.
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, event.getTime(), pendingIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, event.getTime(), pendingIntent);
                }

            }
        });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toLogin(Permission permission) {
        // The cache is cleared and all activities are closed before the login screen starts, so
        // the new LoginActivity is not among those closed.
        mModel.removeCache();
        UiUtils.killAll();
        UiUtils.startActivity(new Intent(mApplication, LoginActivity.class));
    }


    /**
     * Because the subscription is sticky, it also receives the last CacheUpdateBus posted before
     * this presenter registered. Nothing here removes that sticky event, so each new presenter
     * fetches the cache again. That delivery is queued (MAIN_ORDERED), because registering happens
     * in the super constructor, before mSharedPre is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void requestCache(CacheUpdateBus cache) {
        // The tag is what lets onDestroy cancel this request by presenter.
        OkGo.<String>get(CommonUtils.getHost(mSharedPre) + "/client_cache/update.json")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("msg_cache", json);
                        // Each section is saved only when its key is present as an array. An
                        // absent key leaves the earlier cached value of that section untouched.
                        // Only JSONException is caught here.
                        try {
                            JSONObject jsonObject = new JSONObject(json);

                            JSONArray groupedTeacherList = jsonObject.optJSONArray("grouped_teacher_list");
                            if (groupedTeacherList != null) {
                                // Teachers are keyed by id. If an id appears twice, the later
                                // entry wins in the map, but both entries stay in the list, so the
                                // two collections can differ in size.
                                Map<Integer, TeacherInfo> map = new HashMap<>();
                                List<TeacherInfo> list = new ArrayList<>();
                                for (int i = 0; i < groupedTeacherList.length(); i++) {
                                    JSONObject units = groupedTeacherList.optJSONObject(i);
                                    String group_char = units.optString("group_char");
                                    JSONArray teacherList = units.optJSONArray("teacher_list");
                                    for (int j = 0; j < teacherList.length(); j++) {
                                        JSONObject element = teacherList.optJSONObject(j);
                                        String teacherName = element.optString("name");
                                        int id = element.optInt("id");
                                        int userId = element.optInt("user_id");
                                        String icon_url = element.optString("icon_url");
                                        TeacherInfo teacherInfo = new TeacherInfo(userId, id, teacherName, group_char, icon_url);
                                        map.put(teacherInfo.getId(), teacherInfo);
                                        list.add(teacherInfo);
                                    }

                                }
                                mModel.saveCacheTeacher(map, list);
                            }


                            JSONArray dept_role_tree_list = jsonObject.optJSONArray("dept_role_tree_list");
                            if (dept_role_tree_list != null) {
                                List<ChildrenFirst> childrenFirsts = new ArrayList<>();
                                for (int i = 0; i < dept_role_tree_list.length(); i++) {
                                    JSONObject childrenFirstObj = dept_role_tree_list.optJSONObject(i);
                                    int childrenFirstObjvalue = childrenFirstObj.optInt("value");
                                    String childrenFirstObjlabel = childrenFirstObj.optString("label");
                                    String childrenFirstObjtype = childrenFirstObj.optString("type");
                                    ChildrenFirst childrenFirst = new ChildrenFirst();
                                    childrenFirst.setLabel(childrenFirstObjlabel);
                                    childrenFirst.setType(childrenFirstObjtype);
                                    childrenFirst.setValue(childrenFirstObjvalue);
                                    JSONArray children = childrenFirstObj.optJSONArray("children");
                                    List<ChildrenSecond> childrenSeconds = new ArrayList<>();
                                    if (children != null) {
                                        for (int j = 0; j < children.length(); j++) {
                                            JSONObject childrenObj = children.optJSONObject(j);
                                            int childrenObjObject = childrenObj.optInt("value");
                                            String childrenObjLabel = childrenObj.optString("label");
                                            String childrenObjType = childrenObj.optString("type");
                                            ChildrenSecond childrenSecond = new ChildrenSecond();
                                            childrenSecond.setLabel(childrenObjLabel);
                                            childrenSecond.setValue(childrenObjObject);
                                            childrenSecond.setType(childrenObjType);
                                            // The node is added before its teachers and third
                                            // level are filled in. The list holds the same
                                            // reference, so the later setters still show in the
                                            // saved list.
                                            childrenSeconds.add(childrenSecond);
                                            JSONArray teacherListObj = childrenObj.optJSONArray("teacher_list");
                                            if (teacherListObj != null) {
                                                List<ChildrenSecond.TeacherListBean> teacherListBeans = new ArrayList<>();
                                                for (int k = 0; k < teacherListObj.length(); k++) {
                                                    ChildrenSecond.TeacherListBean teacherListBean = new ChildrenSecond.TeacherListBean();
                                                    JSONObject element = teacherListObj.optJSONObject(k);
                                                    teacherListBean.setId(element.optInt("id"));
                                                    teacherListBean.setName(element.optString("name"));
                                                    teacherListBeans.add(teacherListBean);
                                                }
                                                childrenSecond.setTeachers(teacherListBeans);
                                            }

                                            JSONArray children1 = childrenObj.optJSONArray("children");
                                            List<ChildrenThird> childrenThirds = new ArrayList<>();
                                            if (children1 != null) {
                                                for (int k = 0; k < children1.length(); k++) {
                                                    JSONObject childrenObj1 = children1.optJSONObject(k);
                                                    int child_value = childrenObj1.optInt("value");
                                                    String child_label = childrenObj1.optString("label");
                                                    String child_type = childrenObj1.optString("type");
                                                    ChildrenThird childrenThird = new ChildrenThird();
                                                    // Teachers for this third-level node are read from
                                                    // its own "teacher_list".
                                                    teacherListObj = childrenObj1.optJSONArray("teacher_list");
                                                    if (teacherListObj != null) {
                                                        List<ChildrenThird.TeacherListBean> teacherListBeans = new ArrayList<>();
                                                        for (int k1 = 0; k1 < teacherListObj.length(); k1++) {
                                                            ChildrenThird.TeacherListBean teacherListBean = new ChildrenThird.TeacherListBean();
                                                            JSONObject element = teacherListObj.optJSONObject(k1);
                                                            teacherListBean.setId(element.optInt("id"));
                                                            teacherListBean.setName(element.optString("name"));
                                                            teacherListBeans.add(teacherListBean);
                                                        }
                                                        childrenThird.setTeachers(teacherListBeans);
                                                    }
                                                    childrenThird.setValue(child_value);
                                                    childrenThird.setLabel(child_label);
                                                    childrenThird.setType(child_type);
                                                    childrenThirds.add(childrenThird);
                                                }
                                            }
                                            childrenSecond.setChildrenThirds(childrenThirds);
                                        }
                                        // The second level is attached only when "children"
                                        // exists. A first-level node without it keeps its default
                                        // childrenSeconds.
                                        childrenFirst.setChildrenSeconds(childrenSeconds);
                                    }
                                    childrenFirsts.add(childrenFirst);
                                }
                                mModel.saveDepart(childrenFirsts);
                            }


                            JSONArray teacher_notice_group_list = jsonObject.optJSONArray("teacher_notice_group_list");
                            if (teacher_notice_group_list != null) {
                                List<Group> groups = new ArrayList<>();
                                for (int i = 0; i < teacher_notice_group_list.length(); i++) {
                                    Group group = new Group();
                                    JSONObject teacher_noticeObj = teacher_notice_group_list.optJSONObject(i);
                                    String teacher_noticeName = teacher_noticeObj.optString("name");
                                    int teacher_noticeId = teacher_noticeObj.optInt("id");
                                    group.setName(teacher_noticeName);
                                    group.setId(teacher_noticeId);
                                    // Groups form a two-tier tree: tier 0 is the group, and tier 1
                                    // members carry the group's id as their parent.
                                    group.setTier(0);
                                    JSONArray teacherArray = teacher_noticeObj.optJSONArray("teacher_list");
                                    if (teacherArray != null) {
                                        List<Group> groupList = new ArrayList<>();
                                        for (int j = 0; j < teacherArray.length(); j++) {
                                            Group group1 = new Group();
                                            JSONObject teacherObj = teacherArray.optJSONObject(j);
                                            int teacherId = teacherObj.optInt("id");
                                            String teacherName = teacherObj.optString("name");
                                            group1.setId(teacherId);
                                            group1.setName(teacherName);
                                            group1.setParent(group.getId());
                                            group1.setVisibility(true);
                                            group1.setTier(1);
                                            groupList.add(group1);
                                        }
                                        group.setTeachers(groupList);
                                    }

                                    groups.add(group);

                                }
                                mModel.saveGroup(groups);
                            }


                            JSONArray subject_list = jsonObject.optJSONArray("subject_list");//科目
                            if (subject_list != null) {
                                List<SubjectCategory> subjectCategories = new ArrayList<>();
                                for (int i = 0; i < subject_list.length(); i++) {
                                    SubjectCategory subjectCategory = new SubjectCategory();
                                    // getJSONObject throws if an element is not an object, which
                                    // ends the parse at that point.
                                    subjectCategory.setLevel(subject_list.getJSONObject(i).optInt("level"));
                                    subjectCategory.setP_id(subject_list.getJSONObject(i).optInt("p_id"));
                                    subjectCategory.setId(subject_list.getJSONObject(i).optInt("id"));
                                    subjectCategory.setSchool_id(subject_list.getJSONObject(i).optInt("school_id"));
                                    subjectCategory.setName(subject_list.getJSONObject(i).optString("name"));
                                    subjectCategories.add(subjectCategory);
                                }
                                mModel.saveSubjectCategory(subjectCategories);
                            }

                            JSONArray leave_type_list = jsonObject.optJSONArray("leave_type_list");//请假
                            if (leave_type_list != null) {
                                List<String> subjectCategories = new ArrayList<>();
                                for (int i = 0; i < leave_type_list.length(); i++) {
                                    subjectCategories.add(leave_type_list.getString(i));
                                }
                                mModel.saveLeaves(subjectCategories);
                            }

                            JSONArray timetable_list = jsonObject.optJSONArray("timetable_list");//课程表
                            if (timetable_list != null) {
                                List<TimeTable> timeTables = new ArrayList<>();
                                for (int i = 0; i < timetable_list.length(); i++) {
                                    TimeTable timeTable = new TimeTable();
                                    // Unlike the opt* reads elsewhere, these getters throw
                                    // JSONException when a field is missing or null. That aborts
                                    // the timetable section and every section after it: classes,
                                    // parent groups and the wx/sms flags. Sections saved earlier
                                    // in this callback stay saved.
                                    timeTable.setId(timetable_list.getJSONObject(i).getInt("id"));
                                    timeTable.setSchool_id(timetable_list.getJSONObject(i).getInt("school_id"));
                                    timeTable.setName(timetable_list.getJSONObject(i).getString("name"));
                                    timeTable.setSummer_end_time(timetable_list.getJSONObject(i).getString("summer_end_time"));
                                    timeTable.setSummer_start_time(timetable_list.getJSONObject(i).getString("summer_start_time"));
                                    timeTable.setWinter_end_time(timetable_list.getJSONObject(i).getString("winter_end_time"));
                                    timeTable.setWinter_start_time(timetable_list.getJSONObject(i).getString("winter_start_time"));
                                    timeTables.add(timeTable);
                                }
                                mModel.saveTimeTable(timeTables);
                            }

                            JSONArray grade_class_for_select = jsonObject.optJSONArray("grade_class_for_select");//家长班级学生
                            if (grade_class_for_select != null) {
                                List<ParentClass> parentClasses = new ArrayList<>();
                                for (int i = 0; i < grade_class_for_select.length(); i++) {
                                    ParentClass grade_result = new ParentClass();
                                    JSONObject grade_select = grade_class_for_select.optJSONObject(i);
                                    // Graduated grades are dropped entirely, along with their
                                    // classes and students. A missing flag counts as not
                                    // graduated.
                                    if (!grade_select.optBoolean("graduated", false)) {
                                        grade_result.setTier(0);
                                        grade_result.setLabel(grade_select.optString("label"));
                                        grade_result.setValue(grade_select.optInt("value"));
                                        grade_result.setName(grade_result.getLabel());

                                        JSONArray children = grade_select.optJSONArray("children");
                                        // The students list is set only when the node has a
                                        // non-empty array. Otherwise the grade keeps its default
                                        // students value but is still added to the result.
                                        if (children != null && children.length() > 0) {
                                            List<ParentClass> classes = new ArrayList<>();
                                            grade_result.setStudents(classes);
                                            for (int j = 0; j < children.length(); j++) {
                                                ParentClass class_result = new ParentClass();
                                                JSONObject class_select = children.optJSONObject(j);
                                                class_result.setTier(1);
                                                class_result.setLabel(class_select.optString("label"));
                                                class_result.setValue(class_select.optInt("value"));
                                                // A class points to its grade by the grade's value,
                                                // and a student to its class by the class's value,
                                                // not by list position.
                                                class_result.setParentId(grade_result.getValue());
                                                // Names build on the parent's name, so grade "G1"
                                                // and class "C2" give "G1C2". A student "S3" in that
                                                // class is named "G1C2S3".
                                                class_result.setName(grade_result.getName() + class_result.getLabel());
                                                JSONArray stu_list = class_select.optJSONArray("stu_list");
                                                if (stu_list != null && stu_list.length() > 0) {
                                                    List<ParentClass> parentClasses1 = new ArrayList<>();
                                                    class_result.setStudents(parentClasses1);
                                                    for (int k = 0; k < stu_list.length(); k++) {
                                                        ParentClass student_result = new ParentClass();
                                                        JSONObject student_select = stu_list.optJSONObject(k);
                                                        student_result.setLabel(student_select.optString("name"));
                                                        student_result.setValue(student_select.optInt("id"));
                                                        student_result.setName(class_result.getName() + student_result.getLabel());
                                                        student_result.setTier(2);
                                                        student_result.setVisibility(true);
                                                        student_result.setParentId(class_result.getValue());
                                                        class_result.getStudents().add(student_result);
                                                    }
                                                }
                                                grade_result.getStudents().add(class_result);
                                            }
                                        }
                                        parentClasses.add(grade_result);
                                    }
                                }
                                mModel.saveClassStu(parentClasses);

                            }

                            JSONArray parent_notice_group_list = jsonObject.optJSONArray("parent_notice_group_list");
                            if (parent_notice_group_list != null) {
                                List<Group> parent_groups = new ArrayList<>();
                                for (int i = 0; i < parent_notice_group_list.length(); i++) {
                                    Group group = new Group();
                                    JSONObject student_noticeObj = parent_notice_group_list.optJSONObject(i);
                                    String student_noticeName = student_noticeObj.optString("name");
                                    int student_noticeId = student_noticeObj.optInt("id");
                                    group.setName(student_noticeName);
                                    group.setId(student_noticeId);
                                    group.setTier(0);
                                    // Students are read from "student_list" but stored through
                                    // setTeachers, because the same Group shape is reused for
                                    // parent notice groups.
                                    JSONArray studentArray = student_noticeObj.optJSONArray("student_list");
                                    if (studentArray != null) {
                                        List<Group> groupList = new ArrayList<>();
                                        for (int j = 0; j < studentArray.length(); j++) {
                                            Group group1 = new Group();
                                            JSONObject teacherObj = studentArray.optJSONObject(j);
                                            int studentId = teacherObj.optInt("id");
                                            String studentName = teacherObj.optString("name");
                                            group1.setId(studentId);
                                            group1.setName(studentName);
                                            group1.setParent(group.getId());
                                            group1.setVisibility(true);
                                            group1.setTier(1);
                                            groupList.add(group1);
                                        }
                                        group.setTeachers(groupList);
                                    }

                                    parent_groups.add(group);
                                }
                                mModel.saveParentGroup(parent_groups);

                            }

                            // The keys are scanned so that each channel flag is saved only when
                            // the server sends it. An absent flag keeps the stored setting. A
                            // value that cannot be read as a boolean throws JSONException, which
                            // ends the parse here.
                            Iterator iterator = jsonObject.keys();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                if (TextUtils.equals("is_wx_available", key)) {
                                    boolean is_wx_available = jsonObject.getBoolean("is_wx_available");
                                    mModel.saveWxWay(is_wx_available);
                                }
                                if (TextUtils.equals("is_sms_available", key)) {
                                    boolean is_sms_available = jsonObject.getBoolean("is_sms_available");
                                    mModel.saveSmsWay(is_sms_available);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getReadNum() {
        // The count is read on the io scheduler and delivered on the main thread, where the view
        // is updated.
        Flowable.create((FlowableEmitter<Integer> observableEmitter) -> {
            List<JPushMsg> jPushMsgs = db.pushDao().queryNoRead(mModel.getTeacherId(), false);
            // A null result counts as zero unread messages.
            observableEmitter.onNext(jPushMsgs != null ? jPushMsgs.size() : 0);
            observableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    mBaseView.setInfoNum(integer);
                })
                .isDisposed();
    }

    public void saveReadNum(Integer addNum) {
        mModel.saveReadNum(addNum);
    }

    public void checkUpdate(String currentVersion, FragmentManager fragmentManager) {
        mModel.checkUpdate(currentVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<APKUpdate>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<APKUpdate> result) {
                        // Nothing happens unless a version number is present. The new APK info is
                        // saved before either branch.
                        if (result.getData().getLatest_version_data() != null && !TextUtils.isEmpty(result.getData().getLatest_version_data().getVersion_no())) {
                            mModel.saveNewApk(result.getData().getLatest_version_data());
                            // A forced update goes straight to the download with no prompt.
                            if (result.getData().getLatest_version_data().isForce_update()) {//强制更新
                                downApk(result.getData().getLatest_version_data().getApk_url(), fragmentManager);
                            } else {
                                // The dialog is built only for the first non-forced result, so
                                // later calls keep its first intro text. The click listener is
                                // replaced on every call, so it always points at the latest
                                // apk_url.
                                if (dialog == null) {
                                    dialog = APKUpdateDialog.getDefault(result.getData().getLatest_version_data().getIntro());
                                }
                                //设置监听事件
                                dialog.setItemClick(new APKUpdateDialog.OnItemClick() {
                                    @Override
                                    public void click(View v) {
                                        //下载apk
                                        if (CommonUtils.hasNetConnect(mApplication))
                                            downApk(result.getData().getLatest_version_data().getApk_url(), fragmentManager);
                                        else
                                            showNetworkStateDialog(result.getData().getLatest_version_data().getApk_url(), fragmentManager);
                                    }
                                });
                                //显示这个弹窗
                                dialog.show(fragmentManager, "APKUpdateDialog");
                            }
                        }
                    }
                });
    }

    private void downApk(String apk_url, FragmentManager fragmentManager) {
        PermissionUtil.getPhoneReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                ToastUtil.showToast(mApplication, "已进入后台下载，下载完成后将进行自动安装");
                // The update dialog closes only after permission is granted. On rejection it stays
                // open for another try.
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent service = new Intent(mApplication, DownloadService.class);
                service.putExtra("url", apk_url);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From API 26, a service started from the background must be started this
                        // way. It then has to call startForeground within a few seconds. Any
                        // exception from either start is only logged, and the toast has already
                        // been shown.
                        mApplication.startForegroundService(service);
                    } else {
                        mApplication.startService(service);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onRequestPermissionReject(String denied) {
                SureDialog sureDialog = SureDialog.getInstance(String.format("榴莲校园更新软件%s", denied));
                sureDialog.setOnItemSelect(() -> {
                });
                sureDialog.show(fragmentManager, "SureDialog");
            }
        }, mRxPermissions);
    }

    private void showNetworkStateDialog(String apk_url, FragmentManager fragmentManager) {
        NetworkConnectionDialog dialog = new NetworkConnectionDialog();
        // Retrying from this dialog downloads without checking the connection again.
        dialog.setItemClick(() -> downApk(apk_url, fragmentManager));
        dialog.show(fragmentManager, "NetworkConnectionDialog");
    }


    //弹出强制更新
    private void showForcedDialog() {
        // The view must be a BaseActivity, or this cast throws ClassCastException.
        AlertDialog.Builder builder = new AlertDialog.Builder(((BaseActivity) mBaseView));
        builder.setTitle("提示");
        builder.setMessage("当前版本需要强制更新使用");

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UiUtils.killAll();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtil.showToast(mApplication, "等待下载结束...");
            }
        });

        final AlertDialog dialog = builder.create();
        // The dialog can be left only through its buttons. Cancel closes every activity, while
        // confirm only shows a toast and lets the dialog close.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void getVitalityRank(FragmentManager fragmentManager) {
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        // The rank dialog is fetched at most once per WEEK_OF_YEAR value. The default of -1 makes
        // the first run fetch. Only the week number is compared, so if the app was last opened in
        // week 10 of the previous year, week 10 of this year is skipped. Week boundaries follow
        // the device locale's first day of week.
        if (week != mSharedPre.getInt("vitality_week", -1)) {
            mModel.getVitalityRank()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult<List<Vitality>>>(mApplication, mBaseView) {
                        @Override
                        public void next(BaseResult<List<Vitality>> result) {
                            VitalityRankDialog dialog = VitalityRankDialog.getInstance(result.getData());
                            dialog.show(fragmentManager, "VitalityRankDialog");
                        }
                    });
            // The week is stored as soon as the request is subscribed, not when it succeeds. A
            // failed or empty request therefore still counts as this week's showing.
            mSharedPre.edit().putInt("vitality_week", week).apply();
        }
    }
}
