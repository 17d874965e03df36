/*
 * Models one entry in the user's contact list, with identity, display and ordering data on top of
 * CommonBean. It can be built empty or from a ContactMessage, which copies the sender's details.
 * getShowName picks the label to display. contactOrder drives sorting through compareTo and is
 * moved one step at a time by incContactOrder and decContactOrder. Both constructors start
 * contactShareLocation at 0.
 */
package com.talsatia.safety.bean;

import android.text.TextUtils;

import com.talsatia.commonlib.bean.CommonBean;
import com.talsatia.commonlib.http.DeviceUtils;

public class Contact extends CommonBean implements Comparable {

    /**
     * 联系人userId
     */
    private Integer contactUserId;

    /**
     * 联系人名称
     */
    private String contactName;

    /**
     * 联系人手机号
     */
    private String contactPhone;

    /**
     * 联系人国家码
     */
    private String contactCountryCode;

    /**
     * 联系人昵称
     */
    private String contactNick;

    /**
     * 联系人头像地址
     */
    private String contactAvatar;

    /**
     * 联系人类型
     */
    private Integer contactType;

    /**
     * 是否允许查看我的位置
     */
    private Integer contactShareLocation;

    /**
     * 顺序
     */
    private Integer contactOrder;

    /**
     * Leaves every field except contactShareLocation null, so contactOrder must be set before
     * compareTo, incContactOrder or decContactOrder is used on this object.
     */
    public Contact() {
        setContactShareLocation(0);
    }

    /**
     * The message's contactId becomes both the bean id and contactUserId. Its userName, the phone
     * number, is stored as contactPhone and is also passed to DeviceUtils.getContactName to fill
     * contactName. contactType and contactOrder stay null.
     */
    public Contact(ContactMessage msg) {
        setId(msg.getContactId());
        setContactUserId(msg.getContactId());
        setContactName(DeviceUtils.getContactName(msg.getUserName()));
        setContactPhone(msg.getUserName());
        setContactCountryCode(msg.getCountryCode());
        setContactNick(msg.getNick());
        setContactAvatar(msg.getAvatar());
        setContactShareLocation(0);
    }

    /**
     * Orders contacts ascending by contactOrder, so order 1 sorts before order 3. Both orders must
     * be non-null, because the values are unboxed and a null on either side throws
     * NullPointerException.
     */
    public int compareTo(Contact contact) {
        return getContactOrder().compareTo(contact.getContactOrder());
    }

    /**
     * Comparable is implemented raw, so this bridge casts the argument, and anything other than a
     * Contact throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return this.compareTo((Contact)o);
    }

    /**
     * Unboxes, subtracts one and reboxes, so it throws NullPointerException while contactOrder is
     * null. No lower bound is kept, so 0 becomes -1.
     */
    public void decContactOrder() {
        this.contactOrder --;
    }

    public String getContactAvatar() {
        return contactAvatar;
    }

    public String getContactCountryCode() {
        return contactCountryCode;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactNick() {
        return contactNick;
    }

    public Integer getContactOrder() {
        return contactOrder;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public Integer getContactShareLocation() {
        return contactShareLocation;
    }

    public Integer getContactType() {
        return contactType;
    }

    public Integer getContactUserId() {
        return contactUserId;
    }

    /**
     *  通过这个来判断显示名字的内容
     *
     * @return  通讯录中联系人名字 -> contactName 手机中通讯录名字
     *          昵称 -> contactNick 用户APP昵称
     *          手机号 -> contactPhone 用户手机号或APP注册手机号
     */
    public String getShowName() {
        // TextUtils.isEmpty treats null and "" alike, so an empty name falls through. For example,
        // name "", nick "Ann" and phone "555" yields "Ann". If the nick is also empty, the phone
        // is returned, even when it is null.
        if(TextUtils.isEmpty(contactName)) {
            if(TextUtils.isEmpty(contactNick)) {
                return contactPhone;
            } else {
                return contactNick;
            }
        } else {
            return contactName;
        }
    }

    /**
     * Same unboxing as decContactOrder: it needs a non-null contactOrder and has no upper bound.
     */
    public void incContactOrder() {
        this.contactOrder ++;
    }

    public void setContactAvatar(String contactAvatar) {
        this.contactAvatar = contactAvatar;
    }

    public void setContactCountryCode(String contactCountryCode) {
        this.contactCountryCode = contactCountryCode;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactNick(String contactNick) {
        this.contactNick = contactNick;
    }

    public void setContactOrder(Integer contactOrder) {
        this.contactOrder = contactOrder;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactShareLocation(Integer contactShareLocation) {
        this.contactShareLocation = contactShareLocation;
    }

    public void setContactType(Integer contactType) {
        this.contactType = contactType;
    }

    public void setContactUserId(Integer contactUserId) {
        this.contactUserId = contactUserId;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "contactUserId=" + contactUserId +
                ", contactName='" + contactName + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", contactCountryCode='" + contactCountryCode + '\'' +
                ", contactNick='" + contactNick + '\'' +
                ", contactAvatar='" + contactAvatar + '\'' +
                ", contactType=" + contactType +
                ", contactShareLocation=" + contactShareLocation +
                ", contactOrder=" + contactOrder +
                '}';
    }
}
