package com.zalrerex.cloudlive.rtclive.network;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import retrofit2.Retrofit;

/**
 * The HTTP client of the app's own live API, built on first use against NetworkConfig's base URL. Answers
 * come back on the main thread, where the callers show them.
 */
public class XHttpClient {
    private static XHttpClient instance;
    private final ApiService apiService;

    private XHttpClient() {
        apiService = new Retrofit.Builder()
                .baseUrl(NetworkConfig.getBaseUrl())
                .addConverterFactory(new Retrofit2ConverterFactory())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }

    public static synchronized XHttpClient getInstance() {
        if (instance == null) {
            instance = new XHttpClient();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
