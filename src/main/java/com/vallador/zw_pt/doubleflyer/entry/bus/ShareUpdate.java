/*
 * Holds an id, a disk id and two lists of FileAndFolder entries, trans and childs, with getters
 * and setters for each. The two constructors differ only in whether childs is filled.
 */
package com.vallador.zw_pt.doubleflyer.entry.bus;

import com.vallador.zw_pt.doubleflyer.entry.FileAndFolder;

import java.util.List;

public class ShareUpdate {  //重命名 删除 移动 创建文件夹 分享 通知分享界面变化
    private int id;
    private int diskId;
    /**
     * trans and childs have package-private access, so classes in this package can read them
     * directly as well as through the getters.
     */
    List<FileAndFolder.FileOrFolder> trans;
    List<FileAndFolder.FileOrFolder> childs;

    public List<FileAndFolder.FileOrFolder> getChilds() {
        return childs;
    }

    public void setChilds(List<FileAndFolder.FileOrFolder> childs) {
        this.childs = childs;
    }

    public List<FileAndFolder.FileOrFolder> getTrans() {
        return trans;
    }

    public void setTrans(List<FileAndFolder.FileOrFolder> trans) {
        this.trans = trans;
    }

    /**
     * childs stays null with this constructor, so readers of getChilds must handle null.
     */
    public ShareUpdate(int id, int diskId, List<FileAndFolder.FileOrFolder> trans) {
        this.id = id;
        this.diskId = diskId;
        // The lists are stored as passed, not copied, so later changes by the sender show through
        // here.
        this.trans = trans;
    }

    public ShareUpdate(int id, int diskId, List<FileAndFolder.FileOrFolder> trans, List<FileAndFolder.FileOrFolder> childs) {
        this.id = id;
        this.diskId = diskId;
        this.trans = trans;
        this.childs = childs;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDiskId() {
        return diskId;
    }

    public void setDiskId(int diskId) {
        this.diskId = diskId;
    }
}
