/*
 * Contracts a site admin screen where the view works in both directions. It exposes getters for
 * site id, place, name and thumb, and receives the week number, the site and week adapters, and a
 * call to show site settings. The model loads SiteAdminCal by siteId. It also posts separate
 * RequestBody values to close or to open the site.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SiteAdminCal;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DateAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteAdminAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface SiteAdminContract {
    interface View extends IBaseView{

        int getSiteId();

        String getPlace();

        String getName();

        String getThumb();

        void setWeek(int week);

        void setAdapter(SiteAdminAdapter siteAdapter, DateAdapter weekAdapter);

        void showSiteSetting();
    }
    interface Model extends IModel{
        Flowable<BaseResult<SiteAdminCal>> getSiteAdminCal(int siteId);

        Flowable<BaseResult> closeSite(RequestBody closeSite);

        Flowable<BaseResult> openSite(RequestBody openSite);
    }
}
