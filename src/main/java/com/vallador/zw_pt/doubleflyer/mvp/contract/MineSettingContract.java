/*
 * Contract for the settings screen: logout, cache removal and binding a phone to a third-party
 * account. The Model returns stored bind info, ids, phone and school data synchronously. Around
 * binding it can also refresh home data and the home page and save user, teacher and class fields.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.Schools;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface MineSettingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setWeChatEnable(String qq_openid);
        void setQQEnable(String wx_nickname);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        Flowable<BaseResult> logout();

        void removeCache();

        Home.UserDataBean.BindInfoBean getBindInfo();

        int getId();

        String getPhone();

        int getSchool_id();

        List<Schools.SchoolListBean> getSchool_list();

        /**
         * Returns a raw BaseResult, so binding itself yields no typed payload; home data comes
         * only from the separate requests below.
         */
        Flowable<BaseResult> bindLogin(String phone, String code, String other_user_token, String type);

        Flowable<BaseResult<Home>> requestHomeData();

        Flowable<BaseResult<HomePage>> requestHomePage();

        void saveUser(Home.UserDataBean data);

        void saveTeacherName(String teacher_name);

        void saveTeacherPhone(String teacher_phone);

        void saveClassId(int class_id);

        /**
         * Clears the stored class rather than setting one; saveClassId above stores a given id.
         */
        void saveClassNull();

        void saveAuthId(int school_admin_id);

        /**
         * getFunction, getCourseSize and getHeadTeacherSize are plain synchronous reads with the
         * same signatures as in LoginContract.Model.
         */
        List<Home.UserDataBean.AdminFunctionListBean> getFunction();

        int getCourseSize();

        int getHeadTeacherSize();

        boolean getJMessage();
    }
}
