/*
 * Contracts a schedule message form. The model submits a MultipartBody either to add a schedule,
 * which returns ScheduleAdd, or to edit one, which returns a bare BaseResult. The view gets the
 * alarm-time adapter, start and end dates, and a call that clears the end time. It also gets an
 * Intent result to handle.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import android.content.Intent;

import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleAdd;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AlarmTimeAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.Date;

import okhttp3.MultipartBody;

public interface ScheduleMessageContract {
    interface View extends IBaseView{
        void setAdapter(AlarmTimeAdapter adapter);

        void setAlarmClockCheck();

        void setStartTime(Date startTime);

        void setEndTime(Date endTime);

        void setEndTimeNull();

        void handleResult(Intent data);
    }
    interface Model extends IModel{
        public Flowable<BaseResult<ScheduleAdd>> addSchedule(MultipartBody requestBody);

        Flowable<BaseResult> editorSchedule(MultipartBody requestBody);
    }
}
