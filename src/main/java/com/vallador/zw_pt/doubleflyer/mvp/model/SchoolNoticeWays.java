/*
 * Serializable holder of two on/off flags for the two send channels of a school notice, one read
 * by isIs_wx_available and one by isIs_sms_available. Both flags stay false until a setter or
 * deserialization changes them.
 */
package com.vallador.zw_pt.doubleflyer.mvp.model;

import java.io.Serializable;

public class SchoolNoticeWays implements Serializable {

    /**
     * 是否启用wechat发送
     */
    private boolean is_wx_available;
    /**
     * 是否启用短信发送
     */
    private boolean is_sms_available;


    public boolean isIs_wx_available() {
        return is_wx_available;
    }

    public void setIs_wx_available(boolean is_wx_available) {
        this.is_wx_available = is_wx_available;
    }

    public boolean isIs_sms_available() {
        return is_sms_available;
    }

    public void setIs_sms_available(boolean is_sms_available) {
        this.is_sms_available = is_sms_available;
    }

    /**
     * A fixed serial id keeps stored or transferred copies readable after the class is edited, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = -5866146108598613036L;
}
