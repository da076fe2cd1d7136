/*
 * Edits an existing process evaluation that arrives as the serializable "data" extra. The activity
 * fills the praise or criticism choice, the score, the text, the subject, the pictures and the
 * video from it, then lets the user change them and hands the result to the presenter's submit.
 * The presenter holds the working state: the subject id, the chosen category beans, the praise and
 * criticism category lists, the process type and the photo list. The activity reads these back
 * through getters. Picking photos, a video or a subject goes through startActivityForResult, and
 * onActivityResult tells the replies apart by request code.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.vallador.zw_pt.doubleflyer.entry.StudentEvaluate;
import com.vallador.zw_pt.doubleflyer.entry.Subject;
import com.vallador.zw_pt.doubleflyer.mvp.contract.EditorEvaluationContract;
import com.vallador.zw_pt.doubleflyer.mvp.presenter.EditorEvaluationPresenter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.common.WEActivity;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.FileUtils;
import com.vallador.zw_pt.doubleflyer.widget.BackView;
import com.vallador.zw_pt.doubleflyer.widget.SwitchButton;
import com.vallador.zw_pt.doubleflyer.widget.dialog.EvaluateCategoryDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.LoadingDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zhihu.matisse.Matisse;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.Flowable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Passive view for EditorEvaluationContract: clicks and picker results are turned into presenter
 * calls, and the presenter drives dialogs, navigation and closing through the View methods below.
 */
public class EditorEvaluationActivity extends WEActivity<EditorEvaluationPresenter> implements EditorEvaluationContract.View {
    @BindView(R.id.back)
    BackView mBack;

    @BindView(R.id.criticism)
    LinearLayout mCriticism;
    @BindView(R.id.check_criticism)
    CheckBox mCheckCriticism;
    @BindView(R.id.criticism_score)
    TextView mCriticismScore;

    @BindView(R.id.praise)
    LinearLayout mPraise;
    @BindView(R.id.check_praise)
    CheckBox mCheckPraise;
    @BindView(R.id.open_images)
    ImageView mOpenImages;
    @BindView(R.id.evaluation_images)
    RecyclerView mWorkImages;
    @BindView(R.id.praise_score)
    TextView mPraiseScore;

    @BindView(R.id.subject_name)
    TextView mSubjectName;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.content)
    EditText mContent;
    @BindView(R.id.red_hint)
    TextView mRedHint;
    @BindView(R.id.send_sms)
    SwitchButton mSendSms;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.sms_container)
    RelativeLayout mSmsContainer;

    @BindView(R.id.video_frame)
    ImageView mIvVideoFrame;
    @BindView(R.id.fl_video_cover)
    FrameLayout mFlVideoCover;

    /**
     * Request codes for the three pickers; onActivityResult switches on them, so they must stay
     * distinct.
     */
    private static final int PHOTO_CODE = 100;
    private static final int SUBJECT_CODE = 200;
    private static final int VIDEO_CODE = 400;

    private List<MineClass.StudentListBean> mStudents;
    /**
     * Either a local file path from the video picker or the network URL of the video already on
     * the evaluation. An empty string means no video, and it starts empty so the isEmpty check
     * never sees null.
     */
    private String localVideoPath = "";
    /**
     * The evaluation being edited; its id and picture list are sent again on submit.
     */
    private StudentEvaluate.RowsBean.ProcessEvaluateBean last;
    private LoadingDialog mDialog;
    private boolean add = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the evaluation is already in place for anything the base
        // class's onCreate triggers.
        last = (StudentEvaluate.RowsBean.ProcessEvaluateBean) getIntent().getSerializableExtra("data");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The sign of the stored score picks the side, and zero counts as praise. For example, 3
        // checks praise and shows "+3", while -2 checks criticism and shows "-2".
        if (last.getScore() >= 0) {
            mCheckPraise.setChecked(true);
            mPraiseScore.setText("+" + last.getScore());
        } else {
            mCheckCriticism.setChecked(true);
            mCriticismScore.setText("" + last.getScore());
        }

        mContent.setText(last.getContent());

        if (!TextUtils.isEmpty(last.getSubject_name())) {
            mSubjectName.setText(last.getSubject_name());
            // The subject id is passed on only when a subject name exists, so otherwise the
            // presenter keeps its own default.
            mPresenter.setSubjectId(last.getSubject_id());
        }

        // Turns each stored picture into a network photo item of type 101 that keeps its server id
        // and thumbnail. With no schedulers the chain runs on this thread, so the list reaches the
        // presenter before dispose is called. The false argument is the original-quality flag.
        Flowable.fromIterable(last.getPictures())
            .map(picture -> {
                DynamicPhoto dynamicPhoto = new DynamicPhoto();
                dynamicPhoto.setItemType(101);
                dynamicPhoto.setPath(picture.getUrl());
                dynamicPhoto.setThumbnail_url(picture.getThumb());
                dynamicPhoto.setNet(true);
                dynamicPhoto.setId(picture.getId());
                return dynamicPhoto;
            })
            .toList()
            .subscribe(dynamicPhotos -> mPresenter.setNewData(dynamicPhotos, false)).dispose();

        // Loads the praise and criticism category lists, which decide whether the score clicks
        // open a category dialog.
        mPresenter.getEvaluateCatetory();
        // Turning SMS on while criticism is chosen shows the red hint, but only if the presenter
        // allows SMS. Otherwise the SMS row is hidden and the switch is turned back off, which
        // fires this listener again and hides the hint through the else branch.
        mSendSms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && mCheckCriticism.isChecked()){
                if (mPresenter.isShowSms()) {
                    mRedHint.setVisibility(View.VISIBLE);
                }else {
                    mSmsContainer.setVisibility(View.GONE);
                    mSendSms.setChecked(false);
                }
            }else {
                mRedHint.setVisibility(View.INVISIBLE);
            }
        });

        // The cast assumes the cover sits in a LinearLayout. The cover becomes a square one third
        // of the screen width, so a 1080 px wide screen gives 360 x 360.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mFlVideoCover.getLayoutParams();
        layoutParams.height = layoutParams.width = CommonUtils.getScreenWidth(this)/3;
        mFlVideoCover.setLayoutParams(layoutParams);

        // Reusing the existing URL lets a tap on the frame play it and lets submit send it back
        // unchanged.
        if (!TextUtils.isEmpty(last.getVideo_url())){
            localVideoPath = last.getVideo_url();
            mPresenter.setNetVideoCover(mFlVideoCover, mIvVideoFrame, last.getVideo_url(), "");
        }
    }

    @Override
    public void showLoading(String message) {
        // Created on first use and reused, so repeated calls show the same dialog.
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
        startActivity(intent);
    }

    @Override
    public void finished() {
        finish();
    }

    @OnClick({R.id.back, R.id.praise, R.id.criticism, R.id.open_images, R.id.subject, R.id.submit, R.id.upload_photo_delete, R.id.video_frame, R.id.open_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_video:
                mPresenter.openVideo(this, VIDEO_CODE, getSupportFragmentManager());
                break;
            case R.id.back:
                finished();
                break;
            case R.id.upload_photo_delete:
                // Clearing the path makes frame taps do nothing and makes submit send an empty
                // video path.
                mFlVideoCover.setVisibility(View.GONE);
                localVideoPath = "";
                break;
            case R.id.video_frame:
                if (!localVideoPath.isEmpty()) {
                    Intent intent = new Intent(this, WatchVideoActivity.class);
                    intent.putExtra("url", localVideoPath);
                    intent.putExtra("name", "");
                    jumpActivity(intent);
                }
                break;
            case R.id.criticism:
                // Criticism tapped while already chosen: with categories, the dialog opens to pick
                // again. Without them, the score drops by one, assuming the text begins with a
                // sign. For example, "-2" gives substring "2", which becomes 3 and then "-3".
                if (mCheckCriticism.isChecked()) {
                    if (!mPresenter.getCriticisms().isEmpty()) {
                        EvaluateCategoryDialog dialog = new EvaluateCategoryDialog(mPresenter.getCriticisms(), false, mPresenter.getProcessType());
                        dialog.setListener((content, number, selectBeans) -> {
                            mPresenter.setSubmitBeans(selectBeans);
                            // When the process type is 1, the score text is never changed, on
                            // either side.
                            if (mPresenter.getProcessType() != 1) {
                                mCriticismScore.setText(number);
                            }
                            mContent.setText(content);
                        });
                        dialog.show(getSupportFragmentManager(), "EvaluateCategoryDialog");
                    }else {
                        String s = mCriticismScore.getText().toString();
                        if (mPresenter.getProcessType() != 1) {
                            mCriticismScore.setText("-" + (String.valueOf((Integer.valueOf(s.substring(1)) + 1))));
                        }
                    }
                } else {
                    // Switching from praise to criticism. The praise side is cleared at once, but
                    // with categories criticism is checked only after a dialog choice. So closing
                    // the dialog without choosing can leave neither side checked, and submit then
                    // only shows a toast.
                    if (!mPresenter.getCriticisms().isEmpty()) {
                        EvaluateCategoryDialog dialog = new EvaluateCategoryDialog(mPresenter.getCriticisms(), false, mPresenter.getProcessType());
                        dialog.setListener((content, number, selectBeans) -> {
                            mPresenter.setSubmitBeans(selectBeans);
                            if (mPresenter.getProcessType() != 1) {
                                mCriticismScore.setText(number);
                            }
                            mContent.setText(content);
                            mCheckCriticism.setChecked(true);
                            // The SMS row is shown or hidden here for criticism according to
                            // whether the presenter allows SMS. The red hint appears only if the
                            // switch is already on.
                            if (mPresenter.isShowSms()) {
                                if (mSendSms.isChecked()) {
                                    mRedHint.setVisibility(View.VISIBLE);
                                }
                            }else {
                                mSmsContainer.setVisibility(View.GONE);
                                mSendSms.setChecked(false);
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "EvaluateCategoryDialog");
                    } else {
                        if (mPresenter.getProcessType() != 1) {
                            // With no categories the criticism score starts at -1.
                            mCriticismScore.setText("-1");
                        }
                        mCheckCriticism.setChecked(true);
                    }
                    mCheckPraise.setChecked(false);
                    mPraiseScore.setText("");
                }
                break;
            case R.id.open_images:
                mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());
                break;
            case R.id.praise:
                // Praise tapped again without categories adds one to the shown score.
                // Integer.valueOf accepts a leading plus, so "+3" from initData becomes 4 and is
                // shown as "4".
                if (mCheckPraise.isChecked()) {
                    if (!mPresenter.getPraises().isEmpty()) {
                        EvaluateCategoryDialog dialog = new EvaluateCategoryDialog(mPresenter.getPraises(), true, mPresenter.getProcessType());
                        dialog.setListener((content, number, selectBeans) -> {
                            mPresenter.setSubmitBeans(selectBeans);
                            if (mPresenter.getProcessType() != 1) {
                                mPraiseScore.setText(number);
                            }
                            mContent.setText(content);
                        });
                        dialog.show(getSupportFragmentManager(), "EvaluateCategoryDialog");
                    } else {
                        String s = mPraiseScore.getText().toString();
                        if (mPresenter.getProcessType() != 1) {
                            mPraiseScore.setText(String.valueOf(Integer.valueOf(s) + 1));
                        }
                    }
                } else {
                    if (!mPresenter.getPraises().isEmpty()) {
                        EvaluateCategoryDialog dialog = new EvaluateCategoryDialog(mPresenter.getPraises(), true, mPresenter.getProcessType());
                        dialog.setListener((content, number, selectBeans) -> {
                            mPresenter.setSubmitBeans(selectBeans);
                            if (mPresenter.getProcessType() != 1) {
                                mPraiseScore.setText(number);
                            }
                            mContent.setText(content);
                            mCheckPraise.setChecked(true);
                        });
                        dialog.show(getSupportFragmentManager(), "EvaluateCategoryDialog");
                    } else {
                        if (mPresenter.getProcessType() != 1) {
                            // With no categories the praise score starts at 1.
                            mPraiseScore.setText("1");
                        }
                        mCheckPraise.setChecked(true);
                    }
                    // Choosing praise clears the criticism score and shows the SMS row again,
                    // since criticism may have hidden it, while the red hint, which belongs to
                    // criticism only, is hidden.
                    mCheckCriticism.setChecked(false);
                    mCriticismScore.setText("");
                    mSmsContainer.setVisibility(View.VISIBLE);
                    mRedHint.setVisibility(View.GONE);
                }
                break;
            case R.id.subject:
                // The chosen subject comes back under SUBJECT_CODE in onActivityResult.
                startActivityForResult(new Intent(this, SubjectActivity.class), SUBJECT_CODE);
                break;
            case R.id.submit:
                // The score is sent as the text shown on whichever side is checked, along with the
                // evaluation id, the content, the original picture list and the current video
                // path.
                if (mCheckCriticism.isChecked()) {
                    mPresenter.submit(mSendSms.isChecked(),
                            mCriticismScore.getText().toString(), last.getId(), mContent.getText().toString(),
                            last.getPictures(), localVideoPath);
                } else if (mCheckPraise.isChecked()) {
                    mPresenter.submit(mSendSms.isChecked(), mPraiseScore.getText().toString(), last.getId(),
                            mContent.getText().toString(), last.getPictures(), localVideoPath);
                } else {
                    // Neither side is checked, so nothing is submitted and a toast asks the user
                    // to choose one.
                    ToastUtil.showToast(this, "请选择表扬或者待改进");
                }
                break;
        }
    }

    @Override
    protected void requestRefresh() {
        // A refresh only reloads the category lists; the edited fields are kept.
        mPresenter.getEvaluateCatetory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so the current photos, subject and video stay as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_CODE:
                    // Each picked path becomes a local photo item of type 101, with no server id
                    // or net flag. The original-quality choice from the picker is passed to the
                    // presenter with the list.
                    List<String> photos = Matisse.obtainPathResult(data);
                    boolean isSelectedOriginal = Matisse.obtainOriginalState(data);
                    Flowable.fromIterable(photos)
                            .map(s -> {
                                DynamicPhoto photo = new DynamicPhoto();
                                photo.setItemType(101);
                                photo.setPath(s);
                                return photo;
                            })
                            .toList()
                            .subscribe(dynamicPhotos -> mPresenter.setNewData(dynamicPhotos, isSelectedOriginal)).dispose();
                    break;
                case SUBJECT_CODE:
                    Subject subject = data.getParcelableExtra("subject");
                    // A reply without a subject clears the subject: id 0 and an empty name.
                    if (subject == null) {
                        mPresenter.setSubjectId(0);
                        mSubjectName.setText("");
                        return;
                    }
                    mSubjectName.setText(subject.getName());
                    mPresenter.setSubjectId(subject.getId());
                    break;
                case VIDEO_CODE:
                    List<String> videos = Matisse.obtainPathResult(data);
                    // Only a pick of exactly one video is taken. Its first frame becomes the cover
                    // and the cover is shown again, since deleting hides it.
                    if (videos != null && videos.size() == 1) {
                        localVideoPath = videos.get(0);
                        mIvVideoFrame.setImageBitmap(FileUtils.getLocalVideoFirstFrame(localVideoPath));
                        mFlVideoCover.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_add_evaluation;
    }

    @Override
    public void setAdapter(UploadPhotoAdapter adapter) {
        // Four photos per row. bindToRecyclerView is needed so getViewByPosition below can find
        // the item views.
        mWorkImages.setLayoutManager(new GridLayoutManager(this, 4));
        mWorkImages.setAdapter(adapter);
        adapter.bindToRecyclerView(mWorkImages);

        // Only the header child opens the photo picker; other child clicks are ignored.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.upload_header)
                mPresenter.openImages(this, PHOTO_CODE, getSupportFragmentManager());
        });

        // Builds the preview list from every photo item in the adapter, both local and network,
        // using the path for both the large and the thumbnail image. Each entry records the
        // on-screen size and window position of its thumbnail, or the full screen at 0,0 when the
        // view is not laid out. The tapped position is passed on as the current item.
        adapter.setOnItemClickListener((adapter12, view, position) -> {
            List<ImageInfo> mPhotos = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                MultiItemEntity multiItemEntity = adapter.getData().get(i);
                if (multiItemEntity instanceof DynamicPhoto) {
                    ImageInfo imageInfo = new ImageInfo();
                    View view2 = adapter12.getViewByPosition(mWorkImages, i, R.id.upload_photo);
                    DynamicPhoto photo = (DynamicPhoto) multiItemEntity;
                    imageInfo.setBigImageUrl(photo.getPath());
                    imageInfo.setThumbnailUrl(photo.getPath());
                    if (view2 != null) {
                        imageInfo.imageViewWidth = view2.getWidth();
                        imageInfo.imageViewHeight = view2.getHeight();
                        int[] location = new int[2];
                        view2.getLocationInWindow(location);
                        imageInfo.imageViewX = location[0];
                        imageInfo.imageViewY = location[1];
                    } else {
                        imageInfo.imageViewWidth = CommonUtils.getScreenWidth(this);
                        imageInfo.imageViewHeight = CommonUtils.getScreenHeight(this);
                        imageInfo.imageViewX = 0;
                        imageInfo.imageViewY = 0;
                    }
                    mPhotos.add(imageInfo);
                }
            }

            Intent intent = new Intent(this, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("IMAGE_INFO", (Serializable) mPhotos);
            bundle.putInt("CURRENT_ITEM", position);
            intent.putExtras(bundle);
            startActivity(intent);
            // Turns off the default activity transition when the preview opens.
            overridePendingTransition(0, 0);
        });
    }

    @Override
    public void showNetError() {
        // Both calls go to the base class's showNetError(boolean), with true to show and false to
        // hide.
        showNetError(true);
    }

    @Override
    public void hideNetError() {
        showNetError(false);
    }
}
