/*
 * Builds and submits a request for another teacher to cover one or more of the user's classes. The
 * selected classes arrive either in the "subjects" intent extra or as a result from
 * MineScheduleActivity. setCourseView turns them into ScheduleReplaceApplyRequest objects and rows
 * of text. The user then picks a replacement teacher and approvers in child screens started for a
 * result, and onActivityResult sends each result to its own case by request code. The presenter
 * loads the roles, chooses which submit button to show through setResult, and receives the submit
 * with the requests, teacher, reason, approver label and a "F" or "T" flag.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceApplyRequest;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleReplaceMultiApply;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.mvp.contract.ScheduleReplaceApplyContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.ScheduleReplaceApplyPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleReplaceApplyActivity extends WEActivity<ScheduleReplaceApplyPresenter> implements ScheduleReplaceApplyContract.View {

    @BindView(com.zhihu.matisse.R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.current_schedule)
    ConstraintLayout mCurrentSchedule;
    @BindView(R.id.to_teacher_name)
    TextView mToTeacherName;
    @BindView(R.id.choose_teacher)
    LinearLayout mChooseTeacher;
    @BindView(R.id.to_teacher_agree)
    SwitchButton mToTeacherAgree;
    @BindView(R.id.to_admin_name)
    TextView mToAdminName;
    @BindView(R.id.choose_admin)
    LinearLayout mChooseAdmin;
    @BindView(R.id.schedule_schedule_reason)
    EditText mScheduleScheduleReason;
    @BindView(R.id.tv_swap_course_copy)
    TextView mTvSwapCourseCopy;
    @BindView(R.id.submit_agree)
    TextView mSubmitAgree;
    @BindView(R.id.submit_approve)
    TextView mSubmitApprove;
    @BindView(R.id.ll_course_view)
    LinearLayout llCourseView;

    /**
     * Request codes that tell the four child screens apart in onActivityResult, so each value must
     * differ from the others.
     */
    private final int CURRENT_SCHEDULE = 10001;
    private final int PHOTO_CODE = 10002;
    private final int SCHEDULE_REPLACE_TEACHER = 10003;
    private final int SCHEDULE_REPLACE_ADMIN = 10004;
    private LoadingDialog mDialog;
    private TeacherInfo mReplaceTeacher;
    /**
     * Kept in step with the switch by the listener set in initData: "T" when checked and "F" when
     * not, starting at "T".
     */
    private String agree = "T";

    /**
     * The courses chosen for cover; null when the launching intent carries no "subjects" extra,
     * and replaced whenever the schedule picker returns.
     */
    private List<ScheduleReplaceMultiApply> subjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the field is already set when the base class starts its
        // creation work.
        subjects = getIntent().getParcelableArrayListExtra("subjects");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_schedule_replace_apply;
    }

    @Override
    public void initData() {
        // A launch that brings courses runs the same steps as a CURRENT_SCHEDULE result: build the
        // rows and requests, then clear any teacher choice and reset the button label.
        if (subjects != null && subjects.size() != 0) {
            setCourseView();
            mReplaceTeacher = null;
            mToTeacherName.setText("");
            mSubmitAgree.setText("请求老师同意代课");
        }

        mToTeacherAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agree = "T";
                } else {
                    agree = "F";
                }
            }
        });
        // The same call runs again from requestRefresh.
        mPresenter.getRoles();
    }

    @Override
    public void setAdapter(UploadPhotoAdapter adapter) {
    }

    /**
     * The dialog is created on first use and then reused for every later call.
     */
    @Override
    public void showLoading(String content) {
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show(content);
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) mDialog.dismiss();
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
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected void requestRefresh() {
        mPresenter.getRoles();
    }

    @OnClick({com.zhihu.matisse.R.id.back, R.id.choose_teacher, R.id.choose_admin, R.id.submit_agree, R.id.submit_approve, R.id.current_schedule})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case com.zhihu.matisse.R.id.back:
                finished();
                break;
            case R.id.current_schedule:
                intent = new Intent(this, MineScheduleActivity.class);
                intent.putExtra("type", 1001);
                intent.putExtra("isMultiChoice", true);
                startActivityForResult(intent, CURRENT_SCHEDULE);
                break;
            case R.id.choose_teacher:
                // requests is built only by setCourseView from a non-empty list, so this check
                // stops the teacher picker from being sent no courses.
                if (subjects == null || subjects.size() == 0) {
                    ToastUtil.showToast(this, "请先选择要调整的课程");
                    return;
                }
                intent = new Intent(this, SchoolTeacherActivity.class);
                bundle = new Bundle();
                bundle.putParcelableArrayList("course", requests);
                intent.putExtras(bundle);
                startActivityForResult(intent, SCHEDULE_REPLACE_TEACHER);
                break;
            case R.id.choose_admin:
                intent = new Intent(this, RepairDepartActivity.class);
                bundle = new Bundle();
                // The approver picker receives the presenter's current role data and its default
                // list under "role" and "default_role".
                bundle.putParcelable("role", mPresenter.getData());
                bundle.putParcelableArrayList("default_role", mPresenter.getDefaultData());
                intent.putExtras(bundle);
                startActivityForResult(intent, SCHEDULE_REPLACE_ADMIN);
                break;
            case R.id.submit_agree:
                // The two submit buttons send the same data and differ only in the last flag: "F"
                // here and "T" for submit_approve.
                mPresenter.submit(requests, mReplaceTeacher, mScheduleScheduleReason.getText().toString(), mToAdminName.getText().toString(), "F");
                break;
            case R.id.submit_approve:
                mPresenter.submit(requests, mReplaceTeacher, mScheduleScheduleReason.getText().toString(), mToAdminName.getText().toString(), "T");
                break;
            default:
                break;
        }
    }

    /**
     * Fills in the auditor and copy text, then shows exactly one of the two submit buttons, chosen
     * by the presenter's isTeacherAgree().
     */
    @Override
    public void setResult(String auditor, String copy) {
        mToAdminName.setText(auditor);
        mTvSwapCourseCopy.setText(copy);

        if (mPresenter.isTeacherAgree()) {
            mSubmitAgree.setVisibility(View.VISIBLE);
            mSubmitApprove.setVisibility(View.GONE);
        } else {
            mSubmitAgree.setVisibility(View.GONE);
            mSubmitApprove.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the image picker with up to 9 images and camera capture through the authority package
     * name + ".fileprovider"; the chosen paths come back under PHOTO_CODE and go to the presenter.
     */
    private void openImages() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .capture(true)
                .spanCount(4)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .maxSelectable(9)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(PHOTO_CODE);
    }

    /**
     * Runs in step with subjects, one request per course; setCourseView rebuilds it and the
     * teacher picker and both submits read it.
     */
    private ArrayList<ScheduleReplaceApplyRequest> requests;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves every earlier choice as it was.
        if (resultCode != Activity.RESULT_OK) return;
        Bundle bundle;
        switch (requestCode) {
            // A new course selection makes the earlier teacher choice out of date, so the teacher
            // is cleared and the button goes back to its label without a name.
            case CURRENT_SCHEDULE:
                bundle = data.getExtras();
                subjects = bundle.getParcelableArrayList("subjects");
                setCourseView();
                mReplaceTeacher = null;
                mToTeacherName.setText("");
                mSubmitAgree.setText("请求老师同意代课");
                break;
            case PHOTO_CODE:
                List<String> paths = Matisse.obtainPathResult(data);
                mPresenter.setNewData(paths);
                break;
            case SCHEDULE_REPLACE_TEACHER:
                // The teacher comes back as a Serializable extra under "teacher".
                mReplaceTeacher = (TeacherInfo) data.getSerializableExtra("teacher");
                mToTeacherName.setText(mReplaceTeacher.getName());
                mSubmitAgree.setText("请求" + mReplaceTeacher.getName() + "老师同意代课");
                break;
            case SCHEDULE_REPLACE_ADMIN:
                bundle = data.getExtras();
                ArrayList<Approver> option = bundle.getParcelableArrayList("repair_role");
                mPresenter.setRoles(option);

                // Joins the approver names with commas and no trailing comma: A, B, C gives
                // "A,B,C", and an empty list leaves the approve button with nothing between its
                // prefix and suffix.
                buffer = new StringBuffer();
                for (int i = 0; i < option.size(); i++) {
                    if (i == option.size() - 1) {
                        buffer.append(option.get(i).getName());
                    } else {
                        buffer.append(option.get(i).getName() + ",");
                    }
                }
                mSubmitApprove.setText("提交到" + buffer.toString() + "审核");

                // An empty list returns here, before the span code; otherwise builder.length() - 1
                // would be -1 in the subSequence below.
                if (option.size() <= 0) {
                    mToAdminName.setText("");
                    return;
                }
                // Default approvers are listed first in a lighter color, the others follow in the normal text color
                StringBuffer defaultBuffer = new StringBuffer();
                StringBuffer otherBuffer = new StringBuffer();

                // Defaults get a marker suffix and a comma, and the others only a comma; with A as
                // default and B not, defaultBuffer is A plus the marker plus "," and otherBuffer
                // is "B,".
                for (int i = 0; i < option.size(); i++) {
                    Approver approver = option.get(i);
                    if (approver.isDefault_check()) {
                        defaultBuffer.append(approver.getName() + "(默认),");
                    } else {
                        otherBuffer.append(approver.getName() + ",");
                    }
                }
                // The first span covers the whole builder as it stands at this point, which is
                // only the default part.
                SpannableStringBuilder builder = new SpannableStringBuilder(defaultBuffer);
                builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_color_b2b6bd)), 0,
                        builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder.append(otherBuffer);
                // The second color starts at defaultBuffer.length(), which is where otherBuffer begins in
                // the builder.
                builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_color_495263)), defaultBuffer.length(),
                        builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                SpannableString spannableString = new SpannableString(builder);

                // Drop the trailing comma
                mToAdminName.setText(spannableString.subSequence(0, builder.length() - 1));
                break;
            default:
                break;
        }
    }

    /**
     * Holds the comma-joined names from the latest approver selection; only the
     * SCHEDULE_REPLACE_ADMIN case uses it.
     */
    private StringBuffer buffer;


    /**
     * Does nothing on a null or empty list, so requests and the rows stay as they were. The date
     * is formatted with %s and no padding: year y, month 3 and date 7 give "y-3-7". A course with
     * no Week gets a null date.
     */
    private void setCourseView() {
        if (subjects == null || subjects.size() == 0) return;
        requests = new ArrayList<>();
        for (ScheduleReplaceMultiApply apply :
                subjects) {
            Week week = apply.getTime();
            ScheduleSubject scheduleSubject = apply.getSubject();
            requests.add(new ScheduleReplaceApplyRequest(scheduleSubject.getClass_id(), scheduleSubject.getSubject_id(), scheduleSubject.getPeriod_id(), week == null ? null : String.format("%s-%s-%s", week.getYears(), week.getMonth(), week.getDate())));
        }

        // Clears the old rows first so that a new selection replaces the list instead of adding to
        // it.
        llCourseView.removeAllViews();
        for (ScheduleReplaceMultiApply scheduleReplaceMultiApply : subjects) {
            ScheduleSubject scheduleSubject = scheduleReplaceMultiApply.getSubject();
            TextView textView = new TextView(this);
            // A dated course shows two lines: the date, weekday and time name, then the subject
            // time, class and subject. An undated course shows only the second line.
            if (scheduleReplaceMultiApply.getTime() != null) {
                Week week1 = scheduleReplaceMultiApply.getTime();
                textView.setText(String.format("%s年%s月%s日 %s %s\n%s %s %s", week1.getYears(), week1.getMonth(), week1.getDate(), week1.getDayOfWeek(), scheduleSubject.getTimeName(), scheduleSubject.getSubject_time(), scheduleSubject.getClass_name(), scheduleSubject.getSubject_name()));
            } else {
                textView.setText(String.format("%s %s %s", scheduleSubject.getSubject_time(), scheduleSubject.getClass_name(), scheduleSubject.getSubject_name()));
            }
            textView.setGravity(Gravity.END);
            // setPadding takes pixels, so the 5-pixel top gap changes size with screen density.
            textView.setPadding(0, 5, 0, 0);
            llCourseView.addView(textView);
        }
    }

}
