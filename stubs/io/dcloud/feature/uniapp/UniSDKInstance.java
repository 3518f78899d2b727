// Stand-in for the uni-app host SDK: one page. Its context is the page's Activity; callbacks and
// component events go back to the page's listener, and the page's activity and permission results go
// on to the modules that it created.
package io.dcloud.feature.uniapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class UniSDKInstance {
    /** The page's side: receives every callback payload ("callback") and every event by its name. */
    public interface PageListener {
        void onMessage(String name, Object payload);
    }

    private final Context context;
    private final PageListener page;
    final Map<String, UniModule> modules = new LinkedHashMap<>();

    public UniSDKInstance(Activity page, PageListener listener) {
        this.context = page;
        this.page = listener;
    }

    public Context getContext() {
        return context;
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void fireEvent(String type, Map<String, Object> params) {
        page.onMessage(type, params);
    }

    UniJSCallback callback() {
        return new UniJSCallback() {
            @Override
            public void invoke(Object data) {
                page.onMessage("callback", data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                page.onMessage("callback", data);
            }
        };
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (UniModule module : modules.values()) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (UniModule module : modules.values()) {
            module.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
