/*
 * Dialog for creating or editing one approval step, made of a name typed into the text field plus
 * a set of approvers picked in CustomFlowApproverActivity. The constructor decides the mode: a
 * non-null step means edit mode, where initData fills the fields and turns the cancel button into
 * a delete button, while a null step makes initData build a fresh FlowStep numbered by size.
 * Picking approvers goes through startActivityForResult, and onActivityResult writes the chosen
 * ids and joined names back into the shared step. On confirm the same step object goes to
 * FlowStepInterface; on delete the clicked view goes to the ViewInterface set by setNullListener.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.FlowStep;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.CustomFlowApproverActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FlowStepDialog extends BaseDialog {

    /**
     * Request code that ties the picker launch in onViewClicked to the check in onActivityResult;
     * results carrying any other code are ignored.
     */
    private static final int PART_CODE = 151;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.step_name)
    EditText mStepName;

    @BindView(R.id.approve_name)
    TextView mApproveName;

    @BindView(R.id.ll_approve_name)
    LinearLayout mLlApproveName;

    @BindView(R.id.cancel)
    TextView mCancel;

    @BindView(R.id.sure)
    TextView mSure;

    /**
     * True only in edit mode, when a non-null step was supplied; it makes the cancel button act as
     * delete.
     */
    private boolean delete;

    /**
     * The step being built or edited. In edit mode the caller's own object is changed in place and
     * handed back through the listener. initData replaces null with a new step, so the later
     * handlers assume it is set.
     */
    private FlowStep step;

    /**
     * Number given to a new step, used for step_no and the title when no step is passed; it stays
     * 0 if the isFirstDelete constructor is used.
     */
    private int size;
    private FlowStepInterface listener;
    private ViewInterface nullListener;
    /**
     * When true, deleting first asks for confirmation through DeleteSureDialog.
     */
    private boolean isFirstDelete = false;

    public FlowStepDialog() {
    }

    /**
     * Passing null for step gives create mode with the step numbered size; a non-null step gives
     * edit mode.
     */
    public FlowStepDialog(FlowStep step, int size) {
        this.step = step;
        this.size = size;
    }

    public FlowStepDialog(FlowStep step, boolean isFirstDelete) {
        this.step = step;
        this.isFirstDelete = isFirstDelete;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return CommonUtils.dip2px(getActivity(), 290);
    }

    @Override
    protected int initView() {
        return R.layout.dialog_flow_step;
    }

    @Override
    protected void initData() {
        // Edit mode expects the step to carry auditor data, because its approver name is read
        // straight away.
        if (step != null) {
            mTitle.setText("编辑审批");
            delete = true;
            mCancel.setText("删除");
            mCancel.setTextColor(ResourceUtils.getColor(getActivity(), R.color.text_color_fb617f));
            mStepName.setText(step.getName());
            mApproveName.setText(step.getAuditor_data().getApproveName());
        } else {
            // In create mode the empty Auditor lets the picker and the confirm check call
            // getAuditor_data without null checks. For example, size 3 gives step_no "3" and the
            // title 第3步.
            step = new FlowStep();
            FlowStep.Auditor auditor = new FlowStep.Auditor();
            step.setAuditor_data(auditor);
            step.setStep_no(size + "");
            mTitle.setText("第" + size + "步");
        }
    }

    @OnClick({R.id.ll_approve_name, R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Delete reaches the caller only when a nullListener is set; without one, or
                // outside edit mode, the button just closes the dialog.
                if (delete) {
                    if (nullListener != null) {
                        if (isFirstDelete) {
                            DeleteSureDialog instance = DeleteSureDialog.getInstance("删除该步骤将同步删除该步骤待审批的申请");
                            // The callback and dismiss run only when the user confirms in the
                            // second dialog; backing out of it leaves this dialog open and the
                            // step kept.
                            instance.setOnItemSelect(() -> {
                                nullListener.callback(view);
                                dismiss();
                            });
                            instance.show(getFragmentManager(), "DeleteDialog");
                        } else {
                            nullListener.callback(view);
                            dismiss();
                        }
                    } else {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
                break;
            case R.id.ll_approve_name:
                Intent intent = new Intent(getActivity(), CustomFlowApproverActivity.class);
                Bundle bundle = new Bundle();
                // The current approver ids are passed as defaults so the picker can preselect
                // them.
                if (step.getAuditor_data() != null) {
                    bundle.putIntegerArrayList("default_ids", (ArrayList) step.getAuditor_data().getTeacher());
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, PART_CODE);
                break;
            case R.id.sure:
                // With no listener set, the confirm button does nothing, not even dismiss.
                if (listener != null) {
                    if (TextUtils.isEmpty(mStepName.getText().toString().trim())) {
                        ToastUtil.showToast(getActivity(), "请输入步骤名称");
                        return;
                    }
                    // Approvers are required; the list is filled only by onActivityResult or by
                    // the step passed in for editing.
                    if (step.getAuditor_data().getTeacher() == null || step.getAuditor_data().getTeacher().size() <= 0) {
                        ToastUtil.showToast(getActivity(), "请选择审批人");
                        return;
                    }
                    // Validation trims the name, but the stored name keeps its surrounding spaces.
                    step.setName(mStepName.getText().toString());
                    listener.callback(step);
                    dismiss();
                }
                break;
        }
    }

    public void setNullListener(ViewInterface nullListener) {
        this.nullListener = nullListener;
    }

    public FlowStepInterface getListener() {
        return listener;
    }

    public void setListener(FlowStepInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the step and the label untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == PART_CODE) {
            Bundle bundle = data.getExtras();
            List<Approver> approvers = bundle.getParcelableArrayList("role");
            // An empty selection clears the label, the stored ids and approveName.
            if (approvers.size() <= 0) {
                mApproveName.setText("");
                step.getAuditor_data().setTeacher(new ArrayList<>());
                step.getAuditor_data().setApproveName("");
            } else {
                // 拼接审批人名称并收集其 id
                StringBuffer approveName = new StringBuffer();
                List<Integer> ids = new ArrayList<>();
                // A comma goes between names only, never after the last one. For example, picks A
                // (id 5) and B (id 9) give "A,B" and ids [5, 9].
                for (int i = 0; i < approvers.size(); i++) {
                    Approver approver = approvers.get(i);
                    approveName.append(approver.getName());
                    if (i != approvers.size() - 1) {
                        approveName.append(",");
                    }
                    ids.add(approver.getId());
                }
                String name = approveName.toString();
                mApproveName.setText(name);
                step.getAuditor_data().setTeacher(ids);
                step.getAuditor_data().setApproveName(name);
            }
        }
    }

    /**
     * Receives the completed step when the confirm button passes validation.
     */
    public interface FlowStepInterface {

        void callback(FlowStep step);
    }
}
