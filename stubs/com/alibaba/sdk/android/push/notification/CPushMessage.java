/*
 * Stand-in for the Aliyun mobile push SDK: a pass-through message (not shown as a notification).
 */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    public final String messageId;
    public final String title;
    public final String content;

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
