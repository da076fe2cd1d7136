/*
 * Contracts a teacher directory. The model fetches ReplaceListTeacher for a RequestBody passed as
 * teacherIDRequestBody. The view receives the adapter with index letters, the letters with their
 * TeacherInfo list, and a select-mode flag that controls side bar visibility. It also receives a
 * position to move to.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.ReplaceListTeacher;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.AddressListTeacherAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

public interface SchoolTeacherContract {
    interface View extends IBaseView{

        void setAdapter(AddressListTeacherAdapter adapter, List<String> letters);

        void setLetters(List<String> letters, List<TeacherInfo> teacherInfos);

        void setSideBarVisibility(boolean selectMode);

        void move(int position);
    }
    interface Model extends IModel{
        public Flowable<BaseResult<ReplaceListTeacher>> getSchoolTeacher(RequestBody teacherIDRequestBody);
    }
}
