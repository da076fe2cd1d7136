/*
 * Serves the parent contact list screen. It fetches parent contacts from the common service, reads
 * the stored user from the common cache, and logs a phone call to a chosen contact. The network
 * methods return the service's Flowable untouched, while getUser returns at once from the cache.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import com.vallador.zw_pt.doubleflyer.entry.AddressListParent;
import com.vallador.zw_pt.doubleflyer.entry.Api.cache.CacheManager;
import com.vallador.zw_pt.doubleflyer.entry.Api.service.ServiceManager;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListParentContract;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.FragmentScope;
import com.zw.baselibrary.mvp.BaseModel;

import io.reactivex.Flowable;

import javax.inject.Inject;

@FragmentScope
public class AddressListParentModel extends BaseModel<ServiceManager, CacheManager> implements AddressListParentContract.Model {

    @Inject
    public AddressListParentModel(ServiceManager mBaseServiceManager, CacheManager mBaseCacheManager) {
        super(mBaseServiceManager, mBaseCacheManager);
    }

    @Override
    public Flowable<BaseResult<AddressListParent>> getParentContact() {
        return mBaseServiceManager.getCommonService().getAddressListParent();
    }

    @Override
    public Home.UserDataBean getUser() {
        // Comes from the cache, not the network, so it reflects whatever user object was last
        // saved there.
        return mBaseCacheManager.getCommonCache().getUser();
    }

    @Override
    public Flowable<BaseResult> recordPhoneCall(int to_person_id) {
        // Sends the fixed kind "parent" ahead of the callee id. The teacher list model sends
        // "teacher" instead through the same recordPhoneCall.
        return mBaseServiceManager.getCommonService().recordPhoneCall("parent", to_person_id);
    }

}
