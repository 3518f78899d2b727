/* Stand-in for the vendor live SDK (not served by any registry): a user on the mic. */
package com.zalrerex.sdk.rtc.entity;

public class RtcUserEntity {
    int xid;
    String nickname;
    String role;
    int video;
    int audio;
    int score;
    boolean me;

    public RtcUserEntity(int xid, String nickname, String role, int video, int audio, int score, boolean me) {
        this.xid = xid;
        this.nickname = nickname;
        this.role = role;
        this.video = video;
        this.audio = audio;
        this.score = score;
        this.me = me;
    }

    public int getXid() {
        return xid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public void setAudio(int audio) {
        this.audio = audio;
    }

    public int getAudio() {
        return audio;
    }

    public boolean isVideoOpen() {
        return video == 1;
    }

    public boolean isAudioOpen() {
        return audio == 1;
    }

    public int getScore() {
        return score;
    }

    public boolean isMe() {
        return me;
    }
}
