/*
 * Pulls the NDEF messages out of an NFC discovery intent so they can be passed on for parsing,
 * returning null when the intent carries none.
 */
package com.vallador.zw_pt.doubleflyer.utils;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

/**
 * NFC 读取
 */
public class NfcUtil {

    /**
     * 取 Intent 中的 NdefMessage，没有时返回 null
     */
    public static NdefMessage[] getNdefMsg(Intent intent) {
        String action = intent.getAction();
        // Only the three NFC discovery actions are read; any other intent, including one with a
        // null action, returns null.
        if (!NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action) && !NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                && !NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
            return null;
        }
        Parcelable[] raw = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (raw == null || raw.length == 0) return null;
        NdefMessage[] msgs = new NdefMessage[raw.length];
        for (int i = 0; i < raw.length; i++) {
            // The extra is typed as Parcelable, so each entry is cast to NdefMessage one by one.
            msgs[i] = (NdefMessage) raw[i];
        }
        return msgs;
    }
}
