/*
 * Draws sticky headers and dividers over a resource view-history list, grouping entries by
 * getGroup. On each draw, visible children with a non-empty group are compared with the previous
 * such child. A new group gets a header bar pinned to the top and pushed up by the following
 * group; a repeated group gets a divider strip. setNewData replaces, and setAddData extends, the
 * list that drawing and the base class's offsets both read.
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
import com.vallador.zw_pt.doubleflyer.entry.ResouresViewHistory;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

import java.util.List;

public class ResourceViewHistoryDecoration extends BaseStickyDecoration<ResouresViewHistory.HistoriesBean> {
    private int mSideMargin = 10;
    private Paint mGroutPaint; //悬浮框paint
    private Paint mTextPaint;
    private int mGroupTextColor; //悬浮框文字颜色
    private int mTextSize = 40;
    boolean isAlignLeft = true;

    public ResourceViewHistoryDecoration(List<ResouresViewHistory.HistoriesBean> all, Context context) {
        super(all, context);
        mGroupBackground = ResourceUtils.getColor(context, R.color.background_f4f4f7);
        mGroupTextColor = ResourceUtils.getColor(context, R.color.text_color_457ffd);
        mTextSize = CommonUtils.dip2px(context, 12);

        mGroutPaint = new Paint();
        mGroutPaint.setColor(mGroupBackground);
        // 15 dp, overriding the 10 px default above.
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

        // preGroupName starts null, so the first child with a non-empty group always draws a
        // header; skipped children do not update it.
        for (int i = 0; i < childSize; i++) {
            child = parent.getChildAt(i);
            position = parent.getChildAdapterPosition(child);
            groupName = getGroupName(position);
            //如果没有groupName说明不是分类了
            if (TextUtils.isEmpty(groupName)) continue;
            //依附当前holder的前面的分类Name不是当前的groupname
            if (!TextUtils.equals(groupName, preGroupName)) {
                //定位到当前的view.top与悬停框的bottom
                float poolTop = Math.max(mGroupHeight, child.getTop());

                //若是存在相邻holder，则在其顶部靠的很近时，悬停框的底部为动态高度
                if (position + 1 < dataSize) {
                    String nextGroupName = getGroupName(position + 1);
                    // A next position beyond all returns an empty name, which never equals the
                    // non-empty groupName, so the list's last item can also push its header up.
                    if (!groupName.equals(nextGroupName)
                            && child.getBottom() < poolTop) {
                        // For example, mGroupHeight 78 and a child bottom of 60 give poolTop 60,
                        // drawing the bar from -18 to 60.
                        poolTop = child.getBottom();
                    }
                }

                //画悬浮框的上下距离
                float top = poolTop - mGroupHeight;
                c.drawRect(left, top, right, poolTop, mGroutPaint);

                // With fontMetrics.top -40, bottom 10 and mGroupHeight 78, the baseline becomes
                // poolTop - 24, leaving 14 px above and below the glyph box.
                fontMetrics = mTextPaint.getFontMetrics();
                //文字向上偏移量   (文字间隔高度(Decoration高度  减去  文字高度))/2+文字底部(fontMetrics.bottom)
                textY = poolTop - (mGroupHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;
                //求出文本宽度，定位位置
                float textW = mTextPaint.measureText(groupName);
                textX = isAlignLeft ? 0 : (right - textW);

                // textX is 0 under left alignment, so the text begins 15 dp inside the left
                // padding.
                c.drawText(groupName, left + Math.abs(mSideMargin) * (isAlignLeft ? 1 : -1) + textX, textY,
                        mTextPaint);

            } else {
                //底部设置分割线
                if (mDivideHeight != 0) {
                    float lineTop = child.getTop();
                    //底部未被悬浮框遮挡时才需要底部线
                    if (!(lineTop < mGroupHeight)) {
                        // Drawn into the divider gap above a continuing group member only when its
                        // top is at or below mGroupHeight, clear of the pinned bar.
                        c.drawRect(left, lineTop - mDivideHeight, right, lineTop, mDividePaint);
                    }
                }
            }
            preGroupName = groupName;

        }
    }

    /**
     * Swaps in a new list reference used by later offset and draw calls.
     */
    public void setNewData(List<ResouresViewHistory.HistoriesBean> infos) {
        this.all = infos;
    }

    public void setAddData(List<ResouresViewHistory.HistoriesBean> infos) {
        // Appends in place to whatever list is currently held. Any other code holding that same
        // list, such as the list passed to the constructor or setNewData, sees the change too.
        this.all.addAll(infos);
    }


    @Override
    String getGroupName(int position) {
        if (all != null && !all.isEmpty() && position < all.size() && position >= 0) {
            return all.get(position).getGroup();
        }
        return "";
    }
}
