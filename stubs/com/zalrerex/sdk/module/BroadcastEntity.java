/* Stand-in for the vendor live SDK (not served by any registry): a room broadcast for the chat list (content, its parameters, time). */
package com.zalrerex.sdk.module;

public class BroadcastEntity {
    private final String content;
    private final String params;
    private final String time;

    public BroadcastEntity(String content, String params, String time) {
        this.content = content;
        this.params = params;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public String getParams() {
        return params;
    }

    public String getTime() {
        return time;
    }
}
