/*
 * Drives the screen where a teacher reviews a student's homework submissions. It builds the
 * submission list, fills the parent-rating and teacher-approval panels, and collects the teacher's
 * star rating, remark, images, video and voice recording. It then sends them as one multipart
 * upload and reloads the student's submission detail for the view. register() routes progress from
 * the shared media player either to the page's own player or to a voice widget inside the reply
 * list. initTeacherView must run before setEnable or teacherWorkRemark, because it fills the
 * widget fields they read. mPhotoAdapter, audioPath and audioTime are shared between the pickers,
 * the recorder and the upload.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkStuSubmitDetail;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkSubmit;
import com.vallador.zw_pt.doubleflyer.entry.WorkReplyParent;
import com.vallador.zw_pt.doubleflyer.mvp.contract.HomeworkReadOverDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.HomeworkReadOverDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WatchVideoActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.WorkReplyListAdapter;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.RatingStars;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.vallador.zw_pt.doubleflyer.widget.dialog.RecordVoiceDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.RemarkTemplateDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.SureDialog;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.PermissionUtil;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

@ActivityScope
public class HomeworkReadOverDetailPresenter extends BasePresenter<HomeworkReadOverDetailContract.Model, HomeworkReadOverDetailContract.View> {
    @Inject
    Gson gson;
    private MediaSingleton mInstance;
    private Application mApplication;
    /**
     * Teacher's overall rating, 1 to 5. It starts at 3, is reset to 3 by setEnable when no earlier
     * evaluation exists, and is otherwise changed only by the star listener. teacherWorkRemark
     * compares it with the stored general_eval to decide whether the rating changed.
     */
    private int totalScore = 3;
    private EditText remark;
    private RatingStars rsTotalScore;
    private TextView tvTotal, template;
    private RxPermissions rxPermissions;
    /**
     * Full path of the latest recording, built by the recording dialog callback as audio directory
     * plus file name. deleteAudio resets it to an empty string.
     */
    private String audioPath;
    /**
     * Recording length in whole seconds, because the dialog's milliseconds are divided by 1000 as
     * integers.
     */
    private int audioTime;
    /**
     * Created lazily by setNewData or setTeacherNewData. Its items feed both the remaining-slot
     * count and the image parts of the upload.
     */
    private UploadPhotoAdapter mPhotoAdapter;
    private WorkReplyListAdapter workReplyListAdapter;
    /**
     * Reply list kept from the first initWork call. The progress listener in register needs it to
     * look up row views by position.
     */
    RecyclerView rcy;
    /**
     * Pending first-frame extraction for a network video. It is disposed before a new extraction
     * starts and in onDestroy, so a slow earlier result cannot land on the image view.
     */
    private Disposable mFrameDisposable;

    /**
     * The application is used for inflating layouts, toasts and file paths. The injected
     * permissions instance is passed to every PermissionUtil request.
     */
    @Inject
    public HomeworkReadOverDetailPresenter(HomeworkReadOverDetailContract.Model model, HomeworkReadOverDetailContract.View view, Application application, RxPermissions permissions) {
        super(model, view);
        this.mApplication = application;
        rxPermissions = permissions;
    }


    /**
     * 监听播放进度：pos 为 1 时是当前页面的播放器，大于 1 时偶数对应列表中的 media_player，奇数对应 teacher_media_player
     */
    public void register() {
        // The listener is installed only once per presenter, however many times register is
        // called.
        if (mInstance == null) {
            mInstance = MediaSingleton.getInstance();

            mInstance.setPosListener((pos, progress, status) -> {
                // Position 1 is the page's own player. Pause shows the play icon, playing shows
                // the stop icon, and completion rewinds the progress to 0 before marking it
                // complete.
                if (pos == 1 && mBaseView != null) {
                    mBaseView.setMediaProgress(progress);
                    if (status == MediaSingleton.STATUS_PAUSE) {
                        mBaseView.setPlayImg();
                    } else if (status == MediaSingleton.STATUS_PLAYING) {
                        mBaseView.setStopImg();
                    } else if (status == MediaSingleton.STATUS_COMPLETE) {
                        mBaseView.setMediaProgress(0);
                        mBaseView.setPlayImg();
                        mBaseView.setComplete();
                    }
                }
                // Positions above 1 map to list rows in pairs. For example, pos 4 gives row 2 and
                // its media_player, while pos 5 gives row (5-1)/2 = 2 and its
                // teacher_media_player.
                if (pos > 1 && workReplyListAdapter != null) {
                    VoiceLayout mVoiceLayout;
                    int index;
                    if (pos % 2 == 0) {
                        index = pos / 2;
                        mVoiceLayout = (VoiceLayout) workReplyListAdapter.getViewByPosition(rcy, index, R.id.media_player);
                    } else {
                        index = (pos - 1) / 2;
                        mVoiceLayout = (VoiceLayout) workReplyListAdapter.getViewByPosition(rcy, index, R.id.teacher_media_player);
                    }
                    // When no view is found at that row, for instance because it is not laid out,
                    // the update is dropped.
                    if (mVoiceLayout == null)
                        return;
                    mVoiceLayout.setProgress(progress);
                    if (status == MediaSingleton.STATUS_PAUSE) {
                        mVoiceLayout.setPlayImg();
                    } else if (status == MediaSingleton.STATUS_PLAYING) {
                        mVoiceLayout.setStopImg();
                    } else if (status == MediaSingleton.STATUS_COMPLETE) {
                        mVoiceLayout.setProgress(0);
                        mVoiceLayout.setPlayImg();
                        mVoiceLayout.setComplete();
                    }
                }

            });
        }
    }

    /**
     * Each submission becomes a group header named by its 1-based order, so i = 0 gives "第1次提交",
     * with the submission itself as its only child. The submit-level general_eval is copied onto
     * every submission. The first call creates the adapter and hands it to the view; later calls
     * only replace its data.
     */
    public void initWork(HomeworkSubmit.SubmitBean submit_bean, List<HomeworkSubmit.SubmitBean.HsBean> hs_list, RecyclerView recyclerView) {
        if (rcy == null)
            rcy = recyclerView;
        List<MultiItemEntity> data = new ArrayList<>();
        for (int i = 0; i < hs_list.size(); i++) {
            HomeworkSubmit.SubmitBean.HsBean hsBean = hs_list.get(i);
            WorkReplyParent.NumListBean mNumListBean = new WorkReplyParent.NumListBean();
            hsBean.setGeneral_eval(submit_bean.getGeneral_eval());
            mNumListBean.setName(String.format("第%s次提交", (i + 1)));
            // A submission counts as reviewed when it has any teacher output: a non-empty remark,
            // an eval audio or video, or at least one eval image.
            boolean isFinish = !TextUtils.isEmpty(hsBean.getRemark()) || !TextUtils.isEmpty(hsBean.getEval_audio()) || !TextUtils.isEmpty(hsBean.getEval_video())
                    || (hsBean.getEval_images() != null && hsBean.getEval_images().size() > 0);
            mNumListBean.setFinish(isFinish);
            mNumListBean.addSubItem(hsBean);
            data.add(mNumListBean);
        }
        if (workReplyListAdapter == null) {
            workReplyListAdapter = new WorkReplyListAdapter(data, this);
            mBaseView.setWorkReplyAdapter(workReplyListAdapter);
        } else
            workReplyListAdapter.setNewData(data);

    }


    /**
     * Fills the parent's three star bars from difficulty, efficiency and focus, each with its
     * label text. Type 1 selects the difficulty wording, while types 2 and 3 share the
     * poor-to-good wording. The feedback text is made visible only when it is non-empty.
     */
    public View initParentView(HomeworkSubmit.SubmitBean submit_bean) {
        View view = LayoutInflater.from(mApplication).inflate(R.layout.homework_parent_score, null);
        RatingStars rsDifficulty = view.findViewById(R.id.rs_work_difficulty);
        RatingStars rsTime = view.findViewById(R.id.rs_work_time);
        RatingStars rsAttention = view.findViewById(R.id.rs_work_attention);
        TextView footView = view.findViewById(R.id.ev_work_score);
        rsDifficulty.setStar(submit_bean.getDifficulty());
        rsTime.setStar(submit_bean.getEfficiency());
        rsAttention.setStar(submit_bean.getFocus());
        if (!TextUtils.isEmpty(submit_bean.getFeedback_content())) {
            footView.setVisibility(View.VISIBLE);
            footView.setText(submit_bean.getFeedback_content());
        }

        TextView tvDifficulty = view.findViewById(R.id.tv_work_difficulty);
        TextView tvTime = view.findViewById(R.id.tv_work_time);
        TextView tvAttention = view.findViewById(R.id.tv_work_attention);

        tvDifficulty.setText(getParentRatingCn(submit_bean.getDifficulty(), 1));
        tvTime.setText(getParentRatingCn(submit_bean.getEfficiency(), 2));
        tvAttention.setText(getParentRatingCn(submit_bean.getFocus(), 3));
        return view;
    }


    /**
     * The rating bar, label, remark box and template button are stored in fields, because
     * setEnable and teacherWorkRemark read them later. The request codes passed to the two pickers
     * come back with the picker results in the activity.
     */
    public View initTeacherView(Activity activity, FragmentManager fm, HomeworkSubmit.SubmitBean submit_bean) {
        View view = LayoutInflater.from(mApplication).inflate(R.layout.homewrok_teacher_approve, null);
        rsTotalScore = view.findViewById(R.id.rs_work_total);
        tvTotal = view.findViewById(R.id.tv_work_total);
        remark = view.findViewById(R.id.ev_work_score);
        template = view.findViewById(R.id.comments_template);
        template.setOnClickListener(v -> {
            RemarkTemplateDialog dialog = new RemarkTemplateDialog();
            dialog.setListener(t -> remark.setText(t));
            // Casts the view to the activity to get its fragment manager, so the view must be a
            // HomeworkReadOverDetailActivity.
            dialog.show(((HomeworkReadOverDetailActivity) mBaseView).getSupportFragmentManager(), "RemarkTemplateDialog");
        });
        view.findViewById(R.id.open_images).setOnClickListener(v ->
                openImages(activity, 100, fm));

        view.findViewById(R.id.open_video).setOnClickListener(v ->
                openVideo(activity, 400, fm));

        view.findViewById(R.id.record_voice).setOnClickListener(v -> {
            // Flags audio as changed before recording starts, so the no-change checks in
            // teacherWorkRemark let the upload go through.
            submit_bean.setNotifyAudio(true);
            showAudioDialog(fm);
        });
        rsTotalScore.setOnRatingChangeListener(star -> {
            // The star value is truncated to an int, so 2.5 becomes 2. Values outside 1 to 5 leave
            // both totalScore and the label unchanged.
            switch ((int) star) {
                case 1:
                    totalScore = 1;
                    tvTotal.setText("非常差");
                    break;
                case 2:
                    totalScore = 2;
                    tvTotal.setText("差");
                    break;
                case 3:
                    totalScore = 3;
                    tvTotal.setText("一般");
                    break;
                case 4:
                    totalScore = 4;
                    tvTotal.setText("好");
                    break;
                case 5:
                    totalScore = 5;
                    tvTotal.setText("非常好");
                    break;
            }

        });
        return view;
    }

    public void setEnable(HomeworkSubmit.SubmitBean submit_bean) {
        // A general_eval of 0 means no earlier rating, so the bar shows the default of 3 stars
        // with an empty remark. Otherwise the stored rating and remark are shown. Both branches
        // leave the rating and remark editable and visible.
        if (submit_bean.getGeneral_eval() == 0) {
            rsTotalScore.setClickable(true);
            totalScore = 3;
            rsTotalScore.setStar(3);
            remark.setFocusable(true);
            remark.setFocusableInTouchMode(true);
            remark.setText("");
            remark.setVisibility(View.VISIBLE);
            template.setVisibility(View.VISIBLE);
        } else {
            rsTotalScore.setClickable(true);
            rsTotalScore.setStar(submit_bean.getGeneral_eval());
            remark.setFocusable(true);
            remark.setFocusableInTouchMode(true);
            remark.setVisibility(View.VISIBLE);
            remark.setText(submit_bean.getRemark());
            template.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the teacher's review of one submission and then reloads that student's submission
     * detail. It needs initTeacherView to have run first, since it reads the remark box. Nothing
     * is sent when the two guards below find no new input.
     */
    public void teacherWorkRemark(int hw_id, HomeworkSubmit.SubmitBean detail, boolean shall_stu_recommit, int mPosition, boolean isModify, FragmentManager fm) {
        // Normalising a null remark to "" keeps the equals comparison in the second guard from
        // throwing.
        if (detail.getRemark() == null) // 防止出现null的情况
            detail.setRemark("");
        // 获取评语输入框中的文字
        String mRemark = remark.getText().toString();
        // 如果 shall_stu_recommit == true 且没有填写任何批阅内容，提示选择一种回答方式
        if (shall_stu_recommit && TextUtils.isEmpty(mRemark) && detail.getGeneral_eval() == totalScore
                && !detail.isNotifyAudio() && !detail.isNotifyImg() && !detail.isNotifyVideo() && isModify == detail.isShall_stu_recommit()) {
            // Recommit was requested but nothing new was given: the remark is empty, the rating
            // equals the stored one, there are no new audio, image or video flags, and the
            // recommit flag is unchanged. For example, stored 3, totalScore 3 and an empty box
            // show this prompt and send nothing.
            SureDialog.getInstance("请选择一种回答方式").show(fm, "dialog");
            return;
        }
        // 如果 shall_stu_recommit == false 且批阅内容都没有变化，不提交
        if (!shall_stu_recommit
                && detail.getGeneral_eval() == totalScore && detail.getRemark().equals(mRemark)
                && !detail.isNotifyAudio() && !detail.isNotifyImg() && !detail.isNotifyVideo() && isModify == detail.isShall_stu_recommit()) {
            // Recommit was not requested and the rating, remark text, media flags and recommit
            // flag all match what is stored, so the view is told this position had nothing to
            // review.
            mBaseView.nothingRead(mPosition);
            return;
        }

        // The form is built inside create, so file reads and image compression run on the io
        // scheduler. The built body goes to the model's remark call, and a successful result then
        // triggers the detail fetch for this homework and student. Loading is shown on subscribe,
        // and the chain is tied to the view's lifecycle. The recommit flag is sent as "T" or "F".
        Flowable.create((FlowableOnSubscribe<MultipartBody>) e -> {
            MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
            build.addFormDataPart("homework_submit_id", detail.getHs_id() + "");
            build.addFormDataPart("general_eval", totalScore + "");
            build.addFormDataPart("remark", mRemark);
            build.addFormDataPart("shall_stu_recommit", isModify ? "T" : "F");
            if (mPhotoAdapter != null && !mPhotoAdapter.getData().isEmpty()) {
                List<DynamicPhoto> photos = new ArrayList<>();
                for (MultiItemEntity entry : mPhotoAdapter.getData()) {
                    // Only body items are images; any other item type in the adapter is skipped.
                    if (entry.getItemType() == UploadPhotoAdapter.MULTI_ITEM_BODY)
                        photos.add((DynamicPhoto) entry);
                }

                // Local images are used as-is when the original option was chosen; otherwise they
                // are compressed with Luban. No scheduler is set on this inner chain, so it
                // finishes synchronously and its parts are added before the outer build continues.
                Flowable.fromIterable(photos)
                        .filter(mImage -> !mImage.isNet())
                        .map(mImage -> {
                            if (mImage.isOriginal()) {
                                return new File(mImage.getPath());
                            }
                            return Luban.with(mApplication).get(mImage.getPath());
                        }).toList().subscribe(files -> {
                    for (File file : files) {
                        String mPath = file.getName();
                        // Each upload file name is cut to its last 20 characters. A 25-character
                        // name, for example, keeps characters 5 to 24.
                        if (mPath.length() >= 20) {
                            mPath = mPath.substring(mPath.length() - 20, mPath.length());
                        }
                        build.addFormDataPart("eval_images", mPath,
                                RequestBody.create(MediaType.parse("image/*"), file));
                    }
                }, e::onError).dispose();
                // 添加网络图片
                Flowable.fromIterable(photos)
                        .filter(DynamicPhoto::isNet)
                        .map(DynamicPhoto::getPath).toList().subscribe(strings -> {
                    // Joins the paths with commas and no trailing comma, so ["a","b"] becomes
                    // "a,b" and an empty list gives "".
                    StringBuffer sf = new StringBuffer();
                    for (int i = 0; i < strings.size(); i++) {
                        if (i == strings.size() - 1) {
                            sf.append(strings.get(i));
                        } else {
                            sf.append(strings.get(i)).append(",");
                        }
                    }
                    build.addFormDataPart("old_eval_images", sf.toString());
                }).dispose();
            }

            // 本地的音频和视频作为文件上传，网络地址放入 old_eval_resource
            Map<String, ArrayList<String>> mMapOld = new HashMap<>();
            // A non-empty eval audio that does not start with http is treated as a new local
            // recording. Its file is taken from audioPath rather than from the bean, is sent only
            // if it exists, and goes together with its length in seconds. Its old-resource list is
            // left empty. Otherwise the existing value is listed as old: a null value gives an
            // empty list, and "" gives [""].
            if (!(detail.getEval_audio() == null || TextUtils.isEmpty(detail.getEval_audio())) && !detail.getEval_audio().startsWith("http")) {
                File file = new File(audioPath);
                if (file.exists()) {
                    build.addFormDataPart("eval_audio", file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                    build.addFormDataPart("eval_audio_seconds", audioTime + "");
                }
                mMapOld.put("eval_audio", new ArrayList<>());
            } else {
                ArrayList<String> list = new ArrayList<>();
                if (detail.getEval_audio() != null) {
                    list.add(detail.getEval_audio());
                }

                mMapOld.put("eval_audio", list);
            }

            // Video follows the same local-versus-network rule as audio, but the file path comes
            // from the bean's eval_video. The upload name is trimmed to its last 20 characters.
            if (!(detail.getEval_video() == null || TextUtils.isEmpty(detail.getEval_video())) && !detail.getEval_video().startsWith("http")) {
                File file = new File(detail.getEval_video());
                if (file.exists()) {
                    String mPath = file.getName();
                    if (mPath.length() >= 20) {
                        mPath = mPath.substring(mPath.length() - 20);
                    }
                    build.addFormDataPart("eval_video", mPath,
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
                mMapOld.put("eval_video", new ArrayList<>());
            } else {
                ArrayList<String> list = new ArrayList<>();
                if (detail.getEval_video() != null) {
                    list.add(detail.getEval_video());
                }
                mMapOld.put("eval_video", list);
            }
            // old_eval_resource is sent as JSON mapping eval_audio, eval_video and eval_doc each
            // to a list of kept server addresses. eval_doc is always an empty list.
            mMapOld.put("eval_doc", new ArrayList<>());
            build.addFormDataPart("old_eval_resource", gson.toJson(mMapOld));
            // Emits exactly one body and completes, so the flatMaps below each run once.
            e.onNext(build.build());
            e.onComplete();
        }, BackpressureStrategy.BUFFER).flatMap(multipartBody ->
                mModel.teacherWorkRemark(multipartBody)
        ).flatMap(baseResult -> mModel.getStuSubmitDetail(hw_id, detail.getStu_id()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(__ -> mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load)))
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<HomeworkStuSubmitDetail>>(mApplication, mBaseView) {

                    @Override
                    public void next(BaseResult<HomeworkStuSubmitDetail> data) {
                        // Passes back the score and the remark text captured before the request,
                        // together with the list position and the refreshed detail.
                        mBaseView.saveRemark(totalScore, mRemark, mPosition, data.getData());
                    }
                });
    }


    /**
     * 添加图片
     *
     * @param data 传递过来的图片数据
     */
    public void setNewData(List<DynamicPhoto> data, boolean isOriginal) {
        // Empty input gives an empty list, either by creating the adapter or by clearing the
        // existing one. Non-empty input first marks every photo with the original flag that
        // teacherWorkRemark reads to skip compression.
        if (data == null || data.size() == 0) {
            if (mPhotoAdapter == null) {
                mPhotoAdapter = new UploadPhotoAdapter(new ArrayList<>());
                mBaseView.setAdapter(mPhotoAdapter);
            } else {
                mPhotoAdapter.setNewData(new ArrayList<>());
            }
        } else {
            for (DynamicPhoto photo :
                    data) {
                photo.setOriginal(isOriginal);
            }
            if (mPhotoAdapter == null) {
                List<MultiItemEntity> mImageList = new ArrayList<>();
                mImageList.addAll(data);
                mPhotoAdapter = new UploadPhotoAdapter(mImageList);
                mBaseView.setAdapter(mPhotoAdapter);
            } else {
                // The limit is checked against the count before adding. A batch is therefore added
                // whole whenever fewer than 9 items are present, and refused with a toast once 9
                // or more are present.
                if (mPhotoAdapter.getItemCount() < 9) {
                    mPhotoAdapter.addData(data);
                } else {
                    ToastUtil.showToast(mApplication, "当前已选9张图片，请删除一张再从图库选择已编辑的图片");
                }
            }
        }
    }


    /**
     * Unlike setNewData, this replaces the adapter contents instead of appending. It sets no
     * original flag and applies no 9-item limit.
     */
    public void setTeacherNewData(List<DynamicPhoto> data) {
        if (data == null || data.size() == 0) {
            if (mPhotoAdapter == null) {
                mPhotoAdapter = new UploadPhotoAdapter(new ArrayList<>());
                mBaseView.setAdapter(mPhotoAdapter);
            } else {
                mPhotoAdapter.setNewData(new ArrayList<>());
            }
        } else {
            if (mPhotoAdapter == null) {
                List<MultiItemEntity> mImageList = new ArrayList<>();
                mImageList.addAll(data);
                mPhotoAdapter = new UploadPhotoAdapter(mImageList);
                mBaseView.setAdapter(mPhotoAdapter);
            } else {
                // Clearing the backing list before addData leaves the adapter holding exactly the
                // given photos.
                mPhotoAdapter.getData().clear();
                mPhotoAdapter.addData(data);
            }
        }
    }

    /**
     * Remaining image slots out of 9, counting every adapter item. No adapter gives 9; six items
     * give 3.
     */
    public int getPhotoItem() {
        if (mPhotoAdapter == null) {
            return 9;
        }
        return (9 - mPhotoAdapter.getData().size());
    }

    public void openImages(Activity activity, int requestCode, FragmentManager fm) {
        // When no slot is left it stops before asking for permission.
        if (getPhotoItem() == 0) {
            ToastUtil.showToast(activity, "图片已达上限");
            return;
        }
        // After camera and storage permission is granted, it opens an image-only gallery with
        // camera capture through the app's file provider. The selection is capped at the slots
        // still free. A refusal shows a dialog whose confirm does nothing.
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .showSingleMediaType(true)
                        .capture(true)
                        .spanCount(4)
                        .originalEnable(true)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(
                                new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .maxSelectable(getPhotoItem())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            }

            @Override
            public void onRequestPermissionReject(String strings) {
                SureDialog.getInstance(String.format("批阅作业%s", strings)).setOnItemSelect(new SureDialog.OnItemSelect() {
                    @Override
                    public void select() {

                    }
                }).show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);

    }

    /**
     * Same flow as openImages but MP4 only, with a single selection and no slot check. The chosen
     * video is delivered under the given request code.
     */
    public void openVideo(Activity activity, int requestCode, FragmentManager fm) {
        PermissionUtil.getCameraReadPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Matisse.from(activity)
                        .choose(MimeType.of(MimeType.MP4))
                        .countable(true)
                        .showSingleMediaType(true)
                        .spanCount(4)
                        .originalEnable(true)
                        .theme(R.style.Matisse_Dracula)
                        .captureStrategy(
                                new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                        .maxSelectable(1)
                        .maxOriginalSize(50)//小于 50M
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .forResult(requestCode);
            }

            @Override
            public void onRequestPermissionReject(String strings) {
                SureDialog.getInstance(String.format("批阅作业%s", strings)).setOnItemSelect(new SureDialog.OnItemSelect() {
                    @Override
                    public void select() {

                    }
                }).show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);

    }


    /**
     * 删除录音文件
     */
    public void deleteAudio() {
        // audioPath must have been set by a recording before this runs, since a null path makes
        // new File throw. Besides deleting the file, it stops the shared player and clears the
        // stored path and length.
        File file = new File(audioPath);
        if (file.exists()) {
            file.delete();
        }
        MediaSingleton.getInstance().onDestroy();
        audioPath = "";
        audioTime = 0;
    }

    public void showAudioDialog(FragmentManager fm) {
        // After microphone permission is granted, the dialog reports the file name and a duration
        // in milliseconds. For example, 12800 ms is stored as 12 seconds, and the view receives
        // the full path. On refusal, confirming the dialog finishes the screen.
        PermissionUtil.recordVoice(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                RecordVoiceDialog dialog = new RecordVoiceDialog();
                dialog.setPath((name, time) -> {
                    audioPath = CommonUtils.audioPath(mApplication) + name;
                    audioTime = time / 1000;
                    mBaseView.saveVoice(CommonUtils.audioPath(mApplication) + name, audioTime);
                });
                dialog.show(fm, "RecordVoiceDialog");

            }

            @Override
            public void onRequestPermissionReject(String strings) {
                SureDialog.getInstance(String.format("布置作业%s", strings)).setOnItemSelect(new SureDialog.OnItemSelect() {
                    @Override
                    public void select() {
                        mBaseView.finished();
                    }
                }).show(fm, "DeleteSureDialog");
            }
        }, rxPermissions, mBaseView);
    }

    /**
     * 设置网络视频的封面，没有封面地址时取视频第一帧
     */
    public void setNetVideoCover(FrameLayout fl_video_cover, ImageView video_frame, final String mVideoPath, String mCoverPath) {
        // The container is shown first and hidden again only if frame extraction fails. With a
        // cover URL the image is simply loaded. Otherwise the first frame is read on the io thread
        // and set on the main thread. A click opens the video player with the URL and an empty
        // name.
        fl_video_cover.setVisibility(View.VISIBLE);
        // Cancels an earlier extraction so its bitmap cannot replace this video's cover.
        if (mFrameDisposable != null) {
            mFrameDisposable.dispose();
        }
        if (!TextUtils.isEmpty(mCoverPath)) {
            CommonUtils.loadImage(video_frame, mCoverPath);
        } else {
            mFrameDisposable = Flowable.create((FlowableOnSubscribe<Bitmap>) e -> {
                Bitmap bitmap1 = ResourceUtils.getNetVideoFirstFrameBitmap(mVideoPath);
                e.onNext(bitmap1);
                e.onComplete();
            }, BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSubscriber<Bitmap>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            fl_video_cover.setVisibility(View.GONE);
                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            video_frame.setImageBitmap(bitmap);
                        }
                    });
        }
        video_frame.setOnClickListener(v -> {
            Intent intent = new Intent(mApplication, WatchVideoActivity.class);
            intent.putExtra("url", mVideoPath);
            intent.putExtra("name", "");
            mBaseView.jumpActivity(intent);
        });
    }

    /**
     * 家长评分星级所对应的汉字
     *
     * @param star  星级点击的数目
     * @param value 评分类型(1:难度，其他:时间、专注度)
     */
    private String getParentRatingCn(int star, int value) {
        // For example, star 4 gives "较难" with type 1 and "好" with any other type. Stars outside 1
        // to 5, including 0, give an empty string.
        switch (star) {
            case 1:
                return value == 1 ? "非常简单" : "非常差";
            case 2:
                return value == 1 ? "简单" : "差";
            case 3:
                return value == 1 ? "适中" : "一般";
            case 4:
                return value == 1 ? "较难" : "好";
            case 5:
                return value == 1 ? "非常难" : "非常好";
            default:
                return "";
        }
    }

    @Override
    public void onDestroy() {
        // Stops any running frame extraction before the base presenter's teardown.
        if (mFrameDisposable != null) {
            mFrameDisposable.dispose();
        }
        super.onDestroy();
    }
}
