/*
 * Drives a notice-detail screen: it loads the notice, builds image, label and attachment views for
 * it, plays a voice clip, and sends read, feedback, signature, assist and delete actions through
 * the model. Network calls run on the io scheduler, are bound to the view's lifecycle, and report
 * back through view callbacks such as refreshView, setSignEnable or finished. The path field ties
 * the screen together: initView stores the image URL it loads, submit attaches the file at that
 * path as the signature part, and each read event carries it. Voice playback shares one
 * MediaPlayer that playVoice creates on demand. Completion, onPause and onDestroy release it and
 * set it back to null, so the next playVoice builds a fresh one.
 */
package com.vallador.zw_pt.doubleflyer.mvp.presenter;

import android.app.Application;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.entry.bus.NoticeReadBus;
import com.vallador.zw_pt.doubleflyer.entry.bus.UpdateListBus;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeList;
import com.vallador.zw_pt.doubleflyer.mvp.contract.NoticeDetailContract;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NoticeDetailActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.adapter.VoteTitleAdapter;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.dialog.ScreenImageDialog;
import com.vallador.zw_pt.doubleflyer.widget.pop.NoticePop;
import com.vallador.zw_pt.doubleflyer.widget.voice.VoicePlay;
import com.google.android.flexbox.FlexboxLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.zw.baselibrary.base.BaseActivity;
import com.zw.baselibrary.base.BaseResult;
import com.zw.baselibrary.di.scope.ActivityScope;
import com.zw.baselibrary.mvp.BasePresenter;
import com.zw.baselibrary.net.BaseSubscriber;
import com.zw.baselibrary.util.RxUtils;
import com.zw.baselibrary.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class NoticeDetailPresenter extends BasePresenter<NoticeDetailContract.Model, NoticeDetailContract.View> implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private Application mApplication;
    private VoteTitleAdapter imageAdapter;
    /**
     * Shared player for voice clips. When null, a new one must be created and given this presenter
     * as its prepared and completion listener.
     */
    private MediaPlayer mPlayer;
    /**
     * Set to true after a successful submit or assist call and sent in every NoticeReadBus. The
     * screen can also set it through setRead.
     */
    private boolean read = false;
    /**
     * Last URL given to initView. Submit treats it as the file path of the signature image and
     * leaves out the signature part when it is null or empty.
     */
    private String path;

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    private FlexboxLayout.LayoutParams mFlexParams;

    @Inject
    public NoticeDetailPresenter(NoticeDetailContract.Model model, NoticeDetailContract.View rootView, Application mApplication) {
        super(model, rootView);
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Stops and frees the player before dropping the application reference, so a clip does not
        // keep playing after the screen is destroyed.
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        this.mApplication = null;
    }

    public void getTeacherNoticeDetail(int id, boolean head_teacher_help) {
        // Shows the loading text as soon as the request is subscribed, then passes the returned
        // notice to refreshView on the main thread. head_teacher_help goes to the model unchanged.
        mModel.getTeacherNoticeDetail(id, head_teacher_help)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult<NoticeList.DataListBean>>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult<NoticeList.DataListBean> noticeListDataListBeanBaseResult) {
                        mBaseView.refreshView(noticeListDataListBeanBaseResult.getData());
                    }
                });
    }


    public View initView(String url) {
        // Remembering the URL here is what later submit calls upload as the signature file.
        path = url;
        ImageView imageView = new ImageView(mApplication);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(mApplication).load(url).into(imageView);
        return imageView;
    }

    public TextView initLable(String text) {
        // Inflated with no parent, so the caller must add the label to its own container.
        TextView label = (TextView) LayoutInflater.from(mApplication).inflate(R.layout.item_notice_extra_label, null);
        label.setText(text);
        return label;
    }

    //查看大图
    public void initImageAdapter(List<String> bigImages, List<String> smallImages) {
        // Pairs the two lists by index, so smallImages needs at least as many entries as
        // bigImages; extra thumbnails are ignored.
        List<VoteDetails.VoteDataBean.ImageUrlList> mLists = new ArrayList<>();
        for (int i = 0; i < bigImages.size(); i++) {
            VoteDetails.VoteDataBean.ImageUrlList imageUrlList = new VoteDetails.VoteDataBean.ImageUrlList();
            imageUrlList.setThumbnail_url(smallImages.get(i));
            imageUrlList.setImage_url(bigImages.get(i));
            mLists.add(imageUrlList);
        }
        // Four or more pairs choose item_vote_tilte_more and three or fewer choose
        // item_vote_title. For example, 3 images give the plain layout and 4 give the "more"
        // layout.
        imageAdapter = new VoteTitleAdapter(mLists.size() > 3 ? R.layout.item_vote_tilte_more : R.layout.item_vote_title, mLists);
        mBaseView.setAdapter(imageAdapter);
    }



    public void showScreenDialog(FragmentManager fragmentManager, List<ImageInfo> mLists, int position) {
        // Opens the full-screen viewer at the tapped position. The third argument is always true
        // from here.
        ScreenImageDialog.newInstance(mLists, position, true)
                .show(fragmentManager, "ScreenImageDialog");
    }

    public void initAttachment(List<String> attachment_urls, List<String> attachment_names, LinearLayout llAttachment) {
        // Adds one 48dp-high row per URL and takes the name at the same index, so attachment_names
        // must be at least as long as attachment_urls. The row count, zero for an empty list, is
        // passed to showAttachment at the end.
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(mApplication, 48));
        for (int i = 0; i < attachment_urls.size(); i++) {
            String url = attachment_urls.get(i);
            View attachment = LayoutInflater.from(mApplication).inflate(R.layout.item_detail_attachment_layout, null);
            ImageView attachmentImg = attachment.findViewById(R.id.attachment_img);
            TextView attatchment_name = attachment.findViewById(R.id.attachment_name);
            String attachment_name = attachment_names.get(i);

            attatchment_name.setText(attachment_name);
            // The row's icon is chosen from the attachment name.
            CommonUtils.setImageResource(attachmentImg, attachment_name);

            // The lambda captures this row's url and name, so each row opens its own attachment.
            // It casts the view to NoticeDetailActivity to get a fragment manager, so the view
            // must be that activity.
            attachment.setOnClickListener(v -> {
                CommonUtils.openAttachment(attachment_name, mApplication, url
                        , ((NoticeDetailActivity) mBaseView).getSupportFragmentManager());
            });
            llAttachment.addView(attachment, mParams);
        }
        mBaseView.showAttachment(attachment_urls.size());
    }

    //下载语音文件
    public void downloadAudio(String voice_url) {
        // Creates the audio cache directory if it is missing. The clip is saved there under the
        // name bath64Encrypting gives the URL, the same encoded name playVoice checks before it
        // downloads.
        File path = new File(CommonUtils.audioPath(mApplication));
        if (!path.exists()) {
            path.mkdirs();
        }
        // Tagging the request with this presenter lets onPause cancel it. On success the saved
        // file goes straight to playVoice(File); on failure a toast reports that the voice
        // download failed.
        OkGo.<File>get(voice_url).tag(this).execute(new FileCallback(path.getPath(), CommonUtils.bath64Encrypting(voice_url)) {
            @Override
            public void onSuccess(Response<File> response) {
                File file = response.body();
                playVoice(file);
            }

            @Override
            public void onError(Response<File> response) {
                ToastUtil.showToast(mApplication, "语音下载失败");
            }
        });
    }

    //播放语音
    public void playVoice(String voice_url, VoicePlay mVoicePlay) {
        // A call while a clip is playing acts as a stop. The VoicePlay is torn down, the player is
        // released and nulled, and nothing new starts.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mVoicePlay.onDestroy();
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            return;
        }
        // Otherwise a player is created if needed and then reset, so it is idle before a new data
        // source is set.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(this);
            mPlayer.setOnCompletionListener(this);
        }
        mPlayer.reset();
        // The cached file path joins audioPath with the encoded URL. If that file exists, playback
        // starts at once; otherwise downloadAudio fetches the clip and plays it when the download
        // finishes.
        File file = new File(CommonUtils.audioPath(mApplication) + CommonUtils.bath64Encrypting(voice_url));
        if (file.exists()) {
            playVoice(file);
        } else {                                //需要先下载
            downloadAudio(voice_url);
        }
    }

    public void playVoice(File file) {
        // Plays only when the file exists, a player exists and nothing is playing. If onPause
        // nulls the player before a download finishes, the clip is skipped. prepare() runs
        // synchronously and then triggers onPrepared. An IOException is only printed.
        if (file.exists() && mPlayer != null && !mPlayer.isPlaying()) {
            try {
                mPlayer.setDataSource(file.getPath());
                mPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts the prepared clip and its animation together.
        mPlayer.start();
        mBaseView.startVoiceAnim();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Releases and nulls the player when the clip ends, so the next playVoice creates a new
        // one. The animation stops at the same time.
        mPlayer.release();
        mBaseView.stopVoiceAnim();
        mPlayer = null;
    }


    public void read(int notice_type, int notice_id) {
        // Marks the notice read through the non-feedback branch, which shows loading and updates
        // the view.
        submit(notice_type, notice_id, false);
    }

    public void submit(int notice_type, int notice_id, boolean isFeedback) {
        // Sends notice_id and notice_type as text form parts, plus the file at path as a signature
        // part when path is set.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("notice_id", notice_id + "");
        builder.addFormDataPart("notice_type", notice_type + "");
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            builder.addFormDataPart("signature", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        if (isFeedback) {
            // The feedback branch shows no loading and does not switch to the main thread. Success
            // only sets read and posts NoticeReadBus.
            mModel.submitNotice(builder.build())
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                        @Override
                        public void next(BaseResult baseResult) {
                            read = true;
                            EventBus.getDefault().post(new NoticeReadBus(read, path));
                        }
                    });
        } else {
            mModel.submitNotice(builder.build())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                    })
                    .compose(RxUtils.bindToLifecycle(mBaseView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                        @Override
                        public void next(BaseResult baseResult) {
                            read = true;
                            // Type 2 switches the view to feedback and type 3 to signature; any
                            // other type changes neither before the event is posted and signing is
                            // enabled.
                            if (notice_type == 2) {
                                mBaseView.changeFeedback();
                            } else if (notice_type == 3) {
                                mBaseView.changeSignature();
                            }
                            EventBus.getDefault().post(new NoticeReadBus(read, path));
                            mBaseView.setSignEnable();
                        }
                    });
        }
    }


    public void submit(boolean checkAgree, int notice_type, int notice_id, boolean isFeedback) {
        // Checks the agreement box first, then that a signature path exists. If either is missing
        // it shows a toast and sends nothing; only when both pass does the three-argument submit
        // run.
        if (!checkAgree) {
            ToastUtil.showToast(mApplication, "请勾选责任条款");
            return;
        }

        if (TextUtils.isEmpty(path)) {
            ToastUtil.showToast(mApplication, "请签名提交");
            return;
        }

        submit(notice_type, notice_id, isFeedback);

    }


    public void assistNotice(int notice_id) {
        // Sends the assist request with no loading indicator. Success marks the notice read, posts
        // NoticeReadBus with the current path and enables signing.
        mModel.assistNotice(notice_id)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView, false) {
                    @Override
                    public void next(BaseResult baseResult) {
                        read = true;
                        EventBus.getDefault().post(new NoticeReadBus(read, path));
                        mBaseView.setSignEnable();

                    }


                });
    }

    public void onPause() {
        // Cancels any voice download tagged by downloadAudio. The player is released only while a
        // clip is playing; an idle player is kept.
        OkGo.getInstance().cancelTag(this);
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }

    public void showReceiveDialog(boolean app, boolean sms, TextView tvReceive, NoticePop.OnItemListener itemListener) {
        // Shows the receive-options popup anchored at tvReceive, with app and sms passed through
        // unchanged. The view is cast to BaseActivity, so it must be one.
        NoticePop pop = new NoticePop(mApplication);
        pop.setOnItemListener(itemListener);
        pop.show(tvReceive, (BaseActivity) mBaseView, app, sms);
    }


    public void deleteNotice(int notice_id) {
        // On success this posts UpdateListBus so list screens such as NoticeInitiatePresenter
        // reload from page one, then shows a success toast and finishes the view.
        mModel.deleteNotice(notice_id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mBaseView.showLoading(ResourceUtils.getString(mApplication, R.string.load));
                })
                .compose(RxUtils.bindToLifecycle(mBaseView))
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>(mApplication, mBaseView) {
                    @Override
                    public void next(BaseResult noticeInitiateListBaseResult) {
                        EventBus.getDefault().post(new UpdateListBus());
                        ToastUtil.showToast(mApplication, "删除成功");
                        mBaseView.finished();
                    }
                });
    }
}
