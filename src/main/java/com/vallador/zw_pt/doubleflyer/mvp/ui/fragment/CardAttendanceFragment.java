/*
 * Shows attendance for one class, date and ClassListBean as a vertical list. newInstanse packs the
 * three values into the argument bundle, and initData unpacks them and hands them to the
 * presenter's getData. The presenter then supplies a ready adapter through setAdapter. A refresh
 * request runs initData again, so the presenter is asked again with the same arguments. The
 * loading, navigation and finished callbacks do nothing in this fragment.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.IFCardAttendanceContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.FCardAttendancePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.CardAttendanceAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;

import java.util.Date;

import javax.inject.Inject;

//卡片考勤
public class CardAttendanceFragment extends WEFragment<FCardAttendancePresenter> implements IFCardAttendanceContract.IView {
    /**
     * Bundle keys written by newInstanse and read back in initData.
     */
    public static final String PARAM_DATE = "date";
    public static final String PARAM_STUDENT = "student";
    public static final String PARAM_CLASSID = "class_id";
    private Date day;
    private ClassNoticeStudent.ClassListBean stus;
    @BindView(R.id.list)
    RecyclerView list;
    private Integer classId;

    @Override
    public void finished() {

    }

    @Inject
    public CardAttendanceFragment() {
        // Required empty public constructor
    }

    /**
     * putInt unboxes classId, so passing null throws here. The date and bean are stored as
     * Serializable values.
     */
    public static CardAttendanceFragment newInstanse(Integer classId, Date day, ClassNoticeStudent.ClassListBean stus) {
        CardAttendanceFragment fragment = new CardAttendanceFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_DATE, day);
        args.putSerializable(PARAM_STUDENT, stus);
        args.putInt(PARAM_CLASSID, classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        initData();
    }

    @Override
    protected int initView() {
        return R.layout.fragment_card_attendance;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected void initData() {
        // If there are no arguments, nothing is read and the presenter is not called.
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent.
            classId = getArguments().getInt(PARAM_CLASSID);
            day = (Date) getArguments().getSerializable(PARAM_DATE);
            stus = (ClassNoticeStudent.ClassListBean) getArguments().getSerializable(PARAM_STUDENT);
            mPresenter.getData(classId, day, stus);
        }
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void jumpActivity(Intent intent) {

    }


    @Override
    public void setAdapter(CardAttendanceAdapter adapter) {
        // Replaces the layout manager on each call, so repeated calls from the presenter each
        // start from a fresh LinearLayoutManager.
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }


}
