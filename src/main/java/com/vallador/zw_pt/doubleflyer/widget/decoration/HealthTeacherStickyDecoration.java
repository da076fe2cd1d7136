/*
 * Paints sticky group headers and dividers for a list of teacher items grouped by getGroup, with
 * text inset 15 dp from the padding edge. On each draw the visible children are visited in order.
 * A name that differs from the last visited child's produces a header bar pinned at the top and
 * pushed up by the next group. A repeated name produces a divider in the gap the base class
 * reserved. setNewData swaps the list shared with those offsets.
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
import com.vallador.zw_pt.doubleflyer.entry.HealthCollectTeacher;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;

import java.util.List;

public class HealthTeacherStickyDecoration extends BaseStickyDecoration<HealthCollectTeacher.ItemsBean> {
    private int mSideMargin = 10;
    private Paint mGroutPaint; //悬浮框paint
    private Paint mTextPaint;
    private int mGroupTextColor; //悬浮框文字颜色
    private int mTextSize = 40;
    /**
     * Initialized true, so the paint aligns left and textX below is 0.
     */
    boolean isAlignLeft = true;

    public HealthTeacherStickyDecoration(List<HealthCollectTeacher.ItemsBean> all, Context context) {
        super(all, context);
        mGroupBackground = ResourceUtils.getColor(context, R.color.background_f4f4f7);
        mGroupTextColor = ResourceUtils.getColor(context, R.color.text_color_457ffd);
        mTextSize = CommonUtils.dip2px(context, 12);

        mGroutPaint = new Paint();
        mGroutPaint.setColor(mGroupBackground);
        mSideMargin = CommonUtils.dip2px(context, 15);

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mGroupTextColor);
        //设置Text画笔的对齐方式
        mTextPaint.setTextAlign(isAlignLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Returns before any drawing, dividers included, when there is no data.
        if (all == null || all.size() <= 0) return;
        int dataSize = state.getItemCount();//条目数量
        int childSize = parent.getChildCount();//子view数量
        int left = parent.getPaddingLeft();//去掉边距的左边宽度
        int right = parent.getWidth() - parent.getPaddingRight();//去掉边距的右边宽度
        String preGroupName = null, groupName;//前一个Name 现在的name
        View child;//当前的子view
        int position;//子view的位置

        //待绘制的textview的字符串、坐标
        float textX, textY;
        Paint.FontMetrics fontMetrics;//获取绘制文字

        // getGroupName returns an empty string, not null, for positions outside all, so the null
        // check lets such children through to the name comparison. Because preGroupName starts
        // null, the first child checked always draws a header.
        for (int i = 0; i < childSize; i++) {
            //获取第i个ChildView，在RecyclerView中也就是第i个Item
            child = parent.getChildAt(i);

            //获取第i个Item对应的Position，在数据结构中对应的下标
            position = parent.getChildAdapterPosition(child);
            //获取当前的groupName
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
                // With mGroupHeight 78, a first visible child at top 120 draws its bar from 42 to
                // 120. Once its top scrolls above 78, the bar stays pinned at 0 to 78 until the
                // bottom of the group's last child drops under 78 and drags it up.
                c.drawRect(left, top, right, poolTop, mGroutPaint);

                // Metrics are read from mTextPaint on each header. With top -40, bottom 10 and
                // mGroupHeight 78, the baseline lands 24 px above poolTop.
                fontMetrics = mTextPaint.getFontMetrics();//获取绘制文字
                //文字向上偏移量   (文字间隔高度(Decoration高度  减去  文字高度))/2+文字底部(fontMetrics.bottom)
                textY = poolTop - (mGroupHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;
                //求出文本宽度，定位位置
                float textW = mTextPaint.measureText(groupName);
                textX = isAlignLeft ? 0 : (right - textW);

                // Under left alignment the text starts at left plus the inset; the right-aligned
                // branch subtracts the inset instead.
                c.drawText(groupName, left + Math.abs(mSideMargin) * (isAlignLeft ? 1 : -1) + textX, textY,
                        mTextPaint);

            } else {
                //底部设置分割线
                if (mDivideHeight != 0) {
                    float lineTop = child.getTop();
                    //底部未被悬浮框遮挡时才需要底部线
                    if (!(lineTop < mGroupHeight)) {
                        // The strip occupies the mDivideHeight gap above the child. It is left out
                        // at child tops under mGroupHeight, where the pinned bar covers that band.
                        c.drawRect(left, lineTop - mDivideHeight, right, lineTop, mDividePaint);
                    }
                }
            }
            preGroupName = groupName;

        }
    }

    /**
     * Replaces the reference read by getItemOffsets and onDrawOver; the passed list is held, not
     * copied.
     */
    public void setNewData(List<HealthCollectTeacher.ItemsBean> infos) {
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
