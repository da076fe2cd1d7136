/*
 * Shows a class's students as a checkable list and sends the chosen ones back to the launching
 * screen. The class id, class name and an optional list of already-known students arrive as intent
 * extras. initData asks the presenter for the class's students, and the presenter hands back an
 * adapter through setAdapter. Taps on rows, select-all and edit/cancel change checked state
 * through the presenter. The OK button asks the presenter to build the result, which returns
 * through handleResult as RESULT_OK before the screen closes.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassStudentListContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ClassStudentListPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassNoticeStudentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import java.util.List;

public class ClassStudentListActivity extends WEActivity<ClassStudentListPresenter>
        implements ClassStudentListContract.View{

    @BindView(R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.class_student_recycler)
    RecyclerView classStudentRecycler;
    @BindView(R.id.check_all)
    TextView mCheckAll;
    @BindView(R.id.check_all_linea)
    CardView mCheckAllLinea;
    @BindView(R.id.cancel)
    TextView mCancel;
    private LoadingDialog mDialog;
    /**
     * Students passed in by the caller; when present they are handed to the presenter once the
     * adapter exists.
     */
    private List<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean> students;
    private int classId;
    private String class_name;

    @Override
    protected int initView() {
        return R.layout.activity_class_student_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so these fields are already set if the base
        // class's setup uses them; getExtras is assumed non-null here.
        students = getIntent().getExtras().getParcelableArrayList("students");
        // -1 stands for no class id given, and is passed on as is to studentList.
        classId = getIntent().getExtras().getInt("class_id",-1);
        class_name = getIntent().getExtras().getString("class_name");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        title.setText(class_name);
        mPresenter.studentList(classId);
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused for later loading messages.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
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
    public void showNetError() {
        // Both overrides delegate to the base class's boolean showNetError, with true to show the
        // error state and false to hide it.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        // A refresh repeats the same request that initData made, for the same classId.
        mPresenter.studentList(classId);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void setAdapter(ClassNoticeStudentAdapter mAdapter) {
        // The presenter owns the adapter and its data; this method only attaches it and handles
        // row taps.
        classStudentRecycler.setLayoutManager(new LinearLayoutManager(this));
        classStudentRecycler.addItemDecoration(CommonUtils.setDivideDecoration(this,12,12,true));
        classStudentRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean item = mAdapter.getItem(position);
                // A tap flips only that row's checked flag and redraws that one item.
                item.setChecked(!item.isChecked());
                mAdapter.notifyItemChanged(position);
                // After each toggle the presenter re-evaluates the whole list, which can update
                // the select-all label through setCheckAllTitle.
                mPresenter.checkAll();
            }
        });
        // Preselected students are applied only after the adapter is attached, so the presenter
        // has a list to mark.
        if (students!=null){
            mPresenter.handleData(students);
        }
    }

    @Override
    public void handleResult(Intent intent) {
        // The presenter's intent becomes the result data seen by the activity that started this
        // one for a result.
        setResult(RESULT_OK,intent);
        finished();
    }

    @Override
    public void setTitle(String name) {
        title.setText(name);
    }

    @Override
    public void setCheckAllTitle(String title) {
        mCheckAll.setText(title);
    }

    @Override
    public void jumpActivity(Intent intent) {

    }


    @OnClick({R.id.back, R.id.ok,R.id.check_all,R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.ok:
                // The no-argument handleData builds the result from the current checked rows.
                mPresenter.handleData();
                break;
            case R.id.check_all:
                // The label's current text chooses the action: "全选" (select all) checks every
                // student and switches the label to "全不选" (select none); the reverse unchecks them
                // all. Any other text does nothing.
                switch (mCheckAll.getText().toString()){
                    case "全选":
                        mPresenter.setCheckAll(true);
                        mCheckAll.setText("全不选");
                        break;
                    case "全不选":
                        mPresenter.setCheckAll(false);
                        mCheckAll.setText("全选");
                        break;
                }
                break;
            case R.id.cancel:
                // "编辑" (edit) enters edit mode and shows select-all; "取消" (cancel) leaves it,
                // hides select-all and unchecks everyone.
                switch (mCancel.getText().toString()){
                    case "编辑":
                        mPresenter.checkAll();
                        mCancel.setText("取消");
                        mCheckAll.setVisibility(View.VISIBLE);
                        break;
                    case "取消":
                        mCancel.setText("编辑");
                        mCheckAll.setVisibility(View.INVISIBLE);
                        mPresenter.setCheckAll(false);
                        break;
                }
                break;
        }
    }
}
