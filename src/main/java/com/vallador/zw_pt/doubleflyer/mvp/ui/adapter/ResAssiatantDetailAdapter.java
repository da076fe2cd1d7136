/*
 * Lists the files attached to a resource, choosing an icon from the file type and showing the file
 * name with a clickable edit control whose taps reach the adapter's child-click listener. Types 1
 * to 5 map to picture, video, Word, PowerPoint and MP3 icons.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatanDetail;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ResAssiatantDetailAdapter extends BaseQuickAdapter<ResAssiatanDetail.FilesBean, BaseHolder> {
    public ResAssiatantDetailAdapter(int layoutResId, List<ResAssiatanDetail.FilesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ResAssiatanDetail.FilesBean item) {
        switch (item.getFile_type()){
            case 1:
                helper.setImageResource(R.id.img_office,R.drawable.zw_resource_file_pic);
                break;
            case 2:
                helper.setImageResource(R.id.img_office,R.drawable.zw_resource_file_video);
                break;
            case 3:
                helper.setImageResource(R.id.img_office,R.drawable.zw_resource_file_word);
                break;
            case 4:
                helper.setImageResource(R.id.img_office,R.drawable.zw_resource_file_ppt);
                break;
            case 5:
                helper.setImageResource(R.id.img_office,R.drawable.zw_resource_file_mp3);
                break;
            // An unknown type sets no icon, so a recycled row keeps the icon of the file it showed
            // before.
            default:
                break;
        }
        helper.setText(R.id.title_office,item.getName())
                .addOnClickListener(R.id.office_edit);
    }
}
