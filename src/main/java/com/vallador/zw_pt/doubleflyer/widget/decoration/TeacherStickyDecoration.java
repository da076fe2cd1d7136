/*
 * Paints sticky section headers for a teacher list on top of a RecyclerView. During onDrawOver,
 * each visible child whose group differs from the previous child's group gets a band of
 * mGroupHeight with the group name. The band for the topmost child is clamped to the top edge, so
 * it stays put while scrolling. When the following adapter item is in a different group, the band
 * rides up with the child's bottom. Children that do not start a group get a divider above them.
 * Group names come from getGroupName over the list in `all`, which setNewData replaces.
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
import com.vallador.zw_pt.doubleflyer.entry.depart.TeacherInfo;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

import java.util.List;

public class TeacherStickyDecoration extends BaseStickyDecoration<TeacherInfo> {

    /**
     * Text offset from the edge. It becomes 15dp in pixels in the constructor, and its sign is
     * reset to suit the alignment on every draw.
     */
    private int mSideMargin = 10;

    private int mTextSize = 40;

    /**
     * Package-visible flag picking left or right placement of the header text, checked on each
     * draw.
     */
    boolean isAlignLeft = true; // 是否居左显示

    private Paint mGroutPaint;
    private Paint mTextPaint;

    private int mGroupTextColor; // 分组字体颜色

    public TeacherStickyDecoration(List<TeacherInfo> all, Context mContext) {
        super(all, mContext);
        // Colours are resolved once; mGroupBackground is an inherited field that the header paint
        // then takes.
        mGroupBackground = ResourceUtils.getColor(mContext, R.color.background_f4f4f7);
        mGroupTextColor = ResourceUtils.getColor(mContext, R.color.text_color_457ffd);
        // Replaces the 40 default with 12dp converted to pixels before the text paint is
        // configured.
        mTextSize = CommonUtils.dip2px(mContext, 12);

        mGroutPaint = new Paint();
        mGroutPaint.setColor(mGroupBackground);

        mSideMargin = CommonUtils.dip2px(mContext, 15);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mGroupTextColor);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // With no items, no headers or dividers are drawn by this class.
        if (all != null && all.size() > 0) {
            final int itemCount = state.getItemCount();
            final int childCount = parent.getChildCount();
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            int newChildGroupId,toBottom; // 下一项的位置，如果与当前项不同组，标题被下一组顶上去
            String preGroupName, newGroupName;
            View childView;
            String groupName;
            int childAdapterPosition;
            float toHeight, bottomHeight;
            float textY;

            // preGroupName starts as null on each pass, so the first visible child always draws
            // its header and that header is the sticky one. An out-of-range position gives "",
            // which still differs from a real previous name.
            groupName = null;
            preGroupName = null;

            for (int i = 0; i < childCount; i++) {
                childView = parent.getChildAt(i);
                childAdapterPosition = parent.getChildAdapterPosition(childView);
                groupName = getGroupName(childAdapterPosition);

                if (groupName != null && !TextUtils.equals(groupName, preGroupName)) {

                    // The band bottom is clamped to at least mGroupHeight. Example: with
                    // mGroupHeight 40, a child with top -50 gets a band from 0 to 40, while a
                    // child with top 300 gets one from 260 to 300.
                    toHeight = Math.max(mGroupHeight, childView.getTop());

                    newChildGroupId = childAdapterPosition + 1;
                    // If the next item starts another group and this child's bottom (for example
                    // 10) is above the band bottom (40), the band is moved to end at 10. This is
                    // how the outgoing header appears to be pushed out.
                    if (newChildGroupId < itemCount) {
                        newGroupName = getGroupName(newChildGroupId);
                        toBottom = childView.getBottom();
                        if (!groupName.equals(newGroupName) && toBottom < toHeight) {
                            toHeight = toBottom;
                        }
                    }
                    bottomHeight = toHeight;
                    c.drawRect(left, bottomHeight - mGroupHeight, right, bottomHeight, mGroutPaint);
                    // 绘制文本
                    // 计算基线
                    Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                    // Baseline sits so that the text box is centred in the band. Example: band
                    // height 40 and a text box of 15 (top -12, bottom 3) give a baseline of bottom
                    // - 12.5 - 3.
                    textY = bottomHeight - (mGroupHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;

                    // 计算绘制起点
                    float rx;
                    float measureText = mTextPaint.measureText(groupName);

                    // Right placement subtracts the text width from the right edge, then the
                    // margin below is subtracted, giving x = left + right - width - margin.
                    if (isAlignLeft) {
                        rx = 0;
                    } else {
                        rx = right - measureText;
                    }

                    // The field is shared across draws, so taking abs first keeps the sign from
                    // alternating on each right-aligned pass.
                    mSideMargin = Math.abs(mSideMargin);
                    mSideMargin = isAlignLeft ? mSideMargin : -mSideMargin;

                    c.drawText(groupName, left + rx + mSideMargin, textY, mTextPaint);
                } else {
                    // 绘制非组的底部分割线
                    if (mDivideHeight != 0) {
                        toHeight = childView.getTop();
                        // A divider is skipped while the child's top is inside the header band
                        // area, so it never draws over the pinned header.
                        if (!(toHeight < mGroupHeight)) {
                            bottomHeight = toHeight;
                            c.drawRect(left, bottomHeight - mDivideHeight, right, bottomHeight, mDividePaint);
                        }
                    }
                }

                preGroupName = groupName;
            }
        }

    }

    /**
     * Any index outside the list, such as -1, returns "" instead of failing.
     */
    @Override
    String getGroupName(int position) {
        //获取群组的名称
        if (all != null && !all.isEmpty() && position < all.size() && position >= 0)
            return all.get(position).getGroup();
        return "";
    }

    /**
     * Swaps the backing list reference; the new names are first used on the next draw.
     */
    public void setNewData(List<TeacherInfo> infos){
        this.all = infos;
    }

}
