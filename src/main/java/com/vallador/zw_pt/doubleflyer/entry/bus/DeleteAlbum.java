package com.vallador.zw_pt.doubleflyer.entry.bus;

/**
 * No fields, so every instance is interchangeable when it is posted.
 */
public class DeleteAlbum {//编辑完删除时 通知相册选择界面
}
