/*
 * Declares both sides of a site record list. The model fetches one SiteRecord result for a page,
 * status and is_again_booked value, and the view is handed a SiteRecordAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SiteRecord;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteRecordAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SiteApplyRecordContract {
    interface View extends IBaseView {


        void setAdapter(SiteRecordAdapter adapter); //设置填充数据
    }

    interface Model extends IModel {
        Flowable<BaseResult<SiteRecord>> getSiteRecord(int page, int status, int is_again_booked);

    }


}
