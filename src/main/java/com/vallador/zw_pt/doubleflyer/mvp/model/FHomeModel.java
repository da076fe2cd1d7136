/*
 * Supplies the home screen's presenter with data. Most methods return a Flowable straight from the
 * common or user network service. The rest read or write login state in the common cache's user
 * object and in SharedPreferences. The cached-user getters dereference the user and its nested
 * teacher or lists without null checks, so the cache must be filled before they run. removeCache
 * clears the stored session in one pass: preference keys, cookies and cached classes. saveHomePage
 * serialises a home page to a file on a pool thread, and the lucky-draw pair keeps a flag in a
 * separate preference file, keyed by the current time string.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.AttendancesConfig;
import com.vallador.zw_pt.doubleflyer.entry.Comment;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.entry.PraiseId;
import com.vallador.zw_pt.doubleflyer.entry.TeacherEvaluate;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.mvp.contract.FHomeContract;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;
import com.zw.baselibrary.pool.OwnThreadPool;
import com.zw_pt.doubleflyparents.entry.UnreadServiceMsg;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class FHomeModel extends BaseModel<ServiceManager,CacheManager> implements FHomeContract.Model {
    /**
     * Used for the files directory, the cookie jar and the luckyData preferences; onDestroy sets
     * it to null, so removeCache, saveHomePage and the lucky-draw methods have to run before that.
     */
    private Application mApplication;
    /**
     * Holds the keys written by the save methods below, all of which removeCache removes.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Set by field injection after the constructor returns, not by the constructor; saveHomePage
     * submits its work to this pool.
     */
    @Inject
     OwnThreadPool mPool;
    @Inject
    public FHomeModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication,SharedPreferences mSharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mApplication=mApplication;
        this.mSharedPreferences=mSharedPreferences;

    }

    /**
     * Releases the Application reference after the base cleanup; the methods that use mApplication
     * need it still set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication=null;
    }

    @Override
    public Flowable<BaseResult<TeacherEvaluate>> getData(int id, int size) {
        return mBaseServiceManager.getCommonService().getTeacherEvaluate(id,size);
    }

    /**
     * Returns true at the first admin function whose id is 107, and false after scanning a list
     * with no match; an empty list gives false.
     */
    @Override
    public boolean isCanViewAllClass() {

        List<Home.UserDataBean.AdminFunctionListBean> admin_function_list = mBaseCacheManager.getCommonCache().getUser().getAdmin_function_list();
        for (Home.UserDataBean.AdminFunctionListBean bean : admin_function_list) {
            if (bean.getId()==107){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 when nothing is stored under all_class_first_class_id; removeCache clears this key
     * and the matching name key.
     */
    @Override
    public int getAllClassFirstClassId() {
        return mSharedPreferences.getInt("all_class_first_class_id",0);
    }

    @Override
    public String getAllClassFirstClassName() {
        return mSharedPreferences.getString("all_class_first_class_name","");
    }

    /**
     * Reads the id from the cached user's teacher, not from the teacher_id preference that
     * saveAuthId writes.
     */
    @Override
    public int getUserId() {
        return getUser().getTeacher().getId();
    }

    /**
     * The five-argument overload passes the commentator and reply-target fields through unchanged;
     * the two-argument overload below sends only the post id and text.
     */
    @Override
    public Flowable<BaseResult<Comment>> comment(int id, String content, int commentator_id, String comment_to_id, String comment_to_name) {
        return mBaseServiceManager.getCommonService().comment(id,content,commentator_id,comment_to_id,comment_to_name);
    }

    /**
     * Reads teacher_name, written by saveTeacherName, and returns an empty string when it is
     * unset.
     */
    @Override
    public String getUserName() {
        return mSharedPreferences.getString("teacher_name","");
    }

    @Override
    public Flowable<BaseResult> deleteComment(int classZoneId) {
        return mBaseServiceManager.getCommonService().deleteComment(classZoneId);
    }


    @Override
    public Flowable<BaseResult<Comment>> comment(int id, String content) {
        return mBaseServiceManager.getCommonService().comment(id,content);
    }

    @Override
    public Flowable<BaseResult<PraiseId>> praise(int id, String status) {
        return mBaseServiceManager.getCommonService().praise(id,status);
    }

    /**
     * Same value as getUserId, taken from the cached user.
     */
    @Override
    public int getTeacherId() {
        return getUserId();
    }

    /**
     * Removes twelve preference keys in one editor, applied asynchronously. It then clears the
     * application's cookie jar and the cached classes. It casts mApplication to MyApp, so it needs
     * that field still set.
     */
    @Override
    public void removeCache() {
        mSharedPreferences.edit().remove("token_key")
                .remove("school_id")
                .remove("class_id")
                .remove("class_zone_id")
                .remove("teacher_id")
                .remove("read_info_num")
                .remove("teacher_name")
                .remove("teacher_phone")
                .remove("j_message")
                .remove("class_name")
                .remove("all_class_first_class_id")
                .remove("all_class_first_class_name")
                .apply();

        ((MyApp)mApplication).getCookieJar().clear();
        mBaseCacheManager.getCommonCache().setClassNull();
    }

    /**
     * Same request as getHomePage: the user service's homePage call with a fixed platform string
     * and version string.
     */
    @Override
    public Flowable<BaseResult<HomePage>> requestHomePage() {
        return mBaseServiceManager.getUserService().homePage("android", "3.18.0");
    }

    /**
     * Writes class_id, one of the keys removeCache removes.
     */
    @Override
    public void saveClassId(int classId) {
        mSharedPreferences.edit().putInt("class_id",classId).apply();
    }

    @Override
    public List<Home.UserDataBean.AdminFunctionListBean> getFunction() {
        return mBaseCacheManager.getCommonCache().getUser().getAdmin_function_list();
    }

    /**
     * The other cached-user getters in this class read through this same common-cache user.
     */
    @Override
    public Home.UserDataBean getUser() {
        return mBaseCacheManager.getCommonCache().getUser();
    }

    @Override
    public Flowable<BaseResult> delDynamic(int id) {
        return mBaseServiceManager.getCommonService().delDynamic(id);
    }

    @Override
    public String getUserIcon() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getThumbnail_url();
    }

    @Override
    public List<AllClass> getClasses() {
        return mBaseCacheManager.getCommonCache().getClasses();
    }

    /**
     * Requests the vitality ranking with the fixed period "last_week".
     */
    @Override
    public Flowable<BaseResult<List<Vitality>>> getVitalityRank() {
        return mBaseServiceManager.getCommonService().getVitalityRank("last_week");
    }

    /**
     * Builds the form map for the complaint. message_id is turned into a string by concatenation,
     * so 42 becomes "42".
     */
    @Override
    public Flowable<BaseResult> complainClassZone(int message_id, String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("message_id", message_id+ "");
        map.put("reason", reason);
        return mBaseServiceManager.getCommonService().complainClassZone(map);
    }


    @Override
    public Flowable<BaseResult<HomePage>> getHomePage() {
        return mBaseServiceManager.getUserService().homePage("android","3.18.0");
    }

    @Override
    public void saveHomePage(final HomePage homePage) {
        // Copied to a final local so the task, which runs later on the pool, holds the Application
        // even if onDestroy nulls the field meanwhile.
        final Application application = mApplication;
        mPool.execute(new Runnable() {
            @Override
            public void run() {
                ObjectOutputStream objectOutputStream=null;
                try {
                    // Overwrites home_page in the app's internal files directory on each call.
                    // writeObject needs every object in the graph to be Serializable; otherwise it
                    // throws NotSerializableException, an IOException that is only printed here.
                    File file=new File(application.getFilesDir().getAbsolutePath(),"home_page");
                    objectOutputStream=new ObjectOutputStream(new FileOutputStream(file));
                    objectOutputStream.writeObject(homePage);

                } catch (IOException e) {
                    e.printStackTrace();
                }finally {
                    // The stream stays null if opening the file failed, so close runs only on a
                    // stream that was opened; a failed close is printed and ignored.
                    if (objectOutputStream!=null){
                        try {
                            objectOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public Flowable<BaseResult<WaitApprove>> getWaitApproveEvent() {
        return mBaseServiceManager.getCommonService().getWaitApproveEvent("todo");
    }

    /**
     * True only when the cached user's head-teacher class list is non-null and has at least one
     * entry.
     */
    @Override
    public boolean isHealthHeadTeacher() {

        List<Home.UserDataBean.HeadTeacherClassInfoListBean> head_teacher_class_info_list = mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_info_list();
        return !(head_teacher_class_info_list==null || head_teacher_class_info_list.size()==0);
    }

    /**
     * This setter and the two after it each write one preference key that removeCache later
     * removes.
     */
    @Override
    public void saveTeacherName(String name) {
        mSharedPreferences.edit().putString("teacher_name",name).apply();
    }

    @Override
    public void saveAuthId(int authId) {
        mSharedPreferences.edit().putInt("teacher_id",authId).apply();
    }

    @Override
    public void saveTeacherPhone(String phone) {
        mSharedPreferences.edit().putString("teacher_phone",phone).apply();

    }

    /**
     * Looks up a flag keyed by the current time string in the separate luckyData file; a key never
     * written reads as false.
     */
    @Override
    public boolean isLuckyDraw() {
       boolean isLucky=mApplication.
               getSharedPreferences("luckyData",Context.MODE_PRIVATE)
               .getBoolean(TimeUtils.getCurrentTimeStr(),false);
        Log.e("getBoolean", "isLuckyDraw ="+isLucky);
        return isLucky;
    }

    /**
     * Clears the whole luckyData file before writing, so at most one time-string key is stored and
     * flags under earlier strings are gone.
     */
    @Override
    public void saveLuckyDraw(boolean islucky) {
      SharedPreferences.Editor editor=mApplication.
               getSharedPreferences("luckyData",Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.putBoolean(TimeUtils.getCurrentTimeStr(),islucky);
        editor.apply();
    }

    @Override
    public Flowable<BaseResult> getTest() {
        return mBaseServiceManager.getCommonService().getTest();
    }

    /**
     * Both menu setters hand their lists to the common cache rather than to preferences.
     */
    @Override
    public void saveAdminMenu(List<HomePage.HomeMenu> function_menu) {
        mBaseCacheManager.getCommonCache().setFunctionMenu(function_menu);
    }

    @Override
    public void saveTeacherMenu(List<HomePage.TeacherFunction> teacher_function_list) {
        mBaseCacheManager.getCommonCache().setTeacherFunctionList(teacher_function_list);
    }

    @Override
    public Flowable<BaseResult<LocationAttendanceSetting>> getLocationAttendanceSetting() {
        return mBaseServiceManager.getCommonService().getLocationAttendanceSetting();
    }

    @Override
    public Flowable<BaseResult<LocationAttendanceInfo>> getLocationAttendance(String data) {
        return mBaseServiceManager.getCommonService().getLocationAttendance(data);
    }

    /**
     * Sign-in and sign-off pass the caller's form map unchanged to the teacher location endpoints.
     */
    @Override
    public Flowable<BaseResult> signIn(Map<String, String> locationSignIn) {
        return mBaseServiceManager.getCommonService().teacherLocationSignIn(locationSignIn);
    }

    @Override
    public Flowable<BaseResult> signOff(Map<String, String> locationSignOff) {
        return mBaseServiceManager.getCommonService().teacherLocationSignOff(locationSignOff);
    }

    /**
     * Sends the platform as "Android", capitalised, while the homePage calls send "android"; each
     * string goes out as written.
     */
    @Override
    public Flowable<BaseResult<UnreadServiceMsg>> unreadServiceMsg() {
        return mBaseServiceManager.getCommonService().unreadServiceMsg("Android", "3.18.0");
    }

    @Override
    public Flowable<BaseResult> readService(String localKey, int id) {
        return mBaseServiceManager.getCommonService().readService(localKey,id);
    }

    @Override
    public Flowable<BaseResult<AttendancesConfig>> attendancesConfig() {
        return mBaseServiceManager.getCommonService().attendancesConfig();
    }


}
