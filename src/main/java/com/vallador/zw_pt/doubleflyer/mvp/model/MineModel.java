/*
 * Backs the "mine" screen by wrapping user-service and common-service calls as Flowables, reading
 * and editing the user, APK info and home page in the common cache, and storing small settings in
 * SharedPreferences. saveUser and saveHomePage first update the in-memory cache and then serialize
 * the same object to a file under the app's files directory on a background thread. Readers of the
 * cache therefore see the new value at once, while the file write finishes later. mPool is filled
 * by field injection after construction, so saveHomePage depends on that injection having run.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.APKUpdate;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineContract;
import com.orhanobut.logger.Logger;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import com.zw.baselibrary.pool.OwnThreadPool;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class MineModel extends BaseModel<ServiceManager, CacheManager> implements MineContract.Model {


    /**
     * Preferences store for the token, school, class and teacher keys that this model reads and
     * writes.
     */
    private SharedPreferences mSharePre;
    /**
     * Used only to locate getFilesDir() for the user_data and home_page files.
     */
    private Application mApplication;

    /**
     * Set after the constructor returns, so it is still null during construction.
     */
    @Inject
    OwnThreadPool mPool;

    @Inject
    public MineModel(ServiceManager serviceManager, CacheManager cacheManager, SharedPreferences sharedPreferences, Application application) {
        super(serviceManager, cacheManager);
        mSharePre = sharedPreferences;
        mApplication = application;
    }

    @Override
    public Flowable<BaseResult<Portrait>> uploadPortrait(MultipartBody.Part file) {
        return mBaseServiceManager.getUserService().uploadPortrait(file);
    }

    @Override
    public Home.UserDataBean.TeacherBean getTeacherInfo() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher();
    }

    /**
     * Writes one URL into both the icon and thumbnail fields of the cached teacher. It changes
     * memory only, with no file or server write.
     */
    @Override
    public void saveUserIcon(String new_thumbnail_url) {
        mBaseCacheManager.getCommonCache().getUser().getTeacher().setIcon_url(new_thumbnail_url);
        mBaseCacheManager.getCommonCache().getUser().getTeacher().setThumbnail_url(new_thumbnail_url);
    }

    @Override
    public APKUpdate.LatestVersionDataBean getNewApkInfo() {
        return mBaseCacheManager.getCommonCache().getApk();
    }

    @Override
    public void saveSchoolId(int id) {
        // Stores the id as a string, so 7 becomes "7". isJJXX and the school-id comparisons read
        // it back in this string form.
        mSharePre.edit().putString("school_id", id + "").apply();
    }

    @Override
    public Flowable<BaseResult> autoLogin(String school_id) {
        // Sends the stored token, or an empty string if none was saved, together with the fixed
        // role "teacher" and the given school id.
        return mBaseServiceManager.getUserService().autoLogin(mSharePre.getString("token_key", ""), "teacher", school_id);
    }

    @Override
    public Flowable<BaseResult<Home>> requestHomeData() {
        return mBaseServiceManager.getUserService().userForAll();
    }

    @Override
    public Flowable<BaseResult<HomePage>> requestHomePage() {
        // Passes a fixed platform string and a fixed version string on every request.
        return mBaseServiceManager.getUserService().homePage("android", "3.18.0");
    }

    @Override
    public void saveClassId(int classId) {
        // Saved as an int, unlike school_id, which is saved as a string.
        mSharePre.edit().putInt("class_id", classId).apply();
    }

    @Override
    public void saveTeacherName(String name) {
        mSharePre.edit().putString("teacher_name", name).apply();
    }

    @Override
    public void saveAuthId(int id) {
        // This teacher_id key is the one MineScheduleModel.getTeacherId reads back.
        mSharePre.edit().putInt("teacher_id", id).apply();
    }

    @Override
    public void saveTeacherPhone(String phone) {
        mSharePre.edit().putString("teacher_phone", phone).apply();
    }

    @Override
    public boolean getJMessage() {
        // Returns false when the key has never been written.
        return mSharePre.getBoolean("j_message", false);
    }

    @Override
    public void saveUser(Home.UserDataBean userData) {
        // The cache is updated before the thread starts, so readers see the new user immediately.
        mBaseCacheManager.getCommonCache().setUser(userData);

        // Each call starts its own thread and overwrites user_data, so two quick calls may finish
        // in either order. A non-Serializable userData makes writeObject throw
        // NotSerializableException, an IOException, which is caught and printed.
        new Thread(() -> {
            ObjectOutputStream objOut =null;
            try {
                File fileUser = new File(mApplication.getFilesDir().getAbsolutePath(),"user_data");
                objOut = new ObjectOutputStream(new FileOutputStream(fileUser));
                objOut.writeObject(userData);
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                // Closes the stream in finally so it is released even after a failed write; the
                // null check covers a failure while opening the file.
                try {
                    if (objOut != null) {
                        objOut.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public List<Schools.SchoolListBean> getSchool_list() {
        return mBaseCacheManager.getCommonCache().getUser().getSchool_list();
    }

    @Override
    public int getSchool_id() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getSchool_id();
    }

    @Override
    public int getId() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public void saveClassNull() {
        mBaseCacheManager.getCommonCache().setClassNull();
    }

    @Override
    public void saveAllClassFirst(ClassCategory.GradeClassForSelectBean.ChildrenBean bean) {
        // The two entries are applied by separate edits. The name joins grade and label with no
        // separator, so "Grade 3" and "Class 2" give "Grade 3Class 2".
        mSharePre.edit().putInt("all_class_first_class_id", bean.getValue()).apply();
        mSharePre.edit().putString("all_class_first_class_name", bean.getGrade() + bean.getLabel()).apply();
    }

    @Override
    public Flowable<BaseResult<ClassCategory>> requestClassCategory() {
        return mBaseServiceManager.getCommonService().requestClassCategory("");
    }

    @Override
    public void saveHomePage(HomePage homePage) {
        mBaseCacheManager.getCommonCache().setHomePage(homePage);

        // Same write-behind pattern as saveUser, but run on the injected pool, so it throws if
        // mPool was never injected.
        mPool.execute(()->{
            ObjectOutputStream objOut =null;
            try {
                File fileHomePage = new File(mApplication.getFilesDir().getAbsolutePath(),"home_page");
                objOut = new ObjectOutputStream(new FileOutputStream(fileHomePage));
                objOut.writeObject(homePage);
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                try {
                    if (objOut != null) {
                        objOut.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public boolean isJJXX() {
        // Compares the stored string with "24". It returns false when no school id was saved,
        // because "" never matches.
        return mSharePre.getString("school_id","").equals(String.valueOf(24));
    }

    @Override
    public boolean showMessageBoard() {
        // getHomePage() must already be set, because only the list inside it is null-checked.
        List<HomePage.TeacherFunction> function_list = mBaseCacheManager.getCommonCache().getHomePage().getTeacher_function_list();
        if (function_list == null) return false;
        for (HomePage.TeacherFunction function : function_list) {
            Logger.d(function.getName() + function.getId());
            // Returns true at the first function with id 139 or 140 and logs each entry it visits
            // up to that point.
            if (function.getId() == 139 || function.getId() == 140) return true;
        }
        return false;
    }

    @Override
    public int getMessageBoardRoleId() {
        // Checks the same two ids in the cached user's admin functions instead of the home page.
        List<Home.UserDataBean.AdminFunctionListBean> function_list = mBaseCacheManager.getCommonCache().getUser().getAdmin_function_list();
        if (function_list == null) return 0;
        for (Home.UserDataBean.AdminFunctionListBean function : function_list) {
            // Returns the first matching id, so the list [12, 140, 139] gives 140. A null list or
            // no match gives 0.
            if (function.getId() == 139 || function.getId() == 140) return function.getId();
        }
        return 0;
    }
}
