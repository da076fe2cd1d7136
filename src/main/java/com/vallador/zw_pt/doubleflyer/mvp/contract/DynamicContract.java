/*
 * Declares the view and model sides of a feed of dynamic posts. The model returns RxJava Flowable
 * streams that wrap each server reply in BaseResult, and it also offers synchronous getters for
 * the current user, class and class list. The view receives a ready adapter, a refresh-finished
 * signal and an audit count. A presenter sits between the two: it subscribes to the model streams
 * and pushes the results to the view.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Comment;
import com.vallador.zw_pt.doubleflyer.entry.CommentsAuditCount;
import com.vallador.zw_pt.doubleflyer.entry.DynamicList;
import com.vallador.zw_pt.doubleflyer.entry.MonthVitality;
import com.vallador.zw_pt.doubleflyer.entry.PraiseId;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DynamicAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface DynamicContract {
    interface View extends IBaseView {
        // 设置个人动态适配器
        void setAdapter(DynamicAdapter zoneAdapter);
        void finishRefresh();
        // 设置审核(资源)动态数量
        void setAuditCount(int count);
    }

    interface  Model extends IModel {
        /**
         * The three getZone overloads filter by year together with a month, a keyword, or both.
         * The (int, int) and (int, String) forms differ only in the second parameter's type, so a
         * caller picks one by the argument it passes.
         */
        Flowable<BaseResult<DynamicList>> getZone(int year, int month);
        Flowable<BaseResult<DynamicList>> getZone(int year, String keyword);
        Flowable<BaseResult<DynamicList>> getZone(int year, int month, String keyword);
        Flowable<BaseResult<MonthVitality>> getMonthVitalityRank(String responseBodyStr);
        Flowable<BaseResult<CommentsAuditCount>> getDynamicAuditCount();
        Flowable<BaseResult<PraiseId>> praise(int dynamicId, String state);
        Flowable<BaseResult<Comment>> comment(int dynamicId, String content);
        Flowable<BaseResult<Comment>> comment(int dynamicId, String content, int parentId, String appellation, String imgSrc);
        Flowable<BaseResult> deleteComment(int commentId);
        Flowable<BaseResult> delDynamic(int dynamicId);
        Flowable<BaseResult> complainClassZone(int id, String reason);
        int getUserId();
        int getClassId();
        String getUserName();
        boolean isHeadTeacher();
        List<AllClass> getAllClass();
    }
}
