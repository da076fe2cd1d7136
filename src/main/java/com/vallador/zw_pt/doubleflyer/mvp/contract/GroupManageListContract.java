/*
 * Pairs a view that receives a GroupManageAdapter with a model that lists teacher groups and
 * parent groups.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.GroupManage;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface GroupManageListContract {
  interface View extends IBaseView {
    void setAdapter(GroupManageAdapter adapter);
  }


  interface Model extends IModel {
    /**
     * Teacher and parent groups come from two separate calls, each a list of GroupManage in
     * BaseResult.
     */
    Flowable<BaseResult<List<GroupManage>>> getGroupManageTeacher();
    Flowable<BaseResult<List<GroupManage>>> getGroupManageParent();
  }
}
