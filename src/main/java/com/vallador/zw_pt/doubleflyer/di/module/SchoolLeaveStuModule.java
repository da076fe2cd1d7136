/*
 * Binds the two contract types of the leave-student screen to their concrete classes, so a
 * SchoolLeaveStuContract.Model request gets a SchoolLeaveStuModel and a View request gets the
 * SchoolLeaveStuActivity.
 */
package com.vallador.zw_pt.doubleflyer.di.module;

import com.vallador.zw_pt.doubleflyer.mvp.contract.SchoolLeaveStuContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.SchoolLeaveStuModel;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.SchoolLeaveStuActivity;
import com.zw.baselibrary.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SchoolLeaveStuModule {

  /**
   * Scoped per activity, so every request within one activity component shares one model instance.
   */
  @ActivityScope
  @Binds
  abstract SchoolLeaveStuContract.Model provideElectiveCourseLeaveModel(SchoolLeaveStuModel model);

  @ActivityScope
  @Binds
  abstract SchoolLeaveStuContract.View provideElectiveCourseLeaveView(SchoolLeaveStuActivity view);
}
