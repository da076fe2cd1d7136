/*
 * Builds an editable list of vote options, with one inflated row for each entry in voteItems; each
 * row's text, photo and buttons act on the entry at the same index. initData must run first,
 * because it creates the list and the two starting rows. addItem and option deletion change the
 * list and then rebuild every row through inflateLayout. Tapping a row's add-image button stores
 * that row's index in pos and calls the PraiseInterface callback, and the host then passes the
 * chosen photo to addOnePhoto, which fills that row and clears pos.
 */
package com.vallador.zw_pt.doubleflyer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ImageInfo;
import com.vallador.zw_pt.doubleflyer.entry.VoteMineInitiate;
import com.vallador.zw_pt.doubleflyer.interf.PraiseInterface;
import com.vallador.zw_pt.doubleflyer.widget.preview.ImagePreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoteItemLinearLayout extends LinearLayout {
    /**
     * Backing data for the rows; entry i belongs to child view i, and stays null until initData
     * runs.
     */
    private List<VoteMineInitiate.DataListBean.ItemListBean> voteItems;
    private RequestOptions mRequestOptions;
    private PraiseInterface mInterface;
    /**
     * Index of the row waiting for a photo from the host, or -1 when no request is pending.
     */
    private int pos = -1;

    public VoteItemLinearLayout(Context context) {
        super(context);
    }

    public VoteItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoteItemLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts the list with two empty options and inflates one row for each, so it must be called
     * before addItem, getItems or addOnePhoto.
     */
    public void initData() {
        mRequestOptions = new RequestOptions().centerCrop();
        voteItems = new ArrayList<>();
        voteItems.add(new VoteMineInitiate.DataListBean.ItemListBean(""));
        voteItems.add(new VoteMineInitiate.DataListBean.ItemListBean(""));
        for (int i = 0; i < voteItems.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_add_option, null);
            View outer = view.findViewById(R.id.rl_vote_item);
            ImageView img = view.findViewById(R.id.upload_photo);
            // Copy of the loop index that the listeners capture, so every handler in a row reads
            // and writes the voteItems entry at this index.
            int position = i;
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ImageInfo> list = new ArrayList<>();
                    ImageInfo info = new ImageInfo();
                    // The row's stored path is used as both thumbnail and large image, and the
                    // view's size and window position go along with it so the preview screen knows
                    // where the image sits on screen.
                    info.setThumbnailUrl(voteItems.get(position).getPath());
                    info.setBigImageUrl(info.getThumbnailUrl());
                    info.imageViewWidth = img.getWidth();
                    info.imageViewHeight = img.getHeight();
                    int[] local = new int[2];
                    img.getLocationInWindow(local);
                    info.imageViewX = local[0];
                    info.imageViewY = local[1];
                    list.add(info);
                    Intent intent = new Intent(v.getContext(), ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable) list);
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    // The cast on the next line assumes the view's context is an Activity; passing
                    // 0 for both animations turns off the default transition so the preview can
                    // handle its own.
                    getContext().startActivity(intent);
                    ((Activity) getContext()).overridePendingTransition(0, 0);
                }
            });
            view.findViewById(R.id.upload_photo_delete).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the photo is cleared and its container hidden; the option row and its
                    // text stay.
                    voteItems.get(position).setPath("");
                    outer.setVisibility(GONE);
                }
            });
            view.findViewById(R.id.iv_add_vote_img).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos must be set before the callback, because addOnePhoto uses it later to
                    // find the row that gets the photo.
                    pos = position;
                    mInterface.callback();
                }
            });
            ((EditText) view.findViewById(R.id.option_content)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit is copied into the item at once, so getItems always reflects the
                    // current text.
                    voteItems.get(position).setName(s.toString());
                }
            });
            addView(view);
        }


    }

    /**
     * Appends an empty option and then rebuilds all rows, so the new row appears last.
     */
    public void addItem() {
        voteItems.add(new VoteMineInitiate.DataListBean.ItemListBean(""));
        inflateLayout();
    }

    private void inflateLayout() {
        // Rows are rebuilt from voteItems each time, so text and photos are restored from the data
        // rather than from the old views.
        removeAllViews();
        for (int i = 0; i < voteItems.size(); i++) {
            VoteMineInitiate.DataListBean.ItemListBean item = voteItems.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_add_option, null);
            View outer = view.findViewById(R.id.rl_vote_item);
            ImageView img = view.findViewById(R.id.upload_photo);
            // Only items that have a path show the photo container and load the image,
            // center-cropped through Glide.
            if (!TextUtils.isEmpty(item.getPath())) {
                outer.setVisibility(VISIBLE);
                Glide.with(img)
                        .load(voteItems.get(i).getPath())
                        .apply(mRequestOptions)
                        .into(img);
            }
            int position = i;

            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ImageInfo> list = new ArrayList<>();
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(voteItems.get(position).getPath());
                    info.setBigImageUrl(info.getThumbnailUrl());
                    info.imageViewWidth = img.getWidth();
                    info.imageViewHeight = img.getHeight();
                    int[] local = new int[2];
                    img.getLocationInWindow(local);
                    info.imageViewX = local[0];
                    info.imageViewY = local[1];
                    list.add(info);
                    Intent intent = new Intent(v.getContext(), ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable) list);
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                    ((Activity) getContext()).overridePendingTransition(0, 0);
                }
            });
            view.findViewById(R.id.upload_photo_delete).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    voteItems.get(position).setPath("");
                    outer.setVisibility(GONE);
                }
            });
            view.findViewById(R.id.delete_option).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At least two options are always kept. Removing an item and rebuilding
                    // renumbers the rows: with three rows, deleting index 1 turns the old index 2
                    // into the new index 1.
                    if (voteItems.size() > 2) {
                        voteItems.remove(position);
                        inflateLayout();
                    }
                }
            });
            view.findViewById(R.id.iv_add_vote_img).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInterface != null) {
                        pos = position;
                        mInterface.callback();
                    }
                }
            });
            EditText content = view.findViewById(R.id.option_content);
            // The text is restored before the watcher is attached, so restoring it does not go
            // through the watcher.
            content.setText(item.getName());
            content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    voteItems.get(position).setName(s.toString());
                }
            });
            addView(view);
        }
    }


    /**
     * Returns the live list itself, so the caller sees later edits and can change the rows' data.
     */
    public List<VoteMineInitiate.DataListBean.ItemListBean> getItems() {
        return voteItems;
    }

    public void setInterface(PraiseInterface anInterface) {
        this.mInterface = anInterface;
    }

    /**
     * Does nothing unless a row requested a photo. Otherwise it stores the path and the original
     * flag on that item, shows the row's photo container, and loads the image into it.
     */
    public void addOnePhoto(String path, boolean isOriginal) {
        if (pos != -1) {
            voteItems.get(pos).setPath(path);
            voteItems.get(pos).setOriginal(isOriginal);
            LinearLayout l = ((LinearLayout) getChildAt(pos));
            View image = l.findViewById(R.id.rl_vote_item);
            image.setVisibility(VISIBLE);
            ImageView item = l.findViewById(R.id.upload_photo);
            Glide.with(item)
                    .load(path)
                    .apply(mRequestOptions)
                    .into(item);
            // Clearing pos makes a second call do nothing until another row asks for a photo.
            pos = -1;
        }
    }
}
