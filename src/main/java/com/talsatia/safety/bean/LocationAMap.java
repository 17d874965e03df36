/*
 * Holds one location point: its coordinate text, creation time and resolved address, plus the user
 * and trail it came from, as a CommonBean. fastjson's @JSONField binds the underscore-prefixed
 * properties to keys with the same leading underscore, on getters and setters alike. The other
 * properties follow fastjson's default naming from their accessors. No value is parsed or checked;
 * each is stored and returned as given.
 */
package com.talsatia.safety.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.talsatia.commonlib.bean.CommonBean;

public class LocationAMap extends CommonBean {

    private String _id;

    /**
     * 经纬度信息
     */
    private String _location;

    /**
     * 创建时间
     */
    private String _createtime;

    /**
     * 解析后的地址
     */
    private String _address;

    /**
     * 来自userId
     */
    private Integer fromUserId;

    /**
     * 记录Id
     */
    private String trailId;

    /**
     * Location Type
     */
    private Integer locationType;

    /**
     * 街道
     */
    private String street;

    /**
     * 描述
     */
    private String desc;

    /**
     * 目的地
     */
    private String destination;

    public String getDesc() {
        return desc;
    }

    public String getDestination() {
        return destination;
    }

    /**
     * fromUserId and locationType are Integers with no initialiser, so they read null whenever
     * their setters were never called, for example when input lacks those keys.
     */
    public Integer getFromUserId() {
        return fromUserId;
    }

    public Integer getLocationType() {
        return locationType;
    }

    public String getStreet() {
        return street;
    }

    public String getTrailId() {
        return trailId;
    }

    /**
     * Naming the key explicitly keeps "_address" as the JSON name rather than depending on how
     * fastjson turns the underscore-containing getter into a property name. set_address uses the
     * same key, so a round trip through JSON keeps the value.
     */
    @JSONField(name="_address")
    public String get_address() {
        return _address;
    }

    @JSONField(name="_createtime")
    public String get_createtime() {
        return _createtime;
    }

    @JSONField(name="_id")
    public String get_id() {
        return _id;
    }

    @JSONField(name="_location")
    public String get_location() {
        return _location;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setFromUserId(Integer fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setLocationType(Integer locationType) {
        this.locationType = locationType;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTrailId(String trailId) {
        this.trailId = trailId;
    }

    @JSONField(name="_address")
    public void set_address(String _address) {
        this._address = _address;
    }

    @JSONField(name="_createtime")
    public void set_createtime(String _createtime) {
        this._createtime = _createtime;
    }

    /**
     * Shares the "_id" key with get_id; if only one side were annotated, writing and reading could
     * disagree on the key name.
     */
    @JSONField(name="_id")
    public void set_id(String _id) {
        this._id = _id;
    }

    @JSONField(name="_location")
    public void set_location(String _location) {
        this._location = _location;
    }

    @Override
    public String toString() {
        return "LocationAMap{" +
                "_id='" + _id + '\'' +
                ", _location='" + _location + '\'' +
                ", _createtime='" + _createtime + '\'' +
                ", _address='" + _address + '\'' +
                ", fromUserId=" + fromUserId +
                ", trailId='" + trailId + '\'' +
                ", locationType=" + locationType +
                ", street='" + street + '\'' +
                ", desc='" + desc + '\'' +
                ", destination='" + destination + '\'' +
                '}';
    }
}
