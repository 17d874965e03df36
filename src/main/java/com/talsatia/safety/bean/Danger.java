package com.talsatia.safety.bean;

import com.talsatia.commonlib.bean.CommonBean;

/**
 * A reported danger: where the user was when it was raised.
 */
public class Danger extends CommonBean {

    /**
     * longitude
     */
    private Double lng;
    /**
     * latitude
     */
    private Double lat;
    /**
     * address of the location
     */
    private String address;

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
