/*
 * Contract for the password login screen and its side steps: SMS codes, school lists, third-party
 * login by other_user_token and type, update checks by version name, and a privacy-dialog flag.
 * Model methods fall into three groups: Flowable network requests, void save methods, and
 * synchronous getters that read stored values back. The View has one callback that receives both a
 * code string and the phone number.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.APKUpdate;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.vallador.zw_pt.doubleflyer.entry.SmsCode;
import com.vallador.zw_pt.doubleflyer.entry.User;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void getCodeSuccess(String getCode, String userPhone);

    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        /**
         * Takes school_id as an int, while otherLogin below takes it as a String, so callers
         * convert it differently on each path.
         */
        Flowable<BaseResult<User>> login(String username, String pwd, int school_id);

        Flowable<BaseResult<SmsCode>> getCode(String phone);

        Flowable<BaseResult<Schools>> getSchools(String phone);

        void saveToken(String token);


        String getSchoolId();

        Flowable<BaseResult<APKUpdate>> checkUpdate(String versionName);

        /**
         * The setter takes no value, and getPrivacyDialogState below returns a boolean.
         */
        void setPrivacyDialogState();

        boolean getPrivacyDialogState();

        void saveNewApk(APKUpdate.LatestVersionDataBean newApk);

        Flowable<BaseResult<Schools>> otherGetSchools(String other_user_token, String type);

        /**
         * Needs the external token, a phone number, a code, the school id and a type string all
         * together in one call.
         */
        Flowable<BaseResult<User>> otherLogin(String other_user_token, String phone, String code, String school_id, String type);

        void saveUser(Home.UserDataBean data);
        Flowable<BaseResult<Home>> requestHomeData();

        void saveInputPhone(String phone);

        Flowable<BaseResult<HomePage>> requestHomePage();

        void saveHomePage(HomePage data);

        Flowable<BaseResult<ClassCategory>> requestClassCategory();

        void saveSchoolId(int school_id);

        void saveAllClassFirst(ClassCategory.GradeClassForSelectBean.ChildrenBean children);

        void saveTeacherName(String teacher_name);

        void saveTeacherPhone(String teacher_phone);

        void saveJMessage(boolean j_message);

        void saveClassId(int class_id);

        void saveAuthId(int school_admin_id);

        String getInputPhone();

        /**
         * getFunction, getCourseSize and getHeadTeacherSize return plain values, not Flowables, so
         * they answer at once from data the Model already holds.
         */
        List<Home.UserDataBean.AdminFunctionListBean> getFunction();

        int getCourseSize();

        int getHeadTeacherSize();
    }
}
