/*
 * Pairs a view that receives a detail adapter and a count for its title with a model that loads
 * one group's people.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageDetailAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface GroupManagePeopleContract {
  interface View extends IBaseView {
    void setAdapter(GroupManageDetailAdapter adapter);

    void setNewTilte(int count);
  }


  interface Model extends IModel {
    /**
     * The group id and isParent flag select which group's people are fetched.
     */
    Flowable<BaseResult<GroupManagePeople>> getGroupPeople(int groupId,boolean isParent);
  }
}
