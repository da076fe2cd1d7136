/*
 * The model fetches supplies use by page and status and gives the teacher id as a plain int. The
 * view is handed a SuppliesUseAdapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SuppliesUse;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SuppliesUseAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SuppliesUseContract {
    interface View extends IBaseView {
        void setAdapter(SuppliesUseAdapter adapter); //设置填充数据
    }

    interface Model extends IModel {
        Flowable<BaseResult<SuppliesUse>> getSuppliesUse(int page, int status);

        int getTeacherId();
    }


}
