package com.talsatia.safety.bean;

import com.talsatia.commonlib.bean.CommonBean;

/**
 * The points the signed-in user has earned.
 */
public class UserPoints extends CommonBean {

    /**
     * points
     */
    private Integer points;

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }
}
