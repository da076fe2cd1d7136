/*
 * Turns each record of an NDEF message into a display string wrapped as a ParsedNdefRecord,
 * keeping the record order.
 */
package com.vallador.zw_pt.doubleflyer.utils.nfc;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 把 NdefMessage 解析为可显示文本的记录：文本、URI，其余按 UTF-8 读负载
 */
public class NdefMessageParser {

    public static List<ParsedNdefRecord> parse(NdefMessage message) {
        List<ParsedNdefRecord> records = new ArrayList<>();
        for (NdefRecord record : message.getRecords()) {
            final String text = parse(record);
            // The lambda captures the already decoded text, so getViewText returns it without
            // parsing again.
            records.add(() -> text);
        }
        return records;
    }

    private static String parse(NdefRecord record) {
        byte[] payload = record.getPayload();
        if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT) && payload.length > 0) {
            // In an NFC Forum text record, the first payload byte has bit 7 set for UTF-16 and
            // holds the language code length in its low six bits.
            Charset charset = Charset.forName((payload[0] & 0x80) == 0 ? "UTF-8" : "UTF-16");
            // The length is capped at the remaining bytes so the range stays inside the payload;
            // e.g. first byte 0x02 followed by en then hi yields hi.
            int languageLength = Math.min(payload[0] & 0x3f, payload.length - 1);
            return new String(payload, 1 + languageLength, payload.length - 1 - languageLength, charset);
        }
        // toUri returns null for records that carry no URI, which then fall through to raw
        // decoding.
        if (record.toUri() != null) {
            return record.toUri().toString();
        }
        // Any other record has its whole payload read as UTF-8.
        return new String(payload, Charset.forName("UTF-8"));
    }
}
