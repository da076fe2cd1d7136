/*
 * Lets the user compose a new homework assignment or edit an existing one, collecting text,
 * subject, classes, deadline, homework date, an online flag, expected completion time, photos, a
 * voice clip and one video. Whether a parcelable "homework" extra arrived decides the mode: with
 * it the form is prefilled and sending calls editHomework, and without it a draft is initialised
 * and sending calls submitHomework. Subject, class, photo and video choices come back from other
 * screens through onActivityResult, keyed by request code. The presenter runs the dialogs, media
 * handling and uploads, and pushes results back through the contract's setter and media callbacks.
 * The shared MediaSingleton player is paused in onPause and released in onDestroy.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.WorkAssignContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.WorkAssignPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.FileUtils;
import com.vallador.zw_pt.doubleflyer.utils.PickerUtil;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.pickerview.TimePickerView;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;
import com.zw.baselibrary.util.ToastUtil;
import com.zw.baselibrary.util.UiUtils;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkAssignActivity extends WEActivity<WorkAssignPresenter> implements WorkAssignContract.View {


    @BindView(R.id.back)
    BackView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.record_voice)
    ImageView mRecordVoice;
    @BindView(R.id.open_images)
    ImageView mOpenImages;
    @BindView(R.id.send)
    TextView mSend;
    @BindView(R.id.assign_work_subject)
    LinearLayout mAssignWorkSubject;
    @BindView(R.id.assign_work_class)
    LinearLayout mAssignWorkClass;
    @BindView(R.id.assign_work_end_time)
    LinearLayout mAssignWorkEndTime;
    @BindView(R.id.assign_work_online)
    LinearLayout mAssignWorkOnline;
    /**
     * Request codes passed to the pickers and matched in onActivityResult to tell which screen
     * returned.
     */
    private static final int PHOTO_CODE = 100, SUBJECT_CODE = 200, CLASS_CODE = 300, VIDEO_CODE = 400;
    @BindView(R.id.work_images)
    RecyclerView mWorkImages;
    @BindView(R.id.media_player)
    VoiceLayout mMediaPlayer;
    @BindView(R.id.tv_record_delete)
    TextView mTvRecordDelete;
    @BindView(R.id.ll_voice_container)
    LinearLayout mLlVoiceContainer;

    @BindView(R.id.fl_video_cover)
    FrameLayout mFlVideoCover;
    @BindView(R.id.video_frame)
    ImageView mIvVideoFrame;
    @BindView(R.id.work_content)
    EditText mWorkContent;

    @BindView(R.id.work_subject)
    TextView mWorkSubject;
    @BindView(R.id.work_class)
    TextView mWorkClass;
    @BindView(R.id.work_end_time)
    TextView mWorkEndTime;
    @BindView(R.id.work_online)
    SwitchButton mWorkOnline;
    @BindView(R.id.work_date_text)
    TextView workDate;

    /**
     * Chosen subject; null until one is picked or prefilled. The class picker needs its id, and
     * send and the back check read it.
     */
    private Subject subject;
    /**
     * Classes chosen for the current subject; set back to null whenever a new subject is picked,
     * because classes are chosen per subject.
     */
    private List<Subject> classData;

    private LoadingDialog mDialog;
    /**
     * Path of the attached video. An empty string means no video: the send calls pass it as is,
     * and tapping the frame does nothing.
     */
    private String localVideoPath = "";
    /**
     * Non-null only when editing an existing homework; it locks the subject and class pickers and
     * changes what send and back do.
     */
    private HomeworkReadOver.DataListBean homework;
    @BindView(R.id.completion_time)
    EditText completionTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initView() {
        return R.layout.activity_work_assign;
    }

    @Override
    public void initData() {
        // The title reads "Assign homework"; in edit mode only the send button's label changes.
        mTitle.setText("布置作业");
        homework = getIntent().getParcelableExtra("homework");
        if (homework != null) {
            if (!TextUtils.isEmpty(homework.getContent())) {
                setContentText(homework.getContent());
            }
            if (!TextUtils.isEmpty(homework.getSubject())) {
                // Prefilled subjects carry only a name and a checked flag, so any later
                // subject.getId() sees whatever an unset id holds.
                Subject subject = new Subject();
                subject.setChecked(true);
                subject.setName(homework.getSubject());
                setSubject(subject);
            }
            if (!TextUtils.isEmpty(homework.getClass_name())) {
                List<Subject> subjects = new ArrayList<>();
                Subject subject = new Subject();
                subject.setName(homework.getClass_name());
                subjects.add(subject);
                setClassData(subjects);
            }
            // Applied unconditionally, unlike the other fields, because the online flag is a
            // primitive boolean with no empty case.
            setOnlineChecked(homework.isIs_online());
            if (!TextUtils.isEmpty(homework.getDeadline())) {
                setDateText(CommonUtils.conversionTimeNoSecond(homework.getDeadline()));
            }
            if (!TextUtils.isEmpty(homework.getHomework_date())) {
                // The stored homework date has no time part, so " 00:00:00" is appended to give
                // workDate the full timestamp form it parses, the same form as the current-time
                // string used for new homework.
                workDate.setText(workDate(homework.getHomework_date() + " 00:00:00"));
            }
            if (!TextUtils.isEmpty(homework.getExpected_completion_time())){
                completionTime.setText(homework.getExpected_completion_time());
            }
            mSend.setText("确认修改");
        } else {
            mSend.setText("确认布置");
            // With no homework to edit, the presenter is asked to restore or start a draft, and
            // the homework date defaults to today.
            mPresenter.initDraft();
            workDate.setText(workDate(CommonUtils.getCurrentTimeSecond()));
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFlVideoCover.getLayoutParams();
        // Makes the video cover a square a quarter of the screen wide, matching the four-column
        // photo grid: on a 1080 px wide screen it is 270 × 270.
        layoutParams.width = layoutParams.height = CommonUtils.getScreenWidth(this) / 4;
        mFlVideoCover.setLayoutParams(layoutParams);
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void hideNetError() {

    }

    @Override
    public void showLoading(String message) {
        // Creates the dialog lazily on first use and reuses it afterwards; hideLoading is a no-op
        // if it was never shown.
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
    public void jumpActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    /**
     * Joins class names with commas and no trailing separator: names A, B, C give "A,B,C", one
     * name gives just that name, and an empty list gives "".
     */
    private String getClassName(List<Subject> classData) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < classData.size(); i++) {
            Subject subject = classData.get(i);
            if (i == classData.size() - 1) {
                stringBuffer.append(subject.getName());
            } else {
                stringBuffer.append(subject.getName()).append(",");
            }
        }
        return stringBuffer.toString();
    }

    // Stores the homework date on the presenter and builds the label "date + weekday + 作业"
    private String workDate(String selectTime) {
        long currentTime = CommonUtils.getCurrentTimeNoHms(selectTime);
        mPresenter.setHomeworkDate(CommonUtils.conversionTimeFour(selectTime));
        String ymd_md = CommonUtils.conversionYMD_MD(selectTime);//需要显示
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(currentTime);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weeks, which
        // starts at Sunday; a Monday gives 2 − 1 = 1, "星期一". The check below keeps the index from
        // going negative.
        int weekIndex = startCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekIndex < 0)
            weekIndex = 0;
        return ymd_md + weeks[weekIndex] + "作业";
    }

    private final String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    @OnClick({R.id.back, R.id.open_video, R.id.work_date, R.id.assign_work_subject, R.id.assign_work_class, R.id.record_voice, R.id.open_images, R.id.assign_work_end_time, R.id.tv_record_delete, R.id.upload_photo_delete, R.id.video_frame, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_video:
                mPresenter.openVideo(this, VIDEO_CODE, getSupportFragmentManager());
                break;
            case R.id.send:
                // Edit mode sends the homework id and omits subject and classes, since those can't
                // change while editing.
                if (homework != null) {
                    mPresenter.editHomework(homework.getId(), mWorkContent.getText().toString(), mWorkEndTime.getText().toString(), mWorkOnline.isChecked(), localVideoPath, completionTime.getText().toString());
                } else {
                    mPresenter.submitHomework(mWorkContent.getText().toString(), subject, classData, mWorkEndTime.getText().toString(), mWorkOnline.isChecked(), localVideoPath, completionTime.getText().toString());
                }
                break;
            case R.id.assign_work_end_time:
                Calendar calendar = Calendar.getInstance();
                // The deadline picker opens at the current time, or at the existing deadline when
                // editing; the chosen value comes back through setEndTime.
                if (homework != null && !TextUtils.isEmpty(homework.getDeadline())) {
                    calendar.setTimeInMillis(CommonUtils.getCurrentTime(homework.getDeadline()));
                }
                mPresenter.showTimeDialog(this, calendar);
                break;
            case R.id.assign_work_subject:
                // Subject and class are fixed while editing, so these taps are ignored.
                if (homework != null) {
                    return;
                }
                Intent intent = new Intent(this, SubjectActivity.class);
                intent.putExtra("homework", true);
                if (subject != null) {
                    intent.putExtra("id", subject.getId());
                }
                startActivityForResult(intent, SUBJECT_CODE);
                break;
            case R.id.assign_work_class:
                if (homework != null) {
                    return;
                }
                // Classes depend on the chosen subject, so the picker is refused until the subject
                // label has text.
                if (TextUtils.isEmpty(mWorkSubject.getText().toString())) {
                    ToastUtil.showToast(this, "请先选择科目");
                    return;
                }
                Intent intent1 = new Intent(this, ClassActivity.class);
                intent1.putExtra("subject_id", subject.getId());
                startActivityForResult(intent1, CLASS_CODE);
                break;
            case R.id.open_images:
                mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());
                break;
            case R.id.record_voice:
                mPresenter.showAudioDialog(getSupportFragmentManager());
                break;
            case R.id.tv_record_delete:
                // Clears the recording on the presenter before hiding its player row.
                mPresenter.deleteAudio();
                mLlVoiceContainer.setVisibility(View.GONE);
                break;
            case R.id.upload_photo_delete:
                // Drops the attached video; with the path cleared, send uploads no video and
                // tapping the frame stops opening the player.
                mFlVideoCover.setVisibility(View.GONE);
                localVideoPath = "";
                break;
            case R.id.video_frame:
                if (!localVideoPath.isEmpty()) {
                    Intent intent2 = new Intent(this, WatchVideoActivity.class);
                    intent2.putExtra("url", localVideoPath);
                    intent2.putExtra("name", "");
                    jumpActivity(intent2);
                }
                break;
            case R.id.back:
                // Leaves straight away if the presenter reports the main fields empty. Otherwise
                // new homework offers to save a draft, while edits are discarded without asking.
                // onBackPressed follows the same rules.
                if (mPresenter.isNull(mWorkContent.getText().toString(), subject, classData, mWorkEndTime.getText().toString())) {
                    finished();
                } else {
                    if (homework == null) {
                        mPresenter.showDraftDialog(getSupportFragmentManager(), mWorkContent.getText().toString(), subject, classData, mWorkEndTime.getText().toString(), mWorkOnline.isChecked());
                    } else {
                        finished();
                    }
                }
                break;
            case R.id.work_date:
                calendar = Calendar.getInstance();
                // When editing, the picker opens at the stored homework date, otherwise at today;
                // the picked date goes back through workDate so the presenter's homework date and
                // the label stay in step.
                if (homework != null && !TextUtils.isEmpty(homework.getHomework_date())) {
                    calendar.setTimeInMillis(CommonUtils.getCurrentTimeNoHms(homework.getHomework_date()));
                }
                TimePickerView timePickerView = PickerUtil.homeWorkPicker(this, calendar, new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String selectTime = CommonUtils.getCurrentTime(date);
                        workDate.setText(workDate(selectTime));
                    }
                }));
                timePickerView.show();
                break;
        }
    }

    @Override
    public void setAdapter(UploadPhotoAdapter uploadPhotoAdapter) {
        // Four-column grid; bindToRecyclerView lets the adapter look up item views, which the
        // preview below needs through getViewByPosition.
        mWorkImages.setLayoutManager(new GridLayoutManager(this, 4));
        mWorkImages.setAdapter(uploadPhotoAdapter);
        uploadPhotoAdapter.bindToRecyclerView(mWorkImages);
        // Tapping an item's upload_header child opens the image picker, the same as the toolbar
        // button.
        uploadPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.upload_header:
                    mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());
                    break;
            }
        });
        uploadPhotoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Builds the preview list from every DynamicPhoto in the adapter, recording each
            // thumbnail's on-screen size and window position.
            List<ImageInfo> imageInfoList = new ArrayList<>();
            for (int i = 0; i < uploadPhotoAdapter.getData().size(); i++) {
                MultiItemEntity multiItemEntity = uploadPhotoAdapter.getData().get(i);
                if (multiItemEntity instanceof DynamicPhoto) {
                    ImageInfo imageInfo = new ImageInfo();
                    View view = adapter.getViewByPosition(mWorkImages, i, R.id.upload_photo);
                    DynamicPhoto photo = (DynamicPhoto) multiItemEntity;
                    imageInfo.setBigImageUrl(photo.getPath());
                    imageInfo.setThumbnailUrl(photo.getPath());
                    if (view != null) {
                        imageInfo.imageViewWidth = view.getWidth();
                        imageInfo.imageViewHeight = view.getHeight();
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        imageInfo.imageViewX = location[0];
                        imageInfo.imageViewY = location[1];
                    } else {
                        imageInfo.imageViewWidth = CommonUtils.getScreenWidth(this);
                        imageInfo.imageViewHeight = CommonUtils.getScreenHeight(this);
                        imageInfo.imageViewX = 0;
                        imageInfo.imageViewY = 0;
                    }
                    imageInfoList.add(imageInfo);
                }
            }
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfoList);
            bundle.putInt("CURRENT_ITEM", position);
            intent.putExtras(bundle);
            startActivity(intent);
            // Turns off the default window animation when the preview opens.
            overridePendingTransition(0, 0);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing, because only RESULT_OK results are handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PHOTO_CODE:
                    List<String> result = Matisse.obtainPathResult(data);
                    boolean originalEnable = Matisse.obtainOriginalState(data);
                    // Wraps each picked path in a DynamicPhoto and hands the whole list to the
                    // presenter with the original-image flag. With no scheduler the chain runs
                    // synchronously while subscribing, so the list is delivered before dispose is
                    // called.
                    Flowable.fromIterable(result)
                            .map(s -> {
                                DynamicPhoto dynamicPhoto = new DynamicPhoto();
                                dynamicPhoto.setItemType(101);
                                dynamicPhoto.setPath(s);
                                return dynamicPhoto;
                            })
                            .toList()
                            .subscribe(list -> mPresenter.setNewData(list, originalEnable)).dispose();
                    break;

                case SUBJECT_CODE:
                    // A new subject makes earlier class choices invalid, so both the class list
                    // and its label are cleared.
                    subject = data.getParcelableExtra("subject");
                    mWorkSubject.setText(subject.getName());
                    classData = null;
                    mWorkClass.setText("");
                    break;
                case CLASS_CODE:
                    classData = data.getParcelableArrayListExtra("class");
                    mWorkClass.setText(getClassName(classData));
                    break;
                case VIDEO_CODE: //打开视频页
                    List<String> paths = Matisse.obtainPathResult(data);
                    // Only a result with exactly one path is accepted. Otherwise the previous
                    // video, if any, stays attached.
                    if (null != paths && paths.size() == 1) {
                        localVideoPath = paths.get(0);
                        // Shows the video's first frame as its cover and reveals the cover.
                        mIvVideoFrame.setImageBitmap(FileUtils.getLocalVideoFirstFrame(localVideoPath));
                        mFlVideoCover.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    public void saveVoice(String voicePath, int voiceTime) {
        // Called once a recording exists. It shows the player row, loads the clip's path and
        // duration into VoiceLayout starting from zero, and then asks the presenter to register.
        mLlVoiceContainer.setVisibility(View.VISIBLE);
        mMediaPlayer.setInitData(voiceTime, voicePath, 0, 0);
        mPresenter.register();
    }

    /**
     * setPlayImg, setStopImg, setComplete and setMediaProgress are playback callbacks from the
     * presenter that only mirror the player state on VoiceLayout.
     */
    @Override
    public void setPlayImg() {
        mMediaPlayer.setPlayImg();
    }

    @Override
    public void setStopImg() {
        mMediaPlayer.setStopImg();
    }

    @Override
    public void setComplete() {
        mMediaPlayer.setComplete();
    }

    @Override
    public void setEndTime(Date date) {
        // The picked deadline is formatted to minute precision, which is the text later sent as
        // the end time.
        mWorkEndTime.setText(CommonUtils.getCurrentMinuteTime(date));
    }

    @Override
    public void setContentText(String contentText) {
        mWorkContent.setText(contentText);
    }

    @Override
    public void setSubject(Subject subject) {
        this.subject = subject;
        mWorkSubject.setText(subject.getName());
    }

    @Override
    public void setClassData(List<Subject> classData) {
        this.classData = classData;
        mWorkClass.setText(getClassName(classData));
    }

    @Override
    public void setDateText(String dateText) {
        mWorkEndTime.setText(dateText);
    }

    @Override
    public void setOnlineChecked(boolean isChecked) {
        mWorkOnline.setChecked(isChecked);
    }

    @Override
    public void onBackPressed() {
        // Uses the same emptiness check and draft-or-finish rules as the back button in
        // onViewClicked.
        if (mPresenter.isNull(mWorkContent.getText().toString(), subject, classData, mWorkEndTime.getText().toString())) {
            super.onBackPressed();
        } else {
            if (homework == null) {
                mPresenter.showDraftDialog(getSupportFragmentManager(), mWorkContent.getText().toString(), subject, classData, mWorkEndTime.getText().toString(), mWorkOnline.isChecked());
            } else {
                finished();
            }
        }
    }

    @Override
    public void setMediaProgress(int pos) {
        mMediaPlayer.setProgress(pos);
    }

    @Override
    public void onPause() {
        // Stops shared playback when the screen leaves the foreground, so audio does not keep
        // playing behind other screens.
        MediaSingleton.getInstance().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the shared media player before the activity is torn down.
        MediaSingleton.getInstance().onDestroy();
        super.onDestroy();
    }
}
