/*
 * Lists every voter with the options they chose, appended in parentheses, and colors the name by
 * whether that person has voted.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.VoteDetails;
import com.vallador.zw_pt.doubleflyer.utils.ResourceUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class VoteAllPeopleAdapter extends BaseQuickAdapter<VoteDetails.VoterDataListBean, BaseHolder> {

    public VoteAllPeopleAdapter(int layoutResId, List<VoteDetails.VoterDataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder helper, VoteDetails.VoterDataListBean item) {
        // Non-voters get the grey color and voters the blue one; the choices text is empty when no
        // options are listed.
        helper.setText(R.id.vote_all_info, item.getName()+getChoose(item.getVote_option_list()))
                .setTextColor(R.id.vote_all_info, !item.isIs_voted() ? ResourceUtils.getColor(mContext, R.color.text_color_b2b6bd)
                        : ResourceUtils.getColor(mContext, R.color.background_457ffd));

    }

    /**
     * Joins options with semicolons inside parentheses, e.g. ["A","B"] gives "(A;B)" and an empty
     * list gives ""; the list must not be null.
     */
    private String getChoose(List<String> vote_option_list) {
        if (vote_option_list.size() <= 0){
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("(");
        for (int i = 0 ; i < vote_option_list.size() ; i++) {
            if (i == vote_option_list.size() -1) {
                stringBuffer.append(vote_option_list.get(i));
            } else {
                stringBuffer.append(vote_option_list.get(i)+";");
            }
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
