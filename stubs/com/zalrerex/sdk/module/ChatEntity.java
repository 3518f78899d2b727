/* Stand-in for the vendor live SDK (not served by any registry): one chat message of the room. */
package com.zalrerex.sdk.module;

public class ChatEntity {
    private final String uuid;
    private final String xid;
    private final String nickname;
    private final String msg;
    private final String imgUrl;

    public ChatEntity(String uuid, String xid, String nickname, String msg, String imgUrl) {
        this.uuid = uuid;
        this.xid = xid;
        this.nickname = nickname;
        this.msg = msg;
        this.imgUrl = imgUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public String getXid() {
        return xid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMsg() {
        return msg;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
