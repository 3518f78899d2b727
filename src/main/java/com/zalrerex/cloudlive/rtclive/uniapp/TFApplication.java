/*
 * Hooks uni-app's application startup so native SDKs are ready before any page runs. In the main
 * process, onCreate sets up routing, the playback downloader, logging, document downloads and the
 * network base URL, in that order. Sub-processes get none of this setup.
 */
package com.zalrerex.cloudlive.rtclive.uniapp;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrerex.cloudlive.rtclive.network.NetworkConfig;
import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;
import com.zalrerex.sdk.offline.PlaybackDownloader;

import io.dcloud.feature.uniapp.UniAppHookProxy;

public class TFApplication implements UniAppHookProxy {
    @Override
    public void onCreate(Application application) {
        //初始化路由
        ARouter.init(application);
        //注册播放器下载
        initPlaybackDownLoader(application);
        //初始化日志
        ZalreRexLogger.init(application);
        // Log output also goes to the console.
        ZalreRexLogger.setConsoleEnable(true);
        //初始化文档下载sdk
        DocumentDownloadManager.init(application);
        // Sets the base URL for the network layer's requests.
        NetworkConfig.initNetworkConfig("https://live-api.example/");
    }

    /**
     * 初始化播放器下载
     */
    public void initPlaybackDownLoader(Application application) {
        // Init takes the Application before the thread count is set on the same shared instance.
        PlaybackDownloader.getInstance().init(application);
        // Sets the playback downloader's thread count to 3.
        PlaybackDownloader.getInstance().setDownLoadThreadSize(3);
    }

    /**
     * Left empty, so a sub-process sets up no routing, logging, download or network configuration.
     */
    @Override
    public void onSubProcessCreate(Application application) {
    }
}
