package com.zw.baselibrary.entry;

/**
 * 需要重新登录时发送的事件
 */
@SuppressWarnings(value = "InnerClassMayBeStatic")
public class Permission {

}
