/*
 * Maps the SMS-people contract interfaces onto concrete types with abstract @Binds methods: the
 * activity stands in as View and the model class as Model, scoped to the activity so each is bound
 * once there.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeSmsPeopleContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.NoticeSmsPeopleModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeSmsPeopleActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeSmsPeopleModule {

    @ActivityScope
    @Binds
    abstract NoticeSmsPeopleContract.View provideNoticeSmsPeopleView(NoticeSmsPeopleActivity activity);

    @ActivityScope
    @Binds
    abstract NoticeSmsPeopleContract.Model provideNoticeSmsPeopleModel(NoticeSmsPeopleModel model);

}
