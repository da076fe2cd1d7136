// Stand-in for com.just.agentweb.AgentWebConfig: global switches of the web container.
package com.just.agentweb;

public class AgentWebConfig {
    public static boolean DEBUG = false;
}
