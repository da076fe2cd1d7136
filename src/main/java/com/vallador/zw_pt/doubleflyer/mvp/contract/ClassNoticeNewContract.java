/*
 * Defines the contract for creating a class notice. The Model supplies the current class id and
 * the user's course and head-teacher class lists, and posts the finished notice as an OkHttp
 * RequestBody, returning a Flowable of ClassNoticeNew. The View provides the class name used on
 * submit and receives the student adapter and the head teacher record.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeNew;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassStudentAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * @Description 新建班级通知
 */

public interface ClassNoticeNewContract {
    interface View extends IBaseView{
        /**
         * 班级（提交的时候用）
         */
        String getClassName();

        /**
         * 设置Adapter
         */
        void setStudentAdapter(ClassStudentAdapter classStudentAdapter);

        /**
         * 班主任
         */
        void setHeadTeacher(AllClass allClass);
    }

    /**
     * getClassId, getCourseInfo and getHeadTeacherInfo return their values directly, not as
     * Flowables, unlike newClassNotice, which is the only asynchronous call here.
     */
    interface Model extends IModel{
        /**
         * @return 班级ID
         */
        int getClassId();

        /**
         * @return 获取课程信息
         */
        List<Home.UserDataBean.CourseInfoListBean> getCourseInfo();

        /**
         * @return 班主任
         */
        List<Home.UserDataBean.HeadTeacherClassInfoListBean> getHeadTeacherInfo();

        /**
         * 新建发送
         * @param params requestBody
         */
        Flowable<BaseResult<ClassNoticeNew>> newClassNotice(RequestBody params);
    }
}
