/*
 * Contract for the home tab. Through Flowable streams of BaseResult, the model makes network calls
 * for the home page, vitality rank, pending approvals, attendance sign-in and sign-out, service
 * messages, praise, comments, deletion and complaints. It also offers synchronous reads and writes
 * of user state such as class lists, menus, ids and flags. The presenter reads that state,
 * requests data and hands menus back through the save methods. It drives the view's adapter,
 * portrait, location setup and guide prompts, each guide prompt taking a HomePage.ServiceSwitch.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.AttendancesConfig;
import com.vallador.zw_pt.doubleflyer.entry.Comment;
import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.HomePage;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceInfo;
import com.vallador.zw_pt.doubleflyer.entry.LocationAttendanceSetting;
import com.vallador.zw_pt.doubleflyer.entry.PraiseId;
import com.vallador.zw_pt.doubleflyer.entry.TeacherEvaluate;
import com.vallador.zw_pt.doubleflyer.entry.Vitality;
import com.vallador.zw_pt.doubleflyer.entry.WaitApprove;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FHomeAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;
import com.zw_pt.doubleflyparents.entry.UnreadServiceMsg;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public interface FHomeContract {
    interface View extends IBaseView {
        void setAdapter(FHomeAdapter adapter);
        // 初始化头像
        void initPortrait();
        void toDoVisibility(int visibility);
        void initLocation();
        // 显示期末引导
        void showTermGuide(HomePage.ServiceSwitch serviceSwitch);
        // 显示状元成就引导
        void showPointsGuide(HomePage.ServiceSwitch serviceSwitch);
        // 显示健康详情引导
        void showHealthGuide(HomePage.ServiceSwitch serviceSwitch);
    }

    interface Model extends IModel {
        // 获取用户绑定的所有班级，若用户为教务，则获取开启全部班级权限的所有班级
        List<AllClass> getClasses();
        // 请求首页
        Flowable<BaseResult<HomePage>> requestHomePage();
        Flowable<BaseResult<HomePage>> getHomePage();
        // 若用户为管理员，获取添加系统班级权限的所有班级的第一个
        int getAllClassFirstClassId();
        // 若用户为管理员，获取添加系统班级权限的所有班级的第一个班级的名字
        String getAllClassFirstClassName();
        // 清除数据缓存
        void removeCache();
        // 保存首页菜单数据
        void saveHomePage(HomePage homePage);
        // 保存管理员权限
        void saveAdminMenu(List<HomePage.HomeMenu> menuList);
        // 保存老师权限
        void saveTeacherMenu(List<HomePage.TeacherFunction> teacherFunction);
        Flowable<BaseResult<PraiseId>> praise(int dynamicId, String state);
        int getUserId();
        String getUserIcon();
        /**
         * Writes the lucky-draw flag that isLuckyDraw reads back.
         */
        void saveLuckyDraw(boolean show);
        boolean isLuckyDraw();

        Flowable<BaseResult<List<Vitality>>> getVitalityRank();
        Flowable<BaseResult<WaitApprove>> getWaitApproveEvent();

        // 消息来源
        int getTeacherId();
        List<Home.UserDataBean.AdminFunctionListBean> getFunction();
        /**
         * Fetches pages of teacher evaluations by page number and type id, the same
         * TeacherEvaluate shape that EvaluationStudentContract's model returns.
         */
        Flowable<BaseResult<TeacherEvaluate>> getData(int page, int typeId);
        boolean isCanViewAllClass();
        // 是否有查看健康老师的权限
        boolean isHealthHeadTeacher();

        Home.UserDataBean getUser();

        /**
         * signIn and signOff each take a string map of request parameters that the caller builds.
         */
        Flowable<BaseResult> signIn(Map<String, String> params);

        Flowable<BaseResult> signOff(Map<String, String> params);

        Flowable<BaseResult<AttendancesConfig>> attendancesConfig();

        /**
         * Each of these four setters stores one value for the current user: name, phone, auth id
         * and class id.
         */
        void saveTeacherName(String name);

        void saveTeacherPhone(String phone);

        void saveAuthId(int authId);

        void saveClassId(int classId);

        /**
         * Requests location attendance for one date passed as a String; the settings come from a
         * separate call.
         */
        Flowable<BaseResult<LocationAttendanceInfo>> getLocationAttendance(String date);

        Flowable<BaseResult<LocationAttendanceSetting>> getLocationAttendanceSetting();

        Flowable<BaseResult<UnreadServiceMsg>> unreadServiceMsg();

        /**
         * Marks a service message as read, using its String id and an int type.
         */
        Flowable<BaseResult> readService(String serviceId, int type);

        Flowable<BaseResult> getTest();

        String getUserName();

        Flowable<BaseResult<Comment>> comment(int parId, String content);

        Flowable<BaseResult> deleteComment(int commentId);

        Flowable<BaseResult> delDynamic(int parId);

        Flowable<BaseResult> complainClassZone(int dynamicId, String complainReason);

        /**
         * This comment overload also sends an academic year, a term and a reply name, while the
         * two-argument form sends only the post id and content.
         */
        Flowable<BaseResult<Comment>> comment(int parId, String content, int academicYear, String academicTerm, String replyName);
    }
}
