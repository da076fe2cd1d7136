/*
 * Contract for a message-board screen that only hosts pages: the View receives a
 * FragmentPagerAdapter, and the Model adds no methods beyond IModel.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

public interface ManagerMessageBoardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView{
        void setAdapter(FragmentPagerAdapter adapter);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel{
    }
}
