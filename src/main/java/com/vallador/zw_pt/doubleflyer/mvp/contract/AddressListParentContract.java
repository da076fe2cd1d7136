/*
 * Declares a parent contact list: the Model gives the stored user, loads the parent contacts and
 * records a phone call, and the View receives the filled adapter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AddressListParent;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AddressListParentAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface AddressListParentContract {

    interface View extends IBaseView {

        void setAdapter(AddressListParentAdapter adapter);

    }

    interface Model extends IModel {

        /**
         * Returns a value directly rather than a Flowable, so unlike the two calls below it needs
         * no subscription.
         */
        Home.UserDataBean getUser();
        Flowable<BaseResult<AddressListParent>> getParentContact();
        /**
         * Keyed by a student id, not a parent id.
         */
        Flowable<BaseResult> recordPhoneCall(int studentId);

    }
}
