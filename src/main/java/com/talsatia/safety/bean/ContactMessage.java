/*
 * Carries one row of a contact or message list: the other user's identity and profile, an unread
 * count, a request type and the latest message time. compareTo sorts instances newest first by
 * messageTime. getShowName chooses the label to show, preferring a name that MediaHelper resolves
 * from the phone number. A Contact can be built from one of these.
 */
package com.talsatia.safety.bean;

import android.text.TextUtils;

import com.talsatia.commonlib.bean.CommonBean;
import com.talsatia.safety.util.MediaHelper;

public class ContactMessage extends CommonBean implements Comparable {

    /**
     * 未读信息条数
     */
    private Integer unread;

    /**
     * 联系人请求类型
     */
    private Integer contactReqType;

    /**
     * 用户Id
     */
    private Integer contactId;

    /**
     * 最新消息时间
     */
    private String messageTime;

    /**
     * 消息发送方手机号
     */
    private String userName;

    /**
     * 国家码
     */
    private String countryCode;

    /**
     * 消息发送方昵称
     */
    private String nick;

    /**
     * 性别
     */
    private Integer sex;

    /**
     * 发送方头像URL
     */
    private String avatar;

    /**
     * groupId
     */
    private Integer groupId;

    /**
     * Compares the other message's time to this one's, which reverses natural order, so sorting
     * gives descending messageTime: "b" sorts before "a". The times are plain strings, so this
     * matches chronological order only when all share one fixed-width format. A null messageTime
     * on either side throws NullPointerException.
     */
    public int compareTo(ContactMessage message) {
        return message.getMessageTime().compareTo(getMessageTime());
    }

    /**
     * Bridge for the raw Comparable; an argument that is not a ContactMessage throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return this.compareTo((ContactMessage) o);
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getContactId() {
        return contactId;
    }

    public Integer getContactReqType() {
        return contactReqType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getNick() {
        return nick;
    }

    public Integer getSex() {
        return sex;
    }

    /**
     *  通过这个来判断显示名字的内容
     *
     * @return  由手机号得到的名字, 为空时依次使用 昵称 -> nick, 手机号 -> userName
     */
    public String getShowName() {
        // The lookup by userName runs on every call and is not cached, so each display reads
        // whatever MediaHelper.getContactName returns at that moment.
        String display = MediaHelper.getContactName(userName);
        // An empty or null lookup result falls back to nick, then to userName. If both are empty,
        // the raw userName is returned, possibly null.
        if(TextUtils.isEmpty(display)) {
            if (TextUtils.isEmpty(nick)) {
                return userName;
            } else {
                return nick;
            }
        } else {
            return display;
        }

    }

    public Integer getUnread() {
        return unread;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContactId(Integer contactId) {
        this.contactId = contactId;
    }

    public void setContactReqType(Integer contactReqType) {
        this.contactReqType = contactReqType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "ContactMessage{" +
                "unread=" + unread +
                ", contactReqType=" + contactReqType +
                ", contactId=" + contactId +
                ", messageTime='" + messageTime + '\'' +
                ", userName='" + userName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", nick='" + nick + '\'' +
                ", sex=" + sex +
                ", avatar='" + avatar + '\'' +
                ", groupId=" + groupId +
                '}';
    }
}
