/*
 * Renders posts awaiting review: image grid, optional video cover, author portrait, name, class
 * name, content and relative time. Unlike DynamicAdapter it has no comments or likes. The audit
 * button and the video frame are registered as child clicks, so the screen owning the adapter
 * handles them through its child click listener.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.dynamic.Dynamic;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.widget.NineGridView;
import com.vallador.zw_pt.doubleflyer.widget.NineImageAdapter;
import com.zw.baselibrary.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class DynamicAuditAdapter extends BaseQuickAdapter<Dynamic, BaseHolder> {

    public DynamicAuditAdapter(int layoutResId, List<Dynamic> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Dynamic item) {
        NineGridView nineGridView = helper.getView(R.id.item_nine_image);

        // Copying into a fresh list means a post with null images gets an empty grid rather than a
        // null list.
        List<ImageInfo> imageList = new ArrayList<>();
        if (item.getImages() != null) {
            imageList.addAll(item.getImages());
        }
        nineGridView.setAdapter(new NineImageAdapter(mContext, imageList));

        ImageView work_video_frame = helper.getView(R.id.work_video_frame);
        LinearLayout ll_work_video = helper.getView(R.id.ll_work_video);
        // The video block appears only when a video URL is present, with the cover image loaded
        // into the frame. Otherwise it is gone, which also clears a video left in a recycled row.
        if (!TextUtils.isEmpty(item.getVideo_url())) {
            CommonUtils.loadImage(work_video_frame, item.getVideo_face_image_url());
            ll_work_video.setVisibility(View.VISIBLE);
        } else {
            ll_work_video.setVisibility(View.GONE);
        }
        // Taps on the audit button and the video frame reach the adapter's
        // OnItemChildClickListener with this row's position.
        helper.setPortraitURI(R.id.item_dynamic_portrait, item.getCreator_icon_url())
                .setText(R.id.item_dynamic_name, item.getCreator_name())
                .addOnClickListener(R.id.item_dynamic_audit)
                .addOnClickListener(R.id.work_video_frame)
                .setText(R.id.item_dynamic_class, item.getClass_name())
                .setText(R.id.item_dynamic_content, item.getContent())
                .setText(R.id.item_dynamic_time, CommonUtils.calculateDynamicTime(item.getCreate_time()));
    }
}
