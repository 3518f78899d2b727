/*
 * Receives a named event and its payload of any type from a component.
 */
package cn.alralio.common;

/**
 * 事件回调
 */
public interface OnEventCallback {
    void onEventCallback(String event, Object params);
}
