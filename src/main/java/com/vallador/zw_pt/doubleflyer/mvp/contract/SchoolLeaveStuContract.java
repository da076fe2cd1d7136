/*
 * Contracts a student leave overview. The model loads LeaveDataList from a String-to-String
 * parameter map, and loads ClassCategory without arguments; both return a Flowable. The view
 * receives a fragment pager adapter with a list of OptionPicker entries, and the selected time as
 * text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.entry.LeaveDataList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.FragmentPagerAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface SchoolLeaveStuContract {
    interface View extends IBaseView{

        void setAdapter(FragmentPagerAdapter adapter, List<OptionPicker> pickers);

        void setSelectTime(String s);
    }
    interface Model extends IModel{
        Flowable<BaseResult<LeaveDataList>> getSchoolStuLeave(Map<String,String> params);
        Flowable<BaseResult<ClassCategory>> requestClassCategory();
    }
}
