/*
 * Feeds a single row into a vlayout DelegateAdapter chain, inflated from
 * item_mine_class_flow_layout, and the row's only behaviour is a click that opens
 * ClassCircleActivity. The layout helper and the AllClass object both come in through the
 * constructor. The helper is handed back to the layout manager unchanged, and the object's class
 * id and class name travel to the activity as the "id" and "name" extras.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.AllClass;
import com.vallador.zw_pt.doubleflyer.mvp.ui.activity.ClassCircleActivity;
import com.zw.baselibrary.util.UiUtils;

public class MineClassFlowAdapter extends DelegateAdapter.Adapter<MineClassFlowAdapter.MineClassFlowViewHolder> {

    private LayoutHelper layoutHelper;
    private AllClass c;

    public MineClassFlowAdapter(LayoutHelper layoutHelper, AllClass c) {
        this.layoutHelper = layoutHelper;
        this.c =c;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MineClassFlowAdapter.MineClassFlowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root attributes of the XML layout give the view no
        // LayoutParams; unlike the header adapter, bind sets none either.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_class_flow_layout, null);
        return new MineClassFlowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineClassFlowViewHolder holder, int position) {
        // The listener is attached again on each bind and reads the constructor's AllClass object
        // only at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* 班级圈页面 */
                Intent intent = new Intent(v.getContext(), ClassCircleActivity.class);
                intent.putExtra("id",c.getClass_id());
                intent.putExtra("name",c.getClassName());
                UiUtils.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the AllClass object holds.
        return 1;
    }

    public class MineClassFlowViewHolder extends RecyclerView.ViewHolder {

        public MineClassFlowViewHolder(View itemView) {
            super(itemView);
        }
    }
}
