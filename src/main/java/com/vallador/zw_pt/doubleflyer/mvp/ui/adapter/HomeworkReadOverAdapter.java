/*
 * Binds homework list rows to one of four layouts (image, text, audio or video), picked by each
 * item's type code. Every row first gets the same header: a title made from the subject and the
 * publish date with its weekday, the class name, a completion fraction coloured through HTML,
 * publish and deadline times, and a deadline badge whose text, colour and background come from
 * comparing the deadline with the current clock. The type-specific part then fills up to three
 * images, the text body, a voice player driven by the item's media status, or a GSY video player
 * that plays muted inline and with sound in fullscreen. The delete and edit icons are registered
 * as child click targets, so the host's child click listener handles them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HomeworkReadOver;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;
import com.vallador.zw_pt.doubleflyer.widget.NineImageAdapter;
import com.vallador.zw_pt.doubleflyer.widget.SampleCoverVideo;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zw.baselibrary.base.BaseHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeworkReadOverAdapter extends BaseMultiItemQuickAdapter<HomeworkReadOver.DataListBean, BaseHolder> {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one. Calendar counts Sunday as 1, so Sunday lands on
     * index 0.
     */
    private final String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * These four codes are the values a DataListBean must report as its item type for the
     * constructor's layout registrations to apply to it.
     */
    public static final int WORK_CURRENT_IMAGE = 101;

    public static final int WORK_CURRENT_TEXT = 102;

    public static final int WORK_CURRENT_AUDIO = 103;

    public static final int WORK_CURRENT_VIDEO = 104;


    public HomeworkReadOverAdapter(List<HomeworkReadOver.DataListBean> data) {
        super(data);
        addItemType(WORK_CURRENT_IMAGE, R.layout.item_work_image);
        addItemType(WORK_CURRENT_TEXT, R.layout.item_work_text);
        addItemType(WORK_CURRENT_AUDIO, R.layout.item_work_audio);
        addItemType(WORK_CURRENT_VIDEO, R.layout.item_work_video);
    }

    /**
     * Builds the title as course, then month-day plus weekday, then "作业". A null course becomes ""
     * and an empty publish drops the date part, so the shortest title is just "作业". The weekday
     * comes from the millis that getCurrentTimeNoHms returns for the publish string.
     */
    private String workTitle(String course, String publish) {
        if (!TextUtils.isEmpty(publish)) {
            long currentTimeNoHms = CommonUtils.getCurrentTimeNoHms(publish);
            String str = CommonUtils.conversionYMD_MD(publish);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTimeNoHms);
            // DAY_OF_WEEK runs from 1 to 7, so subtracting one gives 0 to 6. For example, Monday
            // (2) becomes 1, which is "星期一". The clamp below keeps the array index from going
            // negative.
            int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (week < 0) {
                week = 0;
            }
            publish = str + weeks[week];
        } else {
            publish = "";
        }
        return (course == null ? "" : course) + publish + "作业";
    }

    @Override
    protected void convert(BaseHolder helper, HomeworkReadOver.DataListBean item) {
        // A completion such as "3/10" splits into two parts and renders as grey "完成：", blue "3"
        // and grey "/10". Any other shape, such as a value without a slash, is shown as the raw
        // string.
        String[] progress = item.getCompletion().split("/");
        // The publish time goes through this adapter's own conversionTimeNoYear, but the deadline
        // goes through the CommonUtils version. calculateTime is evaluated three times against the
        // clock, for the badge background, text and colour. The expected-completion label is
        // hidden when that field is empty.
        helper.setText(R.id.tv_work_subject, workTitle(item.getSubject(), item.getHomework_date()))
                .setText(R.id.tv_work_class, item.getClass_name() + "  |  ")
                .setBackgroundRes(R.id.iv_subject, getSubjectNameLogo(item.getSubject() == null ? "" : item.getSubject()))
                .addOnClickListener(R.id.iv_work_delete).addOnClickListener(R.id.iv_work_edit)
                .setText(R.id.tv_work_progress, progress.length == 2 ? Html.fromHtml(String.format("<font color=\"#b2b6bd\">完成：</font><font color=\"#457ffd\">%s</font><font color=\"#b2b6bd\">/%s</font>", progress[0], progress[1])) : item.getCompletion())
                .setText(R.id.tv_work_time, String.format("%s 布置  |  %s 截止", conversionTimeNoYear(item.getPub_time()), CommonUtils.conversionTimeNoYear(item.getDeadline())))
                .setBackgroundRes(R.id.tv_work_end, calculateTime(item.getDeadline()) ? R.drawable.shape_beb6bd : R.drawable.shape_457ffc)
                .setText(R.id.tv_work_complete, !TextUtils.isEmpty(item.getExpected_completion_time()) ?
                        "预计完成时间" + item.getExpected_completion_time() + "分钟" : "")
                .setVisible(R.id.tv_work_complete, !TextUtils.isEmpty(item.getExpected_completion_time()))
                .setText(R.id.tv_work_end, calculateTime(item.getDeadline()) ? "已截止" : "提交中")
                .setTextColor(R.id.tv_work_end, ContextCompat.getColor(mContext,
                        calculateTime(item.getDeadline()) ? R.color.text_color_b2b6bd : R.color.text_color_457ffd));
        switch (helper.getItemViewType()) {
            case WORK_CURRENT_IMAGE:
                NineGridView nineGridView = helper.getView(R.id.nine_images);
                List<ImageInfo> imageInfoList = new ArrayList<>();
                List<String> images = item.getImages();
                List<String> thumbnails = item.getThumbnails();
                // Shows at most three images, even if the item carries more. Thumbnails are read
                // at the same indexes as images, so the thumbnail list needs at least as many
                // entries as the images shown. A new NineImageAdapter is built on every bind.
                int size = images.size() > 3 ? 3 : images.size();
                for (int i = 0; i < size; i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setBigImageUrl(images.get(i));
                    imageInfo.setThumbnailUrl(thumbnails.get(i));
                    imageInfoList.add(imageInfo);
                }
                NineImageAdapter nineImageAdapter = new NineImageAdapter(mContext, imageInfoList);
                nineGridView.setAdapter(nineImageAdapter);
                break;
            case WORK_CURRENT_TEXT:
                helper.setText(R.id.tv_work_content, item.getContent() == null ? "" : item.getContent());
                break;
            case WORK_CURRENT_AUDIO:
                VoiceLayout media = helper.getView(R.id.media);
                // The voice view is set up with the audio length, the URL, this row's position and
                // the saved progress. The switch below then sets the icon: paused shows play,
                // playing shows stop, and complete shows play plus the complete state. Any other
                // status keeps whatever setInitData left.
                media.setInitData(item.getAudio_seconds(), item.getAudio(), helper.getLayoutPosition(), item.getProgress());
                switch (item.getMedia_status()) {
                    case MediaSingleton.STATUS_PAUSE:
                        media.setPlayImg();
                        break;
                    case MediaSingleton.STATUS_PLAYING:
                        media.setStopImg();
                        break;
                    case MediaSingleton.STATUS_COMPLETE:
                        media.setPlayImg();
                        media.setComplete();
                        break;
                    default:
                        break;
                }
                break;
            case WORK_CURRENT_VIDEO:
                SampleCoverVideo play = helper.getView(R.id.video);
                String video = item.getVideo();
                // The adapter tag and the layout position tell the GSY manager which list row owns
                // this player instance.
                play.setPlayTag(TAG);
                play.setPlayPosition(helper.getLayoutPosition());
                // The source is only set while this player is not playing. Rebinding a row whose
                // video is running therefore leaves that playback alone instead of resetting it.
                if (!play.getCurrentPlayer().isInPlayingState()) {
                    play.setUpLazy(video, false, null, null, "");
                }
                play.getBackButton().setVisibility(View.GONE);
                //设置全屏按键功能
                play.getFullscreenButton().setOnClickListener(v -> resolveFullBtn(play));

                // Turns off auto-rotation, locks landscape, keeps the player when audio focus is
                // lost, and disables inline touch gestures. A lock button is still offered in
                // fullscreen.
                play.setRotateViewAuto(false);
                play.setLockLand(true);

                play.setReleaseWhenLossAudio(false);
                //全屏动画
                play.setShowFullAnimation(false);
                play.setIsTouchWiget(false);
                play.setNeedLockFull(true);
                // The cover frame is loaded from the video URL itself, with the default homework
                // drawable as the fallback.
                play.loadCoverImage(video, R.drawable.ic_lt_homework_default);
                play.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Mutes only when playback starts inline; a player that is already in
                        // fullscreen keeps its sound.
                        if (!play.isIfCurrentIsFullscreen()) {
                            //静音
                            GSYVideoManager.instance().setNeedMute(true);
                        }

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // The mute setting lives on the global GSYVideoManager, so leaving
                        // fullscreen has to switch it back on explicitly.
                        super.onQuitFullscreen(url, objects);
                        //退出全屏后恢复静音
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        // Unmutes for fullscreen and sets the title from the first callback
                        // argument, which the code casts to a String.
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        play.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Opens window fullscreen. The two flags are passed as action bar false and status bar true.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(mContext, false, true);
    }

    /**
     * Returns true when the deadline, parsed as "yyyy-MM-dd HH:mm:ss" in the default time zone, is
     * at or before now. For example, a deadline one second ago gives a difference of -1000 ms,
     * which returns true and shows "已截止". If parsing fails, the method returns false, so the row
     * shows as still open ("提交中").
     */
    private boolean calculateTime(String deadline) {
        boolean endTime = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = df.parse(deadline);
            endTime = date1.getTime() - System.currentTimeMillis() <= 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endTime;
    }

    /**
     * Parses the value as "yyyy-MM-dd HH:mm" and reformats it as "MM-dd HH:mm". DateFormat.parse
     * ignores trailing text, so a value that also has seconds still converts. If parsing fails,
     * the input is returned unchanged.
     */
    private String conversionTimeNoYear(String timeStamp) {
        Date date;
        SimpleDateFormat sdf1;
        String sd = timeStamp;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeStamp);
            sdf1 = new SimpleDateFormat("MM-dd HH:mm");
            sd = sdf1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sd;
    }


    /**
     * Maps a subject name to its icon. Grade-prefixed names of Chinese, maths and English share
     * the plain subject's icon, and any unlisted name gets the default icon. convert passes "" for
     * a null subject because switching on a null String throws.
     */
    private int getSubjectNameLogo(String subjectName) {
        switch (subjectName) {
            case "语文":
            case "小学语文":
            case "中学语文":
            case "初中语文":
                return R.drawable.ic_lt_homework_chinese;
            case "数学":
            case "小学数学":
            case "中学数学":
            case "初中数学":
                return R.drawable.ic_lt_homework_math;
            case "英语":
            case "小学英语":
            case "中学英语":
            case "初中英语":
                return R.drawable.ic_lt_homework_english;
            case "音乐":
                return R.drawable.ic_lt_homework_music;
            case "美术":
                return R.drawable.ic_lt_homework_arts;
            case "政治":
                return R.drawable.ic_lt_homework_politics;
            case "地理":
                return R.drawable.ic_lt_homework_geography;
            case "历史":
                return R.drawable.ic_lt_homework_history;
            case "生物":
                return R.drawable.ic_lt_homework_biology;
            case "化学":
                return R.drawable.ic_lt_homework_chemistry;
            case "物理":
                return R.drawable.ic_lt_homework_physics;
            case "书法":
                return R.drawable.ic_lt_homework_calligraphy;
            case "班会":
            case "活动":
                return R.drawable.ic_lt_homework_class_metting;
            case "体育":
                return R.drawable.ic_lt_homework_sport;
            case "科学":
                return R.drawable.ic_lt_homework_science;
            case "计算机":
                return R.drawable.ic_lt_homework_computer;
        }
        return R.drawable.ic_lt_homework_default;
    }


}
