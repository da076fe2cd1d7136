/*
 * Shows, creates or edits one student record, including parent details. With the intent's "add"
 * flag set, it requests the list of extra fields. Otherwise it reads the record from the "data"
 * extra and requests its details, which come back through setStudentInfo. Each form edit is
 * written into the presenter's shared requestMap by the text watchers, the gender radio group and
 * the birthday picker. Submit, delete and the edit popup pass the intent's "id" and "className"
 * extras to the presenter, which works from that map.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.student.StudentInfoBean;
import com.vallador.zw_pt.doubleflyer.mvp.contract.StudentInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.StudentInfoPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.MyTextWatch;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.zw.baselibrary.util.UiUtils;

import java.util.HashMap;

public class StudentInfoActivity extends WEActivity<StudentInfoPresenter> implements StudentInfoContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.iv_edit)
    ImageView mIvEdit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.submit)
    LinearLayout mSubmit;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_birth)
    TextView etBirth;
    @BindView(R.id.et_parent_name)
    EditText etParentName;
    @BindView(R.id.et_parent_call)
    TextView etParentCall;
    @BindView(R.id.et_student_num)
    EditText etStudentNum;
    @BindView(R.id.et_student_id_num)
    EditText etStudentIdNum;
    @BindView(R.id.et_parent_phone)
    EditText etParentPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_extra)
    LinearLayout llExtra;
    @BindView(R.id.tv_notify)
    TextView tvNotify;

    private LoadingDialog mDialog;
    /**
     * Decides add versus edit in initData, requestRefresh, submit and tv_notify's visibility.
     */
    boolean isAdd = false;
    /**
     * Only set in edit mode; stays null when adding, which initData turns into a student id of 0.
     */
    MineClass.StudentListBean bean;

    @Override
    protected int initView() {
        return R.layout.activity_student_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        // The assignment inside the condition stores the flag and chooses the branch at once.
        // tv_notify opens the delete dialog, so it is hidden while there is no record yet.
        if (isAdd = getIntent().getBooleanExtra("add", false)) {
            title.setText("新建学生信息");
            tvNotify.setVisibility(View.GONE);
        } else {
            title.setText("学生信息");
            tvNotify.setVisibility(View.VISIBLE);
        }
        tvClass.setText(getIntent().getStringExtra("className"));
        if (!isAdd) {
            // The record's id drives both this request and the one in requestRefresh.
            bean = getIntent().getParcelableExtra("data");
            mPresenter.getStudentInfo(this, llExtra, bean.getId());
        } else {
            mPresenter.getStudentExtraFieldList(this, llExtra);
        }
        // Passes 0 as the student id in add mode and 0 if the "id" extra is absent.
        mPresenter.initRequest(bean == null ? 0 : bean.getId(), getIntent().getIntExtra("id", 0));
        initListener();
    }

    @Override
    protected void requestRefresh() {
        // Repeats the initData request for the current mode from the stored flag and bean, without
        // reading the intent again.
        if (!isAdd) {
            mPresenter.getStudentInfo(this, llExtra, bean.getId());
        } else {
            mPresenter.getStudentExtraFieldList(this, llExtra);
        }
    }

    private void initListener() {
        // Each radio button stores a fixed gender string under "gender"; setStudentInfo maps those
        // same strings back to the buttons.
        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_male:
                    mPresenter.requestMap.put("gender", "女");
                    break;
                case R.id.rb_man:
                    mPresenter.requestMap.put("gender", "男");
                    break;
            }
        });
        // EditText.setText fires these watchers too, so filling the form in setStudentInfo also
        // writes into requestMap.
        etName.addTextChangedListener(new MyTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.requestMap.put("name", etName.getText().toString());
            }
        });
        etStudentNum.addTextChangedListener(new MyTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.requestMap.put("stu_no", etStudentNum.getText().toString());
            }
        });
        etStudentIdNum.addTextChangedListener(new MyTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.requestMap.put("id_card", etStudentIdNum.getText().toString());
            }
        });
        etParentName.addTextChangedListener(new MyTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.requestMap.put("parent_name", etParentName.getText().toString());
            }
        });
        etParentPhone.addTextChangedListener(new MyTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.requestMap.put("parent_phone", etParentPhone.getText().toString());
            }
        });
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.tv_notify, R.id.et_birth, R.id.et_parent_call, R.id.iv_edit, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.et_birth:
                PickerUtil.timePicker(this,
                        new TimePickerView.Builder(this, (date, v1) -> {
                            // The same format is used for the map and the displayed text, so what
                            // is shown matches what is sent.
                            mPresenter.requestMap.put("birthday", TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, date.getTime()));
                            etBirth.setText(TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, date.getTime()));
                        })
                ).show();
                break;
            case R.id.et_parent_call:
                // The presenter shows the relationship choice and reports the result through
                // setRelationShip.
                mPresenter.showRelation(this);
                break;
            case R.id.submit:
                if (isAdd) {
                    // Add and edit pass the same two extras; the presenter builds the request from
                    // requestMap.
                    mPresenter.addOStudentInfo(getIntent().getIntExtra("id", 0), getIntent().getStringExtra("className"));
                } else {
                    mPresenter.editStudentInfo(getIntent().getIntExtra("id", 0), getIntent().getStringExtra("className"));
                }
                break;
            case R.id.tv_notify:
                mPresenter.showDeleteDialog(getIntent().getIntExtra("id", 0), getIntent().getStringExtra("className"));
                break;
            case R.id.iv_edit:
                // The popup is anchored on the tapped edit icon.
                mPresenter.showPop(view, getIntent().getIntExtra("id", 0), getIntent().getStringExtra("className"));
                break;
            default:
                break;
        }
    }

    @Override
    public void setRelationShip(String s) {
        etParentCall.setText(s);
    }

    @Override
    public void showSub() {
        // Switches the screen into editing: the submit control appears in place of the edit icon
        // and the title changes.
        mSubmit.setVisibility(View.VISIBLE);
        mIvEdit.setVisibility(View.INVISIBLE);
        title.setText("修改学生信息");
    }

    @Override
    public void setStudentInfo(StudentInfoBean bean) {
        // Restores tv_notify, since showNetError hides it.
        tvNotify.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        // Missing keys return null from the map, which getNullString turns into text for the
        // fields.
        HashMap<String, String> student_data = bean.getStudent_data();
        etName.setText(CommonUtils.getNullString(student_data.get("name")));
        etStudentNum.setText(CommonUtils.getNullString(student_data.get("stu_no")));
        etStudentIdNum.setText(CommonUtils.getNullString(student_data.get("id_card")));
        etBirth.setText(CommonUtils.getNullString(student_data.get("birthday")));
        // All student_data entries are copied, so keys without a form field also stay in the map
        // the presenter reads.
        mPresenter.requestMap.putAll(student_data);
        StudentInfoBean.ParentData parent_data = bean.getParent_data();
        etParentName.setText(CommonUtils.getNullString(parent_data.getName()));
        etParentPhone.setText(CommonUtils.getNullString(parent_data.getPhone()));
        etParentCall.setText(CommonUtils.getNullString(parent_data.getRelationship()));
        // A gender value matching neither string leaves both radio buttons as they were.
        if ("男".equals(student_data.get("gender"))) {
            rbMan.setChecked(true);
        } else if ("女".equals(student_data.get("gender"))) {
            rbMale.setChecked(true);
        }
        // These puts run after the parent setText calls, so the parent values (a missing one as "")
        // replace whatever the watchers stored.
        mPresenter.requestMap.put("parent_name", CommonUtils.getNullString(parent_data.getName()));
        mPresenter.requestMap.put("relationship", CommonUtils.getNullString(parent_data.getRelationship()));
        mPresenter.requestMap.put("parent_phone", CommonUtils.getNullString(parent_data.getPhone()));
        // The parent id is stored as text through string concatenation.
        mPresenter.requestMap.put("parent_id", parent_data.getId() + "");
    }

    @Override
    public void showLoading(String content) {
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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        // Hides the delete entry while the error view is shown; hideNetError brings it back under
        // the same isAdd rule as setStudentInfo.
        tvNotify.setVisibility(View.GONE);
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        tvNotify.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        showNetError(false);
    }
}
