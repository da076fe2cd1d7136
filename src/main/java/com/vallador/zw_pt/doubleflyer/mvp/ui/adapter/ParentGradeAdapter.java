/*
 * Shows a flattened tree of ParentClass nodes, with each row indented by its tier, an expand arrow
 * and a checkbox. Expanding inserts child rows through addData with the tapped arrow view.
 * Collapsing calls removeData, which takes the given nodes and their students out of the list and
 * refreshes everything.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.mvp.model.ParentClass;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class ParentGradeAdapter extends BaseQuickAdapter<ParentClass, BaseHolder> {

    public ParentGradeAdapter(int layoutResId, List<ParentClass> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ParentClass item) {

        // indent each level of the tree by 18dp
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        params.setMargins(CommonUtils.dip2px(mContext, 18 * item.getTier()), 0, 0, 0);
        helper.itemView.setLayoutParams(params);
        // The arrow image follows isExpand and its visibility follows isVisibility. The checkbox's
        // setGone flag is false only for a tier-0 node that is not clickable, and taps on
        // fl_group_check are passed to the host.
        helper.setInVisible(R.id.depart_arrow, !item.isVisibility())
                .setText(R.id.group_name, item.getLabel())
                .setGone(R.id.group_check, item.getTier() == 0&&!item.isClick()?false:true)
                .setImageResource(R.id.depart_arrow, item.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow)
                .addOnClickListener(R.id.fl_group_check)
                .setChecked(R.id.group_check,item.isChecked());
    }

    /**
     * Every node in removeData is marked collapsed, and all of them plus their getStudents
     * children are removed by equality in one pass. The whole list is then redrawn, since the
     * removed rows need not be contiguous.
     */
    public void removeData(List<ParentClass> removeData) {
        List<ParentClass> temp = new ArrayList<>();
        temp.addAll(removeData);
        for (ParentClass data : removeData) {
            data.setExpand(false);
            if (data.getStudents() != null)
                temp.addAll(data.getStudents());
        }
        mData.removeAll(temp);
        notifyDataSetChanged();
    }

    /**
     * Inserts the child rows at position and switches the tapped arrow to the expanded image. A
     * null view just skips the image change.
     */
    public void addData(int position, List<ParentClass> data, ImageView imageView) {
        addData(position, data);
        if (imageView != null) {
            imageView.setImageResource(R.drawable.down_gray);
        }
    }
}
