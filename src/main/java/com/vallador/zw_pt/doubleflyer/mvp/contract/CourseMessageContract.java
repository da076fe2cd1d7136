/*
 * Defines the timetable message contract. The Model saves a remark for a time and a school class
 * and returns the saved CourseRemark as a Flowable. The View handles a result Intent.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import android.content.Intent;

import com.vallador.zw_pt.doubleflyer.entry.CourseRemark;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 课表信息
 */

public interface CourseMessageContract {
    interface View extends IBaseView {
        /**
         * Receives the Intent data delivered back to the screen.
         */
        void handleResult(Intent data);
    }

    interface Model extends IModel {
        /**
         * 添加备注
         *
         * @param time        时间
         * @param schoolClass 班级
         * @param content     内容
         * @return 保存
         */
        Flowable<BaseResult<CourseRemark>> addCourseRemark(String time, int schoolClass, String content);
    }
}
