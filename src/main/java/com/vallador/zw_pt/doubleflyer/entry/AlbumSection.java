package com.vallador.zw_pt.doubleflyer.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Section item for the album grid: either a header row or a wrapped image entry that also carries
 * a header string.
 */
public class AlbumSection extends SectionEntity<AlbumDetail.DataListBean.ImageListBean> {
    private static final long serialVersionUID = 1L;
    private boolean isShowCheck;
    public int size;

    public AlbumSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public AlbumSection(AlbumDetail.DataListBean.ImageListBean image, String header) {
        super(image);
        this.header = header;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * The flag is pushed into the wrapped image too; header rows have no image (t is null) and
     * only keep it locally.
     */
    public void setShowCheck(boolean showCheck) {
        this.isShowCheck = showCheck;
        if (t != null) {
            t.setShowCheck(showCheck);
        }
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    /**
     * Two sections are equal when their wrapped image entries are equal; a header row (no image)
     * equals only itself. Headers, size and flags are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumSection)) {
            return false;
        }
        AlbumSection request = (AlbumSection) obj;
        return t != null && t.equals(request.t);
    }
}
