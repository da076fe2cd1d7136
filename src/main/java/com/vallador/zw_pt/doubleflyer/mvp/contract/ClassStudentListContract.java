/*
 * Defines the contract for picking notice recipients from a class. The Model loads the class
 * student list with no arguments, so the class is not passed in by the caller. The View receives
 * the student adapter, updates the count in its title and the select-all label, and handles the
 * result Intent sent back to the screen.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import android.content.Intent;

import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeStudentAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

/**
 * @Description 班级通知选择人员契约层
 */

public interface ClassStudentListContract {
    /**
     * setTitle takes the count as a String, so the caller formats the number before passing it.
     */
    interface View extends IBaseView{
        /**
         * 处理结果
         *
         * @param intent 页面传过来的intent
         */
        void handleResult(Intent intent);

        /**
         * 标题中的num
         *
         * @param num 更新 班级学生  num
         */
        void setTitle(String num);
        /**
         * 全选 Title
         */
        void setCheckAllTitle(String title);
        /**
         * 更新Adapter
         */
        void setAdapter(ClassNoticeStudentAdapter classNoticeReceiveAdapter);
    }

    interface Model extends IModel{

        /**
         * 班级 学生列表
         */
        Flowable<BaseResult<ClassNoticeStudent>> studentList();
    }
}
