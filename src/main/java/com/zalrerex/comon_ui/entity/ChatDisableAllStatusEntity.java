package com.zalrerex.comon_ui.entity;

import com.alibaba.fastjson.JSON;

/**
 * The args of the server's "chat:disable:all" event: whether chat is closed for everyone.
 */
public class ChatDisableAllStatusEntity {
    private boolean disable;

    public static ChatDisableAllStatusEntity objectFromData(String str) {
        return JSON.parseObject(str, ChatDisableAllStatusEntity.class);
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
