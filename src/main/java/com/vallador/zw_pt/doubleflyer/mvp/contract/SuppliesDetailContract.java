/*
 * Backs a supplies detail screen. The model loads an item by id, gives the teacher id, and can
 * receive it, reject it with a reason, or cancel a hand-over. The view takes the adapter plus a
 * first detail item, and refreshes one item for an action code.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.SuppliesDetail;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.SuppliesDetailAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SuppliesDetailContract {

    interface Model extends IModel {
        Flowable<BaseResult<SuppliesDetail>> getTeacherSupplies(int id);

        int getTeacherId();

        Flowable<BaseResult> receiveSupplies(int id);

        Flowable<BaseResult> rejectSupplies(int id, String reason);

        Flowable<BaseResult> cancelHandOver(int id);
    }


    interface View extends IBaseView {


        void setAdapter(SuppliesDetailAdapter adapter, SuppliesDetail.DetailBean fistItem);

        void refreshData(SuppliesDetail.DetailBean item, int action);
    }
}
