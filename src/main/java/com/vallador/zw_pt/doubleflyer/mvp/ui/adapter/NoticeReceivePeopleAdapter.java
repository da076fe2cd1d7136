/*
 * Sectioned list of notice recipients. Header rows show a group title, the member count and an
 * arrow that points down when the section is expanded and right when it is collapsed; item rows
 * show one person whose read state picks the border, the name color and whether the phone icon
 * appears.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticePerson;
import com.vallador.zw_pt.doubleflyer.entry.notice.NoticeSection;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class NoticeReceivePeopleAdapter extends BaseSectionQuickAdapter<NoticeSection, BaseHolder> {



    public NoticeReceivePeopleAdapter(int layoutResId, int sectionHeadResId, List<NoticeSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseHolder helper, NoticeSection item) {
        helper.setText(R.id.tv_grade,item.header)
                .setText(R.id.tv_size,""+item.getSize())
                .setImageResource(R.id.iv_expand,item.isExpand()?R.drawable.down_gray: R.drawable.right_gray);
    }

    @Override
    protected void convert(BaseHolder helper, NoticeSection item) {
        // For item rows the person is held in the section's t field; header rows are bound by
        // convertHead instead.
        NoticePerson person=item.t;

        // Unread people get the blue border, a blue name and a visible phone icon; read people get
        // the gray border and name, and the icon is removed.
        helper.setViewImageResource(R.id.ll_notice_outer,person.isRead()? R.drawable.corner_gray_line_shape: R.drawable.corner_blue_line_shape)
                .setGone(R.id.iv_phone,!person.isRead())
                .setText(R.id.tv_name,person.getName())
                .setTextColor(R.id.tv_name,person.isRead()?ResourceUtils.getColor(mContext,R.color.text_color_b2b6bd):ResourceUtils.getColor(mContext,R.color.text_color_457ffd));

    }
}
