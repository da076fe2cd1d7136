/*
 * Supplies the parent address-list fragment's MVP pieces inside a fragment scope:
 * AddressListParentModel as the contract Model and AddressListParentFragment as the contract View,
 * each returned unchanged despite the Contact method names.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListParentContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AddressListParentModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AddressListParentFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressListParentModule {

    @FragmentScope
    @Provides
    AddressListParentContract.Model provideContactModel(AddressListParentModel model){
        return model;
    }

    @FragmentScope
    @Provides
    AddressListParentContract.View provideContactView(AddressListParentFragment view){
        return view;
    }
}
