/*
 * Covers app start-up. The model reads, stores and pings a host, and loads the home page, user
 * data, adverts, advert images and class categories. It also saves teacher fields and tracks
 * first-run and permission flags. The view shows the advert and a jump-time text, and routes to
 * the login, guide or permission screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Advert;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

public interface SplashContract {
    interface View extends IBaseView{
        void showAdvert();
        void setJumpTime(String time);
        void toLoginAc();
        void toGuideAc();

        void toPermissionAc();
    }

    interface Model extends IModel{
        String getHostBySp();

        /**
         * The ping emits untyped Object values, so no typed payload comes back with it.
         */
        Flowable<Object> pingHost(String host);

        void setHostInSp(String host);

        Flowable<BaseResult<Home>> requestHomePage();

        void setUUID();

        void saveUser(Home.UserDataBean userData);

        boolean hasUUID();

        boolean hasToken();

        Home.UserDataBean getUser();

        void saveTeacherName(String name);

        void saveTeacherPhone(String phone);
        void saveAuthId(int teacherId);

        void saveClassId(int headTeacherId);
        void removeCache();

        Flowable<BaseResult<Advert>> getAdvert();

        /**
         * This returns the raw OkHttp ResponseBody rather than a BaseResult, so the image bytes
         * arrive unwrapped.
         */
        Flowable<ResponseBody> downloadAdvertImage(String imgUrl);

        Flowable<BaseResult<ClassCategory>> requestClassCategory();

        void setIsFirstGetPermission();

        boolean getIsFirstGetPermission();

        // 获取引导页是否显示过
        boolean getIsFirstOpenApp();

        // 设置引导也已经显示过
        void setIsFirstOpenApp();
    }
}
