package cn.alralio.common;

import java.util.Map;

/**
 * 组件接口
 */
public interface ILZComponent {


    /**
     * 设置 View属性
     * @param params
     */
    void initViewAttrs(Map<String,Object> params);

    /**
     * Activity Destory 之前调用
     */
    void activityDestroy();

    /**
     * 设置事件回调
     * @param callback
     */
    void setEventCallback(OnEventCallback callback);

}
