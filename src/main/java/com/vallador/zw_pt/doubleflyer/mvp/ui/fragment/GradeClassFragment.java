/*
 * Lists grades and classes in a list with sticky headers, supports searching it, and opens a
 * class's schedule when an item is tapped. GradeClassPresenter fetches the grades, returns an
 * adapter through setAdapter, and then updates the headers through setLetters; search forwards the
 * filter text to it. The mode passed to getInstacne is stored in the arguments and passed on to
 * the schedule screen as "admin".
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.GradeClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.GradeClassContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.GradeClassPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CourseManagerActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.MineScheduleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.GradeClassAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEFragment;
import com.vallador.zw_pt.doubleflyer.widget.decoration.GradeStickyDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

/**
 * 年级班级fragment
 * <p/>
 */
public class GradeClassFragment extends WEFragment<GradeClassPresenter> implements GradeClassContract.View {

    @BindView(R.id.rv_gradle)
    RecyclerView mRvGradle;
    /**
     * Built in setAdapter, so setLetters must not run before setAdapter or it will hit a null
     * decoration.
     */
    private GradeStickyDecoration mSticky;

    private LoadingDialog mDialog;
    /**
     * The mode read from the arguments in initData and passed on to MineScheduleActivity.
     */
    private int type;

    public static GradeClassFragment getInstacne(int type) {
        // Keeping the mode in the arguments Bundle lets the framework restore it when it recreates
        // the fragment; a constructor parameter would be lost.
        GradeClassFragment fragment = new GradeClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_grade_class;
    }

    @Override
    protected void initData() {
        // Falls back to CourseManagerActivity.BASE_COURSE when the key is absent.
        type = getArguments().getInt("type", CourseManagerActivity.BASE_COURSE);
        mPresenter.getGrades();
    }

    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity());
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getGrades();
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
    public void setAdapter(GradeClassAdapter mAdapter) {
        mRvGradle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The sticky headers start from the adapter's current data; setLetters replaces that data
        // later.
        mSticky = new GradeStickyDecoration(mAdapter.getData(), getContext());
        mRvGradle.addItemDecoration(mSticky);
        mRvGradle.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_view, mRvGradle);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GradeClass.GradeClassForSelectBean.ClassBean item = mAdapter.getItem(position);
                Intent intent = new Intent(getContext(), MineScheduleActivity.class);
                intent.putExtra("class_id",item.getValue());
                // The display name is the grade text followed by the label with no separator; for
                // example, "G1" and "A" give "G1A".
                intent.putExtra("class_name",item.getGradle() + item.getLabel());
                intent.putExtra("type",1007);
                Log.e("course","进入课程界面");
                // Forwards the mode this fragment was created with.
                intent.putExtra("admin",type);
                jumpActivity(intent);
            }
        });
    }

    @Override
    public void setLetters(List<GradeClass.GradeClassForSelectBean.ClassBean> classBeans) {
        mSticky.setNewData(classBeans);
    }

    public void search(String string){
        // Calls made before the presenter is attached are ignored, so an early search does nothing
        // instead of crashing.
        if (mPresenter != null){
            mPresenter.search(string);
        }
    }
}
