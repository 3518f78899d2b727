/*
 * Turns a PermissionUtil completion into a uni-app JS callback by packing the outcome into a JSON
 * object.
 */
package cn.alralio.unibase;

import cn.alralio.utils.PermissionUtil;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class Permissioner implements PermissionUtil.OnPermissionListener{

    private UniJSCallback jsCallback;

    public Permissioner(UniJSCallback jsCallback) {
        this.jsCallback = jsCallback;
    }

    @Override
    public void onCompleted(boolean result, String msg) {
        if (this.jsCallback != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("result", result);
            jsonObject.put("msg", msg);
            this.jsCallback.invoke(jsonObject);
        }
    }
}
