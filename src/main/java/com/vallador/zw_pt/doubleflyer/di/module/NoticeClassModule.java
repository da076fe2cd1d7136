/*
 * Abstract Dagger module whose two @Binds methods map NoticeClassFragment to
 * NoticeClassContract.View and NoticeClassModel to NoticeClassContract.Model. Each binding is kept
 * once per fragment scope, and Dagger never needs an instance of this class.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeClassModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.fragment.NoticeClassFragment;
import com.zw.baselibrary.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeClassModule {

    @FragmentScope
    @Binds
    abstract NoticeClassContract.View provideNoticeClassView(NoticeClassFragment view);

    @FragmentScope
    @Binds
    abstract NoticeClassContract.Model provideNoticeClassModel(NoticeClassModel model);

}
