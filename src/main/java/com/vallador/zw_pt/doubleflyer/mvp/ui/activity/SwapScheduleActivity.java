/*
 * Drives the screen for requesting that one lesson slot be swapped with another. It shows the
 * current lesson and the target lesson, a reason field, a photo grid and the approver names, and
 * it hands submission to SwapSchedulePresenter. The current lesson may arrive in the launching
 * intent. Both lessons can be picked again through MineScheduleActivity, and approvers through
 * RepairDepartActivity, with every pick coming back through onActivityResult keyed by the four
 * request codes. The chosen lessons, their dates and the class id live in fields until submit
 * passes them to the presenter, and picking a new current lesson always clears the target lesson.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Approver;
import com.vallador.zw_pt.doubleflyer.entry.ScheduleSubject;
import com.vallador.zw_pt.doubleflyer.entry.Week;
import com.vallador.zw_pt.doubleflyer.mvp.contract.SwapScheduleContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.SwapSchedulePresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.zhihu.matisse.Matisse;
import com.zw.baselibrary.http.SyncTime;
import com.zw.baselibrary.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the View side of SwapScheduleContract: the presenter pushes the photo adapter, the
 * loading state and the approver text back through the overridden methods.
 */
public class SwapScheduleActivity extends WEActivity<SwapSchedulePresenter> implements SwapScheduleContract.View {

    @Inject
    SyncTime mSyncTime;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.schedule_time)
    TextView scheduleTime;
    @BindView(R.id.schedule_subject_time)
    TextView scheduleSubjectTime;
    @BindView(R.id.schedule_to_time)
    TextView scheduleToTime;
    @BindView(R.id.schedule_subject_to_time)
    TextView scheduleSubjectToTime;
    @BindView(R.id.schedule_toge)
    SwitchButton scheduleToge;
    @BindView(R.id.swap_schedule_reason)
    EditText swapScheduleReason;
    @BindView(R.id.swap_schedule_recycler)
    RecyclerView swapScheduleRecycler;
    @BindView(R.id.swap_schedule_approver)
    TextView swapScheduleApprove;
    @BindView(R.id.swap_schedule)
    LinearLayout swapSchedule;
    @BindView(R.id.current_schedule)
    RelativeLayout mCurrentSchedule;
    @BindView(R.id.arrow2)
    ImageView mArrow2;
    @BindView(R.id.to_schedule)
    RelativeLayout mToSchedule;
    @BindView(R.id.submit_agree)
    TextView mSubmitAgree;
    @BindView(R.id.submit_approve)
    TextView mSubmitApprove;
    @BindView(R.id.tv_swap_course_copy)
    TextView mTvSwapCourseCopy;


    /**
     * Request codes for the four child screens; onActivityResult routes each result by this value,
     * so the codes must stay distinct.
     */
    private final int CURRENT_SCHEDULE = 10001;
    private final int TO_SCHEDULE = 10002;
    private final int SCHEDULE_ROLE = 10003;
    private final int PHOTO_CODE = 10004;

    private LoadingDialog mDialog;

    /**
     * The lesson being moved, set from the launching intent or a CURRENT_SCHEDULE result; its date
     * must be known before a target can be picked.
     */
    private ScheduleSubject currentSubject;

    private Week currentTime;

    /**
     * The lesson to swap with and its date; null until a TO_SCHEDULE result arrives, and reset to
     * null whenever the current lesson changes.
     */
    private ScheduleSubject toSubject;

    private Week toTime;

    /**
     * Class of the current lesson, copied from currentSubject and sent both to the target picker
     * and to submit.
     */
    private int mClassId;

    /**
     * Image paths from the last photo pick, as returned under PHOTO_CODE.
     */
    private List<String> mSelectPaths;

    /**
     * Mirrors the switch's checked state through the listener installed in initData; starts true.
     */
    private boolean agree = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate so that these fields are already set when the
        // base-class setup runs.
        currentSubject = getIntent().getParcelableExtra("subject");
        currentTime = getIntent().getParcelableExtra("time");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        // With no lesson in the intent the labels keep their layout text, but the image grid and
        // the role list still load below.
        if (currentSubject != null) {

            if (currentTime != null) {
                scheduleTime.setText(String.format("%s年%s月%s日 %s %s", currentTime.getYears(), currentTime.getMonth(), currentTime.getDate(), currentTime.getDayOfWeek(), currentSubject.getTimeName()));
            }

            scheduleSubjectTime.setText(String.format("%s %s %s", currentSubject.getSubject_time(), currentSubject.getClass_name(), currentSubject.getSubject_name()));

            mClassId = currentSubject.getClass_id();

            // Any earlier target is dropped, because the target picker is queried with this
            // lesson's class and date.
            toTime = null;
            toSubject = null;
            scheduleToTime.setText("");
            scheduleSubjectToTime.setText("");
        }

        mPresenter.initImages();


        scheduleToge.setOnCheckedChangeListener((buttonView, isChecked) -> agree = isChecked);
        // Loads approver roles; requestRefresh repeats this same call.
        mPresenter.getRoles();
    }

    @Override
    public void showLoading(String content) {
        // The dialog is created on first use and reused afterwards, so hideLoading before any
        // showLoading does nothing.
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
    public void showNetError() {
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }

    @Override
    protected int initView() {
        return R.layout.activity_swap_schedule;
    }

    @Override
    public void jumpActivity(Intent mIntent) {

    }

    @Override
    protected void requestRefresh() {

        mPresenter.getRoles();
    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * A single handler serves all six bound views and dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.current_schedule, R.id.to_schedule, R.id.submit_approve, R.id.swap_schedule, R.id.submit_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:

                finished();
                break;
            case R.id.current_schedule:

                // Opens the lesson picker with type 1001 for the current lesson; the pick returns
                // under CURRENT_SCHEDULE.
                Intent intent = new Intent(this, MineScheduleActivity.class);
                intent.putExtra("type", 1001);
                startActivityForResult(intent, CURRENT_SCHEDULE);


                break;

            case R.id.to_schedule:
                // No target can be chosen until the current lesson's date is known; a toast asks
                // the user to pick the lesson to adjust first.
                if (currentTime == null) {
                    ToastUtil.showToast(this, "请选择需要调整的课");
                    return;
                }
                // The target picker gets type 1002 plus the current lesson's class name, class id
                // and period id, and its date as year-month-date without zero padding.
                Intent intent1 = new Intent(this, MineScheduleActivity.class);
                intent1.putExtra("type", 1002);
                intent1.putExtra("class_name", currentSubject.getClass_name());
                intent1.putExtra("date", String.format("%s-%s-%s",currentTime.getYears(),currentTime.getMonth(),currentTime.getDate()));
                intent1.putExtra("class_id", mClassId);
                intent1.putExtra("timetable_id", currentSubject.getPeriod_id());
                startActivityForResult(intent1, TO_SCHEDULE);

                break;

            case R.id.submit_agree:
                // Both submit buttons send the same lessons, reason text and class id; they differ
                // only in the boolean, false here and true for submit_approve.
                mPresenter.submit(currentTime, currentSubject, toTime, toSubject, swapScheduleReason.getText().toString(), false, mClassId);
                break;
            case R.id.submit_approve:
                mPresenter.submit(currentTime, currentSubject, toTime, toSubject, swapScheduleReason.getText().toString(), true, mClassId);
                break;
            case R.id.swap_schedule:
                // The approver picker receives the presenter's current role data and default
                // roles; the chosen list returns under SCHEDULE_ROLE.
                Intent intent2 = new Intent(this, RepairDepartActivity.class);

                Bundle bundle = new Bundle();
                bundle.putParcelable("role", mPresenter.getData());
                bundle.putParcelableArrayList("default_role", mPresenter.getDefaultData());

                intent2.putExtras(bundle);
                startActivityForResult(intent2, SCHEDULE_ROLE);

                break;

        }
    }

    /**
     * Comma-joined names from the last approver selection, rebuilt on each SCHEDULE_ROLE result.
     */
    private StringBuffer roleBuffer;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens are ignored, which leaves every selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case SCHEDULE_ROLE:

                    Bundle bundle = data.getExtras();
                    ArrayList<Approver> list = bundle.getParcelableArrayList("repair_role");

                    // The presenter keeps the chosen approvers for submission; the joins below
                    // only build display text.
                    mPresenter.setRoles(list);
                    roleBuffer = new StringBuffer();
                    // Names are joined with commas and no trailing comma, so Ann and Bo give
                    // "Ann,Bo", which the approve button shows as the targets of the review
                    // request.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            roleBuffer.append(list.get(i).getName());
                        } else {
                            roleBuffer.append(list.get(i).getName() + ",");
                        }

                    }
                    mSubmitApprove.setText("提交到" + roleBuffer.toString() + "审核");
                    // An empty selection clears the approver label.
                    if (list.size() <= 0) {
                        swapScheduleApprove.setText("");
                    } else {
                        StringBuffer defaultBuffer = new StringBuffer();
                        StringBuffer otherBuffer = new StringBuffer();

                        // Default approvers get a (默认) marker and go ahead of the others, and
                        // every name, in either group, is followed by a comma.
                        for (int i = 0; i < list.size(); i++) {
                            Approver approver = list.get(i);
                            if (approver.isDefault_check()) {
                                defaultBuffer.append(approver.getName() + "(默认),");
                            } else {
                                otherBuffer.append(approver.getName() + ",");
                            }
                        }
                        // The default part and the other part get separate color spans, split at
                        // defaultBuffer's length.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(defaultBuffer);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_color_b2b6bd)), 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        spannableStringBuilder.append(otherBuffer);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(this, R.color.text_color_495263)), defaultBuffer.length(), spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        // Cutting the last character drops the trailing comma: "Ann(默认),Bo,"
                        // becomes "Ann(默认),Bo".
                        swapScheduleApprove.setText(new SpannableString(spannableStringBuilder).subSequence(0, spannableStringBuilder.length() - 1));
                    }


                    break;

                case TO_SCHEDULE:


                    Bundle bundle2 = data.getExtras();
                    toTime = bundle2.getParcelable("time");
                    toSubject = bundle2.getParcelable("subject");
                    scheduleToTime.setText(String.format("%s年%s月%s日 %s %s", toTime.getYears(), toTime.getMonth(), toTime.getDate(), toTime.getDayOfWeek(), toSubject.getTimeName()));

                    // The class name is taken from the current lesson, not from the target.
                    scheduleSubjectToTime.setText(String.format("%s %s %s", toSubject.getSubject_time(), currentSubject.getClass_name(), toSubject.getSubject_name()));

                    // The agree button now asks the person returned by toSubject.getName(), with
                    // the 老师 suffix, to consent to the swap.
                    mSubmitAgree.setText("请求"+toSubject.getName()+"老师同意调课");
                    break;

                case CURRENT_SCHEDULE:

                    Bundle bundle3 = data.getExtras();
                    // A new current lesson refreshes the labels and the class id. Then the target
                    // is cleared and the agree button goes back to its generic wording, because
                    // the old target was picked against the previous lesson.
                    currentTime = bundle3.getParcelable("time");
                    currentSubject = bundle3.getParcelable("subject");
                    scheduleTime.setText(String.format("%s年%s月%s日 %s %s", currentTime.getYears(), currentTime.getMonth(), currentTime.getDate(), currentTime.getDayOfWeek(), currentSubject.getTimeName()));
                    scheduleSubjectTime.setText(String.format("%s %s %s", currentSubject.getSubject_time(), currentSubject.getClass_name(), currentSubject.getSubject_name()));

                    mClassId = currentSubject.getClass_id();

                    toTime = null;
                    toSubject = null;
                    scheduleToTime.setText("");
                    scheduleSubjectToTime.setText("");
                    mSubmitAgree.setText("请求老师同意调课");
                    break;


                case PHOTO_CODE:
                    // The picked paths, and whether originals were requested, are passed on to the
                    // presenter.
                    mSelectPaths = Matisse.obtainPathResult(data);
                    boolean isRaw = Matisse.obtainOriginalState(data);

                    mPresenter.setNewData(mSelectPaths, isRaw);


                    break;
            }
        }
    }


    @Override
    public void setAdapter(UploadPhotoAdapter mAdapter) {
        // Photos are laid out four per row.
        swapScheduleRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        swapScheduleRecycler.setAdapter(mAdapter);//为RecyclerView注入适配器


        // Only taps on the upload_header child open the image picker, whose result comes back
        // under PHOTO_CODE.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.upload_header) {
                mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());


            }
        });
    }

    /**
     * Fills the approver and copy labels, then shows exactly one submit button: the agree button
     * when the presenter reports isTeacherAgree, otherwise the approve button.
     */
    @Override
    public void setResult(String auditor, String copy) {
         swapScheduleApprove.setText(auditor);
         mTvSwapCourseCopy.setText(copy);
        if (mPresenter.isTeacherAgree()){
            mSubmitAgree.setVisibility(View.VISIBLE);
            mSubmitApprove.setVisibility(View.GONE);
        }else {

            mSubmitAgree.setVisibility(View.GONE);
            mSubmitApprove.setVisibility(View.VISIBLE);
        }
    }
}
