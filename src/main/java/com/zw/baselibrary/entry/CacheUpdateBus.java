package com.zw.baselibrary.entry;

/**
 * 缓存过期时发送的事件
 */
@SuppressWarnings(value = {"InnerClassMayBeStatic", "unused"})
public class CacheUpdateBus {
}
