/*
 * Paints sticky grade headers and item dividers for a list of class entries, grouped by each
 * entry's grade. The constructor fixes colors, text size and alignment. onDrawOver then walks the
 * visible children. Where a child's grade differs from the previous visible child's, it draws a
 * header bar that pins to the top of the list and is pushed up by the next group. Children that
 * continue a group get a divider strip in the gap the base class reserved.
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
import com.vallador.zw_pt.doubleflyer.entry.ClassCategory;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

import java.util.List;

public class ClassStickyDecoration extends BaseStickyDecoration<ClassCategory.GradeClassForSelectBean.ChildrenBean> {
    /**
     * Horizontal text inset in raw pixels, not converted from dp in this class; its absolute value
     * is used when drawing.
     */
    private int mSideMargin = 10;
    private Paint mGroutPaint; //悬浮框paint
    private Paint mTextPaint;
    private int mGroupTextColor; //悬浮框文字颜色
    private int mTextSize = 40;
    /**
     * Read once by the constructor to set the paint alignment, and again on every draw to choose
     * the x position.
     */
    boolean isAlignLeft = true;

    public ClassStickyDecoration(List<ClassCategory.GradeClassForSelectBean.ChildrenBean> all, Context context) {
        super(all, context);
        mGroupBackground = ResourceUtils.getColor(context, R.color.background_f4f4f7);
        mGroupTextColor = ResourceUtils.getColor(context, R.color.text_color_457ffd);
        mTextSize = CommonUtils.dip2px(context, 12);

        mGroutPaint = new Paint();
        mGroutPaint.setColor(mGroupBackground);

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
        // preGroupName starts null, so the first visible child with a non-null name always gets a
        // header.
        String preGroupName = null, groupName;
        View child;
        int position;

        //待绘制的textview的字符串、坐标
        float textX, textY;
        Paint.FontMetrics fontMetrics;

        for (int i = 0; i < childSize; i++) {
            //拿到当前view（主要是为了看坐标）
            child = parent.getChildAt(i);
            //拿到当前的position
            position = parent.getChildAdapterPosition(child);
            //拿到当前的groupName
            groupName = getGroupName(position);

            //如果没有groupName说明不是分类的holder
            if (groupName == null) continue;
            //依附当前holder的前面的分类Name不是当前的groupname
            if (!TextUtils.equals(groupName, preGroupName)) {

                //悬停在顶部上，就是取大值
                //对应当前遍历的view.top 若view.top处于了groupHeight+更上面则组合框显示在顶部
                //若view.top处于了屏幕外，顶部固定
                float poolTop = Math.max(mGroupHeight, child.getTop());

                //下一个position仍在数据范围内
                if (position + 1 < dataSize) {
                    //取得接下来的组名称
                    String nextGroupName = getGroupName(position + 1);

                    //该item的底部 若是名字不一样且该holder底部处于了被顶部的分类栏遮住
                    if (!groupName.equals(nextGroupName)
                            && child.getBottom() < poolTop) {
                        //则选择item的底部显示
                        poolTop = child.getBottom();
                    }
                }

                //画悬浮框的上下距离
                float top = poolTop - mGroupHeight;
                // The bar spans mGroupHeight upward from poolTop. Take mGroupHeight 78 and a child
                // with top -200 and bottom 50 whose next item starts another grade: poolTop =
                // max(78, -200) = 78, then drops to 50 because the bottom is above it. The bar
                // covers -28 to 50 and slides off as the child leaves.
                c.drawRect(left, top, right, poolTop, mGroutPaint);

                // textY is the text baseline. With mGroupHeight 78, fontMetrics.top -40 and bottom
                // 10, the text is 50 tall, so textY = poolTop - 14 - 10 = poolTop - 24, which
                // centers the glyph box in the bar.
                fontMetrics = mTextPaint.getFontMetrics();
                //文字向上偏移量   (文字间隔高度(Decoration高度  减去  文字高度))/2+文字底部(fontMetrics.bottom)
                textY = poolTop - (mGroupHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;
                //求出文本宽度，定位位置
                float textW = mTextPaint.measureText(groupName);
                textX = isAlignLeft ? 0 : (right - textW);

                // With isAlignLeft true, textX is 0 and the text starts mSideMargin pixels right
                // of the left padding edge.
                c.drawText(groupName, left + Math.abs(mSideMargin) * (isAlignLeft ? 1 : -1) + textX, textY,
                        mTextPaint);

            } else {
                //底部设置分割线
                if (mDivideHeight != 0) {
                    float lineTop = child.getTop();
                    //底部未被悬浮框遮挡时才需要底部线
                    if (!(lineTop < mGroupHeight)) {
                        // The strip sits just above the child, in the mDivideHeight gap from
                        // getItemOffsets. It is skipped while the child's top lies inside the
                        // pinned header band.
                        c.drawRect(left, lineTop - mDivideHeight, right, lineTop, mDividePaint);
                    }
                }
            }
            //更新groupName
            preGroupName = groupName;

        }
    }


    @Override
    String getGroupName(int position) {
        // Positions outside all, including the -1 of a child with no adapter position, return an
        // empty string rather than null.
        if (all != null && !all.isEmpty() && position < all.size() && position >= 0) {
            return all.get(position).getGrade();
        }
        return "";
    }
}
