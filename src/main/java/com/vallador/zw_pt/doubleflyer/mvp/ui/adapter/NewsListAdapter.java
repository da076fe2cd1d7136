/*
 * Binds news items to rows showing the title, the creation time formatted by CommonUtils, a 阅读
 * view count and a thumbnail that Glide loads center-cropped and clipped to rounded corners of
 * 10dp converted to pixels.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.News;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class NewsListAdapter extends BaseQuickAdapter<News.DataListBean, BaseHolder> {

    private boolean limit = false;

    public NewsListAdapter(int layoutResId, List<News.DataListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseHolder helper, News.DataListBean item) {

        helper.setText(R.id.news_title, item.getTitle())
                .setText(R.id.news_time, CommonUtils.conversionTimeFour(item.getCreate_time()))
                .setText(R.id.news_read_num, "阅读 "+item.getView_count());

        // New options are built on every bind; MultiTransformation applies CenterCrop first and
        // RoundedCorners second, so the corners are rounded on the already cropped image.
        RequestOptions options = new RequestOptions().centerCrop();
        options.transform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners(CommonUtils.dip2px(mContext,10))));

        Glide.with(mContext).load(item.getFace_image_thumbnail())
                .apply(options)
                .into((ImageView) helper.getView(R.id.news_img));
    }

    /**
     * Delegates to the base method and returns the RecyclerView this adapter is attached to.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return super.getRecyclerView();
    }
}
