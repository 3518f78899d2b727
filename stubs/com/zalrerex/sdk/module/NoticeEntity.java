/* Stand-in for the vendor live SDK (not served by any registry): the teacher's notice. */
package com.zalrerex.sdk.module;

public class NoticeEntity {
    private final String content;

    public NoticeEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
