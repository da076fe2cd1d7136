/*
 * Screen for writing a class notice with a title, a supplement text, a class and a set of
 * recipient students. Launch extras decide the mode: with "add" false, the class and students come
 * from the caller, the pickers are turned off and every passed student is preselected. Otherwise
 * the user picks a class through a presenter dialog, which reports back via setHeadTeacher. The
 * user then picks students in ClassStudentListActivity, whose result returns through
 * onActivityResult. Each student list is handed to the presenter, which supplies the adapter shown
 * by setStudentAdapter, and the send button passes the texts and class_id to the presenter.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ClassNoticeStudent;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ClassNoticeNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ClassNoticeNewPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.ClassStudentAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SpacingItemDecoration;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassNoticeNewActivity extends WEActivity<ClassNoticeNewPresenter> implements ClassNoticeNewContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.class_notice_title)
    EditText classNoticeTitle;
    @BindView(R.id.class_notice_supplement)
    EditText classNoticeSupplement;
    @BindView(R.id.send_obj)
    LinearLayout sendObj;
    @BindView(R.id.send_obj_img)
    ImageView sendObjImg;
    @BindView(R.id.class_student_recycler)
    RecyclerView classStudentRecycler;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.send_class)
    LinearLayout sendClass;
    private LoadingDialog mDialog;
    /**
     * Students passed in by the caller. They are used only when add is false.
     */
    private List<MineClass.StudentListBean> mStudents;
    /**
     * Current recipients, each flagged checked. This is null until the recipients are preset or
     * returned by the student picker, and it is an ArrayList in both cases, which the cast in
     * onViewClicked relies on.
     */
    private List<ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean> students;
    /**
     * Stays 0 when no class was passed and none has been picked, and in that case newNotice
     * receives 0.
     */
    private int class_id = 0;
    private static final int STUDENT_CODE = 101;
    /**
     * True means a new notice with a free choice of class and students. Only an explicit false in
     * the extras turns the pickers off.
     */
    private boolean add = true;

    @Override
    protected int initView() {
        return R.layout.activity_class_notice_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With no extras, add stays true and class_id stays 0. The extras are read before
        // super.onCreate so the mode is set before the base class's creation work.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            add = bundle.getBoolean("add",true);
            mStudents = bundle.getParcelableArrayList("students");
            class_id = bundle.getInt("class_id");
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        if(!add){
            // A disabled row no longer delivers its click to onViewClicked. INVISIBLE keeps the
            // arrow's space so the row does not shift, while GONE removes the class picker from
            // the layout entirely.
            sendObj.setEnabled(false);
            sendObjImg.setVisibility(View.INVISIBLE);
            sendClass.setVisibility(View.GONE);
            initSendObj();
        }
    }

    //若不是新增进入，默认选中传入的全部学生作为发送对象
    private void initSendObj(){
        students = new ArrayList<>();
        for (MineClass.StudentListBean bean :mStudents) {
            // Each caller student is copied into the picker's bean type, carrying only id and
            // name, so the list has the same shape that is later sent to ClassStudentListActivity.
            ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean studentListBean = new ClassNoticeStudent.ClassListBean.GroupedStudentListBean.StudentListBean();
            studentListBean.setChecked(true);
            studentListBean.setId(bean.getId());
            studentListBean.setName(bean.getName());
            students.add(studentListBean);
        }
        mPresenter.handleStudents(students);
    }

    @Override
    public void showLoading(String message) {
        if (mDialog == null)
            mDialog = new LoadingDialog(this);
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }


    @OnClick({com.zhihu.matisse.R.id.back, R.id.send_obj, R.id.send_class, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.send_obj:
                // A class name appears only after setHeadTeacher has run. Until then, a toast asks
                // the user to choose a class.
                if (!TextUtils.isEmpty(className.getText().toString())) {
                    Intent intent = new Intent(this, ClassStudentListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("class_id", class_id);
                    bundle.putString("class_name", className.getText().toString());
                    // The current selection is sent under the same "students" key that
                    // onActivityResult reads back.
                    if (null != students) {
                        bundle.putParcelableArrayList("students", (ArrayList<? extends Parcelable>) students);
                    }
                    intent.putExtras(bundle);
                    startActivityForResult(intent, STUDENT_CODE);
                } else {
                    ToastUtil.showToast(this, "请选择班级");
                }
                break;
            case R.id.send:
                // Title and supplement go through exactly as typed, empty strings included. No
                // check on them happens here.
                mPresenter.newNotice(classNoticeTitle.getText().toString(), classNoticeSupplement.getText().toString(), class_id);
                break;
            case R.id.send_class:
                mPresenter.showDialog(getSupportFragmentManager());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous selection as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == STUDENT_CODE) {
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    // The returned list replaces the old one entirely rather than being merged
                    // with it.
                    students = bundle.getParcelableArrayList("students");
                    mPresenter.handleStudents(students);
                }
            }
        }
    }

    @Override
    public void setStudentAdapter(ClassStudentAdapter mStudentAdapter) {
        // Row direction with wrapping lets the student items flow left to right and break onto new
        // lines, spaced 6 dp apart in both directions.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        classStudentRecycler.addItemDecoration(new SpacingItemDecoration(CommonUtils.dip2px(this,6),CommonUtils.dip2px(this,6)));
        classStudentRecycler.setLayoutManager(manager);
        classStudentRecycler.setAdapter(mStudentAdapter);
    }

    @Override
    public String getClassName() {
        return title.getText().toString();
    }

    @Override
    public void setHeadTeacher(AllClass bean) {
        // Runs when a class is chosen in the dialog. The stored id is what the send button and the
        // student picker use from then on.
        className.setText(bean.getClassName());
        class_id = bean.getClass_id();
    }
}
