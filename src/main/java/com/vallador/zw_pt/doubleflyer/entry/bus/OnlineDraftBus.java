/*
 * Wraps one draft flag, fixed at construction with no setter.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

public class OnlineDraftBus {
    private boolean draft;

    public OnlineDraftBus(boolean draft) {
        this.draft = draft;
    }

    public boolean isDraft() {
        return draft;
    }
}
