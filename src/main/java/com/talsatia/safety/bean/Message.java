/*
 * A summary of the latest message from one sender, sortable so that the most recent comes first.
 */
package com.talsatia.safety.bean;

import com.talsatia.commonlib.bean.CommonBean;

public class Message extends CommonBean implements Comparable {

    /**
     * 消息发送方
     */
    private String fromId;
    /**
     * 消息内容
     */
    private String messageContent;
    /**
     * 未读条数
     */
    private Integer unread;
    /**
     * 最新 消息 时间
     */
    private String messageTime;

    /**
     * Compares the argument's time to this one's, which reverses natural string order, so a sorted
     * list runs from the greatest messageTime down: "b" comes before "a". This matches
     * chronological order only for same-format, fixed-width time strings. A null time throws
     * NullPointerException.
     */
    public int compareTo(Message message) {
        return message.getMessageTime().compareTo(getMessageTime());
    }

    /**
     * Casts for the raw Comparable; an argument that is not a Message throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return this.compareTo((Message)o);
    }

    public String getFromId() {
        return fromId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public Integer getUnread() {
        return unread;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    @Override
    public String toString() {
        return "Message{" +
                "fromId='" + fromId + '\'' +
                ", messageContent='" + messageContent + '\'' +
                ", unread=" + unread +
                ", messageTime='" + messageTime + '\'' +
                '}';
    }

}
