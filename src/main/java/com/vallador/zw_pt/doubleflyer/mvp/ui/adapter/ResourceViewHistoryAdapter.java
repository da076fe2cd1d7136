/*
 * Shows the user's resource viewing history, with a title, total length, watched-to position and
 * cover per entry, plus a selection checkbox for edit mode. setEdit toggles the checkboxes for
 * every row at once, and isSelectNum counts the entries whose select flag is set, for example to
 * label a delete action.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ResouresViewHistory;
import com.vallador.zw_pt.doubleflyer.utils.TimeUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

/**
 * 资源助手--资源浏览历史列表
 */
public class ResourceViewHistoryAdapter extends BaseQuickAdapter<ResouresViewHistory.HistoriesBean, BaseHolder> {

    /**
     * Defaults to false, so checkboxes stay hidden until setEdit(true) is called.
     */
    boolean isEdit;

    public ResourceViewHistoryAdapter(int layoutResId, List<ResouresViewHistory.HistoriesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, ResouresViewHistory.HistoriesBean item) {
        // The title joins the info name and file name with one space, and both times are seconds
        // passed through TimeUtils.second2Hour.
        helper.setText(R.id.tv_item_resource_view_history_title, String.format("%s %s", item.getInfo_name(), item.getFile_name()))
                .setText(R.id.tv_item_resource_view_history_all_time, String.format("总时长:%s", TimeUtils.second2Hour(item.getTotal())))
                .setText(R.id.tv_item_resource_view_history_view_time, String.format("观看至:%s", TimeUtils.second2Hour(item.getSeconds())))
                .setGone(R.id.cb_item_resource_view_history, isEdit)
                .setChecked(R.id.cb_item_resource_view_history, item.isSelect());
        Glide.with(mContext)
                .load(item.getImg())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.lt_res_default).error(R.drawable.lt_res_default))
                .into((ImageView) helper.getView(R.id.iv_item_resource_view_history));
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // A full refresh is needed because every visible row's checkbox visibility depends on this
        // flag.
        notifyDataSetChanged();
    }
    /**
     * Counts entries over the whole data list, not only the visible rows; returns 0 for an empty
     * list.
     */
    public int isSelectNum(){
        int selectNum = 0;
        List<ResouresViewHistory.HistoriesBean> data = getData();
        for (ResouresViewHistory.HistoriesBean historiesBean : data) {
            if (historiesBean.isSelect()){
                selectNum++;
            }
        }
        return selectNum;
    }
}
