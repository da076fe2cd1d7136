/*
 * Pairs a view that is handed a ready SiteGridAdapter with a model whose single call returns a
 * list of Site records as a Flowable wrapped in BaseResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Site;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteGridAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface SiteApplyContract {
    interface View extends IBaseView {
        void setAdapter(SiteGridAdapter adapter); //设置填充数据
    }

    interface Model extends IModel {
        Flowable<BaseResult<List<Site>>> getSiteApply();
    }


}
