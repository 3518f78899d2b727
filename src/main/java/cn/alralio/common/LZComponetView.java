/*
 * A FrameLayout base for components that holds one event callback and forwards named events to it
 * through callback(type, params). The destroy and attribute hooks are empty here, so subclasses
 * override them to do real work.
 */
package cn.alralio.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class LZComponetView extends FrameLayout implements ILZComponent{

    private OnEventCallback callback;

    public LZComponetView(Context context) {
        super(context);
    }

    public LZComponetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LZComponetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEventCallback(OnEventCallback callback) {
        this.callback = callback;
    }

    /**
     * Events raised before setEventCallback is called, or after it is given null, are dropped
     * without error.
     */
    public void callback(String type, Object params) {
        if (null != callback) {
            this.callback.onEventCallback(type, params);
        }
    }

    @Override
    public void activityDestroy() {

    }

    @Override
    public void initViewAttrs(Map<String, Object> params) {

    }
}
