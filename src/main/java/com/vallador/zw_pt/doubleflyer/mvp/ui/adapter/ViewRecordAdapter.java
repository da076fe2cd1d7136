/*
 * Shows who viewed a resource as expandable class groups with student rows beneath them. Group
 * rows toggle through the base class's expand and collapse, which insert or remove the group's
 * sub-items in the adapter data. Student rows show read state and, when the constructor flag
 * allows, a progress label from getProgress.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.ViewRecord;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ViewRecordAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseHolder> {

    /**
     * Group and child view-type codes; convert casts a group to ViewRecord and a child to
     * ViewRecord.DataBean by these codes.
     */
    public final static int CLASS_TYPE = 101;
    public final static int STUDENT_TYPE = 102;

    Context context;

    List<ViewRecord> data;
    /**
     * Passed to setGone on the progress view, so true keeps the progress label and false removes
     * it.
     */
    boolean isShowProgress;

    public ViewRecordAdapter(List<MultiItemEntity> data, boolean isShowProgress) {
        super(data);
        addItemType(CLASS_TYPE, R.layout.item_view_record_parent);
        addItemType(STUDENT_TYPE, R.layout.item_res_watch_record);
        this.isShowProgress = isShowProgress;
    }


    @Override
    protected void convert(final BaseHolder helper, MultiItemEntity item) {
        // Switches on the holder's view type, which the base class derives from the item's type
        // code.
        switch (helper.getItemViewType()) {
            case CLASS_TYPE:
                ViewRecord viewRecord = (ViewRecord) item;
                // Title reads as class name with read count over total, e.g. "Class A(3/10)"; the
                // arrow icon follows the expand flag.
                helper.setText(R.id.tv_view_record_title, String.format("%s(%s/%s)", viewRecord.getClass_name(), viewRecord.getRead_count(), viewRecord.getCount()))
                        .setImageResource(R.id.iv_status, viewRecord.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow);
                helper.itemView.setOnClickListener(v -> {
                    // Position is read when the click happens, not at bind time, because expanding
                    // earlier groups shifts later rows.
                    int pos = helper.getAdapterPosition();
                    // A group with no children only flips its flag and refreshes its arrow.
                    // expand and collapse set the flag themselves.
                    if (viewRecord.getSubItems() == null || viewRecord.getSubItems().size() == 0) {
                        viewRecord.setExpand(!viewRecord.isExpand());
                        helper.setImageResource(R.id.iv_status, viewRecord.isExpand() ? R.drawable.down_gray : R.drawable.ic_arrow);
                    } else {
                        if (viewRecord.isExpand()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case STUDENT_TYPE:
                ViewRecord.DataBean student = (ViewRecord.DataBean) item;
                // The not-read marker's show flag is the negated read flag, and read students get
                // the darker name color.
                helper.setGone(R.id.fl_no_read, !student.isIs_read())
                        .setText(R.id.name, student.getName())
                        .setText(R.id.progress, getProgress(student))
                        .setGone(R.id.progress, isShowProgress)
                        .setTextColor(R.id.name, ContextCompat.getColor(mContext, student.isIs_read() ? R.color.text_ff495263 : R.color.text_ffb2b6bd));
                break;

        }


    }

    /**
     * Unread students and a zero total both give the not-started label; the zero check comes
     * before any division.
     */
    private String getProgress(ViewRecord.DataBean student) {
        if (!student.isIs_read() || student.getTotal() == 0) {
            return "未开始";
        }
        // Seconds at or above the total count as finished, so overshoot never shows above 100%.
        if (student.getSeconds() >= student.getTotal()) {
            return "已看完";
        }
        if (student.getSeconds() / student.getTotal() == 1) {
            return "已看完";
        }
        // Float division then truncation, e.g. 45 seconds of 60 gives 75 and "75%".
        int progress = (int) (student.getSeconds() / (float) student.getTotal() * 100);
        return String.format("%s%%", progress);
    }

}
