/*
 * Pairs a video view, which takes a pager adapter and shows detail info, with a model that fetches
 * resource detail and records a viewing span.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ResAssiatanDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface ResourceAssistantPlayVideoContract {
    interface Model extends IModel {

        /**
         * Same signature as getResAssiatantDetail in ResourceAssistantDetailContract.
         */
        Flowable<BaseResult<ResAssiatanDetail>> getResAssiatantDetail(int resId);

        /**
         * Start and end are longs passed as given; their unit is set by the caller.
         */
        Flowable<BaseResult> addResourceViewHistory(int resId, long startTime, long endTime);

    }

    interface View extends IBaseView {

        void setAdapter(FragmentPagerAdapter fragmentPagerAdapter);

        /**
         * Takes the whole ResAssiatanDetail, not just its resource bean.
         */
        void setDetailInfo(ResAssiatanDetail resAssiatanDetail);
    }
}
