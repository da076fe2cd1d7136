/*
 * Fetches the duty teacher list and the duty list for a date string. The View is given one of two
 * adapters, each paired with a list of option pickers, plus the selected time to show.
 */
package com.vallador.zw_pt.doubleflyer.mvp.contract;

import com.vallador.alex.drop.OptionPicker;
import com.vallador.zw_pt.doubleflyer.entry.DutyManageList;
import com.vallador.zw_pt.doubleflyer.entry.DutyTeacherList;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.DutyManagePatrolAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.NoPatrolAdapter;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.mvp.IBaseView;
import com.zw.baselibrary.mvp.IModel;

import io.reactivex.Flowable;

import java.util.List;

public interface DutyManageTypeListContract {


    interface Model extends IModel {

        Flowable<BaseResult<DutyTeacherList>> getDutyTeacherList();

        Flowable<BaseResult<DutyManageList>> getDutyList(String date);

    }

    interface View extends IBaseView {

        /**
         * The no-patrol and patrol setters each pair their own adapter type with a picker list of
         * the same type.
         */
        void setNoPatrolAdapter(NoPatrolAdapter adapter, List<OptionPicker> optionPickers);

        void setYesPatrolAdapter(DutyManagePatrolAdapter adapter, List<OptionPicker> optionPickers);

        void setSelectTime(String time);

    }
}
