/*
 * Backs the splash screen's model with three stores: SharedPreferences for flags and session keys,
 * the in-memory common cache held by CacheManager, and remote calls through ServiceManager that
 * return RxJava Flowables. The first-launch and permission flags, the UUID check and the saved
 * host are read behind null guards that fall back to false or empty, because onDestroy clears the
 * preferences and application fields. Login state is judged by whether a token key is present, and
 * removeCache wipes that key together with the related session keys, cookies and the cached class.
 * saveUser updates the cache at once and writes the same object to a file on a background thread.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.entry.Advert;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SplashContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class SplashModel extends BaseModel<ServiceManager,CacheManager>implements SplashContract.Model {
    private Application mApplication;
    private SharedPreferences mSharedPreferences;
    /**
     * Preference key kept private, while the permission and UUID keys are public so other classes
     * can read the same entries.
     */
    private static final String IS_FIRST_OPEN_APP = "is first open app";
    public static final String IS_FIRST_GET_PERMISSION = "is first get permission";
    public static final String LLXY_UUID = "has uuid";

    @Inject
    public SplashModel(ServiceManager baseServiceManager, CacheManager baseCacheManager, Application application, SharedPreferences sharedPreferences) {
        super(baseServiceManager, baseCacheManager);
        mApplication = application;
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once both fields are null, the guarded getters return their false or empty defaults
        // instead of touching preferences.
        mApplication = null;mSharedPreferences = null;
    }


    @Override
    public boolean getIsFirstOpenApp() {
        if (mSharedPreferences != null) {
            return mSharedPreferences.getBoolean(IS_FIRST_OPEN_APP,false);
        }
        return false;
    }

    @Override
    public boolean hasUUID() {
        if (mSharedPreferences != null) {
            String uuid = mSharedPreferences.getString(LLXY_UUID, "");
            // Any non-empty stored value counts as present; a key that was never written reads
            // back as the supplied default and gives false.
            return !uuid.equals("");
        }
        return false;
    }

    @Override
    public void setUUID() {
        // Each call stores a new random UUID and replaces any earlier one; apply() updates the
        // in-memory preferences at once and writes to disk in the background.
        mSharedPreferences.edit().putString(LLXY_UUID, UUID.randomUUID().toString()).apply();
    }

    @Override
    public boolean hasToken() {
        String token = mSharedPreferences.getString("token_key", "");
        // TextUtils.isEmpty treats both null and empty as no token, so a key that was never
        // written makes this return false.
        return !TextUtils.isEmpty(token);
    }

    @Override
    public void removeCache() {
        // All session keys go through one editor, so a single apply() commits them together;
        // class_id is among them, which lets saveClassId store a fresh id afterwards. The cookie
        // step that follows needs the injected Application to be MyApp, or the cast throws
        // ClassCastException.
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
        ((MyApp) mApplication).getCookieJar().clear();
        // Clears the class held in the in-memory common cache so it matches the preference keys
        // removed above.
        mBaseCacheManager.getCommonCache().setClassNull();
    }

    @Override
    public void saveUser(Home.UserDataBean user_data) {
        // The cache is updated synchronously, so getUser returns the new user even before the file
        // write finishes.
        mBaseCacheManager.getCommonCache().setUser(user_data);
        //保存用户信息到本地
        Application app = mApplication;
        // The thread uses the local app rather than the field, so a later onDestroy that nulls
        // mApplication does not affect a write already in progress; each call overwrites the same
        // user_data file.
        new Thread(()->{
            ObjectOutputStream oos = null;//初始化输出流
            FileOutputStream fos = null;
            try {
                //创建对象输出流
                File userFile = new File(app.getFilesDir().getAbsolutePath(),"user_data");
                fos = new FileOutputStream(userFile);
                oos = new ObjectOutputStream(fos);
                // writeObject needs user_data to be Serializable; otherwise it throws
                // NotSerializableException, an IOException, which is printed like any other write
                // failure.
                oos.writeObject(user_data);//把对象转化并写入到user_data文件中
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing the object stream also closes the file stream it wraps, so fos is closed
                // on its own only when the object stream was never created.
                if (oos != null) {
                    try {
                        oos.close();//关闭当前对象流内存
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public Flowable<BaseResult<Advert>> getAdvert() {
        return mBaseServiceManager.getCommonService().getAdvert();
    }

    @Override
    public Flowable<ResponseBody> downloadAdvertImage(String imgUrl) {
        return mBaseServiceManager.getCommonService().downloadAdvertImage( imgUrl);
    }

    @Override
    public Home.UserDataBean getUser() {
        return mBaseCacheManager.getCommonCache().getUser();
    }

    @Override
    public Flowable<BaseResult<Home>> requestHomePage() {
        return mBaseServiceManager.getUserService().userForAll();
    }


    @Override
    public void saveClassId(int classId) {
        // Example: with nothing stored the read gives -1 and classId 12 is written; a later call
        // with 15 leaves 12 in place until removeCache deletes the key.
        int preIdInSp = mSharedPreferences.getInt("class_id", -1);//仅首次存储班级ID
        if (preIdInSp == -1) {
            mSharedPreferences.edit().putInt("class_id", classId).apply();
        }
    }

    @Override
    public void setIsFirstOpenApp() {
        // After this, getIsFirstOpenApp returns true on every later read until the key is removed.
        mSharedPreferences.edit().putBoolean(IS_FIRST_OPEN_APP,true).apply();
    }

    @Override
    public void saveTeacherName(String name) {
        mSharedPreferences.edit().putString("teacher_name", name).apply();
    }

    @Override
    public Flowable<BaseResult<ClassCategory>> requestClassCategory() {
        return mBaseServiceManager.getCommonService().requestClassCategory("");
    }

    @Override
    public void saveAuthId(int id) {
        mSharedPreferences.edit().putInt("teacher_id", id).apply();
    }

    @Override
    public void saveTeacherPhone(String phone) {
        mSharedPreferences.edit().putString("teacher_phone", phone).apply();
    }

    /**
     *  是否是第一次获取权限
     */
    @Override
    public boolean getIsFirstGetPermission() {
        if (mSharedPreferences != null) {
            return mSharedPreferences.getBoolean(IS_FIRST_GET_PERMISSION,false);
        }
        return false;
    }

    @Override
    public void setIsFirstGetPermission() {
        mSharedPreferences.edit().putBoolean(IS_FIRST_GET_PERMISSION,true).apply();
    }

    @Override
    public Flowable<Object> pingHost(String host) {
        // The suffix is appended as given, so host h becomes h/_ping/host; a host ending in a
        // slash yields a doubled slash.
        return mBaseServiceManager.getCommonService().pingHost(host + "/_ping/host");
    }

    @Override
    public String getHostBySp() {
        if (mSharedPreferences != null) {
            // Returns the empty default when no host was saved or after onDestroy.
            return mSharedPreferences.getString("host","");
        }
        return "";
    }

    @Override
    public void setHostInSp(String host) {
        // The write is skipped without notice once onDestroy has cleared the preferences.
        if (mSharedPreferences != null) {
            mSharedPreferences.edit().putString("host",host).apply();
        }
    }

}
