/*
 * Binds each local video to a row with a checkbox, a center-cropped thumbnail, its name and a
 * readable file size. The checkbox writes straight back into the Video item, so the item list
 * itself holds the selection state that callers read.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.net.Uri;
import android.text.format.Formatter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.Video;
import com.zw.baselibrary.base.BaseHolder;

import java.io.File;
import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<Video, BaseHolder> {

    public VideoAdapter(int layoutResId, List<Video> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Video item) {
        // The listener is replaced before setChecked runs, so a recycled holder cannot write the
        // new item's state into the item it showed before; setChecked then fires the new listener
        // with the item's own value.
        helper.setOnCheckedChangeListener(R.id.video_check, (buttonView, isChecked) -> {
            item.setChecked(isChecked);
        });
        ImageView imageView = helper.getView(R.id.video_image);
        helper.setChecked(R.id.video_check, item.isChecked());
        // The path is wrapped as a file Uri so Glide loads the local file, center-cropped to fill
        // the view.
        Glide.with(imageView.getContext()).load(Uri.fromFile(new File(item.getPath()))).apply(new RequestOptions().centerCrop()).into(imageView);
        helper.setText(R.id.video_name, item.getName());
        // formatFileSize turns the byte count into a localized string with units.
        helper.setText(R.id.video_size, Formatter.formatFileSize(imageView.getContext(), item.getSize()));
    }
}
