/*
 * Contract for the teacher's class screen. The Model combines synchronous reads with two paged
 * requests for class lists. The reads return stored head-teacher classes, courses and all classes,
 * plus two role flags. The View receives a lazy pager adapter and is then given the chosen class
 * id, class name and head-teacher flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.Home;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.model.TeacherClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.LazyFragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface MineClassContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setAdapter(LazyFragmentPagerAdapter adapter);

        void saveHeadTeacher(boolean headTeacher);

        void setClassId(int classId);

        void setClassName(String className);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
        List<Home.UserDataBean.HeadTeacherClassInfoListBean> getHeadTeacherCourse();

        List<Home.UserDataBean.CourseInfoListBean> getCourse();

        List<AllClass> getAllClasses();
        boolean isHeadTeacher();
        boolean isCanViewAllClass();
        /**
         * getMineClassList and getTeacherClassList both take only a page index, but they emit
         * different result types, MineClass and TeacherClass.
         */
        Flowable<BaseResult<MineClass>> getMineClassList(int page);

        Flowable<BaseResult<TeacherClass>> getTeacherClassList(int page);

    }
}
