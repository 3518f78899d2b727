/*
 * Wraps results into fastjson objects and passes them to uni-app JS callbacks, either once or with
 * keep-alive so the same callback can fire again. The one-shot overloads differ only in the status
 * key: an int "code", a boolean "result", or no wrapper at all. Every method skips a null
 * callback, and the list variant fans one event out to several callbacks.
 */
package cn.alralio.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.List;

public class CallbackUtil {

    /**
     * Calls back once with {"code": code}, adding "data" only when message is non-null. A null
     * callback is ignored.
     */
    public static void onCallback(int code, Object message, UniJSCallback callback) {
        if(callback!=null) {
            JSONObject res = new JSONObject();
            res.put("code", code);
            if (message != null) {
                res.put("data", JSON.toJSON(message));
            }
            callback.invoke(res);
        }
    }

    /**
     * Same shape as the int overload, but the status is stored under "result"; "data" again
     * appears only when message is non-null.
     */
    public static void onCallback(boolean result, Object message, UniJSCallback callback) {
        if(callback!=null) {
            JSONObject res = new JSONObject();
            res.put("result", result);
            if (message != null) {
                res.put("data", JSON.toJSON(message));
            }
            callback.invoke(res);
        }
    }

    /**
     * Sends the converted message itself, with no wrapper object and no status key.
     */
    public static void onCallback(Object message, UniJSCallback callback) {
        if(callback!=null) {
            callback.invoke(JSON.toJSON(message));
        }
    }
    /**
     * 返回一个多次响应的回调方法
     */
    public static void onKeepAliveCallback(String state, Object data, UniJSCallback callback) {
        if(callback!=null) {
            JSONObject res = new JSONObject();
            res.put("type", state);
            if (data != null) {
                // Unlike onCallback, data is stored as the original object rather than passed
                // through JSON.toJSON first.
                res.put("data", data);
            }
            callback.invokeAndKeepAlive(res);
        }
    }

    public static void onKeepAliveCallbacks(String state,Object data, List<UniJSCallback> taskCallbacks) {
        // A null or empty list does nothing; each callback gets the same state and data, and null
        // entries are skipped by onKeepAliveCallback.
        if(taskCallbacks != null && taskCallbacks.size() > 0) {
            for (UniJSCallback taskCallback : taskCallbacks) {
                onKeepAliveCallback(state,data,taskCallback);
            }
        }
    }

}
