/*
 * Binds live-stream rows with a cover, a title and a status label: status 1 reads "正在直播" and any
 * other value reads "未开播". The delete button and the card are registered as child click targets.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.LiveListData;
import com.vallador.zw_pt.doubleflyer.widget.SwipeMenuView;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter<LiveListData.Live, BaseHolder> {
    private static RequestOptions requestOptions = new RequestOptions().centerCrop();
    /**
     * Set once in the constructor and combined with each item's status to decide whether the row
     * can be swiped.
     */
    boolean isAdmin;

    public LiveListAdapter(int layoutResId, List<LiveListData.Live> data, boolean isAdmin) {
        super(layoutResId, data);
        this.isAdmin = isAdmin;
    }

    @Override
    protected void convert(BaseHolder helper, LiveListData.Live item) {
        helper.setImageURI(R.id.iv_snapshot, item.getCover())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_status, item.getStatus() == 1 ? "正在直播" : "未开播")
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.cl_live);
        SwipeMenuView swipe = helper.getView(R.id.swipe);
        // Swiping is enabled only for admins on items with status 2. A live stream (status 1) can
        // never be swiped.
        swipe.setSwipeEnable(isAdmin && item.getStatus() == 2);
    }
}
