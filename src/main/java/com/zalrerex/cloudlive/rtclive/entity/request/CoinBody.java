package com.zalrerex.cloudlive.rtclive.entity.request;

/**
 * The coin request: the event type, the user and the user's live class.
 */
public class CoinBody {
    private String type;
    private String userId;
    private String userLiveClassId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserLiveClassId() {
        return userLiveClassId;
    }

    public void setUserLiveClassId(String userLiveClassId) {
        this.userLiveClassId = userLiveClassId;
    }
}
