/*
 * A list-adapter section row that is either a header with a title or an item wrapping a CopyTo;
 * both constructors also store an editor flag.
 */
package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CopyToSection extends SectionEntity<CopyTo> {

    private boolean editor;

    public CopyToSection(boolean isHeader, String header, boolean editor) {
        super(isHeader, header);
        this.editor = editor;
    }

    public CopyToSection(CopyTo copyTo, boolean editor) {
        super(copyTo);
        this.editor = editor;
    }

}
