/*
 * Shows a list of grades and classes for picking one or more classes, and reacts to a pick
 * according to the integer "type" extra in the launching intent. onCreate copies the intent extras
 * into fields before super.onCreate. initData sets the title and asks the presenter for data, and
 * the presenter hands back a filled ClassCategoryAdapter through setAdapter. The type decides what
 * a row tap does: open a student screen, return the class to the caller, or, for
 * CODE_NEW_RESOURCE, toggle check marks that the right-title button later collects into joined ids
 * and names. A search box opens a student search by name.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ProcessEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ProcessEvaluationPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassCategoryAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.decoration.ClassStickyDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.List;

public class ProcessEvaluationActivity extends WEActivity<ProcessEvaluationPresenter> implements ProcessEvaluationContract.View, TextView.OnEditorActionListener {
    @BindView(R.id.eva_class)
    RecyclerView mEvaClass;
    @BindView(R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.right_title)
    TextView mRightTitle;
    @BindView(R.id.search_student)
    EditText searchStudent;
    private LoadingDialog dialog;
    /**
     * Mode from the "type" extra, compared against the CODE_ constants below; the default 0
     * matches none of them, so the title is left unset and row taps do nothing.
     */
    private int type;
    private boolean admin;
    /**
     * Holds -1 when the caller sends no "task_id"; it is only forwarded to
     * ElectiveClassStuActivity.
     */
    private int taskId;
    private String mGrades;
    /**
     * Parts of the comma-separated "class_ids" extra, so "3,7" becomes {"3","7"}; it stays null
     * when the extra is absent and is passed to the presenter either way.
     */
    private String[] class_ids;
    /**
     * Values of the type extra that choose how a tapped class is handled; CODE_BACK is the request
     * code used when CODE_PRIMARY waits for a result.
     */
    public static final int CODE_EVALUATION = 1541;
    public static final int CODE_ELECTIVE = 1542;
    public static final int CODE_CIRCLE = 1543;
    public static final int CODE_PRIMARY = 1544;
    public static final int CODE_MINE_CLASS = 1545;
    public static final int CODE_NEW_RESOURCE = 1546;
    public static final int CODE_BACK = 16;
    /**
     * Holds -1 when absent and is forwarded only in CODE_PRIMARY mode.
     */
    private int courseId;

    @Override
    public int initView() {
        return R.layout.activity_process_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so these fields already hold their values
        // when the base class's setup runs.
        type = getIntent().getIntExtra("type", 0);
        taskId = getIntent().getIntExtra("task_id", -1);
        courseId=getIntent().getIntExtra("course_id",-1);
        admin = getIntent().getBooleanExtra("admin", false);
        mGrades = getIntent().getStringExtra("grades");
        if (getIntent().getStringExtra("class_ids") != null) {
            class_ids = getIntent().getStringExtra("class_ids").split(",");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // CODE_EVALUATION gets the evaluation title; every other known mode shares the
        // class-choice title.
        switch (type) {
            case CODE_EVALUATION:
                mTitle.setText("过程性评价");
                break;
            case CODE_ELECTIVE:
            case CODE_CIRCLE:
            case CODE_PRIMARY:
            case CODE_MINE_CLASS:
            case CODE_NEW_RESOURCE:
                mTitle.setText("班级选择");
                break;
        }
        // Only CODE_NEW_RESOURCE shows the confirm button on the right and loads related classes;
        // every other type loads the plain class category. requestRefresh repeats this same
        // choice.
        if (type == CODE_NEW_RESOURCE) {
            mRightTitle.setVisibility(View.VISIBLE);
            mPresenter.getRelatedClass(type, admin, mGrades, class_ids);
        } else {
            mPresenter.requestClassCategory(type, admin, mGrades, class_ids);
        }
        searchStudent.setOnEditorActionListener(this);
    }


    @Override
    public void setAdapter(ClassCategoryAdapter adapter) {
        mEvaClass.setLayoutManager(new LinearLayoutManager(this));
        // The sticky decoration is given the adapter's own data list, so it reads the same entries
        // the rows show.
        mEvaClass.addItemDecoration(new ClassStickyDecoration(adapter.getData(), this));
        adapter.bindToRecyclerView(mEvaClass);
        mEvaClass.setAdapter(adapter);
        // The empty layout appears while the adapter holds no entries.
        adapter.setEmptyView(R.layout.empty_view, mEvaClass);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ClassCategory.GradeClassForSelectBean.ChildrenBean children = adapter.getItem(position);
            Intent intent;
            switch (type) {
                case CODE_EVALUATION:
                    intent = new Intent(this, StudentInClassActivity.class);
                    intent.putExtra("grade_id", children.getGrade_id());
                    intent.putExtra("type", 1);
                    intent.putExtra("class_id", children.getValue());
                    // The display name is the grade text followed directly by the class label,
                    // with no separator.
                    intent.putExtra("class_name", children.getGrade() + children.getLabel());
                    UiUtils.startActivity(intent);
                    break;
                case CODE_ELECTIVE:
                    intent = new Intent(this, ElectiveClassStuActivity.class);
                    intent.putExtra("grade_id", children.getGrade_id());
                    intent.putExtra("class_id", children.getValue());
                    intent.putExtra("task_id", taskId);
                    intent.putExtra("admin", admin);
                    UiUtils.startActivity(intent);
                    break;
                case CODE_CIRCLE:
                    // CODE_CIRCLE opens nothing; it hands the class name and id back to the caller
                    // and closes.
                    intent = new Intent();
                    intent.putExtra("className", children.getGrade() + children.getLabel());
                    intent.putExtra("classId", children.getValue());
                    setResult(Activity.RESULT_OK, intent);
                    finished();
                    break;
                case CODE_PRIMARY:
                    intent = new Intent(this, ElectiveClassStuActivity.class);
                    intent.putExtra("grade_id", children.getGrade_id());
                    intent.putExtra("class_id", children.getValue());
                    intent.putExtra("task_id", taskId);
                    intent.putExtra("admin", admin);
                    intent.putExtra("course_id",courseId);
                    intent.putExtra("choose",true);
                    // Started for a result with CODE_BACK; onActivityResult closes this screen as
                    // well when that child returns RESULT_OK.
                    startActivityForResult(intent,CODE_BACK);
                    break;
                case CODE_MINE_CLASS:
                    intent = new Intent();
                    // AllClass is put into the intent as one extra, which the Intent API only
                    // accepts for a Serializable or Parcelable type.
                    AllClass allClass = new AllClass(children.getValue(),children.getGrade()+children.getLabel());
                    intent.putExtra("data",allClass);
                    setResult(Activity.RESULT_OK, intent);
                    finished();
                    break;
                case CODE_NEW_RESOURCE:
                    if (children.getValue() == 0) { //代表校级
                        // A checked school-level row is simply unchecked. An unchecked one checks
                        // every row labelled "校级" and unchecks every other row, so school level
                        // and single classes are never chosen together.
                        if (children.isChecked()) {
                            children.setChecked(!children.isChecked());
                            // setData replaces the entry at this position, which redraws just that
                            // row.
                            adapter.setData(position, children);
                        } else {
                            List<ClassCategory.GradeClassForSelectBean.ChildrenBean> data = adapter.getData();
                            for (ClassCategory.GradeClassForSelectBean.ChildrenBean bean : data) { //清除其他的选择
                                if (bean.getLabel().equals("校级")) {
                                    bean.setChecked(true);
                                } else {
                                    bean.setChecked(false);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        children.setChecked(!children.isChecked());
                        // The checkbox view is updated directly when the row is laid out. When
                        // getViewByPosition returns null, only the model flag changes.
                        View viewByPosition = adapter.getViewByPosition(position, R.id.ck_class);
                        if (viewByPosition != null) {
                            ((CheckBox) viewByPosition).setChecked(children.isChecked());
                        }

                        //清除校级状态
                        List<ClassCategory.GradeClassForSelectBean.ChildrenBean> data = adapter.getData();
                        // Picking or unpicking any class unchecks every value-0 entry and
                        // refreshes each one, so the school-level choice is dropped.
                        for (int i = 0; i < data.size(); i++) {
                            ClassCategory.GradeClassForSelectBean.ChildrenBean temp = data.get(i);
                            if (temp.getValue() == 0) {
                                temp.setChecked(false);

                                adapter.setData(i, temp);
                            }
                        }
                    }
                    break;
            }


        });
    }

    @Override
    public void showLoading(String content) {
        // One dialog is created lazily and reused for later loading calls.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show(content);
    }

    @Override
    public void showNetError() {
        // Delegates to the base class's showNetError(boolean).
        showNetError(true);
    }


    @Override
    public void hideNetError() {
        showNetError(false);
    }


    @Override
    protected void requestRefresh() {
        // Uses the same mode split as initData, so a refresh reloads the same kind of data.
        if (type == CODE_NEW_RESOURCE) {
            //拉取关联班级
            mPresenter.getRelatedClass(type, admin, mGrades, class_ids);
        } else {
            mPresenter.requestClassCategory(type, admin, mGrades, class_ids);
        }
    }


    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.right_title:
                // The presenter keeps the current selection. An empty list does nothing and leaves
                // the screen open.
                List<ClassCategory.GradeClassForSelectBean.ChildrenBean> currentChoose = mPresenter.getCurrentChoose();
                if (currentChoose.size() != 0) { //至少选择一个
                    //存储选中的班级id
                    Intent intent = new Intent();
                    // Ids are joined with commas in selection order, so values 3 and 7 give "3,7".
                    // Names use grade plus label for a class, and only the label for a
                    // school-level entry.
                    StringBuffer classIds = new StringBuffer();
                    StringBuffer classCategory = new StringBuffer();
                    for (int i = 0; i < currentChoose.size(); i++) {
                        ClassCategory.GradeClassForSelectBean.ChildrenBean bean = currentChoose.get(i);
                        if (i != currentChoose.size() - 1) {
                            classIds.append(bean.getValue() + ",");
                            classCategory.append(bean.getGrade().equals("校级") ? bean.getLabel() : bean.getGrade() + bean.getLabel() + ",");
                        } else {
                            classIds.append(bean.getValue());
                            classCategory.append(bean.getGrade().equals("校级") ? bean.getLabel() : bean.getGrade() + bean.getLabel());
                        }
                    }
                    // The caller receives both joined strings under "class_ids" and "class_names"
                    // with RESULT_OK.
                    intent.putExtra("class_ids", classIds.toString());
                    intent.putExtra("class_names", classCategory.toString());
                    setResult(Activity.RESULT_OK, intent);
                    finished();
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; returning false for other actions lets the
        // system process them as usual.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Blank input only shows a toast. Returning true still consumes the action, so nothing
            // else reacts to it.
            if (TextUtils.isEmpty(searchStudent.getText().toString())) {
                ToastUtil.showToast(mBaseApplication, "请输入学生姓名");
                return true;
            }
            Intent intent = new Intent(this, StudentInClassActivity.class);
            // Type 0 with a student_name, where the evaluation tap sends type 1 with a class_id.
            intent.putExtra("type", 0);
            intent.putExtra("student_name", searchStudent.getText().toString());
            jumpActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the CODE_BACK child started in CODE_PRIMARY mode can close this screen through a
        // result; other request codes or a cancelled result leave it open.
        if(resultCode==Activity.RESULT_OK&&requestCode==CODE_BACK){
            finished();
        }
    }
}
