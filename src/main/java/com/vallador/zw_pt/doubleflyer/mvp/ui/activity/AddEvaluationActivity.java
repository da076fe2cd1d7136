/*
 * Screen for writing a praise or criticism evaluation for one student or a list of students, with
 * optional photos, one video, a subject and an SMS switch. The intent extras fill mId, add and
 * mStudents, and initData turns them into the ids list sent with the submit. Clicks switch between
 * the praise and criticism panels, and switching to one clears the other's check and score.
 * Category lists, the process type, the chosen subject, the photo list and the upload are held by
 * the presenter; this class renders their results and passes picker and subject results back to
 * it.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.MineClass;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.AddEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.AddEvaluationPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.FileUtils;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.EvaluateCategoryDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.orhanobut.logger.Logger;
import com.zhihu.matisse.Matisse;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View methods (loading dialog, network error, finishing, photo adapter)
 * that the presenter can call back into.
 */
public class AddEvaluationActivity extends WEActivity<AddEvaluationPresenter> implements AddEvaluationContract.View {

    @BindView(R.id.back)
    com.vallador.zw_pt.doubleflyer.widget.BackView mBack;
    @BindView(R.id.open_images)
    ImageView mOpenImages;
    @BindView(R.id.evaluation_images)
    RecyclerView mWorkImages;
    @BindView(R.id.praise)
    LinearLayout mPraise;
    @BindView(R.id.praise_score)
    TextView mPraiseScore;
    @BindView(R.id.check_praise)
    CheckBox mCheckPraise;
    @BindView(R.id.criticism)
    LinearLayout mCriticism;
    @BindView(R.id.criticism_score)
    TextView mCriticismScore;
    @BindView(R.id.check_criticism)
    CheckBox mCheckCriticism;
    @BindView(R.id.send_sms)
    SwitchButton mSendSms;
    @BindView(R.id.sms_container)
    RelativeLayout mSmsContainer;
    @BindView(R.id.red_hint)
    TextView mRedHint;
    @BindView(R.id.content)
    EditText mContent;
    @BindView(R.id.subject_name)
    TextView mSubjectName;
    @BindView(R.id.submit)
    TextView mSubmit;

    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Student id from the "id" extra, or -1 when the extra is absent; it becomes the only target
     * when add is true.
     */
    private int mId;
    /**
     * Read from the "students" extra; initData iterates it when add is false, so that mode needs
     * the extra to be present.
     */
    private List<MineClass.StudentListBean> mStudents;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog mDialog;

    /**
     * Request codes that let onActivityResult tell the photo picker, the subject screen and the
     * video picker apart.
     */
    private static final int PHOTO_CODE = 100;
    private static final int SUBJECT_CODE = 200;
    private static final int VIDEO_CODE = 400;

    /**
     * Student ids handed to every submit call; filled once in initData.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Defaults to true, meaning a single student (mId); false evaluates every student in
     * mStudents.
     */
    private boolean add = true;
    @BindView(R.id.fl_video_cover)
    FrameLayout mFlVideoCover;
    @BindView(R.id.video_frame)
    ImageView mIvVideoFrame;
    /**
     * Local path of the chosen video; the empty string means no video, and that is what submit
     * receives after the cover is deleted.
     */
    private String localVideoPath = "";

    @Override
    protected int initView() {
        return R.layout.activity_add_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so any setup the base class runs from it
        // already sees mId, add and mStudents.
        mId = getIntent().getIntExtra("id", -1);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            add = extras.getBoolean("add", true);
            mStudents = extras.getParcelableArrayList("students");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Builds the target list: all listed students in batch mode, otherwise just mId.
        if (!add) {
            for (MineClass.StudentListBean bean : mStudents) {
                ids.add(bean.getId());
            }
        } else {
            ids.add(mId);
        }
        // Loads the praise and criticism categories that decide whether clicks open a dialog or
        // simply change the score.
        mPresenter.getEvaluateCatetory();
        // The red hint shows only while SMS is on and criticism is selected; turning SMS off or
        // having praise selected hides it.
        mSendSms.setOnCheckedChangeListener((button, isChecked) -> {

            if (isChecked && mCheckCriticism.isChecked()) {
                mRedHint.setVisibility(View.VISIBLE);
            } else {
                mRedHint.setVisibility(View.INVISIBLE);
            }
        });

        // Makes the video cover square at a quarter of the screen width, e.g. 1080 px gives 270 x
        // 270; the cast requires the cover's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFlVideoCover.getLayoutParams();
        layoutParams.width = CommonUtils.getScreenWidth(this) / 4;
        layoutParams.height = CommonUtils.getScreenWidth(this) / 4;
        mFlVideoCover.setLayoutParams(layoutParams);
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

    /**
     * One handler for all listed views, dispatched on the view id.
     */
    @OnClick({R.id.back,
            R.id.open_images,
            R.id.open_video,
            R.id.criticism,
            R.id.praise, R.id.subject, R.id.submit, R.id.video_frame, R.id.upload_photo_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finished();
                break;
            case R.id.open_images:
                mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());
                break;
            case R.id.open_video:
                mPresenter.openVideo(this, VIDEO_CODE, getSupportFragmentManager());
                break;
            case R.id.praise:
                // A second tap on an already selected praise either bumps the score or reopens the
                // category dialog.
                if (mCheckPraise.isChecked()) {
                    if (mPresenter.getPraises().isEmpty()) {
                        String s = mPraiseScore.getText().toString();
                        // With no categories the score text is parsed after its sign, so "+3"
                        // becomes "+4"; it is skipped when the process type is 1. The early return
                        // leaves the criticism reset below untouched.
                        if (mPresenter.getProcessType() != 1)
                            mPraiseScore.setText("+" + (Integer.valueOf(s.substring(1)) + 1));
                        return;
                    }
                    // The listener stores the chosen categories in the presenter and fills the
                    // score (unless the process type is 1) and the content text from the
                    // selection.
                    EvaluateCategoryDialog dialog = new EvaluateCategoryDialog(mPresenter.getPraises(), true, mPresenter.getProcessType());
                    dialog.setListener((evaluation, score, list) -> {
                        mPresenter.setSubmitBeans(list);
                        if (mPresenter.getProcessType() != 1)
                            mPraiseScore.setText(score);
                        mContent.setText(evaluation);
                    });
                    dialog.show(getSupportFragmentManager(), "EvaluateCategoryDialog");
                    return;
                } else {
                    // First selection: without categories the score starts at "+1" and the box is
                    // checked at once.
                    if (mPresenter.getPraises().isEmpty()) {
                        if (mPresenter.getProcessType() != 1)
                            mPraiseScore.setText("+1");
                        mCheckPraise.setChecked(true);
                    } else {
                        // With categories, the praise box is checked only when the dialog reports
                        // a choice.
                        EvaluateCategoryDialog dialog = new EvaluateCategoryDialog(mPresenter.getPraises(), true, mPresenter.getProcessType());
                        dialog.setListener((evaluation, score, list) -> {
                            mPresenter.setSubmitBeans(list);
                            if (mPresenter.getProcessType() != 1)
                                mPraiseScore.setText(score);
                            mContent.setText(evaluation);
                            mCheckPraise.setChecked(true);
                        });
                        dialog.show(getSupportFragmentManager(), "EvaluateCategoryDialog");
                    }
                }
                // Runs for a first selection even while the dialog is still open, clearing
                // criticism and showing the SMS row.
                mCheckCriticism.setChecked(false);
                mCriticismScore.setText("");
                mSmsContainer.setVisibility(View.VISIBLE);
                mRedHint.setVisibility(View.GONE);
                break;
            case R.id.criticism:
                // Mirrors the praise branch with a "-" sign, so "-2" becomes "-3" on a repeat tap.
                if (mCheckCriticism.isChecked()) {
                    if (mPresenter.getCriticisms().isEmpty()) {
                        String s = mCriticismScore.getText().toString();
                        if (mPresenter.getProcessType() != 1)
                            mCriticismScore.setText("-" + (Integer.valueOf(s.substring(1)) + 1));
                        return;
                    }
                    EvaluateCategoryDialog dialog = new EvaluateCategoryDialog(mPresenter.getCriticisms(), false, mPresenter.getProcessType());
                    dialog.setListener((evaluation, score, list) -> {
                        mPresenter.setSubmitBeans(list);
                        if (mPresenter.getProcessType() != 1)
                            mCriticismScore.setText(score);
                        mContent.setText(evaluation);
                    });
                    dialog.show(getSupportFragmentManager(), "EvaluateCategoryDialog");
                    return;
                } else {
                    if (mPresenter.getCriticisms().isEmpty()) {
                        if (mPresenter.getProcessType() != 1)
                            mCriticismScore.setText("-1");
                        mCheckCriticism.setChecked(true);
                    } else {
                        EvaluateCategoryDialog dialog = new EvaluateCategoryDialog(mPresenter.getCriticisms(), false, mPresenter.getProcessType());
                        dialog.setListener((evaluation, score, list) -> {
                            mPresenter.setSubmitBeans(list);
                            if (mPresenter.getProcessType() != 1)
                                mCriticismScore.setText(score);
                            mContent.setText(evaluation);
                            mCheckCriticism.setChecked(true);
                            // Criticism just became selected, so the red hint follows the current
                            // SMS switch state.
                            if (mSendSms.isChecked())
                                mRedHint.setVisibility(View.VISIBLE);
                        });
                        dialog.show(getSupportFragmentManager(), "EvaluateCategoryDialog");
                    }
                }
                // Selecting criticism clears praise; the SMS row is hidden and switched off when
                // the presenter says SMS is not offered.
                mCheckPraise.setChecked(false);
                mPraiseScore.setText("");
                if (!mPresenter.isShowSms()) {
                    mSmsContainer.setVisibility(View.GONE);
                    mSendSms.setChecked(false);
                }
                break;

            case R.id.subject:
                // Passes the current subject id so the subject screen can show the existing
                // choice; the result arrives under SUBJECT_CODE.
                Intent intent = new Intent(this, SubjectActivity.class);
                intent.putExtra("id", mPresenter.getSubjectId());
                startActivityForResult(intent, SUBJECT_CODE);
                break;
            case R.id.submit:
                // Criticism is checked first, and the score text of the selected side is sent
                // as-is, sign included.
                if (mCheckCriticism.isChecked()) {
                    mPresenter.submit(mSendSms.isChecked(), mCriticismScore.getText().toString(), ids, mContent.getText().toString(), localVideoPath);
                } else if (mCheckPraise.isChecked()) {
                    mPresenter.submit(mSendSms.isChecked(), mPraiseScore.getText().toString(), ids, mContent.getText().toString(), localVideoPath);
                } else {
                    ToastUtil.showToast(this, "请选择表扬或者待改进");
                }
                break;
            case R.id.video_frame:
                // Does nothing until a video has been picked.
                if (!localVideoPath.isEmpty()) {
                    Intent intent1= new Intent(this, WatchVideoActivity.class);
                    intent1.putExtra("url", localVideoPath);
                    intent1.putExtra("name", "");
                    jumpActivity(intent1);
                }
                break;
            // Removing the video hides the cover and empties the path, so the next submit carries
            // no video.
            case R.id.upload_photo_delete:
                mFlVideoCover.setVisibility(View.GONE);
                localVideoPath = "";
                break;
        }
    }

    @Override
    protected void requestRefresh() {
        // Reload action for the base class; it refetches the categories just as initData does.
        mPresenter.getEvaluateCatetory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and screens are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SUBJECT_CODE:

                    // A null subject clears the choice and sets the id to 0 in the presenter.
                    Subject subject = data.getParcelableExtra("subject");
                    if (subject == null) {
                        mPresenter.setSubjectId(0);
                        mSubjectName.setText("");
                    } else {
                        mSubjectName.setText(subject.getName());
                        mPresenter.setSubjectId(subject.getId());
                    }
                    break;
                case PHOTO_CODE:
                    // Only the paths are used to build the photo list; the URIs are only logged.
                    List<String> paths = Matisse.obtainPathResult(data);
                    List<Uri> uris = Matisse.obtainResult(data);
                    Logger.d(paths);
                    Logger.d(uris);
                    boolean selectedOriginal = Matisse.obtainOriginalState(data);

                    // Wraps each path in a DynamicPhoto of item type 101 and hands the list to the
                    // presenter with the "original" flag. With no scheduler the RxJava chain runs
                    // synchronously, so the list is delivered before dispose is called.
                    Flowable.fromIterable(paths).map(path -> {
                        DynamicPhoto photo = new DynamicPhoto();
                        photo.setItemType(101);
                        photo.setPath(path);
                        return photo;
                    }).toList().subscribe(dynamicPhotos -> {
                        mPresenter.setNewData(dynamicPhotos, selectedOriginal);

                    }).dispose();
                    break;
                case VIDEO_CODE:
                    List<String> obtainPaths = Matisse.obtainPathResult(data);
                    // Accepts exactly one path; otherwise the earlier video, if any, stays.
                    if(obtainPaths != null && obtainPaths.size()==1) {
                        localVideoPath = obtainPaths.get(0);
                        // Shows the video's first frame as the cover thumbnail.
                        mIvVideoFrame.setImageBitmap(FileUtils.getLocalVideoFirstFrame(localVideoPath));
                        mFlVideoCover.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    public void setAdapter(UploadPhotoAdapter uploadPhotoAdapter) {
        // Four-column photo grid.
        mWorkImages.setLayoutManager(new GridLayoutManager(this, 4));
        mWorkImages.setAdapter(uploadPhotoAdapter);
        // Binding the adapter to this RecyclerView lets getViewByPosition below find item views.
        uploadPhotoAdapter.bindToRecyclerView(mWorkImages);
        uploadPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // The header item acts as an "add photo" button and opens the same picker as
                // open_images.
                case R.id.upload_header:
                    mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());
                    break;
            }
        });

        // Tapping a photo opens a preview of every DynamicPhoto in the list, with the local path
        // used as both the full and the thumbnail image.
        uploadPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < uploadPhotoAdapter.getData().size(); i++) {
                MultiItemEntity entity = uploadPhotoAdapter.getData().get(i);
                if (entity instanceof DynamicPhoto) {
                    ImageInfo info = new ImageInfo();
                    View viewByPosition = adapter.getViewByPosition(mWorkImages, i, R.id.upload_photo);
                    info.setBigImageUrl(((DynamicPhoto) entity).getPath());
                    info.setThumbnailUrl(((DynamicPhoto) entity).getPath());
                    // The on-screen bounds of the thumbnail are recorded when its view is laid
                    // out; off-screen items fall back to the full screen at position 0,0.
                    if (viewByPosition != null) {
                        info.imageViewWidth = viewByPosition.getWidth();
                        info.imageViewHeight = viewByPosition.getHeight();
                        int[] locations = new int[2];
                        viewByPosition.getLocationInWindow(locations);
                        info.imageViewX = locations[0];// 获取ImageView
                        // 在屏幕中的X坐标
                        info.imageViewY = locations[1];
                    } else {
                        info.imageViewWidth = CommonUtils.getScreenWidth(this);
                        info.imageViewHeight = CommonUtils.getScreenHeight(this);
                        info.imageViewX = 0;
                        info.imageViewY = 0;
                    }

                    imageInfo.add(info);
                }
            }

            // The tapped adapter position becomes CURRENT_ITEM, and the ImageInfo list is sent as
            // a Serializable, so it must be a Serializable list such as ArrayList.
            Intent intent1 = new Intent(this, ImagePreviewActivity.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
            // 点击的是第几个
            bundle.putInt("CURRENT_ITEM", position);
            intent1.putExtras(bundle);
            startActivity(intent1);
            // Turns off the default activity transition animation for the preview.
            overridePendingTransition(0, 0);
        });
    }

    @Override
    public void jumpActivity(Intent intent) {

    }
}
