package com.vallador.zw_pt.doubleflyer.utils.nfc;

/**
 * 解析后的 NDEF 记录
 */
public interface ParsedNdefRecord {

    String getViewText();
}
