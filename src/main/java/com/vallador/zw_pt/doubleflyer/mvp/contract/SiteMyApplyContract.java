/*
 * Links a view that takes a SiteMyApplyAdapter with a model whose single call takes no arguments
 * and returns one SiteMyApplyList inside a BaseResult stream.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SiteMyApplyList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SiteMyApplyAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SiteMyApplyContract {
    interface View extends IBaseView {
        void setAdapter(SiteMyApplyAdapter incomeAdapter); //设置填充数据
    }

    interface Model extends IModel {
        Flowable<BaseResult<SiteMyApplyList>> getSiteMyApply();
    }

}
