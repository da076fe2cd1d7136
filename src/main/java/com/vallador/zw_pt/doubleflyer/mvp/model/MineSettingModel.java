/*
 * Backs the account-settings screen. It forwards logout, account binding and home-data requests to
 * the user service as Flowables. It keeps session state in two places: SharedPreferences for flat
 * ids and names, and the common cache for the full user object. The save methods fill those
 * stores, removeCache wipes them at sign-out, and the user getters read the cached user, so a user
 * must be cached before any of those getters runs.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.mvp.contract.MineSettingContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineSettingModel extends BaseModel<ServiceManager, CacheManager> implements MineSettingContract.Model {

    /**
     * Holds the flat session keys; the same key names are read elsewhere, e.g. NewAlbumModel reads
     * class_id and teacher_id.
     */
    private SharedPreferences mSharePre;
    /**
     * Used for the files directory in saveUser, and cast to MyApp in removeCache to reach the
     * cookie jar.
     */
    private Application mApplication;

    @Inject
    public MineSettingModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager, SharedPreferences mSharePre, Application mApplication) {
        super(mBaseServiceManager, mBaseCacheManager);
        this.mSharePre = mSharePre;
        this.mApplication = mApplication;
    }

    @Override
    public Flowable<BaseResult> logout() {
        return mBaseServiceManager.getUserService().logout();
    }

    /**
     * Sign-out cleanup in three steps: one editor removes twelve preference keys, then the stored
     * cookies are cleared, then the cached class is nulled. apply() updates the in-memory
     * preferences at once and writes to disk later, so readers see the keys gone immediately. The
     * cast throws ClassCastException unless the injected Application is a MyApp.
     */
    @Override
    public void removeCache() {
        mSharePre.edit()
                .remove("token_key")
                .remove("class_id")
                .remove("school_id")
                .remove("read_info_num")
                .remove("class_zone_id")
                .remove("teacher_id")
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

    @Override
    public Flowable<BaseResult> bindLogin(String mBindWay, String mBindId, String name, String iconurl) {
        return mBaseServiceManager.getUserService()
                .bindLogin( mBindWay,  mBindId,  name,  iconurl);
    }

    @Override
    public Flowable<BaseResult<Home>> requestHomeData() {
        return mBaseServiceManager.getUserService()
                .userForAll();
    }

    @Override
    public Flowable<BaseResult<HomePage>> requestHomePage() {
        // Passes fixed platform and version literals as the request's two arguments.
        return mBaseServiceManager.getUserService()
                .homePage("android","3.18.0");
    }

    /**
     * Overwrites class_id, which NewAlbumModel.getClassId reads with a -1 default.
     */
    @Override
    public void saveClassId(int id){
        mSharePre.edit().putInt("class_id",id).apply();
    }
    @Override
    public void saveTeacherName(String name) {
        mSharePre.edit().putString("teacher_name",name).apply();
    }
    @Override
    public void saveAuthId(int id) {
        mSharePre.edit().putInt("teacher_id",id).apply();
    }

    @Override
    public void saveTeacherPhone(String phone) {
        mSharePre.edit().putString("teacher_phone",phone).apply();
    }

    /**
     * Returns false when j_message was never saved or after removeCache removed it.
     */
    @Override
    public boolean getJMessage() {
        return mSharePre.getBoolean("j_message",false);
    }

    /**
     * Updates the in-memory cache synchronously, so the getters below see the new user as soon as
     * this returns. Then a new thread serializes it to files/user_data, replacing any earlier
     * file. IOExceptions, including NotSerializableException, are only printed, and the caller
     * gets no signal.
     */
    @Override
    public void saveUser(final Home.UserDataBean user_data) {
        mBaseCacheManager.getCommonCache().setUser(user_data);
        // Persist the user data to a file in the background
        new Thread(new Runnable() {
            @Override
            public void run() {
                ObjectOutputStream oos = null;
                try {
                    File file  = new File(mApplication.getFilesDir().getAbsolutePath(), "user_data");
                    oos = new ObjectOutputStream(new FileOutputStream(file));
                    oos.writeObject(user_data);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Null when opening the file or writing the stream header failed, leaving
                    // nothing to close.
                    if (oos != null) {
                        try {
                            oos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * This and the following getters dereference the cached user with no null check, so they throw
     * NullPointerException when no user is cached.
     */
    @Override
    public Home.UserDataBean.BindInfoBean getBindInfo() {
        return mBaseCacheManager.getCommonCache().getUser().getBind_info();
    }

    @Override
    public String getPhone() {
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getPhone();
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
    public List<Home.UserDataBean.AdminFunctionListBean> getFunction() {
        return mBaseCacheManager.getCommonCache().getUser().getAdmin_function_list();
    }

    /**
     * Returns how many ids the list holds, e.g. a list of 2 class ids gives 2.
     */
    @Override
    public int getHeadTeacherSize() {
        return mBaseCacheManager.getCommonCache().getUser().getHead_teacher_class_id_list().size();
    }

    @Override
    public int getCourseSize() {
        return mBaseCacheManager.getCommonCache().getUser().getCourse_class_id_list().size();
    }

    /**
     * Same cache reset that removeCache does last, without touching preferences or cookies.
     */
    @Override
    public void saveClassNull() {
        mBaseCacheManager.getCommonCache().setClassNull();
    }
}
