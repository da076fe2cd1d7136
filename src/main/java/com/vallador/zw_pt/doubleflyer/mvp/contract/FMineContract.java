/*
 * Contract for the profile tab. The model returns the current teacher, uploads a portrait as a
 * multipart file part and saves a portrait string, and the view declares no methods of its own.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.Portrait;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

@SuppressWarnings("unused")
public interface FMineContract {
    interface View extends IBaseView {
    }
    interface Model extends IModel {
        Home.UserDataBean.TeacherBean getTeacher();
        Flowable<BaseResult<Portrait>> uploadPortrait(MultipartBody.Part file);
        void savePortrait(String pt);
    }
}
