/*
 * A selectable row for choosing notice recipients. Header rows carry a title and a NoticeType.
 * Item rows wrap an ISendObj and leave type null until setType is called.
 */
package com.vallador.zw_pt.doubleflyer.entry.notice;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.vallador.zw_pt.doubleflyer.entry.ISendObj;

public class NoticeSendObjSection extends SectionEntity<ISendObj> {
    //类型
    private NoticeType type;

    public NoticeSendObjSection(boolean isHeader, String header,NoticeType type) {
        super(isHeader, header);
        this.type = type;

    }

    public NoticeSendObjSection(ISendObj iSendObj) {
        super(iSendObj);
    }

    public NoticeType getType() {
        return type;
    }

    public void setType(NoticeType type) {
        this.type = type;
    }
}
