/*
 * Describes an application detail screen. The model fetches one reservation and exposes the
 * teacher's id, name and icon. It can resubmit through siteAgain or cancel by reservation id. The
 * view shows a summary with the booked slots and adds multi-type list items.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.entry.SiteReq;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

public interface SiteHandleDetailContract {
    interface View extends IBaseView {

        void showInfo(String site, String teacherName, String dateText, String applyTime, List<SiteCal.SiteBookedBean> bookedList);

        void addBody(List<MultiItemEntity> mData, boolean page);
    }

    interface Model extends IModel {

        Flowable<BaseResult<SiteReq>> getSiteHistory(int reservationId);

        int getTeacherId();

        String getTeacherName();

        String getTeacherIcon();

        /**
         * Resubmitting returns the booked slots, which is the same payload type as the handle
         * contract's year, month and week lookup.
         */
        Flowable<BaseResult<List<SiteCal.SiteBookedBean>>> siteAgain(RequestBody requestBody);

        Flowable<BaseResult> cancelSiteApply(int reservationId);

    }


}
