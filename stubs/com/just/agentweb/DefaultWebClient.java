// Stand-in for com.just.agentweb.DefaultWebClient: how links to other apps are treated.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK, DISALLOW
    }
}
