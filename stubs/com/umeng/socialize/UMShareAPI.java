// Stand-in for com.umeng.socialize.UMShareAPI (share SDK sign-in): no sign-in service here, so a
// sign-in reports an error, unless setAccount has given the next sign-in on that platform an account.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static final Map<SHARE_MEDIA, Map<String, String>> sAccounts = new EnumMap<>(SHARE_MEDIA.class);
    private static UMShareAPI sInstance;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** The account (keys as the SDK's: openid, name, iconurl…) that the next sign-in on the platform returns. */
    public static synchronized void setAccount(SHARE_MEDIA platform, Map<String, String> account) {
        sAccounts.put(platform, account);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> account;
        synchronized (UMShareAPI.class) {
            account = sAccounts.remove(platform);
        }
        listener.onStart(platform);
        if (account == null) {
            listener.onError(platform, ACTION_GET_PROFILE, new UnsupportedOperationException("no sign-in service"));
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, account);
        }
    }
}
