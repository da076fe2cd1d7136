/*
 * Describes one permission entry for display: an int img value, title and content text, the array
 * of permission strings it covers, and two flags, isMust and isSelect, that callers can change
 * through setMust and setSelect.
 */
package com.vallador.zw_pt.doubleflyer.entry;

public class PermissionBean {
    private String[] permissions;
    private int img;
    private String title;
    private String content;
    private boolean isMust;
    private boolean isSelect;

    /**
     * Parameters come in the order img, title, permissions, content, isMust, isSelect, which
     * differs from the field order, so the array goes third; the array reference is stored as
     * passed.
     */
    public PermissionBean(int img, String title, String[] permissions, String content, boolean isMust, boolean isSelect) {
        this.img = img;
        this.title = title;
        this.permissions = permissions;
        this.content = content;
        this.isMust = isMust;
        this.isSelect = isSelect;
    }

    public String[] getPermissions() {
        return permissions;
    }

    /**
     * Named setPermission while the getter is getPermissions; both act on the same array field.
     */
    public void setPermission(String[] permissions) {
        this.permissions = permissions;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isMust() {
        return isMust;
    }

    public void setMust(boolean must) {
        isMust = must;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
