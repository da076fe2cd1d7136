/*
 * Declares what the home screen's View and Model must provide. The View only shows a message badge
 * count. The Model stores the data the home flow loads: teacher-parent relations, timetable,
 * subjects, WeChat and SMS switches, read count, departments, leave reasons, groups, class
 * relations and a new APK entry. It also returns two Flowable requests, one for the vitality
 * ranking and one for the update check. Nothing here fixes an order of calls. The save methods
 * write right away, and removeCache exists to delete cached data.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.APKUpdate;
import com.vallador.zw_pt.doubleflyer.entry.SubjectCategory;
import com.vallador.zw_pt.doubleflyer.entry.TimeTable;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.entry.depart.ChildrenFirst;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentClass;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * The outer interface declares no methods of its own and only groups View and Model.
 */
public interface HomeContract {
    /**
     * setInfoNum takes a boxed Integer, so an implementation can receive null and must handle it
     * before showing a number.
     */
    interface View extends IBaseView {
        /**
         * 显示消息角标
         */
        void setInfoNum(Integer num);
    }

    /**
     * Mixes synchronous save and get calls with two Flowable-returning calls. The Flowables do
     * nothing until subscribed, while each save takes effect as soon as it is called. The switches
     * use boxed Booleans, so null is possible.
     */
    interface Model extends IModel {
        /**
         * 缓存老师，家长关系
         */
        void saveCacheTeacher(Map<Integer, TeacherInfo> studentTeacherMap, List<TeacherInfo> teacherList);

        /**
         * 获取老师id
         */
        int getTeacherId();

        /**
         * 删除缓存
         */
        void removeCache();

        /**
         * 保存课程表
         */
        void saveTimeTable(List<TimeTable> timeTables);

        /**
         * 保存 subject
         */
        void saveSubjectCategory(List<SubjectCategory> subjectCategories);

        /**
         * 微信开关
         */
        void saveWxWay(Boolean wxWay);

        /**
         * 短信开关
         */
        void saveSmsWay(Boolean wxWay);

        /**
         * 已读数量
         */
        void saveReadNum(Integer readNum);

        /**
         * 部门
         */
        void saveDepart(List<ChildrenFirst> childrenFirst);

        /**
         * 获取活跃度排行
         */
        Flowable<BaseResult<List<Vitality>>> getVitalityRank();

        /**
         * 保存离职原因
         */
        void saveLeaves(List<String> LeaveTypes);

        /**
         * 保存内部群
         */
        void saveGroup(List<Group> groups);

        /**
         * 保存家长群
         */
        void saveParentGroup(List<Group> groups);

        /**
         * 保存班级关系
         */
        void saveClassStu(List<ParentClass> classAndStudentList);

        /**
         * 检查版本更新
         */
        Flowable<BaseResult<APKUpdate>> checkUpdate(String fileType);

        /**
         * 保存新app
         */
        void saveNewApk(APKUpdate.LatestVersionDataBean latestVersionData);
    }
}
