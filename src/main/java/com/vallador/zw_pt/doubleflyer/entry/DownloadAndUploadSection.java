/*
 * A list-adapter section row whose item payload is a Runnable; a row is either a header title or a
 * wrapped Runnable.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

public class DownloadAndUploadSection extends SectionEntity<Runnable> {


    public DownloadAndUploadSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DownloadAndUploadSection(Runnable runnable) {
        super(runnable);
    }

}
