/*
 * Keeps session data in memory and fills some of it lazily. The user and home page are read back
 * from serialized files on first use, and the menus are copied from the home page when first
 * requested. Setters clear the values derived from what they set: setUser drops the class list and
 * setHomePage drops both menu lists, so the next getter rebuilds them. Every public method is
 * synchronized on the cache, so a lazy fill never interleaves with a setter.
 */
package com.vallador.zw_pt.doubleflyer.entry.Api.cache;

import android.app.Application;

import com.vallador.zw_pt.doubleflyer.entry.APKUpdate;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 会话级公共缓存：登录用户、工作台、班级、菜单、新版本信息。
 * 用户和工作台在内存中没有时，从登录时写入的 files/user_data、files/home_page 读回
 */
public class CommonCache {

    /**
     * 管理员功能 107：可查看全部班级
     */
    private static final int FUNCTION_ALL_CLASS = 107;

    private Application mApplication;
    private Home.UserDataBean mUser;
    private HomePage mHomePage;
    private List<HomePage.HomeMenu> mFunctionMenu;
    private List<HomePage.TeacherFunction> mTeacherFunctionList;
    private APKUpdate.LatestVersionDataBean mApk;
    private List<AllClass> mClasses;

    public CommonCache(Application application) {
        this.mApplication = application;
    }

    public synchronized Home.UserDataBean getUser() {
        if (mUser == null) {
            // Only a null field triggers the read. If the file is missing or unreadable, null is
            // cached and every later call reads the disk again. A stored object of another type
            // throws ClassCastException here, outside readFile's catch.
            mUser = (Home.UserDataBean) readFile("user_data");
        }
        return mUser;
    }

    public synchronized void setUser(Home.UserDataBean user) {
        this.mUser = user;
        // 班级由用户信息得出，用户变了重新计算
        this.mClasses = null;
    }

    public synchronized HomePage getHomePage() {
        if (mHomePage == null) {
            mHomePage = (HomePage) readFile("home_page");
        }
        return mHomePage;
    }

    public synchronized void setHomePage(HomePage homePage) {
        this.mHomePage = homePage;
        // 菜单由工作台得出，工作台变了重新读取
        this.mFunctionMenu = null;
        this.mTeacherFunctionList = null;
    }

    public synchronized List<HomePage.HomeMenu> getFunctionMenu() {
        if (mFunctionMenu == null && getHomePage() != null) {
            mFunctionMenu = getHomePage().getFunction_menu();
        }
        // A null menu yields a new empty list that is not cached, so changes to it are lost. A
        // cached list is returned as is and shared with the cache.
        return mFunctionMenu == null ? new ArrayList<HomePage.HomeMenu>() : mFunctionMenu;
    }

    public synchronized void setFunctionMenu(List<HomePage.HomeMenu> functionMenu) {
        this.mFunctionMenu = functionMenu;
    }

    public synchronized List<HomePage.TeacherFunction> getTeacherFunctionList() {
        if (mTeacherFunctionList == null && getHomePage() != null) {
            mTeacherFunctionList = getHomePage().getTeacher_function_list();
        }
        return mTeacherFunctionList == null ? new ArrayList<HomePage.TeacherFunction>() : mTeacherFunctionList;
    }

    public synchronized void setTeacherFunctionList(List<HomePage.TeacherFunction> teacherFunctionList) {
        this.mTeacherFunctionList = teacherFunctionList;
    }

    public synchronized APKUpdate.LatestVersionDataBean getApk() {
        return mApk;
    }

    public synchronized void setApk(APKUpdate.LatestVersionDataBean apk) {
        this.mApk = apk;
    }

    /**
     * 当前用户的全部班级：先是班主任的班级，再是任课班级，同一班级只出现一次
     */
    public synchronized List<AllClass> getClasses() {
        if (mClasses == null) {
            List<AllClass> classes = new ArrayList<>();
            // Head-teacher classes go in first, so they come first in the result. Duplicates are
            // found through contains, which uses AllClass.equals. Whether a class found both ways
            // appears once therefore depends on how that equality treats the third constructor
            // argument.
            for (AllClass ac : getHeaderClass()) {
                if (!classes.contains(ac)) classes.add(ac);
            }
            for (AllClass ac : getCourseClasses()) {
                if (!classes.contains(ac)) classes.add(ac);
            }
            mClasses = classes;
        }
        return mClasses;
    }

    /**
     * 班主任所带班级
     */
    public synchronized List<AllClass> getHeaderClass() {
        List<AllClass> classes = new ArrayList<>();
        Home.UserDataBean user = getUser();
        if (user != null && user.getHead_teacher_class_info_list() != null) {
            for (Home.UserDataBean.HeadTeacherClassInfoListBean bean : user.getHead_teacher_class_info_list()) {
                classes.add(new AllClass(bean.getId(), bean.getName(), true));
            }
        }
        return classes;
    }

    /**
     * 任课班级
     */
    public synchronized List<AllClass> getCourseClasses() {
        List<AllClass> classes = new ArrayList<>();
        Home.UserDataBean user = getUser();
        if (user != null && user.getCourse_info_list() != null) {
            for (Home.UserDataBean.CourseInfoListBean bean : user.getCourse_info_list()) {
                AllClass ac = new AllClass(bean.getClass_id(), bean.getClass_name(), false);
                // Several courses can share one class. For example, two courses in class 3 give
                // one entry here, provided AllClass.equals matches the two objects.
                if (!classes.contains(ac)) classes.add(ac);
            }
        }
        return classes;
    }

    /**
     * 拥有查看全部班级权限（管理员功能 107）的用户
     */
    public synchronized boolean isSpecialManager() {
        Home.UserDataBean user = getUser();
        if (user == null || user.getAdmin_function_list() == null) return false;
        for (Home.UserDataBean.AdminFunctionListBean bean : user.getAdmin_function_list()) {
            if (bean.getId() == FUNCTION_ALL_CLASS) return true;
        }
        return false;
    }

    /**
     * 退出或切换账号时清空内存中的班级
     */
    public synchronized void setClassNull() {
        mClasses = null;
    }

    private Object readFile(String name) {
        File file = new File(mApplication.getFilesDir().getAbsolutePath(), name);
        if (!file.exists()) return null;
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            // Returns whatever object was serialized, and the caller casts it. Any failure, such
            // as corrupt data or a missing class, is printed and turned into null.
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing the ObjectInputStream also closes the FileInputStream it wraps. fis is
            // closed directly only when the object stream was never created, for example when its
            // constructor failed reading the stream header.
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
