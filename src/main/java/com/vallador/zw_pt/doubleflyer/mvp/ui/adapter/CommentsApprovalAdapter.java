/*
 * Lists comments awaiting approval and supports a batch mode in which rows can be selected. The
 * checked flag switches batch mode: in it each row shows its selection state and hides the agree
 * and reject buttons, and leaving it clears every selection through cancelAll. all records whether
 * checkAll or cancelAll ran last. removeByIds drops the comments whose ids are given.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.CommentsApproval;
import com.zw.baselibrary.base.BaseHolder;

import java.util.Iterator;
import java.util.List;

public class CommentsApprovalAdapter extends BaseQuickAdapter<CommentsApproval.Comments, BaseHolder> {
    /**
     * Batch-selection mode flag read by convert; change it through setChecked so that rows
     * refresh.
     */
    private boolean checked = false;
    private boolean all = false;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Leaving batch mode also unchecks every item, so re-entering it starts with nothing
        // selected.
        if (!checked) {
            cancelAll();
        } else {
            notifyDataSetChanged();
        }
    }

    public CommentsApprovalAdapter(@LayoutRes int layoutResId, @Nullable List<CommentsApproval.Comments> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, CommentsApproval.Comments item) {
        CommentsApproval.Comments.Message_data message_data = item.getMessage_data();
        String splicingUrl = "";
        if (!TextUtils.isEmpty(message_data.getVideo_face_image_url())) {//视频封面优先，如果没有使用动态图片第一张的缩略图地址
            splicingUrl = message_data.getVideo_face_image_url();
        } else if (!message_data.getImage_list().isEmpty()) {
            splicingUrl = message_data.getImage_list().get(0).getThumbnail_url();
        }
        // The URL is empty only when there is no cover and no image; then dynamic_image is made
        // invisible and nothing is loaded.
        boolean isImage = !TextUtils.isEmpty(splicingUrl);

        if (isImage)
            helper.setImageURI(R.id.dynamic_image, splicingUrl);
        // The author badge shows only when the commentator id equals the comment's creator id.
        helper.setChildPortraitURI(R.id.commentator_portrait, item.getCommentator_icon())
                .setText(R.id.dynamic_content, !TextUtils.isEmpty(message_data.getContent()) ? message_data.getContent() : "")
                .setText(R.id.current_comments, item.getCurComments())
                .setText(R.id.last_comments, item.getLastComments())
                .setVisible(R.id.dynamic_image, isImage)
                .setGone(R.id.batch_state, checked)
                .setVisible(R.id.comments_agree, !checked)
                .setVisible(R.id.comments_reject, !checked)
                .setChecked(R.id.batch_check, item.isChecked())
                .setText(R.id.commentator_name, item.getCommentator_name())
                .setVisible(R.id.commentator_author, item.getCommentator_id() == message_data.getCreator_id())
                .addOnClickListener(R.id.comments_agree)
                .addOnClickListener(R.id.comments_reject)
                .setText(R.id.commentator_time, item.getComment_time());
    }

    public void checkAll() {
        // Marks every loaded comment as selected and refreshes the list; items added later are not
        // marked.
        all = true;
        for (CommentsApproval.Comments date : mData) {
            date.setChecked(all);
            notifyDataSetChanged();
        }
    }

    public void cancelAll() {
        all = false;
        for (CommentsApproval.Comments date : mData) {
            date.setChecked(all);
            notifyDataSetChanged();
        }
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        // Only stores the flag; item selections are not touched.
        this.all = all;
    }

    public void changeCheckedStateByPos(int pos) {
        CommentsApproval.Comments it = getItem(pos);
        it.setChecked(!it.isChecked());
        // setData puts the same object back at pos, which refreshes just that row after the flip.
        setData(pos, it);
    }

    public void removeByIds(List<Integer> ids) {
        // Removes through the iterator, because removing from mData directly while iterating it
        // can throw ConcurrentModificationException; one full refresh follows.
        Iterator<CommentsApproval.Comments> iterator = mData.iterator();
        while (iterator.hasNext()) {
            if (ids.contains(iterator.next().getId())) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }
}
