/*
 * Shows the options of one vote in two row types: type 0 (item_select_layout) has a check box for
 * choosing, and type 1 (item_selected_layout) shows a percent bar with counts. Picked positions
 * are kept in a bounded FIFO queue whose capacity is max_choice. The owning screen calls addQueue
 * and removeQueue when the user taps, and convert re-checks type 0 boxes from the queue whenever
 * rows are rebound. Ticket counts and percents show only for public votes or admins.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.vallador.zw_pt.doubleflyer.widget.VoteLinearLayout;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class VoteSelectAdapter extends BaseMultiItemQuickAdapter<VoteDetails.ItemDataListBean, BaseHolder> {
    private boolean isPublic, admin;//是否公开投票，是否是管理员
    private int max_choice;//最大选项
    /**
     * Holds the adapter positions currently chosen, oldest first; its contents, not the items' own
     * checked flag, drive the check boxes in convert.
     */
    BlockingQueue<Integer> mQueue;

    public VoteSelectAdapter(List<VoteDetails.ItemDataListBean> data, boolean isPublic, boolean admin, int max_choice) {
        super(data);
        this.isPublic = isPublic;
        this.admin = admin;
        this.max_choice = max_choice;
        // ArrayBlockingQueue needs a capacity of at least 1, so max_choice of 0 or less makes the
        // constructor throw IllegalArgumentException.
        mQueue = new ArrayBlockingQueue<>(max_choice);
        addItemType(0, R.layout.item_select_layout);
        addItemType(1, R.layout.item_selected_layout);
    }

    @Override
    protected void convert(BaseHolder helper, VoteDetails.ItemDataListBean item) {

        switch (helper.getItemViewType()) {
            case 0:
                // Adding 65 to the position gives the letters of the alphabet: position 0 prints
                // "A、", position 2 prints "C、". The check state comes from mQueue so recycled rows
                // show the right choice.
                helper.setImageURI(R.id.iv_vote_item_img, item.getThumbnail_url())
                        .setText(R.id.vote_select_content, (char) (helper.getLayoutPosition() + 65) + "、" + item.getName())
                        .addOnClickListener(R.id.iv_vote_item_img)
                        .setGone(R.id.iv_vote_item_img, !TextUtils.isEmpty(item.getThumbnail_url()))
                        .setChecked(R.id.vote_check, mQueue.contains(helper.getLayoutPosition()));
                break;
            case 1:
                VoteLinearLayout linearLayout = helper.getView(R.id.vote_auto_linear);
                // The same percent fraction sizes the bar and, times 100, the label; for example
                // 0.375 gives 37.5, which floatToInt shows as "37%".
                float percent = item.getPercent();
                linearLayout.setPercent(percent);
                helper.setImageURI(R.id.iv_vote_item_img, item.getThumbnail_url())
                        .setText(R.id.vote_selected_content, (char) (helper.getLayoutPosition() + 65) + "、" + item.getName())
                        .setText(R.id.vote_percent, floatToInt(percent * 100) + "%")
                        .setGone(R.id.vote_ticket_number, isPublic || admin)
                        .setGone(R.id.vote_percent, isPublic || admin)
                        .setGone(R.id.iv_vote_expand, !TextUtils.isEmpty(item.getThumbnail_url()))
                        .addOnClickListener(R.id.iv_vote_item_img)
                        .setGone(R.id.iv_vote_item_img, item.isExpand() && !TextUtils.isEmpty(item.getThumbnail_url()))
                        .setImageResource(R.id.iv_vote_expand, item.isExpand() ? R.drawable.zw_vote_down_icon : R.drawable.zw_vote_right_icon)
                        .setText(R.id.vote_ticket_number, Html.fromHtml(ResourceUtils.getString(linearLayout.getContext(), R.string.vote_num, item.getVoted_num())));
                break;
        }
    }

    /**
     * Drops everything from the last dot onward in the float's string form, so the value is cut
     * off, not rounded: 37.5 gives "37" and 50.0 gives "50".
     */
    public String floatToInt(float x) {
        String s = String.valueOf(x);
        return s.substring(0, s.lastIndexOf("."));
    }

    /**
     * 从盒子中拿出来
     *
     * @param position
     */
    public void removeQueue(int position) {
        // The int is boxed, so this removes the element equal to the position, not the element at
        // that index.
        mQueue.remove(position);
        CheckBox checkBox = getViewByPosition(position, R.id.vote_check);
        checkBox.setChecked(false);
    }

    /**
     * 装进盒子里，满了的话挤掉最早放进的一个
     *
     * @param position
     */
    public void addQueue(int position) {
        CheckBox checkBox = getViewByPosition(position, R.id.vote_check);
        checkBox.setChecked(true);
        // When the queue is full, the oldest choice is evicted. Example with max_choice 2 and
        // queue [0, 3]: adding 5 polls 0, unchecks its box if that row is on screen, clears item
        // 0's checked flag, and leaves [3, 5].
        if (mQueue.size() < max_choice) {
            mQueue.offer(position);
        } else {
            int tempPosition = mQueue.poll();
            CheckBox checkBox1 = getViewByPosition(tempPosition, R.id.vote_check);
            // getViewByPosition gives null for rows that are off screen, and those rows pick up
            // the right state from mQueue when they are bound again.
            if (checkBox1 != null) {
                checkBox1.setChecked(false);
            }
            getItem(tempPosition).setChecked(false);

            mQueue.offer(position);
        }

    }
}
