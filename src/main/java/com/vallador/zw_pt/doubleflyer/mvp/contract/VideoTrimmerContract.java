/*
 * Defines a View with one argument-less setAdapter call and a Model that adds nothing beyond
 * IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface VideoTrimmerContract {
    interface View extends IBaseView {
        void setAdapter();
    }

    interface Model extends IModel {
    }
}
