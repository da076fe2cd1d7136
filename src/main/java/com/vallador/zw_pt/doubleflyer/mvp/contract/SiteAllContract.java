/*
 * Declares an all-sites grid. The model returns the teacher id synchronously as a String, and
 * fetches a List of Site without arguments. The view takes the grid adapter together with an
 * isFirstPage flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteGridAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface SiteAllContract {
    interface View extends IBaseView{

        void setAdapter(SiteGridAdapter adapter, boolean isFirstPage);
    }
    interface Model extends IModel{
        String getTeacherId();

        Flowable<BaseResult<List<Site>>> getSiteAll();
    }
}
