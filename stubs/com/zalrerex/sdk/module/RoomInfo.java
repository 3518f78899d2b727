/* Stand-in for the vendor live SDK (not served by any registry): the room that joining with a token gives. */
package com.zalrerex.sdk.module;

import java.util.Map;

public class RoomInfo {
    private final String title;
    private final User user;
    private final ZhuBo zhuBo;
    private final int disableall;
    /** The teacher's video, width / height. */
    private final float videoRatio;

    public RoomInfo(String title, User user, ZhuBo zhuBo, int disableall, float videoRatio) {
        this.title = title;
        this.user = user;
        this.zhuBo = zhuBo;
        this.disableall = disableall;
        this.videoRatio = videoRatio;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }

    public ZhuBo getZhuBo() {
        return zhuBo;
    }

    public int getDisableall() {
        return disableall;
    }

    public float getVideoRatio() {
        return videoRatio;
    }

    public static class User {
        private final String xid;
        private final String nickname;

        public User(String xid, String nickname) {
            this.xid = xid;
            this.nickname = nickname;
        }

        public String getXid() {
            return xid;
        }

        public String getNickname() {
            return nickname;
        }
    }

    /** The teacher. */
    public static class ZhuBo extends User {
        private final Map<String, String> scoreConfig;

        public ZhuBo(String xid, String nickname, Map<String, String> scoreConfig) {
            super(xid, nickname);
            this.scoreConfig = scoreConfig;
        }

        public Map<String, String> getScoreConfig() {
            return scoreConfig;
        }
    }
}
