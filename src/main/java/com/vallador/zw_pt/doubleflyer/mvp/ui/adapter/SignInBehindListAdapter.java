/*
 * Binds one make-up sign-in application row. It shows the applicant portrait loaded from its icon
 * URI and the applicant name. It also shows the commit time formatted by
 * CommonUtils.conversionTimeSix and the conference name in the reason slot.
 */
package com.vallador.zw_pt.doubleflyer.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallador.zw_pt.doubleflyer.R;
import com.vallador.zw_pt.doubleflyer.entry.SignInBehindList;
import com.vallador.zw_pt.doubleflyer.utils.CommonUtils;
import com.zw.baselibrary.base.BaseHolder;

import java.util.List;

public class SignInBehindListAdapter extends BaseQuickAdapter<SignInBehindList.DataListBean, BaseHolder> {
    public SignInBehindListAdapter(int layoutResId, List<SignInBehindList.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseHolder holder, SignInBehindList.DataListBean bean) {
        holder.setPortraitURI(R.id.sign_in_behind_img, bean.getApplicant_icon())
                .setText(R.id.sign_in_behind_name, bean.getApplicant_name())
                .setText(R.id.sign_in_behind_time, CommonUtils.conversionTimeSix(bean.getCommit_time()))
                .setText(R.id.sign_in_behind_reason, bean.getConference_name());
    }
}
