/*
 * Lists notice recipients grouped into sections. Header rows show a grade title, a member count
 * and an expand arrow. Item rows show one ScoresPerson, styled by whether that person has read the
 * notice.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresPerson;
import com.vallador.zw_pt.doubleflyer.entry.scores.ScoresSection;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class ScoresReceivePeopleAdapter extends BaseSectionQuickAdapter<ScoresSection, BaseHolder> {
    public ScoresReceivePeopleAdapter(int layoutResId, int sectionHeadResId, List<ScoresSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseHolder helper, ScoresSection item) {
        // The arrow points down when the section is expanded and right when it is collapsed. The
        // count is turned into text by string concatenation.
        helper.setText(R.id.tv_grade,item.header)
                .setText(R.id.tv_size,item.getSize()+"")
                .setImageResource(R.id.iv_expand, item.isExpand()? R.drawable.down_gray:R.drawable.right_gray);

    }

    @Override
    protected void convert(BaseHolder helper, ScoresSection item) {
        ScoresPerson bean = item.t;
        // A person who has read the notice gets the grey outline and grey name. An unread one gets
        // the blue outline and blue name, and the phone icon's visibility is tied to the unread
        // state.
        helper.setViewImageResource(R.id.ll_notice_outer,bean.isRead()? R.drawable.corner_gray_line_shape:R.drawable.corner_blue_line_shape)
                .setGone(R.id.iv_phone,!bean.isRead())
                .setText(R.id.tv_name,bean.getName())
                .setTextColor(R.id.tv_name, ResourceUtils.getColor(mContext,bean.isRead()?R.color.text_color_b2b6bd:R.color.text_color_457ffd)  );
    }
}
