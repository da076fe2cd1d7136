/*
 * Pages through duty places by page number and operationType and deletes a place by id. The View
 * receives the adapter together with an isDelete flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.DutyAddressList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyAddressAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface DutyAddressListContract {

    interface Model extends IModel {

        Flowable<BaseResult<DutyAddressList>> getDutyPlaceList(int page, int operationType);

        Flowable<BaseResult>  deleteDutyAddress(int id);

    }

    interface View extends IBaseView {

        void setAdapter(DutyAddressAdapter adapter, boolean isDelete);
    }
}
