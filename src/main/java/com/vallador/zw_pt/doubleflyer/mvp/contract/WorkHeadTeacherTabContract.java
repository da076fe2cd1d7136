/*
 * Declares a tab view that takes a list adapter and is handed a File to play as voice, with a
 * model that adds no methods.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkHeadTeacherAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import java.io.File;

public interface WorkHeadTeacherTabContract {

    interface View extends IBaseView{
        void setAdapter(WorkHeadTeacherAdapter adapter);
        void playVoice(File file);
    }
    interface Model extends IModel{
    }

}
