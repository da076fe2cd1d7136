/*
 * Supplies one full-width title row to a vlayout DelegateAdapter chain, showing the name string
 * given to the constructor. The layout helper from the constructor is returned unchanged to the
 * layout manager. The holder's text view is filled by ButterKnife through the generated
 * MineClassHeaderViewHolder_ViewBinding class.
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

public class MineClassHeaderAdapter extends DelegateAdapter.Adapter<MineClassHeaderAdapter.MineClassHeaderViewHolder> {

    private LayoutHelper mLayoutHelper;
    private String name;

    public MineClassHeaderAdapter(LayoutHelper mLayoutHelper, String name) {
        this.mLayoutHelper = mLayoutHelper;
        this.name = name;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MineClassHeaderAdapter.MineClassHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_class_header_layout, null);
        return new MineClassHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineClassHeaderAdapter.MineClassHeaderViewHolder holder, int position) {
        // The view was inflated without a parent, so it has no LayoutParams from its XML root.
        // Setting MATCH_PARENT width and WRAP_CONTENT height on every bind makes the row span the
        // list.
        VirtualLayoutManager.LayoutParams lp = new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(lp);
        // The name is fixed at construction, so showing a different title takes a new adapter.
        holder.appHeaderName.setText(name);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Static, so the holder keeps no reference to the adapter instance.
     */
    public static class MineClassHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.app_header_name)
        TextView appHeaderName;

        public MineClassHeaderViewHolder(View itemView) {
            super(itemView);
            // Fills appHeaderName through the generated binding class; an item layout without
            // app_header_name fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
