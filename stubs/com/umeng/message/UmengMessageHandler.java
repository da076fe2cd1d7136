// Stand-in for com.umeng.message.UmengMessageHandler: handles messages the push service delivers (none arrive here).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
