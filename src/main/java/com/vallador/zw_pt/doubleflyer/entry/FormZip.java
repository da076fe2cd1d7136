/*
 * Pairs a FormReply with a FormAdminDetail in one object; the constructor takes the reply first
 * and the detail second, and either can later be replaced through its setter.
 */
package com.vallador.zw_pt.doubleflyer.entry;

/*
 **合并两个请求的数据（自定义合并结果）
 */

public class FormZip {
    private FormAdminDetail mDetail;
    private FormReply mFormReply;

    public FormZip(FormReply formReply,FormAdminDetail detail){
        mFormReply=formReply;
        mDetail=detail;
    }

    public FormAdminDetail getDetail() {
        return mDetail;
    }

    public void setDetail(FormAdminDetail detail) {
        mDetail = detail;
    }

    public FormReply getFormReply() {
        return mFormReply;
    }

    public void setFormReply(FormReply formReply) {
        mFormReply = formReply;
    }
}
