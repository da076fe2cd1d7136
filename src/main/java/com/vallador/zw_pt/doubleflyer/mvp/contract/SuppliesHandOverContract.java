/*
 * Only the model declares a member. It hands item id over to a teacher id with a number and
 * returns an untyped BaseResult.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface SuppliesHandOverContract {
    interface View extends IBaseView {

    }

    interface Model extends IModel {
        Flowable<BaseResult> handOverTo(int id, int teacherId, int number);
    }


}
