/*
 * Exposes the camera view to uni-app JavaScript as a component. The host view is built from the
 * element's attributes, and most JS methods forward straight to that LZMediaTakeView. Events from
 * the view come back through onEventCallback and are marshalled onto the UI thread. They go to a
 * JS callback registered through setEventCallback when one exists; otherwise they are fired as
 * component events with the payload under "detail". Both activity destruction and component
 * destruction call activityDestroy on the host view.
 */
package cn.alralio.cameraplugin;

import android.content.Context;
import android.graphics.PointF;

import cn.alralio.camera.LZMediaTakeView;
import cn.alralio.common.LZComponetView;
import cn.alralio.common.OnEventCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.dom.WXAttr;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * uniapp 相机组件
 */
public class LZCameraComponent extends UniComponent<LZComponetView> implements OnEventCallback {
    /**
     * Same object as the host view once initComponentHostView has run, and null before; invoke
     * uses it directly.
     */
    LZComponetView view;
    /**
     * Once set, every later event goes here instead of to fireEvent.
     */
    private UniJSCallback callback;


    public LZCameraComponent(UniSDKInstance instance, AbsVContainer parent, int ref, AbsComponentData basicComponentData) {
        super(instance, parent, ref, basicComponentData);
    }

    public LZCameraComponent(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected LZComponetView initComponentHostView(Context context) {
        WXAttr wxAttr = getAttrs();
        view = new LZMediaTakeView(context);
        view.setEventCallback(this);
        view.initViewAttrs(wxAttr);
        // Posting delays onViewCreated until the view's message queue runs it, after this method
        // has handed the view to the framework.
        view.post(new Runnable() {
            @Override
            public void run() {
                fireEvent("onViewCreated");
            }
        });
        return view;
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        getHostView().activityDestroy();
    }

    @Override
    public void destroy() {
        super.destroy();
        getHostView().activityDestroy();
    }

    @UniJSMethod
    public void invoke(String method, JSONObject data) {
        try {
            // Looks up a public method of the view's runtime class by name, taking one JSONObject,
            // e.g. "startRecord"; unknown names and exceptions thrown inside are printed and
            // dropped.
            view.getClass().getMethod(method, JSONObject.class).invoke(view, data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @UniJSMethod
    public void setEventCallback(UniJSCallback callback) {
        this.callback = callback;
    }

    @UniJSMethod
    public void setConfig(JSONObject data) {
        getHostView().initViewAttrs(data);
    }

    @UniJSMethod
    public void startPreview(boolean front) {
        getMyView().startPreview(front);
    }

    @UniJSMethod
    public void startPreviewWithDegree(int degree, boolean front) {
        getMyView().startPreviewWithDegree(degree, front);
    }

    @UniJSMethod
    public void stopPreview() {
        getMyView().stopPreview();
    }

    @UniJSMethod
    public void switchCamera() {
        getMyView().switchCamera();
    }

    @UniJSMethod
    public void setBeautyLevel(float level) {
        // The fraction is truncated, so 2.7 becomes 2.
        getMyView().setBeautyLevel((int) level);
    }

    @UniJSMethod
    public void takePhoto(String photoPath, boolean continuePreview) {
        getMyView().takePhoto(photoPath, continuePreview);
    }

    @UniJSMethod
    public void startRecord(JSONObject data) {
        getMyView().startRecord(data);
    }

    @UniJSMethod
    public void stopRecord() {
        getMyView().stopRecord();
    }

    @UniJSMethod
    public void isZoomSupported(UniJSCallback callback) {
        callback.invoke(getMyView().isZoomSupported());
    }

    @UniJSMethod
    public void getZoomRange(UniJSCallback callback) {
        // x carries the minimum zoom and y the maximum.
        PointF pointF = getMyView().getZoomRange();
        JSONObject object = new JSONObject();
        object.put("minZoom", pointF.x);
        object.put("maxZoom", pointF.y);
        callback.invoke(object);
    }

    @UniJSMethod
    public void setZoomValue(float rate) {
        getMyView().setZoomValue(rate);
    }

    @UniJSMethod
    public void isFocusModeSupported(int mode, UniJSCallback callback) {
        callback.invoke(getMyView().isFocusModeSupported(mode));
        // Also requests focus at (0.5, 0.5) on every call, whatever the support result.
        focusPoint(0.5f, 0.5f);
    }

    @UniJSMethod
    public void focusPoint(float x, float y) {
        getMyView().focusPoint(x, y);
    }

    @UniJSMethod
    public void setFocusMode(int mode) {
        getMyView().setFocusMode(mode);
    }

    @UniJSMethod
    public void autoFocus() {
        getMyView().autoFocus();
    }

    @UniJSMethod
    public void isFlashModeSupported(int mode, UniJSCallback callback) {
        callback.invoke(getMyView().isFlashModeSupported(mode));
    }

    @UniJSMethod
    public void setFlashMode(int mode) {
        getMyView().setFlashMode(mode);
    }

    @UniJSMethod
    public void isExposureModeSupport(int mode, UniJSCallback callback) {
        callback.invoke(getMyView().isExposureModeSupport(mode));
    }

    @UniJSMethod
    public void setExposureMode(int mode) {
        getMyView().setExposureMode(mode);
    }

    public LZMediaTakeView getMyView() {
        // The cast relies on initComponentHostView having created an LZMediaTakeView.
        return (LZMediaTakeView) getHostView();
    }

    @Override
    public void onEventCallback(String type, Object data) {
        callback(type, data);
    }

    private void callback(final String event, final Object data) {
        // Events arriving without an SDK instance are dropped.
        if (mUniSDKInstance == null) {
            return;
        }
        mUniSDKInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The callback field is read when the runnable runs, so a callback set in the
                // meantime still receives the event.
                if (callback != null) {
                    JSONObject json = new JSONObject();
                    json.put("type", event);
                    json.put("data", JSON.toJSON(data));
                    // Keep-alive lets the same JS callback receive many events instead of only the
                    // first.
                    callback.invokeAndKeepAlive(json);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("detail", JSON.toJSON(data));
                    fireEvent(event, map);
                }
            }
        });

    }
}
