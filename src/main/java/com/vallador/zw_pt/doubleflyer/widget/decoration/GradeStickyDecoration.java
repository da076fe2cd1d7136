/*
 * Draws grade headers that stick to the top of a RecyclerView, plus thin dividers, for a list of
 * class beans grouped by getGradle. On each draw it visits the visible children and skips any
 * whose name is empty. It draws a header when the name changes from the last drawn child's, and a
 * divider otherwise. setNewData swaps the list that both this class and the base offsets read.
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
import com.vallador.zw_pt.doubleflyer.entry.GradeClass;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

import java.util.List;

public class GradeStickyDecoration extends BaseStickyDecoration<GradeClass.GradeClassForSelectBean.ClassBean> {
    private int mSideMargin = 10;
    private Paint mGroutPaint; //悬浮框paint
    private Paint mTextPaint;
    private int mGroupTextColor; //悬浮框文字颜色
    private int mTextSize = 40;
    /**
     * False by default. The constructor sets it true before setTextAlign reads it, so the paint
     * aligns left.
     */
    boolean isAlignLeft ;

    public GradeStickyDecoration(List<GradeClass.GradeClassForSelectBean.ClassBean> all, Context context) {
        super(all, context);
        mGroupBackground = ResourceUtils.getColor(context, R.color.background_f4f4f7);
        mGroupTextColor = ResourceUtils.getColor(context, R.color.text_color_457ffd);
        mTextSize = CommonUtils.dip2px(context, 12);
        isAlignLeft = true;
        mGroutPaint = new Paint();
        mGroutPaint.setColor(mGroupBackground);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mGroupTextColor);
        mTextPaint.setTextAlign(isAlignLeft? Paint.Align.LEFT : Paint.Align.RIGHT);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // With no list, nothing is drawn, neither headers nor dividers, even if the adapter
        // reports items.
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
            groupName = getGroupName(position);
            // isEmpty drops both null names and the empty string returned for out-of-range
            // positions. Such children draw nothing and leave preGroupName unchanged.
            if (TextUtils.isEmpty(groupName)) continue;
            //依附当前holder的前面的分类Name不是当前的groupname
            if (!TextUtils.equals(groupName, preGroupName)) {
                //定位到当前的view.top与悬停框的bottom
                float poolTop = Math.max(mGroupHeight, child.getTop());

                //若是存在相邻holder，则在其顶部靠的很近时，悬停框的底部为动态高度
                if (position + 1 < dataSize) {
                    String nextGroupName = getGroupName(position + 1);
                    // groupName is non-empty here, so calling equals on it cannot throw; an empty
                    // or null next name counts as a different group.
                    if (!groupName.equals(nextGroupName)
                            && child.getBottom() < poolTop) {
                        // Moving the bar's bottom up to the child's bottom makes the outgoing
                        // header slide away as the next group's first item reaches it. For
                        // example, a bottom of 30 with mGroupHeight 78 draws the bar from -48 to
                        // 30.
                        poolTop = child.getBottom();
                    }
                }

                //画悬浮框的上下距离
                float top = poolTop - mGroupHeight;
                c.drawRect(left, top, right, poolTop, mGroutPaint);

                // The baseline is placed so the font's top-to-bottom box is centered in the bar:
                // half the spare height plus fontMetrics.bottom above poolTop.
                fontMetrics = mTextPaint.getFontMetrics();
                //中心文字
                textY = poolTop - (mGroupHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;
                //求出文本宽度，定位位置
                float textW = mTextPaint.measureText(groupName);
                textX = isAlignLeft ? 0 : (right - textW);

                c.drawText(groupName, left + Math.abs(mSideMargin) * (isAlignLeft ? 1 : -1) + textX, textY,
                        mTextPaint);

            } else {
                //底部设置分割线
                if (mDivideHeight != 0) {
                    float lineTop = child.getTop();
                    //底部未被悬浮框遮挡时才需要底部线
                    if (!(lineTop < mGroupHeight)) {
                        // Drawn only over the mDivideHeight gap above a child that continues the
                        // group, and only once that child's top is at or below mGroupHeight.
                        c.drawRect(left, lineTop - mDivideHeight, right, lineTop, mDividePaint);
                    }
                }
            }
            preGroupName = groupName;

        }
    }

    /**
     * Only the reference is replaced; the next getItemOffsets and onDrawOver calls read the new
     * list.
     */
    public void setNewData(List<GradeClass.GradeClassForSelectBean.ClassBean> infos) {
        this.all = infos;
    }


    @Override
    String getGroupName(int position) {
        if (all != null && !all.isEmpty() && position < all.size() && position >= 0) {
            return all.get(position).getGradle();
        }
        return "";
    }
}
