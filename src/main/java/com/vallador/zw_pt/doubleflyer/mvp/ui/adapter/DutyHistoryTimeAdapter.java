/*
 * Renders one cell per scan time with a 1-based count label, then either the time or a grey slash
 * for an empty entry. A remark button appears only when the remark at the same index is non-null.
 * Each cell's width is a third of the screen width minus 24, so three fit across the horizontal
 * list; for example, 1080 gives (1080 - 24) / 3 = 352.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class DutyHistoryTimeAdapter extends BaseQuickAdapter<String, BaseHolder> {

    private List<String> remarks;

    public DutyHistoryTimeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public DutyHistoryTimeAdapter(int layoutResId, List<String> data, List<String> remarks) {
        super(layoutResId, data);
        this.remarks = remarks;
    }

    @Override
    protected void convert(BaseHolder helper, String item) {
        // Counting starts at 1, so the cell at layout position 2 is labelled with 3.
        helper.setText(R.id.tv_duty_scan_count, String.format("第%s次", helper.getLayoutPosition() + 1));
        if (item.equals("")) {
            helper.setText(R.id.tv_duty_scan_time, "/").setTextColor(R.id.tv_duty_scan_time, ResourceUtils.getColor(mContext, R.color.text_color_989da6));
        } else {
            // A value containing exactly one space shows only the part after it. A value with no
            // space or with several spaces is shown whole.
            String[] split = item.split(" ");
            helper.setText(R.id.tv_duty_scan_time, split.length == 2 ? split[1] : item).setTextColor(R.id.tv_duty_scan_time, ResourceUtils.getColor(mContext, R.color.text_color_457ffd));
        }
        // The remark list is indexed by layout position, so it must be at least as long as the
        // time list.
        helper.setVisible(R.id.remark, remarks.get(helper.getLayoutPosition()) != null).addOnClickListener(R.id.remark);
        ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).width = (CommonUtils.getScreenWidth(mContext) - (12 * 2)) / 3;
    }
}
