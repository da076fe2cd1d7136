/*
 * Contract for a single student leave request. The Model loads its detail by id, approves or
 * changes the decision with a pass flag and remark, and reports permission. The View refreshes
 * from the detail and carries a config id back.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.StudentLeaveDetail;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;

import io.reactivex.Flowable;

public interface IStudentLeaveDetailContract {
    interface IView extends IBaseView {
        //返回Id
        void carryIdBack(int configId);

        //刷新界面
        void refreshView(StudentLeaveDetail studentLeaveDetail);

    }

    interface IModel extends com.zw.baselibrary.mvp.IModel {
        //获取详情
        Flowable<BaseResult<StudentLeaveDetail>> getDetail(int id);

        //处理请假审批
        Flowable<BaseResult> approve(int hangOutApplicationId, boolean passOrNot, String remark);

        //修改请假审批
        Flowable<BaseResult> approveChange(int id, boolean passOrNot, String remark);

        /**
         * A synchronous check, unlike the Flowable calls above it.
         */
        boolean hasPermission();
    }
}
