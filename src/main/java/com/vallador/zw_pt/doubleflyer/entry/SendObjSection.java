/*
 * A row for a sectioned list: either a header carrying a title string, or an item wrapping one
 * ISendObj.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SendObjSection extends SectionEntity<ISendObj> {
    public SendObjSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SendObjSection(ISendObj iSendObj) {
        super(iSendObj);
    }
}
