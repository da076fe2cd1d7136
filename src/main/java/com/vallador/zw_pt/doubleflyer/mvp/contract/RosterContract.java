/*
 * Declares a class roster screen. The model loads a MineClass by classId as a Flowable and answers
 * isSpecialManager synchronously. The view takes the roster adapter and a flag saying whether the
 * user is head teacher.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.RosterAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

public interface RosterContract {
    interface View extends IBaseView{

        void setAdapter(RosterAdapter adapter);

        void setHeadTeacher(boolean headTeacher);
    }
    interface Model extends IModel{
        public Flowable<BaseResult<MineClass>> getClassPeople(int classId);
        boolean isSpecialManager();
    }
}
