/* Stand-in for the vendor live SDK (not served by any registry): a question, or an answer to one (replyId). */
package com.zalrerex.sdk.module;

public class QuestionEntity {
    private final String id;
    private final int xid;
    private final String nickname;
    private final String content;
    private final String replyId;
    private boolean hasAnswer;

    public QuestionEntity(String id, int xid, String nickname, String content, String replyId) {
        this.id = id;
        this.xid = xid;
        this.nickname = nickname;
        this.content = content;
        this.replyId = replyId;
    }

    public String getId() {
        return id;
    }

    public int getXid() {
        return xid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getReplyId() {
        return replyId;
    }

    public boolean isAnswer() {
        return replyId != null && !replyId.isEmpty();
    }

    public boolean isHasAnswer() {
        return hasAnswer;
    }

    public void setHasAnswer(boolean hasAnswer) {
        this.hasAnswer = hasAnswer;
    }
}
