package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.entry.WorkHeadTeacher;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.HomeworkReadOverAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 班级作业契约层
 */

public interface ClassHomeworkContract {

    /**
     * The adapter arrives together with the isLaudatory flag, which the view needs when it
     * attaches the adapter.
     */
    interface View extends IBaseView {

        /**
         * 更新Adapter
         */
        void setAdapter(HomeworkReadOverAdapter homeworkReadOverAdapter, boolean isLaudatory);

    }

    /**
     * getHomework's type is 0 for a parent and 1 for a head teacher; no other value is defined
     * here. isShowAddHomeWork answers directly, not through a Flowable, and decides per classId
     * whether creating homework is offered.
     */
    interface Model extends IModel {

        /**
         * @param workId 作业ID
         * @return 移除作业
         */
        Flowable<BaseResult> deleteHomework(int workId);

        /**
         * 获取班级作业
         *
         * @param classId 班级ID
         * @return 数据
         */
        Flowable<BaseResult<WorkHeadTeacher>> getClassHomework(int classId);

        /**
         * 获取作业列表
         *
         * @param classId 班级ID
         * @param homeId  作业ID
         * @param type    0 家长，1 班主任
         * @return 作业阅览
         */
        Flowable<BaseResult<HomeworkReadOver>> getHomework(int classId, int homeId, int type);

        /**
         * 是否显示新建作业
         */
        boolean isShowAddHomeWork(int classId);
    }
}
