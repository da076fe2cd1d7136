/*
 * Has the same shape as the site apply contract. The view is handed a SiteGridAdapter, and the
 * model returns a wrapped list of Site records through getSiteManger.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteGridAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface SiteManageContract {
    interface View extends IBaseView {
        void setAdapter(SiteGridAdapter adapter); //设置填充数据
    }

    interface Model extends IModel {
        Flowable<BaseResult<List<Site>>> getSiteManger();
    }


}
