package com.zalrerex.cloudlive.rtclive.network;

/**
 * The base URL of the app's own live API, set once at app start.
 */
public class NetworkConfig {
    private static String baseUrl;

    public static void initNetworkConfig(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
