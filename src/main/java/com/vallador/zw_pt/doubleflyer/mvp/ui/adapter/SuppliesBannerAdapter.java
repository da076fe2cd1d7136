/*
 * Feeds a banner carousel with one full-size, center-cropped ImageView per image entry of a
 * supplies detail. onCreateHolder builds the view in code without a layout file. onBindView loads
 * the picture with Glide, preferring the original URL.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SuppliesDetail;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class SuppliesBannerAdapter extends BannerAdapter<SuppliesDetail.DetailBean.ImageListBean, SuppliesBannerAdapter.BannerViewHolder> {


    public SuppliesBannerAdapter(List<SuppliesDetail.DetailBean.ImageListBean> mDatas) {
        super(mDatas);
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * Keeps the created ImageView so onBindView can load into it without a view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    /**
     * When getOriginal() is null or empty, getImageRes() is loaded instead. A failed load shows
     * the supplies_image_details drawable.
     */
    @Override
    public void onBindView(BannerViewHolder holder, SuppliesDetail.DetailBean.ImageListBean data, int position, int size) {
        //图片加载自己实现
        Glide.with(holder.itemView)
                .load(TextUtils.isEmpty(data.getOriginal()) ? data.getImageRes() : data.getOriginal() )
                .apply(RequestOptions.centerCropTransform()
                        .error(R.drawable.supplies_image_details))
                .into(holder.imageView);

    }

}
