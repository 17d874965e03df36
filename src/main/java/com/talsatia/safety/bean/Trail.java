/*
 * Describes one recorded trip of a user, with start and end times and addresses and status codes
 * for sharing and reading. compareTo sorts trails by startTime, latest first. Every other member
 * stores or returns a value unchanged.
 */
package com.talsatia.safety.bean;

import com.talsatia.commonlib.bean.CommonBean;

public class Trail extends CommonBean implements Comparable {

    /**
     * TrailId
     */
    private String trailId;

    /**
     * UserId
     */
    private Integer userId;

    /**
     * Trail的开始时间
     */
    private String startTime;

    /**
     * Trail的开始地点
     */
    private String startAddress;

    /**
     * Trail的结束时间
     */
    private String endTime;

    /**
     * Trail的结束地点
     */
    private String endAddress;

    /**
     * 分享状态
     */
    private Integer shareStatus;

    /**
     * 读取状态
     */
    private Integer readStatus;

    /**
     * Compares the argument's startTime to this one's, so sorting puts a trail starting at "10:30"
     * ahead of one starting at "09:15". String comparison follows time only when both values share
     * the same fixed-width format. A null startTime on either trail throws NullPointerException,
     * while endTime may be null because sorting never reads it.
     */
    public int compareTo(Trail trail) {
        return trail.getStartTime().compareTo(getStartTime());
    }

    /**
     * Bridge for the raw Comparable interface; the cast throws ClassCastException for anything but
     * a Trail.
     */
    @Override
    public int compareTo(Object o) {
        return this.compareTo((Trail)o);
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * readStatus and shareStatus are bare Integer codes that this class never interprets, and both
     * stay null until set.
     */
    public Integer getReadStatus() {
        return readStatus;
    }

    public Integer getShareStatus() {
        return shareStatus;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTrailId() {
        return trailId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public void setShareStatus(Integer shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTrailId(String trailId) {
        this.trailId = trailId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "Trail{" +
                "trailId='" + trailId + '\'' +
                ", userId=" + userId +
                ", startTime='" + startTime + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", endTime='" + endTime + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", shareStatus=" + shareStatus +
                ", readStatus=" + readStatus +
                '}';
    }
}
