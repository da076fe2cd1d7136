/*
 * Defines a site booking screen. The model loads one site's calendar by id, submits an application
 * as an OkHttp RequestBody, and gives the teacher id and name. The view supplies the site id,
 * name, place and approval flag, and receives the site and date adapters plus the current week.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SiteCal;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

public interface SiteContract {
    interface View extends IBaseView {

        void setAdapter(SiteAdapter adapter, DateAdapter dateAdapter);

        void setWeek(int currentWeek);

        int getSiteId();

        String getSitePlace();

        String getSiteName();

        boolean isNeedApprove();

    }

    interface Model extends IModel {
        int getTeacherId();
        String getTeacherName();
        Flowable<BaseResult<SiteCal>> getSiteCal(int siteId);

        /**
         * The reply to an application carries a list of TeacherReqsBean entries, not just a bare
         * status.
         */
        Flowable<BaseResult<List<SiteCal.TeacherReqsBean>>> siteApply(RequestBody body);

    }


}
