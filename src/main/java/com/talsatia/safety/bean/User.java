/*
 * Carries a user's account and profile data as a CommonBean: login name, password and country
 * code, plus nick, sex, avatar, group and state. It does no validation or derivation. Each setter
 * stores its argument, and each getter returns it unchanged.
 */
package com.talsatia.safety.bean;

import com.talsatia.commonlib.bean.CommonBean;

public class User extends CommonBean {

    /**
     * 手机号
     */
    private String userName;

    /**
     * 密码
     */
    private String userPassword;

    /**
     * 国家码区号
     */
    private String countryCode;

    /**
     * 用户昵称
     */
    private String nick;

    /**
     * 用户性别
     */
    private Integer sex;

    /**
     * 用户头像
     */
    private String avatar;

    /**
     * groupId
     */
    private Integer groupId;

    /**
     * 用户状态
     */
    private Integer state;

    public String getAvatar() {
        return avatar;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getNick() {
        return nick;
    }

    /**
     * The Integer fields sex, groupId and state have no initialiser, so they read null until set,
     * and unboxing them directly would throw NullPointerException.
     */
    public Integer getSex() {
        return sex;
    }

    public Integer getState() {
        return state;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    @Override
    public String toString() {
        return "User{" +
                "userName='" + userName + '\'' +
                ", userPassword='" + userPassword + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", nick='" + nick + '\'' +
                ", sex=" + sex +
                ", avatar='" + avatar + '\'' +
                ", groupId=" + groupId +
                ", state=" + state +
                '}';
    }
}
