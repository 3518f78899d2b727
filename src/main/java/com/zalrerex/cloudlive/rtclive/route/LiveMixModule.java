/*
 * Opens the native live-mix screen from uni-app script. The bridge-exposed method copies token, id
 * and userId from the script's options into an Intent and starts the wrapper activity for a result
 * from the hosting Activity.
 */
package com.zalrerex.cloudlive.rtclive.route;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zalrerex.cloudlive.rtclive.play.live.mix.LiveMixWrapperActivity;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class LiveMixModule extends UniModule {
    @UniJSMethod(uiThread = true)
    public void gotoNativePage(JSONObject options, UniJSCallback callback) {
        // Launching for a result needs an Activity, so without a live instance whose context is an
        // Activity the call does nothing.
        if(mUniSDKInstance != null && mUniSDKInstance.getContext() instanceof Activity){
            // Missing keys come back as null and are passed on as null extras.
            String token = options.getString("token");
            String id = options.getString("id");
            String userId = options.getString("userId");

            Intent intent = new Intent(mUniSDKInstance.getContext(), LiveMixWrapperActivity.class);
            intent.putExtra("token", token);
            intent.putExtra("id", id);
            intent.putExtra("userId", userId);
            
            // 最后一个参数是请求码
            ((Activity) mUniSDKInstance.getContext()).startActivityForResult(intent, REQUEST_CODE); 
        }
    }

    /**
     * The result comes back to the hosting Activity's onActivityResult with this code, 1000.
     */
    public static int REQUEST_CODE = 1000;
}
