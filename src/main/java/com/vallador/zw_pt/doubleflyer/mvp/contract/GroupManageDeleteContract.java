/*
 * Pairs a view that receives a GroupManageContactAdapter with a model that loads a group's members
 * and removes people from it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageContactAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface GroupManageDeleteContract {
  interface View extends IBaseView {
    void setAdapter(GroupManageContactAdapter adapter);
  }


  interface Model extends IModel {
    Flowable<BaseResult<GroupManagePeople>> getGroupDetail(int groupId ,boolean isParent);
    /**
     * Ids to remove travel in one string, with the same isParent and userType pair that the add
     * call in the contact contract takes.
     */
    Flowable<BaseResult> deleteGroupPeople(boolean isParent,String userType, int groupId , String useIds);
  }
}
