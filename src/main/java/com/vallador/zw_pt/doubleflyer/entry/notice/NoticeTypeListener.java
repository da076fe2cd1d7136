/*
 * Callback receiving a NoticeType together with its checked state.
 */
package com.vallador.zw_pt.doubleflyer.entry.notice;

public interface NoticeTypeListener {
    void callback(NoticeType noticeType,boolean isChecked);
}
