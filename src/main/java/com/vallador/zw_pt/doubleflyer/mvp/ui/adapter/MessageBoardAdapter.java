/*
 * Binds message board posts with author, time and content. The school's reply is shown once a post
 * is answered, and managers get a reply button on unanswered posts. The portrait goes through the
 * teacher or child loader chosen by type.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.MessageBoard;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class MessageBoardAdapter extends BaseQuickAdapter<MessageBoard.DataListBean, BaseHolder> {

    public final static int TEACHER = 1;
    public final static int PARENT = 2;
    boolean isManager;
    int type;

    public MessageBoardAdapter(int layoutResId, List<MessageBoard.DataListBean> data, boolean isManager, int type) {
        super(layoutResId, data);
        this.isManager = isManager;
        this.type = type;
    }

    @Override
    protected void convert(BaseHolder helper, MessageBoard.DataListBean item) {
        // Status 1 shows the reply, and status 0 shows the reply button only for a manager. Clicks
        // on that button reach the adapter's child click listener.
        helper.setText(R.id.tv_name, item.getPerson_name())
                .setText(R.id.tv_time, item.getCreated_time())
                .setText(R.id.tv_content, item.getContent())
                .setGone(R.id.tv_replay_content, item.getStatus() == 1)
                .setGone(R.id.btn_replay, item.getStatus() == 0 && isManager)
                .addOnClickListener(R.id.btn_replay);
        TextView tvReplay = helper.getView(R.id.tv_replay_content);
        // Font tags give the school label, the reply label and the reply two colors, and a null
        // reply is formatted as the text null.
        tvReplay.setText(CommonUtils.fromHtml(String.format("<font color=\"#989da6\">校方</font><font color=\"#495263\">回复：</font><font color=\"#989da6\">%s</font>"
                , String.format("%s", item.getReply_content()))));
        // A type other than TEACHER or PARENT loads no portrait.
        if (type == TEACHER) {
            helper.setPortraitURI(R.id.iv_portrait, item.getPerson_icon_url());
        } else if (type == PARENT) {
            helper.setChildPortraitURI(R.id.iv_portrait, item.getPerson_icon_url());
        }
    }
}
