// Stand-in for the chat SDK's time range bean (com.easemob.util), written for this app's callers.
package com.easemob.util;

/** A start and an end time in epoch milliseconds. */
public class TimeInfo {

    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
