/*
 * Shows resource cards with cover image, name, type label, play count and the classes each
 * resource belongs to. The edit control is visible only to the author and forwards taps to the
 * adapter's child-click listener; covers load through Glide with a default image for loading and
 * failure.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ResAssiatant;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ResAssistantListAdapter extends BaseQuickAdapter<ResAssiatant.ResourcesBean, BaseHolder> {
    public ResAssistantListAdapter(int layoutResId, List<ResAssiatant.ResourcesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ResAssiatant.ResourcesBean item) {
        // Invisible rather than gone, so the edit slot keeps its space and the row layout does not
        // shift for non-authors.
        helper.setInVisible(R.id.edit_res,item.isIs_author())
                .addOnClickListener(R.id.edit_res)
                .setText(R.id.title_res, item.getName())
                .setText(R.id.class_res, getClassName(item.getClass_list()))
                .setText(R.id.label_res, item.getType_name())
                .setText(R.id.scan_res_num, item.getHits()+"次播放");
        Glide.with(mContext).load(item.getImg())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.lt_res_default).error(R.drawable.lt_res_default))
                .into((ImageView) helper.getView(R.id.iv_res));
    }
    /**
     * Joins class names with commas and no trailing comma, e.g. ["A","B","C"] gives "A,B,C"; an
     * empty list gives "" and a null list throws.
     */
    private String getClassName(List<ResAssiatant.ResourcesBean.ClassListBean> class_list){
        StringBuilder sb = new StringBuilder();
        for(int i=0;i<class_list.size();i++){
            sb.append(class_list.get(i).getClass_name());
            if(i!=class_list.size()-1){
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
