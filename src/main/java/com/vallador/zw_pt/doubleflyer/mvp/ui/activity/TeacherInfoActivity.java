/*
 * Form that creates a new teacher record or shows, edits and deletes an existing one; the "id"
 * extra chooses the mode, and -1 means create. Every edit to name, phone, ID number, status,
 * gender or birthday is written straight into the presenter's requestMap, and the submit button
 * passes only the mode to addOrEditTeacherInfo. setTeacherDetail fills both the fields and that
 * map from the loaded record. In view mode, the more menu either shows the submit row for editing
 * or asks the presenter to confirm a delete.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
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
import com.vallador.zw_pt.doubleflyer.entry.TeacherDetailInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.TeacherInfoContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.TeacherInfoPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.vallador.zw_pt.doubleflyer.widget.MyTextWatch;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.vallador.zw_pt.doubleflyer.widget.pop.TwoChoicePop;
import com.zw.baselibrary.util.UiUtils;

import java.util.HashMap;

public class TeacherInfoActivity extends WEActivity<TeacherInfoPresenter> implements TeacherInfoContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_id_num)
    EditText etIdNum;
    @BindView(R.id.et_birth)
    TextView etBirth;
    @BindView(R.id.ll_extra)
    LinearLayout llExtra;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.et_status)
    EditText etStatus;

    private LoadingDialog mDialog;

    /**
     * -1 in create mode, otherwise the teacher's id; it drives loading, retry, the delete
     * control's visibility, submit and delete.
     */
    int id;

    @Override
    public void initData() {
        // A missing extra also yields -1, so the screen opens in create mode.
        id = getIntent().getIntExtra("id", -1); //id为-1时是添加教师信息  否则就是编辑教师信息
        if (id == -1) {
            // In create mode the presenter gets the llExtra container and the delete control stays
            // hidden.
            mPresenter.getTeacherExtra(this, llExtra);
            title.setText("新建教师信息");
            tvDelete.setVisibility(View.GONE);
        } else {
            mPresenter.getStudentInfo(this, llExtra, id);
            title.setText("教师信息");
        }
        // initRequest is called in both modes and receives -1 in create mode.
        mPresenter.initRequest(id);
        initListener();
    }

    @Override
    protected int initView() {
        return R.layout.activity_teacher_info;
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
        if (mDialog != null)
            mDialog.dismiss();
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
        // The delete control's visibility is set again from id here and in hideNetError, so
        // switching the error state never shows delete in create mode.
        tvDelete.setVisibility(id == -1 ? View.GONE : View.VISIBLE);
        showNetError(true);
    }

    @Override
    protected void requestRefresh() {
        // Retry repeats only the load that initData chose for this mode; initRequest is not called
        // again.
        if (id == -1) {
            mPresenter.getTeacherExtra(this, llExtra);
        } else {
            mPresenter.getStudentInfo(this, llExtra, id);
        }
    }

    @Override
    public void hideNetError() {
        tvDelete.setVisibility(id == -1 ? View.GONE : View.VISIBLE);
        showNetError(false);
    }

    @Override
    public void setTeacherDetail(TeacherDetailInfo bean) {
        HashMap<String, String> teacherData = bean.getTeacher_data();
        etName.setText(CommonUtils.getNullString(teacherData.get("name")));
        etPhone.setText(CommonUtils.getNullString(teacherData.get("phone")));
        etIdNum.setText(CommonUtils.getNullString(teacherData.get("id_card")));
        etBirth.setText(CommonUtils.getNullString(teacherData.get("birthday")));
        etStatus.setText(CommonUtils.getNullString(teacherData.get("status")));
        // putAll copies every key of the loaded data, including keys with no field on this form,
        // so the map starts from the loaded record. If the text listeners are already attached,
        // each setText above has also written its key.
        mPresenter.requestMap.putAll(teacherData);

        // Gender must match one of these two strings exactly; any other value leaves both buttons
        // unchecked, and the map keeps whatever putAll copied.
        if ("男".equals(teacherData.get("gender"))) {
            rbMan.setChecked(true);
        } else if ("女".equals(teacherData.get("gender"))) {
            rbMale.setChecked(true);
        }
    }

    private void initListener() {
        //性别单选
        rgSex.setOnCheckedChangeListener((radioGroup, i) -> {
            // rb_male writes "女" and rb_man writes "男"; any other id leaves gender in the map
            // unchanged.
            switch (i) {
                case R.id.rb_male:
                    mPresenter.requestMap.put("gender", "女");
                    break;
                case R.id.rb_man:
                    mPresenter.requestMap.put("gender", "男");
                    break;
            }
        });

        etName.addTextChangedListener(new MyTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the whole current text, so the map always holds the latest
                // value, and a cleared field is stored as an empty string.
                mPresenter.requestMap.put("name", etName.getText().toString());
            }
        });

        etPhone.addTextChangedListener(new MyTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.requestMap.put("phone", etPhone.getText().toString());
            }
        });

        etIdNum.addTextChangedListener(new MyTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.requestMap.put("id_card", etIdNum.getText().toString());
            }
        });

        etStatus.addTextChangedListener(new MyTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.requestMap.put("status", etStatus.getText().toString());
            }
        });
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.btn_submit, R.id.et_birth, R.id.iv_more, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.btn_submit:
                // true means create and false means edit, taken from id.
                mPresenter.addOrEditTeacherInfo(id == -1);
                break;
            case R.id.et_birth:
                PickerUtil.timePicker(this, new TimePickerView.Builder(this, (date, v) -> {
                    // The chosen date's milliseconds are formatted the same way for the map and
                    // for the displayed text.
                    mPresenter.requestMap.put("birthday", TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, date.getTime()));
                    etBirth.setText(TimeUtils.formatTime(TimeUtils.DataType.YEAR_EN, Long.valueOf(date.getTime())));
                })).show();
                break;
            case R.id.iv_more:
                // "one" shows the submit row, hides this menu button and changes the title to the
                // edit title; "two" asks the presenter to confirm deleting this id.
                TwoChoicePop pop = new TwoChoicePop(this, "修改", "删除");
                pop.setOnItemListener(t -> {
                    switch (t.getId()) {
                        case R.id.one:
                            //修改信息
                            llSubmit.setVisibility(View.VISIBLE);
                            ivMore.setVisibility(View.GONE);
                            title.setText("修改教师信息");
                            break;
                        case R.id.two:
                            //删除
                            mPresenter.deletePop(getSupportFragmentManager(), id);
                            break;
                    }
                });
                pop.show(view, this);
                break;
            case R.id.tv_delete:
                //删除
                mPresenter.deletePop(getSupportFragmentManager(), id);
                break;
        }
    }
}
