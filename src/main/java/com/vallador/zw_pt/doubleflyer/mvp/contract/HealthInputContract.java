/*
 * Declares a health input form. The view receives an input adapter with a fixTime flag, checks
 * permission and location, reports the current date and toggles editing. The model fetches the
 * config, a day's entries and a form template, uploads an attachment, reads the teacher name and
 * submits a RequestBody.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.HealthCollectDay;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectForm;
import com.vallador.zw_pt.doubleflyer.entry.HealthyConfig;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectInputAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface HealthInputContract {
  interface View extends IBaseView {
    void setAdapter(HealthCollectInputAdapter adapter, boolean fixTime);

    void checkPermission();

    String curDate();

    void checkLocation(boolean push);

    void canEditor(boolean push);
  }


  interface Model extends IModel {
    Flowable<BaseResult<HealthyConfig>> healthConfig();

    /**
     * Fetches a day's record by date text; the overload below instead takes an id and an int type.
     */
    Flowable<BaseResult<HealthCollectDay>> getHealthCollectByDay(String dataTime);

    Flowable<BaseResult<HealthCollectForm>> getHealthCollectForm(String datatype);

    /**
     * The upload returns a Retrofit Call rather than a Flowable, so the caller must execute or
     * enqueue it.
     */
    Call<ResponseBody> addAttachment(MultipartBody file);
    Flowable<BaseResult<HealthCollectDay>> getHealthCollectByDay(String id, int type);

    String getTeacherName();

    /**
     * The data travels as an OkHttp RequestBody that the caller builds before submitting.
     */
    Flowable<BaseResult> submitHealthCollectData(RequestBody data);
  }
}
