/*
 * Contract for the profile screen. The View opens the image picker or the camera, shows the school
 * name and turns the message-board entry on or off. The Model uploads a portrait. It issues the
 * same home data, home page and class category requests seen in the login contracts and stores
 * their pieces through save methods. Synchronous getters return stored teacher info, school data,
 * ids and update info.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.APKUpdate;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

public interface MineContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView {
        void openImages();
        void takePhoto();
        void setSchoolName(String schoolName);

        void setMessageBoardVisible(boolean showMessageBoard);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes one MultipartBody.Part, so the image must already be wrapped as a form part;
         * saveUserIcon below takes a plain String.
         */
        Flowable<BaseResult<Portrait>> uploadPortrait(MultipartBody.Part image);

        void saveUserIcon(String icon);



        Home.UserDataBean.TeacherBean getTeacherInfo();

        boolean isJJXX();

        int getSchool_id();

        List<Schools.SchoolListBean> getSchool_list();

        /**
         * Returns a raw BaseResult, so no typed payload comes back from this call.
         */
        Flowable<BaseResult> autoLogin(String token);

        Flowable<BaseResult<HomePage>> requestHomePage();

        void saveHomePage(HomePage data);

        void saveSchoolId(int school_id);

        void saveAllClassFirst(ClassCategory.GradeClassForSelectBean.ChildrenBean children);

        void saveTeacherName(String teacher_name);

        void saveTeacherPhone(String teacher_phone);

        Flowable<BaseResult<ClassCategory>> requestClassCategory();

        void saveClassId(int class_id);

        void saveAuthId(int school_admin_id);

        boolean getJMessage();

        boolean showMessageBoard();

        /**
         * Takes no argument, unlike saveClassId, which stores a given int.
         */
        void saveClassNull();

        Flowable<BaseResult<Home>> requestHomeData();

        void saveUser(Home.UserDataBean data);

        int getId();

        int getMessageBoardRoleId();

        APKUpdate.LatestVersionDataBean getNewApkInfo();
    }
}
