/*
 * Binds online question-answer rows in three layouts (image, text and audio), chosen by the item's
 * view type. Shared header fields come first: a status label and icon, visibility flags driven by
 * the status code, and the remaining answer time from residueTime. Then the type-specific part is
 * filled in: a nine-image grid, plain text, or a voice player whose icon follows the item's media
 * status. Clicks on the evaluate view are registered so the host can react to them through the
 * adapter's child-click callback.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.OnlineAnswer;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.zw.baselibrary.base.BaseHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClaimQuestionAdapter extends BaseMultiItemQuickAdapter<OnlineAnswer.DataListBean,BaseHolder>{

    /**
     * View-type keys that the constructor pairs with the image, text and audio layouts; each row's
     * item must report one of them.
     */
    public final static int CODE_IMG = 12562;
    public final static int CODE_TEXT = 12563;
    public final static int CODE_AUDIO = 12564;
    /**
     * sf prints only the minutes field of a duration; df parses the server's full timestamp text.
     */
    private final SimpleDateFormat sf = new SimpleDateFormat("mm");
    private final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public ClaimQuestionAdapter(List<OnlineAnswer.DataListBean> data) {
        super(data);
        addItemType(CODE_IMG, R.layout.item_online_answer_image);
        addItemType(CODE_TEXT,R.layout.item_online_answer_text);
        addItemType(CODE_AUDIO,R.layout.item_online_answer_voice);
    }

    // 剩余分钟数：从给定时间起一小时内还剩多少分钟
    private String residueTime(String startTime){
        String endTime = null;
        Date d2 = null;
        try {
            d2 = df .parse(startTime);
            // Time left in a one-hour window from startTime; for example, 10 minutes after
            // startTime this is 3,600,000 − 600,000 = 3,000,000 ms, which sf formats as "50".
            long diff1 = 60*60*1000 - (System.currentTimeMillis()-d2.getTime());
            // Clamping to zero makes an expired window show "00" rather than a value drawn from a
            // negative time.
            endTime = sf .format(new Date(Math.max(0, diff1)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Stays null when startTime does not match the df pattern.
        return endTime;
    }
    @Override
    protected void convert(BaseHolder helper, OnlineAnswer.DataListBean item) {
        // Status 2 means waiting for this user's answer; 3, 4 and 5 all show as answered. Any
        // other status leaves the label and icon from whatever row the holder showed before.
        switch (item.getStatus()){
            case 2:
                helper.setText(R.id.tv_answer_status,"等待您的回答")
                        .setImageResource(R.id.iv_status, R.drawable.zw_answer_pendingclaim_icon);
                break;
            case 3:
            case 4:
            case 5:
                helper.setText(R.id.tv_answer_status,"已回答")
                        .setImageResource(R.id.iv_status,R.drawable.zw_answer_answered_icon);
                break;
        }

        // Status 2 is the only one that keeps the remaining-time row and the draft label, and the
        // draft label also needs isDraft; the red point and evaluate views depend on statuses 2
        // and 5.
        helper.setInVisible(R.id.iv_red_point,item.getStatus() == 2)
                .setInVisible(R.id.tv_evaluate,item.getStatus() == 5)
                .setGone(R.id.ll_residue,item.getStatus() == 2)
                .setGone(R.id.tv_draft,item.getStatus() == 2 && item.isDraft())
                .setText(R.id.tv_subject, item.getSubject())
                .setText(R.id.tv_residue, residueTime(item.getAnswer_time())+"分钟")
                .addOnClickListener(R.id.tv_evaluate)
                .setText(R.id.tv_name, item.getAlias() + " " + item.getStu_name() + " " + CommonUtils.conversionTimeNoSecond(item.getQuest_time()));

        switch(helper.getItemViewType()){
            case CODE_IMG:
                List<ImageInfo> imageInfoList = new ArrayList<>();
                List<String> imgs = item.getImages();
                List<String> thumbs = item.getThumbnails();
                // Thumbnails are read at the same indexes as the images, so the thumbnail list
                // needs at least as many entries as the image list.
                for (int i = 0; i < imgs.size(); i++) {
                    ImageInfo mImageInfo = new ImageInfo();
                    mImageInfo.setBigImageUrl(imgs.get(i));
                    mImageInfo.setThumbnailUrl(thumbs.get(i));
                    imageInfoList.add(mImageInfo);
                }
                NineGridView nineImages = helper.getView(R.id.nine_images);
                com.vallador.zw_pt.doubleflyer.widget.NineImageAdapter defaultOneAdapter = new com.vallador.zw_pt.doubleflyer.widget.NineImageAdapter(mContext,imageInfoList);
                nineImages.setAdapter(defaultOneAdapter);
                break;

            case CODE_TEXT:
                helper.setText(R.id.tv_content, item.getText());
                break;

            case CODE_AUDIO:
                VoiceLayout mAudioLL = helper.getView(R.id.vl_audio);
                // The layout position is handed to the voice view along with the saved progress,
                // tying playback to this row.
                mAudioLL.setInitData(item.getAudio_seconds(), item.getAudio(),helper.getLayoutPosition(),item.getProgress());

                //播放状态
                if(item.getMedia_status() == MediaSingleton.STATUS_COMPLETE){
                    // A finished clip shows the play icon and its completed state, playing shows
                    // the stop icon and paused shows play; any other media status keeps what
                    // setInitData set.
                    mAudioLL.setPlayImg();
                    mAudioLL.setComplete();
                }else if(item.getMedia_status() == MediaSingleton.STATUS_PLAYING){
                    mAudioLL.setStopImg();
                }else if(item.getMedia_status() == MediaSingleton.STATUS_PAUSE){
                    mAudioLL.setPlayImg();
                }
                break;
        }
    }
}
