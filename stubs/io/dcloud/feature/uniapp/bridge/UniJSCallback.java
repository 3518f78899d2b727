// Stand-in for the uni-app host SDK: a page's callback handed to a plug-in method.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
