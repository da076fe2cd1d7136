/*
 * Drives a screen that shows one online question and, depending on its status, lets the user claim
 * it, answer it, or view a finished answer. getQuestionAnswer loads the question, builds the
 * question panel and then picks one answer panel; the answering panel gathers photos, one voice
 * recording and text, and answerQuestion uploads them as a single multipart request. A draft of an
 * unfinished answer is read back from a file in the app's files directory when the answering panel
 * is built, and showDraftDialog either discards that file or hands a new draft to the model. Voice
 * playback progress for both the question (slot 0) and the answer (slot 1) arrives through one
 * listener on the shared MediaSingleton, and a one-hour countdown runs while a question is being
 * answered.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.DynamicPhoto;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.Question;
import com.vallador.zw_pt.doubleflyer.entry.QuestionDraft;
import com.vallador.zw_pt.doubleflyer.entry.UploadPhotoBottom;
import com.vallador.zw_pt.doubleflyer.entry.bus.OnlineDraftBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.QuestionBus;
import com.vallador.zw_pt.doubleflyer.interf.MediaListener;
import com.vallador.zw_pt.doubleflyer.interf.ViewInterface;
import com.vallador.zw_pt.doubleflyer.mvp.contract.OnlineAnsweredContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.OnlineAnsweredActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.UploadPhotoAdapter;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;
import com.vallador.zw_pt.doubleflyer.widget.NineImageAdapter;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.vallador.zw_pt.doubleflyer.widget.dialog.DraftDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.EvaluateDialog;
import com.vallador.zw_pt.doubleflyer.widget.dialog.RecordVoiceDialog;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

import top.zibin.luban.Luban;

/**
 * Presenter for the online answer screen; it also acts as the touch listener for the answer text
 * box, so that box can scroll inside its scrolling parent. It holds references to views it
 * inflated itself, and many methods assume the matching init method has already run (for example,
 * answerQuestion needs initAnswerView).
 */
@ActivityScope
public class OnlineAnsweredPresenter extends BasePresenter<OnlineAnsweredContract.Model, OnlineAnsweredContract.View> implements View.OnTouchListener {

    private Application mApplication;
    private LinearLayout mLlVoiceContainer;
    private VoiceLayout mVoiceLayout;
    private VoiceLayout mVoiceAnswerLayout;
    private EditText mEtContent;
    private TextView mTvRecordAgain;
    private TextView mTimeRemain;
    /**
     * Formatter for the countdown text, created just before each timer; it renders the remaining
     * milliseconds as minutes and seconds.
     */
    private SimpleDateFormat sf;
    /**
     * The active countdown, kept so onDestroy can cancel it; a later claim or load replaces the
     * reference without cancelling the earlier timer.
     */
    private CountDownTimer mTimer;
    private UploadPhotoAdapter mAdapter;
    private UploadPhotoBottom mBottom;
    /**
     * Backing list of the upload adapter: picked photos are inserted at index 0, so the add tile
     * added first always stays at the end.
     */
    private List<MultiItemEntity> all;
    private View mRecord;
    /**
     * Length of the current answer recording in seconds; it is sent as audio_seconds and stored in
     * the draft.
     */
    private int recordTime;
    /**
     * Full path of the answer recording; empty or null means there is no voice answer, which
     * submit, isNull and draft saving all check.
     */
    private String path;
    private MediaSingleton mInstance;
    private TextView mSubmit;
    private RecyclerView mRvImages;
    /**
     * Measured height of the question row after its first layout; the expand toggle compares
     * against it to decide whether the panel is collapsed.
     */
    private int minHeight;
    private TextView mExpandStatus;
    private ImageView mExpandImg;
    /**
     * Star rating handed to the evaluate dialog; it stays 5 unless a status 5 question supplies
     * its own stars.
     */
    private int score = 5;

    @Inject
    public OnlineAnsweredPresenter(OnlineAnsweredContract.Model model, OnlineAnsweredContract.View rootView
            , Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The countdown ends with the screen.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Loads the question by id and builds the screen on the main thread: the question panel
     * always, then one answer panel chosen by status. The loading indicator is shown on subscribe,
     * and the request is tied to the view's lifecycle.
     */
    public void getQuestionAnswer(int id) {
        mModel.getQuestionAnswer(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<Question>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<Question> result) {
                        Question data = result.getData();
                        mBaseView.setTitle(data.getStatus());
                        initQuestionView(data);
                        // Status 1 shows the claim button, status 2 the editable answer form, and
                        // any other status the read-only answer.
                        if (data.getStatus() == 1) {
                            initClaimView();
                        } else if (data.getStatus() == 2) {
                            initAnswerView();
                        } else {
                            initAnsweredView(data);
                            // Only status 5 adopts the stored stars as the rating and reveals the
                            // bottom bar; other finished statuses leave score at 5.
                            if (data.getStatus() == 5) {
                                score = data.getStars();
                                mBaseView.showBottom();
                            }
                        }
                    }
                });
    }

    /**
     * The listener is set only once, guarded by mInstance. Its callback reads mVoiceLayout and
     * mVoiceAnswerLayout at call time, so reassigning those fields later is still honoured. Type 0
     * drives the question's voice layout and type 1 the answer's, matching the third argument
     * passed to setInitData. Only the three listed values of status change the icon; any other value
     * only moves the progress bar.
     */
    public void register() {
        if (mInstance == null) {
            mInstance = MediaSingleton.getInstance();
            mInstance.setPosListener(new MediaListener() {
                @Override
                public void callback(int pos, int progress, int status) {
                    switch (pos) {
                        case 0:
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
                            break;
                        case 1:
                            mVoiceAnswerLayout.setProgress(progress);
                            if (status == MediaSingleton.STATUS_PAUSE) {
                                mVoiceAnswerLayout.setPlayImg();
                            } else if (status == MediaSingleton.STATUS_PLAYING) {
                                mVoiceAnswerLayout.setStopImg();
                            } else if (status == MediaSingleton.STATUS_COMPLETE) {
                                mVoiceAnswerLayout.setProgress(0);
                                mVoiceAnswerLayout.setPlayImg();
                                mVoiceAnswerLayout.setComplete();
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Adds a panel with a single claim button, which claims the question id currently held by the
     * view.
     */
    public void initClaimView() {
        LayoutInflater inflater = LayoutInflater.from(mApplication);
        View view = inflater.inflate(R.layout.online_answer_claim, null);
        view.findViewById(R.id.tv_claim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claimQuestion(mBaseView.getQuestionId());
            }
        });
        mBaseView.addAnswerView(view);
    }

    /**
     * Claims the question on the server; on success it switches the title to status 2, notifies
     * other screens through EventBus, asks the view to refresh its answer area, and starts a fresh
     * one-hour countdown.
     */
    private void claimQuestion(int questionId) {
        mModel.claimQuestion(questionId).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication, "已认领该问题，请尽快作答");
                        mBaseView.setTitle(2);
                        EventBus.getDefault().post(new QuestionBus());
                        mBaseView.updateAnswer();
                        mTimeRemain.setVisibility(View.VISIBLE);
                        sf = new SimpleDateFormat("mm:ss");
                        mTimeRemain.setVisibility(View.VISIBLE);
                        // 3600000 ms is 60 minutes, ticking each second; the first tick shows
                        // about 59:59 and onFinish replaces the text with a fixed label.
                        mTimer = new CountDownTimer(3600000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Date date = new Date(millisUntilFinished);
                                mTimeRemain.setText(sf.format(date));
                            }

                            @Override
                            public void onFinish() {
                                mTimeRemain.setText("已过期");
                            }
                        };
                        mTimer.start();
                    }
                });
    }

    /**
     * Builds the editable answer form, wires record, submit and re-record actions, restores any
     * saved draft, and adds the form to the view. The photo grid must be set up before the draft
     * is read, because restoring photos writes into the list that initImages creates.
     */
    public void initAnswerView() {
        LayoutInflater inflater = LayoutInflater.from(mApplication);
        View view = inflater.inflate(R.layout.online_answering, null);
        mRvImages = view.findViewById(R.id.rv_questions_img);
        mEtContent = view.findViewById(R.id.et_content);
        mTvRecordAgain = view.findViewById(R.id.tv_record_again);
        mLlVoiceContainer = view.findViewById(R.id.ll_voice_container);
        // Creates the list and adapter that the draft restore below and every later photo
        // operation depend on.
        initImages();

        mRecord = view.findViewById(R.id.iv_record);
        mVoiceAnswerLayout = view.findViewById(R.id.media_player);

        mEtContent.setOnTouchListener(this);
        mRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecordDialog(((OnlineAnsweredActivity) mBaseView).getSupportFragmentManager());
            }
        });
        mSubmit = view.findViewById(R.id.submit);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerQuestion();
            }
        });
        // Re-recording hides the voice player and shows the record button again; clearing path and
        // recordTime makes submit and draft saving skip the audio.
        view.findViewById(R.id.tv_record_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLlVoiceContainer.setVisibility(View.GONE);
                mRecord.setVisibility(View.VISIBLE);
                path = "";
                recordTime = 0;
            }
        });
        // restore a previously saved draft for this question
        File file = new File(mApplication.getFilesDir().getAbsolutePath(), String.format("%s_%s", "question_draft", "" + mBaseView.getQuestionId()));
        // The draft file is named question_draft_<id> in the files directory, the same name
        // deleteDraft removes. Any read or class error is only printed, which leaves the form
        // partly filled or empty.
        if (file.exists()) {
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                fis = new FileInputStream(file);
                ois = new ObjectInputStream(fis);
                QuestionDraft draft = (QuestionDraft) ois.readObject();
                String audio = draft.getAudio();
                if (!TextUtils.isEmpty(audio)) {
                    //需要判断存不存在
                    File destFile = new File(mApplication.getFilesDir().getPath() + File.separator + "audio" + File.separator + audio);
                    // The recording is restored only if its file is still present under the files
                    // directory's audio folder; otherwise the draft's audio is dropped.
                    if (destFile.exists()) {
                        path = destFile.getPath();
                        recordTime = draft.getTime();
                        saveVoice(path, draft.getTime());
                    }
                }
                List<DynamicPhoto> photos = draft.getPhotos();
                // Restored photos go before the add tile, keeping the tile last as setNewData
                // does.
                all.addAll(0, photos);
                if (!TextUtils.isEmpty(draft.getContent())) {
                    mEtContent.setText(draft.getContent());
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (ois != null) {
                        ois.close();
                    }
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        // The form is attached after the draft has filled it, so it appears already populated.
        mBaseView.addAnswerView(view);

    }

    /**
     * Submits the answer: it checks that something was entered, then builds the multipart body off
     * the main thread and posts it through the model. On success it locks the form and tells the
     * view it is finished.
     */
    private void answerQuestion() {
        String content = mEtContent.getText().toString();

        // An adapter size of 1 means only the add tile is present; for example, whitespace-only
        // text, no photos and no recording stops here with a toast.
        if (TextUtils.isEmpty(content.trim()) && mAdapter.getData().size() <= 1 && TextUtils.isEmpty(path)) {
            ToastUtil.showToast(mApplication, "请填写回答内容");
            return;
        }

        // The body is built inside the io-scheduled stream because compressing and reading image
        // files is disk work.
        Flowable.create(new FlowableOnSubscribe<MultipartBody>() {
            @Override
            public void subscribe(FlowableEmitter<MultipartBody> emitter) throws Exception {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                if (mAdapter != null && mAdapter.getData().size() > 1) {
                    for (MultiItemEntity item : mAdapter.getData()) {
                        // Only items of type 101 are photos (setNewData assigns it); the add tile
                        // has another type and is skipped.
                        if (item.getItemType() == 101) {
                            DynamicPhoto photo = (DynamicPhoto) item;
                            File file;
                            // Photos picked as originals are sent as is; the others go through
                            // Luban compression first, which returns a new file.
                            if (photo.isOriginal()) {
                                file = new File(photo.getPath());
                            } else {
                                file = Luban.with(mApplication).get(photo.getPath());
                            }

                            String filename = file.getName();
                            // Long names are cut to their last 20 characters, so the extension
                            // survives; a 26-character name keeps characters 6 to 25.
                            if (filename.length() >= 20) {
                                filename = filename.substring(filename.length() - 20, filename.length());
                            }
                            builder.addFormDataPart("images", filename, RequestBody.create(MediaType.parse("image/*"), file));
                        }
                    }
                }

                // The audio part and its length in seconds are added only when a recording exists.
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    builder.addFormDataPart("audio", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
                    builder.addFormDataPart("audio_seconds", "" + recordTime);
                }

                // The text and question id parts are always sent, even when the text is empty and
                // the answer consists only of media.
                builder.addFormDataPart("text", content);
                builder.addFormDataPart("quest_id", "" + mBaseView.getQuestionId());

                emitter.onNext(builder.build());
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    }
                })
                .flatMap(new Function<MultipartBody, Flowable<BaseResult>>() {
                    @Override
                    public Flowable<BaseResult> apply(MultipartBody multipartBody) throws Exception {
                        return mModel.answerQuestion(multipartBody);
                    }
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    // After a successful submit the form becomes read-only: the submit and record
                    // buttons are hidden, the text box stops taking focus, and the re-record link
                    // stays visible only if there is a recording.
                    @Override
                    public void next(BaseResult result) {
                        ToastUtil.showToast(mApplication, "已提交问题，感谢您的奉献");
                        EventBus.getDefault().post(new QuestionBus());
                        mBaseView.setTitle(3);
                        mSubmit.setVisibility(View.GONE);
                        mEtContent.setFocusable(false);
                        mTvRecordAgain.setVisibility(TextUtils.isEmpty(path) ? View.GONE : View.VISIBLE);
                        mRecord.setVisibility(View.GONE);
                        // Passes the current item count to the adapter along with the flag that
                        // turns off its editing display.
                        mAdapter.setShow(false, mAdapter.getData().size());
                        mBaseView.finished();
                    }
                });
    }

    /**
     * Opens the recording dialog; its callback gives a file name relative to the audio directory
     * and a duration in milliseconds.
     */
    private void showRecordDialog(FragmentManager supportFragmentManager) {
        RecordVoiceDialog dialog = new RecordVoiceDialog();
        dialog.setPath(new RecordVoiceDialog.OnFilePath() {
            @Override
            public void getFilePath(String path, int time) {
                // The name is joined to CommonUtils.audioPath to form the full path, and the
                // duration becomes whole seconds, so 12500 ms is stored as 12.
                OnlineAnsweredPresenter.this.path = new File(CommonUtils.audioPath(mApplication) + path).getPath();
                recordTime = time / 1000;
                saveVoice(OnlineAnsweredPresenter.this.path, recordTime);
            }
        });
        dialog.show(supportFragmentManager, "RecordVoiceDialog");
    }

    /**
     * Shows the answer's voice player in place of the record button, loads it as playback slot 1,
     * and makes sure the progress listener is registered.
     */
    private void saveVoice(String s, int time) {
        mLlVoiceContainer.setVisibility(View.VISIBLE);
        mRecord.setVisibility(View.GONE);
        mVoiceAnswerLayout.setInitData(time, s, 1, 0);
        register();
    }

    /**
     * Sets up the answer photo list with a limit of 4 and appends the add tile, so the list starts
     * with one item.
     */
    private void initImages() {
        all = new ArrayList<>();
        mAdapter = new UploadPhotoAdapter(all, 4);
        mBottom = new UploadPhotoBottom(R.drawable.zw_answer_add_icon, 103);
        all.add(mBottom);
        setAdapter();
    }

    /**
     * Lays photos out three to a row; tapping the add tile's header opens the image picker, and
     * tapping an item opens a full-screen preview of all photos.
     */
    private void setAdapter() {
        mRvImages.setLayoutManager(new GridLayoutManager(mApplication, 3));
        mRvImages.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRvImages);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.upload_header) {
                mBaseView.openImages();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ImageInfo> imageInfos = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    MultiItemEntity item = mAdapter.getData().get(i);
                    if (item instanceof DynamicPhoto) {
                        ImageInfo imageInfo = new ImageInfo();
                        // The cell view is null when that item is not laid out on screen; the
                        // preview then starts from a full-screen rectangle at 0,0.
                        View imageView = adapter.getViewByPosition(mRvImages, i, R.id.upload_photo);

                        DynamicPhoto entry = (DynamicPhoto) item;

                        imageInfo.setBigImageUrl(entry.getPath());
                        imageInfo.setThumbnailUrl(entry.getPath());

                        if (imageView != null) {
                            imageInfo.imageViewWidth = imageView.getWidth();
                            imageInfo.imageViewHeight = imageView.getHeight();

                            int[] points = new int[2];
                            imageView.getLocationInWindow(points);
                            imageInfo.imageViewX = points[0];
                            imageInfo.imageViewY = points[1];
                        } else {
                            imageInfo.imageViewWidth = CommonUtils.getScreenWidth(mApplication);
                            imageInfo.imageViewHeight = CommonUtils.getScreenHeight(mApplication);

                            imageInfo.imageViewX = 0;
                            imageInfo.imageViewY = 0;
                        }

                        imageInfos.add(imageInfo);
                    }
                }

                Intent intent = new Intent(mApplication, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfos);
                // Photos always come before the add tile, so the tapped adapter position matches
                // that photo's index in imageInfos.
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                ((OnlineAnsweredActivity) mBaseView).startActivity(intent);
                ((OnlineAnsweredActivity) mBaseView).overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Subtracts the current item count, add tile included, from 4; with only the tile present this
     * returns 3.
     */
    public int getImageSize() {
        return 4 - mAdapter.getData().size();
    }

    /**
     * Turns picked file paths into photo items of type 101, all with the same original flag, and
     * puts them in front of the existing items. The chain has no scheduler, so the subscriber runs
     * during the call, before dispose is reached.
     */
    public void setNewData(List<String> paths, boolean isOriginal) {
        Flowable.fromIterable(paths)
                .map(new Function<String, DynamicPhoto>() {
                    @Override
                    public DynamicPhoto apply(String s) throws Exception {
                        DynamicPhoto entity = new DynamicPhoto();
                        entity.setItemType(101);
                        entity.setPath(s);
                        entity.setOriginal(isOriginal);
                        return entity;
                    }
                })
                .toList()
                .subscribe(new Consumer<List<DynamicPhoto>>() {
                    @Override
                    public void accept(List<DynamicPhoto> strings) throws Exception {
                        // Inserting at index 0 keeps the add tile last, and the adapter is
                        // refreshed because it reads this same list.
                        all.addAll(0, strings);
                        mAdapter.notifyDataSetChanged();
                    }
                })
                .dispose();
    }


    /**
     * Builds the question panel: a subject header that collapses, a nine-image grid, an optional
     * voice player in slot 0 and optional text. For status 2 it also resumes the answer countdown.
     */
    public void initQuestionView(Question question) {
        View view = LayoutInflater.from(((OnlineAnsweredActivity) mBaseView)).inflate(R.layout.online_question_ask, null);
        LinearLayout expand = view.findViewById(R.id.ll_question_item);
        mExpandStatus = view.findViewById(R.id.tv_expand_status);
        mExpandImg = view.findViewById(R.id.iv_expand_img);
        TextView subject = view.findViewById(R.id.tv_question_subject);
        mTimeRemain = view.findViewById(R.id.tv_time_remaining);
        // The time left is one hour minus the time since answer_time; if the question was claimed
        // 20 minutes ago, last is 2400000 ms and the display starts near 40:00.
        if (question.getStatus() == 2) {
            mTimeRemain.setVisibility(View.VISIBLE);
            sf = new SimpleDateFormat("mm:ss");
            Date date = null;
            try {
                // If answer_time does not match this pattern, the ParseException is printed and no
                // countdown starts.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(question.getAnswer_time());
                long last = 3600000 - (System.currentTimeMillis() - date.getTime());

                mTimeRemain.setVisibility(View.VISIBLE);
                mTimer = new CountDownTimer(last, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Date date = new Date(millisUntilFinished);
                        mTimeRemain.setText(sf.format(date));
                    }

                    @Override
                    public void onFinish() {
                        mTimeRemain.setText("已过期");
                    }
                };
                mTimer.start();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        TextView content = view.findViewById(R.id.tv_content);
        NineGridView nineGridView = view.findViewById(R.id.nine_images);
        mVoiceLayout = view.findViewById(R.id.layout_voice);

        // Records the header row's height after the first layout pass, then removes itself so
        // later layouts don't overwrite it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                minHeight = expand.getMeasuredHeight();
            }
        });

        // Toggles the whole panel between the recorded minimum height and wrap-content, updating
        // the label and arrow to match.
        expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int height = view.getMeasuredHeight();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                // A panel whose measured height equals minHeight counts as collapsed and is
                // expanded; any other height is collapsed back to minHeight.
                if (height == minHeight) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mExpandStatus.setText("收起");
                    mExpandImg.setImageResource(R.drawable.down_gray);
                } else {
                    layoutParams.height = minHeight;
                    mExpandStatus.setText("展开");
                    mExpandImg.setImageResource(R.drawable.right_gray);
                }
                // The parent is asked for a new layout so the changed height takes effect.
                view.getParent().requestLayout();
            }
        });
        // The panel starts expanded, so the label and arrow start in their expanded state.
        mExpandStatus.setText("收起");
        mExpandImg.setImageResource(R.drawable.down_gray);

        subject.setText(String.format("问题(%s)", question.getSubject()));
        List<String> quest_images = question.getQuest_images();
        List<String> quest_thumbnails = question.getQuest_thumbnails();

        // Thumbnails are read with the same index as the full images, so both lists must be the
        // same length.
        if (quest_images.size() > 0) {
            List<ImageInfo> info = new ArrayList<>();
            for (int i = 0; i < quest_images.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(quest_images.get(i));
                imageInfo.setThumbnailUrl(quest_thumbnails.get(i));
                info.add(imageInfo);
            }
            nineGridView.setAdapter(new NineImageAdapter(((OnlineAnsweredActivity) mBaseView), info));
        }

        // A question with an audio URL gets a slot 0 player and the shared listener; otherwise the
        // player is hidden.
        if (!TextUtils.isEmpty(question.getQuest_audio())) {
            mVoiceLayout.setInitData(question.getQuest_audio_seconds(), question.getQuest_audio(), 0, 0);
            register();
        } else {
            mVoiceLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(question.getQuest_text())) {
            content.setText(question.getQuest_text());
        } else {
            content.setVisibility(View.GONE);
        }
        mBaseView.addQuesView(view);
    }


    /**
     * Shows a submitted answer by reusing the question layout: the header row is made invisible,
     * which keeps its space, the subject reads as the answer, and the answer's voice plays in slot
     * 1.
     */
    private void initAnsweredView(Question data) {
        View view = LayoutInflater.from(((OnlineAnsweredActivity) mBaseView)).inflate(R.layout.online_question_ask, null);
        LinearLayout linearLayout = view.findViewById(R.id.ll_question_item);
        linearLayout.setVisibility(View.INVISIBLE);
        TextView subject = view.findViewById(R.id.tv_question_subject);

        subject.setText("回答");
        TextView content = view.findViewById(R.id.tv_content);
        NineGridView nineGridView = view.findViewById(R.id.nine_images);

        List<String> quest_images = data.getAnswer_images();
        List<String> quest_thumbnails = data.getAnswer_thumbnails();
        if (quest_images.size() > 0) {
            List<ImageInfo> info = new ArrayList<>();
            for (int i = 0; i < quest_images.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(quest_images.get(i));
                imageInfo.setThumbnailUrl(quest_thumbnails.get(i));
                info.add(imageInfo);
            }
            nineGridView.setAdapter(new NineImageAdapter(((OnlineAnsweredActivity) mBaseView), info));
        }
        // This replaces the answering form's player reference, so slot 1 progress now drives this
        // view.
        mVoiceAnswerLayout = view.findViewById(R.id.layout_voice);

        if (!TextUtils.isEmpty(data.getAnswer_audio())) {
            mVoiceAnswerLayout.setInitData(data.getAnswer_audio_seconds(), data.getAnswer_audio(), 1, 0);
            register();
        } else {
            mVoiceAnswerLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getAnswer_text())) {
            content.setText(data.getAnswer_text());
        } else {
            content.setVisibility(View.GONE);
        }
        mBaseView.addAnswerView(view);
    }


    /**
     * Opens the evaluate dialog with the current score: 5 by default, or the stored stars for
     * status 5.
     */
    public void showDialog(FragmentManager fragmentManager) {
        EvaluateDialog.getInstance(score).show(fragmentManager, "EvaluateDialog");
    }


    /**
     * While the answer box has room to scroll, the parent is told not to intercept touches, and is
     * released on finger up. The method returns false so the EditText still handles the event
     * itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_content) {
            if (canVerticalScroll(mEtContent)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Reports whether the text box can scroll further in either direction; for example, content
     * 500 high in a view showing 300 gives a difference of 200, and it returns true unless scrollY
     * is 0.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        // Allows scrolling when the box is below its top or above its bottom; the minus one treats
        // the last pixel as the bottom.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * True when the answer form was never built, or when it has no photos beyond the add tile, no
     * recording and only whitespace text.
     */
    public boolean isNull() {
        if (mAdapter == null) {
            return true;
        }

        return !(mAdapter.getData().size() > 1 || !TextUtils.isEmpty(path) || !TextUtils.isEmpty(mEtContent.getText().toString().trim()));
    }

    /**
     * Asks whether to keep the unfinished answer. Cancel deletes the stored draft and sends a
     * false draft event; confirm collects the current state into a draft, sends a true event and
     * passes the draft to the model. Both choices then finish the screen.
     */
    public void showDraftDialog(FragmentManager manager) {
        DraftDialog draftDialog = new DraftDialog();
        draftDialog.setListener(new ViewInterface() {
            @Override
            public void callback(View view) {
                switch (view.getId()) {
                    case R.id.cancel:
                        deleteDraft();
                        EventBus.getDefault().post(new OnlineDraftBus(false));
                        mBaseView.finished();
                        break;
                    case R.id.sure:
                        QuestionDraft onlineDraft = new QuestionDraft();
                        // The draft always gets a photo list, possibly empty, so code that reads
                        // it back can add its photos without a null check.
                        onlineDraft.setPhotos(new ArrayList<DynamicPhoto>());
                        onlineDraft.setContent(mEtContent.getText().toString());
                        onlineDraft.setId(mBaseView.getQuestionId());
                        if (mAdapter != null && mAdapter.getData().size() > 1) {
                            for (MultiItemEntity item : mAdapter.getData()) {
                                if (item.getItemType() == 101) {
                                    DynamicPhoto photo = (DynamicPhoto) item;
                                    onlineDraft.getPhotos().add(photo);
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(path)) {
                            // Only the file name after the last slash is stored, so
                            // "/x/audio/a.aac" becomes "a.aac"; the restore code looks it up again
                            // under the files directory's audio folder.
                            onlineDraft.setAudio(path.substring(path.lastIndexOf("/") + 1, path.length()));
                            onlineDraft.setTime(recordTime);
                        }
                        EventBus.getDefault().post(new OnlineDraftBus(true));
                        mModel.saveDraft(onlineDraft);
                        mBaseView.finished();
                        break;
                }
            }
        });
        draftDialog.show(manager, "DraftDialog");
    }

    /**
     * Removes the draft file, using the same question_draft_<id> name the restore code reads.
     */
    private void deleteDraft() {
        File file = new File(mApplication.getFilesDir().getAbsolutePath(), String.format("%s_%s", "question_draft", "" + mBaseView.getQuestionId()));
        if (file.exists()) {
            file.delete();
        }
    }
}
