/*
 * View holder for BaseQuickAdapter rows that adds chainable setters. Each setter looks up a child
 * view by id through getView, changes it, and returns this so calls can be chained. The image
 * setters load through Glide using static RequestOptions shared by all holders: a plain center
 * crop, or a center crop with a teacher or child portrait drawable shown while loading and on
 * error. The holder also carries a string tag and download/upload task references set by callers;
 * the code shown here only stores them.
 */
package com.zw.baselibrary.base;

import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zw.baselibrary.R;
import com.zw.baselibrary.server.download.DownloadTask;
import com.zw.baselibrary.server.upload.UploadTask;

public class BaseHolder extends BaseViewHolder {

    /**
     * Built once and shared by every holder; none of the setters here changes them.
     */
    private static RequestOptions options = new RequestOptions().centerCrop();

    private static RequestOptions optionsPor = new RequestOptions().centerCrop().
            placeholder(R.drawable.default_portrait_teacher).
            error(R.drawable.default_portrait_teacher);

    private static RequestOptions optionsChild = new RequestOptions().centerCrop().
            placeholder(R.drawable.default_portrait_child).
            error(R.drawable.default_portrait_child);

    /**
     * Free-form label set and read by callers.
     */
    private String tag;

    private DownloadTask downloadTask;

    /**
     * downloadTask 全局作用于
     * @param downloadTask 下载服务
     */
    public void setDownloadTask(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    private UploadTask uploadTask;

    /**
     * uploadTask 全局作用于
     * @param uploadTask 上传服务
     */
    public void setUploadTask(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }


    public BaseHolder(View view) {
        super(view);
    }

    public BaseHolder setImageURI(@IdRes int id, String url) {
        ImageView view = getView(id);
        // Glide ties the request to the view's context, and into(view) replaces any earlier
        // request on the same view, so a recycled row does not show an old image.
        Glide.with(view.getContext()).load(url).apply(options).into(view);
        return this;
    }

    /**
     * The options parameter hides the static field, so only the caller's options apply.
     */
    public BaseHolder setImageURI(@IdRes int id, String url, RequestOptions options) {
        ImageView view = getView(id);
        Glide.with(view.getContext()).load(url).apply(options).into(view);
        return this;
    }

    public BaseHolder setPortraitURI(@IdRes int id, String url) {
        ImageView view = getView(id);
        Glide.with(view.getContext()).load(url).apply(optionsPor).into(view);
        return this;
    }

    /**
     * Loads a drawable resource id, not a URL, with the teacher portrait options.
     */
    public BaseHolder setPortraitURI(@IdRes int id, @DrawableRes int onlinePath) {
        ImageView view = getView(id);
        Glide.with(view.getContext()).load(onlinePath).apply(optionsPor).into(view);
        return this;
    }

    public BaseHolder setChildPortraitURI(@IdRes int id, String url) {
        ImageView view = getView(id);
        Glide.with(view.getContext()).load(url).apply(optionsChild).into(view);
        return this;
    }

    public BaseHolder setImageURI(@IdRes int id, Uri uri) {
        ImageView view = getView(id);
        // No options are applied here, so there is no center crop and no placeholder.
        Glide.with(view.getContext()).load(uri).into(view);
        return this;
    }

    public BaseHolder setTextHtml(int viewId, String value) {
        TextView view = getView(viewId);
        // The value is parsed as HTML so that tags become styled text.
        view.setText(Html.fromHtml(value));
        return this;
    }

    public BaseHolder setInVisible(int viewId, boolean visibility) {
        View view = getView(viewId);
        // false means INVISIBLE rather than GONE, so the view keeps its space.
        view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseHolder setViewImageResource(int viewId, int imageResId) {
        View view = getView(viewId);
        // Sets the background, not an ImageView source, so this works on any View.
        view.setBackgroundResource(imageResId);
        return this;
    }

    public BaseHolder setAdapter(int viewId, RecyclerView.Adapter adapter) {
        RecyclerView view = getView(viewId);
        view.setAdapter(adapter);
        return this;
    }

    public BaseHolder setSnapHelper(@IdRes int viewId, SnapHelper snapHelper){
        RecyclerView view = getView(viewId);
        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set, so clearing
        // it first lets the same row be bound again.
        view.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(view);
        return this;
    }

    public BaseHolder bindRecyclerView(@IdRes int viewId, BaseQuickAdapter adapter) {
       View view = getView(viewId);
       // The cast throws if the view with that id is not a RecyclerView.
       adapter.bindToRecyclerView((RecyclerView) view);
        return this;
    }

    /**
     *  打标签指定特定服务或位数
     * @param tag 标签
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 获取新建Holder中的打标标签
     * @return 标签
     */
    public String getTag() {
        return tag;
    }

    public BaseHolder setLayoutManage(@IdRes int viewId, RecyclerView.LayoutManager layoutManager){
        RecyclerView view = getView(viewId);
        view.setLayoutManager(layoutManager);
        return this;
    }

    public BaseHolder setEnable(@IdRes int id,boolean enable){
        View view = getView(id);
        view.setEnabled(enable);
        return this;
    }

    public BaseHolder removeOnClickListener(@IdRes int id){
        View view = getView(id);
        view.setOnClickListener(null);
        return this;
    }

}
