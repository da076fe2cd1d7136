/*
 * Shows answered online questions in three layouts, image, text and voice, chosen by each item's
 * type. Every row first gets its subject and a line combining alias, student name and question
 * time. convert then fills the part specific to the type. Voice rows are drawn from playback state
 * stored on the item, its media status and progress, so updating an item and notifying its
 * position refreshes the audio controls.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.OnlineAnswer;
import com.vallador.zw_pt.doubleflyer.singleton.MediaSingleton;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;
import com.vallador.zw_pt.doubleflyer.widget.NineImageAdapter;
import com.vallador.zw_pt.doubleflyer.widget.VoiceLayout;
import com.zw.baselibrary.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class AllQuestionAdapter extends BaseMultiItemQuickAdapter<OnlineAnswer.DataListBean, BaseHolder> {


    public AllQuestionAdapter(List<OnlineAnswer.DataListBean> data) {
        super(data);
        // DataListBean.getItemType must return one of these codes. Here 12562 maps to the image
        // layout, 12563 to text and 12564 to voice.
        addItemType(12562, R.layout.item_online_answered_image);
        addItemType(12563, R.layout.item_online_answered_text);
        addItemType(12564, R.layout.item_online_answered_voice);
    }

    @Override
    protected void convert(BaseHolder helper, OnlineAnswer.DataListBean item) {
        helper
                .setText(R.id.tv_subject,item.getSubject())
                .setText(R.id.tv_name,item.getAlias()+" "+item.getStu_name()+" "+ CommonUtils.conversionTimeNoSecond(item.getQuest_time()));
        switch (helper.getItemViewType()) {
            case 12563:
                helper.setText(R.id.tv_content,item.getText());
                break;
            case 12562:
                // Pairs each full image URL with the thumbnail at the same index, so thumbnails
                // must hold at least as many entries as images. A fresh NineImageAdapter is set on
                // every bind because the grid view may come from a recycled row.
                List<ImageInfo> imageInfo=new ArrayList<>();
                List<String> image=item.getImages();
                List<String> thumbnails=item.getThumbnails();
                for (int i=0;i<image.size();i++){
                    ImageInfo imageInfo1=new ImageInfo();
                    imageInfo1.setBigImageUrl(image.get(i));
                    imageInfo1.setThumbnailUrl(thumbnails.get(i));
                    imageInfo.add(imageInfo1);
                }
                NineGridView nineGridView=helper.getView(R.id.nine_images);
                nineGridView.setAdapter(new NineImageAdapter(mContext,imageInfo));
                break;
            case 12564:
                VoiceLayout audioView = helper.getView(R.id.vl_audio);
                // Passes the layout position along with the duration, the audio source and the
                // saved progress, so the voice view knows which row it belongs to.
                audioView.setInitData(item.getAudio_seconds(),item.getAudio(),helper.getLayoutPosition(),item.getProgress());
                int mediaStatus = item.getMedia_status();
                // Statuses other than these three change no icon here.
                switch (mediaStatus) {
                    case MediaSingleton.STATUS_PAUSE://去播放
                        audioView.setPlayImg();
                        break;
                    case MediaSingleton.STATUS_PLAYING://开始播放
                        audioView.setStopImg();
                        break;
                    case MediaSingleton.STATUS_COMPLETE://结束播放
                        audioView.setPlayImg();
                        audioView.setComplete();
                        break;
                }
                break;
        }
    }
}
