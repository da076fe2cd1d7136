/*
 * Backs the form for one day-check entry: the Model loads the entry by id and the parents of a
 * class, uploads an attachment, and submits the filled form as a parameter map. The View shows the
 * entry, a parent picker and images by position.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckEntryInfo;
import com.vallador.zw_pt.doubleflyer.entry.medical.DayCheckParent;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface DayCheckStuEntryInfoContract {


    interface Model extends IModel {

        Flowable<BaseResult<DayCheckEntryInfo>> getDayCheckEntryInfo(int id);

        Flowable<BaseResult<DayCheckParent>> getParentInfo(int classId);

        /**
         * Unlike the other Model calls, this returns a Retrofit Call of raw ResponseBody rather
         * than a Flowable, so the caller must execute or enqueue it and read the body itself.
         */
        Call<ResponseBody> addAttachment(MultipartBody requestBody);

        Flowable<BaseResult> submitDayCheckEntry(Map<String, Object> params);

    }

    interface View extends IBaseView {

        void showParentPicker(List<OptionPicker> optionPickers);

        void openImages(int position);

        void showEntryInfoView(DayCheckEntryInfo.Detail detail);
    }
}
