/*
 * Supplies the teacher address-list fragment's MVP pieces inside a fragment scope:
 * AddressListTeacherModel serves as the contract Model and AddressListTeacherFragment as the
 * contract View, both passed through unchanged.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.AddressListTeacherContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AddressListTeacherModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.AddressListTeacherFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AddressListTeacherModule {
    @FragmentScope
    @Provides
    AddressListTeacherContract.Model provideAddressListTeacherModel(AddressListTeacherModel model){
        return model;
    }

    @FragmentScope
    @Provides
    AddressListTeacherContract.View provideAddressListTeacherView(AddressListTeacherFragment view){
        return view;
    }
}
