/*
 * Pairs a view that receives a detail adapter and a name with a member count with a model that
 * loads a group, renames it and deletes it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.GroupManagePeople;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageDetailAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface GroupManageDetailContract {
  interface View extends IBaseView {
    void setAdapter(GroupManageDetailAdapter adapter);

    /**
     * The group name and the member count are passed in a single call.
     */
    void showInfo(String name , int num);
  }


  interface Model extends IModel {
   Flowable<BaseResult<GroupManagePeople>> getGroupDetail(int groupId ,boolean isParent);

    /**
     * Every group call here takes the isParent flag beside the group id, and the rename and delete
     * calls return a raw BaseResult.
     */
    Flowable<BaseResult> resetGroupName(boolean isParent,int groupId,String newName);

    Flowable<BaseResult> deleteGroup(int groupId,boolean isParent);

  }
}
