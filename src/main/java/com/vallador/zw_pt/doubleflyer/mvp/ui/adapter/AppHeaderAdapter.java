/*
 * Supplies a single header row for a vlayout DelegateAdapter, showing a fixed name in a TextView.
 * The layout helper and the name are given at construction. onCreateLayoutHelper hands the helper
 * back so the delegate can place this section. Each bind sets full-width, wrap-content layout
 * params on the row before writing the text.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.vallador.zw_pt.doubleflyer.R;

public class AppHeaderAdapter extends DelegateAdapter.Adapter<AppHeaderAdapter.AppHeaderViewHolder> {
    private LayoutHelper mLayoutHelper;
    private String name;

    public AppHeaderAdapter(LayoutHelper mLayoutHelper, String name) {
        this.mLayoutHelper = mLayoutHelper;
        this.name = name;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public AppHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root view gets no layout params from the container;
        // onBindViewHolder supplies them.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_application_cus_header, null);
        return new AppHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppHeaderViewHolder holder, int position) {
        VirtualLayoutManager.LayoutParams layoutParams =
                new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT,
                        VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);
        holder.appHeaderName.setText(name);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the name.
        return 1;
    }

    public static class AppHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.app_header_name)
        TextView appHeaderName;

        public AppHeaderViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView field through ButterKnife as soon as the holder is built, so
            // appHeaderName is ready before any bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
