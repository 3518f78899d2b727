/*
 * Exposes permission checks to uni-app JavaScript. Each JS method takes the host Activity from the
 * SDK instance, wraps the JS callback in a Permissioner and hands both to the PermissionUtil
 * singleton. Permission and activity results delivered to this module are relayed to that same
 * singleton, so the listeners passed to it can be told the outcome. Subclasses can build other
 * requests through permissionBuilder.
 */
package cn.alralio.unibase;

import android.app.Activity;
import android.content.Intent;

import cn.alralio.utils.PermissionUtil;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

/**
 * 提供权限请求的 JS 方法
 * onRequestPermissionsResult, onActivityResult 会转发给 PermissionUtil.getInstance()
 */
public class LZUniModule extends UniModule {


    @UniJSMethod
    public void requestAlbumPermission(UniJSCallback jsCallback) {
        // This method and the next two act only when the context is an Activity; otherwise nothing
        // is passed to PermissionUtil and the JS callback gets no reply from this module.
        if (mUniSDKInstance.getContext() instanceof Activity) {
            Activity activity = (Activity) mUniSDKInstance.getContext();
            PermissionUtil.getInstance()
                    .requestFilePermission(activity, new Permissioner(jsCallback));
        }
    }

    @UniJSMethod
    public void checkRecordPermission(UniJSCallback jsCallback) {
        if (mUniSDKInstance.getContext() instanceof Activity) {
            Activity activity = (Activity) mUniSDKInstance.getContext();
            PermissionUtil.getInstance().checkAudioPermissions(activity, new Permissioner(jsCallback));
        }
    }

    @UniJSMethod
    public void checkLocationPermission(UniJSCallback jsCallback) {
        if (mUniSDKInstance.getContext() instanceof Activity) {
            Activity activity = (Activity) mUniSDKInstance.getContext();
            PermissionUtil.getInstance().checkLocationPermission(activity, new Permissioner(jsCallback));
        }
    }

    @UniJSMethod
    public void checkAlwaysLocationPermission(UniJSCallback jsCallback) {
        Activity activity = (Activity) mUniSDKInstance.getContext();
        PermissionUtil.getInstance().checkAlwaysLocationPermission(activity, new Permissioner(jsCallback));
    }

    @UniJSMethod
    public boolean grantedAlwaysLocation() {
        Activity activity = (Activity) mUniSDKInstance.getContext();
        return PermissionUtil.getInstance().grantedAlwaysLocation(activity);
    }

    /**
     * 相机权限
     * @param jsCallback
     */
    @UniJSMethod
    public void checkCameraPermissions(UniJSCallback jsCallback) {
        Activity activity = (Activity) mUniSDKInstance.getContext();
        PermissionUtil.getInstance().checkCameraPermissions(activity, new Permissioner(jsCallback));
    }

    /**
     * 蓝牙权限
     * @param jsCallback
     */
    @UniJSMethod
    public void checkBluePermission(UniJSCallback jsCallback) {
        Activity activity = (Activity) mUniSDKInstance.getContext();
        PermissionUtil.getInstance().checkBluePermission(activity, new Permissioner(jsCallback));
    }


    /**
     * Gives subclasses a PermissionBuilder bound to the current Activity and the given listener,
     * for requests beyond the fixed methods above.
     */
    protected PermissionUtil.PermissionBuilder permissionBuilder(PermissionUtil.OnPermissionListener listener) {
        Activity activity = (Activity) mUniSDKInstance.getContext();
        return PermissionUtil.getInstance().create(activity, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base handling runs first, then the result goes to PermissionUtil, the object that
        // received the listeners in the methods above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are relayed in the same order, so PermissionUtil sees each result
        // delivered to this module.
        super.onActivityResult(requestCode, resultCode, data);
        PermissionUtil.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
