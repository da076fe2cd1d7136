/*
 * Offers the actions available for one exam of one class: class analysis, per-student details,
 * head teacher remarks, and sending the scores by SMS or checking the progress of that sending.
 * The ids, title, exam list and two flags arrive in the launching intent, and initData reads them
 * and decides which controls are visible. Only a head teacher sees the send section, which shows
 * either the send button or the progress link, depending on whether the scores were already sent.
 * Sending first asks for confirmation in a dialog and then calls the presenter, whose
 * isSendSuccess callback swaps the button for the progress link. Leaving by back or by finish uses
 * the same close animation pair.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.entry.scores.ClassExamList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SendClassExamScoresContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SendClassExamScoresPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SendClassScoresDialog;
import com.zhihu.matisse.R;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ScoresTypeActivity extends WEActivity<SendClassExamScoresPresenter> implements SendClassExamScoresContract.View {
    @BindView(R.id.back)
    BackView back;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.title)
    TextView title;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.send_sms_scores_order)
    LinearLayout llSend;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_send_sms)
    TextView tvSend;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.tv_look_sms_progress)
    TextView tvLookProgress;
    @BindView(com.vallador.zw_pt.doubleflyer.R.id.head_teacher_remark)
    LinearLayout headTeacherRemark;
    private int classId;
    /**
     * Decides whether the send section and the remark entry are made visible.
     */
    private boolean isHeadTeacher;
    private int examId;
    /**
     * Whether the scores were already sent; chooses between the send button and the progress link.
     */
    private boolean isSend;
    private LoadingDialog mDialog;
    /**
     * Exam list from the intent, passed on unchanged to the student detail screen.
     */
    private List<ClassExamList.ExamList> mExamName;
    private String mTitle;

    @Override
    protected int initView() {
        return com.vallador.zw_pt.doubleflyer.R.layout.activity_scores_type;
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void showLoading(String message) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(message);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void hideNetError() {

    }


    /**
     * Each target screen gets the class and exam ids; the student detail screen also gets the
     * title and the exam list.
     */
    @OnClick({R.id.back, com.vallador.zw_pt.doubleflyer.R.id.head_teacher_remark, com.vallador.zw_pt.doubleflyer.R.id.tv_send_sms, com.vallador.zw_pt.doubleflyer.R.id.class_scores_analysis, com.vallador.zw_pt.doubleflyer.R.id.student_scores_detail, com.vallador.zw_pt.doubleflyer.R.id.tv_look_sms_progress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.vallador.zw_pt.doubleflyer.R.id.class_scores_analysis:
                Intent intent = new Intent(this, GradeClassAnalyzeActivity.class);
                intent.putExtra("classId", classId);
                intent.putExtra("examId", examId);
                jumpActivity(intent);
                break;
            case R.id.back:
                finished();
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.head_teacher_remark:
                // The remark screen is given the keys class_id and exam_id, unlike the camel-case
                // keys used for the other screens; they have to match what that screen reads.
                Intent intent2 = new Intent(this, HeadTeacherRemarkActivity.class);
                intent2.putExtra("class_id", classId);
                intent2.putExtra("exam_id", examId);
                jumpActivity(intent2);

                break;
            case com.vallador.zw_pt.doubleflyer.R.id.student_scores_detail:
                Intent intent1 = new Intent(this, AllStudentScoresDetailActivity.class);
                intent1.putExtra("classId", classId);
                intent1.putExtra("examId", examId);
                intent1.putExtra("title", mTitle);
                // The list came from getParcelableArrayListExtra, so it is an ArrayList and the
                // raw cast holds; if the extra was absent, null is passed on.
                intent1.putParcelableArrayListExtra("examName", (ArrayList) mExamName);
                this.jumpActivity(intent1);
                break;
            case com.vallador.zw_pt.doubleflyer.R.id.tv_send_sms:
                // Nothing is sent until the dialog's listener fires; the presenter then reports
                // back through isSendSuccess.
                SendClassScoresDialog sendClassScoresDialog = new SendClassScoresDialog();
                sendClassScoresDialog.setListener(v -> {
                    mPresenter.send(examId, classId);
                });
                sendClassScoresDialog.show(getSupportFragmentManager(), "");

                break;
            case com.vallador.zw_pt.doubleflyer.R.id.tv_look_sms_progress:
                Intent intent3 = new Intent(this, ScoresSmsStatusActivity.class);
                intent3.putExtra("classId", classId);
                intent3.putExtra("examId", examId);
                jumpActivity(intent3);
                break;

        }
    }


    /**
     * Starts the target screen through UiUtils rather than through this activity's startActivity.
     */
    @Override
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * Applies the close animation pair when leaving by the back key; finish applies the same pair
     * for every other exit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.vallador.zw_pt.doubleflyer.R.anim.activity_close_in_anim, com.vallador.zw_pt.doubleflyer.R.anim.activity_close_out_anim);
    }

    /**
     * Reads every extra the screen needs and sets which controls are visible; a missing title
     * shows as the text null, because String.format renders a null argument that way.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        classId = intent.getIntExtra("classId", 0);
        isHeadTeacher = intent.getBooleanExtra("isHeadTeacher", false);
        examId = intent.getIntExtra("examId", 0);
        mExamName = intent.getParcelableArrayListExtra("examName");
        isSend = intent.getBooleanExtra("isSend", false);
        mTitle = intent.getStringExtra("title");
        title.setText(String.format("%s", mTitle));
        // A head teacher sees either the send button or the progress link, never both, chosen by
        // isSend.
        if (isHeadTeacher) {
            llSend.setVisibility(View.VISIBLE);
            headTeacherRemark.setVisibility(View.VISIBLE);
            if (isSend) {
                tvLookProgress.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.GONE);
            } else {
                tvLookProgress.setVisibility(View.GONE);
                tvSend.setVisibility(View.VISIBLE);
            }
        } else {
            llSend.setVisibility(View.GONE);
        }
    }

    /**
     * Any non-zero status counts as sent and swaps the send button for the progress link; 0 leaves
     * both as they are.
     */
    @Override
    public void isSendSuccess(int status) {
        if (status != 0) {
            tvLookProgress.setVisibility(View.VISIBLE);
            tvSend.setVisibility(View.GONE);
        }
    }

}
