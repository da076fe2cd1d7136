/*
 * Draws sticky group headers over a RecyclerView of students, painted on top of the items. For
 * each visible child whose group name differs from the child drawn before it, onDrawOver paints a
 * band of mGroupHeight with the group name in it. The topmost visible child always starts a group,
 * so its header stays pinned at the top of the list. When the next adapter item belongs to another
 * group, the band is pushed up with the child's bottom edge. Other children get a divider of
 * mDivideHeight above them. Names are read through getGroupName from the list in `all`, which
 * setNewData swaps.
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
import com.vallador.zw_pt.doubleflyer.entry.Student;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

import java.util.List;

public class StudentStickyDecoration extends BaseStickyDecoration<Student.GroupListBean.StudentListBean> {

    /**
     * Horizontal text offset. The constructor replaces it with 15dp in pixels, and onDrawOver
     * flips its sign to match the alignment.
     */
    private int mSideMargin = 10;

    private int mTextSize = 40;

    /**
     * Package-visible switch between left-anchored and right-anchored header text; it is read on
     * every draw.
     */
    boolean isAlignLeft = true; // 是否居左显示

    private Paint mGroutPaint;
    private Paint mTextPaint;

    private int mGroupTextColor; // 分组字体颜色

    public StudentStickyDecoration(List<Student.GroupListBean.StudentListBean> all, Context mContext) {
        super(all, mContext);
        // mGroupBackground is inherited from BaseStickyDecoration and is set here before the
        // header paint copies it.
        mGroupBackground = ResourceUtils.getColor(mContext, R.color.background_f4f4f7);
        mGroupTextColor = ResourceUtils.getColor(mContext, R.color.text_color_457ffd);
        // Converts 12dp to pixels; the default of 40 is always overwritten before the text paint
        // uses it.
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
        // With a null or empty list nothing beyond the base class drawing happens, because every
        // name lookup would return "".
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

            // Resetting preGroupName on each draw makes the first visible child count as a new
            // group, which pins the current group's header. A position outside the list yields "",
            // which still starts a group if the previous name differs.
            groupName = null;
            preGroupName = null;

            for (int i = 0; i < childCount; i++) {
                childView = parent.getChildAt(i);
                childAdapterPosition = parent.getChildAdapterPosition(childView);
                groupName = getGroupName(childAdapterPosition);

                if (groupName != null && !TextUtils.equals(groupName, preGroupName)) {

                    // The band's bottom is never above mGroupHeight, so the header pins at the
                    // top. Example: a child with top -30 and mGroupHeight 40 gives a band from 0
                    // to 40. A child with top 200 gives a band from 160 to 200, just above it.
                    toHeight = Math.max(mGroupHeight, childView.getTop());

                    newChildGroupId = childAdapterPosition + 1;
                    // Push-up effect. If the next item is in another group and this child's bottom
                    // (say 25) is above the band bottom (40), the band ends at 25, drawn from -15
                    // to 25.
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
                    // Centres the text vertically in the band: band bottom, minus half the spare
                    // height, minus the descent. Example: band 40, font top -12 and bottom 3 give
                    // a text height of 15 and spare space of 25, so textY = bottom - 12.5 - 3.
                    textY = bottomHeight - (mGroupHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;

                    // 计算绘制起点
                    float rx;
                    float measureText = mTextPaint.measureText(groupName);

                    // Left alignment starts at the padding. Right alignment starts at right minus
                    // the text width, so x becomes left + right - width - margin.
                    if (isAlignLeft) {
                        rx = 0;
                    } else {
                        rx = right - measureText;
                    }

                    // mSideMargin is a field reused on every draw, so its sign is normalised with
                    // abs before being set again. Without this, a right-aligned draw would keep
                    // flipping the margin.
                    mSideMargin = Math.abs(mSideMargin);
                    mSideMargin = isAlignLeft ? mSideMargin : -mSideMargin;

                    c.drawText(groupName, left + rx + mSideMargin, textY, mTextPaint);
                } else {
                    // 非组的底部分割线
                    if (mDivideHeight != 0) {
                        // A divider is drawn only when the child's top is at or below
                        // mGroupHeight, so dividers never paint over the pinned header area.
                        toHeight = childView.getTop();
                        if (!(toHeight < mGroupHeight)) {
                            bottomHeight = toHeight;
                            c.drawRect(left, bottomHeight - mDivideHeight, right, bottomHeight, mDividePaint);
                        }
                    }

                }

                // The name is remembered so that the next child only draws a header on a group
                // change.
                preGroupName = groupName;
            }
        }

    }

    /**
     * Positions outside the list, including -1 for a child without an adapter position, return ""
     * instead of throwing.
     */
    @Override
    String getGroupName(int position) {
        //获取群组的名称
        if (all != null && !all.isEmpty() && position < all.size() && position >= 0)
            return all.get(position).getGroup();
        return "";
    }

    /**
     * Only the reference is replaced; the new names are used from the next onDrawOver pass on.
     */
    public void setNewData(List<Student.GroupListBean.StudentListBean> infos){
        this.all = infos;
    }
}
