package com.zalrerex.cloudlive.rtclive.network;

/**
 * The base URL of the app's own live API, set once at app start. The setting "zalrerex.liveApi" (a system
 * property), when given, points it elsewhere, e.g. at a stand-in server on this machine.
 */
public class NetworkConfig {
    private static String baseUrl;

    public static void initNetworkConfig(String url) {
        baseUrl = System.getProperty("zalrerex.liveApi", url);
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
