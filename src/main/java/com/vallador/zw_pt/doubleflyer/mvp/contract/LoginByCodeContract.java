/*
 * Contract for logging in with a phone number and an SMS code. The Model has two kinds of method.
 * Network requests return Flowable<BaseResult<...>> for the code, the school list, the login, home
 * data, the home page and the class category. Void save methods store single fields locally. The
 * interface fixes no call order between requests and saves. The View only learns whether the code
 * request succeeded or failed.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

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

public interface LoginByCodeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void getCodeSuccess();

        void getCodeFail();
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        /**
         * school_id is an int here, while LoginContract.Model.otherLogin takes it as a String.
         */
        Flowable<BaseResult<User>> loginByCode(String phone, String code, int school_id);

        Flowable<BaseResult<SmsCode>> getCode(String phone);

        Flowable<BaseResult<Schools>> getSchools(String phone);

        void saveToken(String token);

        void saveUser(Home.UserDataBean data);

        Flowable<BaseResult<Home>> requestHomeData();

        Flowable<BaseResult<HomePage>> requestHomePage();

        void saveHomePage(HomePage data);

        Flowable<BaseResult<ClassCategory>> requestClassCategory();

        void saveSchoolId(int school_id);

        /**
         * Stores one nested ChildrenBean from ClassCategory, not the whole category.
         */
        void saveAllClassFirst(ClassCategory.GradeClassForSelectBean.ChildrenBean children);

        void saveTeacherName(String teacher_name);

        void saveTeacherPhone(String teacher_phone);

        void saveJMessage(boolean j_message);

        void saveClassId(int class_id);

        void saveAuthId(int school_admin_id);

        void saveInputPhone(String phone);
    }
}
