/*
 * Pairs a view that can hold either a class adapter or a personal-records adapter and can end a
 * refresh with a model. The model lists head-teacher classes locally and fetches one user's
 * records from a start time.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.HealthCollectMy;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectClassAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HealthCollectMyAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface HealthCollectClassContract {
  interface View extends IBaseView {
    /**
     * Both setAdapter overloads share a name, and Java picks between them by the adapter's static
     * type.
     */
    void setAdapter(HealthCollectClassAdapter adapter);

    void setAdapter(HealthCollectMyAdapter adapter);

    void finishRefresh();
  }


  interface Model extends IModel {
    List<Home.UserDataBean.HeadTeacherClassInfoListBean>getClasses();
    /**
     * Both the user id and the start time are passed as strings.
     */
    Flowable<BaseResult<HealthCollectMy>> getMy(String userId, String start_time);

  }
}
