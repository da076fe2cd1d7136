/*
 * Binds Group rows into a tree-style list. Each row is indented by its tier and shows a name, a
 * checkbox and an expand arrow, and taps on the check area are forwarded as child clicks. Callers
 * expand a node by inserting its children with addData(position, list, arrow) and collapse it by
 * passing them to removeData.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.depart.Group;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class GroupAdapter extends BaseQuickAdapter<Group, BaseHolder> {

    public GroupAdapter(int layoutResId, List<Group> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, Group item) {
        // The indent is 18dp per tier converted to pixels, so tier 0 gets no margin and tier 2
        // gets 36dp. The margin is reset on every bind because a recycled row keeps the margin of
        // the item it showed before.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.setMargins(CommonUtils.dip2px(mContext,18*item.getTier()), 0, 0, 0);
        helper.itemView.setLayoutParams(layoutParams);

        helper
                .setInVisible(R.id.fl_group_check,!item.isVisibility())
                .setInVisible(R.id.depart_arrow,!item.isVisibility())
                .setText(R.id.group_name,item.getName())
                .setImageResource(R.id.depart_arrow,item.isExpand() ? R.drawable.down_gray:R.drawable.ic_arrow)
                .addOnClickListener(R.id.fl_group_check)
                .setChecked(R.id.group_check,item.isChecked());

    }

    // 删除指定节点
    public void removeData(List<Group> data1){
        if (data1 != null && data1.size() > 0) {
            // removeAll drops every entry equal to one in the list, then the whole list redraws;
            // null or empty input does nothing.
            mData.removeAll(data1);
            notifyDataSetChanged();
        }
    }

    // 增加节点并转头
    public void addData(int position,List<Group> data2,ImageView imageView){
        if (data2 != null && data2.size() > 0){
            // After the insert, the arrow shows the same drawable convert uses for expanded rows.
            // The Group's expand flag is not changed here, so a later rebind draws the arrow from
            // isExpand.
            addData(position,data2);
            if (imageView!=null){
                imageView.setImageResource(R.drawable.down_gray);
            }
        }
    }
}
