/*
 * Holds a verification record that ties a user id to a random code and its creation time.
 */
package com.talsatia.safety.bean;

import com.talsatia.commonlib.bean.CommonBean;

public class UserVerify extends CommonBean {

    /**
     * 用户Id
     */
    private Integer userId;

    /**
     * 随机码
     */
    private String randomNum;

    /**
     * 创建时间
     */
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Overrides CommonBean's getId to return userId, so callers asking for the id get the value
     * passed to setUserId. There is no getUserId, so this is the only reader of that field.
     */
    @Override
    public Integer getId() {
        return userId;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserVerify{" +
                "userId=" + userId +
                ", randomNum='" + randomNum + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
