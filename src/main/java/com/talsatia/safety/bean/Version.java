/*
 * Describes one app release: its name, numeric code, description, URL, a flag for forced update
 * and a platform type. A new instance starts with type equal to TYPE_ANDROID and every other field
 * null. Setters overwrite values without checks.
 */
package com.talsatia.safety.bean;

import com.talsatia.commonlib.bean.CommonBean;

public class Version extends CommonBean {

    /**
     * Platform code 1 stands for Android, per the type field's own comment. It is the default for
     * type, so a Version built without a setType call already carries 1.
     */
    public static final int TYPE_ANDROID = 1;

    /**
     * 版本Id
     */
    private Integer versionId;

    /**
     * 版本Name
     */
    private String versionName;

    /**
     * 版本Code
     */
    private Integer versionCode;

    /**
     * 版本描述
     */
    private String versionDescription;

    /**
     * 版本Url
     */
    private String versionUrl;

    /**
     * 是否强制更新
     */
    private Integer versionForce;

    /**
     * 类型 1 是 Android
     */
    private Integer type = TYPE_ANDROID;

    public Integer getType() {
        return type;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    /**
     * versionForce is a bare Integer flag that this class never interprets, and it reads null if
     * never set.
     */
    public Integer getVersionForce() {
        return versionForce;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    /**
     * Accepts any Integer, including null, which replaces the TYPE_ANDROID default.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDescription(String versionDescription) {
        this.versionDescription = versionDescription;
    }

    public void setVersionForce(Integer versionForce) {
        this.versionForce = versionForce;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    @Override
    public String toString() {
        return "Version{" +
                "versionId=" + versionId +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", versionDescription='" + versionDescription + '\'' +
                ", versionUrl='" + versionUrl + '\'' +
                ", versionForce=" + versionForce +
                ", type=" + type +
                '}';
    }
}
