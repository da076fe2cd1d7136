/*
 * Backs login by SMS code. It builds requests and returns Flowables from the user and common
 * services for login, SMS codes, school lists, class categories, the home page and home data, and
 * it stores the values the caller passes back. Small values go to SharedPreferences through
 * apply(), which commits in the background. HomePage and user data are written with Java object
 * streams into files under the app's files directory, on the injected thread pool. gson and mPool
 * are injected as fields after construction, so loginByCode, saveHomePage and saveUser can only
 * work once injection has finished.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.vallador.zw_pt.doubleflyer.entry.User;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginByCodeContract;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.google.gson.Gson;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;
import com.zw.baselibrary.pool.OwnThreadPool;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginByCodeModel extends BaseModel<ServiceManager,CacheManager>
        implements LoginByCodeContract.Model {

    @Inject
    Gson gson;
    @Inject
    OwnThreadPool mPool;

    private SharedPreferences mSharedPreferences;
    private Application mApplication;

    @Inject
    public LoginByCodeModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, Application mApplication, SharedPreferences mSharedPreferences) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharedPreferences = mSharedPreferences;
        this.mApplication = mApplication;
    }

    @Override
    public Flowable<BaseResult<User>> loginByCode(String phone, String code,int school_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("auth_code", code);
        map.put("role", "teacher");
        if (school_id != -1) {
            map.put("school_id", school_id);
        }
        return mBaseServiceManager.getUserService()
                .loginByCode(CommonUtils.requestBody(gson.toJson(map)));
    }

    @Override
    public Flowable<BaseResult<SmsCode>> getCode(String phone) {
        // Requests a code for the login purpose and the teacher role.
        return mBaseServiceManager.getUserService().smsCode(phone,"login","teacher");
    }

    @Override
    public void saveInputPhone(String phone) {
        mSharedPreferences.edit().putString("input_phone", phone).apply();
    }

    @Override
    public Flowable<BaseResult<ClassCategory>> requestClassCategory() {
        return mBaseServiceManager.getCommonService().requestClassCategory("");
    }

    @Override
    public void saveSchoolId(int id) {
        // Stored as a string, so 12 becomes "12" and readers of school_id must use getString
        // rather than getInt.
        mSharedPreferences.edit().putString("school_id","" + id).apply();
    }

    @Override
    public void saveAllClassFirst(ClassCategory.GradeClassForSelectBean.ChildrenBean classBean) {
        // The id goes in as an int, while the name is grade and label joined with no separator;
        // the two edits are applied separately.
        mSharedPreferences.edit().putInt("all_class_first_class_id",classBean.getValue()).apply();
        mSharedPreferences.edit().putString("all_class_first_class_name",classBean.getGrade() + classBean.getLabel()).apply();
    }

    @Override
    public Flowable<BaseResult<Schools>> getSchools(String phone) {
        return mBaseServiceManager.getUserService().getSchools(phone);
    }

    @Override
    public Flowable<BaseResult<HomePage>> requestHomePage() {
        return mBaseServiceManager.getUserService().homePage("android", "3.18.0");
    }

    @Override
    public void saveHomePage(final HomePage homePage) {
        // The write runs off the calling thread, so this method returns before the file exists,
        // and failures are only printed.
        mPool.execute(new Runnable() {
            @Override
            public void run() {
                ObjectOutputStream objectOutputStream = null;
                try {
                    File file = new File(mApplication.getFilesDir().getAbsolutePath(), "home_page");
                    // FileOutputStream truncates, so each call replaces the previous home_page
                    // file. writeObject needs the object and everything it references to be
                    // Serializable; otherwise it throws NotSerializableException, which the
                    // IOException catch below handles.
                    objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
                    objectOutputStream.writeObject(homePage);
                }catch (IOException e){
                    e.printStackTrace();
                }finally {
                    // The stream stays null if opening the file failed, so close is only attempted
                    // when it was created.
                    if (objectOutputStream != null){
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
    public void saveToken(String token) {
        mSharedPreferences.edit().putString("token_key", token).apply();
    }

    @Override
    public Flowable<BaseResult<Home>> requestHomeData() {
        return mBaseServiceManager.getUserService().userForAll();
    }

    @Override
    public void saveUser(final Home.UserDataBean user_data) {
        // The in-memory cache is updated on the calling thread before the file write is queued, so
        // cache readers see the new user at once.
        mBaseCacheManager.getCommonCache().setUser(user_data);
        mPool.execute(new Runnable() {
            @Override
            public void run() {
                ObjectOutputStream objectOutputStream = null;
                try {
                    File file = new File(mApplication.getFilesDir().getAbsolutePath(),"user_data");
                    objectOutputStream = new ObjectOutputStream(new FileOutputStream(file));
                    objectOutputStream.writeObject(user_data);
                }catch (IOException e){
                    e.printStackTrace();
                }finally {
                    if (objectOutputStream != null){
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
    public void saveTeacherName(String teacher_name) {
        mSharedPreferences.edit().putString("teacher_name",teacher_name).apply();
    }

    @Override
    public void saveAuthId(int id) {
        mSharedPreferences.edit().putInt("teacher_id",id).apply();
    }

    @Override
    public void saveTeacherPhone(String phone) {
        mSharedPreferences.edit().putString("teacher_phone",phone).apply();
    }

    @Override
    public void saveClassId(int id) {
        // Keeps only the first stored id: once class_id holds anything other than -1, later calls
        // change nothing, so saving 5 and then 9 leaves 5.
        int class_id = mSharedPreferences.getInt("class_id",-1);
        if (class_id == -1) {
            mSharedPreferences.edit().putInt("class_id", id).apply();
        }
    }

    @Override
    public void saveJMessage(boolean status) {
        mSharedPreferences.edit().putBoolean("j_message",status).apply();
    }
}
