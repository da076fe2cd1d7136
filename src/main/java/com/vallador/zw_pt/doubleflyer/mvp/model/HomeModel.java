/*
 * Persists home-screen data for the teacher app and exposes two remote calls. Lists such as
 * teachers, groups, departments, leave entries, subject categories and timetables are written with
 * Java serialization to fixed-name files under the app's files directory. These writes run as
 * tasks on the injected thread pool, so each save method returns before its write finishes and
 * reports no result. After a successful write, the teacher, subject category and timetable saves
 * tell CacheClient to drop its copy. Flags and counters go to SharedPreferences, removeCache wipes
 * login-related state, and checkUpdate and getVitalityRank return Flowables from the common
 * service.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import android.app.Application;
import android.content.SharedPreferences;

import com.vallador.zw_pt.doubleflyer.application.MyApp;
import com.vallador.zw_pt.doubleflyer.entry.APKUpdate;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.CacheClient;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenFirst;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentClass;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeContract;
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
import java.util.Map;

import javax.inject.Inject;

/**
 * Scoped to an activity component, so one instance is shared by everything injected within that
 * activity's scope.
 */
@ActivityScope
public class HomeModel extends BaseModel<ServiceManager, CacheManager> implements HomeContract.Model {

    /**
     * Set to null in onDestroy; within this class only removeCache reads it, to reach the cookie
     * jar on MyApp.
     */
    private Application mApplication;
    /**
     * Final and never cleared, so file writes already queued on the pool can still resolve
     * getFilesDir after onDestroy has run.
     */
    private final Application mAppContext;
    private SharedPreferences mSharePre;
    private OwnThreadPool mPool;
    /**
     * Holds in-memory copies that some save methods evict once their file has been rewritten.
     */
    private CacheClient mCacheClient;

    @Inject
    public HomeModel(ServiceManager serviceManager, CacheManager cacheManager, OwnThreadPool pool, Application application, SharedPreferences sharePre, CacheClient cacheClient) {
        super(serviceManager, cacheManager);
        this.mApplication = application;
        this.mAppContext = application;
        this.mSharePre = sharePre;
        mCacheClient = cacheClient;
        mPool = pool;
    }

    @Override
    public void onDestroy() {
        // Only mApplication is released here; the pool, preferences, CacheClient and mAppContext
        // stay referenced.
        super.onDestroy();
        mApplication = null;
    }


    /**
     * Runs both writes in one pool task, map file first and then list file, so that order holds
     * between them; the caller is not told when or whether either succeeded.
     */
    @Override
    public void saveCacheTeacher(Map<Integer, TeacherInfo> map, List<TeacherInfo> teacherInfos) {
        mPool.execute(() -> {
            // The static type Map selects the Map overload; each overload calls removeTeacherCache
            // on its own success, so a fully successful run evicts the teacher cache twice.
            saveTeacher(map);
            saveTeacher(teacherInfos);
        });
    }

    /**
     * Overwrites depart_role_teacher_list, because FileOutputStream truncates an existing file; it
     * runs on whichever pool thread calls it.
     */
    private void saveTeacher(List<TeacherInfo> teachers) {
        ObjectOutputStream out = null;
        try {
            File file = new File(mAppContext.getFilesDir().getAbsolutePath(), "depart_role_teacher_list");
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(teachers);
            // Reached only after writeObject succeeds; a NotSerializableException or any other
            // IOException jumps to the catch, so CacheClient keeps its old copy.
            mCacheClient.removeTeacherCache();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // out stays null when opening the file fails, so there is nothing to close in that
            // case.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same steps as the list overload, but the whole map is serialized into
     * depart_role_teacher_map.
     */
    private void saveTeacher(Map<Integer, TeacherInfo> teacherMap) {
        ObjectOutputStream out = null;
        try {
            File file = new File(mAppContext.getFilesDir().getAbsolutePath(), "depart_role_teacher_map");
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(teacherMap);
            mCacheClient.removeTeacherCache();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Unlike the teacher, subject category and timetable saves, no CacheClient entry is evicted
     * after this write.
     */
    @Override
    public void saveGroup(List<Group> groups) {
        mPool.execute(() -> {
            ObjectOutputStream out = null;
            try {
                File file = new File(mAppContext.getFilesDir().getAbsolutePath(), "depart_role_group");
                out = new ObjectOutputStream(new FileOutputStream(file));
                out.writeObject(groups);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void saveDepart(List<ChildrenFirst> childrenFirsts) {
        mPool.execute(() -> {
            ObjectOutputStream out = null;
            try {
                File file = new File(mAppContext.getFilesDir().getAbsolutePath(), "depart_role_depart");
                out = new ObjectOutputStream(new FileOutputStream(file));
                out.writeObject(childrenFirsts);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void saveLeaves(List<String> leaves) {
        mPool.execute(() -> {
            ObjectOutputStream out = null;
            try {
                File file = new File(mAppContext.getFilesDir().getAbsolutePath(), "ask_for_leave");
                out = new ObjectOutputStream(new FileOutputStream(file));
                out.writeObject(leaves);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void saveWxWay(Boolean way) {
        // apply updates the in-memory preferences at once and commits to disk in the background,
        // with no failure reported back.
        mSharePre.edit().putBoolean("is_wx_available", way).apply();
    }

    @Override
    public void saveSmsWay(Boolean way) {
        mSharePre.edit().putBoolean("is_sms_available", way).apply();
    }

    @Override
    public void saveReadNum(Integer num) {
        mSharePre.edit().putInt("read_info_num", num).apply();
    }

    /**
     * Clears session values from three places: the listed preference keys (token, school, class,
     * teacher identity, message and read count), the cookie jar held by MyApp, and the class held
     * in the common cache.
     */
    @Override
    public void removeCache() {
        mSharePre.edit().remove("token_key")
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

    @Override
    public Flowable<BaseResult<APKUpdate>> checkUpdate(String version) {
        // The platform and app-role arguments are fixed; only the version string varies between
        // calls.
        return mBaseServiceManager.getCommonService().checkUpdate("android","teacher",version);
    }

    @Override
    public void saveSubjectCategory(List<SubjectCategory> subjectCategories) {
            mPool.execute(() -> {
            ObjectOutputStream out = null;
            try {
                File file = new File(mAppContext.getFilesDir().getAbsolutePath(), "subject_category");
                out = new ObjectOutputStream(new FileOutputStream(file));
                out.writeObject(subjectCategories);
                // As with the teacher files, eviction happens only after a successful write, so a
                // failed write leaves the cached subject categories in place.
                mCacheClient.removeSubjectCategoryCache();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void saveTimeTable(List<TimeTable> timeTables) {
        mPool.execute(() -> {
            ObjectOutputStream out = null;
            try {
                File file = new File(mAppContext.getFilesDir().getAbsolutePath(), "time_table");
                out = new ObjectOutputStream(new FileOutputStream(file));
                out.writeObject(timeTables);
                // Evicted only when the timetable file was written without an IOException.
                mCacheClient.removeTimeTable();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int getTeacherId() {
        // Reads synchronously from the common cache and needs a user with a teacher already stored
        // there.
        return mBaseCacheManager.getCommonCache().getUser().getTeacher().getId();
    }

    @Override
    public void saveParentGroup(List<Group> groups) {
        mPool.execute(() -> {
            ObjectOutputStream out = null;
            try {
                File file = new File(mAppContext.getFilesDir().getAbsolutePath(), "parent_role_group");
                out = new ObjectOutputStream(new FileOutputStream(file));
                out.writeObject(groups);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Written to parent_student; like parent_role_group it has no CacheClient eviction.
     */
    @Override
    public void saveClassStu(List<ParentClass> parentClasses) {
        mPool.execute(() -> {
            ObjectOutputStream out = null;
            try {
                File file = new File(mAppContext.getFilesDir().getAbsolutePath(), "parent_student");
                out = new ObjectOutputStream(new FileOutputStream(file));
                out.writeObject(parentClasses);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void saveNewApk(APKUpdate.LatestVersionDataBean data) {
        // Kept only in the common cache; nothing is written to disk here.
        mBaseCacheManager.getCommonCache().setApk(data);
    }

    @Override
    public Flowable<BaseResult<List<Vitality>>> getVitalityRank() {
        // Always requests the last_week period.
        return mBaseServiceManager.getCommonService().getVitalityRank("last_week");
    }


}
