/*
 * The model fetches used supplies by page and status. The view is given the SuppliesUsedAdapter
 * together with that status int.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SuppliesUsed;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SuppliesUsedAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SuppliesCompleteContract {
    interface View extends IBaseView {
        void setAdapter(SuppliesUsedAdapter adapter, int status); //设置填充数据
    }

    interface Model extends IModel {
        Flowable<BaseResult<SuppliesUsed>> getSuppliesUsed(int page, int status);

    }


}
