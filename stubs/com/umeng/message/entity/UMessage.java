// Stand-in for com.umeng.message.entity.UMessage: one push message.
package com.umeng.message.entity;

public class UMessage {
    public String custom;
}
