/*
 * Contracts a schedule replacement detail screen. The model loads a ScheduleReplaceDetail by id
 * and a String type, approves or rejects with an agree flag and message, and repeals by id. It
 * also returns the teacher id synchronously. The view refreshes from a
 * ScheduleReplace.DataListBean and handles an Intent result.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import android.content.Intent;

import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplace;
import com.vallador.zw_pt.doubleflyer.mvp.model.ScheduleReplaceDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ScheduleReplaceDetailContract {
    interface View extends IBaseView{


        void refreshView(ScheduleReplace.DataListBean data);

        void handleResult(Intent data);
    }
    interface Model extends IModel{
        Flowable<BaseResult<ScheduleReplaceDetail>> getScheduleReplaceDetail(int id, String type);

        Flowable<BaseResult> approveScheduleReplace(boolean agree, String message, int type, String replaceType, int id);

        Flowable<BaseResult> repealScheduleReplace(int id);

        public int getTeacherId();
    }
}
