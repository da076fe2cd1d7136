/*
 * Declares the screen around the class feed. Its view is handed a pager adapter and is told the
 * current class, whether the class name can be changed, the audit count and whether a more button
 * shows. The model exposes the head-teacher and view-all-classes flags, the class list and its
 * first entry, and the stored class name and zone class id. It also exposes the current user and
 * fetches monthly vitality ranks and the audit count.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Count;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.MonthVitality;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FriendsCirclePresenter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface FriendsCircleContract {
  interface View extends IBaseView {
    /**
     * The adapter type is FragmentPager, nested in FriendsCirclePresenter, so this contract
     * depends on that presenter class.
     */
    void setAdapter(FriendsCirclePresenter.FragmentPager adapter);

    void setClassName(AllClass className);

    void setClassNameEnable(boolean enable);

    void setAuditCount(int auditCount);

    void showMoreButton(boolean visible);
  }


  interface Model extends IModel {

    boolean isHeadTeacher();

    int getAllClassFirstClassId();

    String getAllClassFirstClassName();

    String getClassName();


    /**
     * The class name and the zone class id are saved by separate calls, and nothing here ties the
     * two together.
     */
    void saveClassName(String className);

    void saveZoneClassId(int classId);

    int getZoneClassId();

    boolean isCanViewAllClass();

    List<AllClass> getAllClass();

    Flowable<BaseResult<MonthVitality>> getMonthVitalityRank(String date);

    Home.UserDataBean getUser();

    Flowable<BaseResult<Count>> getDynamicAuditCount(String token);

  }
}
