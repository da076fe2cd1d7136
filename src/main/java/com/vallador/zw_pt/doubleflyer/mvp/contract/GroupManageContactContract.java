/*
 * Pairs a view that receives a contact adapter with navigation letters, letter and decoration
 * lists and a position to move to with a model. The model fetches teacher and student contacts,
 * reads the teacher id and adds people to a group.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AddressListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.GroupStuent;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GroupManageContactAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface GroupManageContactContract {
  interface View extends IBaseView {
    void setAdapter(GroupManageContactAdapter adapter , List<String> navLetters);
    void setLetters(List<String> letters);
    void setDecor(List<TeacherInfo> decorList);
    void move(int position);
  }


  interface Model extends IModel {
    Flowable<BaseResult<AddressListTeacher>> getTeacherPeople();
    Flowable<BaseResult<GroupStuent>> getStuentPeople();
    int getTeacherId();
    /**
     * isParent and userType are passed separately, and all chosen ids travel together in the
     * single userIds string.
     */
    Flowable<BaseResult> addGroupPeople(boolean isParent ,String userType,int groudId,String userIds);
  }
}
