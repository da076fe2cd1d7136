/*
 * Edits a custom flow: its name, form, steps, copy recipients and whether all teachers or only
 * chosen ones may use it. An "id" extra of -1 means a new flow; any other value makes the
 * presenter load the details and call back setName, setSetp, setCopy, setUseName and
 * setIsAllTeacher. Each sub-choice opens another screen for a result under its own request code,
 * and onActivityResult gives the returned list to the presenter and updates the matching count
 * label. The presenter holds the chosen data until the confirm button submits the id, name and
 * isAll flag. finish asks for confirmation when the presenter reports edits; finishNow skips that
 * check.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.contract.CustomFlowNewContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.CustomFlowNewPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CustomFlowNewActivity extends WEActivity<CustomFlowNewPresenter> implements CustomFlowNewContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    BackView mBack;
    @BindView(R.id.form)
    LinearLayout mForm;
    @BindView(R.id.flow_name)
    EditText mFlowName;
    @BindView(R.id.step_num)
    TextView mStepNum;
    @BindView(R.id.step)
    LinearLayout mStep;
    @BindView(R.id.step_copy_num)
    TextView mStepCopyNum;
    @BindView(R.id.copy)
    LinearLayout mCopy;
    @BindView(R.id.step_use_num)
    TextView mStepUseNum;
    @BindView(R.id.use_teacher)
    LinearLayout mUse;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.sure)
    TextView mSure;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.rb_other)
    RadioButton mRbOther;
    @BindView(R.id.rg_choice)
    RadioGroup mRgChoice;
    @BindView(R.id.choice_use)
    LinearLayout mLChoice;
    @BindView(R.id.line)
    View line;
    /**
     * The four request codes are consecutive (1291 to 1294) and must stay distinct so
     * onActivityResult can tell which screen returned.
     */
    private final int FORM_TYPE_CODE = 1291;
    private final int STEP_TYPE_CODE = FORM_TYPE_CODE + 1;
    private final int COPY_TYPE_CODE = STEP_TYPE_CODE + 1;
    private final int ROLE_TYPE_CODE = COPY_TYPE_CODE + 1;
    /**
     * Mirrors the radio group and is what submit sends; false means only the chosen users may use
     * the flow.
     */
    private boolean isAll = false;
    private LoadingDialog mDialog;
    /**
     * -1 marks a new flow; this value is also passed to submit and decides which finish dialog is
     * shown.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", -1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // In edit mode the presenter fills the fields later through the set callbacks; a new flow
        // hides the divider line at once.
        if (id != -1) {
            mPresenter.getCustomDetail(id);
            mTitle.setText("编辑流程");
        } else {
            line.setVisibility(View.GONE);
        }
        // For example, checking rb_all hides the user chooser and the divider, while checking
        // rb_other shows both again.
        mRgChoice.setOnCheckedChangeListener((group, checkedId) -> {
            isAll = checkedId == R.id.rb_all;
            mLChoice.setVisibility(checkedId == R.id.rb_all ? View.GONE : View.VISIBLE);
            line.setVisibility(checkedId == R.id.rb_all ? View.GONE : View.VISIBLE);
            // The picker opens by itself only while the user label is still empty, so switching
            // back to "other" after a choice has been made does not reopen it.
            if (checkedId == R.id.rb_other && mStepUseNum.getText().toString().length() == 0) {
                openRoleActivity();
            }
        });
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

    }

    @Override
    public void finished() {
        finish();
    }

    @Override
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.form, R.id.step, R.id.copy, R.id.choice_use, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.form:
                jumpToTaskFormList();
                break;
            case R.id.step:
                jumpToFlowStep();
                break;
            case R.id.copy:
                jumpToCopyList();
                break;
            case R.id.choice_use:
                openRoleActivity();
                break;
            case R.id.sure:
                // Sends the current name text along with the stored id, so a new flow is submitted
                // with -1.
                mPresenter.submit(id, mFlowName.getText().toString(), isAll);
                break;
        }
    }

    @Override
    public void finish() {
        // The back button also goes through here, because it calls finished(), which calls
        // finish(). The trimmed name is what the presenter checks for changes, and the dialog is
        // told whether the flow is new.
        if (mPresenter.isEditor(mFlowName.getText().toString().trim())) {
            mPresenter.showFinishDialog(getSupportFragmentManager(), id == -1);
        } else {
            super.finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void jumpToFlowStep() {
        Intent intent = new Intent(this, CustomFlowStepActivity.class);
        Bundle bundle = new Bundle();
        // The cast requires getSteps to return an ArrayList of Parcelable items; any other list
        // type fails here with ClassCastException.
        bundle.putParcelableArrayList("steps", (ArrayList<? extends Parcelable>) mPresenter.getSteps());
        intent.putExtras(bundle);
        startActivityForResult(intent, STEP_TYPE_CODE);
    }

    private void jumpToTaskFormList() {
        Intent intent = new Intent(this, TaskFormListActivity.class);
        Bundle bundle = new Bundle();
        // The form list goes out under the key "form" and comes back under the same key in
        // onActivityResult.
        bundle.putParcelableArrayList("form", (ArrayList<? extends Parcelable>) mPresenter.getForm());
        bundle.putBoolean("flow", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, FORM_TYPE_CODE);
    }

    private void jumpToCopyList() {
        Intent intent = new Intent(this, CustomFlowApproverActivity.class);
        Bundle bundle = new Bundle();
        // The key "isFLow" is spelled this way, and the receiving screen must read it with exactly
        // this spelling.
        bundle.putIntegerArrayList("default_ids", mPresenter.getIds());
        bundle.putBoolean("isFLow", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, COPY_TYPE_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so a cancelled picker leaves the earlier
        // selection and labels unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FORM_TYPE_CODE:
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        ArrayList parcelableArrayList = extras.getParcelableArrayList("form");
                        mPresenter.setForm(parcelableArrayList);
                    }
                    break;
                case STEP_TYPE_CODE:
                    extras = data.getExtras();
                    if (extras != null) {
                        List parcelableArrayList = extras.getParcelableArrayList("steps");
                        // For example, three returned steps show "3步", and an empty list clears
                        // the label instead of showing "0步".
                        if (parcelableArrayList.size() > 0) {
                            mStepNum.setText(parcelableArrayList.size() + "步");
                        } else {
                            mStepNum.setText("");
                        }
                        mPresenter.setSteps(parcelableArrayList);
                    }
                    break;
                case COPY_TYPE_CODE:
                    Bundle copyBundle = data.getExtras();
                    List copyList = copyBundle.getParcelableArrayList("role");
                    // Same rule as the steps: two recipients show "2人", and none shows an empty
                    // label.
                    if (copyList.size() <= 0) {
                        mStepCopyNum.setText("");
                    } else {
                        mStepCopyNum.setText(copyList.size() + "人");
                    }
                    mPresenter.saveCopyId(copyList);
                    break;
                // The chosen contacts are stored in the presenter only; the user label is not
                // changed here.
                case ROLE_TYPE_CODE:
                    Bundle role = data.getExtras();
                    ArrayList contacts = role.getParcelableArrayList("contact");
                    mPresenter.saveRoleContacts(contacts);
                    break;
            }
        }
    }


    @Override
    public void setSetp(int size) {
        // Unlike the result path, a size of 0 from the presenter is shown as "0步".
        mStepNum.setText(size + "步");
    }

    @Override
    public void setCopy(int size) {
        mStepCopyNum.setText(size + "人");
    }

    @Override
    public void setName(String name) {
        mFlowName.setText(name);
    }

    @Override
    public void setUseName(String name) {
        mStepUseNum.setText(name);
    }

    @Override
    public void setIsAllTeacher(boolean isAllTeacher) {
        // setChecked also fires the group's listener whenever that listener is already registered,
        // so a false value can open the role picker if the user label is still empty at that
        // moment.
        isAll = isAllTeacher;
        mLChoice.setVisibility(isAllTeacher ? View.GONE : View.VISIBLE);
        line.setVisibility(isAllTeacher ? View.GONE : View.VISIBLE);
        if (isAllTeacher) {
            mRbAll.setChecked(true);
        } else {
            mRbOther.setChecked(true);
        }
    }

    @Override
    public void finishNow() {
        // Calls the base finish directly, skipping the edited-changes dialog in the overridden
        // finish.
        super.finish();
    }

    public void openRoleActivity() {
        Intent intent = new Intent(this, DepartmentContactActivity.class);
        Bundle bundle = new Bundle();
        // Sends the presenter's current contacts under "contact", the same key from which the
        // ROLE_TYPE_CODE result is read back.
        bundle.putParcelableArrayList("contact", mPresenter.getRoleContacts());
        bundle.putString("type", "notice");
        intent.putExtras(bundle);
        startActivityForResult(intent, ROLE_TYPE_CODE);

    }

    @Override
    protected int initView() {
        return R.layout.activity_custom_flow_new;
    }
}
