/*
 * Supplies section header rows to a vlayout DelegateAdapter, using a layout helper and row count
 * that the caller supplies. Each row has a title, a "look more" label and a clickable area. Views
 * are inflated from item_home_header_layout and bound through ButterKnife in the holder. Each bind
 * sets full-width, wrap-content layout params, writes the title and label text, and attaches a
 * click handler. That handler opens a screen chosen by matching the title against fixed strings.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassCircleActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.NewsListActivity;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.WorkManageActivity;
import com.zw.baselibrary.util.UiUtils;

public class FHomeHeaderAdapter extends DelegateAdapter.Adapter<FHomeHeaderAdapter.FHomeHeaderViewHolder> {
    /**
     * The row count is returned as given, so every one of these rows shows the same title and
     * label.
     */
    private int mCount;
    /**
     * The header title is also the key that the click handler switches on to pick a target screen.
     */
    private String name;
    private String lookMore;
    private LayoutHelper mLayoutHelper;

    public FHomeHeaderAdapter(LayoutHelper helper, int count, String name,
                              String lookMore) {

        this.mLayoutHelper = helper;
        mCount = count;
        this.name = name;
        this.lookMore = lookMore;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public FHomeHeaderAdapter.FHomeHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the parent's layout params are not applied. This is why
        // onBindViewHolder sets params on the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_header_layout, null);
        return new FHomeHeaderAdapter.FHomeHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FHomeHeaderAdapter.FHomeHeaderViewHolder holder, int position) {
        // Layout params are replaced on every bind so the header spans the full width and wraps
        // its height. Plain ViewGroup params are wrapped in vlayout's own LayoutParams type.
        VirtualLayoutManager.LayoutParams layoutParams = new VirtualLayoutManager.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.itemView.setLayoutParams(layoutParams);
        holder.homeHeaderName.setText(name);
        holder.lookMore.setText(lookMore);
        holder.homeLookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the three listed titles navigate, and any other title makes the click do
                // nothing. A null name throws here, because a String switch calls hashCode on it.
                switch (name) {
                    case "今日作业":
                        UiUtils.startActivity(new Intent(v.getContext(), WorkManageActivity.class));
                        break;
                    case "新闻资讯":
                        UiUtils.startActivity(new Intent(v.getContext(), NewsListActivity.class));
                        break;
                    case "班级圈":
                        UiUtils.startActivity(new Intent(v.getContext(), ClassCircleActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Holds the header's views. ButterKnife.bind in the constructor fills the annotated fields
     * through this holder's ViewBinding class.
     */
    public static class FHomeHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vertical_bar)
        ImageView verticalBar;
        @BindView(R.id.home_header_name)
        TextView homeHeaderName;
        @BindView(R.id.home_look_more)
        LinearLayout homeLookMore;
        @BindView(R.id.home_header)
        ConstraintLayout homeHeader;
        @BindView(R.id.look_more)
        TextView lookMore;
        public FHomeHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
