/*
 * Startup hook for the uni-app SDK that registers the camera component under a tag that page
 * markup uses.
 */
package cn.alralio.cameraplugin;

import android.app.Application;

import io.dcloud.feature.uniapp.UniAppHookProxy;
import io.dcloud.feature.uniapp.UniSDKEngine;

public class LZCameraAppProxy implements UniAppHookProxy {
    /**
     * 注册组件
     */
    @Override
    public void onCreate(Application application) {
        /**
         * 注册相机组件
         */
        try {
            // A failed registration is only printed, and startup goes on without the component.
            UniSDKEngine.registerUniComponent("Alralio-CameraView", LZCameraComponent.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubProcessCreate(Application application) {

    }
}
