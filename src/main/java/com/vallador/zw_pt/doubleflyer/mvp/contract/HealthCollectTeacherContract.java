/*
 * Pairs a view that lists teachers with a letter index, date and title with a model that fetches
 * teacher records for a date and sends one by id. The view can also show or hide a send button,
 * jump to a position and end a refresh.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.HealthCollectTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectTeacherAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface HealthCollectTeacherContract {
  interface View extends IBaseView {

    /**
     * The letters, items, date and title are passed together in a single call.
     */
    void setLetters(List<String> navLetters, List<HealthCollectTeacher.ItemsBean> itemsBeans, String date, String title);

    void setAdapter(HealthCollectTeacherAdapter adapter, List<String> navLetters, String date, String title);

    void showSendButton(boolean isShow);

    void move(int position);

    void changeDate(String date);

    void finishRefresh();
  }


  interface Model extends IModel {
    Flowable<BaseResult<HealthCollectTeacher>> getTeacherHealthCollect(String date);

    /**
     * The id to send is a String, while most ids in these contracts are ints.
     */
    Flowable<BaseResult> sendTeacherHealthCollect(String id);
  }
}
