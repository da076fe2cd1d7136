/*
 * Shows a fixed, centered tips layout about SMS status at wrap-content width, with no data to fill
 * in and no click handling.
 */
package com.vallador.zw_pt.doubleflyer.widget.dialog;

import android.view.Gravity;
import android.widget.RelativeLayout;

import com.vallador.zw_pt.doubleflyer.R;

//短信状态的描述
public class SmsStatusTipsFragment extends BaseDialog{
    @Override
    protected int initWidth() {
        return  RelativeLayout.LayoutParams.WRAP_CONTENT;
    }

    /**
     * There is nothing to fill because the layout's content is static.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_sms_status_tips;
    }
}
