/*
 * Wraps one ResourceAssistantDetail file entry, fixed at construction and read back through
 * getBean; no setter replaces it.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

import com.vallador.zw_pt.doubleflyer.entry.ResourceAssistantDetail;

public class ResourcePlayBus {

    //资源辅助列表播放
    private ResourceAssistantDetail.FilesBean bean;

    public ResourcePlayBus(ResourceAssistantDetail.FilesBean bean) {
        this.bean = bean;
    }

    public ResourceAssistantDetail.FilesBean getBean() {
        return bean;
    }
}
