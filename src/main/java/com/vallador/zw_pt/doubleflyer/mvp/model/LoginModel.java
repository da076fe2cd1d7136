/*
 * Acts as the data layer behind the login screen. Network calls go through the user and common
 * services held by the service manager and come back as Flowable results. Small values such as the
 * token, phone, school, class and privacy flag are kept in the injected SharedPreferences.
 * Logged-in user data goes into the in-memory common cache and is also serialized to the app's
 * files directory on the injected thread pool, as is the home page. onDestroy clears the
 * Application and SharedPreferences fields, so any method that touches them must run before that
 * call.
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
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.vallador.zw_pt.doubleflyer.entry.User;
import com.vallador.zw_pt.doubleflyer.mvp.contract.LoginContract;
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

@ActivityScope
public class LoginModel extends BaseModel<ServiceManager, CacheManager> implements LoginContract.Model {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; saveUser and saveHomePage need it.
     */
    @Inject
    OwnThreadPool mPool;
    private Application mApplication;
    private SharedPreferences mSharedPreferences;


    @Inject
    public LoginModel(ServiceManager baseServiceManager,
                      CacheManager baseCacheManager,
                      Application application,
                      SharedPreferences sp) {
        super(baseServiceManager, baseCacheManager);
        mApplication = application;
        mSharedPreferences = sp;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these references are dropped, any later call that reads preferences or the files
        // directory throws a NullPointerException.
        this.mApplication = null;
        this.mSharedPreferences = null;
    }

    @Override
    public Flowable<BaseResult<User>> login(String phone, String password, int school_id) {
        return mBaseServiceManager.getUserService().login(phone, password, school_id);
    }

    @Override
    public Flowable<BaseResult<SmsCode>> getCode(String iphone) {
        // The purpose and role strings are fixed literals, so only the phone number varies between
        // requests.
        return mBaseServiceManager.getUserService().smsCode(iphone, "login", "teacher");
    }

    @Override
    public void saveToken(String token) {
        // apply() makes the value visible to reads from this SharedPreferences at once and writes
        // it to disk in the background.
        mSharedPreferences.edit().putString("token_key", token).apply();
    }

    @Override
    public Flowable<BaseResult<User>> otherLogin(String bind_way, String bind_id, String name, String icon_url, String id) {
        return mBaseServiceManager.getUserService().otherLogin(bind_way, bind_id, name, icon_url, id);
    }

    @Override
    public Flowable<BaseResult<Home>> requestHomeData() {
        return mBaseServiceManager.getUserService().userForAll();
    }

    @Override
    public void saveClassId(int class_id) {
        // Only the first class id sticks. With nothing stored, the default -1 comes back and 12 is
        // written; a later call with 15 finds 12 and leaves it in place.
        if (mSharedPreferences.getInt("class_id", -1) == -1) {
            mSharedPreferences.edit().putInt("class_id", class_id).apply();
        }
    }

    @Override
    public void saveJMessage(boolean status) {
        mSharedPreferences.edit().putBoolean("j_message", status).apply();
    }

    @Override
    public void saveInputPhone(String phone) {
        mSharedPreferences.edit().putString("input_phone",phone).apply();
    }

    @Override
    public String getInputPhone() {
        // Returns the empty string when no phone has been saved.
        return mSharedPreferences.getString("input_phone","");
    }

    @Override
    public Flowable<BaseResult<HomePage>> requestHomePage() {
        // Platform and version are fixed literals sent with every home page request.
        return mBaseServiceManager.getUserService().homePage("android", "3.18.0");
    }

    @Override
    public String getSchoolId() {
        // Reads the text written by saveSchoolId; the empty string means none was saved.
        return mSharedPreferences.getString("school_id", "");
    }

    @Override
    public Flowable<BaseResult<Schools>> getSchools(String phone) {
        return mBaseServiceManager.getUserService().getSchools(phone);
    }

    @Override
    public void saveSchoolId(int school_id) {
        // The int is stored as text, so 42 becomes "42" and getSchoolId reads it back as a String.
        mSharedPreferences.edit().putString("school_id", school_id + "").apply();
    }

    @Override
    public void saveUser(Home.UserDataBean userDataBean) {
        // When the account carries a foreigner record, its school, user id, id, name and phone are
        // copied into a new TeacherBean. That bean is set as the teacher, so code reading the
        // teacher field finds these values either way.
        Home.UserDataBean.Foreigner foreigner = userDataBean.getForeigner();
        if (foreigner != null) {
            Home.UserDataBean.TeacherBean teacherBean = new Home.UserDataBean.TeacherBean();
            teacherBean.setSchool_id(foreigner.getSchool_id());
            teacherBean.setUser_id(foreigner.getUser_id());
            teacherBean.setId(foreigner.getId());
            teacherBean.setName(foreigner.getName());
            teacherBean.setPhone(foreigner.getPhone());
            userDataBean.setTeacher(teacherBean);
        }
        // The memory cache is updated on the caller's thread before the file write is queued, so
        // in-process readers see the user at once even if the write later fails.
        mBaseCacheManager.getCommonCache().setUser(userDataBean);

        // Copied to a local so the background task keeps the Application even if onDestroy nulls
        // the field before the task runs.
        final Application application = mApplication;
        mPool.execute(new Runnable() {
            @Override
            public void run() {
                ObjectOutputStream objectOutputStream = null;
                try {
                    // Each call overwrites user_data in the app's private files directory. The
                    // bean graph must be Serializable, or writeObject throws an IOException
                    // subclass that is only printed.
                    objectOutputStream = new ObjectOutputStream(
                            new FileOutputStream(new File(application.getFilesDir().getAbsolutePath(), "user_data"))
                    );
                    objectOutputStream.writeObject(userDataBean);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream stays null when opening the file failed, so only an opened stream
                    // is closed.
                    if (objectOutputStream != null) {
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
    public int getCourseSize() {
        // Relies on a user already held in the common cache, as saveUser sets it.
        return mBaseCacheManager.getCommonCache().getUser().getCourse_class_id_list().size();
    }

    @Override
    public int getHeadTeacherSize() {
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_id_list().size();
    }

    @Override
    public List<Home.UserDataBean.AdminFunctionListBean> getFunction() {
        return mBaseCacheManager.getCommonCache().getUser().getAdmin_function_list();
    }

    @Override
    public Flowable<BaseResult<Schools>> otherGetSchools(String bind_way, String open_id) {
        return mBaseServiceManager.getUserService().otherGetSchools(bind_way, open_id);
    }

    @Override
    public void saveHomePage(final HomePage homePage) {
        // Same capture-and-write pattern as saveUser, writing to home_page; unlike saveUser,
        // nothing is put in the memory cache.
        final Application application = mApplication;
        mPool.execute(new Runnable() {
            @Override
            public void run() {
                ObjectOutputStream objectOutputStream = null;
                try {
                    objectOutputStream = new ObjectOutputStream(
                            new FileOutputStream(new File(application.getFilesDir().getAbsolutePath(), "home_page"))
                    );
                    objectOutputStream.writeObject(homePage);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (objectOutputStream != null) {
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
    public void saveTeacherName(String name) {
        mSharedPreferences.edit().putString("teacher_name", name).apply();
    }

    @Override
    public void saveAuthId(int auth_id) {
        // The auth id is kept under the teacher_id key.
        mSharedPreferences.edit().putInt("teacher_id", auth_id).apply();
    }

    @Override
    public void saveTeacherPhone(String phone) {
        mSharedPreferences.edit().putString("teacher_phone", phone).apply();
    }

    @Override
    public void saveAllClassFirst(ClassCategory.GradeClassForSelectBean.ChildrenBean classBean) {
        // Two separate edits, each applied on its own. The name is the grade text followed
        // directly by the label, with no separator.
        mSharedPreferences.edit().putInt("all_class_first_class_id", classBean.getValue()).apply();
        mSharedPreferences.edit().putString("all_class_first_class_name", classBean.getGrade() + classBean.getLabel()).apply();
    }

    @Override
    public Flowable<BaseResult<ClassCategory>> requestClassCategory() {
        // The category request is sent with an empty string argument.
        return mBaseServiceManager.getCommonService().requestClassCategory("");
    }

    @Override
    public Flowable<BaseResult<APKUpdate>> checkUpdate(String version_name) {
        // Platform and role are fixed, so only the version name varies.
        return mBaseServiceManager.getCommonService().checkUpdate(
                "android", "teacher", version_name
        );
    }

    @Override
    public void saveNewApk(APKUpdate.LatestVersionDataBean latestVersionDataBean) {
        // Kept only in the in-memory cache, not in preferences or a file.
        mBaseCacheManager.getCommonCache().setApk(latestVersionDataBean);
    }

    @Override
    public boolean getPrivacyDialogState() {
        // False until setPrivacyDialogState has run once; nothing here resets the flag.
        return mSharedPreferences.getBoolean("privacy", false);
    }

    @Override
    public void setPrivacyDialogState() {
        mSharedPreferences.edit().putBoolean("privacy", true).apply();
    }
}
