/*
 * Draws sticky group headers and dividers for a list of student beans grouped by getGroup, with a
 * 15 dp text inset. onDrawOver scans the visible children. It draws a pinned header bar where a
 * child's group differs from the previous drawn child's, and a divider strip otherwise. The bar's
 * bottom follows a child whose next item is in another group. setNewData replaces the list that
 * this class and the base class's offsets both read.
 */
package com.vallador.zw_pt.doubleflyer.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectStudents;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

import java.util.List;

public class HealthStudentStickyDecoration extends BaseStickyDecoration<HealthCollectStudents.StudentListBean> {
    private int mSideMargin = 10;
    private Paint mGroutPaint; //悬浮框paint
    private Paint mTextPaint;
    private int mGroupTextColor; //悬浮框文字颜色
    private int mTextSize = 40;
    boolean isAlignLeft = true;

    public HealthStudentStickyDecoration(List<HealthCollectStudents.StudentListBean> all, Context context) {
        super(all, context);
        mGroupBackground = ResourceUtils.getColor(context, R.color.background_f4f4f7);
        mGroupTextColor = ResourceUtils.getColor(context, R.color.text_color_457ffd);
        mTextSize = CommonUtils.dip2px(context, 12);

        mGroutPaint = new Paint();
        mGroutPaint.setColor(mGroupBackground);
        // Converted from dp here, replacing the 10 px default, and applied as an absolute offset
        // when drawing.
        mSideMargin = CommonUtils.dip2px(context, 15);
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mGroupTextColor);
        mTextPaint.setTextAlign(isAlignLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (all == null || all.size() <= 0) return;
        int dataSize = state.getItemCount();
        int childSize = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        String preGroupName = null, groupName;
        View child;
        int position;

        //待绘制的textview的字符串、坐标
        float textX, textY;
        Paint.FontMetrics fontMetrics;

        for (int i = 0; i < childSize; i++) {
            child = parent.getChildAt(i);
            position = parent.getChildAdapterPosition(child);
            // The next check skips children whose position is outside all, including -1 for a
            // child with no adapter position. Only real entries draw or update preGroupName.
            groupName = getGroupName(position);
            //如果没有groupName说明不是分类了
            if (groupName == null || position < 0 || position >= all.size()) continue;

            if (!TextUtils.equals(groupName, preGroupName)) {
                //悬停在顶部上，取大值
                float poolTop = Math.max(mGroupHeight, child.getTop());

                // dataSize comes from the RecyclerView state, while getGroupName is bounded by
                // all.size(). Past the end of the list the next name is empty and counts as a
                // different group.
                if (position + 1 < dataSize) {
                    String nextGroupName = getGroupName(position + 1);
                    if (!groupName.equals(nextGroupName)
                            && child.getBottom() < poolTop) {
                        // For example, with mGroupHeight 78, a child bottom of 40 and the next
                        // item in another group, poolTop becomes 40 and the bar covers -38 to 40.
                        poolTop = child.getBottom();
                    }
                }

                //画悬浮框的上下距离
                float top = poolTop - mGroupHeight;
                c.drawRect(left, top, right, poolTop, mGroutPaint);

                // With fontMetrics.top -40, bottom 10 and mGroupHeight 78, textY = poolTop - (78 -
                // 50) / 2 - 10 = poolTop - 24.
                fontMetrics = mTextPaint.getFontMetrics();
                //文字居中时
                textY = poolTop - (mGroupHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;
                //求出文本宽度，定位位置
                float textW = mTextPaint.measureText(groupName);
                textX = isAlignLeft ? 0 : (right - textW);

                // isAlignLeft is true, so textX is 0 and the text's x is left plus the 15 dp
                // inset.
                c.drawText(groupName, left + Math.abs(mSideMargin) * (isAlignLeft ? 1 : -1) + textX, textY,
                        mTextPaint);

            } else {
                //底部设置分割线
                if (mDivideHeight != 0) {
                    float lineTop = child.getTop();
                    //底部未被悬浮框遮挡时才需要底部线
                    if (!(lineTop < mGroupHeight)) {
                        // Fills the 1 dp gap that getItemOffsets left above a group member that is
                        // not first. It is skipped while the child's top is under the pinned
                        // header band.
                        c.drawRect(left, lineTop - mDivideHeight, right, lineTop, mDividePaint);
                    }
                }
            }
            preGroupName = groupName;

        }
    }

    /**
     * Only the reference is swapped; offsets and drawing use the new list on their next calls.
     */
    public void setNewData(List<HealthCollectStudents.StudentListBean> infos) {
        this.all = infos;
    }

    @Override
    String getGroupName(int position) {
        if (all != null && !all.isEmpty() && position < all.size() && position >= 0) {
            return all.get(position).getGroup();
        }
        return "";
    }
}
