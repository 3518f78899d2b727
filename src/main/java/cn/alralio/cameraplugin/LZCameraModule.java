/*
 * JS module whose only method requests camera, audio recording and external storage permissions
 * and reports the outcome to the callback as result and msg. The SDK context is cast to Activity,
 * so a context that is not an Activity throws a ClassCastException.
 */
package cn.alralio.cameraplugin;

import android.Manifest;
import android.app.Activity;

import cn.alralio.unibase.LZUniModule;
import cn.alralio.utils.PermissionUtil;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class LZCameraModule extends LZUniModule {

    @UniJSMethod
    public void checkPermissions(UniJSCallback callback) {
        PermissionUtil.getInstance().checkPermission((Activity) mUniSDKInstance.getContext(), (success, message) -> {
            JSONObject json = new JSONObject();
            json.put("result", success);
            json.put("msg", message);
            callback.invoke(json);
        }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
